/*
 * Sends a JSON request to a URL as an encrypted POST for a position id and reports failures to the
 * response callback. send uses a default encryption pattern. sendWithPattern checks the URL and
 * the request, builds and encrypts the JSON, checks that the plain JSON is valid, and then posts
 * the encrypted body.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import xyz.calretra.common.v2.conn.IBaseHttpResponseCallback;
import xyz.calretra.common.v2.encrypt.ILinkedEncrypt;
import xyz.calretra.common.v2.encrypt.LinkedEncryptManager;
import xyz.calretra.common.v2.tool.json.JsonUtil;

/**
 * 类说明：RequestSender
 */
public class RequestSender {

    public Context context;
    public String posId;

    public RequestSender(Context context, String posId){
        this.context = context;
        this.posId = posId;
    }

    public void send(String url, JsonSource request, IBaseHttpResponseCallback adResponseCallback) {
        sendWithPattern(url, request, adResponseCallback, "101,1001");
    }

    public void sendWithPattern(String url, JsonSource request, IBaseHttpResponseCallback adResponseCallback, String encryptPattern) {
        // Each failed check reports one error code and returns without any network call; an empty
        // URL is checked before a null request.
        if (TextUtils.isEmpty(url)) {
            notifyError(AdErrorCode.ERROR_INVALID_URL, adResponseCallback);
            return;
        }
        if(request == null) {
            notifyError(AdErrorCode.ERROR_NULL_MODEL_BUILD, adResponseCallback);
            return;
        }

        // The connection is built with logging on and given the same pattern that is used for
        // encryption below.
        EncryptedPostRequest conn = new EncryptedPostRequest(context, posId,true);
        conn.setEncryptPatten(encryptPattern);
        // 执行创建包含加密字段的 json(post)
        String reqPostJson = request.buildJson();
        String encryptedJson = LinkedEncryptManager.getInstance().getOrCreateImplement(context, posId).encrypt(
                reqPostJson,
                encryptPattern,
                ILinkedEncrypt.B64Model.STEP_BY_STEP,
                true);

        // 校验的是加密前的 json
        if(!JsonUtil.isValidJson(reqPostJson)) {
            notifyError(AdErrorCode.ERROR_EMPTY_CONTENT, adResponseCallback);
            return;
        }
        conn.requestWithPostMethod(url, encryptedJson, adResponseCallback);
    }

    /**
     * With a null callback the error is dropped without any notice.
     */
    public void notifyError(AdErrorCode error, IBaseHttpResponseCallback adResponseCallback) {
        if (adResponseCallback != null) {
            adResponseCallback.failCallback(error);
        }
    }

}
