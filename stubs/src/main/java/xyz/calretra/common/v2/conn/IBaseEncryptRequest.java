// Stand-in for the maker's common library class xyz.calretra.common.v2.conn.IBaseEncryptRequest (not
// served by any registry): a request whose body the caller has encrypted with LinkedEncrypt; the
// pattern it used travels in the "X-Encrypt-Pattern" header so the server can decrypt it.
package xyz.calretra.common.v2.conn;

import android.content.Context;

import okhttp3.Request;

public class IBaseEncryptRequest extends IBaseSimpleRequest {
    public String encryptPattern;

    public IBaseEncryptRequest(Context context, String posId, boolean enableLog) {
        super(context, posId, enableLog);
    }

    public void setEncryptPatten(String encryptPattern) {
        this.encryptPattern = encryptPattern;
    }

    @Override
    protected Request.Builder prepare(Request.Builder builder) {
        return encryptPattern == null ? builder : builder.header("X-Encrypt-Pattern", encryptPattern);
    }
}
