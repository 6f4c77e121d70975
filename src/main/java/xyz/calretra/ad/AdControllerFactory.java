/*
 * Turns a native ad's display model into a tree of view nodes. createViewProvider initialises the
 * resource resolver, and TemplateViewProvider's constructor does the rest. It picks the render
 * list, sorts a copy and creates one node per known element type. It then links each node to its
 * parent by slot id through a shared registry, and the first node left unlinked becomes the root.
 * The provider methods then expose that root, id lookups, a placement key and a freeze switch over
 * all nodes.
 */
package xyz.calretra.ad;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.ResourceResolver;
import app.ads.AdSlot;
import app.ads.AdViewNode;
import app.ads.Comparators;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.DisplayModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.NativeModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.asset.AssetModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.down.DownloadInfoModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.RenderModel;

/**
 * Builds an ad's slot tree from its template: the ad's own render list, else the template its
 * templateId names (cached, served default or built-in).
 */
public class AdControllerFactory {
    /**
     * A single shared instance; the factory keeps no state of its own.
     */
    private static final AdControllerFactory INSTANCE = new AdControllerFactory();

    public static AdControllerFactory getInstance() {
        return INSTANCE;
    }

    public AdViewProvider createViewProvider(Context context, DisplayModel display, AdViewProvider.RenderListProvider renderListProvider) {
        // The resolver is initialised with the context on every call, before any view is built.
        ResourceResolver.getInstance().init(context);
        return new TemplateViewProvider(context, display, renderListProvider);
    }

    /**
     * One view per template element, by controlType: view (container), image, video, and text
     * (tag shows the ad's text, appinfo the advertised app, the others their title; countdownclose,
     * capsuleclose and region count down or act). Elements whose parent is missing are left out.
     */
    public static class TemplateViewProvider implements AdViewProvider {
        /**
         * Handed to each AdViewNode. Nothing here adds entries directly, so parent links and
         * findTemplate only see what the nodes place in it.
         */
        public final Map<String, AdSlot> registry = new HashMap<>();
        public final List<AdViewNode> nodes = new ArrayList<>();
        /**
         * Holds each node's parent slot id until the linking pass, which runs after all nodes
         * exist.
         */
        public final Map<AdViewNode, String> superViews = new HashMap<>();
        public AdViewNode root;
        /**
         * Stays empty when no template is found, and root stays null, so isReady reports false.
         */
        public String placementKey = "";
        public boolean stopped;

        public TemplateViewProvider(Context context, DisplayModel display, RenderListProvider renderListProvider) {
            NativeModel nativeModel = display != null ? display.getNativeModel() : null;
            // Without a native model the provider is simply left empty.
            if (nativeModel == null) return;
            List<RenderModel> renders = nativeModel.render;
            if (renders == null || renders.isEmpty()) {
                // The ad's own render list wins; the template id is asked for only when that list
                // is null or empty.
                renders = renderListProvider.getRenderList(nativeModel.getTemplateId());
            }
            if (renders == null || renders.isEmpty()) return;
            // Sorting a copy leaves the list it came from in its original order.
            renders = new ArrayList<>(renders);
            renders.sort(Comparators.renderModelComparator());
            JSONArray template = new JSONArray();
            for (RenderModel render : renders) {
                // Every element goes into the key, including ones skipped below for an unknown
                // type, and it goes in before fillText sets any title.
                template.put(render.toJsonObject());
                ExpressChild view = createView(context, render);
                if (view == null) continue;
                fillText(render, nativeModel);
                AdViewNode node = new AdViewNode(view, render, registry);
                AssetModel asset = findAsset(nativeModel, render.assetId);
                if (asset != null) {
                    node.bindAsset(asset);
                }
                nodes.add(node);
                // The parent is looked up later, because in the sorted order a parent may come
                // after its child.
                superViews.put(node, render.getSlotId());
            }
            placementKey = template.toString();
            for (AdViewNode node : nodes) {
                AdSlot parent = registry.get(superViews.get(node));
                // A node whose slot id resolves to itself is treated as having no parent.
                if (parent != null && parent != node) {
                    node.setParent(parent);
                    parent.addChild(node);
                } else if (root == null) {
                    // Only the first parentless node in sorted order becomes the root. Later ones
                    // stay in nodes, so start and stop still freeze them.
                    root = node;
                }
            }
        }

