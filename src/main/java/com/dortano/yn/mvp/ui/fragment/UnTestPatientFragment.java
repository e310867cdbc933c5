/*
 * Shows one paged list of patients for a given patient type, and lets the user open a patient,
 * start or manage follow-up, dial the patient, or push a monitoring reminder. Refresh and
 * load-more callbacks from the refresh layout set pageNum and ask the presenter for a page, using
 * the date window chosen in initRecyclerView. showPatientApply then replaces or appends into the
 * patients list that backs the adapter. Views must be bound and initRecyclerView must run before
 * any refresh, since the callbacks use refreshLayout, adapter and the date fields. An event-bus
 * event carrying a follow-up detail also triggers a reload.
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
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.contract.PatientApplyView;
import com.dortano.yn.di.component.UnTestPatientComponent;
import com.dortano.yn.di.module.UnTestPatientModule;
import com.dortano.yn.mvp.model.entity.PatientApplyResponse;
import com.dortano.yn.mvp.model.entity.PatientFollowUpDetail;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.presenter.UnTestPatientPresenter;
import com.dortano.yn.mvp.ui.activity.AddPatientFollowUpActivity;
import com.dortano.yn.mvp.ui.activity.FollowUpManagementActivity;
import com.dortano.yn.mvp.ui.activity.PatientDetailActivity;
import com.dortano.yn.mvp.ui.activity.UnTestPatientsActivity;
import com.dortano.yn.mvp.ui.adapter.UnTestPatientAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Acts as the presenter's view, the refresh layout's listener and the adapter's action listener,
 * so all three route their callbacks into this one instance.
 */
