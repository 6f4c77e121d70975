/*
 * Holds a helper that returns the given finder unchanged.
 */
package text.search;

public final class FinderUtils {
    public static Finder identity(Finder finder) {
        return finder;
    }
}
