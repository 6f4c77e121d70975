/*
 * Declares a single no-argument release method for implementers to provide.
 */
package app.ads;

public interface Releasable {
    void release();
}
