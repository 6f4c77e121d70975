/*
 * Holds a value, a selection flag and an item list, with the flag flipped in place by
 * toggleSelected.
 */
package app.holder;

import java.util.List;

public class ToggleHolder<T, S> extends BaseHolder {

    public T value;

    public boolean selected;

    public List<S> items;

    public List<S> getItems() {
        return items;
    }

    public T getValue() {
        return value;
    }

    /**
     * False when items is null or empty; getItems is called twice, so an override is consulted
     * both times.
     */
    public boolean hasItems() {
        return getItems() != null && !getItems().isEmpty();
    }

    public boolean isSelected() {
        return selected;
    }

    public void toggleSelected() {
        this.selected = !this.selected;
    }
}
