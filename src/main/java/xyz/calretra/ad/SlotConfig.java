/*
 * Lays out a tree of ad slots in two passes, both driven by apply() on the root's config.
 * Unfrozen, it walks the tree depth first and measures each child against its parent and the
 * siblings measured before it. This turns dp and percentage rules into pixel sizes and edges, and
 * then calls onLayoutReady. Frozen, it walks the same sorted tree, parents before children,
 * through onViewAttach. getLayoutParams turns the numbers into RelativeLayout params.
 */
package xyz.calretra.ad;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ads.AdSlot;
import app.ads.AdViewNode;
import app.ads.Comparators;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.layout.SizeModel;
import xyz.calretra.common.v2.dev.info.ScreenUtil;
import xyz.calretra.common.v2.tool.str.StringUtil;

/**
 * The layout of one slot. The root is given the ad's size in pixels; apply() on the root first
 * measures the whole tree and reports onLayoutReady, and once the provider has stopped (the
 * layout is frozen) apply() attaches every slot, parents before children, through onViewAttach.
 * <p>
 * Rules: a number is dp, "N%" a share of the reference's dimension. Margins are edges: the edge
 * named by layout of the reference ("super" or the parent's uid: the parent; another uid: that
 * sibling) plus size, so right and bottom margins are negative to inset. width and height with
 * reference "own" are absolute, or a percentage of this slot's own other dimension; centerY
 * places the middle. Missing sizes come from opposite margins, else wrap the content.
 */
public class SlotConfig implements ViewLayoutHandler {
    public final Context context;
    public final String slotId;
    public final AdSlot slot;
    /**
     * Size rules by name; measure reads only width, height, the four margins and centerY.
     */
    public final Map<String, SizeModel> rules;
    /**
     * A repeated URL keeps its first position but takes the later MD5.
     */
    public final Map<String, String> resources = new LinkedHashMap<>();
    public final Map<String, String> styles = new HashMap<>();
    public LayoutCallback layoutCallback;
    public int gravity;
    public int width;
    public int height;
    public int left;
    public int top;
    public boolean alignRight;
    public boolean alignBottom;
    /**
     * right and bottom are distances from the parent's right and bottom edges: parent size minus
     * the measured edge.
     */
    public int right;
    public int bottom;
    /** Set while the provider is stopped: the next apply() attaches instead of measuring. */
    public boolean frozen;

    public SlotConfig(Context context, String slotId, AdSlot slot, Map<String, SizeModel> rules) {
        this.context = context;
        this.slotId = slotId;
        this.slot = slot;
        this.rules = rules;
    }

    /** An image or video this slot shows, by URL with its MD5. */
    public void addResource(String url, String md5) {
        if (!TextUtils.isEmpty(url)) {
            resources.put(url, md5);
        }
    }

    @Override
    public void apply() {
        if (!frozen) {
            // The root itself is never measured; it keeps the width and height it was given and
            // sits at 0,0.
            left = 0;
            top = 0;
            measureChildren((AdViewNode) slot);
            if (layoutCallback != null) {
                layoutCallback.onLayoutReady(slot);
            }
        } else {
            attach(slot);
        }
    }

    private void attach(AdSlot node) {
        if (layoutCallback != null) {
            layoutCallback.onViewAttach(node);
        }
        for (AdSlot child : children(node)) {
            attach(child);
        }
    }

    private static List<AdSlot> children(AdSlot node) {
        List<AdSlot> children = ((AdViewNode) node).getChildren();
        if (children == null) return new ArrayList<>();
        // Sorted before each walk, so measuring and attaching visit children in the same order.
        children.sort(Comparators.seatBidComparator());
        return children;
    }

    private void measureChildren(AdViewNode node) {
        // Made fresh for each parent, so a uid resolves only to a sibling under the same parent
        // that was measured earlier.
        Map<String, SlotConfig> siblings = new HashMap<>();
        for (AdSlot child : children(node)) {
            SlotConfig config = (SlotConfig) child.getConfig();
            // The child is measured before its own children, so they resolve "super" against a
            // finished size.
            config.measure(this, siblings);
            siblings.put(child.getTag(), config);
            config.measureChildren((AdViewNode) child);
        }
    }