public class UnTestPatientFragment extends BaseFragment<UnTestPatientPresenter> implements PatientApplyView, OnRefreshLoadMoreListener, UnTestPatientAdapter.PatientActionListener {
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout;
    private UnTestPatientAdapter adapter;
    /**
     * Given to the adapter at creation and then cleared and refilled in place by showPatientApply,
     * followed by notifyDataSetChanged.
     */
    private List<PatientInfo> patients = new ArrayList<>();
    /**
     * pageNum is 1-based. onRefresh resets it to 1 and onLoadMore increments it before each
     * request, and showPatientApply compares it with the page count in the response.
     */
    private long pageNum = 1, pageSize = 10;
    /**
     * patientType comes from newInstance or the arguments. startDate and endDate are set only for
     * types "1" and "2" and stay null otherwise.
     */
    private String patientType, startDate, endDate;
    RxPermissions rxPermissions;
    /**
     * The type is set on the field and also kept in arguments, so it survives when the system
     * recreates the fragment.
     */
    public static UnTestPatientFragment newInstance(String type) {
        UnTestPatientFragment fragment = new UnTestPatientFragment();
        fragment.patientType = type;
        Bundle args = new Bundle();
        args.putString("patientType", type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getPatientId() {
        // Returns the host's tab index rather than anything read from the list. The cast requires
        // the host to be UnTestPatientsActivity and throws ClassCastException otherwise.
        return ((UnTestPatientsActivity) getActivity()).getTypeTabIndex();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_monitor_record, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads the type back from arguments, so a fragment recreated by the system, whose field
        // starts null, still knows its type.
        if (getArguments() != null) {
            patientType = getArguments().getString("patientType");
        }
        // Must run after view binding, because it configures recyclerView and refreshLayout
        // directly.
        initRecyclerView();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        UnTestPatientComponent.builder().appComponent(appComponent).unTestPatientModule(new UnTestPatientModule(this)).build().inject(this);
    }


    /**
     * Starts a refresh, which calls back into onRefresh to load page 1.
     */
    @Override
    protected void d3() {
        if (refreshLayout != null)
            refreshLayout.autoRefresh();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each time the fragment becomes visible it reloads from page 1 through the refresh
        // layout, so returning to this tab shows a fresh first page.
        if (refreshLayout != null)
            refreshLayout.autoRefresh();//刷新
    }

    private void initRecyclerView() {
        adapter = new UnTestPatientAdapter(patients, getActivity(),this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The empty view is inflated against the RecyclerView's parent only for layout params
        // (attachToRoot is false), and is handed to the adapter for the empty state.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent(), false);
        adapter.setEmptyView(emptyView);
        // The lambda parameter named adapter shadows the field. Clicks on child views open the
        // patient detail for that position.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            openPatientDetail(adapter, view, position);
        });
        // Registers this fragment for both refresh (onRefresh) and load-more (onLoadMore) callbacks.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Refresh and load-more are both enabled, and auto load-more calls onLoadMore when the
        // user scrolls to the end.
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
        // Picks the date window sent with every request: type "1" passes -6 and type "2" passes
        // -29 to DateUtils.addDaysFormatted, with the current date as the end. For other types
        // both dates remain null.
        if ("1".equals(patientType)) {
            startDate = com.dortano.yn.app.utils.DateUtils.addDaysFormatted(new Date(), -6);
            endDate = com.dortano.yn.app.utils.DateUtils.getCurrentDate();
        } else if ("2".equals(patientType)) {
            startDate = com.dortano.yn.app.utils.DateUtils.addDaysFormatted(new Date(), -29);
            endDate = com.dortano.yn.app.utils.DateUtils.getCurrentDate();
        }
    }

    private void openPatientDetail(BaseQuickAdapter adapter, View view, int pos) {
        Intent toInsurance = new Intent(getActivity(), PatientDetailActivity.class);
        Bundle bundle = new Bundle();
        // pos indexes the patients list, so it must be within its bounds. The patient object goes
        // as a Serializable extra.
        bundle.putSerializable("PatientDetailActivity", patients.get(pos));
        toInsurance.putExtras(bundle);
        ArmsUtils.startActivity(toInsurance);
    }

    @Override
    public void onFollowUp(PatientInfo item) {
        // Patients whose follow-up flag is set go to the management screen with id and name
        // extras. Others get a new PatientFollowUpDetail carrying id, name and account id for the
        // add screen.
        if (item.isFollowupFlag()) {
            Intent intent = new Intent(getActivity(), FollowUpManagementActivity.class);
            intent.putExtra("patientId", item.getPatientId());
            intent.putExtra("patientName", item.getPatientName());
            launchActivity(intent);
        } else {
            Intent toFollowUp = new Intent(getActivity(), AddPatientFollowUpActivity.class);
            PatientFollowUpDetail patientFollowUpDetail = new PatientFollowUpDetail();
            patientFollowUpDetail.setPatientId(item.getPatientId());
            patientFollowUpDetail.setPatientName(item.getPatientName());
            patientFollowUpDetail.setPatientAccountId(item.getAccountId());
            Bundle bundle = new Bundle();
            bundle.putSerializable("patientFollowUpInfo", patientFollowUpDetail);
            toFollowUp.putExtras(bundle);
            launchActivity(toFollowUp);
        }
    }

    /**
     * Handles this row action by dialing the patient. It passes CALL_PHONE and a rationale text to
     * the host activity's C4 together with a callback, and the lambda captures item so the number
     * is read when the result arrives. The host must be a BaseActivity for the cast.
     */
    @Override
    public void onDelete(PatientInfo item) {
        List<String> permission = new ArrayList<>();
        permission.add(Manifest.permission.CALL_PHONE);
        ((com.jess.arms.base.BaseActivity) getActivity()).C4(
                "电话权限使用说明：用于拨打电话场景", permission, (granted, permissions, deniedPermissions) -> onCallPermissionResult(item, granted, permissions, deniedPermissions)
                );
    }
    private void onCallPermissionResult(PatientInfo item, boolean granted, List<String> permissions, List<String> deniedPermissions) {
        if (granted) {
            // An empty or null phone number shows a message instead of dialing, and a denied
            // permission shows a short toast.
            if (TextUtils.isEmpty(item.getPatientPhone())) {
                showMessage("输入号码无效，拨号失败");
            } else {
                callPhone(item.getPatientPhone());
            }
        } else {
            Toast.makeText(getActivity(), "您拒绝了电话权限", Toast.LENGTH_SHORT).show();
        }
    }
    private void callPhone(final String number) {
        // The permission is checked again right before ACTION_CALL, because that intent requires
        // CALL_PHONE. When it is not granted, an explanatory dialog is shown instead of dialing.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + number));
            startActivity(intent);//直接打电话
        } else {
            new MaterialDialog.Builder(getActivity())
                    .content(getResources().getString(R.string.call_phone_proc))
                    .contentGravity(GravityEnum.CENTER)
                    .positiveText(getResources().getString(R.string.confirm))
                    .contentColor(getResources().getColor(R.color.call_phone))
                    .onPositive((dialog, which) -> {
                    })
                    .show();
        }
    }