        public static ExpressChild createView(Context context, RenderModel render) {
            // A null controlType becomes empty, falls to the default branch and yields null, so
            // the element is skipped.
            String type = render.controlType == null ? "" : render.controlType;
            switch (type) {
                case "view":
                    return new NativeInteractiveView(context);
                case "image":
                    return new InteractiveAdView(context);
                case "video":
                    return new VideoPlayerView(context);
                case "tag":
                case "logo":
                case "text":
                case "appinfo":
                case "region":
                case "countdownclose":
                case "capsuleclose":
                    // Elements with an interaction get a NativeRenderView; plain ones get a
                    // NativeTextAdView.
                    return render.getInteraction() != null ? new NativeRenderView(context) : new NativeTextAdView(context);
                default:
                    return null;
            }
        }

        /** The tag shows the ad's text and appinfo the advertised app, unless the template titles them. */
        public static void fillText(RenderModel render, NativeModel nativeModel) {
            // A title set by the template is kept as it is.
            if (!TextUtils.isEmpty(render.title)) return;
            if ("tag".equals(render.controlType)) {
                render.title = nativeModel.getText();
            } else if ("appinfo".equals(render.controlType) && nativeModel.down != null) {
                DownloadInfoModel down = nativeModel.down;
                // Missing parts become empty strings, and the outer spaces are trimmed. For
                // example, name "Reader", version "2.1" and no developer give "Reader 2.1".
                render.title = TextUtils.join(" ", new String[]{nonNull(down.appName), nonNull(down.version), nonNull(down.developer)}).trim();
            }
        }

        private static String nonNull(String value) {
            return value == null ? "" : value;
        }

        public static AssetModel findAsset(NativeModel nativeModel, String assetId) {
            // An empty id or a missing asset list means no asset; otherwise the first asset with a
            // matching id is returned.
            if (TextUtils.isEmpty(assetId) || nativeModel.assets == null) return null;
            for (AssetModel asset : nativeModel.assets) {
                if (asset != null && assetId.equals(asset.id)) {
                    return asset;
                }
            }
            return null;
        }

        /** Lets a layout pass run again. */
        @Override
        public void start() {
            stopped = false;
            freeze(false);
        }

        /** Freezes the measured layout: the next pass attaches the views. */
        @Override
        public void stop() {
            stopped = true;
            freeze(true);
        }

        private void freeze(boolean frozen) {
            for (AdViewNode node : nodes) {
                // Covers every node, including ones outside the root's tree.
                node.getConfig().frozen = frozen;
            }
        }

        @Override
        public boolean isReady() {
            return root != null;
        }

        /** The number of views that are to render: the root and everything under it. */
        @Override
        public int getStatus() {
            // Counts recursively; a root with two children, one of which has its own child, gives
            // 4.
            return root == null ? 0 : count(root);
        }

        private static int count(AdViewNode node) {
            int count = 1;
            List<AdSlot> children = node.getChildren();
            if (children != null) {
                for (AdSlot child : children) {
                    // Children are cast to AdViewNode, so every child in the tree must be one.
                    count += count((AdViewNode) child);
                }
            }
            return count;
        }

        @Override
        public AdSlot getRenderer() {
            return root;
        }

        @Override
        public String getPlacementKey() {
            return placementKey;
        }

        @Override
        public AdSlot findTemplate(String id) {
            // Looks up by slot id in the shared registry; returns null when nothing is registered
            // under that id.
            return registry.get(id);
        }
    }
}
