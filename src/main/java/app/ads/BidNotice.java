/*
 * Values put into win and loss notice URLs; each field's annotation names the placeholder it
 * replaces, so __WIN_PRICE__ becomes winPrice.
 */
package app.ads;

import xyz.calretra.common.v2.model.IBaseMacrosMappingModel;
import xyz.calretra.common.v2.model.annotation.MacrosReplace;

/**
 * 竞胜/竞败通知链接中的宏。
 */
public class BidNotice extends IBaseMacrosMappingModel {
    @MacrosReplace(macros = "__WIN_PRICE__")
    public final String winPrice;
    @MacrosReplace(macros = "__SEC_HIGH_PRICE__")
    public final String secHighPrice;
    @MacrosReplace(macros = "__LOSE_REASON__")
    public final String loseReason;
    @MacrosReplace(macros = "__ADN_ID__")
    public final String adnId;

    /**
     * Argument order matches the Bidding parameter keys winPrice, secHighPrice, loseReason, adnId.
     */
    public BidNotice(String winPrice, String secHighPrice, String loseReason, String adnId) {
        this.winPrice = winPrice;
        this.secHighPrice = secHighPrice;
        this.loseReason = loseReason;
        this.adnId = adnId;
    }
}
