/*
 * Builds a clinician's detail screen for one patient. It shows a profile header, tags, glucose and
 * blood-pressure statistics, recent daily records, cases, prescriptions, orders, follow-ups,
 * monthly health reports and a horizontally paged list of glucose-monitoring devices. initData
 * reads the PatientInfo extra and wires the views. onResume and pull-to-refresh call loadAllData,
 * which fires one presenter request per section; the presenter answers through the show*
 * callbacks, and each callback rebuilds only its own section. patientDetail is set only by
 * showPatientDetail, and onClick and the device-card handler return early until it has arrived.
 * Each list section renders at most three rows (two for follow-ups) and tags each row with its
 * index so the row's click can find its record.
 */
package com.dortano.yn.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.d.o;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dortano.yn.aliqin.AppUtils;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.app.utils.AppInitHelper;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.PatientDetailView2;
import com.dortano.yn.di.component.PatientDetailDaggerComponent;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.model.entity.AbnormalBlood;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CGMInfo;
import com.dortano.yn.mvp.model.entity.CGMTrendInfoResponse;
import com.dortano.yn.mvp.model.entity.FollowUpResponse;
import com.dortano.yn.mvp.model.entity.HealthPackageInfo;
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
import com.dortano.yn.mvp.presenter.PatientDetailPresenter;
import com.dortano.yn.mvp.ui.adapter.CGMTrendAdapter;
import com.tencent.qcloud.tim.uikit.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.simple.eventbus.Subscriber;

/**
 * @Description: 患者详情
 */
