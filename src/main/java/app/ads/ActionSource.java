package app.ads;

/**
 * An event identified by its code.
 */
public interface ActionSource {
    int getEventCode();
}
