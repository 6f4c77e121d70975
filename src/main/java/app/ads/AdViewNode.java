/*
 * Wraps a rendered view as a node in a tree of ad slots: the constructor tags the view with the
 * render model's view id, binds the render, registers the node in a shared registry under that tag
 * and builds its slot config. Children are kept in a map keyed by tag, while the parent and single
 * child links are set separately. bindAsset forwards image and video resources to the config and
 * marks that the node carries media.
 */
package app.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.calretra.ad.ExpressChild;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.asset.AssetModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.asset.type.ImageModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.asset.type.VideoModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.RenderModel;

public class AdViewNode implements AdSlot {
  public final ExpressChild view;
  public AdSlot parent;
  public AdSlot child;
  public final Map<String, AdSlot> registry;
  public final Map<String, AdSlot> children = new HashMap<>();
  public final xyz.calretra.ad.SlotConfig adRenderer;
  public boolean hasMedia = false;

  public AdViewNode(ExpressChild view, RenderModel renderModel, Map<String, AdSlot> registry) {
    this.view = view;
    // The view id must be set before the registry put below, because getTag reads it back from the
    // view; in the shared registry a later node with the same id replaces the earlier one.
    view.setScopeViewID(renderModel.getViewId());
    view.bindRender(renderModel);
    this.registry = registry;

    this.registry.put(this.getTag(), this);
    adRenderer = new xyz.calretra.ad.SlotConfig(view.getContext(), renderModel.getSlotId(), this, renderModel.getRenderConfig());
  }

  /**
   * Stores the slot in children keyed by its tag, so a repeated tag replaces the earlier slot; the
   * parent field is set only by setParent.
   */
  @Override
  public void addChild(AdSlot slot) {
    this.children.put(slot.getTag(), slot);
  }

  @Override
  public ExpressChild getPolicy() {
    return view;
  }

  @Override
  public AdSlot getParent() {
    return parent;
  }

  @Override
  public String getTag() {
    return view.getScopeViewID();
  }

  public int getChildCount() {
    return children != null ? children.size() : 0;
  }

  /**
   * Returns null rather than an empty list when there are no children; otherwise it returns a new
   * list, so editing it leaves the map unchanged.
   */
  public List<AdSlot> getChildren() {
    return (children == null || children.isEmpty())
      ? null
      : new ArrayList<>(children.values());
  }

  public Map<String, AdSlot> getRegistry() {
    return registry;
  }

  public boolean hasMediaContent() {
      return hasMedia;
  }

  @Override
  public xyz.calretra.ad.SlotConfig getConfig() {
    return adRenderer;
  }
  public void setParent(AdSlot parent) {
      this.parent = parent;
  }

  public void setChild(AdSlot child) {
      this.child = child;
  }

  /**
   * Each image or video that is present adds its url and md5 to the config and sets hasMedia; an
   * asset with neither is only passed on to the view.
   */
  public void bindAsset(AssetModel assetModel) {
    ImageModel image = assetModel.getImage();
    VideoModel video = assetModel.getVideo();
    if (image != null) {
      adRenderer.addResource(image.getUrl(), image.getMd5());
    }
    if (video != null) {
      adRenderer.addResource(video.getVideoUrl(), video.getVideoMd5());
    }
    if (image != null || video != null) {
      hasMedia = true;
    }
    view.bindAsset(assetModel);
  }
}
