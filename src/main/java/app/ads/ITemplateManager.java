/*
 * Abstracts how a TemplateCache is obtained for a context and appId.
 */
package app.ads;

import android.content.Context;

/**
 * 取得一个 appId 的模板缓存。
 */
public interface ITemplateManager {
    TemplateCache getOrCreateImplement(Context context, String appId);
}
