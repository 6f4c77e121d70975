package app.ads;

/**
 * A view that hosts an interaction.
 */
public interface InteractionHost {
}
