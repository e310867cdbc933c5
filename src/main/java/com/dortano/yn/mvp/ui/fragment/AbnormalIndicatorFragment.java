/*
 * Shows a paged, date-grouped list of abnormal indicator records in one of two modes chosen by the
 * danger flag. Its row buttons open patient detail, open or add a follow-up, call the patient, or
 * ignore a record. Refresh, load-more and each return to visibility go through loadData, which
 * builds an XUnTestRequest from pageNum, pageSize and danger. showAbnormalIndicators merges each
 * returned page into dataList and sets the show-date and last flags that the inline adapter's
 * convert reads to draw date headers. Ignoring a record goes through a confirm dialog to the
 * presenter, and showAbnormalEmpty then reloads the list. The phone field carries the number
 * across the asynchronous permission request.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.dortano.yn.contract.AbnormalIndicatorView2;
import com.dortano.yn.di.component.AbnormalIndicatorComponentImpl;
import com.dortano.yn.mvp.model.entity.AbnormalBlood;
import com.dortano.yn.mvp.model.entity.AbnormalIndecatorResponse;
import com.dortano.yn.mvp.model.entity.PatientFollowUpDetail;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.model.entity.XUnTestRequest;
import com.dortano.yn.mvp.presenter.AbnormalIndicatorPresenter;
import com.dortano.yn.mvp.ui.activity.AddPatientFollowUpActivity;
import com.dortano.yn.mvp.ui.activity.FollowUpManagementActivity;
import com.dortano.yn.mvp.ui.activity.PatientDetailActivity;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 待追踪
 */
public class AbnormalIndicatorFragment extends BaseFragment<AbnormalIndicatorPresenter> implements AbnormalIndicatorView2, OnRefreshLoadMoreListener {
    @BindView(2131297258)
    RecyclerView recyclerView;
    @BindView(2131297266)
    com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout;

    /**
     * A raw BaseQuickAdapter, so convert receives Object and casts it to AbnormalBlood.
     */
    private BaseQuickAdapter adapter;
    private List<AbnormalBlood> dataList = new ArrayList<>();
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * False unless set by newDangerInstance. It is sent as isDanger with each request and decides
     * the follow-up type for GLU records.
     */
    private boolean danger = false;


    /**
     * Sets no arguments, so initData leaves danger false.
     */
    public static AbnormalIndicatorFragment newInstance() {
        AbnormalIndicatorFragment fragment = new AbnormalIndicatorFragment();
        return fragment;
    }

