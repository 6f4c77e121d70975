// Stand-in for the maker's common library enum xyz.calretra.common.v2.conn.http.RequestMethod (not
// served by any registry).
package xyz.calretra.common.v2.conn.http;

public enum RequestMethod {
    GET,
    POST
}
