package app.ads;

import xyz.calretra.common.v2.conn.IHttpRequestError;

/**
 * Errors RequestSender reports before anything is sent.
 */
public enum AdErrorCode implements IHttpRequestError {
    ERROR_INVALID_URL,
    ERROR_NULL_MODEL_BUILD,
    ERROR_EMPTY_CONTENT
}
