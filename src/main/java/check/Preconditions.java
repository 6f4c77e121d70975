/*
 * Argument checks that return the value they accept, so they can wrap an expression.
 */
package check;

/**
 * Argument checks that throw IllegalArgumentException with the given message.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    public static CharSequence checkNotEmpty(CharSequence value) {
        // Only null and zero length fail; blank text such as " " passes.
        if (value == null || value.length() == 0) {
            throw new IllegalArgumentException("The value must be not empty!");
        }
        return value;
    }
}
