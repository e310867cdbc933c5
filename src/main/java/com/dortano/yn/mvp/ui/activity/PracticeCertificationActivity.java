/*
 * Runs a screen where a user picks certificate, work-card, avatar and signature images and submits
 * them as one PracticeRequest. A DocInfo from the intent extras seeds the screen: refreshDocInfo
 * turns its links into LocalMedia items in four lists, each shown in its own GridImageAdapter
 * grid, and chooses between work-card mode and practice-certificate mode. New images come from
 * PictureSelector through showPhotoPopup and return in onActivityResult under the REQ_* codes,
 * which double as upload stages. On submit the images go to the presenter one at a time in a fixed
 * order (avatar, then the certificate lists or the work-card list, then the signature), each
 * success feeding back through onUploaded and dispatchUpload, and the collected links are finally
 * sent with submitPracticeInfo. uploadStage and uploadIndex track the position in that chain and
 * return to -1 when it finishes or fails.
 */
package com.dortano.yn.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.d.n;
import com.jess.arms.d.o;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.entity.LocalMedia;
import com.dortano.yn.R;
import com.dortano.yn.di.component.PracticeCertificationComponent2;
import com.dortano.yn.di.module.PracticeCertificationModule;
import com.dortano.yn.contract.PracticeUploadView;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.model.entity.LoginResponse;
import com.dortano.yn.mvp.model.entity.PracticeRequest;
import com.dortano.yn.mvp.model.entity.UploadResponse;
import com.dortano.yn.mvp.presenter.PracticeCertificationPresenter;
import com.dortano.yn.mvp.ui.adapter.GridImageAdapter;
import com.dortano.yn.mvp.ui.widget.BubbleView;
import com.dortano.yn.mvp.ui.widget.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class PracticeCertificationActivity extends BaseActivity<PracticeCertificationPresenter> implements PracticeUploadView {
    @BindView(R.id.bubbleView)
    BubbleView bubbleView;
    @BindView(R.id.tv_set_sign)
    TextView tvSetSign;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.recycler_zgz)
    RecyclerView recyclerZgz;
    @BindView(R.id.recycler_zyz)
    RecyclerView recyclerZyz;
    @BindView(R.id.recycler_zcz)
    RecyclerView recyclerZcz;
    @BindView(R.id.headLL)
    LinearLayout headLL;
    @BindView(R.id.recycler_wp)
    RecyclerView recyclerWp;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.nsContent)
    NestedScrollView nsContent;
    @BindView(R.id.rlDone)
    RelativeLayout rlDone;

    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.tvRefuse)
    TextView tvRefuse;
    @BindView(R.id.llRefuse)
    LinearLayout llRefuse;

    @BindView(R.id.work_certs)
    LinearLayout workCersLL;
    @BindView(R.id.practice_certs)
    LinearLayout practiceLL;
    @BindView(R.id.workMsgTv)
    TextView workMsgTv;
    @BindView(R.id.noticeTv)
    TextView noticeTv;


    /**
     * maxSelectNum caps each image list at 5 items; pictureThemeId is set in initData before any
     * preview can open.
     */
    private int maxSelectNum = 5, pictureThemeId;

    /**
     * Picked or server-loaded images for the three certificate grids and the work-card grid. Each
     * item's real path ends up holding the server link that goes into the request.
     */
    private List<LocalMedia> zgzList = new ArrayList<>();
    private List<LocalMedia> zyzList = new ArrayList<>();
    private List<LocalMedia> zczList = new ArrayList<>();
    private List<LocalMedia> wpList = new ArrayList<>();

    /**
     * One adapter per list. onActivityResult and refreshDocInfo re-set the list and call
     * notifyDataSetChanged whenever they add items.
     */
    private GridImageAdapter zgzAdapter, zyzAdapter, zczAdapter, wpAdapter;

    /**
     * uploadStage holds a REQ_* constant while an upload chain runs, and uploadIndex is the
     * position in that stage's list; both are -1 when idle. During REQ_AVATAR and REQ_SIGNED only
     * the stage is meaningful.
     */
    private int uploadStage = -1,uploadIndex = -1;

    private PopupWindow popupWindow;
    /**
     * Comes from the intent's "docInfo" extra. refreshWorkCers and the request build in
     * dispatchUpload dereference it without a null check.
     */
    private DocInfo mDocInfo;
    /**
     * True when the work-card section is shown. It decides which lists are validated, uploaded and
     * put into the request.
     */
    private boolean isWorkCertMode;
    /**
     * Either an item picked under REQ_AVATAR, with a compress path, or one built from the server
     * avatar link, with only path and real path set.
     */
    private LocalMedia avatarMedia;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.principal_activity_practice_certification;
    }

    /**
     * Hides the bubble hint. Most clicks and any touch that reaches the activity call this first.
     */
    private void hideBubble() {
        if (bubbleView.getVisibility() == View.VISIBLE) {
            bubbleView.setVisibility(View.GONE);
        }
    }

    private String getResourceUri(int resId) {
        Resources resources = getResources();
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                resources.getResourcePackageName(resId) + '/' +
                resources.getResourceTypeName(resId) + '/' +
                resources.getResourceEntryName(resId);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapters must exist before refreshDocInfo runs, because it fills the lists through
        // them.
        initRecyclerViews();
        titleTv.setText("资质认证");
        pictureThemeId = R.style.picture_default_style;
        // Without extras, mDocInfo stays null, all four lists stay empty and both layout sections
        // keep their XML visibility.
        if(getIntent().getExtras()!=null){
            mDocInfo = (DocInfo) getIntent().getExtras().getSerializable("docInfo");
            refreshDocInfo();
        }
    }

    private void initRecyclerViews() {
        // Each RecyclerView gets its own manager instance, because one LayoutManager cannot be
        // attached to two RecyclerViews. All four grids use three columns.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerZgz.setLayoutManager(manager);
        zgzAdapter = new GridImageAdapter(this, zgzPermissionListener);
        zgzAdapter.setList(zgzList);
        // Computed while the list is still empty, so each adapter starts with a limit of 5. The
        // per-pick limit is recalculated in showPhotoPopup.
        zgzAdapter.setSelectMax(maxSelectNum - zgzList.size());
        // Turns off the grid's own nested scrolling so the grid moves with the enclosing page
        // instead of scrolling separately.
        recyclerZgz.setNestedScrollingEnabled(false);
        recyclerZgz.setHasFixedSize(true);
        recyclerZgz.setAdapter(zgzAdapter);
        zgzAdapter.setOnItemClickListener(new GridImageAdapter.OnImageItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Opens a preview only when the list is non-empty and the tapped item's picture
                // type maps to 1 in PictureMimeType. The whole list is passed, so the viewer
                // starts at the tapped position and can page through the rest.
                if (zgzList.size() > 0 && com.luck.picture.lib.config.PictureMimeType.isPictureType(zgzList.get(position).getPictureType()) == 1) {
                    com.luck.picture.lib.PictureSelector pictureSelector = com.luck.picture.lib.PictureSelector.create(PracticeCertificationActivity.this);
                    pictureSelector.themeStyle(pictureThemeId);
                    pictureSelector.externalPicturePreview(position, zgzList);
                }
            }
        });

        // Same setup as the first grid, for zczList. Its click handler first passes the tapped
        // position to n.a.
        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerZcz.setLayoutManager(manager1);
        zczAdapter = new GridImageAdapter(this, zczPermissionListener);
        zczAdapter.setList(zczList);
        zczAdapter.setSelectMax(maxSelectNum - zczList.size());
        recyclerZcz.setNestedScrollingEnabled(false);
        recyclerZcz.setHasFixedSize(true);
        recyclerZcz.setAdapter(zczAdapter);
        zczAdapter.setOnItemClickListener(new GridImageAdapter.OnImageItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                n.a("onItemClick " + position);
                if (zczList.size() > 0 && com.luck.picture.lib.config.PictureMimeType.isPictureType(zczList.get(position).getPictureType()) == 1) {
                    com.luck.picture.lib.PictureSelector pictureSelector = com.luck.picture.lib.PictureSelector.create(PracticeCertificationActivity.this);
                    pictureSelector.themeStyle(pictureThemeId);
                    pictureSelector.externalPicturePreview(position, zczList);
                }
            }
        });

        // Same setup for zyzList.
        FullyGridLayoutManager manager2 = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerZyz.setLayoutManager(manager2);
        zyzAdapter = new GridImageAdapter(this, zyzPermissionListener);
        zyzAdapter.setList(zyzList);
        zyzAdapter.setSelectMax(maxSelectNum - zyzList.size());
        recyclerZyz.setNestedScrollingEnabled(false);
        recyclerZyz.setHasFixedSize(true);
        recyclerZyz.setAdapter(zyzAdapter);
        zyzAdapter.setOnItemClickListener(new GridImageAdapter.OnImageItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (zyzList.size() > 0 && com.luck.picture.lib.config.PictureMimeType.isPictureType(zyzList.get(position).getPictureType()) == 1) {
                    com.luck.picture.lib.PictureSelector pictureSelector = com.luck.picture.lib.PictureSelector.create(PracticeCertificationActivity.this);
                    pictureSelector.themeStyle(pictureThemeId);
                    pictureSelector.externalPicturePreview(position, zyzList);
                }
            }
        });

        // Same setup for the work-card list wpList. The click handler is written as a lambda but
        // behaves like the other three.
        FullyGridLayoutManager manager3 = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerWp.setLayoutManager(manager3);
        wpAdapter = new GridImageAdapter(this, wpPermissionListener);
        wpAdapter.setList(wpList);
        wpAdapter.setSelectMax(maxSelectNum - wpList.size());
        recyclerWp.setNestedScrollingEnabled(false);
        recyclerWp.setHasFixedSize(true);
        recyclerWp.setAdapter(wpAdapter);
        wpAdapter.setOnItemClickListener((position, v) -> {
            if (wpList.size() > 0 && com.luck.picture.lib.config.PictureMimeType.isPictureType(wpList.get(position).getPictureType()) == 1) {
                com.luck.picture.lib.PictureSelector pictureSelector = com.luck.picture.lib.PictureSelector.create(PracticeCertificationActivity.this);
                pictureSelector.themeStyle(pictureThemeId);
                pictureSelector.externalPicturePreview(position, wpList);
            }
        });
    }

    /**
     * Add-photo handler for the zgz grid. The CAMERA and both storage permissions are passed to C4
     * with a usage note. If the callback reports success, the chooser opens with code 1, which
     * showPhotoPopup maps to REQ_ZGZ; otherwise only a toast is shown.
     */
    private GridImageAdapter.OnAddPhotoListener zgzPermissionListener = new GridImageAdapter.OnAddPhotoListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPhoto() {
            List<String> needPermissions = new ArrayList<>();
            needPermissions.add(Manifest.permission.CAMERA);
            needPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            needPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            C4("相机和存储权限使用说明：用于拍照和图片选择等场景", needPermissions, (isSucess, permission, deniedForeverPermission) -> {
                if (isSucess) {
                    showPhotoPopup(1);
                } else {
                    Toast.makeText(PracticeCertificationActivity.this, "您拒绝了权限", Toast.LENGTH_SHORT).show();
                }
            });
        }
    };

    /**
     * Same as the zgz handler, but passes code 2, which showPhotoPopup maps to REQ_ZYZ and
     * zyzList's remaining capacity.
     */
    private GridImageAdapter.OnAddPhotoListener zyzPermissionListener = new GridImageAdapter.OnAddPhotoListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPhoto() {
            List<String> needPermissions = new ArrayList<>();
            needPermissions.add(Manifest.permission.CAMERA);
            needPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            needPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            C4("相机和存储权限使用说明：用于拍照和图片选择等场景", needPermissions, (isSucess, permission, deniedForeverPermission) -> {
                if (isSucess) {
                    showPhotoPopup(2);
                } else {
                    Toast.makeText(PracticeCertificationActivity.this, "您拒绝了权限", Toast.LENGTH_SHORT).show();
                }
            });
        }
    };

    /**
     * Same as the zgz handler, but passes code 3, which maps to REQ_ZCZ.
     */
    private GridImageAdapter.OnAddPhotoListener zczPermissionListener = new GridImageAdapter.OnAddPhotoListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPhoto() {
            List<String> needPermissions = new ArrayList<>();
            needPermissions.add(Manifest.permission.CAMERA);
            needPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            needPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            C4("相机和存储权限使用说明：用于拍照和图片选择等场景", needPermissions, (isSucess, permission, deniedForeverPermission) -> {
                if (isSucess) {
                    showPhotoPopup(3);
                } else {
                    Toast.makeText(PracticeCertificationActivity.this, "您拒绝了权限", Toast.LENGTH_SHORT).show();
                }
            });
        }
    };

    /**
     * Same as the other add-photo handlers, but passes code 5, which maps to REQ_WP and wpList.
     */
    private GridImageAdapter.OnAddPhotoListener wpPermissionListener = () -> {
        List<String> needPermissions = new ArrayList<>();
        needPermissions.add(Manifest.permission.CAMERA);
        needPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        needPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        C4("相机和存储权限使用说明：用于拍照和图片选择等场景", needPermissions, (isSucess, permission, deniedForeverPermission) -> {
            if (isSucess) {
                showPhotoPopup(5);
            } else {
                Toast.makeText(PracticeCertificationActivity.this, "您拒绝了权限", Toast.LENGTH_SHORT).show();
            }
        });
    };

    @Override
    public boolean I() {
        return super.I();
    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message, so every caller must pass text.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        PracticeCertificationComponent2
                .builder()
                .appComponent(appComponent)
                .practiceCertificationModule(new PracticeCertificationModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.card_sfz, R.id.iv_re_upload, R.id.back, R.id.tv_set_sign, R.id.iv_sign, R.id.btn_submit, R.id.new_add_zgz, R.id.btnDone, R.id.workMsgTv, R.id.hzs, R.id.hzs_gn, R.id.zys, R.id.zys_gn, R.id.hys, R.id.hys_gn})
    public void onclick(View v) {
        // The demo buttons come in pairs, and both members of a pair preview the same front and
        // back sample images.
        switch (v.getId()) {
            case R.id.hzs:
            case R.id.hzs_gn:
                previewDemoImages(R.drawable.demo_hzz, R.drawable.demo_hzz_back);
                break;
            case R.id.zys:
            case R.id.zys_gn:
                previewDemoImages(R.drawable.demo_zyz, R.drawable.demo_zyz_back);
                break;
            case R.id.hys:
            case R.id.hys_gn:
                previewDemoImages(R.drawable.demo_hys, R.drawable.demo_hys_back);
                break;
            // Both the sign prompt and the signature image open SignActivity. The finished
            // signature comes back through the onSign event subscriber, not through an activity
            // result.
            case R.id.iv_sign:
            case R.id.tv_set_sign:
                hideBubble();
                launchActivity(new Intent(this, SignActivity.class));
                break;
            case R.id.workMsgTv:
                // Visibility is set for the mode being entered, while isWorkCertMode still holds
                // the old mode. Example: leaving practice mode (false) shows workCersLL and hides
                // the practice sections.
                if (isWorkCertMode) {
                    workCersLL.setVisibility(View.GONE);
                    practiceLL.setVisibility(View.VISIBLE);
                    headLL.setVisibility(View.VISIBLE);
                    noticeTv.setVisibility(View.VISIBLE);
                } else {
                    workCersLL.setVisibility(View.VISIBLE);
                    practiceLL.setVisibility(View.GONE);
                    headLL.setVisibility(View.GONE);
                    noticeTv.setVisibility(View.GONE);
                }
                // This must run before the flag flips, because refreshWorkCers reads the old value
                // to decide which lists to load for the mode being entered.
                refreshWorkCers();
                isWorkCertMode = !isWorkCertMode;
                break;
            case R.id.back:
                // Goes to MainActivity explicitly and closes this screen. Unlike onBackPressed, it
                // posts no LoginResponse event.
                launchActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.btnDone:
                // Passes the same DocInfo on to the next screen, then finishes this one.
                Intent intent = new Intent(PracticeCertificationActivity.this, CompleteBasePatientInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("docInfo",mDocInfo);
                intent.putExtras(bundle);
                launchActivity(intent);
                finish();
                break;
            case R.id.card_sfz:
                hideBubble();
                break;
            // Validation before submitting. The first rule that fails shows its message and
            // returns, so at most one message appears per tap.
            case R.id.new_add_zgz:
                hideBubble();
                // Work-card mode checks only that at least one work-card image exists; the avatar
                // is optional here.
                if (isWorkCertMode) {
                    if (wpList.size() == 0) {
                        showMessage("工作证不能为空");
                        return;
                    }
                } else {
                    // For doctor type "1", the avatar, all three certificate lists and a signature
                    // are required. An avatar counts if it has either a compress path (newly
                    // picked) or a real path (loaded from the server).
                    if (mDocInfo!=null&&"1".equals(mDocInfo.getDoctorType())) {
                        if (avatarMedia == null || (TextUtils.isEmpty(avatarMedia.getCompressPath()) && TextUtils.isEmpty(avatarMedia.getRealPath()))) {
                            showMessage("请上传头像");
                            return;
                        }
                        if (zgzList.size() == 0) {
                            showMessage("从业资格证书不能为空");
                            return;
                        }
                        if (zyzList.size() == 0) {
                            showMessage("执业证书不能为空");
                            return;
                        }
                        if (zczList.size() == 0) {
                            showMessage("职称证书不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(signPath)) {
                            showMessage("请签署电子签名");
                            return;
                        }
                    }else {
                        // For other doctor types, an avatar plus at least one image across the
                        // three certificate lists is enough. Example: zgz 0, zyz 2, zcz 0 passes.
                        if (avatarMedia == null || (TextUtils.isEmpty(avatarMedia.getCompressPath()) && TextUtils.isEmpty(avatarMedia.getRealPath()))) {
                            showMessage("请上传头像");
                            return;
                        }
                        if (zgzList.size()+zyzList.size()+zczList.size()==0) {
                            showMessage("医师证照必须上传一项证件");
                            return;
                        }
                    }
                }
                // Together the checks mean practice mode always has an avatar and work-card mode
                // always has a non-empty wpList, so submitPractice always finds something to start
                // with.
                submitPractice();
                break;
            // Re-picking the avatar goes through the same permission flow with code 4, which
            // showPhotoPopup maps to REQ_AVATAR as a single selection.
            case R.id.iv_re_upload:
                hideBubble();
                List<String> needPermissions2 = new ArrayList<>();
                needPermissions2.add(Manifest.permission.CAMERA);
                needPermissions2.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                needPermissions2.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                C4("相机和存储权限使用说明：用于拍照和图片选择等场景", needPermissions2, (isSucess, permission, deniedForeverPermission) -> {
                    if (isSucess) {
                        showPhotoPopup(4);
                    } else {
                        Toast.makeText(PracticeCertificationActivity.this, "您拒绝了权限", Toast.LENGTH_SHORT).show();
                    }
                });
        }
    }

    /**
     * Fills the lists for the mode being entered, but only when they are still empty, so images
     * the user already picked are not duplicated. It requires mDocInfo to be non-null.
     */
    private void refreshWorkCers(){
        if(!isWorkCertMode){
            if (wpList.size()==0) {
                addLocalMedia(mDocInfo.getDoctorEmployeeCardList(),wpList);
                wpAdapter.setList(wpList);
                wpAdapter.notifyDataSetChanged();
            }
        }else {
            // The three certificate lists are reloaded only if all three are empty. If any one
            // already has items, none of them is touched.
            if(zgzList.size()==0&&zyzList.size()==0&&zczList.size()==0){
                List<String> doctorCertificateList = mDocInfo.getDoctorCertificateList();
                List<String> doctorLicenseList = mDocInfo.getDoctorLicenseList();
                List<String> doctorTitleCerList = mDocInfo.getDoctorTitleCerList();
                addLocalMedia(doctorCertificateList,zgzList);
                addLocalMedia(doctorLicenseList,zyzList);
                addLocalMedia(doctorTitleCerList,zczList);
                zgzAdapter.setList(zgzList);
                zgzAdapter.notifyDataSetChanged();
                zyzAdapter.setList(zyzList);
                zyzAdapter.notifyDataSetChanged();
                zczAdapter.setList(zczList);
                zczAdapter.notifyDataSetChanged();
            }
        }
    }

    private void refreshDocInfo(){
        if(mDocInfo!=null){
            // Auth status "3" shows the refusal panel with the server's reason; any other status
            // hides it.
            if("3".equals(mDocInfo.getAuthStatus())){
                llRefuse.setVisibility(View.VISIBLE);
                tvRefuse.setText(mDocInfo.getAuthRefuseReason());
            }else {
                llRefuse.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(mDocInfo.getDoctorAvatar())){
                n.a("mDocInfo getDoctorAvatar "+mDocInfo.getDoctorAvatar());
                // Wraps the server avatar link as a LocalMedia with the link in both path and real
                // path and no compress path. submitPractice then passes this link straight to
                // onUploaded instead of uploading it.
                avatarMedia = new LocalMedia(mDocInfo.getDoctorAvatar(),0,1,"image/jpeg");
                avatarMedia.setPath(mDocInfo.getDoctorAvatar());
                avatarMedia.setRealPath(mDocInfo.getDoctorAvatar());
                n.a("mDocInfo avatar.getPath() "+avatarMedia.getPath());
                o.f().o(this,avatarMedia.getPath(),ivAvatar);
            }

            //显示原有数据
            n.a("mDocInfo getDoctorCertificateList: "+mDocInfo.getDoctorCertificateList());
            n.a("mDocInfo getDoctorLicenseList: "+mDocInfo.getDoctorLicenseList());
            n.a("mDocInfo getDoctorTitleCerList: "+mDocInfo.getDoctorTitleCerList());

            List<String> doctorCertificateList = mDocInfo.getDoctorCertificateList();
            List<String> doctorLicenseList = mDocInfo.getDoctorLicenseList();
            List<String> doctorTitleCerList = mDocInfo.getDoctorTitleCerList();
            List<String> workList = mDocInfo.getDoctorEmployeeCardList();

            // Work-card mode is chosen when the auth type is not "2" and the upgrade status is
            // null or "-1". Example: type "1" with status null gives work mode; type "1" with
            // status "0", or type "2", gives practice mode.
            if (!"2".equals(mDocInfo.getAuthType())&&(mDocInfo.getUpgradeAuthStatus()==null||"-1".equals(mDocInfo.getUpgradeAuthStatus()))) {
                isWorkCertMode = true;
                addLocalMedia(workList,wpList);
                wpAdapter.setList(wpList);
                wpAdapter.notifyDataSetChanged();

                workCersLL.setVisibility(View.VISIBLE);
                practiceLL.setVisibility(View.GONE);
                headLL.setVisibility(View.GONE);
                noticeTv.setVisibility(View.GONE);

            }else {
                workCersLL.setVisibility(View.GONE);
                practiceLL.setVisibility(View.VISIBLE);
                headLL.setVisibility(View.VISIBLE);
                noticeTv.setVisibility(View.VISIBLE);

                // Each list gets the server links for its certificate kind. Each item has no
                // compress path, so dispatchUpload reuses its link instead of uploading it.
                addLocalMedia(doctorCertificateList,zgzList);
                addLocalMedia(doctorLicenseList,zyzList);
                addLocalMedia(doctorTitleCerList,zczList);
                zgzAdapter.setList(zgzList);
                zgzAdapter.notifyDataSetChanged();
                zyzAdapter.setList(zyzList);
                zyzAdapter.notifyDataSetChanged();
                zczAdapter.setList(zczList);
                zczAdapter.notifyDataSetChanged();
            }

            n.a("mDocInfo getDoctorSign: "+mDocInfo.getDoctorSign());
            // Setting signPath and signLink to the same server link marks the signature as already
            // uploaded. dispatchUpload then skips it unless onSign later replaces signPath.
            if(!TextUtils.isEmpty(mDocInfo.getDoctorSign())){
                signPath = mDocInfo.getDoctorSign();
                signLink = mDocInfo.getDoctorSign();
                o.f().o(this,signPath,ivSign);
                tvSetSign.setVisibility(View.GONE);
                ivSign.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Turns each link into a LocalMedia whose path and real path are the link, then appends it. A
     * null list adds nothing, and duplicate links give duplicate items.
     */
    private void addLocalMedia(List<String> links,List<LocalMedia> toList){
        if(links==null){
            return;
        }
        LocalMedia media;
        for(String s:links){
            media = new LocalMedia(s,0,1,"image/jpeg");
            media.setRealPath(s);
            media.setPath(s);
            toList.add(media);
        }
    }

    /**
     * Shows two bundled sample images, front then back, in the picture preview, starting at the
     * first.
     */
    private void previewDemoImages(int resid1, int resid2) {
        String demoImage = getResourceUri(resid1);
        String demoImage2 = getResourceUri(resid2);
        List<LocalMedia> pdemoList = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia(demoImage, 0, 1, "image/jpeg");
        localMedia.setRealPath(demoImage);
        localMedia.setPath(demoImage);
        pdemoList.add(localMedia);
        LocalMedia localMedia2 = new LocalMedia(demoImage2, 0, 1, "image/jpeg");
        localMedia2.setRealPath(demoImage2);
        localMedia2.setPath(demoImage2);
        pdemoList.add(localMedia2);
        com.luck.picture.lib.PictureSelector pictureSelector = com.luck.picture.lib.PictureSelector.create(PracticeCertificationActivity.this);
        pictureSelector.themeStyle(pictureThemeId);
        pictureSelector.externalPicturePreview(0, pdemoList);
    }

    private void submitPractice() {
        // D4 is called before the chain starts. z4 is called in showUploadError and
        // onPracticeSubmitted, where the chain ends.
        D4();
        // A newly picked avatar is uploaded from its compressed file. A server avatar (no compress
        // path) goes straight to onUploaded with its existing link, as if its upload had just
        // succeeded.
        if (avatarMedia != null && !TextUtils.isEmpty(avatarMedia.getCompressPath())) {
            uploadStage = REQ_AVATAR;
            mPresenter.uploadFile(avatarMedia.getCompressPath());
        } else if (avatarMedia != null) {
            uploadStage = REQ_AVATAR;
            onUploaded(avatarMedia.getRealPath());
        } else{
            // Reached only when there is no avatar, which validation allows only in work-card
            // mode, where wpList is non-empty.
            if(wpList.size()>0){
                uploadStage = REQ_WP;
                uploadIndex = 0;
                // A server-loaded item returns a null compress path here, and dispatchUpload then
                // reuses that item's real path.
                dispatchUpload(wpList.get(uploadIndex).getCompressPath());
            }
        }
    }

    /**
     * The list codes and REQ_AVATAR serve both as PictureSelector request codes and as upload
     * stage markers. REQ_SIGNED is used only as a stage.
     */
    private final static int REQ_ZGZ = 1001, REQ_ZYZ = 1002, REQ_ZCZ = 1003, REQ_AVATAR = 1004, REQ_SIGNED = 1005, REQ_WP = 1006;

    @Override
    public void showUploadError(String message) {
        // Ends the chain. Resetting the stage and index to -1 lets the next submit tap start again
        // from the avatar.
        showMessage(message);
        z4();
        uploadStage = -1;
        uploadIndex = -1;
    }

    /**
     * signPath is what gets shown and uploaded: a local compress path from onSign or the server
     * link. signLink is the uploaded link that goes into the request.
     */
    private String signPath,signLink;

    //逐个上传图片，全部上传完成后提交认证信息
    @Override
    public void showUploadSuccess(UploadResponse response) {
        // Each successful upload's link is recorded against the current stage by onUploaded, which
        // also picks the next file.
        n.a("uploadSucess "+response.getLink());
        onUploaded(response.getLink());
    }

    /**
     * Stores link on the item for the current stage, then moves to the next file and passes it to
     * dispatchUpload. Example: new avatar, zgz [A new], zyz empty, zcz [B server], new signature.
     * Avatar uploads, then A uploads; B has no compress path, so dispatchUpload feeds B's link
     * straight back. Then the signature uploads, and the request is submitted.
     */
    private void onUploaded(String link) {
        String path = null;
        switch (uploadStage){
            case REQ_SIGNED:
                n.a("uploadSucess REQ_SIGNED");
                signLink = link;
                break;
            // Stage REQ_AVATAR is only set when avatarMedia is non-null, so the setRealPath call
            // below is safe.
            case REQ_AVATAR:
                n.a("uploadSucess REQ_AVATAR");
                avatarMedia.setRealPath(link);
                // Picks the first non-empty list for the current mode. If all of them are empty,
                // path stays null, and because dispatchUpload has no list for REQ_AVATAR, it
                // submits at once without a signature stage.
                if(!isWorkCertMode){
                    if(zgzList.size()>0){
                        uploadStage = REQ_ZGZ;
                        uploadIndex = 0;
                        path = zgzList.get(uploadIndex).getCompressPath();
                    }else if(zyzList.size()>0){
                        uploadStage = REQ_ZYZ;
                        uploadIndex = 0;
                        path = zyzList.get(uploadIndex).getCompressPath();
                    }else if(zczList.size()>0){
                        uploadStage = REQ_ZCZ;
                        uploadIndex = 0;
                        path = zczList.get(uploadIndex).getCompressPath();
                    }
                }else {
                    if(wpList.size()>0){
                        uploadStage = REQ_WP;
                        uploadIndex = 0;
                        path = wpList.get(uploadIndex).getCompressPath();
                    }
                }
                break;
            case REQ_ZGZ:
                n.a("uploadSucess REQ_ZGZ");
                // uploadIndex still points at the item whose file was just sent, so the link lands
                // on the right item before the index advances.
                zgzList.get(uploadIndex).setRealPath(link);
                uploadIndex++;
                // While items remain, stay in this stage and send the next item's compress path.
                // Once past the end, fall through to the next non-empty list.
                if(uploadIndex<zgzList.size()){
                    path = zgzList.get(uploadIndex).getCompressPath();
                }else {
                    if(zyzList.size()>0){
                        uploadStage = REQ_ZYZ;
                        uploadIndex = 0;
                        path = zyzList.get(uploadIndex).getCompressPath();
                    }else {
                        if(zczList.size()>0){
                            uploadStage = REQ_ZCZ;
                            uploadIndex = 0;
                            path = zczList.get(uploadIndex).getCompressPath();
                        }else {
                            // The index becomes -1 so dispatchUpload does not treat the signature
                            // step as a list item.
                            uploadStage = REQ_SIGNED;
                            uploadIndex = -1;
                            // Both branches assign signPath. When it is empty, path is empty, and
                            // dispatchUpload submits with whatever signLink holds.
                            if (mDocInfo!=null&&"1".equals(mDocInfo.getDoctorType())) {
                                path = signPath;
                            }else if(!TextUtils.isEmpty(signPath)){
                                path = signPath;
                            }
                        }
                    }
                }
                break;
            // Same pattern as REQ_ZGZ for zyzList, continuing to zcz or the signature.
            case REQ_ZYZ:
                n.a("uploadSucess REQ_ZYZ");
                zyzList.get(uploadIndex).setRealPath(link);
                uploadIndex++;
                if(uploadIndex<zyzList.size()){
                    path = zyzList.get(uploadIndex).getCompressPath();
                }else {
                    if(zczList.size()>0){
                        uploadStage = REQ_ZCZ;
                        uploadIndex = 0;
                        path = zczList.get(uploadIndex).getCompressPath();
                    }else {
                        uploadStage = REQ_SIGNED;
                        uploadIndex = -1;
                        if (mDocInfo!=null&&"1".equals(mDocInfo.getDoctorType())) {
                            path = signPath;
                        }else if(!TextUtils.isEmpty(signPath)){
                            path = signPath;
                        }
                    }
                }
                break;
            // Same pattern for zczList, the last certificate list, so it always continues to the
            // signature stage.
            case REQ_ZCZ:
                n.a("uploadSucess REQ_ZCZ");
                zczList.get(uploadIndex).setRealPath(link);
                uploadIndex++;
                if(uploadIndex<zczList.size()){
                    path = zczList.get(uploadIndex).getCompressPath();
                }else {
                    uploadStage = REQ_SIGNED;
                    uploadIndex = -1;
                    if (mDocInfo!=null&&"1".equals(mDocInfo.getDoctorType())) {
                        path = signPath;
                    }else if(!TextUtils.isEmpty(signPath)){
                        path = signPath;
                    }
                }
                break;
            // Same pattern for wpList. In work-card mode it goes straight from the work cards to
            // the signature.
            case REQ_WP:
                n.a("uploadSucess REQ_WP");
                wpList.get(uploadIndex).setRealPath(link);
                uploadIndex++;
                if(uploadIndex<wpList.size()){
                    // After the signature upload, the REQ_SIGNED case leaves path null, so the
                    // dispatch below builds and sends the request.
                    path = wpList.get(uploadIndex).getCompressPath();
                }else {
                    uploadStage = REQ_SIGNED;
                    uploadIndex = -1;
                    if (mDocInfo!=null&&"1".equals(mDocInfo.getDoctorType())) {
                        path = signPath;
                    }else if(!TextUtils.isEmpty(signPath)){
                        path = signPath;
                    }
                }
                break;
        }
        dispatchUpload(path);
    }

    /**
     * Either uploads path, reuses a list item's existing link, or submits the final request when
     * nothing is left.
     */
    private void dispatchUpload(String path) {
        // A signature or list item that already holds its server link is not uploaded again.
        if (uploadStage == REQ_SIGNED && path != null && path.equals(signLink)) {
            path = null;
        }
        // Maps the stage to its list. REQ_AVATAR, REQ_SIGNED and -1 map to null, so an empty path
        // in those stages leads to submission.
        List<LocalMedia> stageList = uploadStage == REQ_ZGZ ? zgzList : uploadStage == REQ_ZYZ ? zyzList
                : uploadStage == REQ_ZCZ ? zczList : uploadStage == REQ_WP ? wpList : null;
        // A list item with no compress path (loaded from the server) is fed back with its own real
        // path, which advances the index through a recursive onUploaded call. Recursion depth
        // grows by one for each such item in a row.
        if (TextUtils.isEmpty(path) && stageList != null && uploadIndex >= 0) {
            onUploaded(stageList.get(uploadIndex).getRealPath());
            return;
        }
        // An empty path here means nothing is left to upload, so the request is built from the
        // links gathered so far and submitted. After the REQ_SIGNED stage path stays null, so the
        // signature is always the last upload.
        if(TextUtils.isEmpty(path)){
            // The chain state is cleared before the request is built, so a later tap on submit
            // starts fresh.
            uploadIndex = uploadStage = -1;
            PracticeRequest request = new PracticeRequest();
            if(avatarMedia!=null){
                // getRealPath() is read as the uploaded link here, because each upload success stored the
                // link with setRealPath(). Items that came from mDocInfo already carry their server link in
                // both fields, so they are re-sent unchanged.
                request.setDoctorAvatar(avatarMedia.getRealPath());
            }
            // signLink is null if no signature was ever loaded or uploaded.
            request.setDoctorSign(signLink);
            // mDocInfo must be non-null here.
            request.setId(mDocInfo.getId());
            // Only the lists for the current mode are sent; the setters for the other mode's lists
            // are never called.
            if(!isWorkCertMode){
                List<String> zgzUrls = new ArrayList<>();
                List<String> zyzUrls = new ArrayList<>();
                List<String> zczUrls = new ArrayList<>();
                for(LocalMedia m:zgzList){
                    zgzUrls.add(m.getRealPath());
                }
                for(LocalMedia m:zyzList){
                    zyzUrls.add(m.getRealPath());
                }
                for(LocalMedia m:zczList){
                    zczUrls.add(m.getRealPath());
                }
                request.setDoctorCertificateList(zgzUrls);
                request.setDoctorLicenseList(zyzUrls);
                request.setDoctorTitleCerList(zczUrls);
            }else {
                List<String> wps = new ArrayList<>();
                for(LocalMedia m:wpList){
                    wps.add(m.getRealPath());
                }
                request.setDoctorEmployeeCardList(wps);
            }

            mPresenter.submitPracticeInfo(request);
        }else {
            // The chain goes on when showUploadSuccess passes the returned link to onUploaded, or
            // stops in showUploadError.
            mPresenter.uploadFile(path);
        }
    }

    @Override
    public void onPracticeSubmitted() {
        z4();
        showMessage( "提交成功");
        // Posts the same LoginResponse event as onBackPressed, then swaps the form for the done
        // panel so the user continues with btnDone.
        EventBusManager.getInstance().post(new LoginResponse());
        rlDone.setVisibility(View.VISIBLE);
        nsContent.setVisibility(View.GONE);
        llRefuse.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, leaving the lists and avatar unchanged.
        if (resultCode == RESULT_OK) {
            // The request code says which list receives the picks. New items are appended after
            // any server-loaded ones.
            if (requestCode == REQ_ZGZ) {
                List<LocalMedia> selectList = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                zgzList.addAll(selectList);
                zgzAdapter.setList(zgzList);
                zgzAdapter.notifyDataSetChanged();
            } else if (requestCode == REQ_ZYZ) {
                List<LocalMedia> selectList = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                zyzList.addAll(selectList);
                zyzAdapter.setList(zyzList);
                zyzAdapter.notifyDataSetChanged();
            } else if (requestCode == REQ_ZCZ) {
                List<LocalMedia> selectList = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                zczList.addAll(selectList);
                zczAdapter.setList(zczList);
                zczAdapter.notifyDataSetChanged();
            } else if (requestCode == REQ_AVATAR) {
                List<LocalMedia> selectList = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                // The avatar picker runs in single selection mode, so only the first result is
                // used, and it replaces any earlier avatar.
                avatarMedia = selectList.get(0);
                n.a("avatar " + avatarMedia.getCompressPath() + " "
                        + avatarMedia.getPath() + " "
                        + avatarMedia.getCutPath() + " "
                        + avatarMedia.getPictureType() + " "
                        + avatarMedia.getMimeType() + " "
                        + "getCompressPath "
                        + avatarMedia.getCompressPath() + " "
                        + avatarMedia.getRealPath() + " "
                        + avatarMedia.getDuration() + " "
                        + avatarMedia.getHeight() + " "
                        + avatarMedia.getPosition() + " "
                        + avatarMedia.getWidth()
                );
                // The new avatar is shown from its compress path, which submitPractice later
                // uploads.
                o.f().o(this, avatarMedia.getCompressPath(), ivAvatar);
            } else if (requestCode == REQ_WP) {
                List<LocalMedia> selectList = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                wpList.addAll(selectList);
                wpAdapter.setList(wpList);
                wpAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Clears the field after dismissing so that the next showPhotoPopup builds a new window.
     */
    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Shows the take-photo / choose-photo / cancel sheet for one target. Codes 1, 2, 3, 5 map to
     * the zgz, zyz, zcz and wp lists, and 4 maps to the avatar.
     */
    private void showPhotoPopup(int req) {
        hideBubble();
        View contentView = View.inflate(this, R.layout.photo_type_picker, null);
        TextView tvTakePhoto = contentView.findViewById(R.id.tvTakePhoto);
        TextView tvSelectPhoto = contentView.findViewById(R.id.tvSelectPhoto);
        TextView tvCancel = contentView.findViewById(R.id.tvCancel);

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The defaults cover unexpected codes. The avatar keeps a max of 1, while list targets get
        // their remaining capacity. Example: zgzList with 3 items leaves 5 - 3 = 2 picks.
        int finalReq = REQ_ZGZ;
        int maxSelectNum2 = 1;
        switch (req) {
            case 1:
                finalReq = REQ_ZGZ;
                maxSelectNum2 = maxSelectNum - zgzList.size();
                break;
            case 2:
                finalReq = REQ_ZYZ;
                maxSelectNum2 = maxSelectNum - zyzList.size();
                break;
            case 3:
                finalReq = REQ_ZCZ;
                maxSelectNum2 = maxSelectNum - zczList.size();
                break;
            case 4:
                finalReq = REQ_AVATAR;
                break;
            case 5:
                finalReq = REQ_WP;
                maxSelectNum2 = maxSelectNum - wpList.size();
                break;
        }

        // 设置背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置点击外部可取消
        popupWindow.setOutsideTouchable(true);
        // 设置可获取焦点
        popupWindow.setFocusable(true);
        // 弹出时使窗口变暗
        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Dims the activity window to half opacity while the sheet is open; the dismiss listener
        // sets it back to 1.
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });

        // Shown at the bottom of the decor view, across the full width, with its height set by its
        // content.
        popupWindow.setAnimationStyle(R.style.AnimationPreviewStyle);
        // 设置显示方式
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // Copies into effectively final locals so the anonymous listener can capture them.
        int finalMaxSelectNum = maxSelectNum2;
        int finalFinalReq = finalReq;
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tvTakePhoto:
                        // For the avatar, the camera picker adds a fixed 1:1 aspect setting with
                        // cropping turned off. Both branches request compression with
                        // minimumCompressSize(100).
                        if (finalFinalReq == REQ_AVATAR) {
                            com.luck.picture.lib.PictureSelector.create(PracticeCertificationActivity.this)
                                    .openCamera(com.luck.picture.lib.config.PictureMimeType.ofImage())
                                    .previewImage(true)
                                    .isCamera(true)
                                    .enableCrop(false)
                                    .withAspectRatio(1,1)
                                    .freeStyleCropEnabled(false)
                                    .circleDimmedLayer(false)
                                    .compress(true)
                                    .minimumCompressSize(100)
                                    .forResult(finalFinalReq);
                        } else {
                            com.luck.picture.lib.PictureSelector.create(PracticeCertificationActivity.this).openCamera(com.luck.picture.lib.config.PictureMimeType.ofImage()).previewImage(true).compress(true).minimumCompressSize(100).forResult(finalFinalReq);
                        }
                        break;
                    case R.id.tvSelectPhoto:
                        // The avatar gallery uses selectionMode(1), single, while list targets use
                        // selectionMode(2), multiple, up to finalMaxSelectNum.
                        if (finalFinalReq == REQ_AVATAR) {
                            com.luck.picture.lib.PictureSelector.create(PracticeCertificationActivity.this)
                                    .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                                    .maxSelectNum(finalMaxSelectNum)
                                    .minSelectNum(1)
                                    .imageSpanCount(4)
                                    .selectionMode(1)
                                    .previewImage(true)
                                    .isCamera(true)
                                    .enableCrop(false)
                                    .withAspectRatio(1,1)
                                    .freeStyleCropEnabled(false)
                                    .circleDimmedLayer(false)
                                    .compress(true)
                                    .minimumCompressSize(100)
                                    .glideOverride(200,200)
                                    .isGif(false)
                                    .forResult(finalFinalReq);
                        } else {
                            com.luck.picture.lib.PictureSelector.create(PracticeCertificationActivity.this)
                                    .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                                    .maxSelectNum(finalMaxSelectNum)
                                    .minSelectNum(1)
                                    .imageSpanCount(4)
                                    .previewImage(true)
                                    .compress(true)
                                    .minimumCompressSize(100)
                                    .selectionMode(2)
                                    .glideOverride(200,200)
                                    .isGif(false)
                                    .forResult(finalFinalReq);
                        }
                        break;

                    // Cancel only dismisses the sheet.
                    case R.id.tvCancel:
                        break;
                }
                // Every button dismisses the sheet, which triggers the listener that restores the
                // window's opacity.
                dismissPopup();
            }
        };

        tvTakePhoto.setOnClickListener(onClickListener);
        tvSelectPhoto.setOnClickListener(onClickListener);
        tvCancel.setOnClickListener(onClickListener);
    }

    @Override
    public void onBackPressed() {
        // Unlike the toolbar back button, this posts LoginResponse and opens MainActivity only
        // when the DocInfo asks for it with isLaunchMain.
        super.onBackPressed();
        EventBusManager.getInstance().post(new LoginResponse());
        if(mDocInfo!=null&&mDocInfo.isLaunchMain()){
            launchActivity(new Intent(this,MainActivity.class));
        }
    }

    /**
     * Receives the signature drawn in SignActivity as an event. Only a non-empty compress path is
     * accepted; otherwise the current signature is kept.
     */
    @Subscriber
    public void onSign(LocalMedia localMedia) {
        n.a("onSign ....");
        if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
            o.f().o(this, localMedia.getCompressPath(), ivSign);
            // signLink is left as it was, so the new path differs from it and is uploaded in the
            // REQ_SIGNED stage.
            signPath = localMedia.getCompressPath();
            tvSetSign.setVisibility(View.GONE);
            ivSign.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that reaches the activity hides the bubble before normal handling continues.
        hideBubble();

        return super.onTouchEvent(event);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showPracticeMessage(String msg) {
        // Presenter messages use the same snackbar path as showMessage, so msg must be non-null.
        showMessage(msg);
    }
}
