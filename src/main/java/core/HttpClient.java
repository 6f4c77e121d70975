/*
 * Sends tracking requests through the base request class. get and post hand the url, the body and
 * the callback straight to its GET and POST methods.
 */
package core;

import android.content.Context;

import xyz.calretra.common.v2.conn.IBaseHttpResponseCallback;
import xyz.calretra.common.v2.conn.IBaseSimpleRequest;

/**
 * Plain GET and POST for tracking URLs.
 */
public class HttpClient extends IBaseSimpleRequest {
    public HttpClient(Context context, String scopeId) {
        super(context, scopeId, true);
    }

    public void get(String url, IBaseHttpResponseCallback callback) {
        requestWithGetMethod(url, callback);
    }

    public void post(String url, String body, IBaseHttpResponseCallback callback) {
        requestWithPostMethod(url, body, callback);
    }
}
