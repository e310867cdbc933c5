/*
 * Offers three buttons: take a photo, pick from the album, or cancel. Each source is started with
 * startActivityForResult, and its answer comes back in onActivityResult, where the request code
 * decides how to obtain a file path. A camera photo is already in the file made by takePhoto,
 * while an album pick is first copied into the cache by copyToCache. Either way, returnImage sets
 * RESULT_OK with the path and closes the screen. The cancel button closes the screen without
 * setting a result.
 */
package com.dortano.yn.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.jess.arms.base.BaseActivity;
import com.dortano.yn.R;
import com.dortano.yn.contract.BlankView;
import com.dortano.yn.di.component.DaggerOCRImageSelectComponent;
import com.dortano.yn.mvp.presenter.OCRImageSelectPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks the ID-card picture for recognition: a new photo or one from the album. The picture is
 * kept as a file in the cache and its path goes back to the caller as "image_path".
 */
public class OCRImageSelectActivity extends BaseActivity<OCRImageSelectPresenter> implements BlankView {
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;

    /**
     * Set by takePhoto before the camera starts and read back in onActivityResult, since the photo
     * is written to this file rather than returned in the result.
     */
    private File photoFile;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerOCRImageSelectComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_ocr_image_select;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title)).setText("身份证识别");
        findViewById(R.id.ocr_take_photo).setOnClickListener(v -> takePhoto());
        findViewById(R.id.ocr_from_album).setOnClickListener(v -> pickFromAlbum());
        findViewById(R.id.ocr_cancel).setOnClickListener(v -> finish());
    }

    private void takePhoto() {
        // The millisecond timestamp gives each photo its own cache file name.
        photoFile = new File(getCacheDir(), "ocr_" + System.currentTimeMillis() + ".jpg");
        // The camera app gets a content uri from the FileProvider whose authority is the package
        // name plus ".provider", and write permission on it below, so it can write into the
        // private cache file.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    private void pickFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves this screen open with no message.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The file must exist, so a camera that reports OK without writing the photo returns
        // nothing.
        if (requestCode == REQUEST_CAMERA && photoFile != null && photoFile.exists()) {
            returnImage(photoFile.getAbsolutePath());
        } else if (requestCode == REQUEST_ALBUM && data != null && data.getData() != null) {
            File file = copyToCache(data.getData());
            if (file != null) {
                returnImage(file.getAbsolutePath());
            } else {
                showMessage("图片读取失败");
            }
        }
    }

    /**
     * The album gives a content uri; the recognition upload needs a file.
     */
    File copyToCache(Uri uri) {
        File file = new File(getCacheDir(), "ocr_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop; each pass writes only
            // the n bytes just read.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            // Any exception, such as an unreadable uri, yields null, which onActivityResult turns
            // into the "图片读取失败" message.
            return null;
        }
    }

    void returnImage(String path) {
        Intent intent = new Intent();
        intent.putExtra("image_path", path);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
