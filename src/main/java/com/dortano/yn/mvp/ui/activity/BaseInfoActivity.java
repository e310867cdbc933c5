/*
 * Edits the doctor profile: it loads the profile, lets the user pick a new avatar and edit the
 * description, then saves. initData asks the presenter for the profile, and showDocBaseInfo stores
 * it in docInfo and fills the views. Tapping the avatar row requests camera and storage
 * permissions, then opens a bottom popup that launches PictureSelector. onActivityResult keeps the
 * first image in selectedMedia and previews it. On save, a picked avatar is uploaded first, and
 * showUploadResult then sends the update with the returned link; otherwise the update uses the
 * current avatar. hideDocInfoLoading ends the flow and closes the screen.
 */
package com.dortano.yn.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.contract.DocInfoView;
import com.dortano.yn.di.component.BaseInfoComponent2;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.model.entity.DocBaseInfoResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.model.entity.UploadResponse;
import com.dortano.yn.mvp.presenter.BaseInfoPresenter;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class BaseInfoActivity extends BaseActivity<BaseInfoPresenter> implements DocInfoView {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.riv_head)
    RoundedImageView rivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.rl_riv_head)
    RelativeLayout rlRivHead;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;


    /**
     * Set by showPopupWindow and cleared by dismissPopupWindow.
     */
    private PopupWindow popupWindow;
    /**
     * When non-null, saving must upload this image before the profile update; hideDocInfoLoading
     * resets it.
     */
    private LocalMedia selectedMedia;
    /**
     * Stays null until showDocBaseInfo runs; saving before then is ignored.
     */
    private DocInfo docInfo;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        BaseInfoComponent2.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.ac_base_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitle.setText(getResources().getString(R.string.base_info));
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.setHorizontalScrollBarEnabled(false);
        mPresenter.getDocBaseInfo();
    }



    @Override
    public void showDocBaseInfo(DocBaseInfoResponse docBaseInfoResponse) {
        // Replaces any earlier profile. From here on, saving is allowed, and showUploadResult
        // writes the new avatar link into this object.
        docInfo = docBaseInfoResponse.getData().getDocInfo();
        GlideEngine.loadCornerImage(rivHead, docInfo.getDoctorAvatar(), null, 100, R.drawable.doctor_default_icon);
        tvName.setText(docInfo.getDoctorName());
        tvOccupation.setText(docInfo.getDoctorTypeDesc());
        tvDept.setText(docInfo.getInternetDeptName());
        tvTitle.setText(docInfo.getDoctorTitleDesc());
        tvHospital.setText(docInfo.getInternetHospitalName());
        etRemark.setText(docInfo.getDoctorDescription());
        // The 150-character filter is installed after setText, so it limits later edits but does
        // not shorten the description just loaded.
        etRemark.setFilters(new InputFilter[] { new InputFilter.LengthFilter(150) });
    }

    /**
     * The reference is cleared only when the popup was showing, and a new popup is built on each
     * open anyway.
     */
    public void dismissPopupWindow() {
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK is treated as a picker result, whatever the request code. The list must
        // hold at least one item, and the compressed path is used because both picker calls enable
        // compression.
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
            selectedMedia = selectList.get(0);
            GlideEngine.loadCornerImage(rivHead, selectedMedia.getCompressPath(), null, 100, R.drawable.doctor_default_icon);
        }
    }

    @OnClick({R.id.tv_save, R.id.rl_riv_head})
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.rl_riv_head) {
            List<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.CAMERA);
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            // The rationale text and the permission list go to C4, whose callback is routed to
            // onCameraPermissionResult.
            C4("相机和存储权限使用说明：用于拍照和图片选择等场景", permissionList, (finalGranted, finalGrantedList, finalDeniedList) -> onCameraPermissionResult(finalGranted, finalGrantedList, finalDeniedList));
        } else if (viewId == R.id.tv_save) {
            if (null == docInfo) {
                return;
            }
            // An empty description passes, 1 to 9 characters is rejected, and the filter caps it
            // at 150. For example, 5 characters shows the range message and nothing is saved. The
            // length counts untrimmed text.
            if (etRemark.getText().length() > 0 && etRemark.getText().length() < 10) {
                showMessage("字数范围为10-150字");
                return;
            }
            // With a new image, the update waits for showUploadResult so it can carry the uploaded
            // link.
            if (null != selectedMedia) {
                mPresenter.uploadAvatar(selectedMedia.getCompressPath());
            } else {
                mPresenter.updateDocInfo(docInfo.getDoctorAvatar(), etRemark.getText().toString());
            }
        }
    }

    /**
     * The popup opens only if every requested permission is granted; a partial grant shows the
     * refusal toast.
     */
    private void onCameraPermissionResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (allGranted) {
            // The argument is used only as imageSpanCount in the gallery branch.
            showPopupWindow(4);
        } else {
            Toast.makeText(this, "您拒绝了权限", Toast.LENGTH_SHORT).show();
        }
    }

    private void showPopupWindow(int maxSelectNum) {
        View popView = View.inflate(this, R.layout.pic_upload_pop_up, null);
        TextView chooseCamera = popView.findViewById(R.id.choose_camera);
        TextView choosePhoto = popView.findViewById(R.id.choose_photo);
        TextView cancelBtn = popView.findViewById(R.id.cancel_btn);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background with outside touch enabled lets a tap outside the popup dismiss
        // it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // The window is dimmed to half alpha while the popup shows, and the dismiss listener
        // restores full alpha whichever way the popup closes.
        final WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.alpha = 0.5f;
        getWindow().setAttributes(attr);
        popupWindow.setOnDismissListener(() -> {
            final WindowManager.LayoutParams attr1 = getWindow().getAttributes();
            attr1.alpha = 1f;
            getWindow().setAttributes(attr1);
        });
        popupWindow.setAnimationStyle(R.style.stytle_popuwindow);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // All three popup items share this listener, and each click, including cancel, ends by
        // dismissing the popup.
        View.OnClickListener listener = v -> {
            int i = v.getId();
            if (i == R.id.choose_camera) {
                // Gallery selection is limited to exactly one image and returns with request code
                // 1004.
                com.luck.picture.lib.PictureSelector.create(BaseInfoActivity.this)
                        .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(maxSelectNum)
                        .selectionMode(1)
                        .previewImage(true)
                        .isCamera(true)
                        .enableCrop(false)
                        .withAspectRatio(1, 1)
                        .freeStyleCropEnabled(false)
                        .circleDimmedLayer(false)
                        .compress(true)
                        .minimumCompressSize(100)
                        .selectionMode(2)
                        .glideOverride(200, 200)
                        .isGif(false)
                        .forResult(1004);
            } else if (i == R.id.choose_photo) {
                // The camera capture result also returns with request code 1004 and goes through
                // the same onActivityResult path.
                com.luck.picture.lib.PictureSelector.create(BaseInfoActivity.this)
                        .openCamera(com.luck.picture.lib.config.PictureMimeType.ofImage())
                        .previewImage(true)
                        .isCamera(true)
                        .enableCrop(false)
                        .withAspectRatio(1, 1)
                        .freeStyleCropEnabled(false)
                        .circleDimmedLayer(false)
                        .compress(true)
                        .minimumCompressSize(100)
                        .forResult(1004);
            }
            dismissPopupWindow();
        };
        chooseCamera.setOnClickListener(listener);
        choosePhoto.setOnClickListener(listener);
        cancelBtn.setOnClickListener(listener);
    }

    /**
     * A failed request shows the message and calls z4.
     */
    @Override
    public void showDocInfoError(String msg) {
        showMessage(msg);
        z4();
    }

    @Override
    public void showLoading() {
        D4();
    }

    /**
     * After an avatar upload, the updated docInfo is stored in UserManager, selectedMedia is
     * cleared and EventMessage 1003 is posted. Every path then shows save_success and finishes.
     */
    @Override
    public void hideDocInfoLoading() {
        if (null != selectedMedia) {
            UserManager.setDocInfo(docInfo);
            selectedMedia = null;
            EventBusManager.getInstance().post(new EventMessage(1003));
            EventBusManager.getInstance().post(new EventMessage(1003));
        }
        showMessage(getResources().getString(R.string.save_success));
        finish();
    }

    @Override
    public void hideLoading() {
        z4();
    }

    /**
     * Messages here appear as a snackbar; checkNotNull throws on null.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * The returned link goes into both selectedMedia and docInfo, so the update call and the later
     * UserManager.setDocInfo both carry the uploaded avatar.
     */
    @Override
    public void showUploadResult(UploadResponse response) {
        selectedMedia.setRealPath(response.getLink());
        docInfo.setDoctorAvatar(response.getLink());
        mPresenter.updateDocInfo(docInfo.getDoctorAvatar(), etRemark.getText().toString());
    }
}