    /** Places this slot in its parent; siblings measured before it can be referenced by uid. */
    private void measure(SlotConfig parent, Map<String, SlotConfig> siblings) {
        width = size("width", parent, siblings, 0);
        height = size("height", parent, siblings, width);
        // With both rules present, width is measured again, so a width taken as a share of its own
        // height sees that height.
        if (rules.containsKey("width") && rules.containsKey("height")) {
            width = size("width", parent, siblings, height);
        }
        Integer l = edge("marginLeft", parent, siblings);
        Integer r = edge("marginRight", parent, siblings);
        Integer t = edge("marginTop", parent, siblings);
        Integer b = edge("marginBottom", parent, siblings);
        Integer cy = edge("centerY", parent, siblings);
        // A missing size comes from opposite edges: a left edge of 20 and a right edge of 300 give
        // width 280; reversed edges give 0.
        if (width == 0 && l != null && r != null) width = Math.max(r - l, 0);
        if (height == 0 && t != null && b != null) height = Math.max(b - t, 0);
        // Right anchoring only when there is a right edge and no left edge. Bottom anchoring
        // likewise needs no top and no centerY.
        alignRight = l == null && r != null;
        alignBottom = t == null && b != null && cy == null;
        left = l != null ? l : 0;
        // An edge measured from the parent's left becomes a margin from its right: parent width
        // 1000 and r 900 give 100.
        right = r != null ? parent.width - r : 0;
        if (t != null) {
            top = t;
        } else if (cy != null) {
            // centerY 300 with height 100 gives top 250.
            top = cy - height / 2;
        } else {
            top = 0;
        }
        bottom = b != null ? parent.height - b : 0;
    }

    private int size(String name, SlotConfig parent, Map<String, SlotConfig> siblings, int own) {
        SizeModel rule = rules.get(name);
        if (rule == null) return 0;
        // The base is the reference's dimension named by layout, else by this rule's name; "own"
        // uses the size passed in. 50% of a 600 px wide parent gives 300.
        if (StringUtil.modelSizeByPercent(rule.size)) {
            String dimension = TextUtils.isEmpty(rule.layout) ? name : rule.layout;
            int base = "own".equals(rule.reference) ? own : dimension(reference(rule, parent, siblings), dimension);
            return (int) (StringUtil.parseSizePercent(rule.size) * base);
        }
        return dp(rule.size);
    }

    private Integer edge(String name, SlotConfig parent, Map<String, SlotConfig> siblings) {
        SizeModel rule = rules.get(name);
        if (rule == null) return null;
        SlotConfig ref = reference(rule, parent, siblings);
        // Without a layout, a margin measures from its own edge of the reference: marginRight from
        // the right edge, marginTop from the top edge, and centerY from the middle.
        String layout = TextUtils.isEmpty(rule.layout)
                ? (name.startsWith("margin") ? name.substring(6).toLowerCase() : name) : rule.layout;
        boolean vertical = layout.equals("top") || layout.equals("bottom") || layout.equals("centerY");
        // The parent is the origin, so its own position is ignored; a sibling adds its measured
        // left and top.
        int refLeft = ref == parent ? 0 : ref.left;
        int refTop = ref == parent ? 0 : ref.top;
        int base;
        switch (layout) {
            case "right":
                base = refLeft + ref.width;
                break;
            case "top":
                base = refTop;
                break;
            case "bottom":
                base = refTop + ref.height;
                break;
            case "centerY":
                base = refTop + ref.height / 2;
                break;
            // "left" and any other layout measure from the reference's left edge.
            default:
                base = refLeft;
        }
        // Percent offsets scale by the reference's height on vertical edges, and by its width
        // otherwise. A marginRight of -16 dp at density 2 against a 1000 px parent gives 968.
        int offset = StringUtil.modelSizeByPercent(rule.size)
                ? (int) (StringUtil.parseSizePercent(rule.size) * (vertical ? ref.height : ref.width))
                : dp(rule.size);
        return base + offset;
    }

    private SlotConfig reference(SizeModel rule, SlotConfig parent, Map<String, SlotConfig> siblings) {
        // A uid naming this slot, or no earlier sibling, falls back to the parent, as "super"
        // does.
        SlotConfig sibling = siblings.get(rule.reference);
        return sibling != null && sibling != this ? sibling : parent;
    }

    private static int dimension(SlotConfig ref, String layout) {
        return layout.equals("height") || layout.equals("top") || layout.equals("bottom") || layout.equals("centerY")
                ? ref.height : ref.width;
    }

    private int dp(String value) {
        return ScreenUtil.Calculate.dip2px(context, StringUtil.parseFloat(value));
    }

    @Override
    public RelativeLayout.LayoutParams getLayoutParams() {
        // A size of 0 or less becomes WRAP_CONTENT.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                width > 0 ? width : RelativeLayout.LayoutParams.WRAP_CONTENT,
                height > 0 ? height : RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (alignRight) {
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.rightMargin = right;
        } else {
            params.leftMargin = left;
        }
        if (alignBottom) {
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.bottomMargin = bottom;
        } else {
            params.topMargin = top;
        }
        return params;
    }

    @Override
    public int getGravity() {
        return gravity;
    }

    @Override
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public void setStyle(String key, String value) {
        styles.put(key, value);
    }

    @Override
    public void setLayoutCallback(LayoutCallback callback) {
        this.layoutCallback = callback;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public int getMarginLeft() {
        // The margin getters report only the anchored side and return 0 for the other.
        return alignRight ? 0 : left;
    }

    @Override
    public int getMarginTop() {
        return alignBottom ? 0 : top;
    }

    @Override
    public int getMarginRight() {
        return alignRight ? right : 0;
    }

    @Override
    public int getMarginBottom() {
        return alignBottom ? bottom : 0;
    }
}
