package core;

/**
 * Listener of events of type T.
 */
public interface EventListener<T> {
    void onEventArgs(T args);
}
