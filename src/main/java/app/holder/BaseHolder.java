package app.holder;

/**
 * Base of the app's value holders (ToggleHolder).
 */
public class BaseHolder {
}
