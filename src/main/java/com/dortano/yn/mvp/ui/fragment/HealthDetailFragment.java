/*
 * Renders one patient's health dashboard in a fragment. It takes an inquiry record from
 * newInstance, asks the presenter for the patient's detail, tags, indicators, daily records,
 * cases, prescriptions, orders, follow-ups, health reports and CGM devices, and fills one screen
 * section from each response. Loading starts in loadPatientData, which is reached from d3,
 * pull-to-refresh and onResume; the swipe spinner stops when showPatientDetail runs. Most list
 * sections rebuild their rows from scratch on every response, show at most three rows (two for
 * follow-ups) and store each row's index as its view tag so that click handlers can find the
 * record again. Click handlers open detail activities or web pages with patient identity built
 * from patientDetail plus the inquiry record's account id, and many of them read patientDetail,
 * which stays null until showPatientDetail has run.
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
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.highlight.Highlight;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.labels.LabelsView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.d.o;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dortano.yn.di.component.DaggerHealthDetailComponent;
import com.dortano.yn.aliqin.AppUtils;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.contract.PatientDetailView;
import com.dortano.yn.mvp.model.entity.AbnormalBlood;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CGMInfo;
import com.dortano.yn.mvp.model.entity.CGMTrendInfoResponse;
import com.dortano.yn.mvp.model.entity.FollowUpResponse;
import com.dortano.yn.mvp.model.entity.HealthReportResponse;
import com.dortano.yn.mvp.model.entity.InquiryResponse;
import com.dortano.yn.mvp.model.entity.MyOrdersResponse;
import com.dortano.yn.mvp.model.entity.PatientCaseBean;
import com.dortano.yn.mvp.model.entity.PatientDailyInfo;
import com.dortano.yn.mvp.model.entity.PatientDetailIndicatorsResponse;
import com.dortano.yn.mvp.model.entity.PatientDetailResponse;
import com.dortano.yn.mvp.model.entity.PatientFollowUpDetail;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.model.entity.PatientPrescriptionInfo;
import com.dortano.yn.mvp.model.entity.PatientTag;
import com.dortano.yn.mvp.presenter.HealthDetailPresenter;
import com.dortano.yn.mvp.ui.activity.AddPatientActivity;
import com.dortano.yn.mvp.ui.activity.AddPatientCaseActivity;
import com.dortano.yn.mvp.ui.activity.AddPatientFollowUpActivity;
import com.dortano.yn.mvp.ui.activity.BloodFatActivity;
import com.dortano.yn.mvp.ui.activity.BloodPressureDetialActivity;
import com.dortano.yn.mvp.ui.activity.CGMHistoryRecordActivity;
import com.dortano.yn.mvp.ui.activity.CGMReportWebActivity;
import com.dortano.yn.mvp.ui.activity.CGMWebActivity;
import com.dortano.yn.mvp.ui.activity.DailyRecordActivity;
import com.dortano.yn.mvp.ui.activity.FollowUpManagementActivity;
import com.dortano.yn.mvp.ui.activity.GlyhemActivity;
import com.dortano.yn.mvp.ui.activity.HealthReportActivity;
import com.dortano.yn.mvp.ui.activity.PatInfoActivity;
import com.dortano.yn.mvp.ui.activity.PatientBloodDetailActivity;
import com.dortano.yn.mvp.ui.activity.PatientCaseDetailActivity;
import com.dortano.yn.mvp.ui.activity.PatientMedicalRecordActivity;
import com.dortano.yn.mvp.ui.activity.PatientOtherRecordActivity;
import com.dortano.yn.mvp.ui.activity.PatientPrescriptionActivity;
import com.dortano.yn.mvp.ui.activity.PatientTagActivity;
import com.dortano.yn.mvp.ui.activity.PatientUaDetailActivity;
import com.dortano.yn.mvp.ui.activity.PatientWeightRecordActivity;
import com.dortano.yn.mvp.ui.activity.PrescriptionRecordsActivity;
import com.dortano.yn.mvp.ui.activity.WebActivity;
import com.dortano.yn.mvp.ui.adapter.CGMTrendAdapter;
import com.tencent.qcloud.tim.uikit.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Gets its presenter as mPresenter through the Dagger component built in setupFragmentComponent.
 * Implementing PatientDetailView is what lets the show* methods below receive the responses
 * requested in loadPatientData.
 */
public class HealthDetailFragment extends BaseFragment<HealthDetailPresenter> implements PatientDetailView, OnChartValueSelectedListener {
    @BindView(2131296768)
    ImageView ivBindPat;
    @BindView(2131297285)
    RoundedImageView rivHead;
    @BindView(2131297839)
    TextView tvName;
    @BindView(2131297989)
    TextView tvSexAge;
    @BindView(2131298115)
    LabelsView tvUserHealth;
    @BindView(2131297984)
    TextView tvSeriousHigh;
    @BindView(2131297769)
    TextView tvHigh;
    @BindView(2131297849)
    TextView tvNormal;
    @BindView(2131297807)
    TextView tvLow;
    @BindView(2131297985)
    TextView tvSeriousLow;
    @BindView(2131298146)
    TextView tvXyHigh;
    @BindView(2131298148)
    TextView tvXyNormal;
    @BindView(2131298147)
    TextView tvXyLow;
    @BindView(2131298145)
    TextView tvXyArg;
    @BindView(2131298098)
    TextView tvUaNum;
    @BindView(2131298134)
    TextView tvWeightNum;
    @BindView(2131297630)
    TextView tvBloodFatNum;
    @BindView(2131297866)
    TextView tvOtherNum;
    @BindView(2131298116)
    LabelsView userLables;
    @BindView(2131298096)
    TextView typeTv;
    @BindView(2131297611)
    TextView bcTv;
    @BindView(2131297631)
    TextView bmiTv;
    @BindView(2131297774)
    TextView hyTypeTv;
    @BindView(2131298023)
    TextView sportTv;
    @BindView(2131298027)
    TextView sportUnitTv;
    @BindView(2131298028)
    TextView sportNameTv;
    @BindView(2131298026)
    TextView sportTimeTv;
    @BindView(2131297709)
    TextView dieTv;
    @BindView(2131297711)
    TextView dieUnitTv;
    @BindView(2131297712)
    TextView dieNameTv;
    @BindView(2131297710)
    TextView dieTimeTv;
    @BindView(2131297827)
    TextView medicalNameTv;
    @BindView(2131297823)
    TextView medicalTimeTv;
    @BindView(2131297825)
    TextView medicalUnitTv;
    @BindView(2131297260)
    RecyclerView cgmRecyclerView;
    @BindView(2131297755)
    TextView glemNoDataTv;
    @BindView(2131296960)
    LinearLayout glemRecordLL;
    @BindView(2131297860)
    TextView orderNoDataTv;
    @BindView(2131296999)
    LinearLayout orderLL;
    @BindView(2131297993)
    TextView followUpNoDataTv;
    @BindView(2131296956)
    LinearLayout followUpLL;
    @BindView(2131298154)
    TextView zcfNoDataTv;
    @BindView(2131297079)
    LinearLayout zcfLL;
    @BindView(2131298156)
    TextView zzlNoDataTv;
    @BindView(2131297018)
    LinearLayout prescriptionLL;
    @BindView(2131297956)
    TextView reportNoDataTv;
    @BindView(2131297030)
    LinearLayout reportLL;
    /**
     * Set to GONE on every showPatientDetail call and never shown again in this class.
     */
    @BindView(2131296812)
    ImageView ivIsBind;
    /**
     * The spinner is switched on in initData and d3 and by the user's pull, and switched off only
     * in showPatientDetail and onPause, so a failed detail load leaves it spinning until the
     * fragment pauses.
     */
    @BindView(2131297266)
    SwipeRefreshLayout refreshLayout;
    @BindView(2131297412)
    NestedScrollView scrollView;
    /**
     * Collapsible section whose visibility onClick flips between GONE and VISIBLE.
     */
    @BindView(2131296989)
    LinearLayout moreLL;

