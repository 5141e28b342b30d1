/*
 * Runs a camera preview on the subclass's surface, decodes each preview frame with ZXing, and
 * passes the first decoded text to resultOfScan. The decoding flag is the shared gate: onResume
 * opens it, a successful decode closes it, restartPreviewAfterDelay reopens it later, and onPause
 * closes it and releases the camera. Preview starts in whichever of onResume and surfaceCreated
 * comes second, because it needs both the camera and the surface.
 */
package com.meldatia.selfhelpspot.myzxing;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.client.androidb.util.LibSoundUtil;
import com.google.zxing.common.HybridBinarizer;
import com.meldatia.selfhelpspot.R;

/**
 * A screen that scans barcodes with the camera. The subclass's layout holds a SurfaceView with id
 * capture_preview_view for the preview. Each decoded code goes to resultOfScan on the main thread;
 * scanning then pauses until restartPreviewAfterDelay. initData runs once, after the first
 * onResume of the subclass has returned.
 */
public abstract class BaseCaptureActivity extends AppCompatActivity implements Camera.PreviewCallback, SurfaceHolder.Callback {

    private static final String TAG = "BaseCaptureActivity";

    /**
     * Main-looper handler that delivers results and reopens scanning. onPause clears it, so a
     * queued result or a pending restart is dropped when the screen pauses.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MultiFormatReader reader = new MultiFormatReader();
    private Camera camera;
    private SurfaceHolder surfaceHolder;
    private boolean decoding;
    private boolean initialized;
    private LibSoundUtil soundUtil;

    public abstract int setContentLayoutId();

    public abstract void initData();

    public abstract void resultOfScan(String result);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setContentLayoutId());
        soundUtil = new LibSoundUtil(this);
        SurfaceView preview = findViewById(R.id.capture_preview_view);
        if (preview != null) {
            preview.getHolder().addCallback(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // If opening fails, the error is only logged and decoding is not switched on, so
            // nothing is scanned.
            camera = Camera.open();
            camera.setPreviewCallback(this);
            if (surfaceHolder != null) {
                startPreview();
            }
            decoding = true;
        } catch (RuntimeException e) {
            Log.e(TAG, "camera not available", e);
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The flag makes initData run once per activity instance, after the first resume, and not
        // again on later resumes.
        if (!initialized) {
            initialized = true;
            initData();
        }
    }

    @Override
    protected void onPause() {
        handler.removeCallbacksAndMessages(null);
        decoding = false;
        if (camera != null) {
            // The callback is removed before the camera is stopped and released, so no frame
            // reaches onPreviewFrame after release.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (Exception e) {
            Log.e(TAG, "preview failed", e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the holder stops onResume from starting a preview on a surface that no longer
        // exists.
        surfaceHolder = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!decoding || data == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The source covers the whole preview frame at full size, without cropping or mirroring,
        // and treats its leading width×height bytes as the brightness plane.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        try {
            final Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            // Closing the gate before posting means at most one result is delivered until
            // restartPreviewAfterDelay or the next onResume opens it again.
            decoding = false;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    resultOfScan(result.getText());
                }
            });
        } catch (ReaderException e) {
            // no code in this frame
        } finally {
            // reset runs after every attempt, whether a code was found or not, so no state from
            // this frame carries over to the next.
            reader.reset();
        }
    }

    /**
     * Scanning goes on after the delay.
     */
    public void restartPreviewAfterDelay(long delayMS) {
        // The delay counts from this call: with 2000 passed, frames are decoded again two seconds
        // later, unless onPause removes the pending task first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                decoding = true;
            }
        }, delayMS);
    }

    public void playVoice() {
        soundUtil.playSound(1);
    }

    public void playErrorVoice() {
        soundUtil.playSound(2);
    }
}
