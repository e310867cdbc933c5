/*
 * Drives the doctor's own profile tab. It shows avatar, name, department, title and certification
 * state from UserManager's cached DocInfo, fetches income and order counts through the presenter,
 * and routes taps on many rows to their activities. refreshProfile runs on initData, whenever the
 * fragment becomes visible, and on event-bus messages tagged 1003. It redraws the avatar and calls
 * bindDoctorInfo, whose labels also serve as state, because onClick decides what the auth row does
 * by reading tvAuthDes's text. Most taps are refused until authStatus is "2". Results come back
 * through the DocView2 callbacks showCommonResult and showDocInfo.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dortano.yn.R;
import com.dortano.yn.app.bean.UserInfo;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.contract.DocView2;
import com.dortano.yn.di.component.DaggerMeComponent;
import com.dortano.yn.di.module.MeModule;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.model.entity.CommonResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.presenter.MePresenter;
import com.dortano.yn.mvp.ui.activity.CompleteBasePatientInfoActivity;
import com.dortano.yn.mvp.ui.activity.DataStatisticalAnalysisActivity;
import com.dortano.yn.mvp.ui.activity.DeviceManagerActivity;
import com.dortano.yn.mvp.ui.activity.FaceAuthenticationActivity;
import com.dortano.yn.mvp.ui.activity.MyEstimateActivity;
import com.dortano.yn.mvp.ui.activity.MyInfoActivity;
import com.dortano.yn.mvp.ui.activity.MyOrdersActivity;
import com.dortano.yn.mvp.ui.activity.MyPrescriptionRecordActivity;
import com.dortano.yn.mvp.ui.activity.MyScoresActivity;
import com.dortano.yn.mvp.ui.activity.PracticeCertificationActivity;
import com.dortano.yn.mvp.ui.activity.PresEffectiveMethodActivity;
import com.dortano.yn.mvp.ui.activity.ScreeningHistoryActivity;
import com.dortano.yn.mvp.ui.activity.ServiceManageActivity;
import com.dortano.yn.mvp.ui.activity.ShiftManagerActivity;
import com.dortano.yn.mvp.ui.activity.settingActivity;
import com.dortano.yn.mvp.ui.widget.VisitDocPop;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;

import org.simple.eventbus.Subscriber;

public class MeFragment extends BaseFragment<MePresenter> implements DocView2 {
    @BindView(R.id.iv_head)               RoundedImageView ivHead;
    @BindView(R.id.tv_name)               TextView         tvName;
    @BindView(R.id.iv_auth)               ImageView        ivAuth;
    @BindView(R.id.tv_auth_status)        TextView         tvAuthStatus;
    @BindView(R.id.tv_dept)               TextView         tvDept;
    @BindView(R.id.tv_line)               TextView         tvLine;
    @BindView(R.id.tv_doctor)             TextView         tvDoctor;
    @BindView(R.id.rl_points)             RelativeLayout   rlPoints;
    @BindView(R.id.iv_pingjin) ImageView ivPingjin;
    @BindView(R.id.rl_orders)
    RelativeLayout rlOrders;
    @BindView(R.id.tv_points)             TextView         tvPoints;
    @BindView(R.id.iv_settings)           ImageView        ivSettings;
    @BindView(R.id.ll_word)
    RelativeLayout  llWord;
    @BindView(R.id.iv_recipel)
    ImageView  ivRecipel;
    @BindView(R.id.tv_orders)
    TextView   tvOrders;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.iv_showEmw)
    ImageView ivShowEmw;
    @BindView(R.id.iv_service)
    ImageView ivService;
    @BindView(R.id.tv_auth_des)
    TextView  tvAuthDes;
    @BindView(R.id.ll_pingjin) RelativeLayout llPingjin;
    @BindView(R.id.ll_service) RelativeLayout llService;
    @BindView(R.id.ll_auth) RelativeLayout llAuth;
    @BindView(R.id.ll_recipel) RelativeLayout llRecipel;
    @BindView(R.id.ll_settings)RelativeLayout llSettings;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component plus a module that wraps this
        // fragment as the view, then injects this fragment's annotated fields.
        DaggerMeComponent.builder()
                .appComponent(appComponent)
                .meModule(new MeModule(this))
                .build()
                .inject(this);
    }

    @Subscriber
    public void getMsg(EventMessage event) {
        // Only EventMessage posts with tag 1003 are acted on; they redraw the header from the
        // current cached doctor data.
        if (event.getTag() == 1003) {

            refreshProfile();
        }
    }
    @Override
    protected void d3() {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        return view;
    }
    @Override
    public boolean I() {
        return super.I();
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // The popup is created here, before the first click can reach the iv_showEmw case, which
        // still checks it for null.
        visitDocPop = new VisitDocPop(getActivity());
        refreshProfile();


    }

    @Override
    public void showCommonResult(CommonResponse response) {
        // Income and order count are turned into text by concatenation with an empty string; a
        // null data payload leaves the previously shown values in place.
        if (response.getData() != null){
            tvPoints.setText(response.getData().getIncome()+"");
            tvOrders.setText(response.getData().getOrderNum()+"");
        }

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Nothing is refreshed or fetched while mPresenter is null.
        if (mPresenter != null) {
            refreshProfile();
            // The counts are requested only once the cached doctor has an id.
            if (UserManager.getDocInfo().getId() != null){
                mPresenter.loadCommonInfo();
            }
        }
    }

    /**
     * Popup that shows the cached doctor's info, anchored to llRoot when iv_showEmw is tapped.
     */
    VisitDocPop visitDocPop;

    @OnClick({R.id.iv_showEmw,R.id.ll_auth, R.id.ll_service, R.id.ll_recipel, R.id.ll_pingjin, R.id.ll_settings, R.id.rl_my_scores, R.id.rl_my_orders,R.id.ll_word, R.id.ivScanBox,R.id.iv_INFO,R.id.iv_message,R.id.rl_pres_method,R.id.rl_my})
    public void onClick(View view) {
        //未认证时只放行认证、评价、设备和设置入口
        if ((view.getId() != R.id.ll_auth) &&
                (view.getId() != R.id.ll_pingjin) &&
                (view.getId() != R.id.ivScanBox) &&
                (view.getId() != R.id.ll_settings)) {

            // For any other row, if the cached authStatus is not "2", a freshly constructed
            // DocInfo is posted on the event bus and no activity is started; what reacts to that
            // post is up to its subscribers.
            if (!isCertified()) {
                EventBusManager.getInstance().post(new DocInfo());
                return;
            }

        }
        switch (view.getId()) {
            case R.id.ll_service:
                launchActivity(new Intent(getActivity(), ServiceManageActivity.class));

                break;
            case R.id.ll_auth:
                // The branch is chosen by the label bindDoctorInfo last wrote. "已认证" opens
                // MyInfoActivity, "开通处方权限" asks the presenter to load doctor info, and "未认证" opens
                // the basic-info screen. "审核中" matches none of these, so the tap does nothing.
                if(tvAuthDes.getText().toString().trim().equals("已认证")) {
                    launchActivity(new Intent(getActivity(), MyInfoActivity.class));

                }else if(tvAuthDes.getText().toString().trim().equals("开通处方权限")) {
                    mPresenter.loadDocInfo();
                }
                else if(tvAuthDes.getText().toString().trim().equals("未认证")) {
                    // The flags are set on the DocInfo object returned by UserManager, which is
                    // then serialized into the extras under "docInfo".
                    DocInfo info = UserManager.getDocInfo();
                    Intent intent = new Intent(getActivity(), CompleteBasePatientInfoActivity.class);
                    Bundle bundle = new Bundle();
                    info.setLaunchMain(true);
                    info.setLaunchLogin(false);
                    bundle.putSerializable("docInfo", info);
                    intent.putExtras(bundle);
                    startActivity(intent);

                }
                break;
            case R.id.ll_recipel:
                launchActivity(new Intent(getActivity(), MyPrescriptionRecordActivity.class));
                break;
            case R.id.ll_pingjin:
                // Some routes call the fragment's own startActivity directly instead of going
                // through launchActivity.
                startActivity(new Intent(getActivity(), MyEstimateActivity.class));

                break;
            case R.id.ll_settings:
                launchActivity(new Intent(getActivity(), settingActivity.class));

                break;
            case R.id.rl_my_scores:
                launchActivity(new Intent(getActivity(), MyScoresActivity.class));
                break;
            case R.id.rl_my_orders:
                startActivity(new Intent(getActivity(), MyOrdersActivity.class));
                break;
            case R.id.ll_word:
                startActivity(new Intent(getActivity(), ShiftManagerActivity.class));
                break;
            case R.id.iv_INFO:
                launchActivity(new Intent(getActivity(), MyInfoActivity.class));
                break;
            case R.id.ivScanBox: {
                //未完成实名信息时先补全基本信息
                DocInfo info = UserManager.getDocInfo();
                // A realNameStatus of "1" or "2" goes on to DeviceManagerActivity. Any other
                // value, including null, opens CompleteBasePatientInfoActivity and returns early.
                if (!"2".equals(info.getRealNameStatus()) && !"1".equals(info.getRealNameStatus())) {
                    launchActivity(new Intent(getActivity(), CompleteBasePatientInfoActivity.class));
                    return;
                }
                launchActivity(new Intent(getActivity(), DeviceManagerActivity.class));
                break;
            }
            case R.id.iv_showEmw:
                if(visitDocPop !=null){
                    visitDocPop.setDocInfo(UserManager.getDocInfo());
                    visitDocPop.showWithAnimation(llRoot);
                }
                break;
            case R.id.iv_message:
                launchActivity(new Intent(getActivity(), ScreeningHistoryActivity.class));
                break;
            case R.id.rl_pres_method:
                launchActivity(new Intent(getActivity(), PresEffectiveMethodActivity.class));
                break;
            case R.id.rl_my:
                launchActivity(new Intent(getActivity(), DataStatisticalAnalysisActivity.class));
                break;
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        // Rejects a null intent, then starts it through ArmsUtils instead of the fragment's own
        // startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Writes the header and the certification labels that onClick later reads. llWord and
     * llRecipel are hidden first and shown again only for a certified authType "2", so they stay
     * hidden in every other state. For example, authStatus "2", authType "1" and upgradeAuthStatus
     * "0" give "健康服务认证" with "开通处方权限"; with upgradeAuthStatus "1" the description becomes "审核中".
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
            tvDoctor.setVisibility(View.GONE);
            tvLine.setVisibility(View.GONE);
        }
        llWord.setVisibility(View.GONE);
        llRecipel.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(docInfo.getAuthStatus())) {
            // An authStatus of "3", "0" or "1" is uncertified. Any other non-empty value, not only
            // "2", falls into the certified branch, and an empty value leaves the labels
            // untouched.
            if ("3".equals(docInfo.getAuthStatus())
                    || "0".equals(docInfo.getAuthStatus())
                    || "1".equals(docInfo.getAuthStatus())) {
                //未认证
                tvAuthStatus.setText("未认证");
                tvAuthDes.setText("未认证");
                tvAuthStatus.setBackgroundResource(R.drawable.bg_auth3);
            } else{
                //已认证
                if ("2".equals(docInfo.getAuthType())) {
                    //医疗执业认证
                    tvAuthStatus.setText("医疗执业认证");
                    tvAuthDes.setText("已认证");
                    if ("1".equals(docInfo.getUpgradeAuthStatus())) {
                        tvAuthDes.setText("审核中");
                    }

                    llWord.setVisibility(View.VISIBLE);
                    llRecipel.setVisibility(View.VISIBLE);
                } else{
                    //健康服务认证
                    tvAuthStatus.setText("健康服务认证");
                    // Reached for any authType other than "2", including null.
                    tvAuthDes.setText("开通处方权限");
                    if ("1".equals(docInfo.getUpgradeAuthStatus())) {
                        tvAuthDes.setText("审核中");
                    }
                }
                tvAuthStatus.setBackgroundResource(R.drawable.bg_auth1);
            }
        }

    }

    /**
     * Only authStatus "2" counts as certified here, which is stricter than bindDoctorInfo: a value
     * such as "4" shows certified labels there but still fails this check.
     */
    private boolean isCertified() {
        return "2".equals(UserManager.getDocInfo().getAuthStatus());
    }

    private void refreshProfile() {
        DocInfo docInfo = UserManager.getDocInfo();
        UserInfo userInfo = UserManager.getUserInfo();
        if (docInfo != null && userInfo != null) {
            // The avatar is reloaded on every refresh whenever its URL is non-null, with no
            // comparison against the stored tag; the tag is still updated.
            if (docInfo.getDoctorAvatar() != null) {
                GlideEngine.loadCornerImage(ivHead, docInfo.getDoctorAvatar(), null, 100, R.drawable.ic_default_avatar);
                tvName.setTag(docInfo.getDoctorAvatar());
            }

            bindDoctorInfo();
        }


    }

    /**
     * Shows the message to the user after passing it to Preconditions.checkNotNull.
     */
    @Override
    public void showMessage(String errMsg) {
        Preconditions.checkNotNull(errMsg);
        ArmsUtils.makeText(getActivity(), errMsg);

    }

    @Override
    public void showDocInfo(DocInfo info) {
        // Chooses the next certification step from the given DocInfo. With realNameStatus "2",
        // authStatus "1" shows a pending message, "3" or "0" opens PracticeCertificationActivity,
        // and any other authStatus does nothing. realNameStatus "1" opens
        // FaceAuthenticationActivity, and every other value, including null, opens
        // CompleteBasePatientInfoActivity.
        if ("2".equals(info.getRealNameStatus())) {
           if("1".equals(info.getAuthStatus())){
            showMessage("医疗执业资质认证审核中");
           } else if ("3".equals(info.getAuthStatus()) || "0".equals(info.getAuthStatus())) {
                Intent intent = new Intent(getActivity(), PracticeCertificationActivity.class);

                Bundle bundle = new Bundle();
                // upgradeAuthStatus is reset to "0" on the passed object before it is serialized
                // into the extras.
                info.setUpgradeAuthStatus("0");
                bundle.putSerializable("docInfo", info);
                intent.putExtras(bundle);
                launchActivity(intent);
           }

        }
        else if ("1".equals(info.getRealNameStatus())) {
            Intent intent = new Intent(getActivity(), FaceAuthenticationActivity.class);
            Bundle bundle = new Bundle();
            info.setUpgradeAuthStatus("0");
            bundle.putSerializable("docInfo", info);
            intent.putExtras(bundle);
            launchActivity(intent);

        }
        else{
            Intent intent = new Intent(getActivity(), CompleteBasePatientInfoActivity.class);

            Bundle bundle = new Bundle();
            bundle.putSerializable("docInfo", info);
            intent.putExtras(bundle);
            launchActivity(intent);
        }
    }
}
