/*
 * Binds a back-camera preview and an image analysis use case, built through CameraUseCaseFactory,
 * to this activity's lifecycle and feeds each analysed frame to decode. The first frame that
 * yields QR text ends the screen with that text under RESULT; frames without a code are closed and
 * the next one is awaited. When the camera permission is missing it is requested first, and a
 * refusal shows a toast and closes the screen.
 */
package uni.UNIDF2211E.ui.qrcode

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.camera.CameraUseCaseFactory
import app.files.ToastUtil
import com.google.zxing.BinaryBitmap
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.words.scanner.R
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.databinding.ActivityQrcodeCaptureBinding

/**
 * The QR capture screen: once the camera may be used, its frames are decoded until one holds a QR code, whose text is
 * returned; without the camera permission it closes.
 */
class QrCodeActivity : BaseActivity<ActivityQrcodeCaptureBinding>(false) {

    override val binding by lazy { ActivityQrcodeCaptureBinding.inflate(layoutInflater) }

    private val factory = CameraUseCaseFactory()

    override fun initViewAndData(savedInstanceState: Bundle?) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            bindCamera()
        } else {
            // The outcome arrives in onRequestPermissionsResult, which binds the camera or
            // finishes.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_CAMERA)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result, as when the request is interrupted, counts as a refusal.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            bindCamera()
        } else {
            ToastUtil.showBottomToastResId(this, R.string.tip_perm_request_camera)
            finish()
        }
    }

    private fun bindCamera() {
        val analysis = factory.createImageAnalysis(
            ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        )
        // Frames are analysed on the main thread, so the finish in onFrame runs there too.
        analysis.setAnalyzer(ContextCompat.getMainExecutor(this)) { image -> onFrame(image) }
        val providerFuture = ProcessCameraProvider.getInstance(this)
        providerFuture.addListener({
            val provider = providerFuture.get()
            // Clears any earlier bindings before binding the preview and the analysis.
            provider.unbindAll()
            provider.bindToLifecycle(
                this,
                factory.createCameraSelector(CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK)),
                factory.createPreview(Preview.Builder()),
                analysis
            )
        }, ContextCompat.getMainExecutor(this))
    }

    private fun onFrame(image: ImageProxy) {
        // use closes the frame whether or not a code is found; without closing, the analysis would
        // deliver no further frames.
        val text = image.use { decode(it) } ?: return
        setResult(RESULT_OK, Intent().putExtra(RESULT, text))
        finish()
    }

    companion object {
        const val RESULT = "result"
        private const val REQUEST_CODE_CAMERA = 1

        /** The QR code's text in the frame's luminance (Y) plane, or null when there is none. */
        fun decode(image: ImageProxy): String? {
            val plane = image.planes[0]
            val bytes = ByteArray(plane.buffer.remaining()).also { plane.buffer.get(it) }
            // The row stride is passed as the data width, and cropping to image.width skips any
            // padding bytes at the row ends.
            val source = PlanarYUVLuminanceSource(bytes, plane.rowStride, image.height, 0, 0, image.width, image.height, false)
            return try {
                // HybridBinarizer turns the luminance into black and white before QRCodeReader
                // looks for the code.
                QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
            } catch (e: NotFoundException) {
                null
            } catch (e: com.google.zxing.ReaderException) {
                null
            }
        }
    }
}