    /**
     * Glide options built once in initData and used only when showPatientDetail passes the avatar
     * to o.f().p.
     */
    private RequestOptions requestOptions;
    /**
     * Null until showPatientDetail stores the response data. onClick and onTagLabelClick return
     * early while it is null, but the CGM child-click handler, openGlyhemActivity and
     * openHealthReport read it without a check.
     */
    private PatientDetailResponse.PatientDetailBean patientDetail;
    /**
     * Holds the server's tags without the "add tag" sentinel that showPatientTags appends to the
     * displayed list; this copy is what PatientTagActivity receives.
     */
    private List<PatientTag> patientTags = new ArrayList<>();
    /**
     * Supplied by newInstance and held only in this field, not in the fragment's arguments Bundle.
     * Its patient id drives every presenter load, and its account id goes into most launched
     * screens.
     */
    private InquiryResponse.RecordsBean inquiryRecord;
    /**
     * Created in initData. onResume and onPause null-check it, but onDestroy calls stopRefresh on
     * it directly.
     */
    private CGMTrendAdapter cgmTrendAdapter;
    /**
     * The same list instance is handed to cgmTrendAdapter, so showCgmTrend changes the adapter's
     * data in place and only needs notifyDataSetChanged afterwards.
     */
    private List<CGMInfo> cgmInfoList = new ArrayList<>();

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Preconditions.checkNotNull rejects a null message before ArmsUtils shows it against the host
     * activity.
     */
    @Override
    public void showMessage(String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getActivity(), message);
    }

    /**
     * Rejects a null intent, then starts it through ArmsUtils.startActivity rather than the
     * fragment's own startActivity; a few branches below call startActivity directly and skip this
     * path.
     */
    @Override
    public void launchActivity(Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Turns the spinner on before loading so the user sees progress. The load is skipped when no
     * inquiry record was supplied, and the spinner then keeps running.
     */
    @Override
    protected void d3() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
        if (inquiryRecord != null) {
            loadPatientData();
        }
    }

    /**
     * Factory that stores the bean directly in the new instance's field. d3, refreshData and
     * onResume all rely on it having been set here.
     */
    public static HealthDetailFragment newInstance(InquiryResponse.RecordsBean bean) {
        HealthDetailFragment healthDetailFragment = new HealthDetailFragment();
        healthDetailFragment.inquiryRecord = bean;
        return healthDetailFragment;
    }

    /**
     * Builds the Dagger component from the app component with this fragment as the view and
     * injects into it; until that has happened, loadPatientData sees a null mPresenter and returns
     * without loading.
     */
    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerHealthDetailComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    /**
     * Inflates the fragment layout with attachToRoot false, so the container supplies only layout
     * parameters and the base class is left to add the returned view.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493120, container, false);
    }

    /**
     * Configures the widgets that data later flows into: Glide options, the refresh control and
     * the horizontal CGM carousel with its click routing. It must run before any show* callback,
     * since those write into the adapter and views set up here.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        // The same drawable serves as placeholder and error image, and override sizes decoded
        // avatars to the full screen width and height reported by ArmsUtils.
        requestOptions = new RequestOptions()
                .placeholder(2131624156)
                .error(2131624156)
                .override(ArmsUtils.getScreenWidth(getActivity()), ArmsUtils.getScreenHeidth(getActivity()));

        // Five ARGB colors that the swipe spinner cycles through while refreshing.
        refreshLayout.setColorSchemeColors(
                0xFF0099CC, 0xFFFF4444, 0xFF669900, 0xFFAA66CC, 0xFFFF8800);
        // A pull-to-refresh gesture reloads every section through refreshData; it does not reset
        // the views first.
        refreshLayout.setOnRefreshListener(() -> {
            refreshData();
        });

        // Shows the spinner at once, before any load has been started, so the screen looks busy
        // until showPatientDetail clears it.
        refreshLayout.setRefreshing(true);

        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
        });
        // The adapter shares cgmInfoList, and the horizontal LinearLayoutManager lays devices out
        // side by side.
        cgmTrendAdapter = new CGMTrendAdapter(cgmInfoList, getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        cgmRecyclerView.setLayoutManager(manager);
        cgmRecyclerView.setAdapter(cgmTrendAdapter);
        // The empty view is inflated against the RecyclerView's parent only to get correct layout
        // params; attachToRoot is false, and the adapter decides where to show it.
        View emptyView = getLayoutInflater().inflate(2131493430, (ViewGroup) cgmRecyclerView.getParent(), false);
        cgmTrendAdapter.setEmptyView(emptyView);
        // PagerSnapHelper makes a horizontal fling settle on exactly one device card, giving the
        // carousel a paging feel.
        new PagerSnapHelper().attachToRecyclerView(cgmRecyclerView);

        // Routes taps on child views inside a CGM card. The position indexes cgmInfoList, the same
        // list the adapter shows, and the patient fields come from patientDetail and
        // inquiryRecord, which must both be set by then.
        cgmTrendAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // Reads the four card fields up front because both branches of the switch build URLs
            // or messages from them.
            String deviceSn = cgmInfoList.get(position).getDeviceSn();
            String cgmShowStatus = cgmInfoList.get(position).getCgmShowStatus();
            String id = cgmInfoList.get(position).getId();
            String patientId = cgmInfoList.get(position).getPatientId();
            switch (view.getId()) {
                // This child view opens the glucose report ("血糖报告", blood glucose report) page for
                // the device whatever its status, provided it has a serial number; without one the
                // tap does nothing.
                case 2131297658:
                    if (!TextUtils.isEmpty(deviceSn)) {
                        Intent intent8 = new Intent(getActivity(), CGMReportWebActivity.class);
                        PatientInfo info = new PatientInfo();
                        info.setPatientId(patientDetail.getId());
                        info.setPatientName(patientDetail.getName());
                        info.setPatientPhone(patientDetail.getPhone());
                        // The account id comes from the inquiry record, not from patientDetail, as
                        // in every other PatientInfo or AbnormalBlood built in this class.
                        info.setAccountId(inquiryRecord.getGodAccountId());
                        info.setImAccount(patientDetail.getImAccount());
                        info.setPatientAvatar(patientDetail.getAvatar());
                        bundle.putSerializable("PatientInfo", info);
                        intent8.putExtras(bundle);
                        intent8.putExtra("title", "血糖报告");
                        String url = String.format("%scgmDetail.html#/report?deviceSn=%s&isAPP=true", "https://portal.example/", deviceSn);
                        intent8.putExtra("url", url);
                        launchActivity(intent8);
                    }
                    break;
                // Both child ids share one rule: status "0" shows "device awaiting insertion, no
                // data yet", status "1" shows "device initializing", and any other status opens a
                // web page, but only when the serial number is non-empty.
                case 2131296467:
                case 2131297027:
                    if ("0".equals(cgmShowStatus)) {
                        showMessage("设备待植入，暂无数据！");
                    } else if ("1".equals(cgmShowStatus)) {
                        showMessage("设备初始化中");
                    } else {
                        if (!TextUtils.isEmpty(deviceSn)) {
                            PatientInfo info = new PatientInfo();
                            info.setPatientId(patientDetail.getId());
                            info.setPatientName(patientDetail.getName());
                            info.setPatientPhone(patientDetail.getPhone());
                            info.setAccountId(inquiryRecord.getGodAccountId());
                            info.setImAccount(patientDetail.getImAccount());
                            info.setPatientAvatar(patientDetail.getAvatar());
                            // Status "4" opens the report page, as the first case does, with its
                            // own Bundle. showCgmTrend filters status "4" devices out of
                            // cgmInfoList before they reach the adapter.
                            if ("4".equals(cgmShowStatus)) {
                                Intent intent8 = new Intent(getActivity(), CGMReportWebActivity.class);
                                intent8.putExtra("title", "血糖报告");

                                Bundle bundle1 = new Bundle();
                                bundle1.putSerializable("PatientInfo", info);
                                intent8.putExtras(bundle1);

                                String url = String.format("%scgmDetail.html#/report?deviceSn=%s&isAPP=true", "https://portal.example/", deviceSn);
                                intent8.putExtra("url", url);
                                // Started with the fragment's startActivity, not launchActivity,
                                // so this launch skips the null check and ArmsUtils.
                                startActivity(intent8);
                            } else {
                                Intent intent8 = new Intent(getActivity(), CGMWebActivity.class);
                                bundle.putSerializable("PatientInfo", info);
                                intent8.putExtras(bundle);
                                intent8.putExtra("title", "动态血糖监测");
                                // The live monitoring page ("动态血糖监测", continuous glucose
                                // monitoring) gets the record id, serial, patient id, the
                                // logged-in user's token from UserManager, and the current time in
                                // milliseconds as t, which makes each launch's URL distinct.
                                String url = String.format("%scgmDetail.html#/index?id=%s&deviceSn=%s&patientId=%s&token=%s&t=%s", "https://portal.example/", id, deviceSn, patientId, UserManager.getInstance().getToken(), System.currentTimeMillis());
                                intent8.putExtra("url", url);
                                launchActivity(intent8);
                            }
                        }
                    }
                    break;
            }
        });
    }

    /**
     * Pull-to-refresh entry point; it loads nothing when no inquiry record was supplied, and the
     * spinner then stays on.
     */
    private void refreshData() {

        if (inquiryRecord != null) {
            loadPatientData();
        }
    }

    /**
     * Issues all ten presenter loads for the inquiry record's patient, one after another. Each
     * response is rendered by the matching show* method below. The mPresenter check covers calls
     * that arrive before injection in setupFragmentComponent.
     */
    private void loadPatientData() {
        if (mPresenter == null) {
            return;
        }
        // Only the detail load also takes the account id; the other nine are keyed by patient id
        // alone.
        mPresenter.loadPatientDetail(inquiryRecord.getPatientId(), inquiryRecord.getGodAccountId());
        mPresenter.loadPatientTags(inquiryRecord.getPatientId());
        mPresenter.loadIndicators(inquiryRecord.getPatientId());
        mPresenter.loadDailyInfo(inquiryRecord.getPatientId());
        mPresenter.loadPatientCases(inquiryRecord.getPatientId());
        mPresenter.loadPrescriptions(inquiryRecord.getPatientId());
        mPresenter.loadOrders(inquiryRecord.getPatientId());
        mPresenter.loadFollowUp(inquiryRecord.getPatientId());
        mPresenter.loadHealthReport(inquiryRecord.getPatientId());
        mPresenter.loadCgmTrend(inquiryRecord.getPatientId());
    }

    /**
     * ButterKnife routes clicks on every listed id to onClick; the switch below picks the target
     * screen by view id, and ids with no case there fall to default and do nothing.
     */
    @OnClick({2131296956, 2131297072, 2131296893, 2131296970, 2131297069, 2131297663, 2131296768, 2131297285,
            2131297346, 2131297322, 2131297073, 2131297332, 2131297323, 2131296910, 2131297316, 2131297365, 2131297001,
            2131297342, 2131297376, 2131297372, 2131297355, 2131297298})
    public void onClick(View view) {

        // Every branch below reads patientDetail, so taps are ignored until showPatientDetail has
        // stored it.
        if (patientDetail == null) {
            return;
        }
        // One Bundle is created per click and filled by whichever branch runs; a few branches
        // build their own instead.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case 2131297372:
                // Toggles moreLL: GONE becomes VISIBLE, and any other state (VISIBLE or INVISIBLE)
                // becomes GONE.
                moreLL.setVisibility(moreLL.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                break;
            case 2131296768:

                // Only a patient whose isBindPatient is not "1" gets sent to AddPatientActivity,
                // prefilled with ID card, phone and name under "patient_select"; for a bound
                // patient the tap does nothing.
                if (!"1".equals(patientDetail.isBindPatient())) {
                    Intent intent = new Intent(getActivity(), AddPatientActivity.class);
                    PatientInfo info = new PatientInfo();
                    info.setPatientIdCard(patientDetail.getIdCard());
                    info.setPatientPhone(patientDetail.getPhone());
                    info.setPatientName(patientDetail.getName());
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("patient_select", info);
                    intent.putExtras(bundle1);
                    launchActivity(intent);
                }
                break;
            case 2131297285:
            // Two ids share this branch and both open the patient info screen keyed by "PATID".
            case 2131297663:
                Intent intent8 = new Intent(getActivity(), PatInfoActivity.class);
                intent8.putExtra("PATID", patientDetail.getId());
                launchActivity(intent8);
                break;
            case 2131297323:
                openGlyhemActivity();
                break;
            // Several branches package the same AbnormalBlood fields under the key
            // "abnormalBlood": name, id, inquiry account id, IM account and avatar. Some of them
            // also add the phone number.
            case 2131296893:
                Intent intent9 = new Intent(getActivity(), PatientBloodDetailActivity.class);
                AbnormalBlood bean7 = new AbnormalBlood();
                bean7.setPatientName(patientDetail.getName());
                bean7.setPatientId(patientDetail.getId());
                bean7.setAccountId(this.inquiryRecord.getGodAccountId());
                bean7.setPatientImAccount(patientDetail.getImAccount());
                bean7.setPatientAvatarUrl(patientDetail.getAvatar());
                bundle.putSerializable("abnormalBlood", bean7);
                intent9.putExtras(bundle);
                launchActivity(intent9);
                break;
            case 2131297069:
                Intent intent4 = new Intent(getActivity(), PatientUaDetailActivity.class);
                // Unlike most branches, the patient id here comes from the inquiry record rather
                // than patientDetail, and it is passed as plain extras instead of an
                // AbnormalBlood.
                intent4.putExtra("patientId", inquiryRecord.getPatientId());
                intent4.putExtra("patientPhone", patientDetail.getPhone());
                launchActivity(intent4);
                break;
            case 2131296970:
                Intent intent10 = new Intent(getActivity(), BloodPressureDetialActivity.class);
                AbnormalBlood bean10 = new AbnormalBlood();
                bean10.setPatientName(patientDetail.getName());
                bean10.setPatientId(patientDetail.getId());
                bean10.setAccountId(this.inquiryRecord.getGodAccountId());
                bean10.setPatientImAccount(patientDetail.getImAccount());
                bean10.setPatientAvatarUrl(patientDetail.getAvatar());
                bundle.putSerializable("abnormalBlood", bean10);
                intent10.putExtras(bundle);
                launchActivity(intent10);
                break;
            case 2131297073:
                Intent intent11 = new Intent(getActivity(), PatientWeightRecordActivity.class);
                AbnormalBlood bean11 = new AbnormalBlood();
                bean11.setPatientName(patientDetail.getName());
                bean11.setPatientId(patientDetail.getId());
                bean11.setAccountId(this.inquiryRecord.getGodAccountId());
                bean11.setPatientImAccount(patientDetail.getImAccount());
                bean11.setPatientAvatarUrl(patientDetail.getAvatar());
                bundle.putSerializable("abnormalBlood", bean11);
                intent11.putExtras(bundle);
                launchActivity(intent11);
                break;
            case 2131296910:
                Intent intent12 = new Intent(getActivity(), BloodFatActivity.class);
                AbnormalBlood bean12 = new AbnormalBlood();
                bean12.setPatientName(patientDetail.getName());
                bean12.setPatientId(patientDetail.getId());
                bean12.setAccountId(this.inquiryRecord.getGodAccountId());
                bean12.setPatientImAccount(patientDetail.getImAccount());
                bean12.setPatientAvatarUrl(patientDetail.getAvatar());
                bean12.setPatientPhone(patientDetail.getPhone());
                bundle.putSerializable("abnormalBlood", bean12);
                intent12.putExtras(bundle);
                launchActivity(intent12);
                break;
            case 2131297316:
            case 2131297365:
                Intent intent13 = new Intent(getActivity(), DailyRecordActivity.class);
                AbnormalBlood bean13 = new AbnormalBlood();
                bean13.setPatientName(patientDetail.getName());
                bean13.setPatientId(patientDetail.getId());
                bean13.setAccountId(this.inquiryRecord.getGodAccountId());
                bean13.setPatientImAccount(patientDetail.getImAccount());
                bean13.setPatientAvatarUrl(patientDetail.getAvatar());
                bean13.setPatientPhone(patientDetail.getPhone());
                // Two ids open DailyRecordActivity and differ only in type: the id 2131297316 sets
                // type 0 and the other sets type 1.
                bean13.setType(view.getId() != 2131297316 ? 1 : 0);
                bundle.putSerializable("abnormalBlood", bean13);
                intent13.putExtras(bundle);
                launchActivity(intent13);
                break;
            case 2131297322:
                // Follow-up management takes id, name and account id all from the inquiry record,
                // so it does not depend on any patientDetail field.
                Intent intent5 = new Intent(getActivity(), FollowUpManagementActivity.class);
                intent5.putExtra("patientId", inquiryRecord.getPatientId());
                intent5.putExtra("patientName", inquiryRecord.getPatientName());
                intent5.putExtra("patientAccountId", inquiryRecord.getGodAccountId());
                launchActivity(intent5);
                break;
            case 2131297332:
                Intent intent15 = new Intent(getActivity(), PatientMedicalRecordActivity.class);
                AbnormalBlood bean15 = new AbnormalBlood();
                bean15.setPatientName(patientDetail.getName());
                bean15.setPatientId(patientDetail.getId());
                bean15.setAccountId(this.inquiryRecord.getGodAccountId());
                bean15.setPatientImAccount(patientDetail.getImAccount());
                bean15.setPatientAvatarUrl(patientDetail.getAvatar());
                bundle.putSerializable("abnormalBlood", bean15);
                intent15.putExtras(bundle);
                launchActivity(intent15);
                break;
            case 2131297355:
                Intent intent17 = new Intent(getActivity(), HealthReportActivity.class);
                intent17.putExtra("patientId", patientDetail.getId());
                // Launched with startActivity directly, like the CGM history branch, bypassing
                // launchActivity's checks.
                startActivity(intent17);
                break;
            case 2131297346:
                Intent intent6 = new Intent(getActivity(), PrescriptionRecordsActivity.class);
                intent6.putExtra("patientId", inquiryRecord.getPatientId());
                launchActivity(intent6);
                break;
            case 2131297376:
                Intent intent7 = new Intent(getActivity(), PatientPrescriptionActivity.class);
                intent7.putExtra("patientId", patientDetail.getId());
                launchActivity(intent7);
                break;
            case 2131297298:
                Intent intent18 = new Intent(getActivity(), CGMHistoryRecordActivity.class);
                intent18.putExtra("patientId", patientDetail.getId());
                startActivity(intent18);
                break;
            case 2131297001:
                Intent intent3 = new Intent(getActivity(), PatientOtherRecordActivity.class);
                AbnormalBlood bean = new AbnormalBlood();
                bean.setPatientName(patientDetail.getName());
                bean.setPatientId(patientDetail.getId());
                bean.setAccountId(this.inquiryRecord.getGodAccountId());
                bean.setPatientImAccount(patientDetail.getImAccount());
                bean.setPatientAvatarUrl(patientDetail.getAvatar());
                bean.setPatientPhone(patientDetail.getPhone());
                bundle.putSerializable("abnormalBlood", bean);
                intent3.putExtras(bundle);
                launchActivity(intent3);
                break;
            default:
                break;
        }
    }

    //打开健康报告
    private void openHealthReport(TextView text_year, View v) {
        // Uses the row's displayed label as the report date, so the URL carries whatever
        // showHealthReports wrote there, such as a zero-padded year-month or "--" when the record
        // had no year or month.
        String year = text_year.getText().toString();
        Intent intent = new Intent(getActivity(), WebActivity.class);
        // Joins the portal base with a path that begins with a slash, then adds the patient id,
        // isShare=1 and the date label as query parameters.
        intent.putExtra("url", "https://portal.example//healthmonthly.html?patientId=" + patientDetail.getId() + "&isShare=1&date=" + year);
        intent.putExtra("title", "健康报告");
        launchActivity(intent);

    }

    /**
     * Attached to every tag label, but only the sentinel with type -1 (the "add tag" entry)
     * reacts; real tags do nothing when tapped.
     */
    private void onTagLabelClick(TextView textView, Object data, int position) {
        if (((PatientTag) data).getType() == -1) {
            if (patientDetail == null) return;
            Intent mIntent = new Intent(getActivity(), PatientTagActivity.class);
            Bundle bundle = new Bundle();
            // Passes patientTags, the list without the sentinel, cast to Serializable, together
            // with the patient id, so the tag editor sees only real tags.
            bundle.putSerializable("tags", (Serializable) patientTags);
            bundle.putString("patientId", patientDetail.getId());
            mIntent.putExtras(bundle);
            launchActivity(mIntent);
        }
    }

    //点击事件
    private void onGlyhemRecordClick(View v) {
        // Tapping any HbA1c row opens the same glycated-hemoglobin screen, whichever record was
        // tapped.
        openGlyhemActivity();
    }

    /**
     * Opens the HbA1c screen with the shared AbnormalBlood payload, phone included. It reads
     * patientDetail without a null check, so callers must run after showPatientDetail.
     */
    private void openGlyhemActivity() {
        Intent intent2 = new Intent(getActivity(), GlyhemActivity.class);
        AbnormalBlood bean2 = new AbnormalBlood();
        bean2.setPatientName(patientDetail.getName());
        bean2.setPatientId(patientDetail.getId());
        bean2.setAccountId(inquiryRecord.getGodAccountId());
        bean2.setPatientImAccount(patientDetail.getImAccount());
        bean2.setPatientAvatarUrl(patientDetail.getAvatar());
        bean2.setPatientPhone(patientDetail.getPhone());
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("abnormalBlood", bean2);
        intent2.putExtras(bundle2);
        launchActivity(intent2);
    }

    /**
     * The view tag is the row index set in showPatientCases and indexes data's list. A case whose
     * dataSource is "1" opens the read-only detail screen, and any other value opens
     * AddPatientCaseActivity with the same case under "caseDetail".
     */
    private void openCaseDetail(BaseResponse data, View v) {
        if ("1".equals(((PatientCaseBean) ((List) data.getData()).get((Integer) v.getTag())).getDataSource())) {
            Intent intent8 = new Intent(getActivity(), PatientCaseDetailActivity.class);
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("caseDetail", (Serializable) ((List) data.getData()).get((Integer) v.getTag()));
            intent8.putExtras(bundle2);
            launchActivity(intent8);
        } else {
            Intent intent8 = new Intent(getActivity(), AddPatientCaseActivity.class);
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("caseDetail", (Serializable) ((List) data.getData()).get((Integer) v.getTag()));
            intent8.putExtras(bundle2);
            launchActivity(intent8);
        }
    }

    /**
     * The row's tag gives the prescription index. The URL adds that prescription's id and the
     * current time in milliseconds, so repeated opens produce different URLs; the page title is
     * "self-management prescription".
     */
    private void openPrescriptionWeb(BaseResponse response, View v) {
        Intent intent8 = new Intent(getActivity(), WebActivity.class);
        intent8.putExtra("url", "https://portal.example//myprescription.html?isNeedOpen=false&prescriptionId=" + ((PatientPrescriptionInfo) ((List) response.getData()).get((Integer) v.getTag())).getId() + "&t=" + System.currentTimeMillis());
        intent8.putExtra("title", "自我管理处方");
        launchActivity(intent8);
    }

    /**
     * Looks the follow-up record up by the row's tag index in the response's records and passes it
     * to AddPatientFollowUpActivity under "patientFollowUpInfo".
     */
    private void openFollowUpDetail(FollowUpResponse response, View v) {
        Intent intent5 = new Intent(getActivity(), AddPatientFollowUpActivity.class);
        PatientFollowUpDetail bean = (PatientFollowUpDetail) ((FollowUpResponse.Info) response.getData()).getRecords().get((Integer) v.getTag());
        Bundle bundle = new Bundle();
        bundle.putSerializable("patientFollowUpInfo", bean);
        intent5.putExtras(bundle);
        launchActivity(intent5);
    }

    /**
     * Stores the detail as patientDetail, which unlocks onClick, and fills the header: avatar,
     * name, sex and age, the bind icon, health-archive labels and status summaries. It is also the
     * only callback that stops the swipe spinner.
     */
    @Override
    public void showPatientDetail(PatientDetailResponse response) {
        refreshLayout.setRefreshing(false);
        patientDetail = response.getData();
        o.f().p(getActivity(), patientDetail.getAvatar(), requestOptions, rivHead);
        tvName.setText(patientDetail.getName());
        // Sex 1 shows "男" (male) and any other value "女" (female); the age gets the suffix "岁".
        // For example, sex 1 and age "45" give "男 45岁", and an empty age leaves just "男 " with a
        // trailing space.
        tvSexAge.setText((patientDetail.getSex() == 1 ? "男" : "女") + " " + (TextUtils.isEmpty(patientDetail.getAge()) ? "" : patientDetail.getAge() + "岁"));
        //设备信息
        int deviceCount = 0;
        if (patientDetail.getDeviceList() != null) {
            deviceCount = patientDetail.getDeviceList().size();
        }
        ivIsBind.setVisibility(View.GONE);
        // The bind icon picks one drawable when isBindPatient is "1" and another for any other
        // value, matching the check onClick uses for binding.
        ivBindPat.setImageResource("1".equals(patientDetail.isBindPatient()) ? 2131623944 : 2131624096);
        //标签
        if (patientDetail.getUserHealthArchiveList() != null && patientDetail.getUserHealthArchiveList().size() != 0) {
            // Keeps only archive entries with healthType 2 and labels each by its name. If nothing
            // matches, or the archive list is null or empty, a single placeholder string resource
            // is shown instead.
            List<PatientDetailResponse.PatientDetailBean.UserHealthArchiveListBean> list = new ArrayList<>();
            for (int i = 0; i < patientDetail.getUserHealthArchiveList().size(); i++) {
                if (patientDetail.getUserHealthArchiveList().get(i).getHealthType() == 2) {
                    list.add(patientDetail.getUserHealthArchiveList().get(i));
                }
            }
            if (list.size() != 0) {
                tvUserHealth.setLabels(list, (label, position, data) -> data.getName());
            } else {
                List<String> strings = new ArrayList<>();
                strings.add(getResources().getString(2131755500));
                tvUserHealth.setLabels(strings);
            }
        } else {
            List<String> strings = new ArrayList<>();
            strings.add(getResources().getString(2131755500));
            tvUserHealth.setLabels(strings);
        }
        //用户状态
        typeTv.setText(TextUtils.isEmpty(patientDetail.getHealthStatusAbbr()) ? "--" : patientDetail.getHealthStatusAbbr());
        // An empty abbreviation shows "--", like the health-status line above it.
        hyTypeTv.setText(TextUtils.isEmpty(patientDetail.getBloodPressureStatusAbbr()) ? "--" : patientDetail.getBloodPressureStatusAbbr());
        // Empty, "-1" and "-1.0" BMI values all show "--". Any other string, such as "22.5", is
        // shown as received.
        bmiTv.setText(TextUtils.isEmpty(patientDetail.getBmi()) || "-1".equals(patientDetail.getBmi()) || "-1.0".equals(patientDetail.getBmi()) ? "--" : patientDetail.getBmi());
        bcTv.setText(TextUtils.isEmpty(patientDetail.getHealthStatusTime()) ? "--" : patientDetail.getHealthStatusTime());

    }

    /**
     * Shows tags plus an "add tag" entry in userLables when the server returns some. When the
     * response is null or has no tags, the placeholder goes into tvUserHealth instead. The click
     * listener is attached in every case.
     */
    @Override
    public void showPatientTags(BaseResponse<List<PatientTag>> data) {
        if (data != null) {
            if (data.getData().size() != 0) {
                // Copies the tags into patientTags before the sentinel is appended, so the
                // sentinel reaches only the displayed list and never the list sent to
                // PatientTagActivity.
                patientTags.clear();
                patientTags.addAll(data.getData());
                // Sentinel tag: type -1 marks it as the "add tag" entry that onTagLabelClick
                // reacts to, and the ⊕ text is its label.
                PatientTag PatientTag = new PatientTag();
                PatientTag.setType(-1);
                PatientTag.setName("⊕ 添加标签");
                data.getData().add(PatientTag);
                userLables.setLabels(data.getData(), (label, position, tag) -> tag.getName());
            } else {
                List<String> strings = new ArrayList<>();
                strings.add("⊕ 添加标签");
                tvUserHealth.setLabels(strings);
            }
        } else {
            List<String> strings = new ArrayList<>();
            strings.add("⊕ 添加标签");
            tvUserHealth.setLabels(strings);
        }

        // Re-registered on every call; setting it again replaces the earlier listener, so repeated
        // refreshes add no duplicate handlers.
        userLables.setOnLabelClickListener((TextView label, Object tagData,
                                            int position) -> onTagLabelClick(label, tagData, position));

    }

    /**
     * Fills the glucose and blood-pressure counters, the record counts for uric acid, weight,
     * blood lipids and other records, and up to three HbA1c rows. A null response leaves every
     * view as it was; getData, getGluCalc and getBpCalc must be non-null when a response is
     * present.
     */
    @Override
    public void showIndicators(PatientDetailIndicatorsResponse response) {
        if (response != null) {
            //血糖指标
            tvSeriousHigh.setText(TextUtils.isEmpty(response.getData().getGluCalc().getCount()) ? "0" : response.getData().getGluCalc().getCount());
            // Empty counts show "0" rather than a blank, so each counter always shows a number.
            tvHigh.setText(TextUtils.isEmpty(response.getData().getGluCalc().getComplianceCount()) ? "0" : response.getData().getGluCalc().getComplianceCount());//达标
            tvNormal.setText(TextUtils.isEmpty(response.getData().getGluCalc().getFastingAverage()) ? "0" : response.getData().getGluCalc().getFastingAverage());
            tvLow.setText(TextUtils.isEmpty(response.getData().getGluCalc().getAfterLunchAverage()) ? "0" : response.getData().getGluCalc().getAfterLunchAverage());
            tvSeriousLow.setText(TextUtils.isEmpty(response.getData().getGluCalc().getBeforeLunchAverage()) ? "0" : response.getData().getGluCalc().getBeforeLunchAverage());
            //血压指标
            tvXyHigh.setText(TextUtils.isEmpty(response.getData().getBpCalc().getCount()) ? "0" : response.getData().getBpCalc().getCount());
            tvXyNormal.setText(TextUtils.isEmpty(response.getData().getBpCalc().getComplianceCount()) ? "0" : response.getData().getBpCalc().getComplianceCount());//达标
            tvXyLow.setText(TextUtils.isEmpty(response.getData().getBpCalc().getHighCount()) ? "0" : response.getData().getBpCalc().getHighCount());
            // The average is built as high/low with "0" for a missing side. For example, high
            // "130" and low "85" give "130/85", a missing high gives "0/85", and both missing give
            // "0/0".
            String xyArg = "";//血压平均
            xyArg += !TextUtils.isEmpty(response.getData().getBpCalc().getHighAverage()) ? response.getData().getBpCalc().getHighAverage() : "0";
            xyArg += !TextUtils.isEmpty(response.getData().getBpCalc().getLowAverage()) ? ("/" + response.getData().getBpCalc().getLowAverage()) : "/0";
            tvXyArg.setText(xyArg);
            //UA尿酸
            tvUaNum.setText(String.format("%d条", response.getData().getUaRecordNum()));
            //体重
            tvWeightNum.setText(String.format("%d条", response.getData().getWeightNum()));
            //血脂
            tvBloodFatNum.setText(String.format("%d条", response.getData().getCholNum()));
            //其他
            tvOtherNum.setText(String.format("%d条", response.getData().getOtherNum()));

            //糖化
            if (response.getData().getHbA1cRecord() == null || response.getData().getHbA1cRecord().size() == 0) {
                // No HbA1c records leave the row container INVISIBLE, keeping its space, and show
                // the no-data text.
                glemRecordLL.setVisibility(View.INVISIBLE);
                glemNoDataTv.setVisibility(View.VISIBLE);
            } else {
                glemNoDataTv.setVisibility(View.GONE);
                glemRecordLL.setVisibility(View.VISIBLE);
                // Old rows are removed first, so a refresh replaces the rows instead of adding to
                // them.
                glemRecordLL.removeAllViews();
                for (int i = 0; i < response.getData().getHbA1cRecord().size(); i++) {

                    // Only indexes 0 to 2 get a row; the loop still walks the rest of the list
                    // without drawing it.
                    if (i < 3) {//初始最多显示3条,多余不显示
                        // Inflated with a null parent, so the row's root layout params come from
                        // addView's defaults rather than from the XML.
                        View view = LayoutInflater.from(getActivity()).inflate(2131493259, null);
                        TextView content_tv = view.findViewById(2131297756);
                        TextView date_tv = view.findViewById(2131297753);

                        view.setOnClickListener(v -> onGlyhemRecordClick(v));

                        //结果
                        if (!TextUtils.isEmpty(response.getData().getHbA1cRecord().get(i).getResult())) {
                            // The result string is "value#level". "6.5#3" is shown as "6.5" in the
                            // red-branch color; "6.5#4" or any other level except 1 and 2 uses the
                            // yellow-branch color; "6.5#1", "6.5#2" and a bare "6.5" use the
                            // default color.
                            String[] split = response.getData().getHbA1cRecord().get(i).getResult().split("#");
                            boolean isYellow = false;
                            boolean isRed = false;
                            if (split.length > 1) {
                                isYellow = !"1".equals(split[1]) && !"2".equals(split[1]);
                                isRed = "3".equals(split[1]);
                            }
                            // split[0] is always present, because splitting a non-empty string
                            // yields at least one element.
                            content_tv.setText(split[0]);//结果
                            //颜色
                            if (isRed) {
                                // The red check comes first, because level "3" also passes the
                                // yellow test.
                                content_tv.setTextColor(mContext.getResources().getColor(R.color.color_17222D));
                            } else if (isYellow) {
                                content_tv.setTextColor(mContext.getResources().getColor(2131099703));
                            } else {
                                content_tv.setTextColor(mContext.getResources().getColor(2131099705));
                            }
                        }
                        // Keeps the first ten characters of the test time, the date part of a
                        // timestamp such as "yyyy-MM-dd HH:mm:ss". An empty time shows "--".
                        if (!TextUtils.isEmpty(response.getData().getHbA1cRecord().get(i).getTestTime()))//测量时间
                            date_tv.setText(response.getData().getHbA1cRecord().get(i).getTestTime().substring(0, 10));
                        else
                            date_tv.setText("--");
                        glemRecordLL.addView(view);
                    }
                }
            }
        }
    }

    /**
     * Scans the daily indicators for sport, diet and medicine entries. When several entries share
     * a code, the last qualifying one wins, because each one overwrites the views. Sport and diet
     * fall back to a "no record" placeholder ("暂无记录") when no complete entry was found.
     */
    @Override
    public void showDailyInfo(BaseResponse<List<PatientDailyInfo>> data) {
        boolean isSport = false;
        boolean isDiet = false;
        if (data != null) {
            for (PatientDailyInfo bean : data.getData()) {
                // A sport entry counts only when its status value, result and time are all
                // non-empty. The unit is then shown as kilocalories ("千卡") and isSport blocks the
                // placeholder below.
                if ("SPORT_RECORD".equals(bean.getIndicatorCode()) && !TextUtils.isEmpty(bean.getFoodStatusDictValue()) && !TextUtils.isEmpty(bean.getLastTestResult()) && !TextUtils.isEmpty(bean.getLastTestTime())) {
                    sportTv.setText(bean.getFoodStatusDictValue());
                    sportNameTv.setText(bean.getLastTestResult());
                    sportTimeTv.setText(bean.getLastTestTime());
                    sportUnitTv.setVisibility(View.VISIBLE);
                    sportUnitTv.setText("千卡");
                    isSport = true;
                }
                if ("DIET_RECORD".equals(bean.getIndicatorCode()) && !TextUtils.isEmpty(bean.getFoodStatusDictValue()) && !TextUtils.isEmpty(bean.getLastTestResult()) && !TextUtils.isEmpty(bean.getLastTestTime())) {
                    dieTv.setText(bean.getFoodStatusDictValue());
                    dieNameTv.setText(bean.getLastTestResult());
                    dieTimeTv.setText(bean.getLastTestTime());
                    dieUnitTv.setVisibility(View.VISIBLE);
                    dieUnitTv.setText("千卡");
                    isDiet = true;
                }
                // Medicine entries fill in inline: with a result and time, the unit view is
                // hidden; otherwise the name is cleared and the unit view shows "暂无记录" (no
                // record).
                if ("MEDICINE_RECORD".equals(bean.getIndicatorCode())) {
                    if (!TextUtils.isEmpty(bean.getLastTestResult()) && !TextUtils.isEmpty(bean.getLastTestTime())) {
                        medicalNameTv.setText(bean.getLastTestResult());
                        medicalTimeTv.setText(bean.getLastTestTime());
                        medicalUnitTv.setVisibility(View.GONE);
                    } else {
                        medicalNameTv.setText("");
                        medicalUnitTv.setVisibility(View.VISIBLE);
                        medicalUnitTv.setText("暂无记录");
                    }
                }
            }
        }
        // Runs after the loop, so the placeholder appears only when no complete sport entry was
        // seen. A null response also ends up here.
        if (!isSport) {
            sportTv.setText("");
            sportUnitTv.setText(" 暂无记录");
            sportUnitTv.setTextColor(getResources().getColor(2131099754));
        }
        if (!isDiet) {
            dieTv.setText("");
            dieUnitTv.setText(" 暂无记录");
            dieUnitTv.setTextColor(getResources().getColor(2131099754));
        }

    }

    /**
     * Renders up to three self-management prescriptions, each labelled with its serial number and
     * effect time and opening the web view on tap. data itself must be non-null, because getData
     * is called on it without a check.
     */
    @Override
    public void showPrescriptions(BaseResponse<List<PatientPrescriptionInfo>> data) {
        if (data.getData() == null || data.getData().size() == 0) {
            zcfLL.setVisibility(View.INVISIBLE);
            zcfNoDataTv.setVisibility(View.VISIBLE);
        } else {
            zcfNoDataTv.setVisibility(View.GONE);
            zcfLL.setVisibility(View.VISIBLE);
            // Clears earlier rows so a repeated response does not stack duplicates.
            zcfLL.removeAllViews();
            for (int i = 0; i < data.getData().size(); i++) {
                if (i < 3) {//初始最多显示3条,多余不显示
                    View view = LayoutInflater.from(getActivity()).inflate(2131493261, null);
                    TextView nameTv = view.findViewById(2131297839);
                    TextView time = view.findViewById(2131297684);
                    View line = view.findViewById(2131298171);

                    // The row index is stored as the view tag; openPrescriptionWeb reads it back
                    // to pick the prescription from the same response.
                    Object tag = i;
                    view.setTag(tag);
                    view.setOnClickListener(v -> openPrescriptionWeb(data, v));

                    if (!TextUtils.isEmpty(data.getData().get(i).getSerialNo())) {//序列号
                        nameTv.setText(data.getData().get(i).getSerialNo());
                    } else
                        nameTv.setText("--");
                    if (!TextUtils.isEmpty(data.getData().get(i).getEffectTime())) {
                        time.setText(data.getData().get(i).getEffectTime());
                    } else
                        time.setText("--");
                    // Hides the divider only on the row whose index is the list's last, which
                    // happens only when three or fewer items exist. With five prescriptions, rows
                    // 0 to 2 are drawn and all keep their dividers.
                    if (i == data.getData().size() - 1) {
                        line.setVisibility(View.GONE);
                    }
                    zcfLL.addView(view);
                }
            }
        }
    }

    /**
     * Rebuilds cgmInfoList from the response's devices, skipping status "4", asks the adapter to
     * start refreshing if any device has status "1", and sizes the carousel before notifying the
     * adapter.
     */
    @Override
    public void showCgmTrend(CGMTrendInfoResponse data) {
        // Cleared first, so a null data or device list empties the carousel and the adapter shows
        // its empty view.
        cgmInfoList.clear();
        if (data.getData() != null) {
            if (data.getData().getDevices() != null) {
                // Devices with status "4" are filtered out here, so the carousel lists only the
                // remaining statuses.
                List<CGMInfo> collect = data.getData().getDevices().stream().filter(i -> !"4".equals(i.getCgmShowStatus())).collect(Collectors.toList());
                cgmInfoList.addAll(collect);
            }
        }
        // Any one device with status "1" is enough to call startRefresh.
        if (cgmInfoList.stream().anyMatch(i -> "1".equals(i.getCgmShowStatus()))) {
            cgmTrendAdapter.startRefresh();
        }
        // allMatch is true for an empty list, but the height expression below checks size first,
        // so an empty list does not take the 140 branch.
        boolean tag = cgmInfoList.stream().allMatch(i -> "0".equals(i.getCgmShowStatus()));
        // Fixes the carousel height only when more than one device is listed: 140dp when every
        // device has status "0", otherwise 350dp. For example, two status-"0" devices give 140dp,
        // one "0" and one "2" give 350dp, and zero or one device gives WRAP_CONTENT.
        cgmRecyclerView.getLayoutParams().height = cgmInfoList.size() > 1 ? AppUtils.dp2px(getActivity(), cgmInfoList.size() > 1 && tag ? 140 : 350) : ViewGroup.LayoutParams.WRAP_CONTENT;
        // A full notify is needed because the shared list was cleared and refilled in place.
        cgmTrendAdapter.notifyDataSetChanged();
    }

    /**
     * Renders up to three case records with their visit type, institution and date; a tap opens
     * the case through openCaseDetail. data must be non-null, like the other list callbacks.
     */
    @Override
    public void showPatientCases(BaseResponse<List<PatientCaseBean>> data) {
        if (data.getData() == null || data.getData().size() == 0) {
            prescriptionLL.setVisibility(View.INVISIBLE);
            zzlNoDataTv.setVisibility(View.VISIBLE);
        } else {
            zzlNoDataTv.setVisibility(View.GONE);
            prescriptionLL.setVisibility(View.VISIBLE);
            prescriptionLL.removeAllViews();
            for (int i = 0; i < data.getData().size(); i++) {
                if (i < 3) {//初始最多显示3条,多余不显示
                    View view = LayoutInflater.from(getActivity()).inflate(2131493262, null);
                    TextView type_tv = view.findViewById(2131297693);
                    TextView name_tv = view.findViewById(2131297772);
                    TextView time_tv = view.findViewById(2131297684);
                    View line = view.findViewById(2131298171);

                    // Type codes map to visit kinds: "0" online (线上), "1" outpatient (门诊), "2"
                    // inpatient (住院), "3" physical exam (体检), "4" emergency (急诊). Any other code
                    // keeps the online default.
                    String type = "线上";

                    // getType() must be non-null, because equals is called on it directly.
                    if (data.getData().get(i).getType().equals("0")) {
                        type = "线上";
                    } else if (data.getData().get(i).getType().equals("1")) {
                        type = "门诊";
                    } else if (data.getData().get(i).getType().equals("2")) {
                        type = "住院";
                    } else if (data.getData().get(i).getType().equals("3")) {
                        type = "体检";
                    } else if (data.getData().get(i).getType().equals("4")) {
                        type = "急诊";
                    }
                    Object tag = i;
                    view.setTag(tag);
                    view.setOnClickListener(v -> openCaseDetail(data, v));


                    type_tv.setText(type);
                    if (!TextUtils.isEmpty(data.getData().get(i).getRecordOrgName())) {
                        name_tv.setText(data.getData().get(i).getRecordOrgName());//接诊机构
                    } else
                        name_tv.setText("--");
                    if (!TextUtils.isEmpty(data.getData().get(i).getRecordTime())) {
                        // Shows only the first ten characters of the record time, the date part,
                        // and "--" when the time is empty.
                        time_tv.setText(data.getData().get(i).getRecordTime().substring(0, 10));//接诊时间
                    } else
                        time_tv.setText("--");
                    if (i == data.getData().size() - 1) {
                        line.setVisibility(View.GONE);
                    }
                    prescriptionLL.addView(view);
                }
            }
        }
    }

    /**
     * Renders up to three orders with name, pay time and amount. data.getData() must be non-null,
     * since its records are read without a check. Row taps are registered but do nothing.
     */
    @Override
    public void showMyOrders(MyOrdersResponse data) {
        if (data.getData().getRecords() == null || data.getData().getRecords().size() == 0) {
            orderLL.setVisibility(View.INVISIBLE);
            orderNoDataTv.setVisibility(View.VISIBLE);
        } else {
            orderNoDataTv.setVisibility(View.GONE);
            orderLL.setVisibility(View.VISIBLE);
            orderLL.removeAllViews();

            for (int i = 0; i < data.getData().getRecords().size(); i++) {
                if (i < 3) {//初始最多显示3条,多余不显示
                    View view = LayoutInflater.from(getActivity()).inflate(2131493260, null);
                    TextView name_tv = view.findViewById(2131297839);
                    TextView time_tv = view.findViewById(2131297684);
                    TextView price_tv = view.findViewById(2131297905);
                    View line = view.findViewById(2131298171);
                    Object tag = i;
                    view.setTag(tag);
                    view.setOnClickListener(v -> {

                    });

                    //加载数据
                    if (!TextUtils.isEmpty(data.getData().getRecords().get(i).getOrderName())) {
                        String orderName = data.getData().getRecords().get(i).getOrderName();
                        // A generic "service package order" (服务包订单) is shown under its hospital
                        // service name instead, so the user sees which package was bought.
                        if ("服务包订单".equals(orderName))
                            orderName = data.getData().getRecords().get(i).getHosServiceName();
                        name_tv.setText(orderName);
                    } else {
                        name_tv.setText("--");
                    }
                    if (!TextUtils.isEmpty(data.getData().getRecords().get(i).getPayTime())) {
                        time_tv.setText(data.getData().getRecords().get(i).getPayTime());
                    } else {
                        time_tv.setText("--");
                    }


                    // Two decimal places, so an amount of 12.5 shows "12.50". The value must be a
                    // floating-point or decimal type for %.2f to accept it.
                    price_tv.setText(String.format("%.2f", data.getData().getRecords().get(i).getTotalAmount()));


                    if (i == data.getData().getRecords().size() - 1) {
                        line.setVisibility(View.GONE);
                    }

                    orderLL.addView(view);
                }
            }
        }
    }

    /**
     * Renders at most two follow-up rows, one fewer than the other sections, each with doctor,
     * date and optional content. A tap passes the record to openFollowUpDetail through the tag
     * index.
     */
    @Override
    public void showFollowUps(FollowUpResponse data) {
        if (data.getData().getRecords() == null || data.getData().getRecords().size() == 0) {
            followUpLL.setVisibility(View.INVISIBLE);
            followUpNoDataTv.setVisibility(View.VISIBLE);
        } else {
            followUpNoDataTv.setVisibility(View.GONE);
            followUpLL.setVisibility(View.VISIBLE);
            followUpLL.removeAllViews();

            for (int i = 0; i < data.getData().getRecords().size(); i++) {
                if (i < 2) {//初始最多显示2条,多余不显示
                    View view = LayoutInflater.from(getActivity()).inflate(2131493258, null);


                    TextView doctor_tv = view.findViewById(2131297839);
                    TextView time_tv = view.findViewById(2131297684);
                    TextView content_tv = view.findViewById(2131297677);

                    View line = view.findViewById(2131298171);
                    Object tag = i;
                    view.setTag(tag);
                    view.setOnClickListener(v -> openFollowUpDetail(data, v));

                    //加载数据
                    if (!TextUtils.isEmpty(data.getData().getRecords().get(i).getFollowupDoctorName())) {
                        doctor_tv.setText(data.getData().getRecords().get(i).getFollowupDoctorName());
                    } else {
                        doctor_tv.setText("--");
                    }
                    if (!TextUtils.isEmpty(data.getData().getRecords().get(i).getFollowupTime())) {
                        time_tv.setText(data.getData().getRecords().get(i).getFollowupTime().substring(0, 10));
                    } else {
                        time_tv.setText("--");
                    }
                    if (!TextUtils.isEmpty(data.getData().getRecords().get(i).getContent())) {
                        content_tv.setVisibility(View.VISIBLE);
                        // Prefixes the content with "内容：" (content:). Rows without content hide
                        // this view so that no empty line is left.
                        content_tv.setText(String.format("内容：%s", data.getData().getRecords().get(i).getContent()));
                    } else {
                        content_tv.setVisibility(View.GONE);
                    }


                    if (i == data.getData().getRecords().size() - 1) {
                        line.setVisibility(View.GONE);
                    }

                    followUpLL.addView(view);
                }
            }
        }
    }

    /**
     * Renders up to three monthly health reports labelled year-month. A null data shows the
     * no-data state, but a non-null data needs a non-null records list.
     */
    @Override
    public void showHealthReports(HealthReportResponse data) {
        if (data.getData() == null || data.getData().getRecords().size() == 0) {
            reportLL.setVisibility(View.INVISIBLE);
            reportNoDataTv.setVisibility(View.VISIBLE);
        } else {
            reportNoDataTv.setVisibility(View.GONE);
            reportLL.setVisibility(View.VISIBLE);
            reportLL.removeAllViews();
            for (int i = 0; i < data.getData().getRecords().size(); i++) {
                if (i < 3) {//初始最多显示3条,多余不显示
                    View view = LayoutInflater.from(getActivity()).inflate(2131493263, null);

                    TextView text_year = view.findViewById(2131297684);
                    View line = view.findViewById(2131298171);
                    Object tag = i;
                    view.setTag(tag);
                    view.setOnClickListener(v -> openHealthReport(text_year, v));

                    //年月时间
                    if (!TextUtils.isEmpty(data.getData().getRecords().get(i).getYear()) && !TextUtils.isEmpty(data.getData().getRecords().get(i).getMonth())) {
                        String year = data.getData().getRecords().get(i).getYear();
                        String month = data.getData().getRecords().get(i).getMonth();
                        try {
                            // Pads numeric months to two digits, so month "7" becomes "07". A
                            // non-numeric month, such as "Jul", throws NumberFormatException and
                            // is then shown unpadded next to the year.
                            text_year.setText(String.format("%s-%02d", year, Integer.parseInt(month)));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            text_year.setText(String.format("%s-%s", year, month));
                        }
                    } else {
                        text_year.setText("--");//年月
                    }
                    if (i == data.getData().getRecords().size() - 1) {
                        line.setVisibility(View.GONE);
                    }
                    reportLL.addView(view);
                }
            }
        }
    }

    /**
     * Reloads every section each time the fragment resumes, so edits made in launched screens show
     * on return. The adapter's refreshing flag is switched back on after onPause turned it off.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadPatientData();
        if (cgmTrendAdapter != null)
            cgmTrendAdapter.setRefreshing(true);
    }

    /**
     * Stops the spinner and the adapter's refreshing while the fragment is not in the foreground;
     * onResume turns the adapter flag back on.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);
        if (cgmTrendAdapter != null)
            cgmTrendAdapter.setRefreshing(false);
    }

    /**
     * Ends the adapter's refresh for good. This pairs with the startRefresh call made in
     * showCgmTrend.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cgmTrendAdapter.stopRefresh();
    }

}
