/*
 * Collects a feedback description and up to five images, uploads the images one at a time, then
 * saves the feedback. Adding an image goes through a permission request, a bottom popup offering
 * camera or gallery, and the picker result in onActivityResult, which appends to selectedMedia,
 * the list the grid adapter shows. On submit the text is checked, then the feedback is either
 * saved at once or an upload chain starts. Each showUploadSuccess stores the returned link on the
 * current item and uploads the next one, and the last step joins the links into followUpDetail
 * before saving. uploadIndex is the chain's shared cursor.
 */
package com.dortano.yn.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.d.n;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.entity.LocalMedia;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.UploadView;
import com.dortano.yn.di.component.DaggerFeedBackComponent;
import com.dortano.yn.mvp.model.entity.PatientFollowUpDetail;
import com.dortano.yn.mvp.model.entity.UploadResponse;
import com.dortano.yn.mvp.presenter.FeedBackPresenter;
import com.dortano.yn.mvp.ui.adapter.GridImageAdapter;
import com.dortano.yn.mvp.ui.widget.FullyGridLayoutManager;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements UploadView {
    @BindView(R.id.toolbar_title) TextView titleTv;
    @BindView(R.id.et_description) EditText desEt;
    @BindView(R.id.recycler) RecyclerView recycler;
    private GridImageAdapter adapter;
    /**
     * A tap on the grid's add cell goes through the permission request first; the picker popup
     * opens only after that.
     */
    private GridImageAdapter.OnAddPhotoListener addPhotoListener = () -> requestCameraPermissions();
    /**
     * Total image cap. The gallery limit is this value minus the images already selected.
     */
    private int maxSelectCount = 5;
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private PopupWindow popupWindow;
    private int pictureStyle;
    /**
     * Index of the image being uploaded, or -1 when no chain is running; submitFeedback sets it to
     * 0 and showUploadSuccess advances it.
     */
    private int uploadIndex = -1;
    /**
     * One instance is reused for every submit from this screen: content is overwritten each time,
     * but imgsUrl only when a chain finishes with links.
     */
    private PatientFollowUpDetail followUpDetail = new PatientFollowUpDetail();

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void initRecycler() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                5, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, addPhotoListener);
        adapter.setList(selectedMedia);
        // The cap is computed once, while selectedMedia is still empty, so the adapter starts with
        // 5.
        adapter.setSelectMax(maxSelectCount - selectedMedia.size());
        recycler.setNestedScrollingEnabled(false);
        recycler.setHasFixedSize(true);
        recycler.setAdapter(adapter);
       // A click on an image opens the preview at that position in selectedMedia.
       adapter.setOnItemClickListener((position, v) -> previewMedia(position, v));
    }

    private void previewMedia(int position, View v) {
        // The guard keeps an empty list from reaching get(position). Only media for which
        // isPictureType returns 1 are previewed; others are ignored.
        if (selectedMedia.size() > 0) {
            LocalMedia media = selectedMedia.get(position);
            int pictureType = com.luck.picture.lib.config.PictureMimeType.isPictureType(media.getPictureType());
            if (pictureType == 1) {
                com.luck.picture.lib.PictureSelector pictureSelector=com.luck.picture.lib.PictureSelector.create(FeedBackActivity.this);
                pictureSelector.themeStyle(pictureStyle);
                pictureSelector.externalPicturePreview(position, selectedMedia);
            }
        }
    }

    private void requestCameraPermissions() {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The permission result is forwarded to onPermissionResult, and the popup opens only if
        // all three permissions are granted.
        C4("相机和存储权限使用说明：用于拍照和图片选择等场景", permissions, (areAllGranted, grantedList, deniedList) -> onPermissionResult(areAllGranted, grantedList, deniedList));
    }

    private void onPermissionResult(boolean areAllGranted, List grantedList, List deniedList) {
        if (areAllGranted) {
            showPickPopup();
            return;
        }
        // Any denial, even of one permission, only shows a toast and opens nothing.
        Toast.makeText(FeedBackActivity.this,"您拒绝了权限", Toast.LENGTH_SHORT).show();
    }

    private void restoreWindowAlpha() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Undoes the 0.5 dimming applied in showPickPopup; the popup's dismiss listener calls
        // this.
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    /**
     * remainCount and reqCode come from showPickPopup. Both picker routes return through
     * onActivityResult with that request code.
     */
    private void onPopupItemClick(int remainCount, int reqCode, View v) {
        switch (v.getId()) {
            case R.id.tv_takephoto:
                // Camera and gallery use the same compression settings and request code, so
                // onActivityResult handles both results the same way.
                com.luck.picture.lib.PictureSelector.create(FeedBackActivity.this)
                        .openCamera(com.luck.picture.lib.config.PictureMimeType.ofImage())
                        .previewImage(true)
                        .compress(true)
                        .minimumCompressSize(300)
                        .forResult(reqCode);
                break;
            case R.id.tv_openlib:
                // The gallery allows from 1 to remainCount picks, so with 3 images already chosen
                // at most 2 more can be added.
                com.luck.picture.lib.PictureSelector.create(FeedBackActivity.this)
                        .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                        .maxSelectNum(remainCount)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .previewImage(true)
                        .compress(true)
                        .minimumCompressSize(300)
                        .selectionMode(2)
                        .glideOverride(200, 200)
                        .isGif(false)
                        .forResult(reqCode);
                break;
            default:
                break;
        }
        // Runs for every item, including cancel, which falls to default, so any tap closes the
        // popup.
        dismissPopup();
    }

    @OnClick({R.id.btn_save})
    public void onClick(View v) {
        DeviceUtils.hideSoftKeyboard(this,getWindow().getDecorView());
        // The keyboard is hidden first; the click is then dropped entirely when
        // MethodFlagCache.isEnabled reports true for this id.
        if (MethodFlagCache.isEnabled(v.getId()))return;
        switch (v.getId()){
            case R.id.btn_save://保存
                submitFeedback();
                break;
        }
    }

    private void submitFeedback() {
        // Text that is only whitespace counts as empty and stops the submit before any upload.
        if (TextUtils.isEmpty(desEt.getText().toString().trim())){
            showMessage("请描述您要反馈的问题。");
            return;
        }
        followUpDetail.setContent(desEt.getText().toString().trim());
        // Restarts the chain at the first image, even if an earlier attempt stopped partway.
        uploadIndex = 0;
        D4();
        if (selectedMedia.size()>0) {
            // The compressed path is what gets uploaded; the next step happens in
            // showUploadSuccess.
            mPresenter.uploadImage(selectedMedia.get(uploadIndex).getCompressPath());
        } else {
            mPresenter.saveFeedback(followUpDetail);
        }
    }

    private void showPickPopup() {
        View contentView = View.inflate(this, 2131493310, null);
        TextView openlib_tv = contentView.findViewById(R.id.tv_openlib);
        TextView take_photo_tv = contentView.findViewById(R.id.tv_takephoto);
        TextView cancel_tv = contentView.findViewById(R.id.tv_cancel);
        // Full-width popup sized to its content, anchored at the bottom of the window below.
        popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A non-null background, together with outside-touchable and focusable, lets a tap outside
        // or the back key dismiss the popup, and that dismissal triggers the alpha restore.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //弹出时调暗窗口，消失时恢复透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreWindowAlpha();
            }
        });
        popupWindow.setAnimationStyle(2131821107);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Remaining slots at the moment the popup opens; for example, with 2 images selected this
        // is 5 - 2 = 3.
        int remainCount = maxSelectCount - selectedMedia.size();
        // All three items share one listener, and onPopupItemClick tells them apart by id; 1001
        // must match the case in onActivityResult.
        View.OnClickListener listener = v -> onPopupItemClick(remainCount, 1001, v);
        openlib_tv.setOnClickListener(listener);
        take_photo_tv.setOnClickListener(listener);
        cancel_tv.setOnClickListener(listener);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecycler();
        titleTv.setText("帮助与反馈");
        // Only previewMedia reads this value, so it just has to be set before the first image
        // click.
        pictureStyle = 2131821115;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492930;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFeedBackComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    public void dismissPopup() {
        // The reference is cleared only when the popup was still showing. A popup already
        // dismissed by an outside tap keeps its reference until the next showPickPopup replaces
        // it.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or any other request code, leaves the selection unchanged.
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case 1001:
                    List<LocalMedia> medias= com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                    // New picks are appended rather than replacing earlier ones, and the adapter
                    // is handed the same list again before redrawing.
                    selectedMedia.addAll(medias);
                    adapter.setList(selectedMedia);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden after the activity has started finishing.
        super.onBackPressed();
        DeviceUtils.hideSoftKeyboard(this,getWindow().getDecorView());
    }

    @Override
    public void showUploadStart() {
        z4();
    }

    @Override
    public void showUploadSuccess(UploadResponse response) {
        n.a("uploadSucess REQ_ZGZ");
        // Stores the link on the item just sent, then advances. Example with 3 images: after the
        // third success uploadIndex becomes 3, which is >= 3, so it resets to -1 and fileUrl stays
        // null.
        selectedMedia.get(uploadIndex).setRealPath(response.getLink());
        ++uploadIndex;
        String fileUrl = null;
        if (uploadIndex>=selectedMedia.size()){
            uploadIndex=-1;
        } else {
            fileUrl = selectedMedia.get(uploadIndex).getCompressPath();
        }
        // The chain ends when fileUrl is null (all images done) or the next item's compressed path
        // is empty. uploadedCount is then either every item or only those before the empty one;
        // for example, it is 1 when item 1 has no path.
        if (TextUtils.isEmpty(fileUrl)){
            int uploadedCount = uploadIndex < 0 ? selectedMedia.size() : uploadIndex;
            uploadIndex=-1;
            // Links are joined with commas and the trailing comma is cut, so "a,b,c," becomes
            // "a,b,c".
            StringBuilder imgsUrl = new StringBuilder();
            for (LocalMedia localMedia:selectedMedia.subList(0, uploadedCount)){
                imgsUrl.append(localMedia.getRealPath());
                imgsUrl.append(",");
            }
            if (!TextUtils.isEmpty(imgsUrl)) {
                String temp = imgsUrl.substring(0, imgsUrl.length() - 1);
                followUpDetail.setImgsUrl(temp);
            }
            mPresenter.saveFeedback(followUpDetail);
        }else {
            // Otherwise the next image is uploaded, and this method runs again when that upload
            // succeeds.
            mPresenter.uploadImage(fileUrl);
        }
    }

    @Override
    public void showUploadError(String errMsg) {
        // An error ends the chain. Links already stored on earlier items stay, and the next submit
        // restarts from index 0.
        showMessage(errMsg);
        z4();
        uploadIndex=-1;
    }

    @Override
    public void showUploadPath(String errMsg) {
        // Handled exactly like showUploadError: message shown, chain cursor reset.
        showMessage(errMsg);
        z4();
        uploadIndex=-1;
    }

    @Override
    public void hideUploadProgress() {
        // Reports success and closes the screen, so the selection is discarded.
        showMessage("保存成功");
        finish();
    }
}
