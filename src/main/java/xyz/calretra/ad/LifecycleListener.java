package xyz.calretra.ad;

/**
 * Lifecycle of a rendered ad, as handed to {@link RenderCallback#onLifecycle}.
 */
public interface LifecycleListener {
}
