/*
 * Scans codes from the camera preview and hands the first decoded text back over the event bus.
 * initData configures the reader and waits for the preview surface. surfaceCreated opens the
 * camera and routes each preview frame to onPreviewFrame, which decodes it and passes any text to
 * onScanResult. The done flag makes the post and finish happen once. releaseCamera runs from both
 * surfaceDestroyed and onDestroy and tolerates being called twice.
 */
package com.dortano.yn.mvp.ui.activity;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.EventBusManager;
import com.dortano.yn.R;
import com.dortano.yn.contract.GeneralView;
import com.dortano.yn.di.component.DaggerQRScanActivityComponent;
import com.dortano.yn.di.module.QRScanModule;
import com.dortano.yn.mvp.model.entity.ScanInfo;
import com.dortano.yn.mvp.presenter.QRScanActivityPresenter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Camera scanner for QR and bar codes. The first code read is posted as a ScanInfo on the event
 * bus (with the caller's "isDeviceScan" flag, true when the code is a device's SN) and the screen
 * closes; the callers take the result in their onScanRefresh subscribers.
 */
public class QRScanActivityActivity extends BaseActivity<QRScanActivityPresenter> implements GeneralView,
        SurfaceHolder.Callback, Camera.PreviewCallback {

    private SurfaceView previewView;
    private Camera camera;
    /**
     * Taken from the intent and copied unchanged into the posted ScanInfo, so the receiver can
     * tell device SN scans apart.
     */
    private boolean deviceScan;
    /**
     * Frames keep arriving after the first hit until the camera is released, so this flag stops a
     * second post.
     */
    private boolean done;
    /**
     * One reader is reused for every frame; decode resets it after each attempt.
     */
    private final MultiFormatReader reader = new MultiFormatReader();

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerQRScanActivityComponent.builder()
                .appComponent(appComponent)
                .qRScanModule(new QRScanModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_qr_scan;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title)).setText("扫一扫");
        deviceScan = getIntent().getBooleanExtra("isDeviceScan", false);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER has ZXing spend more time per frame for better detection.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
        previewView = findViewById(R.id.scan_preview);
        // The camera is opened only once the surface exists, in surfaceCreated.
        previewView.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Any exception from opening or starting the preview ends here with a message and no
        // preview; releaseCamera still handles a camera that was opened before the failure.
        try {
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
            // This rotates only the on-screen preview for portrait; the frame bytes sent to the
            // callback stay in sensor orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            showMessage("无法打开相机");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The frame's dimensions come from the current preview size, which decode needs to read
        // the byte array.
        Camera.Size size = camera.getParameters().getPreviewSize();
        String text = decode(data, size.width, size.height);
        if (text != null) {
            onScanResult(text);
        }
    }

    /**
     * Reads a code from one NV21 preview frame; null when the frame holds none.
     */
    String decode(byte[] yuv, int width, int height) {
        try {
            // The source reads the first width*height bytes of the NV21 frame (the luminance
            // plane), uses the full frame as the crop and does not mirror it.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(yuv, width, height, 0, 0, width, height, false);
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on success and failure alike, so no state from this frame carries into the next
            // decode.
            reader.reset();
        }
    }

    /**
     * Hands the code to the screen that opened the scanner, once.
     */
    void onScanResult(String text) {
        if (done) {
            return;
        }
        // Set before posting, so any frame that decodes during the post or finish returns early.
        done = true;
        ScanInfo scanInfo = new ScanInfo();
        scanInfo.setScanText(text);
        scanInfo.setDeviceScan(deviceScan);
        EventBusManager.getInstance().post(scanInfo);
        finish();
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is removed first so no frame reaches onPreviewFrame on a stopped or
            // released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            // Nulling makes the second call, from surfaceDestroyed or onDestroy whichever comes
            // later, do nothing.
            camera = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Covers the case where the activity is destroyed without surfaceDestroyed having released
        // the camera.
        releaseCamera();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
