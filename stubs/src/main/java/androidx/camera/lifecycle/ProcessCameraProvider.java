// Stand-in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle): the camera is a device this build has none of, so use cases are bound to nothing.
// When the system property reader.camera names a picture file, binding an ImageAnalysis hands that picture to the analyzer
// it was given, as a camera frame (YUV_420_888: the picture's luminance in the Y plane, grey U and V) on the executor it
// was given; with no picture named no frame comes.
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.FlashState;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private final List<UseCase> bound = new ArrayList<>();

    /**
     * This future is already complete, while CameraX completes it only once its camera setup has
     * finished.
     */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /**
     * Unlike CameraX, whose bindToLifecycle returns the Camera it bound and throws when no camera
     * matches the selector, this one returns nothing, ignores the owner and selector, and only
     * records the use cases.
     */
    public void bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) throws IOException {
        bound.addAll(Arrays.asList(useCases));
        String picture = System.getProperty("reader.camera");
        for (UseCase useCase : useCases) {
            if (picture != null && useCase instanceof ImageAnalysis) {
                // ImageAnalysis keeps what setAnalyzer was given in private fields only.
                ImageAnalysis.Analyzer analyzer = field(useCase, "mSubscribedAnalyzer");
                Executor executor = field(useCase, "mSubscribedAnalyzerExecutor");
                byte[] file = Files.readAllBytes(Paths.get(picture));
                Frame frame = new Frame(BitmapFactory.decodeByteArray(file, 0, file.length));
                executor.execute(() -> analyzer.analyze(frame));
            }
        }
    }

    public void unbindAll() {
        bound.clear();
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) {
        try {
            Field field = ImageAnalysis.class.getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One YUV_420_888 frame of the picture. */
    private static final class Frame implements ImageProxy {
        private final int width;
        private final int height;
        private final PlaneProxy[] planes;
        private Rect crop;

        Frame(Bitmap picture) {
            width = picture.getWidth();
            height = picture.getHeight();
            crop = new Rect(0, 0, width, height);
            int[] pixels = new int[width * height];
            picture.getPixels(pixels, 0, width, 0, 0, width, height);
            byte[] luminance = new byte[pixels.length];
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                luminance[i] = (byte) ((299 * ((p >> 16) & 0xff) + 587 * ((p >> 8) & 0xff) + 114 * (p & 0xff)) / 1000);
            }
            int chromaWidth = (width + 1) / 2;
            byte[] grey = new byte[chromaWidth * ((height + 1) / 2)];
            Arrays.fill(grey, (byte) 128);
            planes = new PlaneProxy[] {new Plane(luminance, width), new Plane(grey, chromaWidth), new Plane(grey, chromaWidth)};
        }

        /**
         * Closing releases nothing here, unlike a CameraX frame, whose image goes back to the
         * camera when it is closed.
         */
        @Override public void close() {}
        @Override public Rect getCropRect() { return crop; }
        @Override public void setCropRect(Rect rect) { crop = rect; }
        @Override public int getFormat() { return ImageFormat.YUV_420_888; }
        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }
        @Override public PlaneProxy[] getPlanes() { return planes; }
        @Override public Image getImage() { return null; }

        @Override
        public ImageInfo getImageInfo() {
            return ImmutableImageInfo.create(TagBundle.emptyBundle(), 0, 0, new Matrix(), FlashState.UNKNOWN);
        }
    }

    private static final class Plane implements ImageProxy.PlaneProxy {
        private final byte[] bytes;
        private final int rowStride;

        Plane(byte[] bytes, int rowStride) {
            this.bytes = bytes;
            this.rowStride = rowStride;
        }

        @Override public int getRowStride() { return rowStride; }
        @Override public int getPixelStride() { return 1; }
        @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(bytes); }
    }
}
