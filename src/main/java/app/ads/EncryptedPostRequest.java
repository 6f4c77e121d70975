/*
 * Thin subclass of IBaseEncryptRequest that only forwards the context, position id and logging
 * flag to its constructor.
 */
package app.ads;

import android.content.Context;

import xyz.calretra.common.v2.conn.IBaseEncryptRequest;

/**
 * 类说明：EncryptedPostRequest
 */
public class EncryptedPostRequest extends IBaseEncryptRequest {
    public EncryptedPostRequest(Context appContext, String posId, boolean enableLog){
        super(appContext, posId, enableLog);
    }
}