public class PatientDetailActivity extends BaseActivity<PatientDetailPresenter>
        implements PatientDetailView2, OnChartValueSelectedListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(2131297285)
    RoundedImageView rivHead;
    @BindView(2131297839)
    TextView tvName;
    @BindView(2131297989)
    TextView tvSexAge;
    @BindView(2131298115)
    LabelsView tvUserHealth;
    @BindView(2131298116)
    LabelsView userLables;
    @BindView(2131296812)
    ImageView ivIsBind;
    /**
     * The five glucose views are filled by showIndicatorsDetail from the gluCalc statistics in
     * this order: count, complianceCount, fastingAverage, afterLunchAverage, beforeLunchAverage.
     */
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
    /**
     * The blood-pressure views take count, complianceCount and highCount from bpCalc, and tvXyArg
     * shows the "high/low" average pair.
     */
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
    @BindView(2131297266)
    SwipeRefreshLayout refreshLayout;
    @BindView(2131298154)
    TextView zcfNoDataTv;
    @BindView(2131297079)
    LinearLayout zcfLL;
    @BindView(2131298156)
    TextView zzlNoDataTv;
    @BindView(2131297018)
    LinearLayout prescriptionLL;
    @BindView(2131298096)
    TextView typeTv;
    @BindView(2131297774)
    TextView hyTypeTv;
    @BindView(2131297631)
    TextView bmiTv;
    @BindView(2131297611)
    TextView bcTv;
    @BindView(2131298023)
    TextView sportTv;
    @BindView(2131298028)
    TextView sportNameTv;
    @BindView(2131298026)
    TextView sportTimeTv;
    @BindView(2131298027)
    TextView sportUnitTv;
    @BindView(2131297709)
    TextView dieTv;
    @BindView(2131297712)
    TextView dieNameTv;
    @BindView(2131297710)
    TextView dieTimeTv;
    @BindView(2131297711)
    TextView dieUnitTv;
    @BindView(2131297827)
    TextView medicalNameTv;
    @BindView(2131297823)
    TextView medicalTimeTv;
    @BindView(2131297825)
    TextView medicalUnitTv;
    @BindView(2131297993)
    TextView followUpNoDataTv;
    @BindView(2131296956)
    LinearLayout followUpLL;
    /**
     * Extra panel toggled by one onClick branch and hidden by onScrollChanged whenever the page
     * scrolls down.
     */
    @BindView(2131296989)
    LinearLayout moreLL;
    @BindView(2131297755)
    TextView glemNoDataTv;
    @BindView(2131296960)
    LinearLayout glemRecordLL;
    @BindView(2131297956)
    TextView reportNoDataTv;
    @BindView(2131297030)
    LinearLayout reportLL;
    @BindView(2131297860)
    TextView orderNoDataTv;
    @BindView(2131296999)
    LinearLayout orderLL;
    /**
     * Hidden in initData when the launching patient's patType is "7", and visible otherwise.
     */
    @BindView(2131297411)
    NestedScrollView functionsNS;
    @BindView(2131297412)
    NestedScrollView scrollView;
    /**
     * Image request options built once in initData and reused for every avatar load in
     * showPatientDetail.
     */
    private RequestOptions glideOptions;
    @BindView(2131297260)
    RecyclerView cgmRecyclerView;
    /**
     * Patient passed in by the launching screen. Its patientId and accountId key every presenter
     * request and several outgoing intents.
     */
    private PatientInfo patientInfo;
    /**
     * Detail from the latest showPatientDetail response. It stays null until the first response,
     * and the click handlers return early while it is null.
     */
    private PatientDetailResponse.PatientDetailBean patientDetail;
    /**
     * Real tags of the patient, without the synthetic add entry. The same list instance is
     * refilled by showPatientTags, cleared by showAddTagOnly, and handed to the tag editor.
     */
    private List<PatientTag> patientTags = new ArrayList();
    /**
     * Device list shared by reference with cgmAdapter. showCgmTrend mutates it in place so that
     * notifyDataSetChanged shows the new contents.
     */
    private List<CGMInfo> cgmInfos = new ArrayList<>();
    /**
     * Adapter for the device cards. Its refreshing is stopped in onPause and onDestroy and resumed
     * in onResume.
     */
    private CGMTrendAdapter cgmAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects this activity's dependencies, including the mPresenter that loadAllData and
        // onActivityResult call.
        PatientDetailDaggerComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492975;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        AppInitHelper.init(this);
        // The patient arrives as a Serializable extra whose key is this class's simple name; the
        // cast assumes the caller stored a PatientInfo there.
        patientInfo = (PatientInfo) getIntent().getExtras()
                .getSerializable("PatientDetailActivity");

        if (patientInfo != null) {
            TextUtils.isEmpty(patientInfo.getAccountId());
        }

        // A null patientInfo falls into the else branch, so the functions panel is shown.
        if(patientInfo!=null&&"7".equals(patientInfo.getPatType())){
            functionsNS.setVisibility(View.GONE);
        }else{
            functionsNS.setVisibility(View.VISIBLE);
        }

        // Five ARGB colours that the refresh spinner cycles through.
        refreshLayout.setColorSchemeColors(0xFF0099CC, 0xFFFF4444, 0xFF669900, 0xFFAA66CC, 0xFFFF8800);
        // Pull-to-refresh runs the same full reload as onResume.
        refreshLayout.setOnRefreshListener(this::onRefreshData);
        toolbarTitle.setText(patientInfo.getPatientName());
        tvRight.setText(getResources().getString(2131755686));
        // The setting button appears only when the launching PatientInfo allows it;
        // onBindDeviceClick checks the same flag.
        tvRight.setVisibility(patientInfo.isShowSettingBtn() ? View.VISIBLE : View.GONE);
        tvRight.setTextColor(getResources().getColor(2131099735));
        tvRight.setOnClickListener(this::openPatientSetting);

        // Placeholder and error use the same drawable, so a failed avatar load looks like one that
        // has not loaded yet. The override sizes the decode to the screen.
        glideOptions = new RequestOptions()
                .placeholder(2131624156)
                .error(2131624156)
                .override(ArmsUtils.getScreenWidth(this), ArmsUtils.getScreenHeidth(this));

        // The spinner starts on and is turned off by the first showPatientDetail, or by onPause if
        // that comes first.
        refreshLayout.setRefreshing(true);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldscrollX, oldscrollY) -> onScrollChanged(v, scrollX, scrollY, oldscrollX, oldscrollY));

        cgmAdapter = new CGMTrendAdapter(cgmInfos, this);
        // A horizontal layout manager plus PagerSnapHelper makes the device list settle on one
        // card at a time.
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        cgmRecyclerView.setLayoutManager(llm);
        cgmRecyclerView.setAdapter(cgmAdapter);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(cgmRecyclerView);

        // Inflated against the list's parent only for layout parameters (attach is false), then
        // handed to the adapter to show when cgmInfos is empty.
        View emptyView = getLayoutInflater().inflate(2131493430, (ViewGroup) cgmRecyclerView.getParent(), false);
        cgmAdapter.setEmptyView(emptyView);

        cgmAdapter.setOnItemChildClickListener((adapter, view, position) -> onCgmItemChildClick(adapter, view, position));
    }

    /**
     * Handles taps on child views inside a device card. Status "0" and "1" show a message instead
     * of opening a page. Status "4" opens the report page and any other status opens the live
     * detail page. The report child opens the report regardless of status.
     */
    private void onCgmItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The PatientInfo built for the next page copies fields from patientDetail, so nothing
        // happens until the detail has loaded.
        if (patientDetail == null) {
            return;
        }
        // position indexes cgmInfos directly, which is the same list the adapter renders.
        String deviceSn = cgmInfos.get(position).getDeviceSn();
        String cgmShowStatus = cgmInfos.get(position).getCgmShowStatus();
        String cgmId = cgmInfos.get(position).getId();
        String patientId = cgmInfos.get(position).getPatientId();
        switch (view.getId()) {
            case 2131296467:
            case 2131297027:
                // Messages: "0" means the device is awaiting implantation and has no data yet, and
                // "1" means the device is initialising.
                if ("0".equals(cgmShowStatus)) {
                    showMessage("设备待植入，暂无数据！");
                    return;
                }
                if ("1".equals(cgmShowStatus)) {
                    showMessage("设备初始化中");
                    return;
                }
                // A card without a device serial number is ignored, because both pages are
                // addressed by deviceSn.
                if (TextUtils.isEmpty(deviceSn)) {
                    return;
                }
                Intent intent = new Intent();
                // Mixes fields from the loaded detail with the accountId from the launch extra,
                // since the detail bean supplies the rest of the fields used here.
                PatientInfo p = new PatientInfo();
                p.setPatientId(patientDetail.getId());
                p.setPatientName(patientDetail.getName());
                p.setPatientPhone(patientDetail.getPhone());
                p.setAccountId(patientInfo.getAccountId());
                p.setImAccount(patientDetail.getImAccount());
                p.setPatientAvatar(patientDetail.getAvatar());

                if("4".equals(cgmShowStatus)){
                    // 直接显示报告
                    intent.setClass(this, CGMReportWebActivity.class);
                    intent.putExtra("title", "血糖报告");
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("PatientInfo",p);
                    intent.putExtras(bundle1);
                    // The report page is addressed only by deviceSn, plus an isAPP flag.
                    String url= String.format("%scgmDetail.html#/report?deviceSn=%s&isAPP=true", "https://web.example/", deviceSn );
                    intent.putExtra("url", url);
                    startActivity(intent);
                }else {
                    //动态血糖详情
                    intent.setClass(this, CGMWebActivity.class);
                    bundle.putSerializable("PatientInfo", p);
                    intent.putExtras(bundle);
                    intent.putExtra("title", "动态血糖监测");
                    // The detail page query carries the record id, deviceSn, patientId, the
                    // current user's token and the current time in milliseconds. For example, a
                    // device with id 12 adds id=12 alongside the other values.
                    String url = String.format("%scgmDetail.html#/index?id=%s&deviceSn=%s&patientId=%s&token=%s&t=%s", "https://web.example/", cgmId, deviceSn, patientId, UserManager.getTokenInfo().getToken(), System.currentTimeMillis());
                    intent.putExtra("url", url);
                    launchActivity(intent);
                }
                break;
            // The report child skips the status checks and needs only a serial number.
            case 2131297658:
                if (TextUtils.isEmpty(deviceSn)) {
                    return;
                }
                Intent intent1 = new Intent();
                PatientInfo reportInfo = new PatientInfo();
                reportInfo.setPatientId(patientDetail.getId());
                reportInfo.setPatientName(patientDetail.getName());
                reportInfo.setPatientPhone(patientDetail.getPhone());
                reportInfo.setAccountId(patientInfo.getAccountId());
                reportInfo.setImAccount(patientDetail.getImAccount());
                reportInfo.setPatientAvatar(patientDetail.getAvatar());
                intent1.setClass(this, CGMReportWebActivity.class);
                // Reuses the bundle created at the top of the method; only one branch runs per
                // tap, so it is never filled twice.
                bundle.putSerializable("PatientInfo",reportInfo);
                intent1.putExtras(bundle);
                intent1.putExtra("title", "血糖报告");
                String cgmReportUrl= String.format("%scgmDetail.html#/report?deviceSn=%s&isAPP=true", "https://web.example/", deviceSn );
                intent1.putExtra("url", cgmReportUrl);
                launchActivity(intent1);

                break;

        }
    }


    /**
     * No-op; loading state is shown through refreshLayout instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 刷新数据
     */
    private void onRefreshData() {
        // Reloads every section. The spinner started by the pull gesture is cleared when
        // showPatientDetail arrives or when the screen pauses.
        loadAllData();
    }

    /**
     * 打开设置页面
     *
     * @param view
     */
    private void openPatientSetting(View view) {
        // Opens patient settings with the launch PatientInfo under PAT_SETTING_VALUE;
        // onBindDeviceClick builds the same intent for bound devices.
        Intent intent = new Intent(this, PatientSettingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("PAT_SETTING_VALUE", patientInfo);
        intent.putExtras(bundle);
        launchActivity(intent);
    }

    /**
     * Hides the extra menu when scrolling down
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldscrollX, int oldscrollY) {
        // Only downward scrolls, where scrollY grows, hide the panel. Scrolling up leaves it
        // unchanged, and it returns only through the toggle in onClick.
        if (scrollY > oldscrollY) {
            moreLL.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cgmAdapter != null) {
            // Stops the adapter's periodic refresh, which showCgmTrend may have started.
            cgmAdapter.stopRefresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null checks cover a pause that happens before the views are bound.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (cgmAdapter != null) {
            cgmAdapter.setRefreshing(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after initData, so this call loads
        // the screen initially and again on each return from another page.
        loadAllData();
        if (cgmAdapter != null) {
            // Pairs with onPause: adapter refreshing is paused while the screen is hidden and
            // resumed here.
            cgmAdapter.setRefreshing(true);
        }
    }

    @Override
    public boolean I() {
        return super.I();
    }

    @Subscriber
    public void getMsg(EventMessage msg) {
        // An EventMessage whose tag is 3000 closes this screen; every other tag is ignored.
        if (msg.getTag() == 3000) {
            finish();
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws from checkNotNull before any toast is attempted.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws from checkNotNull; otherwise ArmsUtils starts the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Fills the profile header, health labels and status summary. It stores the bean that the
     * click handlers depend on and stops the refresh spinner.
     */
    @Override
    public void showPatientDetail(PatientDetailResponse detail, Boolean showContract) {
        refreshLayout.setRefreshing(false);
        this.patientDetail = detail.getData();
        o.f().p(this, patientDetail.getAvatar(), glideOptions, rivHead);
        tvName.setText(patientDetail.getName());
        // Sex code 1 maps to 男 (male), 2 to 女 (female), and any other value to 未知 (unknown).
        String sex = patientDetail.getSex() == 1 ? "男" : patientDetail.getSex() == 2 ? "女" : "未知";
        // Sex and age are joined by a space, for example sex 2 and age "61" give "女 61岁". An empty
        // age leaves just the sex and a trailing space.
        tvSexAge.setText(new StringBuilder()
                .append(sex)
                .append(" ")
                .append(TextUtils.isEmpty(patientDetail.getAge()) ? "" : patientDetail.getAge() + "岁")
                .toString()
        );

        // A null or empty device list counts as unbound, and the icon is chosen from that.
        boolean isBind = patientDetail.getDeviceList() != null && patientDetail.getDeviceList().size() != 0;
        ivIsBind.setImageResource(isBind ? 2131623949 : 2131624098);
        // The listener captures isBind from this response and is replaced on every detail reload,
        // so the icon and its tap behaviour always agree.
        ivIsBind.setOnClickListener((View v) -> onBindDeviceClick(isBind, v));

        // Only archive entries with healthType 2 become labels, rendered by name. When there are
        // none, or the list is null or empty, a single placeholder string label is shown instead.
        if (patientDetail.getUserHealthArchiveList() != null && patientDetail.getUserHealthArchiveList().size() != 0) {
            List<PatientDetailResponse.PatientDetailBean.UserHealthArchiveListBean> jkLabels = new ArrayList<>();
            for (int i = 0; i < patientDetail.getUserHealthArchiveList().size(); i++) {
                if (patientDetail.getUserHealthArchiveList().get(i).getHealthType() == 2) {
                    jkLabels.add(patientDetail.getUserHealthArchiveList().get(i));
                }
            }
            if (jkLabels.size() != 0) {
                tvUserHealth.setLabels(jkLabels, (label, position, data) -> data.getName());
            } else {
                List<String> labels = new ArrayList<>();
                labels.add(getResources().getString(2131755500));
                tvUserHealth.setLabels(labels);
            }
        } else {
            List<String> labels = new ArrayList<>();
            labels.add(getResources().getString(2131755500));
            tvUserHealth.setLabels(labels);
        }


        // Empty fields show "--".
        typeTv.setText(TextUtils.isEmpty(patientDetail.getHealthStatusAbbr()) ? "--" : patientDetail.getHealthStatusAbbr());
        hyTypeTv.setText(TextUtils.isEmpty(patientDetail.getBloodPressureStatusAbbr()) ? "--" : patientDetail.getBloodPressureStatusAbbr());
        // BMI shows "--" when empty or when the value is "-1" or "-1.0"; any other value such as
        // "23.4" is shown as is.
        bmiTv.setText(TextUtils.isEmpty(patientDetail.getBmi()) ? "--" : "-1".equals(patientDetail.getBmi()) ? "--" : "-1.0".equals(patientDetail.getBmi()) ? "--" : patientDetail.getBmi());
        bcTv.setText(TextUtils.isEmpty(patientDetail.getHealthStatusTime()) ? "--" : patientDetail.getHealthStatusTime());

    }

    /**
     * 显示患者最近的运动、饮食、用药记录
     *
     * @param list
     */
    @Override
    public void showDailyInfo(BaseResponse<List<PatientDailyInfo>> list) {
        // Shows the latest sport, diet and medicine records. The two flags record whether a
        // complete sport or diet entry was found, so that the defaults below are applied only when
        // none was.
        boolean isSetSportData = false;
        boolean isSetDietData = false;
        if (list != null) {
            // When list is null the loop is skipped and both sport and diet fall back to the
            // no-record text.
            for (PatientDailyInfo item : list.getData()) {
                // A sport entry counts only when its dict value, result and time are all
                // non-empty. If several entries match, the last one wins, since each overwrites
                // the views.
                if ("SPORT_RECORD".equals(item.getIndicatorCode())
                        && !TextUtils.isEmpty(item.getFoodStatusDictValue())
                        && !TextUtils.isEmpty(item.getLastTestResult())
                        && !TextUtils.isEmpty(item.getLastTestTime())) {
                    isSetSportData = true;
                    sportTv.setText(item.getFoodStatusDictValue());
                    sportNameTv.setText(item.getLastTestResult());
                    sportTimeTv.setText(item.getLastTestTime());
                    // The unit view becomes visible with 千卡 (kilocalories); a later response
                    // without sport data reuses this view for the no-record text.
                    sportUnitTv.setVisibility(View.VISIBLE);
                    sportUnitTv.setText("千卡");
                }
                if ("DIET_RECORD".equals(item.getIndicatorCode())
                        && !TextUtils.isEmpty(item.getFoodStatusDictValue())
                        && !TextUtils.isEmpty(item.getLastTestResult())
                        && !TextUtils.isEmpty(item.getLastTestTime())) {
                    isSetDietData = true;
                    dieTv.setText(item.getFoodStatusDictValue());
                    dieNameTv.setText(item.getLastTestResult());
                    dieTimeTv.setText(item.getLastTestTime());
                    dieUnitTv.setVisibility(View.VISIBLE);
                    dieUnitTv.setText("千卡");
                }
                // Medicine has no flag. If the response holds no MEDICINE_RECORD entry, the
                // medicine views keep whatever they last showed.
                if ("MEDICINE_RECORD".equals(item.getIndicatorCode())) {
                    if (!TextUtils.isEmpty(item.getLastTestResult()) && !TextUtils.isEmpty(item.getLastTestTime())) {
                        medicalNameTv.setText(item.getLastTestResult());
                        medicalTimeTv.setText(item.getLastTestTime());
                        medicalUnitTv.setVisibility(View.GONE);
                    } else {
                        medicalNameTv.setText("");
                        medicalUnitTv.setVisibility(View.VISIBLE);
                        medicalUnitTv.setText("暂无记录");

                    }
                }
            }
        }
        // No complete sport entry clears the value view and writes the no-record text in a fixed
        // colour into the unit view.
        if (!isSetSportData) {
            sportTv.setText("");
            sportUnitTv.setText(" 暂无记录");
            sportUnitTv.setTextColor(getResources().getColor(2131099754));
        }
        if (!isSetDietData) {
            dieTv.setText("");
            dieUnitTv.setText(" 暂无记录");
            dieUnitTv.setTextColor(getResources().getColor(2131099754));
        }

    }

    @Override
    public void showMyOrders(MyOrdersResponse order) {
        // Renders up to three order rows, or shows the no-data text when records are null or
        // empty.
        if (order.getData().getRecords() != null && order.getData().getRecords().size() != 0) {
            orderNoDataTv.setVisibility(View.GONE);
            orderLL.setVisibility(View.VISIBLE);
            // Clearing first keeps repeated reloads from stacking duplicate rows.
            orderLL.removeAllViews();
            for (int i = 0; i < order.getData().getRecords().size(); i++) {
                // Only indices 0 to 2 are inflated; later records are skipped.
                if (i < 3) {
                    // Inflated with a null parent, so the row's root layout parameters are not
                    // applied until addView.
                    View view = LayoutInflater.from(this).inflate(2131493260, null);

                    TextView tv_name = view.findViewById(2131297839);
                    TextView tv_time = view.findViewById(2131297684);
                    TextView tv_amount = view.findViewById(2131297905);
                    View line = view.findViewById(2131298171);

                    view.setTag(i);
                    view.setOnClickListener((View v) -> {

                    });

                    if (!TextUtils.isEmpty(order.getData().getRecords().get(i).getOrderName())) {
                        String orderName=order.getData().getRecords().get(i).getOrderName();
                        // For orders named 服务包订单 (service package order), the hospital service
                        // name is shown instead of the generic order name.
                        if ("服务包订单".equals(orderName)){
                            orderName=order.getData().getRecords().get(i).getHosServiceName();
                        }
                        tv_name.setText(orderName);
                    } else {
                        tv_name.setText("--");
                    }
                    if (!TextUtils.isEmpty(order.getData().getRecords().get(i).getPayTime())) {
                        // Shows the first ten characters of payTime, so a non-empty value must be
                        // at least ten characters long.
                        tv_time.setText(order.getData().getRecords().get(i).getPayTime().substring(0, 10));
                    } else {
                        tv_time.setText("--");
                    }
                    // Formats the amount to two decimals with a yuan sign, for example 12.5
                    // becomes "¥12.50"; the argument must be a floating or decimal type for %.2f.
                    tv_amount.setText(String.format("¥%.2f", order.getData().getRecords().get(i).getTotalAmount()));
                    // The divider is hidden only on the row of the list's final record; with one
                    // to three records, that is the last row shown.
                    if (i == order.getData().getRecords().size() - 1) {
                        line.setVisibility(View.GONE);
                    }

                    orderLL.addView(view);
                }
            }
        } else {
            orderLL.setVisibility(View.INVISIBLE);
            orderNoDataTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPrescriptions(BaseResponse<List<PatientPrescriptionInfo>> prescriptions) {
        // Same row pattern as orders: up to three rows, cleared first, and the no-data text when
        // the list is null or empty.
        if (prescriptions.getData() != null && prescriptions.getData().size() != 0) {
            zcfNoDataTv.setVisibility(View.GONE);
            zcfLL.setVisibility(View.VISIBLE);
            zcfLL.removeAllViews();
            for (int i = 0; i < prescriptions.getData().size(); i++) {
                if (i < 3) {
                    View view = LayoutInflater.from(this).inflate(2131493261, null);

                    TextView tv_name = view.findViewById(2131297839);
                    TextView tv_time = view.findViewById(2131297684);
                    View line = view.findViewById(2131298171);

                    view.setTag(i);
                    // The lambda captures this response, and the row tag gives the index, so a tap
                    // resolves against the list that built the row.
                    view.setOnClickListener((View v) -> openPrescription(prescriptions, v));

                    if (!TextUtils.isEmpty(prescriptions.getData().get(i).getSerialNo())) {
                        tv_name.setText(prescriptions.getData().get(i).getSerialNo());
                    } else {
                        tv_name.setText("--");
                    }
                    if (!TextUtils.isEmpty(prescriptions.getData().get(i).getEffectTime())) {
                        // effectTime is shown as received, without truncation.
                        tv_time.setText(prescriptions.getData().get(i).getEffectTime());
                    } else {
                        tv_time.setText("--");
                    }
                    if (i == prescriptions.getData().size() - 1) {
                        line.setVisibility(View.GONE);
                    }

                    zcfLL.addView(view);
                }
            }
        } else {
            zcfLL.setVisibility(View.INVISIBLE);
            zcfNoDataTv.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Opens the prescription web page for the tapped row; the URL carries the prescription id from
     * the tagged index and the current time in milliseconds.
     */
    private void openPrescription(BaseResponse<List<PatientPrescriptionInfo>> prescriptions, View v) {
        Intent intent = new Intent(PatientDetailActivity.this, WebActivity.class);
        String url = "https://web.example//myprescription.html?isNeedOpen=false&prescriptionId=" +
                prescriptions.getData().get((Integer) v.getTag()).getId() + "&t=" + System.currentTimeMillis();
        intent.putExtra("url", url);
        // Title 自我管理处方 (self-management prescription).
        intent.putExtra("title", "自我管理处方");
        launchActivity(intent);
    }

    @Override
    public void showCaseBeans(BaseResponse<List<PatientCaseBean>> cases) {
        // Renders up to three case rows with a type title, the recording organisation and the
        // record date.
        if (cases.getData() != null && cases.getData().size() != 0) {
            zzlNoDataTv.setVisibility(View.GONE);
            prescriptionLL.setVisibility(View.VISIBLE);
            prescriptionLL.removeAllViews();
            for (int i = 0; i < cases.getData().size(); i++) {
                if (i < 3) {
                    View view = LayoutInflater.from(this).inflate(2131493262, null);

                    TextView title = view.findViewById(2131297693);
                    TextView name = view.findViewById(2131297772);
                    TextView time = view.findViewById(2131297684);
                    View line = view.findViewById(2131298171);

                    // Type "1" is 门诊 (outpatient), "2" 住院 (inpatient), "3" 体检 (physical exam), and
                    // "4" 急诊 (emergency). Type "0" and any other value keep 线上 (online), and
                    // getType must not be null because equals is called on it.
                    String caseName = "线上";
                    if (!cases.getData().get(i).getType().equals("0")) {
                        if (cases.getData().get(i).getType().equals("1")) {
                            caseName = "门诊";
                        } else if (cases.getData().get(i).getType().equals("2")) {
                            caseName = "住院";
                        } else if (cases.getData().get(i).getType().equals("3")) {
                            caseName = "体检";
                        } else if (cases.getData().get(i).getType().equals("4")) {
                            caseName = "急诊";
                        }
                    }

                    view.setTag(i);
                    view.setOnClickListener(v -> openPatientCase(cases, v));
                    title.setText(caseName);
                    if (!TextUtils.isEmpty(cases.getData().get(i).getRecordOrgName())) {
                        name.setText(cases.getData().get(i).getRecordOrgName());
                    } else {
                        name.setText("--");
                    }
                    if (!TextUtils.isEmpty(cases.getData().get(i).getRecordTime())) {
                        // Shows the first ten characters of recordTime, so a non-empty value must
                        // be at least that long.
                        time.setText(cases.getData().get(i).getRecordTime().substring(0, 10));
                    } else {
                        time.setText("--");
                    }

                    if (i == cases.getData().size() - 1) {
                        line.setVisibility(View.GONE);
                    }

                    prescriptionLL.addView(view);
                }
            }
        } else {
            prescriptionLL.setVisibility(View.INVISIBLE);
            zzlNoDataTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses the case page by dataSource: "1" opens PatientCaseDetailActivity, and anything else,
     * including null, opens AddPatientCaseActivity. Both pages receive the same bean under
     * caseDetail.
     */
    private void openPatientCase(BaseResponse<List<PatientCaseBean>> cases, View v) {
        if ("1".equals(cases.getData().get((Integer) v.getTag()).getDataSource())) {
            Intent intent = new Intent(PatientDetailActivity.this, PatientCaseDetailActivity.class);

            Bundle bundle = new Bundle();
            bundle.putSerializable("caseDetail", cases.getData().get((Integer) v.getTag()));

            intent.putExtras(bundle);
            launchActivity(intent);
        } else {
            Intent intent = new Intent(PatientDetailActivity.this, AddPatientCaseActivity.class);

            Bundle bundle = new Bundle();
            bundle.putSerializable("caseDetail", cases.getData().get((Integer) v.getTag()));

            intent.putExtras(bundle);
            launchActivity(intent);
        }
    }

    @Override
    public void showFollowUpPage(FollowUpResponse plan) {
        // Renders at most two follow-up rows, one fewer than the other sections, using the same
        // clear-and-rebuild pattern.
        if (plan.getData().getRecords() != null && plan.getData().getRecords().size() != 0) {
            followUpNoDataTv.setVisibility(View.GONE);
            followUpLL.setVisibility(View.VISIBLE);
            followUpLL.removeAllViews();
            for (int i = 0; i < plan.getData().getRecords().size(); i++) {
                if (i < 2) {
                    View view = LayoutInflater.from(this).inflate(2131493258, null);

                    TextView tv_name = view.findViewById(2131297839);
                    TextView tv_time = view.findViewById(2131297684);
                    TextView tv_content = view.findViewById(2131297677);
                    View line = view.findViewById(2131298171);

                    view.setTag(i);
                    view.setOnClickListener((View v) -> openFollowUpDetail(plan, v));

                    if (!TextUtils.isEmpty(plan.getData().getRecords().get(i).getFollowupDoctorName())) {
                        tv_name.setText(plan.getData().getRecords().get(i).getFollowupDoctorName());
                    } else {
                        tv_name.setText("--");
                    }
                    if (!TextUtils.isEmpty(plan.getData().getRecords().get(i).getFollowupTime())) {
                        // Shows the first ten characters of followupTime, which must be at least
                        // that long when non-empty.
                        tv_time.setText(plan.getData().getRecords().get(i).getFollowupTime().substring(0, 10));
                    } else {
                        tv_time.setText("--");
                    }
                    if (!TextUtils.isEmpty(plan.getData().getRecords().get(i).getContent())) {
                        // Non-empty content is prefixed with 内容： (content:); empty content hides
                        // the line entirely.
                        tv_content.setVisibility(View.VISIBLE);
                        tv_content.setText(String.format("内容：%s", plan.getData().getRecords().get(i).getContent()));
                    } else {
                        tv_content.setVisibility(View.GONE);
                    }
                    if (i == plan.getData().getRecords().size() - 1) {
                        line.setVisibility(View.GONE);
                    }

                    followUpLL.addView(view);
                }
            }
        } else {
            followUpLL.setVisibility(View.INVISIBLE);
            followUpNoDataTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the follow-up page for the tapped row. The record is cast to PatientFollowUpDetail, so
     * the response's records must hold that type.
     */
    private void openFollowUpDetail(FollowUpResponse plan, View v) {
        Intent intent = new Intent(PatientDetailActivity.this, AddPatientFollowUpActivity.class);

        PatientFollowUpDetail detail = (PatientFollowUpDetail) plan.getData().getRecords().get((Integer) v.getTag());
        Bundle bundle = new Bundle();
        bundle.putSerializable("patientFollowUpInfo", detail);

        intent.putExtras(bundle);
        launchActivity(intent);
    }

    @Override
    public void showHealthReport(HealthReportResponse report) {
        // Renders up to three monthly report rows, each labelled year-month.
        if (report.getData() != null && report.getData().getRecords().size() != 0) {
            reportNoDataTv.setVisibility(View.GONE);
            reportLL.setVisibility(View.VISIBLE);
            reportLL.removeAllViews();
            for (int i = 0; i < report.getData().getRecords().size(); i++) {
                if (i < 3) {
                    View view = LayoutInflater.from(this).inflate(2131493263, null);

                    TextView tv_time = view.findViewById(2131297684);
                    View line = view.findViewById(2131298171);

                    view.setTag(i);
                    // Each row's own time view is passed to the handler, so the date sent later is
                    // exactly the label rendered here.
                    view.setOnClickListener((View v) -> openHealthReport(tv_time, v));

                    // Needs both year and month. The month is zero-padded, for example "3" becomes
                    // "03" and yields "<year>-03". A non-numeric month throws
                    // NumberFormatException and is shown unpadded.
                    if (!TextUtils.isEmpty(report.getData().getRecords().get(i).getYear()) && !TextUtils.isEmpty(report.getData().getRecords().get(i).getMonth())) {
                        String year = report.getData().getRecords().get(i).getYear();
                        String month = report.getData().getRecords().get(i).getMonth();
                        try {
                            month = String.format("%02d", Integer.parseInt(month));
                            tv_time.setText(String.format("%s-%s", year, month));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            tv_time.setText(String.format("%s-%s", year, month));
                        }
                    } else {
                        tv_time.setText("--");
                    }
                    if (i == report.getData().getRecords().size() - 1) {
                        line.setVisibility(View.GONE);
                    }

                    reportLL.addView(view);
                }
            }
        } else {
            reportLL.setVisibility(View.INVISIBLE);
            reportNoDataTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the rendered label as the date parameter, so a row showing "--" sends "--". Requires
     * patientDetail, whose id goes into the URL.
     */
    private void openHealthReport(TextView nameTv, View v) {
        String date = nameTv.getText().toString();
        Intent intent = new Intent(PatientDetailActivity.this, WebActivity.class);
        String url = "https://web.example//healthmonthly.html?patientId="
                + patientDetail.getId() + "&isShare=1&date=" + date;

        intent.putExtra("url", url);
        // Title 健康报告 (health report).
        intent.putExtra("title", "健康报告");
        launchActivity(intent);
    }

    @Override
    public void showPatientTags(BaseResponse<List<PatientTag>> tagResponse) {
        // A non-empty list is copied into patientTags without the synthetic entry. The add entry,
        // type -1, is then appended to the response list itself, so the labels show real tags
        // followed by the add entry.
        if (tagResponse != null && tagResponse.getData() != null) {
            if (tagResponse.getData().size() != 0) {
                patientTags.clear();
                patientTags.addAll(tagResponse.getData());
                PatientTag addTag = new PatientTag();
                addTag.setType(-1);
                addTag.setName("⊕ 添加标签");
                tagResponse.getData().add(addTag);
                userLables.setLabels(tagResponse.getData(), (label, position, data) -> data.getName());
            } else {
                // When there are no tags, the tag view shows only the add-tag entry.
                showAddTagOnly();
            }
        } else {
            showAddTagOnly();
        }
        // The click listener is reattached after every tag response, whichever branch ran.
        userLables.setOnLabelClickListener((view, data, position) -> onTagLabelClick(view, data, position));
    }

    /**
     * Clears patientTags, so the tag editor opened afterwards starts from an empty list, and shows
     * only the add entry.
     */
    private void showAddTagOnly() {
        patientTags.clear();
        List<PatientTag> labels = new ArrayList<>();
        PatientTag addTag = new PatientTag();
        addTag.setType(-1);
        addTag.setName("⊕ 添加标签");
        labels.add(addTag);
        userLables.setLabels(labels, (label, position, data) -> data.getName());
    }

    /**
     * Only the synthetic type -1 entry reacts; taps on real tags do nothing.
     */
    private void onTagLabelClick(TextView textView, Object data, int position) {
        int type = ((PatientTag) data).getType();
        if (type == -1) {
            //添加标签
            if (patientInfo == null) {
                return;
            }
            Intent intent = new Intent(PatientDetailActivity.this, PatientTagActivity.class);
            Bundle bundle = new Bundle();
            // patientTags is the ArrayList created at the field, which is Serializable, so the
            // cast holds.
            bundle.putSerializable("tags", (Serializable) patientTags);
            bundle.putString("patientId", patientInfo.getPatientId());
            intent.putExtras(bundle);
            launchActivity(intent);
        }
    }

    @Override
    public void showIndicatorsDetail(PatientDetailIndicatorsResponse indicators) {
        // Only a null response is guarded; getData, getGluCalc and getBpCalc are dereferenced
        // without checks. Every empty statistic shows "0".
        if (indicators != null) {
            tvSeriousHigh.setText(TextUtils.isEmpty(indicators.getData().getGluCalc().getCount()) ? "0" : indicators.getData().getGluCalc().getCount());
            tvHigh.setText(TextUtils.isEmpty(indicators.getData().getGluCalc().getComplianceCount()) ? "0" : indicators.getData().getGluCalc().getComplianceCount());
            tvNormal.setText(TextUtils.isEmpty(indicators.getData().getGluCalc().getFastingAverage()) ? "0" : indicators.getData().getGluCalc().getFastingAverage());
            tvLow.setText(TextUtils.isEmpty(indicators.getData().getGluCalc().getAfterLunchAverage()) ? "0" : indicators.getData().getGluCalc().getAfterLunchAverage());
            tvSeriousLow.setText(TextUtils.isEmpty(indicators.getData().getGluCalc().getBeforeLunchAverage()) ? "0" : indicators.getData().getGluCalc().getBeforeLunchAverage());

            tvXyHigh.setText(TextUtils.isEmpty(indicators.getData().getBpCalc().getCount()) ? "0" : indicators.getData().getBpCalc().getCount());
            tvXyNormal.setText(TextUtils.isEmpty(indicators.getData().getBpCalc().getComplianceCount()) ? "0" : indicators.getData().getBpCalc().getComplianceCount());
            tvXyLow.setText(TextUtils.isEmpty(indicators.getData().getBpCalc().getHighCount()) ? "0" : indicators.getData().getBpCalc().getHighCount());
            String hight = TextUtils.isEmpty(indicators.getData().getBpCalc().getHighAverage()) ? "0" : indicators.getData().getBpCalc().getHighAverage();
            String low = TextUtils.isEmpty(indicators.getData().getBpCalc().getLowAverage()) ? "0" : indicators.getData().getBpCalc().getLowAverage();
            // Joins the averages as "high/low", for example "130" and "85" give "130/85". A
            // missing low gives "130/0", and both missing give "0/0".
            String arg = TextUtils.isEmpty(indicators.getData().getBpCalc().getLowAverage()) ? hight + "/0" : hight + "/" + low;
            tvXyArg.setText(arg);

            // Each count is suffixed with 条 (records), for example 4 becomes "4条"; %d needs an
            // integer-typed getter.
            tvUaNum.setText(String.format("%d条", indicators.getData().getUaRecordNum()));
            tvWeightNum.setText(String.format("%d条", indicators.getData().getWeightNum()));
            tvBloodFatNum.setText(String.format("%d条", indicators.getData().getCholNum()));
            tvOtherNum.setText(String.format("%d条", indicators.getData().getOtherNum()));

            // Up to three HbA1c rows; a tap on any of them opens the glycated haemoglobin page.
            if (indicators.getData().getHbA1cRecord() != null && indicators.getData().getHbA1cRecord().size() != 0) {
                glemNoDataTv.setVisibility(View.GONE);
                glemRecordLL.setVisibility(View.VISIBLE);
                glemRecordLL.removeAllViews();
                for (int i = 0; i < indicators.getData().getHbA1cRecord().size(); i++) {
                    if (i < 3) {
                        View view = LayoutInflater.from(this).inflate(2131493259, null);

                        TextView result = view.findViewById(2131297756);
                        TextView tv_time = view.findViewById(2131297753);

                        view.setOnClickListener((View v) -> onGlycatedRecordClick(v)
                        );

                        if (!TextUtils.isEmpty(indicators.getData().getHbA1cRecord().get(i).getResult())) {
                            // The result is "value#code". The value part is shown, and the code
                            // part picks the colour.
                            String results[] = indicators.getData().getHbA1cRecord().get(i).getResult().split("#");
                            boolean isRed = false, isGreen = false;
                            if (results.length > 1) {
                                // Code "1" or "2" leaves isRed false; any other code sets it. Code
                                // "3" sets both flags, but isGreen is tested first and wins.
                                isRed = (!"1".equals(results[1]) && !"2".equals(results[1]));
                                isGreen = "3".equals(results[1]);
                            }
                            result.setText(results[0]);
                            // Examples: "6.5#3" gets color_17222D, "7.2#4" gets the isRed colour,
                            // and "5.8#1" or a plain "6.0" gets the last colour.
                            if (isGreen) {
                                result.setTextColor(getResources().getColor(R.color.color_17222D));
                            } else if (isRed) {
                                result.setTextColor(getResources().getColor(2131099703));
                            } else {
                                result.setTextColor(getResources().getColor(2131099705));
                            }

                        }
                        if (!TextUtils.isEmpty(indicators.getData().getHbA1cRecord().get(i).getTestTime())) {
                            // Shows the first ten characters of testTime, which must be at least
                            // that long when non-empty.
                            tv_time.setText(indicators.getData().getHbA1cRecord().get(i).getTestTime().substring(0, 10));
                        } else {
                            tv_time.setText("--");
                        }

                        glemRecordLL.addView(view);
                    }
                }
            } else {
                glemRecordLL.setVisibility(View.INVISIBLE);
                glemNoDataTv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showCgmTrend(CGMTrendInfoResponse resp) {
        // Refills the list shared with the adapter in place, then sizes the list view from the new
        // contents.
        cgmInfos.clear();
        if (resp.getData() != null && resp.getData().getDevices() != null) {
            // Devices with status "4" are excluded from the cards.
            List<CGMInfo> cgmInfos2 = resp.getData().getDevices().stream().filter(item -> !"4".equals(item.getCgmShowStatus())).collect(Collectors.toList());
            cgmInfos.addAll(cgmInfos2);
        }

        // Any device with status "1" starts the adapter's periodic refresh; nothing in this method
        // stops it.
        if (cgmInfos.stream().anyMatch(cgm -> !TextUtils.isEmpty(cgm.getCgmShowStatus()) && "1".equals(cgm.getCgmShowStatus()))) {
            cgmAdapter.startRefresh();
        }
        // allMatch is true for an empty list, but the size check below keeps that case out of the
        // short height.
        boolean isAllJh = cgmInfos.stream().allMatch(cgm -> !TextUtils.isEmpty(cgm.getCgmShowStatus()) && "0".equals(cgm.getCgmShowStatus()));
        // More than one device, all with status "0", gives 140dp; more than one otherwise gives
        // 350dp; zero or one device uses WRAP_CONTENT. For example, three status-"0" devices give
        // 140dp, and two devices with one at status "2" give 350dp.
        float height = cgmInfos.size() > 1 && isAllJh ? 140 : 350;

        int cgmHeight = cgmInfos.size() > 1 ? AppUtils.dp2px(this, height) : ViewGroup.LayoutParams.WRAP_CONTENT;
        // Mutates the existing layout params; the following notifyDataSetChanged triggers the
        // relayout.
        cgmRecyclerView.getLayoutParams().height = cgmHeight;
        cgmAdapter.notifyDataSetChanged();

    }

    @OnClick({2131296914, 2131297005, 2131296956, 2131297072, 2131296893, 2131296970, 2131297069, 2131297663,
            2131297285, 2131297346, 2131297322, 2131297073, 2131297332, 2131297323, 2131296910, 2131297316, 2131297365,
            2131297001, 2131297342, 2131297376, 2131297372, 2131297003, 2131297027, 2131297004, 2131297002, 2131297355,
            2131297298})
    public void onClick(View view) {
        // A true result from MethodFlagCache.isEnabled for this view id drops the click before any
        // other check.
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }
        Intent intent;
        Bundle bundle = new Bundle();

        // Every action below, including the panel toggle, waits for the first detail response.
        if (patientDetail == null)
            return;
        switch (view.getId()) {
            case 2131296914:
                // An empty phone number shows a message instead of asking for permission.
                if (patientDetail == null || TextUtils.isEmpty(patientDetail.getPhone())) {
                    showMessage(getResources().getString(2131755511));
                    return;
                }
                List<String> permissions = new ArrayList<>();
                permissions.add(Manifest.permission.CALL_PHONE);
                // Passes an explanation text, a list holding only CALL_PHONE, and
                // onCallPermissionResult as the callback.
                C4("电话权限使用说明：用于拨打电话场景", permissions, this::onCallPermissionResult);
                break;
            case 2131297005:
                // Chat needs the accountId from the launch extra; without it the tap is ignored.
                if (patientInfo == null || TextUtils.isEmpty(patientInfo.getAccountId())) {
                    return;
                }
                intent = new Intent(PatientDetailActivity.this, ChatActivity.class);
                // The chat bean mixes detail fields with accountId and groupId from the launch
                // extra, and always uses chat type 5.
                InquiryResponse.RecordsBean bean = new InquiryResponse.RecordsBean();
                bean.setPatientId(patientDetail.getId());
                bean.setPatientName(patientDetail.getName());
                bean.setGodAccountId(patientInfo.getAccountId());
                bean.setGodImAcount(patientDetail.getImAccount());
                bean.setGodAvatar(patientDetail.getAvatar());
                bean.setGroupId(patientInfo.getGroupId());
                bean.setChatType(5);

                bundle.putSerializable("INQUIRY_DATA", bean);
                intent.putExtras(bundle);
                launchActivity(intent);
                break;
            case 2131297069:
                intent = new Intent(PatientDetailActivity.this, PatientUaDetailActivity.class);
                // The intent is started only when patientInfo is present.
                if (patientInfo != null) {
                    intent.putExtra("patientId", patientInfo.getPatientId());
                    intent.putExtra("patientPhone", patientInfo.getPatientPhone());
                    launchActivity(intent);
                }
                break;
            // This branch and the similar record branches below pass the same AbnormalBlood bundle
            // under abnormalBlood. It is built from patientDetail, plus the accountId when
            // patientInfo is present.
            case 2131297073:
                intent = new Intent(PatientDetailActivity.this, PatientWeightRecordActivity.class);
                AbnormalBlood bloodData = new AbnormalBlood();
                bloodData.setPatientName(patientDetail.getName());
                bloodData.setPatientId(patientDetail.getId());
                if (patientInfo != null) {
                    bloodData.setAccountId(patientInfo.getAccountId());
                }
                bloodData.setPatientImAccount(patientDetail.getImAccount());
                bloodData.setPatientAvatarUrl(patientDetail.getAvatar());
                bloodData.setPatientPhone(patientDetail.getPhone());

                bundle.putSerializable("abnormalBlood", bloodData);
                intent.putExtras(bundle);
                launchActivity(intent);
                break;
            case 2131297332:
                intent = new Intent(PatientDetailActivity.this, PatientMedicalRecordActivity.class);
                AbnormalBlood blood = new AbnormalBlood();
                blood.setPatientName(patientDetail.getName());
                blood.setPatientId(patientDetail.getId());
                if (patientInfo != null) {
                    blood.setAccountId(patientInfo.getAccountId());
                }
                blood.setPatientImAccount(patientDetail.getImAccount());
                blood.setPatientAvatarUrl(patientDetail.getAvatar());
                blood.setPatientPhone(patientDetail.getPhone());

                bundle.putSerializable("abnormalBlood", blood);
                intent.putExtras(bundle);
                launchActivity(intent);

                break;
            case 2131296910:
                intent = new Intent(PatientDetailActivity.this, BloodFatActivity.class);
                AbnormalBlood blood2 = new AbnormalBlood();
                blood2.setPatientName(patientDetail.getName());
                blood2.setPatientId(patientDetail.getId());
                if (patientInfo != null) {
                    blood2.setAccountId(patientInfo.getAccountId());
                }
                blood2.setPatientImAccount(patientDetail.getImAccount());
                blood2.setPatientAvatarUrl(patientDetail.getAvatar());
                blood2.setPatientPhone(patientDetail.getPhone());

                bundle.putSerializable("abnormalBlood", blood2);
                intent.putExtras(bundle);
                launchActivity(intent);
                break;
            case 2131297001:
                intent = new Intent(PatientDetailActivity.this, PatientOtherRecordActivity.class);
                AbnormalBlood blood3 = new AbnormalBlood();
                blood3.setPatientName(patientDetail.getName());
                blood3.setPatientId(patientDetail.getId());
                if (patientInfo != null) {
                    blood3.setAccountId(patientInfo.getAccountId());
                }
                blood3.setPatientImAccount(patientDetail.getImAccount());
                blood3.setPatientAvatarUrl(patientDetail.getAvatar());
                blood3.setPatientPhone(patientDetail.getPhone());

                bundle.putSerializable("abnormalBlood", blood3);
                intent.putExtras(bundle);
                launchActivity(intent);
                break;
            case 2131297316:
            case 2131297365:
                intent = new Intent(PatientDetailActivity.this, DailyRecordActivity.class);
                AbnormalBlood blood1 = new AbnormalBlood();
                blood1.setPatientName(patientDetail.getName());
                blood1.setPatientId(patientDetail.getId());
                if (patientInfo != null) {
                    blood1.setAccountId(patientInfo.getAccountId());
                }
                blood1.setPatientImAccount(patientDetail.getImAccount());
                blood1.setPatientAvatarUrl(patientDetail.getAvatar());
                blood1.setPatientPhone(patientDetail.getPhone());
                // One id opens the daily records with type 0 and the other with type 1.
                blood1.setType(view.getId() == 2131297316 ? 0 : 1);

                bundle.putSerializable("abnormalBlood", blood1);
                intent.putExtras(bundle);
                launchActivity(intent);
                break;
            case 2131296893:
                intent = new Intent(PatientDetailActivity.this, PatientBloodDetailActivity.class);
                AbnormalBlood bloodDetail = new AbnormalBlood();
                bloodDetail.setPatientName(patientDetail.getName());
                bloodDetail.setPatientId(patientDetail.getId());
                if (patientInfo != null) {
                    bloodDetail.setAccountId(patientInfo.getAccountId());
                }
                bloodDetail.setPatientImAccount(patientDetail.getImAccount());
                bloodDetail.setPatientAvatarUrl(patientDetail.getAvatar());
                bloodDetail.setPatientPhone(patientDetail.getPhone());

                bundle.putSerializable("abnormalBlood", bloodDetail);
                intent.putExtras(bundle);
                launchActivity(intent);
                break;
            case 2131296970:
                intent = new Intent(PatientDetailActivity.this, BloodPressureDetialActivity.class);
                AbnormalBlood blood4 = new AbnormalBlood();
                blood4.setPatientName(patientDetail.getName());
                blood4.setPatientId(patientDetail.getId());
                if (patientInfo != null) {
                    blood4.setAccountId(patientInfo.getAccountId());
                }
                blood4.setPatientImAccount(patientDetail.getImAccount());
                blood4.setPatientAvatarUrl(patientDetail.getAvatar());
                blood4.setPatientPhone(patientDetail.getPhone());

                bundle.putSerializable("abnormalBlood", blood4);
                intent.putExtras(bundle);
                launchActivity(intent);
                break;
            // Both ids open the patient information page with only the detail id.
            case 2131297285:
            case 2131297663:
                intent = new Intent(PatientDetailActivity.this, PatInfoActivity.class);
                intent.putExtra("PATID", patientDetail.getId());
                launchActivity(intent);
                break;
            case 2131297323:
                openGlyhemPage();
                break;
            case 2131297322:
                Intent followManageIntent = new Intent(PatientDetailActivity.this, FollowUpManagementActivity.class);
                // Reads patientInfo without a null check, unlike the neighbouring branches.
                followManageIntent.putExtra("patientId", patientInfo.getPatientId());
                followManageIntent.putExtra("patientName", patientInfo.getPatientName());
                followManageIntent.putExtra("patientAccountId", patientInfo.getAccountId());
                launchActivity(followManageIntent);
                break;
            case 2131297372:
                // Toggles the extra panel: GONE becomes VISIBLE, and any other state becomes GONE.
                moreLL.setVisibility(moreLL.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                break;
            case 2131297376:
                intent = new Intent(PatientDetailActivity.this, PatientPrescriptionActivity.class);
                intent.putExtra("patientId", patientDetail.getId());
                launchActivity(intent);
                break;
            case 2131297355:
                intent = new Intent(PatientDetailActivity.this, HealthReportActivity.class);
                intent.putExtra("patientId", patientDetail.getId());
                startActivity(intent);
                break;
            case 2131297346:
                intent = new Intent(PatientDetailActivity.this, PrescriptionRecordsActivity.class);
                if (patientInfo != null) {
                    intent.putExtra("patientId", patientInfo.getPatientId());
                }
                launchActivity(intent);
                break;
            case 2131297003:
                intent = new Intent(PatientDetailActivity.this, AddPatientFollowUpActivity.class);
                PatientFollowUpDetail followUpDetail = new PatientFollowUpDetail();
                followUpDetail.setPatientId(patientDetail.getId());
                followUpDetail.setPatientName(patientDetail.getName());
                if (patientInfo != null) {
                    followUpDetail.setPatientAccountId(patientInfo.getAccountId());
                }
                bundle.putSerializable("patientFollowUpInfo", followUpDetail);
                intent.putExtras(bundle);
                launchActivity(intent);
                break;
            case 2131297004:
                // 问卷调查
                Intent questionnaireListActivity = new Intent(PatientDetailActivity.this, QuestionnaireListActivity.class);
                Bundle bundle1 = new Bundle();
                HealthPackageInfo healthPackageInfo = new HealthPackageInfo();
                // The doctor id comes from the signed-in user; source is always 3 in the three
                // package-info branches.
                healthPackageInfo.setDoctorId(UserManager.getUserInfo().getId());
                if(patientInfo!=null){
                    healthPackageInfo.setPatAccountId(patientInfo.getAccountId());
                }
                healthPackageInfo.setPatientId(patientDetail.getId());
                healthPackageInfo.setGroupId(patientDetail.getGroupId());
                healthPackageInfo.setSource(3);
                bundle1.putSerializable("health_data", healthPackageInfo);
                questionnaireListActivity.putExtras(bundle1);
                startActivity(questionnaireListActivity);
                break;
            case 2131297027:
                // 套餐
                Intent healthServicePackageActivity = new Intent(PatientDetailActivity.this, HealthServicePackageActivity.class);
                Bundle bundleJb = new Bundle();
                HealthPackageInfo jbHealthPackageInfo = new HealthPackageInfo();
                jbHealthPackageInfo.setDoctorId(UserManager.getUserInfo().getId());
                if(patientInfo!=null){
                    jbHealthPackageInfo.setPatAccountId(patientInfo.getAccountId());
                }
                // Same package info as the questionnaire branch, with needDialog set to false.
                jbHealthPackageInfo.setNeedDialog(false);
                jbHealthPackageInfo.setPatientId(patientDetail.getId());
                jbHealthPackageInfo.setGroupId(patientDetail.getGroupId());
                jbHealthPackageInfo.setSource(3);
                bundleJb.putSerializable("health_data", jbHealthPackageInfo);
                healthServicePackageActivity.putExtras(bundleJb);
                startActivity(healthServicePackageActivity);
                break;
            case 2131297002:
                // 知识宣教
                Intent patientEducateActivity = new Intent(PatientDetailActivity.this, PatientEducateActivity.class);

                Bundle educateBundle = new Bundle();
                HealthPackageInfo educateHealthPackageInfo = new HealthPackageInfo();
                educateHealthPackageInfo.setDoctorId(UserManager.getUserInfo().getId());
                if(patientInfo!=null){
                    educateHealthPackageInfo.setPatAccountId(patientInfo.getAccountId());
                }
                educateHealthPackageInfo.setPatientId(patientDetail.getId());
                educateHealthPackageInfo.setGroupId(patientDetail.getGroupId());
                educateHealthPackageInfo.setSource(3);
                educateBundle.putSerializable("health_data", educateHealthPackageInfo);
                patientEducateActivity.putExtras(educateBundle);
                startActivity(patientEducateActivity);
                break;
            case 2131297298:
                // 跳转查看更多血糖
                Intent rMoreCGMIntent = new Intent(PatientDetailActivity.this, CGMHistoryRecordActivity.class);
                // The history page receives only the detail id.
                rMoreCGMIntent.putExtra("patientId",patientDetail.getId());
                startActivity(rMoreCGMIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Sends ten requests keyed by the launch patient's ids. Each one is answered by its own show*
     * callback, so the sections fill independently. patientInfo must be non-null.
     */
    private void loadAllData() {
        mPresenter.loadDetail(patientInfo.getPatientId(), patientInfo.getAccountId(), true);
        mPresenter.loadTags(patientInfo.getPatientId());
        mPresenter.loadIndicators(patientInfo.getPatientId());
        mPresenter.loadDailyInfo(patientInfo.getPatientId());
        mPresenter.loadCaseList(patientInfo.getPatientId());
        mPresenter.loadPrescriptions(patientInfo.getPatientId());
        mPresenter.loadOrders(patientInfo.getPatientId());
        mPresenter.loadFollowUp(patientInfo.getPatientId());
        mPresenter.loadHealthReport(patientInfo.getPatientId());
        mPresenter.loadCgmTrend(patientInfo.getPatientId());
    }

    /**
     * Shared by an onClick branch and the HbA1c row taps; it builds the same AbnormalBlood bundle
     * as the record branches in onClick.
     */
    private void openGlyhemPage() {
        Intent intent = new Intent(PatientDetailActivity.this, GlyhemActivity.class);
        AbnormalBlood data = new AbnormalBlood();
        data.setPatientName(patientDetail.getName());
        data.setPatientId(patientDetail.getId());
        data.setAccountId(patientInfo.getAccountId());
        data.setPatientImAccount(patientDetail.getImAccount());
        data.setPatientAvatarUrl(patientDetail.getAvatar());
        data.setPatientPhone(patientDetail.getPhone());

        Bundle bundle = new Bundle();
        bundle.putSerializable("abnormalBlood", data);
        intent.putExtras(bundle);
        launchActivity(intent);
    }

    private void onGlycatedRecordClick(View view) {
        openGlyhemPage();
    }

    /**
     * A bound device opens settings only when the setting button is allowed. Otherwise, including
     * a bound device without that permission, the camera path to the scanner runs, with
     * onCameraPermissionResult handed over as the callback.
     */
    private void onBindDeviceClick(boolean isBind, View v) {
        if (isBind && patientInfo.isShowSettingBtn()) {
            Intent intent = new Intent(this, PatientSettingActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("PAT_SETTING_VALUE", patientInfo);
            intent.putExtras(bundle);
            launchActivity(intent);
        } else {
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.CAMERA);
            C4("相机权限使用说明：用于扫码条形码绑定设备等场景", permissions, this::onCameraPermissionResult);
        }
    }

    private void onCallPermissionResult(boolean granted, List<String> grantedList, List<String> deniedList) {
        if (granted) {
            // ACTION_DIAL opens the dialler with the number filled in and does not place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + patientDetail.getPhone());
            intent.setData(data);
            startActivity(intent);
        } else {
            // Toast text: phone permission was denied.
            Toast.makeText(this, "您拒绝了电话权限", Toast.LENGTH_SHORT).show();
        }
    }

    private void onCameraPermissionResult(boolean granted, List<String> grantedList, List<String> deniedList) {
        if (granted) {
            Intent intent = new Intent(PatientDetailActivity.this, QRCodeActivity.class);
            intent.putExtra("patientId", patientInfo.getPatientId());
            intent.putExtra("accountId", patientInfo.getAccountId());
            // Request code 1000 is matched in onActivityResult.
            startActivityForResult(intent, 1000);
        } else {
            showMessage("您拒绝了相机权限");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 1001 from the scanner reloads the detail, which redraws the bind icon and
        // its listener. onResume, which runs after this, also reloads everything.
        if (requestCode == 1000 && resultCode == 1001) {
            mPresenter.loadDetail(patientInfo.getPatientId(), patientInfo.getAccountId(), true);
        }
    }

    /**
     * No-op chart selection callback required by OnChartValueSelectedListener, like
     * onNothingSelected.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }
}
