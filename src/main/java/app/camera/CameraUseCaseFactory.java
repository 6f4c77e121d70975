/*
 * Builds CameraX use cases from builders the caller has already configured; each method only calls
 * build(), so every setting comes from the caller and this class just gives one place to create
 * them.
 */
package app.camera;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;

public class CameraUseCaseFactory {

  @NonNull
  public Preview createPreview(@NonNull Preview.Builder builder) {
    return builder.build();
  }

  @NonNull
  public CameraSelector createCameraSelector(@NonNull CameraSelector.Builder builder) {
    return builder.build();
  }

  @NonNull
  public ImageAnalysis createImageAnalysis(@NonNull ImageAnalysis.Builder builder) {
    return builder.build();
  }
}
