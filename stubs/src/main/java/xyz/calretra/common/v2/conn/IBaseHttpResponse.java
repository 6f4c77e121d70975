// Stand-in for the maker's common library class xyz.calretra.common.v2.conn.IBaseHttpResponse (not
// served by any registry): the body of a successful answer.
package xyz.calretra.common.v2.conn;

public class IBaseHttpResponse {
    private final String responseResult;

    public IBaseHttpResponse(String responseResult) {
        this.responseResult = responseResult;
    }

    public String getResponseResult() {
        return responseResult;
    }
}
