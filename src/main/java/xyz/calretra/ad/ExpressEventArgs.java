package xyz.calretra.ad;

/**
 * The event an express view hands to its listeners.
 */
public class ExpressEventArgs {
}
