/*
 * Shows the signed-in doctor's avatar, name, department, title and certification state on a
 * manager's profile screen, and opens one of three activities when a row is tapped. All displayed
 * data is read from UserManager's cached DocInfo and UserInfo; if either is null, nothing is
 * drawn. initData calls refreshProfile, which reloads the avatar only when its URL has changed and
 * then hands off to bindDoctorInfo for the text fields. Taps arrive through the bound onClick and
 * are started through launchActivity.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dortano.yn.R;
import com.dortano.yn.app.bean.UserInfo;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.contract.ManagerMeContractView;
import com.dortano.yn.di.component.DaggerManagerMeComponent;
import com.dortano.yn.di.module.ManagerMeModule;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.presenter.ManagerMePresenter;
import com.dortano.yn.mvp.ui.activity.PrescriptionReviewStatisticsActivity;
import com.dortano.yn.mvp.ui.activity.ShipStatisticsActivity;
import com.dortano.yn.mvp.ui.activity.settingActivity;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;

public class ManagerMeFragment extends BaseFragment<ManagerMePresenter> implements ManagerMeContractView {
    public static ManagerMeFragment newInstance() {
        return new ManagerMeFragment();
    }

    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_auth_status)
    TextView tvAuthStatus;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.tv_doctor)
    TextView tvDoctor;
    @BindView(R.id.tv_auth_des)
    TextView tvAuthDes;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component plus a module that wraps this
        // fragment as the view, then injects this fragment's annotated fields.
        DaggerManagerMeComponent.builder()
                .appComponent(appComponent)
                .managerMeModule(new ManagerMeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void d3() {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached to the container by the
        // fragment machinery, not by this inflate call.
        View view = inflater.inflate(R.layout.fragment_me_manager, container, false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        refreshProfile();
    }


    @OnClick({R.id.ll_auth, R.id.ll_service, R.id.ll_settings})
    public void onClick(View view) {
        // Each bound id maps to exactly one destination; an id not listed here falls through the
        // switch and does nothing.
        switch (view.getId()) {
            case R.id.ll_auth:
                launchActivity(new Intent(getActivity(), PrescriptionReviewStatisticsActivity.class));
                break;
            case R.id.ll_settings:
                launchActivity(new Intent(getActivity(), settingActivity.class));
                break;
            case R.id.ll_service:
                launchActivity(new Intent(getActivity(), ShipStatisticsActivity.class));
                break;
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Fills the text views from the cached DocInfo. An authStatus of "3", "0" or "1" counts as
     * uncertified; any other non-empty value is treated as certified and labelled by authType. For
     * example, authStatus "2", authType "1" and upgradeAuthStatus "1" yield "健康服务认证" with the
     * description "审核中". An empty authStatus leaves both labels as they were.
     */
    private void bindDoctorInfo() {
        DocInfo docInfo = UserManager.getDocInfo();
        UserInfo userInfo = UserManager.getUserInfo();
        if (docInfo == null || userInfo == null) {
            return;
        }
        tvName.setText(docInfo.getDoctorName());
        tvDept.setText(docInfo.getInternetDeptName());

        if (!TextUtils.isEmpty(docInfo.getDoctorTitleDesc())) {
            tvDoctor.setText(docInfo.getDoctorTitleDesc());
            tvDoctor.setVisibility(View.VISIBLE);
        } else {
            // With no title, the tvLine separator view is hidden together with the title.
            tvDoctor.setVisibility(View.GONE);
            tvLine.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(docInfo.getAuthStatus())) {
            if ("3".equals(docInfo.getAuthStatus())
                    || "0".equals(docInfo.getAuthStatus())
                    || "1".equals(docInfo.getAuthStatus())) {
                //未认证
                tvAuthStatus.setText("未认证");
                tvAuthDes.setText("未认证");
                tvAuthStatus.setBackgroundResource(R.drawable.bg_auth3);
            } else {
                //已认证
                if ("1".equals(docInfo.getAuthType())) {
                    //健康服务认证
                    tvAuthStatus.setText("健康服务认证");
                    tvAuthDes.setText("去升级");
                    if ("1".equals(docInfo.getUpgradeAuthStatus())) {
                        tvAuthDes.setText("审核中");
                    }

                } else if ("2".equals(docInfo.getAuthType())) {
                    //医疗执业认证
                    tvAuthStatus.setText("医疗执业认证");
                    tvAuthDes.setText("已认证");
                }
                tvAuthStatus.setBackgroundResource(R.drawable.bg_auth1);
            }
        }

    }

    private void refreshProfile() {
        DocInfo docInfo = UserManager.getDocInfo();
        UserInfo userInfo = UserManager.getUserInfo();
        if (docInfo == null || userInfo == null) {
            return;
        }
        // tvName's tag holds the avatar URL that was last loaded, so the image is requested again
        // only when the URL differs. On the first call the tag is empty, so the load always
        // happens.
        if (TextUtils.isEmpty((String) tvName.getTag()) || !((String) tvName.getTag()).equals(docInfo.getDoctorAvatar())) {
            GlideEngine.loadCornerImage(ivHead, docInfo.getDoctorAvatar(), null, 100, R.drawable.ic_default_avatar);
            tvName.setTag(docInfo.getDoctorAvatar());
        }
        bindDoctorInfo();


    }
}
