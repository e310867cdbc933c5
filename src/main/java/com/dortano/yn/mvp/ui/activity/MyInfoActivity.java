/*
 * Shows the signed-in doctor's profile and routes the doctor to the right screen for updating it.
 * initData sets the title, builds four two-column image grids and asks the presenter for base
 * info. The answer arrives in showDocBaseInfo, which fills the text fields and the avatar, fills
 * one of two grid groups depending on the auth type, and sets the update button's label and
 * enabled state. Tapping the update button routes on the DocInfo held by UserManager: it either
 * opens a screen directly or calls the presenter's getDocInfoDetail, whose answer arrives in
 * showDocInfoDetail and is routed again.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dortano.yn.contract.DocView;
import com.dortano.yn.di.component.DaggerMyInfoComponent;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.model.entity.DocBaseInfoResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.presenter.MyInfoPresenter;
import com.dortano.yn.mvp.ui.adapter.MyInfoAdapter;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class MyInfoActivity extends BaseActivity<MyInfoPresenter> implements DocView {

    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.riv_head)
    RoundedImageView rivHead;
    @BindView(R.id.doctor_certificate_list)
    RecyclerView doctorCertificateList;
    @BindView(R.id.doctor_license_list)
    RecyclerView doctorLicenseList;
    @BindView(R.id.doctor_title_cer_list)
    RecyclerView doctorTitleCerList;
    @BindView(R.id.work_list_rc)
    RecyclerView workListRc;
    @BindView(R.id.rz_ll)
    LinearLayout rzLl;
    @BindView(R.id.yl_rz_LL)
    LinearLayout ylRzLL;
    @BindView(R.id.update_tv)
    TextView updateTv;
    /**
     * Each adapter reads one of the lists below by reference, so the lists are changed in place
     * and then notified, never reassigned. The adapters are created in initRecyclerViews, so
     * showDocBaseInfo must not run before initData.
     */
    private MyInfoAdapter doctorCertificateAdapter;
    private MyInfoAdapter doctorLicenseAdapter;
    private MyInfoAdapter doctorTitleAdapter;
    /**
     * Each list starts with a single empty string from initRecyclerViews, so its grid shows one
     * cell before data arrives.
     */
    private List<String> certificateList = new ArrayList<>();
    private List<String> licenseList = new ArrayList<>();
    private List<String> titleCerList = new ArrayList<>();
    private List<String> employeeCardList = new ArrayList<>();
    /**
     * Starts as an empty DocInfo and is replaced by each base-info response. The update button
     * does not read it; it uses UserManager's copy instead.
     */
    private DocInfo docInfo = new DocInfo();
    private MyInfoAdapter workAdapter;

    /**
     * Returns the superclass result unchanged.
     */
    @Override
    public boolean I() {
        return super.I();
    }

    /**
     * Reloads the profile when an EventMessage with tag 1003 arrives; every other tag is ignored.
     */
    @Subscriber
    public void getMsg(EventMessage msg) {
        if (msg.getTag() == 1003) {
            mPresenter.getDocBaseInfo();
        }
    }


    /**
     * The returned resource id is the layout the base activity inflates.
     */
    @Override
    public int initView(Bundle arg1) {
        return 2131492961;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view and injects it, which supplies
        // mPresenter before initData uses it.
        DaggerMyInfoComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle arg1) {
        // The grids and adapters are set up before the request is sent, because showDocBaseInfo
        // notifies the adapters when the answer arrives.
        titleTv.setText(getResources().getString(2131755490));
        initRecyclerViews();
        mPresenter.getDocBaseInfo();
    }

    @Override
    public void hideLoading() {
        z4();
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void showDocBaseInfo(DocBaseInfoResponse response) {
        // Assumes the response, its data and its DocInfo are all present; each setter below reads
        // from the new object.
        docInfo = response.getData().getDocInfo();
        tvName.setText(docInfo.getDoctorName());
        tvDept.setText(docInfo.getInternetDeptName());
        tvDoctorName.setText(docInfo.getDoctorTitleDesc());
        tvHospital.setText(docInfo.getInternetHospitalName());
        GlideEngine.loadCornerImage(rivHead, docInfo.getDoctorAvatar(), null, 100.0F, 2131231031);
        // An auth type of "2" shows the ylRzLL group with its three lists. Any other value, null
        // included, shows the rzLl group with the employee-card list. Calling equals on the
        // literal keeps a null value from throwing.
        if ("2".equals(docInfo.getAuthType())) {
            rzLl.setVisibility(View.GONE);
            ylRzLL.setVisibility(View.VISIBLE);
            // A list is replaced only when the server sends a non-null, non-empty one. For
            // example, an empty certificate list leaves the grid as it was: the single placeholder
            // cell on first load, or the previous images.
            if (docInfo.getDoctorCertificateList()!=null&& docInfo.getDoctorCertificateList().size()!=0){
                certificateList.clear();
                certificateList.addAll(docInfo.getDoctorCertificateList());
            }
            if (docInfo.getDoctorLicenseList()!=null&&docInfo.getDoctorLicenseList().size()!=0){
                licenseList.clear();
                licenseList.addAll(docInfo.getDoctorLicenseList());
            }
            if (docInfo.getDoctorTitleCerList()!=null&&docInfo.getDoctorTitleCerList().size()!=0){
                titleCerList.clear();
                titleCerList.addAll(docInfo.getDoctorTitleCerList());
            }
            // All three are notified, even if none of the lists changed.
            doctorCertificateAdapter.notifyDataSetChanged();
            doctorLicenseAdapter.notifyDataSetChanged();
            doctorTitleAdapter.notifyDataSetChanged();
        } else {
            rzLl.setVisibility(View.VISIBLE);
            ylRzLL.setVisibility(View.GONE);
            if (docInfo.getDoctorEmployeeCardList()!=null&&docInfo.getDoctorEmployeeCardList().size()!=0){
                employeeCardList.clear();
                employeeCardList.addAll(docInfo.getDoctorEmployeeCardList());
            }
            workAdapter.notifyDataSetChanged();
        }
        // The button is disabled while a review is pending: either the upgrade status is "1", or
        // the real-name status is "2" and the auth status is "1". For example, real-name "2" with
        // auth "3" leaves it enabled.
        if ("1".equals(docInfo.getUpgradeAuthStatus()) ||("2".equals(docInfo.getRealNameStatus()) && "1".equals(docInfo.getAuthStatus()))) {
            updateTv.setText("资料审核中");
            updateTv.setEnabled(false);
        } else {
            updateTv.setText("我要更新");
            updateTv.setEnabled(true);
        }
    }

    /**
     * Routes using the freshly fetched info. Real-name "2" branches on auth status: "1" only shows
     * a message; "3" or "0" opens practice certification; any other value opens the base-info form
     * in update mode. Real-name "1" opens face authentication. Every other value opens the
     * base-info form without the update flag.
     */
    @Override
    public void showDocInfoDetail(DocInfo info) {
        if ("2".equals(info.getRealNameStatus())) {
            // 资质认证审核中
            if ("1".equals(info.getAuthStatus())) {
                showMessage("执业资质认证审核中");
            } else if ("3".equals(info.getAuthStatus()) || "0".equals(info.getAuthStatus())) {
                Intent intent = new Intent(MyInfoActivity.this, PracticeCertificationActivity.class);
                Bundle bundle = new Bundle();
                // The info object is changed before it is serialized, so the next screen receives
                // an upgrade status of "0".
                info.setUpgradeAuthStatus("0");
                bundle.putSerializable("docInfo", info);
                intent.putExtras(bundle);
                launchActivity(intent);
            } else {
                Intent intent = new Intent(MyInfoActivity.this, CompleteBasePatientInfoActivity.class);
                Bundle bundle = new Bundle();
                info.setUpdate(true);
                bundle.putSerializable("docInfo", info);
                intent.putExtras(bundle);
                launchActivity(intent);
            }
        } else if ("1".equals(info.getRealNameStatus())) {
            Intent intent = new Intent(MyInfoActivity.this, FaceAuthenticationActivity.class);
            Bundle bundle = new Bundle();
            info.setUpgradeAuthStatus("0");
            bundle.putSerializable("docInfo", info);
            intent.putExtras(bundle);
            launchActivity(intent);
        } else {
            // 基本信息完善
            Intent intent = new Intent(MyInfoActivity.this, CompleteBasePatientInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("docInfo", info);
            intent.putExtras(bundle);
            launchActivity(intent);
        }
    }

    /**
     * Each list is seeded with one empty entry before its adapter is created, so every grid starts
     * with one cell. All four grids use two columns.
     */
    private void initRecyclerViews() {
        certificateList.add("");
        licenseList.add("");
        titleCerList.add("");
        employeeCardList.add("");
        GridLayoutManager certificateManager = new GridLayoutManager(this, 2);
        GridLayoutManager licenseManager = new GridLayoutManager(this, 2);
        GridLayoutManager titleCerManager = new GridLayoutManager(this, 2);
        GridLayoutManager employeeCardManager = new GridLayoutManager(this, 2);
        doctorCertificateList.setLayoutManager(certificateManager);
        doctorLicenseList.setLayoutManager(licenseManager);
        doctorTitleCerList.setLayoutManager(titleCerManager);
        workListRc.setLayoutManager(employeeCardManager);
        doctorCertificateAdapter = new MyInfoAdapter(this, certificateList);
        doctorLicenseAdapter = new MyInfoAdapter(this, licenseList);
        doctorTitleAdapter = new MyInfoAdapter(this, titleCerList);
        workAdapter = new MyInfoAdapter(this, employeeCardList);
        doctorCertificateList.setAdapter(doctorCertificateAdapter);
        doctorLicenseList.setAdapter(doctorLicenseAdapter);
        doctorTitleCerList.setAdapter(doctorTitleAdapter);
        workListRc.setAdapter(workAdapter);
    }

    @OnClick({R.id.hp_ll, R.id.update_tv})
    public void onClick(View view) {
        // hp_ll opens the base-info screen. update_tv routes by auth status.
        switch (view.getId()) {
            case R.id.hp_ll:
                launchActivity(new Intent(this, BaseInfoActivity.class));
                break;
            case R.id.update_tv:
                navigateByAuthStatus();
                break;
        }
    }

    /**
     * Reads UserManager's DocInfo, not the docInfo field loaded by this screen. Auth type "2"
     * checks real-name status first; other types go straight to auth status. An auth status of
     * "1", or a value that matches no branch, does nothing.
     */
    private void navigateByAuthStatus() {
        DocInfo info = UserManager.getDocInfo();
        if ("2".equals(info.getAuthType())) {
            if ("2".equals(info.getRealNameStatus())) {
                // 等待执业资质认证
                if ("1".equals(info.getAuthStatus())) {

                }
                else if ("3".equals(info.getAuthStatus()) || "0".equals(info.getAuthStatus())) {
                    Intent intent = new Intent(this, PracticeCertificationActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("docInfo", info);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                }
                else if ("2".equals(info.getAuthStatus())) {
                    // An upgrade status of "-1" opens the base-info form with no extras. Any other
                    // value asks the presenter for the full details, which come back through
                    // showDocInfoDetail.
                    if ("-1".equals(info.getUpgradeAuthStatus())) {
                        launchActivity(new Intent(MyInfoActivity.this, CompleteBasePatientInfoActivity.class));
                    } else {
                        mPresenter.getDocInfoDetail();
                    }
                }
            }
            else if ("1".equals(info.getRealNameStatus())) {
                Intent intent = new Intent(this, FaceAuthenticationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("docInfo", info);
                intent.putExtras(bundle);
                launchActivity(intent);
            } else {
                // A real-name status other than "1" or "2" opens the base-info form with no
                // extras.
                launchActivity(new Intent(MyInfoActivity.this, CompleteBasePatientInfoActivity.class));
            }
        } else {
            // 等待执业资质认证
            if ("1".equals(info.getAuthStatus())) {

            }
            else if ("3".equals(info.getAuthStatus()) || "0".equals(info.getAuthStatus())) {
                Intent intent = new Intent(this, PracticeCertificationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("docInfo", info);
                intent.putExtras(bundle);
                launchActivity(intent);
            }
            else if ("2".equals(info.getAuthStatus())) {
                if ("-1".equals(info.getUpgradeAuthStatus())) {
                    Intent intent = new Intent(this, CompleteBasePatientInfoActivity.class);
                    Bundle bundle = new Bundle();
                    // Sets both fields to "-1" on the UserManager object itself before it is
                    // serialized into the extras.
                    info.setUpgradeAuthStatus("-1");
                    info.setAuthType("-1");
                    bundle.putSerializable("docInfo", info);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                } else {
                    // The detailed info comes back through showDocInfoDetail, which makes the
                    // routing decision.
                    mPresenter.getDocInfoDetail();
                }
            }
        }
    }
}
