/*
 * Singleton manager whose createNewImpl makes an HttpClient for a scope id.
 */
package core;

import android.content.Context;

import xyz.calretra.common.v2.singleton.IAbstractManager;

/**
 * One HttpClient per scope.
 */
public class HttpClientProvider extends IAbstractManager<HttpClient> {
    private static final HttpClientProvider INSTANCE = new HttpClientProvider();

    public static HttpClientProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public HttpClient createNewImpl(Context context, String scopeId) {
        // Uses the application context so that the client holds no Activity.
        return new HttpClient(context.getApplicationContext(), scopeId);
    }
}
