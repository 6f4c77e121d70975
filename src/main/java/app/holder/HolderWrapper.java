/*
 * Exposes a raw ToggleHolder through a public field and getter.
 */
package app.holder;

public class HolderWrapper<T, S> {
    public ToggleHolder holder;

    public ToggleHolder getHolder() {
        return holder;
    }
}
