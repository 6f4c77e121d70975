// Stand-in for the maker's common library interface xyz.calretra.common.v2.conn.IHttpRequestError
// (not served by any registry): the type of every error a request reports to failCallback.
package xyz.calretra.common.v2.conn;

public interface IHttpRequestError {
}
