/*
 * Collects a signature on the pad. On confirm it writes the signature to a PNG in the app cache
 * directory, wraps that file in a LocalMedia whose path and compress path both point to it, posts
 * it on the event bus and closes. Cancel only clears the pad. When the pad is empty or the file
 * cannot be written, a message is shown and the screen stays open with nothing posted.
 */
package com.dortano.yn.mvp.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.EventBusManager;
import com.dortano.yn.R;
import com.dortano.yn.contract.ActivityContextView;
import com.dortano.yn.di.component.DaggerSignComponent;
import com.dortano.yn.di.module.SignModule;
import com.dortano.yn.mvp.presenter.SignPresenter;
import com.dortano.yn.mvp.ui.widget.SignPadView;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The doctor's handwritten signature (opened from PracticeCertificationActivity): the pad is saved
 * as a PNG and posted as a LocalMedia whose compress path is that file, which the certification
 * screen shows and later uploads.
 */
public class SignActivity extends BaseActivity<SignPresenter> implements ActivityContextView {
    RxPermissions rxPermissions;
    private SignPadView signPad;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSignComponent.builder()
                .appComponent(appComponent)
                .signModule(new SignModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_sign;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title)).setText("设置签名");
        signPad = findViewById(R.id.sign_pad);
        findViewById(R.id.cancel_btn).setOnClickListener(v -> signPad.clear());
        findViewById(R.id.confirm_btn).setOnClickListener(v -> saveSign());
    }

    private void saveSign() {
        // Without this guard, an untouched pad would be saved and posted as a signature.
        if (!signPad.isSigned()) {
            showMessage("请先签名");
            return;
        }
        // The millisecond timestamp gives each save its own name, such as sign_<millis>.png, so an
        // earlier signature file is not overwritten.
        File file = new File(getCacheDir(), "sign_" + System.currentTimeMillis() + ".png");
        Bitmap bitmap = signPad.toBitmap();
        // try-with-resources closes the stream even when writing throws. PNG is lossless, so the
        // quality argument of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            showMessage("签名保存失败");
            return;
        }
        LocalMedia localMedia = new LocalMedia(file.getAbsolutePath(), 0, 1, "image/png");
        // Setting the compress path to the same file matters because GridImageAdapter prefers a
        // non-empty compress path over the plain path when it loads a picture.
        localMedia.setCompressPath(file.getAbsolutePath());
        // The media is posted before finish, so the receiving screen gets the file while this
        // screen is still closing.
        EventBusManager.getInstance().post(localMedia);
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void hideLoading() {
        z4();
    }
}