    public static AbnormalIndicatorFragment newDangerInstance(boolean danger) {
        AbnormalIndicatorFragment fragment = new AbnormalIndicatorFragment();
        fragment.danger = danger;
        // Also kept in the arguments Bundle, so a fragment the system recreates stays the danger tab.
        Bundle args = new Bundle();
        args.putBoolean("danger", danger);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        AbnormalIndicatorComponentImpl
                .newBuilder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    protected void d3() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {

        return inflater.inflate(2131493105, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Restores the flag from the arguments, which also covers a fragment the system has
            // recreated.
            danger = getArguments().getBoolean("danger");
        }

        // Rows are bound from dataList. convert first closes the row's swipe menu, so a reused
        // holder does not show a menu left open by another item.
        adapter = new BaseQuickAdapter(2131493192, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {

                ((SwipeMenuLayout) helper.getView(2131297494)).quickClose();

                Log.d("--tag--", helper.getAdapterPosition() + "--LayoutPos--" + helper.getLayoutPosition());

                // the first ten holders are kept out of recycling
                if (helper.getAdapterPosition() < 10) {
                    helper.setIsRecyclable(false);
                } else {
                    helper.setIsRecyclable(true);
                }

                AbnormalBlood abnormalBlood = (AbnormalBlood) item;
                // substring(11, 16) takes characters 11 to 15 of the test time; for the pattern
                // yyyy-MM-dd HH:mm:ss that is HH:mm. A time shorter than 16 characters throws
                // StringIndexOutOfBoundsException. The time-code name is shown only for GLU
                // records and is blank otherwise.
                helper.setText(2131297874, abnormalBlood.getPatientName())
                        .setText(2131297958, abnormalBlood.getResult())
                        .setText(2131298065, abnormalBlood.getTestTime().substring(11, 16))
                        .setText(2131298077, abnormalBlood.getTimeCodeName() == null || !"GLU".equals(abnormalBlood.getIndicatorCode()) ? "" : abnormalBlood.getTimeCodeName());


                // getGluStatus must not be null, or equals throws. Statuses 4 to 7 take the first
                // colour and 1 or 2 take the second, with f2 checked first; any other value falls
                // back to color_48505D.
                boolean f1 = abnormalBlood.getGluStatus().equals("1") || abnormalBlood.getGluStatus().equals("2");
                boolean f2 = abnormalBlood.getGluStatus().equals("4") || abnormalBlood.getGluStatus().equals("5")
                        || abnormalBlood.getGluStatus().equals("6") || abnormalBlood.getGluStatus().equals("7");

                helper.setTextColor(2131297958, AbnormalIndicatorFragment.this.getContext().getResources().getColor(f2 ? 2131099703 : f1 ? 2131099705 : R.color.color_48505D));

                // Only the first record of each date group has the show-date flag, and it shows
                // the date and that day's abnormal count. Other rows use GONE so the header takes
                // no space.
                if (abnormalBlood.isShowTestDate()) {
                    helper.setVisible(2131296966, true).setText(2131297684, abnormalBlood.getTestDate())
                            .setText(2131297682, "异常" + abnormalBlood.getDateTestNum() + "次");
                } else {
                    helper.getView(2131296966).setVisibility(View.GONE);
                }

                // The flag switches the follow-up button's text and shows exactly one of two
                // views; handleChildClick uses the same flag to pick the screen to open.
                if (abnormalBlood.isFollowupFlag()) {
                    helper.setText(2131296372, "随访记录");
                    helper.setVisible(2131296725, true);
                    helper.setVisible(2131297778, false);
                } else {
                    helper.setText(2131296372, "添加随访");
                    helper.setVisible(2131296725, false);
                    helper.setVisible(2131297778, true);

                }


                // These view ids must match the cases in handleChildClick, because only registered
                // children raise child-click events.
                helper.addOnClickListener(2131296979, 2131296372, 2131297187, 2131297778);

            }

        };

        View emptyNoDataView = getLayoutInflater().inflate(2131493432, (ViewGroup) recyclerView.getParent(), false);
        adapter.setEmptyView(emptyNoDataView);

        // Child clicks carry the adapter position, which handleChildClick uses to index getData().
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            handleChildClick((BaseQuickAdapter) baseQuickAdapter, view, i);
        });

        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        // Auto load-more is on, so reaching the bottom fires onLoadMore until a response ends
        // paging.
        refreshLayout.setEnableLoadMore(true);
    }

    /**
     * Holds the number between the tap and the permission callback. A later tap overwrites it, so
     * the latest number is the one called.
     */
    private String phone;

    /**
     * 处理子项点击
     */
    private void handleChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

        AbnormalBlood abnormalBlood = (AbnormalBlood) baseQuickAdapter.getData().get(i);
        switch (view.getId()) {
            // Opens patient detail with a PatientInfo built from the record's account id, patient
            // id and name, stored under the key "PatientDetailActivity".
            case 2131296979:
                Intent intent = new Intent(getActivity(), PatientDetailActivity.class);
                PatientInfo patientInfo = new PatientInfo();
                patientInfo.setAccountId(abnormalBlood.getAccountId());
                patientInfo.setPatientId(abnormalBlood.getPatientId());
                patientInfo.setPatientName(abnormalBlood.getPatientName());

                Bundle bundle = new Bundle();
                bundle.putSerializable("PatientDetailActivity", patientInfo);
                intent.putExtras(bundle);
                this.launchActivity(intent);
                break;
            case 2131296372:
                ((SwipeMenuLayout) view.getParent().getParent()).quickClose();
                // Each swipe-button case closes the menu through view.getParent().getParent(),
                // which assumes the button sits two levels below the SwipeMenuLayout; otherwise
                // the cast throws ClassCastException.
                if (abnormalBlood.isFollowupFlag()) {
                    Intent intent1 = new Intent(getActivity(), FollowUpManagementActivity.class);
                    intent1.putExtra("patientId", abnormalBlood.getPatientId());
                    intent1.putExtra("patientName", abnormalBlood.getPatientName());
                    launchActivity(intent1);
                } else {

                    Intent addFollowIntent = new Intent(getActivity(), AddPatientFollowUpActivity.class);
                    PatientFollowUpDetail detail = new PatientFollowUpDetail();
                    detail.setPatientId(abnormalBlood.getPatientId());
                    detail.setPatientName(abnormalBlood.getPatientName());
                    detail.setPatientAccountId(abnormalBlood.getAccountId());
                    detail.setFollowupBusiId(abnormalBlood.getDetailId());

                    // GLU records are sent with mmol/L and with a follow-up type that depends on
                    // danger. All other records are sent with mmHg and the fixed type "2".
                    if ("GLU".equals(abnormalBlood.getIndicatorCode())) {

                        detail.setFollowupBusiType("1");
                        detail.setFollowupBusiDesc(abnormalBlood.getResult() + "mmol/L");
                        detail.setDanger(danger);
                        detail.setFollowupType(danger ? "10" : "2");

                    } else {
                        detail.setFollowupBusiType("2");
                        detail.setFollowupBusiDesc(abnormalBlood.getResult() + "mmHg");
                        detail.setFollowupType("2");
                    }

                    Bundle followBundle = new Bundle();
                    followBundle.putSerializable("patientFollowUpInfo", detail);
                    addFollowIntent.putExtras(followBundle);
                    launchActivity(addFollowIntent);

                }
                break;
            case 2131297187:

                ((SwipeMenuLayout) view.getParent().getParent()).quickClose();
                // Saved before the permission request because the result arrives later, in
                // onCallPermissionResult.
                phone = abnormalBlood.getPatientPhone();

                List<String> permissionList = new ArrayList<>();
                permissionList.add(Manifest.permission.CALL_PHONE);
                ((BaseActivity) getActivity()).C4("电话权限使用说明：用于拨打电话场景",
                        permissionList,
                        (permissions, granted, denied) -> {
                            // The callback's first argument is the grant flag and is passed on as
                            // onCallPermissionResult's permissions parameter.
                            onCallPermissionResult(permissions, granted, denied);
                        });

                break;
            case 2131297778:
                ((SwipeMenuLayout) view.getParent().getParent()).quickClose();

                // Only the positive button reaches confirmIgnore; cancel just dismisses the
                // dialog.
                AlertDialog alertDialog1 = new AlertDialog.Builder(getActivity())
                        .setMessage("确定忽略此条记录？")// 设置内容
                        .setNegativeButton("取消", (dialog1, which) -> {
                            dialog1.dismiss();
                        })
                        .setPositiveButton("确定", (dialog1, which) -> {

                            confirmIgnore(abnormalBlood, dialog1, which);
                        })
                        .setTitle("温馨提示")
                        .create();
                alertDialog1.show();

                break;

        }
    }

    private void onCallPermissionResult(boolean permissions, List<String> granted, List<String> denied) {
        // permissions is the grant flag; only true goes on to callPhone with the saved number.
        if (permissions) {
            callPhone(phone);
        } else {
            Toast.makeText(getActivity(), "您拒绝了电话权限", Toast.LENGTH_SHORT).show();
        }
    }

    private void confirmIgnore(AbnormalBlood abnormalBlood, DialogInterface dialog1, int which) {
        // Only the record's detail id is sent; the dialog and button index are not used.
        mPresenter.updateIndicatorDetail(abnormalBlood.getDetailId());
    }

    private void callPhone(String telNum) {

        // Checks the permission again before calling, because ACTION_CALL places the call directly
        // and needs CALL_PHONE. If it is not granted, the dialog's positive handler is empty and
        // no call is made.
        int phoneCallPermission = androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);
        if (phoneCallPermission != PackageManager.PERMISSION_GRANTED) {

            new MaterialDialog.Builder(getActivity())
                    .content(getActivity().getResources().getString(2131755339))
                    .contentGravity(GravityEnum.CENTER)
                    .positiveText(getActivity().getResources().getString(2131755537))
                    .contentColor(getResources().getColor(2131099701))
                    .onPositive((dialog, action) -> {
                    }).show();

        } else {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + telNum);
            intent.setData(data);
            startActivity(intent);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops any refresh or load-more animation still running when the fragment pauses.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        // Increments before requesting, so loadData asks for the next page.
        pageNum++;
        loadData();
    }


    private void loadData() {
        XUnTestRequest xUnTestRequest = new XUnTestRequest();
        xUnTestRequest.setCurrent(pageNum);
        xUnTestRequest.setSize(pageSize);
        // The danger flag travels as the string "1" or "0".
        xUnTestRequest.setIsDanger(danger ? "1" : "0");
        mPresenter.loadUntestedIndicators(xUnTestRequest);
    }


    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showAbnormalIndicators(AbnormalIndecatorResponse abnormalIndecatorResponse) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Same paging rule as in the request: if getPages() = 3, page 3 meets 3 >= 3 and ends
        // load-more, while a first page reporting at most 1 page ends it at once.
        if (pageNum == 1) {
            dataList.clear();
            if (abnormalIndecatorResponse.getData().getPages() <= 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            if (pageNum >= abnormalIndecatorResponse.getData().getPages()) {
                // 没有更多数据
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        }

        // Groups by test date across page breaks. If the list ends on date A and the page holds A
        // and B, the old tail loses its last flag, the first new record gets no header, B gets a
        // header, and the A record before it is marked last.
        String lastTestDate = "";
        AbnormalBlood lastAbnormalBlood = null;
        if (dataList.size() > 0) {
            lastTestDate = dataList.get(dataList.size() - 1).getTestDate();
            lastAbnormalBlood = dataList.get(dataList.size() - 1);
        }

        if (abnormalIndecatorResponse.getData().getRecords().size() > 0) {

            if (TextUtils.equals(lastTestDate, abnormalIndecatorResponse.getData().getRecords().get(0).getTestDate()) && lastAbnormalBlood != null) {
                dataList.get(dataList.size() - 1).setLast(false);
            }

            for (AbnormalBlood abnormalBlood : abnormalIndecatorResponse.getData().getRecords()) {

                if (!TextUtils.equals(lastTestDate, abnormalBlood.getTestDate())) {
                    abnormalBlood.setShowTestDate(true);
                    if (lastAbnormalBlood != null) {
                        lastAbnormalBlood.setLast(true);
                    }
                }

                lastTestDate = abnormalBlood.getTestDate();
                lastAbnormalBlood = abnormalBlood;
            }

        }
        // These are the same record objects the loop has just flagged.
        dataList.addAll(abnormalIndecatorResponse.getData().getRecords());
        if (dataList.size() > 0) {
            // The final row has no following record to mark it, so it is marked last here.
            dataList.get(dataList.size() - 1).setLast(true);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        // Resets to page 1, and showAbnormalIndicators then clears dataList before adding the new
        // records.
        pageNum = 1;
        loadData();
    }

    @Override
    public void showAbnormalEmpty() {
        // Reports success and reloads through autoRefresh, which ends in onRefresh and page 1.
        showMessage("操作成功");
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each return to visibility clears the no-more-data state and reloads page 1 directly,
        // without the refresh animation; a layout that is not yet bound skips the reload.
        if (refreshLayout != null) {
            refreshLayout.resetNoMoreData();
            pageNum = 1;
            loadData();
        }
    }
}
