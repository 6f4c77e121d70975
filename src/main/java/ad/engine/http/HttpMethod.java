/*
 * Lists the HTTP verbs an engine request can name; POST is the only one.
 */
package ad.engine.http;

public enum HttpMethod {
    POST
}
