/*
 * Drives the doctor's home screen: a grid of function entries, a news list, patient counts, a
 * time-of-day label, and a qualification card whose text and target follow the doctor's
 * verification statuses. Auth, real-name and upgrade statuses are read from UserManager's DocInfo
 * each time they are used. refreshApplyCard rebuilds the grid and the card, and runs again when a
 * DocBaseInfoResponse event arrives. The presenter returns data to showHomeAnalysis, showHomeNews
 * and showDocInfo. The grid and news lists are shared in place with their adapters, and a Timer
 * task updates the time label until onDestroy cancels it.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.app.utils.SpUtils;
import com.dortano.yn.contract.HomeNewsView;
import com.dortano.yn.di.component.HomeComponentImpl;
import com.dortano.yn.di.module.HomeModule;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.model.entity.AgencyInfo;
import com.dortano.yn.mvp.model.entity.DocBaseInfoResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.model.entity.HomeAnalysis;
import com.dortano.yn.mvp.model.entity.HomeFunctionInfo;
import com.dortano.yn.mvp.model.entity.HomeNewsResponse;
import com.dortano.yn.mvp.model.entity.HomeResponse;
import com.dortano.yn.mvp.model.entity.TimeEnum;
import com.dortano.yn.mvp.presenter.HomePresenter;
import com.dortano.yn.mvp.ui.activity.AbnomalGlucoseActivity;
import com.dortano.yn.mvp.ui.activity.AbnormalBPActivity;
import com.dortano.yn.mvp.ui.activity.AddIndicateTestPatientActivity;
import com.dortano.yn.mvp.ui.activity.AddPatientActivity;
import com.dortano.yn.mvp.ui.activity.AllInquiryActivity;
import com.dortano.yn.mvp.ui.activity.CGMHistoryRecordActivity;
import com.dortano.yn.mvp.ui.activity.CompleteBasePatientInfoActivity;
import com.dortano.yn.mvp.ui.activity.DataStatisticalAnalysisActivity;
import com.dortano.yn.mvp.ui.activity.FaceAuthenticationActivity;
import com.dortano.yn.mvp.ui.activity.FollowUpManagementActivity;
import com.dortano.yn.mvp.ui.activity.HealthServicePackageActivity;
import com.dortano.yn.mvp.ui.activity.MessageNoticeActivity;
import com.dortano.yn.mvp.ui.activity.MyPrescriptionRecordActivity;
import com.dortano.yn.mvp.ui.activity.NewsActivity;
import com.dortano.yn.mvp.ui.activity.NewsDetailActivity;
import com.dortano.yn.mvp.ui.activity.PatientEducateActivity;
import com.dortano.yn.mvp.ui.activity.PatientMonitorActivity;
import com.dortano.yn.mvp.ui.activity.PracticeCertificationActivity;
import com.dortano.yn.mvp.ui.activity.PrescriptionConfirmActivity;
import com.dortano.yn.mvp.ui.activity.QuestionnaireEvaActivity;
import com.dortano.yn.mvp.ui.activity.UnTestPatientsActivity;
import com.dortano.yn.mvp.ui.adapter.NewsAdapter;
import com.dortano.yn.mvp.ui.widget.MsgView;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.simple.eventbus.Subscriber;

/**
 * des:首页
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeNewsView {

    /**
     * Created with the fragment and runs timeUpdateTask. onDestroy cancels it and nulls it
     * together with the task.
     */
    private Timer timer = new Timer();

    @BindView(R.id.abnormal_count_tv)
    TextView abnormalCountTv;
    @BindView(R.id.hyper_count_tv)
    TextView hyperCountTv;
    @BindView(R.id.patient_num_tv)
    TextView patientNumTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The news list adapter is built in initViews over newsRecords, so both refer to the same
     * list.
     */
    private NewsAdapter newsAdapter;
    /**
     * Set in initViews from the login info's mch_id. It falls back to an empty string when that
     * value is null or empty.
     */
    private String mchId = "";
    /**
     * The backing list of newsAdapter. showHomeNews clears and refills this same instance, and
     * news clicks look records up by adapter position.
     */
    private List<HomeNewsResponse.Record> newsRecords = new ArrayList<>();
    @BindView(R.id.iv_msg_notice)
    ImageView ivMsgNotice;
    @BindView(R.id.rtv_msg_tips)
    MsgView rtvMsgTips;
    @BindView(R.id.time_name_tv)
    TextView timeNameTv;
    /**
     * Kept as a field so onDestroy can cancel it apart from the Timer.
     */
    private TimerTask timeUpdateTask;
    @BindView(R.id.djz_tv)
    TextView djzTv;
    @BindView(R.id.jz_tv)
    TextView jzTv;
    private List<AgencyInfo> agencyInfos = new ArrayList<>();

    @BindView(R.id.functionRecyclerView)
    RecyclerView functionRecyclerView;

    @BindView(R.id.home_base_tv)
    TextView homeBaseTv;

    /**
     * The qualification card. refreshApplyCard sets its visibility and the title, subtitle, button
     * text and image of its children.
     */
    @BindView(R.id.applayRl)
    RelativeLayout applayRl;
    @BindView(R.id.applayTitleTv)
    TextView applayTitleTv;
    @BindView(R.id.applaySubTitleTv)
    TextView applaySubTitleTv;
    @BindView(R.id.applayButtonTv)
    TextView applayButtonTv;
    @BindView(R.id.applayIv)
    ImageView applayIv;

    /**
     * Built in initViews over functionInfos. It stays null until then, which is why
     * loadFunctionItems checks it.
     */
    private BaseQuickAdapter functionAdapter;
    /**
     * The backing list of the grid adapter, rebuilt in place by loadFunctionItems. onFunctionClick
     * and getMsg read entries by position, so the order of adds decides which index holds which
     * type.
     */
    private List<HomeFunctionInfo> functionInfos = new ArrayList<>();


    /**
     * Rebuilds the grid. Screening (type 1) is always enabled, and every other entry is enabled
     * only while isAuthApproved holds. The first seven adds are unconditional, so index 6 is
     * always the questionnaire entry. Two optional entries follow, then two fixed ones, so the
     * list always has at least nine entries.
     */
    private void loadFunctionItems() {
        boolean haveOrgBase = isAuthApproved();
        DocInfo docInfo = UserManager.getDocInfo();
        functionInfos.clear();
        functionInfos.add(new HomeFunctionInfo("指标筛查", 1, true, 0, 2131231011));

        functionInfos.add(new HomeFunctionInfo("添加患者", 0, haveOrgBase, 0, 2131230977));
        functionInfos.add(new HomeFunctionInfo("随访管理", 2, haveOrgBase, 0, 2131230942));
        functionInfos.add(new HomeFunctionInfo("未测患者", 3, haveOrgBase, 0, 2131230938));
        functionInfos.add(new HomeFunctionInfo("健康服务包", 4, haveOrgBase, 0, 2131624004));
        functionInfos.add(new HomeFunctionInfo("患者教育", 5, haveOrgBase, 0, 2131230944));
        functionInfos.add(new HomeFunctionInfo("问卷评估", 6, haveOrgBase, 0, 2131624063));
        //指定商户才显示处方确认
        String mchCode = UserManager.getLoginInfo().getMch_code();
        // Only one merchant code adds the prescription-confirm entry (type 7). Without it, index 7
        // holds whichever entry is added next.
        if ("jianheng.com".equals(mchCode)) {
            functionInfos.add(new HomeFunctionInfo("处方确认", 7, haveOrgBase, 0, 2131231107));
        }
        // My-prescriptions (type 8) needs a non-empty auth status other than "0", "1" or "3", plus
        // auth type "2". For example, status "2" with type "2" adds it. Status "2" with type "1"
        // does not, and neither does a null status.
        if (!TextUtils.isEmpty(docInfo.getAuthStatus()) && !"3".equals(docInfo.getAuthStatus()) && !"0".equals(docInfo.getAuthStatus()) && !"1".equals(docInfo.getAuthStatus())) {
            if ("2".equals(docInfo.getAuthType())) {
                functionInfos.add(new HomeFunctionInfo("我的处方", 8, haveOrgBase, 0, 2131230929));
            }
        }
        functionInfos.add(new HomeFunctionInfo("统计分析", 9, haveOrgBase, 0, 2131230923));
        functionInfos.add(new HomeFunctionInfo("动态血糖", 10, haveOrgBase, 0, 2131623955));

        // The list is rebuilt either way; only the notify step is skipped before initViews creates
        // the adapter.
        if (functionAdapter != null) {
            functionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads UserManager's DocInfo on every call, so a status change there affects the next click
     * without a refresh. Only auth status "2" counts as approved, and a null status gives false.
     */
    private boolean isAuthApproved() {
        return "2".equals(UserManager.getDocInfo().getAuthStatus());
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the inflated view without attaching it to the container.
        return inflater.inflate(2131493124, container, false);
    }

    /**
     * Rebuilds the function grid first, then sets the card. Auth type "2" also needs real-name
     * status "2" before the auth status is checked. Auth type "1" goes straight to the auth
     * status. Any other type, including null, shows the not-submitted card. Every test has the
     * form "x".equals(value), so a null status falls into the last else at its level.
     */
    private void refreshApplyCard() {
        loadFunctionItems();
        DocInfo docInfo = UserManager.getDocInfo();
        if ("2".equals(docInfo.getAuthType())) {
            if ("2".equals(docInfo.getRealNameStatus())) {//实名认证
                if ("2".equals(docInfo.getAuthStatus())) {
                    // Approved: the card starts hidden and stays hidden when the upgrade status is
                    // "-1". Otherwise the upgrade status picks one of the cards below.
                    applayRl.setVisibility(View.GONE);
                    //升级认证状态不为-1
                    if (!"-1".equals(docInfo.getUpgradeAuthStatus())) {
                        if ("2".equals(docInfo.getUpgradeAuthStatus())) {
                            applayRl.setVisibility(View.GONE);
                        } else if ("1".equals(docInfo.getUpgradeAuthStatus())) {
                            // The upgrade is under review, so the card shows the in-review state,
                            // with the same texts as auth status "1".
                            applayRl.setVisibility(View.VISIBLE);
                            applayTitleTv.setText("资质认证审核中");
                            applaySubTitleTv.setText("请耐心等待认证通过");
                            applayButtonTv.setText("联系客服");
                            applayIv.setImageResource(2131624040);
                        } else if ("3".equals(docInfo.getUpgradeAuthStatus())) {
                            applayRl.setVisibility(View.VISIBLE);
                            applayTitleTv.setText("资质认证未通过");
                            applaySubTitleTv.setText("您可以修改资料重新认证");
                            applayButtonTv.setText("修改资料");
                            applayIv.setImageResource(2131624009);
                        } else if ("2".equals(docInfo.getAuthType())) {
                            applayRl.setVisibility(View.GONE);
                        } else {
                            applayRl.setVisibility(View.VISIBLE);
                            applayTitleTv.setText("您还未提交医疗执业资质认证");
                            applaySubTitleTv.setText("认证后可使用APP管理您的患者");
                            applayButtonTv.setText("完善认证");
                            applayIv.setImageResource(2131624040);
                        }
                    }

                } else if ("1".equals(docInfo.getAuthStatus())) {
                    // Auth status "1" is the in-review card. Its contact-support button becomes a
                    // phone call in onApplyClick.
                    applayRl.setVisibility(View.VISIBLE);
                    applayTitleTv.setText("资质认证审核中");
                    applaySubTitleTv.setText("请耐心等待认证通过");
                    applayButtonTv.setText("联系客服");
                    applayIv.setImageResource(2131624040);
                } else if ("3".equals(docInfo.getAuthStatus())) {
                    // Auth status "3" is the rejected card. Its edit button opens practice
                    // certification in onApplyClick.
                    applayRl.setVisibility(View.VISIBLE);
                    applayTitleTv.setText("资质认证未通过");
                    applaySubTitleTv.setText("您可以修改资料重新认证");
                    applayButtonTv.setText("修改资料");
                    applayIv.setImageResource(2131624009);
                } else {
                    // Any other auth status, such as "0" or null, shows the not-submitted card.
                    applayRl.setVisibility(View.VISIBLE);
                    applayTitleTv.setText("您还未提交资质认证");
                    applaySubTitleTv.setText("认证后可使用APP管理您的患者");
                    applayButtonTv.setText("完善认证");
                    applayIv.setImageResource(2131624040);
                }
            } else {
                // Real-name status is not "2". The same not-submitted card appears, but
                // onApplyClick routes its button to face authentication or to base-info completion
                // instead.
                applayRl.setVisibility(View.VISIBLE);
                applayTitleTv.setText("您还未提交资质认证");
                applaySubTitleTv.setText("认证后可使用APP管理您的患者");
                applayButtonTv.setText("完善认证");
                applayIv.setImageResource(2131624040);
            }
        } else if ("1".equals(docInfo.getAuthType())) {
            // Auth type "1" skips the real-name check and decides on auth status alone.
            if ("2".equals(docInfo.getAuthStatus())) {
                applayRl.setVisibility(View.GONE);
                //升级认证状态不为-1
                if (!"-1".equals(docInfo.getUpgradeAuthStatus())) {

                    if ("2".equals(docInfo.getUpgradeAuthStatus())) {
                        applayRl.setVisibility(View.GONE);
                    } else if ("1".equals(docInfo.getUpgradeAuthStatus())) {
                        applayRl.setVisibility(View.VISIBLE);
                        applayTitleTv.setText("资质认证审核中");
                        applaySubTitleTv.setText("请耐心等待认证通过");
                        applayButtonTv.setText("联系客服");
                        applayIv.setImageResource(2131624040);
                    } else if ("3".equals(docInfo.getUpgradeAuthStatus())) {
                        applayRl.setVisibility(View.VISIBLE);
                        applayTitleTv.setText("资质认证未通过");
                        applaySubTitleTv.setText("您可以修改资料重新认证");
                        applayButtonTv.setText("修改资料");
                        applayIv.setImageResource(2131624009);
                    } else if ("2".equals(docInfo.getAuthType())) {
                        applayRl.setVisibility(View.GONE);
                    } else {
                        // With auth type "1" the preceding type test is false. So any other
                        // upgrade status, null included, shows this card, which asks for medical
                        // practice qualification.
                        applayRl.setVisibility(View.VISIBLE);
                        applayTitleTv.setText("您还未提交医疗执业资质认证");
                        applaySubTitleTv.setText("认证后可使用APP管理您的患者");
                        applayButtonTv.setText("完善认证");
                        applayIv.setImageResource(2131624040);
                    }
                }

            } else if ("1".equals(docInfo.getAuthStatus())) {
                applayRl.setVisibility(View.VISIBLE);
                applayTitleTv.setText("资质认证审核中");
                applaySubTitleTv.setText("请耐心等待认证通过");
                applayButtonTv.setText("联系客服");
                applayIv.setImageResource(2131624040);
            } else if ("3".equals(docInfo.getAuthStatus())) {
                applayRl.setVisibility(View.VISIBLE);
                applayTitleTv.setText("资质认证未通过");
                applaySubTitleTv.setText("您可以修改资料重新认证");
                applayButtonTv.setText("修改资料");
                applayIv.setImageResource(2131624009);
            } else {
                applayRl.setVisibility(View.VISIBLE);
                applayTitleTv.setText("您还未提交资质认证");
                applaySubTitleTv.setText("认证后可使用APP管理您的患者");
                applayButtonTv.setText("完善认证");
                applayIv.setImageResource(2131624040);
            }
        } else {
            // Reached for auth types other than "1" and "2", null included.
            applayRl.setVisibility(View.VISIBLE);
            applayTitleTv.setText("您还未提交资质认证");
            applaySubTitleTv.setText("认证后可使用APP管理您的患者");
            applayButtonTv.setText("完善认证");
            applayIv.setImageResource(2131624040);
        }

    }


    /**
     * Matches the card states set by refreshApplyCard. In review dials the hotline. Rejected, or
     * status "0", opens practice certification with the DocInfo. Approved with an upgrade status
     * other than "-1" reloads DocInfo, and showDocInfo routes the result. Approved with upgrade
     * status "-1" does nothing.
     */
    private void onApplyClick() {
        //根据认证类型和各项认证状态决定跳转
        DocInfo docInfo = UserManager.getDocInfo();
        if ("2".equals(docInfo.getAuthType())) {
            if ("2".equals(docInfo.getRealNameStatus())) {//实名认证
                //判断执业认证的状态
                if ("1".equals(docInfo.getAuthStatus())) {
                    callHotline("000-0000-0000");
                } else if ("3".equals(docInfo.getAuthStatus()) || "0".equals(docInfo.getAuthStatus())) {
                    Intent intent = new Intent(getActivity(), PracticeCertificationActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("docInfo", docInfo);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                } else if ("2".equals(docInfo.getAuthStatus())) {
                    if (!"-1".equals(docInfo.getUpgradeAuthStatus())) {
                        // The decision moves to showDocInfo, which acts on the reloaded DocInfo
                        // rather than the cached one.
                        mPresenter.loadDocInfo();

                    }
                }
            } else if ("1".equals(docInfo.getRealNameStatus())) {
                // Real-name status "1" opens face authentication with the DocInfo. Any other value
                // except "2" opens base-info completion with no extras.
                Intent intent = new Intent(getActivity(), FaceAuthenticationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("docInfo", docInfo);
                intent.putExtras(bundle);
                launchActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), CompleteBasePatientInfoActivity.class);
                launchActivity(intent);
            }
        } else if ("1".equals(docInfo.getAuthType())) {
            // The same routing as the real-name-verified path above, without the real-name check.
            if ("1".equals(docInfo.getAuthStatus())) {
                callHotline("000-0000-0000");
            } else if ("3".equals(docInfo.getAuthStatus()) || "0".equals(docInfo.getAuthStatus())) {
                Intent intent = new Intent(getActivity(), PracticeCertificationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("docInfo", docInfo);
                intent.putExtras(bundle);
                launchActivity(intent);
            } else if ("2".equals(docInfo.getAuthStatus())) {
                if (!"-1".equals(docInfo.getUpgradeAuthStatus())) {
                    mPresenter.loadDocInfo();

                }
            }
        } else {//默认的
            // Unlike the other branches, this one marks the DocInfo to launch main rather than
            // login, and starts the activity directly instead of going through launchActivity.
            Intent intent = new Intent(getActivity(), CompleteBasePatientInfoActivity.class);
            Bundle bundle = new Bundle();
            docInfo.setLaunchMain(true);
            docInfo.setLaunchLogin(false);
            bundle.putSerializable("docInfo", docInfo);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Subscriber
    public void onApplay(DocBaseInfoResponse docBaseInfoResponse) {
        // The event only acts as a trigger. refreshApplyCard reads the statuses from UserManager,
        // not from this response.
        if (docBaseInfoResponse != null) {
            refreshApplyCard();
        }
    }


    /**
     * Callback for loadDocInfo. It routes on real-name status only. Real-name status "2" with an
     * auth status other than "0", "1" or "3" does nothing, unless the auth status is "2" and the
     * upgrade status is "1" or "3", which are routed like auth status "1" and "3".
     */
    @Override
    public void showDocInfo(DocInfo docInfo) {
        if ("2".equals(docInfo.getRealNameStatus())) {//实名认证
            //判断执业认证的状态
            if ("1".equals(docInfo.getAuthStatus()) || ("2".equals(docInfo.getAuthStatus()) && "1".equals(docInfo.getUpgradeAuthStatus()))) {
                callHotline("000-0000-0000");
            } else if ("3".equals(docInfo.getAuthStatus()) || "0".equals(docInfo.getAuthStatus()) || ("2".equals(docInfo.getAuthStatus()) && "3".equals(docInfo.getUpgradeAuthStatus()))) {
                Intent intent = new Intent(getActivity(), PracticeCertificationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("docInfo", docInfo);
                intent.putExtras(bundle);
                launchActivity(intent);
            }
        } else if ("1".equals(docInfo.getRealNameStatus())) {
            Intent intent = new Intent(getActivity(), FaceAuthenticationActivity.class);
            Bundle bundle = new Bundle();
            // The forwarded DocInfo carries upgrade status "0" instead of the loaded value.
            docInfo.setUpgradeAuthStatus("0");
            bundle.putSerializable("docInfo", docInfo);
            intent.putExtras(bundle);
            launchActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), CompleteBasePatientInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("docInfo", docInfo);
            intent.putExtras(bundle);
            launchActivity(intent);
        }
    }

    private void callHotline(String phone) {
        callPhone(phone);
    }

    /**
     * position comes from NewsAdapter, whose data is newsRecords, so it indexes the same list. The
     * record's id goes out as the "newId" extra.
     */
    private void onNewsItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
        intent.putExtra("newId", newsRecords.get(position).getId());
        launchActivity(intent);
    }

    /**
     * The target is chosen by the entry's type, not its position, so reordering the adds in
     * loadFunctionItems does not change where an entry leads.
     */
    private void onFunctionItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        onFunctionClick(position);
    }

    private void onFunctionClick(int position) {
        boolean isHaveAuth = isAuthApproved();

        // The screening entry (type 1) stays usable without approval; every other entry posts an
        // empty DocInfo through EventBusManager.getInstance().post and stops, leaving the real handling to whichever
        // subscriber receives it.
        if (!isHaveAuth && functionInfos.get(position).getType() != 1) {
            EventBusManager.getInstance().post(new DocInfo());
            return;
        }
        // Type 1 is the only type that can reach this switch without approval.
        switch (functionInfos.get(position).getType()) {
            case 0:
                launchActivity(new Intent(getActivity(), AddPatientActivity.class));
                break;
            case 3:
                launchActivity(new Intent(getActivity(), UnTestPatientsActivity.class));
                break;
            case 2:
                launchActivity(new Intent(getActivity(), FollowUpManagementActivity.class));
                break;
            case 1:

                //权限判断
                DocInfo docInfo = UserManager.getDocInfo();
                // Screening still requires real-name status "1" or "2" to reach indicator
                // screening. A null or other status opens base-info completion first.
                if ("2".equals(docInfo.getRealNameStatus()) || "1".equals(docInfo.getRealNameStatus())) {
                    launchActivity(new Intent(getActivity(), AddIndicateTestPatientActivity.class));
                } else {
                    launchActivity(new Intent(getActivity(), CompleteBasePatientInfoActivity.class));
                }

                break;
            case 5:
                launchActivity(new Intent(getActivity(), PatientEducateActivity.class));
                break;
            case 9:
                launchActivity(new Intent(getActivity(), DataStatisticalAnalysisActivity.class));
                break;
            case 4:
                launchActivity(new Intent(getActivity(), HealthServicePackageActivity.class));

                break;
            case 6://问卷评估
                launchActivity(new Intent(getActivity(), QuestionnaireEvaActivity.class));
                break;
            case 10:
                launchActivity(new Intent(getActivity(), CGMHistoryRecordActivity.class));
                break;
            case 7:
                launchActivity(new Intent(getActivity(), PrescriptionConfirmActivity.class));
                break;
            case 8:
                launchActivity(new Intent(getActivity(), MyPrescriptionRecordActivity.class));
                break;
        }
    }

    /**
     * Places the call with ACTION_CALL when CALL_PHONE is granted. For example, phone "x" becomes
     * the URI "tel:x". Without the permission only an informational dialog is shown; no call is
     * placed and no permission is requested here.
     */
    private void callPhone(final String phone) {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

            new MaterialDialog.Builder(getActivity())
                    .content(getActivity().getResources().getString(2131755339))
                    .contentGravity(GravityEnum.CENTER)
                    .positiveText(getActivity().getResources().getString(2131755537))
                    .contentColor(getResources().getColor(2131099701))

                    .onPositive((dialog, which) -> {
                    }).show();
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);
        }
    }

    /**
     * Loads home data only when the presenter exists, the "user_agree" preference is true (it
     * defaults to false), and a login token is present. Analysis also needs a non-empty doctor id,
     * while news needs only the token.
     */
    @Override
    protected void d3() {
        Boolean isFirst = (Boolean) SpUtils.get("user_agree", false);
        if (mPresenter != null) {
            if (isFirst) {
                if (!TextUtils.isEmpty(UserManager.getLoginInfo().getToken())) {
                    if (!TextUtils.isEmpty(UserManager.getDocInfo().getId())) {
                        mPresenter.loadHomeAnalysis();
                    }
                    mPresenter.loadHomeNews();
                }
            }
        }
    }

    /**
     * Sets up both lists and the label timer. It calls refreshApplyCard last, after
     * functionAdapter exists, so the first grid rebuild notifies the adapter.
     */
    private void initViews() {
        //初始化新闻列表
        newsAdapter = new NewsAdapter(newsRecords, getActivity());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(newsAdapter);
        newsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onNewsItemChildClick(adapter, view, position);
        });
        // TextUtils.isEmpty treats null as empty, so a missing mch_id stores "" rather than null.
        mchId = TextUtils.isEmpty(UserManager.getLoginInfo().getMch_id()) ? "" : UserManager.getLoginInfo().getMch_id();

        // Runs on the Timer's background thread. When the fragment is resumed, it computes the
        // label there and posts only the text change to the UI thread. Ticks while not resumed are
        // skipped, and onResume catches up.
        timeUpdateTask = new TimerTask() {
            @Override
            public void run() {
                if (isResumed()) {
                    String timeName = TimeEnum.getTimeNameBycurrent();

                    getActivity().runOnUiThread(() -> {
                        setTimeName(timeName);
                    });
                }
            }

            private void setTimeName(String t) {
                if (timeNameTv != null) {
                    timeNameTv.setText(t);
                }
            }
        };
        // The first tick waits getTimeDifByCurrent milliseconds, Timer's unit, and later ticks
        // follow at the fixed period below.
        long delay = TimeEnum.getTimeDifByCurrent();
        // 每两小时刷新一次时间段
        timer.schedule(timeUpdateTask, delay, 7200000L);


        // Four columns, so nine entries lay out as rows of 4, 4 and 1.
        GridLayoutManager layoutManager1 = new GridLayoutManager(getActivity(), 4);
        functionRecyclerView.setLayoutManager(layoutManager1);


        // Disabled entries get a grey label and a 0.6-alpha icon but keep their click listener,
        // which is why onFunctionClick checks approval again. The badge shows only for a positive
        // count and is capped above 99; for example, 120 shows "99+" and 42 shows "42".
        functionAdapter = new BaseQuickAdapter<HomeFunctionInfo, BaseViewHolder>(2131493225, functionInfos) {
            @Override
            protected void convert(BaseViewHolder helper, HomeFunctionInfo item) {
                helper.setText(R.id.function_name_tv, item.getName());
                helper.setTextColor(R.id.function_name_tv, item.isClickAble() ? getResources().getColor(R.color.color_48505D) : getResources().getColor(2131099821));
                ImageView imageView = helper.getView(R.id.function_icon_iv);
                imageView.setAlpha(item.isClickAble() ? 1f : 0.6f);
                helper.setImageResource(R.id.function_icon_iv, item.getDrawableRes());
                helper.setVisible(R.id.rtvMsgTipsFunction, item.getMsgNum() > 0);
                if (item.getMsgNum() > 0) {
                    MsgView msgView = helper.getView(R.id.rtvMsgTipsFunction);
                    msgView.setText(String.valueOf(item.getMsgNum() > 99 ? "99+" : item.getMsgNum()));
                }
                // Only the iv_root child fires the item-child listener attached below.
                helper.addOnClickListener(R.id.iv_root);
            }
        };
        functionRecyclerView.setAdapter(functionAdapter);
        functionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onFunctionItemChildClick(adapter, view, position);
        });

        refreshApplyCard();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the DI component with a HomeModule bound to this fragment and injects it into
        // this fragment.
        HomeComponentImpl.builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    /**
     * The host activity must be the arms BaseActivity, because the cast is unchecked.
     */
    @Override
    public void showLoading() {
        ((com.jess.arms.base.BaseActivity) getActivity()).D4();
    }

    /**
     * Runs each time the fragment becomes visible. Analysis loads only when approved; news always
     * loads. Unlike d3, it does not check the agreement flag, the token or the doctor id.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (mPresenter != null) {
            if (isAuthApproved()) {
                mPresenter.loadHomeAnalysis();
            }
            mPresenter.loadHomeNews();
        }
    }

    @Subscriber
    public void getMsg(EventMessage mm) {
        // Only tag 1001 is handled, and its value is cast to HomeResponse.PatientApply. Events
        // that arrive while the fragment is not resumed are dropped, so the badges keep their old
        // counts until a later event.
        if (mm.getTag() == 1001) {
            if (isResumed()) {
                HomeResponse.PatientApply patientApply = (HomeResponse.PatientApply) mm.getValue();
                if (patientApply != null) {
                    // Caps the notice count: 150 becomes "99+" and 7 stays "7". At 0 the badge
                    // becomes INVISIBLE, so it keeps its layout space.
                    String msgNum = patientApply.getNoticeNum() > 99 ? "99+" : patientApply.getNoticeNum() + "";
                    rtvMsgTips.setText(msgNum);
                    rtvMsgTips.setVisibility(patientApply.getNoticeNum() > 0 ? View.VISIBLE : View.INVISIBLE);
                    // Index 7 holds type 7 only when the merchant entry was added, so this check
                    // stops the prescription count from landing on another entry. Index 6 is
                    // always the questionnaire entry, so it needs no check.
                    if (functionInfos.get(7).getType() == 7) {
                        functionInfos.get(7).setMsgNum(patientApply.getUndoPrescriptionApplyNum());
                        functionAdapter.notifyItemChanged(7);
                    }
                    functionInfos.get(6).setMsgNum(patientApply.getQuestUnAssessNum());
                    functionAdapter.notifyItemChanged(6);
                }
            }
        }
    }

    @OnClick({R.id.applayButtonTv, R.id.tv_look_all, R.id.ll_hyper, R.id.ll_abnomal_blood_sugar, R.id.iv_msg_notice, R.id.ll_join, R.id.ll_one, R.id.ll_two, 2131296824})
    public void onClick(View view) {
        // Stops here whenever MethodFlagCache.isEnabled returns true for the clicked id.
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }
        // The apply button and the view-all link work without approval. The other gated targets
        // post an empty DocInfo event and stop while the doctor is unapproved.
        if (view.getId() != R.id.applayButtonTv && view.getId() != R.id.tv_look_all && view.getId() != 2131296898 && !isAuthApproved()) {
            EventBusManager.getInstance().post(new DocInfo());
            return;
        }
        switch (view.getId()) {
            case R.id.applayButtonTv://认证
                onApplyClick();
                break;
            case R.id.ll_abnomal_blood_sugar://血糖异常
                launchActivity(new Intent(getActivity(), AbnomalGlucoseActivity.class));
                break;
            case R.id.ll_hyper://血压异常
                launchActivity(new Intent(getActivity(), AbnormalBPActivity.class));
                break;
            case R.id.iv_msg_notice://消息通知
                launchActivity(new Intent(getActivity(), MessageNoticeActivity.class));
                break;
            case R.id.tv_look_all://查看所有新闻
                launchActivity(new Intent(getActivity(), NewsActivity.class));
                break;
            case R.id.ll_join:
                launchActivity(new Intent(getActivity(), PatientMonitorActivity.class));
                break;
            case R.id.ll_one:
                // Both inquiry targets open the same screen and differ only in INQUIRY_TYPE, 1 or
                // 2.
                Intent intent = new Intent(getActivity(), AllInquiryActivity.class);
                intent.putExtra("INQUIRY_TYPE", 1);
                startActivity(intent);
                break;
            case R.id.ll_two:
                Intent intent2 = new Intent(getActivity(), AllInquiryActivity.class);
                intent2.putExtra("INQUIRY_TYPE", 2);
                startActivity(intent2);
                break;

            // Opens the news list with a fixed "type" extra.
            case 2131296824:
                Intent intent3 = new Intent(getActivity(), NewsActivity.class);
                intent3.putExtra("type", "1551481988896333825");
                startActivity(intent3);
                break;
        }
    }

    @Override
    public void showHomeNews(HomeNewsResponse homeNewsResponse) {

        // Refills the adapter-shared list in place, then marks only the last record with
        // setLast(true). An empty result marks nothing.
        newsRecords.clear();
        newsRecords.addAll(homeNewsResponse.getData().getRecords());
        if (newsRecords.size() > 0) {
            newsRecords.get(newsRecords.size() - 1).setLast(true);
        }
        newsAdapter.notifyDataSetChanged();
        //判断当前时间段
        String timeName = TimeEnum.getTimeNameBycurrent();

        // The time label is also refreshed whenever news arrives.
        if (timeNameTv != null) {
            timeNameTv.setText(timeName);
        }
    }

    @Override
    public void hideLoading() {
        ((com.jess.arms.base.BaseActivity) getActivity()).z4();
    }

    /**
     * Every navigation through launchActivity goes through Preconditions.checkNotNull and then ArmsUtils.startActivity. The direct startActivity calls
     * in this class bypass both.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showHomeAnalysis(HomeAnalysis homeAnalysis) {
        abnormalCountTv.setText(String.valueOf(homeAnalysis.getGluAbnormalPatCount()));
        hyperCountTv.setText(String.valueOf(homeAnalysis.getBpAbnormalPatCount()));
        // Counts are shown as plain numbers. The two consultation counts below get the 人 suffix;
        // for example, 3 becomes "3人".
        patientNumTv.setText(String.valueOf(homeAnalysis.getTestPatCount()));
        /**
         * 待接诊
         */
        int waitProcessNum = homeAnalysis.getWaitProcessNum();
        djzTv.setText(String.format("%d人", waitProcessNum));

        /**
         * 接诊中
         */
        int processNum = homeAnalysis.getProcessNum();
        jzTv.setText(String.format("%d人", processNum));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the label at once, because the timer task fires only on its schedule and skips
        // ticks while the fragment is not resumed.
        String timeName = TimeEnum.getTimeNameBycurrent();
        if (timeNameTv != null) {
            timeNameTv.setText(timeName);
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the task, then the Timer, and nulls both, so the null checks turn a second call
        // into a no-op.
        super.onDestroy();
        if (timer != null) {
            if (timeUpdateTask != null) {
                timeUpdateTask.cancel();
                timeUpdateTask = null;
            }
            timer.cancel();
            timer = null;
        }
    }
}
