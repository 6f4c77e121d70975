/*
 * Handler base that keeps only a weak reference to the application context and passes messages to
 * onMessage only while that context is still reachable.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public abstract class WeakHandler extends Handler {

    public final WeakReference<Context> contextRef;

    public WeakHandler(Context context) {
        contextRef = new WeakReference<>(context.getApplicationContext());
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        // If the context has been collected, the message is dropped.
        if (contextRef.get() != null) {
            onMessage(msg);
        }
    }

    public abstract void onMessage(Message message);
}
