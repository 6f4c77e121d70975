// Stand-in for the maker's common library interface xyz.calretra.common.v2.conn.IBaseHttpResponseCallback
// (not served by any registry): the outcome of a request.
package xyz.calretra.common.v2.conn;

public interface IBaseHttpResponseCallback {
    void successCallback(IBaseHttpResponse response);

    void failCallback(IHttpRequestError error);
}