    @Override
    public void showPatientApply(PatientApplyResponse data) {
        refreshLayout.finishRefresh();//完成刷新
        refreshLayout.finishLoadMore();//完成加载
        // On page 1 the list is cleared first, so a refresh replaces rather than appends. Example
        // with pages = 3: pages 1 and 2 keep load-more enabled, and page 3 satisfies pageNum >=
        // pages and marks no more data.
        if (pageNum == 1) {
            patients.clear();
            if (data.getData().getPages() <= 1L) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            if (pageNum >= data.getData().getPages()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        }
        patients.addAll(data.getData().getRecords());
        // After appending, the final item gets setLast(true), so on load-more the newest page's
        // end carries the flag.
        if (patients.size() > 0) {
            patients.get(patients.size() - 1).setLast(true);
        }
        adapter.notifyDataSetChanged();

        // The send bar is shown only when patients exist and the type is "0" or "1", which are the
        // same types onClick accepts.
        if (patients.size() > 0) {
            if ("0".equals(patientType) || "1".equals(patientType)) {
                llSend.setVisibility(View.VISIBLE);
            } else {
                llSend.setVisibility(View.GONE);
            }
        } else {
            llSend.setVisibility(View.GONE);
        }
    }


    /**
     * Forwards to the host activity's loading methods; the host must extend BaseActivity.
     */
    @Override
    public void showLoading() {
        ((com.jess.arms.base.BaseActivity) getActivity()).D4();
    }


    @Override
    public void hideLoading() {
        ((com.jess.arms.base.BaseActivity) getActivity()).z4();
    }

    /**
     * Shows a sent-success message through the view contract and does not touch the list.
     */
    @Override
    public void showEmpty() {
        showMessage("发送成功");
    }


    /**
     * A null message fails the Preconditions check before any snackbar is shown.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转页面
     */

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Reset before the request, because showPatientApply reads pageNum to decide between
        // replacing and appending.
        pageNum = 1;
        mPresenter.loadUnTestPatients(pageNum, pageSize, startDate, endDate);//刷新
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Incremented before the request, so the next page is fetched and showPatientApply appends
        // it.
        pageNum += 1;
        mPresenter.loadUnTestPatients(pageNum, pageSize, startDate, endDate);
    }

    @Override
    public void onPause() {
        // Stops any running refresh or load-more indicator, so it does not stay on while the
        // fragment is paused with a request pending.
        super.onPause();
        refreshLayout.finishRefresh();//完成刷新
        refreshLayout.finishLoadMore();//完成加载
    }

    @OnClick(R.id.ll_send)
    public void onClick(View view) {
        // Only types "0" and "1" can send reminders. Other types return before any dialog appears.
        if (!"0".equals(patientType) && !"1".equals(patientType)) {
            return;
        }
        String type = "";
        // The reminder type combines host tab and patient type: tab 0 gives "4" for type "0" and
        // "5" for type "1", and any other tab gives "6" or "7".
        if (((UnTestPatientsActivity) getActivity()).getTypeTabIndex() == 0) {
            type = "0".equals(patientType) ? "4" : "5";
        } else {
            type = "0".equals(patientType) ? "6" : "7";
        }
        // With no patients loaded, a message names the empty group and nothing is sent.
        if(patients.size() == 0){
            showMessage("0".equals(patientType) ? "暂无从未监测患者":"暂无7日未测患者");
            return;
        }

        if (view.getId() == R.id.ll_send) {
            String content = "0".equals(patientType) ? "将向从未监测的患者推送消息提醒监测，是否确认？" : "将向7日未测的患者推送消息提醒监测，是否确认？";
            // Copied to a final local so the lambda can capture it. The dialog is not cancelable,
            // so only its two buttons close it.
            final String finalType = type;
            MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                    .title("温馨提示")
                    .content(content)
                    .positiveText("确定")
                    .positiveColorRes(R.color.color_0073CF)
                    .negativeText("取消")
                    .negativeColorRes(R.color.alerTitle)
                    .cancelable(false)
                    .onPositive((dialog1, which) -> sendReminder(finalType, dialog1, which))
                    .build();
            dialog.show();
        }
    }

    /**
     * The dialog and button arguments are unused, and only the reminder type goes to the
     * presenter.
     */
    private void sendReminder(String type, MaterialDialog dialog, DialogAction which) {
        mPresenter.sendReminder(type);
    }

    /**
     * Receives PatientFollowUpDetail events from the simple event bus and reloads the list. Null
     * payloads are ignored.
     */
    @Subscriber
    public void onRefresh(PatientFollowUpDetail patientFollowUpDetail) {
        //刷新列表
        if (patientFollowUpDetail != null) {
            if (refreshLayout != null)
                refreshLayout.autoRefresh();//刷新
        }
    }
}
