// Stand-in for the maker's common library class xyz.calretra.common.v2.conn.IBaseSimpleRequest (not
// served by any registry): plain GET and POST over OkHttp, answered on OkHttp's threads; a 2xx
// answer goes to successCallback, anything else to failCallback.
package xyz.calretra.common.v2.conn;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class IBaseSimpleRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();

    public final Context context;
    public final String scope;
    public final boolean enableLog;

    public IBaseSimpleRequest(Context context, String scope, boolean enableLog) {
        this.context = context;
        this.scope = scope;
        this.enableLog = enableLog;
    }

    /** An error of the transport: the HTTP status, or -1 when no answer came. */
    public static class HttpError implements IHttpRequestError {
        public final int code;
        public final String message;

        public HttpError(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public String toString() {
            return code + " " + message;
        }
    }

    public void requestWithGetMethod(String url, IBaseHttpResponseCallback callback) {
        send(url, null, callback);
    }

    public void requestWithPostMethod(String url, String body, IBaseHttpResponseCallback callback) {
        RequestBody requestBody = RequestBody.create(body == null ? "" : body, MediaType.get("text/plain; charset=utf-8"));
        send(url, requestBody, callback);
    }

    /** Lets a subclass add its headers. */
    protected Request.Builder prepare(Request.Builder builder) {
        return builder;
    }

    /** A GET when [body] is null, else a POST; a malformed URL goes to failCallback too. */
    private void send(String url, RequestBody body, final IBaseHttpResponseCallback callback) {
        final Request request;
        try {
            Request.Builder builder = new Request.Builder().url(url);
            request = prepare(body == null ? builder.get() : builder.post(body)).build();
        } catch (IllegalArgumentException e) {
            fail(callback, new HttpError(-1, e.getMessage()));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, new HttpError(-1, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String body = response.body() != null ? response.body().string() : "";
                    if (enableLog) {
                        Log.d("Request", scope + " " + request.url() + " -> " + response.code());
                    }
                    if (!response.isSuccessful()) {
                        fail(callback, new HttpError(response.code(), response.message()));
                    } else if (callback != null) {
                        callback.successCallback(new IBaseHttpResponse(body));
                    }
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void fail(IBaseHttpResponseCallback callback, IHttpRequestError error) {
        if (callback != null) {
            callback.failCallback(error);
        }
    }
}
