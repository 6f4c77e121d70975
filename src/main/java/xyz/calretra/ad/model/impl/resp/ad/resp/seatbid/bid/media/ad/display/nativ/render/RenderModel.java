/*
 * One template element parsed flat from JSON, with layout rules, look, text and interaction fields
 * side by side. Views read it through small wrappers that getViewModel, getTextModel and
 * getInteraction build on each call; these keep a reference to this model rather than copies, so
 * later field changes show through. Elements form a tree by naming their parent's uid in superView
 * and stack by layer.
 */
package xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render;

import android.text.TextUtils;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.interaction.InteractionModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.interaction.form.SlideModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.layout.SizeModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.text.TextModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.view.ViewModel;
import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 模板中的一个元素：编号、层级、父元素（"none" 为根）、控件类型、位置尺寸、样式、文字与交互。
 */
public class RenderModel extends IBaseJsonModel<RenderModel> {
    @JsonParseNode(key = "uid")
    public String uid;
    @JsonParseNode(key = "layer")
    public int layer;
    @JsonParseNode(key = "superView")
    public String superView;
    @JsonParseNode(key = "controlType")
    public String controlType;
    @JsonParseNode(key = "assetId")
    public String assetId;
    /**
     * Each of the seven position and size rules may be absent; getRenderConfig gathers only the
     * present ones.
     */
    @JsonParseNode(key = "marginTop")
    public SizeModel marginTop;
    @JsonParseNode(key = "marginLeft")
    public SizeModel marginLeft;
    @JsonParseNode(key = "marginRight")
    public SizeModel marginRight;
    @JsonParseNode(key = "marginBottom")
    public SizeModel marginBottom;
    @JsonParseNode(key = "width")
    public SizeModel width;
    @JsonParseNode(key = "height")
    public SizeModel height;
    @JsonParseNode(key = "centerY")
    public SizeModel centerY;
    @JsonParseNode(key = "bgColor")
    public String bgColor;
    @JsonParseNode(key = "borderRadius")
    public String borderRadius;
    @JsonParseNode(key = "borderColor")
    public String borderColor;
    @JsonParseNode(key = "borderSize")
    public String borderSize;
    @JsonParseNode(key = "imageUrl")
    public String imageUrl;
    @JsonParseNode(key = "imageCrop")
    public boolean imageCrop;
    /**
     * bindEvent names what triggers the element and execution what it does; InteractionModel
     * exposes both.
     */
    @JsonParseNode(key = "bindEvent")
    public String bindEvent;
    @JsonParseNode(key = "execution")
    public String execution;
    @JsonParseNode(key = "slide")
    public SlideModel slide;
    @JsonParseNode(key = "coolingTime")
    public long coolingTime;
    @JsonParseNode(key = "coolingType")
    public long coolingType;
    @JsonParseNode(key = "title")
    public String title;
    /**
     * Kept as raw JSON; TextModel reads its nested normal entry when title is empty.
     */
    @JsonParseNode(key = "interactiveTitle")
    public JSONObject interactiveTitle;
    @JsonParseNode(key = "fontSize")
    public int fontSize;
    @JsonParseNode(key = "textColor")
    public String textColor;
    @JsonParseNode(key = "textAlign")
    public String textAlign;
    @JsonParseNode(key = "countDownTime")
    public long countDownTime;
    @JsonParseNode(key = "autoClose")
    public int autoClose;

    public RenderModel() {
    }

    public RenderModel(String json) {
        super(json);
    }

    /**
     * getViewId and getId both return uid, so either serves as the element's key.
     */
    public String getViewId() {
        return uid;
    }

    public String getId() {
        return uid;
    }

    /** The uid of the element this one sits in. */
    public String getSlotId() {
        return superView;
    }

    public int getLayer() {
        return layer;
    }

    /** The element's position and size rules by name; absent rules are left out. */
    public Map<String, SizeModel> getRenderConfig() {
        // A LinkedHashMap keeps insertion order: width, height, margins left, right, top and
        // bottom, then centerY.
        Map<String, SizeModel> rules = new LinkedHashMap<>();
        rules.put("width", width);
        rules.put("height", height);
        rules.put("marginLeft", marginLeft);
        rules.put("marginRight", marginRight);
        rules.put("marginTop", marginTop);
        rules.put("marginBottom", marginBottom);
        rules.put("centerY", centerY);
        // Removing through the values view deletes whole entries; an element with only width and
        // marginTop yields {width, marginTop}.
        rules.values().removeIf(rule -> rule == null);
        return rules;
    }

    public ViewModel getViewModel() {
        // Built anew on each call over the live fields of this model.
        return new ViewModel(this);
    }

    /** Null when the element binds no event and executes nothing. */
    public InteractionModel getInteraction() {
        // Either field alone is enough: bindEvent "click" with no execution still yields a model.
        if (TextUtils.isEmpty(bindEvent) && TextUtils.isEmpty(execution)) {
            return null;
        }
        return new InteractionModel(this);
    }

    public TextModel getTextModel() {
        return new TextModel(this);
    }
}
