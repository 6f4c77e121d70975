// Stand-in for the maker's common library interface xyz.calretra.common.v2.image.loader.IImageFillResult
// (not served by any registry): the outcome of an image load.
package xyz.calretra.common.v2.image.loader;

public interface IImageFillResult {
    void onImageLoaded();

    void onImageLoadFailed();
}
