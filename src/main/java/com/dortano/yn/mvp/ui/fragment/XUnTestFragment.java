/*
 * Shows a paged list of patients matched by one follow-up rule, and lets the user open a patient,
 * record a follow-up or dial them from a swipe menu. The rule passed to newInstance decides which
 * presenter method requestList calls and which note each row shows. Refresh and load-more set
 * pageNum before requestList, and showXUnTest replaces or appends into records, which backs the
 * adapter. ruleInfo must be non-null before the list is loaded or drawn. The tapped phone number
 * is held in a field between the tap and the permission callback.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.contract.XUnTestView;
import com.dortano.yn.di.component.XUnTestComponent;
import com.dortano.yn.mvp.model.entity.FollowUpRuleRequest;
import com.dortano.yn.mvp.model.entity.PatientFollowUpDetail;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.model.entity.XUnTestRequest;
import com.dortano.yn.mvp.model.entity.XUnTestResponse;
import com.dortano.yn.mvp.presenter.XUnTestPresenter;
import com.dortano.yn.mvp.ui.activity.AddPatientFollowUpActivity;
import com.dortano.yn.mvp.ui.activity.PatientDetailActivity;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class XUnTestFragment extends BaseFragment<XUnTestPresenter> implements XUnTestView, OnRefreshLoadMoreListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout;
    /**
     * Restored from arguments in initData. Every request and every row binding switches on its
     * rule type.
     */
    private FollowUpRuleRequest.RuleInfoListBean ruleInfo;
    /**
     * pageNum is 1-based and set before each request, and showXUnTest compares it with the
     * response's page count.
     */
    private int pageNum = 1, pageSize = 10;
    /**
     * The adapter is created over this list, and showXUnTest fills it in place.
     */
    private List<XUnTestResponse.XUnTestBean> records = new ArrayList<>();
    private BaseQuickAdapter adapter;

    /**
     * The rule is also kept in the arguments Bundle, so it is restored if the system recreates the
     * fragment.
     */
    public static XUnTestFragment newInstance(FollowUpRuleRequest.RuleInfoListBean ruleInfo) {
        XUnTestFragment xUnTestFragment = new XUnTestFragment();
        xUnTestFragment.ruleInfo = ruleInfo;
        Bundle args = new Bundle();
        args.putSerializable("ruleInfo", ruleInfo);
        xUnTestFragment.setArguments(args);
        return xUnTestFragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_x_untest, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            ruleInfo = (FollowUpRuleRequest.RuleInfoListBean) getArguments().getSerializable("ruleInfo");
        }
        adapter = new BaseQuickAdapter<XUnTestResponse.XUnTestBean, BaseViewHolder>(R.layout.x_untest_item, records) {
            @Override
            protected void convert(BaseViewHolder helper, XUnTestResponse.XUnTestBean item) {
                SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipe_menu);
                // Closes any swipe menu left open on a reused holder, so a new row does not appear
                // with its actions exposed.
                swipeMenuLayout.quickClose();
                Log.d("--tag--", helper.getAdapterPosition()+"--LayoutPos--"+helper.getLayoutPosition() );
                // 前 13 项不参与复用
                if(helper.getAdapterPosition()<13){
                    helper.setIsRecyclable(false);
                }else {
                    helper.setIsRecyclable(true);
                }
                helper.setText(R.id.tv_patient_name, item.getPatientName());
                helper.setVisible(R.id.iv_follow, item.isFollowupFlag());
                // The note depends on the rule: type 1 shows untested days, type 2 the test and
                // abnormal counts, and type 3 the consecutive abnormal count. Other types leave
                // tv_note unset here.
                switch (ruleInfo.getRuleType()) {
                    case 1: {
                        helper.setText(R.id.tv_note, item.getUnTestDays() + "天");
                        break;
                    }
                    case 2: {
                        helper.setText(R.id.tv_note, "监测"+item.getIndicatorNum()+"次"+"  异常"+item.getIndicatorAbnormalNum()+"次");
                        break;
                    }
                    case 3: {
                        helper.setText(R.id.tv_note, item.getContinueAbnormalIndicatorNum() + "次");
                        break;
                    }
                }
                // These child ids are the ones onItemChildClick switches on.
                helper.addOnClickListener(R.id.ll_details, R.id.tv_record, R.id.tv_call);
            }
        };
        // Inflated against the RecyclerView's parent only for layout params, then given to the
        // adapter for the empty state.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent(), false);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        XUnTestComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        XUnTestResponse.XUnTestBean xUnTestBean = (XUnTestResponse.XUnTestBean) adapter.getData().get(position);
        switch (view.getId()) {
            // The detail screen gets a new PatientInfo holding only account id, patient id and
            // name, built from the row bean.
            case R.id.ll_details: {
                Intent intent = new Intent(getActivity(), PatientDetailActivity.class);
                PatientInfo patient = new PatientInfo();
                patient.setAccountId(xUnTestBean.getAccountId());
                patient.setPatientId(xUnTestBean.getPatientId());
                patient.setPatientName(xUnTestBean.getPatientName());
                Bundle bundle = new Bundle();
                bundle.putSerializable("PatientDetailActivity", patient);
                intent.putExtras(bundle);
                launchActivity(intent);
                break;
            }
            case R.id.tv_record: {
                // The tapped view's direct parent must be the SwipeMenuLayout, or the cast fails.
                // The menu is closed before the next screen opens.
                SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) view.getParent();
                swipeMenuLayout.quickClose();
                Intent toFollowUp = new Intent(getActivity(), AddPatientFollowUpActivity.class);
                PatientFollowUpDetail patientFollowUpDetail = new PatientFollowUpDetail();
                patientFollowUpDetail.setPatientId(xUnTestBean.getPatientId());
                patientFollowUpDetail.setPatientName(xUnTestBean.getPatientName());
                patientFollowUpDetail.setPatientAccountId(xUnTestBean.getAccountId());
                // canSelect is set true here, while the follow-up path in UnTestPatientFragment
                // leaves it unset.
                patientFollowUpDetail.setCanSelect(true);
                Bundle bundle = new Bundle();
                bundle.putSerializable("patientFollowUpInfo", patientFollowUpDetail);
                toFollowUp.putExtras(bundle);
                launchActivity(toFollowUp);
                break;
            }
            case R.id.tv_call: {
                SwipeMenuLayout swipeMenuLayout1 = (SwipeMenuLayout) view.getParent();
                swipeMenuLayout1.quickClose();
                // Stored in a field because the permission result arrives later in a separate
                // callback that reads it. A later call tap overwrites it.
                phone = xUnTestBean.getPatientPhone();
                List<String> permission = new ArrayList<>();
                permission.add(Manifest.permission.CALL_PHONE);
                ((BaseActivity) getActivity()).C4(
                        "电话权限使用说明：用于拨打电话场景", permission, (granted, permissions, deniedPermissions) -> onCallPermissionResult(granted, permissions, deniedPermissions)
                );
                break;
            }
        }
    }

    private void onCallPermissionResult(boolean granted, List<String> permissions, List<String> deniedPermissions) {
        if (granted) {
            // Empty or null numbers show a message instead of dialing, and denial shows a toast.
            if (TextUtils.isEmpty(phone)) {
                showMessage("输入号码无效，拨号失败");
            } else {
                callPhone(phone);
            }
        } else {
            Toast.makeText(getActivity(), "您拒绝了电话权限", Toast.LENGTH_SHORT).show();
        }
    }
    private String phone;
    private void callPhone(final String number) {
        // Checked again before ACTION_CALL, since that intent needs CALL_PHONE. Otherwise an
        // explanatory dialog is shown.
        if (androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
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
    public void showXUnTest(XUnTestResponse xUnTest) {
        refreshLayout.finishRefresh();//完成刷新
        refreshLayout.finishLoadMore();//完成加载
        // Same paging rule as the patient list: page 1 clears records first. For example, with
        // pages = 2, page 1 keeps load-more on, and page 2 reaches pageNum >= pages and marks no
        // more data. No last-item flag is set here.
        if (pageNum == 1) {
            records.clear();
            if (xUnTest.getData().getPages() <= 1L) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            if (pageNum >= xUnTest.getData().getPages()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        }
        records.addAll(xUnTest.getData().getRecords());
        adapter.notifyDataSetChanged();
    }
    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Reset before requestList, so showXUnTest replaces the list instead of appending.
        pageNum = 1;
        requestList();
    }
    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Incremented so the next page is requested and appended.
        pageNum += 1;
        requestList();
    }

    private void requestList() {
        XUnTestRequest request = new XUnTestRequest();
        // Types 1 and 2 both send unTestDays from the rule's days but call different presenter
        // methods. Type 3 sends frequency as abnormalNum and days as abnormalDays, and any other
        // type sends no request. Integer.valueOf throws NumberFormatException if days or frequency
        // is not a plain integer.
        switch (ruleInfo.getRuleType()) {
            case 1: {
                request.setCurrent(pageNum);
                request.setSize(pageSize);
                request.setUnTestDays(Integer.valueOf(ruleInfo.getDays()));
                mPresenter.saveXUnTest(request);
                break;
            }
            case 2: {
                request.setCurrent(pageNum);
                request.setSize(pageSize);
                request.setUnTestDays(Integer.valueOf(ruleInfo.getDays()));
                mPresenter.queryXUnTest(request);
                break;
            }
            case 3: {
                request.setCurrent(pageNum);
                request.setSize(pageSize);
                request.setAbnormalNum(Integer.valueOf(ruleInfo.getFrequency()));
                request.setAbnormalDays(Integer.valueOf(ruleInfo.getDays()));
                mPresenter.submitXUnTest(request);
                break;
            }
        }
    }
    @Override
    public void showMessage(String message) {
        // A null message fails the check before any snackbar is shown.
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
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void d3() {
        // Uses the refresh layout's own refresh, which calls onRefresh and so restarts at page 1.
        if (refreshLayout != null)
            refreshLayout.autoRefresh();
    }
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (refreshLayout != null) {
            // Clears any no-more-data state left from an earlier last page. It then loads page 1
            // directly, without the refresh animation, so returning to this tab always replaces
            // the list.
            refreshLayout.resetNoMoreData();
            pageNum = 1;
            requestList();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops running indicators so they do not stay on while the fragment is paused with a
        // request pending.
        refreshLayout.finishRefresh();//完成刷新
        refreshLayout.finishLoadMore();//完成加载
    }
}
