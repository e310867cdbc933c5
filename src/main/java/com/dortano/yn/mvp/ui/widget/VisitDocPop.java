/*
 * Builds the card's views in code in the constructor and keeps references to them, so setDocInfo
 * can refill them later without rebuilding. The popup is focusable, touchable outside, has a
 * transparent background and uses AnimationPreviewStyle; showWithAnimation centres it over the
 * parent's window. Every text starts empty until setDocInfo runs, so it should be called before
 * showing.
 */
package com.dortano.yn.mvp.ui.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;

/**
 * The doctor's visiting card: avatar, name, title, hospital and department, and the QR code
 * patients scan to follow the doctor. Tapping the card closes it.
 */
public class VisitDocPop extends PopupWindow {
    private final ImageView avatarIv;
    private final TextView nameTv;
    private final TextView titleTv;
    private final TextView hospitalTv;
    private final ImageView qrCodeIv;

    public VisitDocPop(Activity activity) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        avatarIv = new ImageView(activity);
        // Sizes are raw pixels, a 160×160 avatar and a 480×480 QR code, with no density scaling.
        root.addView(avatarIv, new LinearLayout.LayoutParams(160, 160));
        nameTv = new TextView(activity);
        root.addView(nameTv);
        titleTv = new TextView(activity);
        root.addView(titleTv);
        hospitalTv = new TextView(activity);
        root.addView(hospitalTv);
        qrCodeIv = new ImageView(activity);
        root.addView(qrCodeIv, new LinearLayout.LayoutParams(480, 480));
        root.setOnClickListener(v -> dismiss());
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A transparent background leaves the white root as the only visible card.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.AnimationPreviewStyle);
    }

    public void setDocInfo(DocInfo docInfo) {
        // A null doc info leaves the views with whatever they already show.
        if (docInfo == null) {
            return;
        }
        nameTv.setText(docInfo.getDoctorName());
        titleTv.setText(docInfo.getDoctorTitleDesc());
        hospitalTv.setText(docInfo.getInternetHospitalName() + " " + docInfo.getInternetDeptName());
        // Both images go through GlideEngine.loadCornerImage: the avatar with 100 and a
        // default-avatar drawable, the QR code with 0 and no drawable.
        GlideEngine.loadCornerImage(avatarIv, docInfo.getDoctorAvatar(), null, 100, R.drawable.ic_default_avatar);
        GlideEngine.loadCornerImage(qrCodeIv, docInfo.getOffiaccountQrCodePic(), null, 0);
    }

    public void showWithAnimation(View parent) {
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }
}
