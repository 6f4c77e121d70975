package app.ads;

/**
 * Supplies the JSON body of a request.
 */
public interface JsonSource {
    String buildJson();
}
