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
import com.jess.arms.a.a.a_2;
import com.jess.arms.base.b_2;
import com.jess.arms.base.g;
import com.jess.arms.d.f_2;
import com.jess.arms.d.q;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.scwang.smartrefresh.layout.e.e_2;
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

/**
 * Paged list of patients matching one follow-up rule; ruleType 1, 2 or 3 picks both the request
 * and the note text.
 */
public class XUnTestFragment extends g<XUnTestPresenter> implements XUnTestView, e_2 {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    com.scwang.smartrefresh.layout.a.i refreshLayout;
    private FollowUpRuleRequest.RuleInfoListBean ruleInfo;
    private int pageNum = 1, pageSize = 10;
    private List<XUnTestResponse.XUnTestBean> records = new ArrayList<>();
    private BaseQuickAdapter adapter;

    /**
     * The rule is kept in a plain field, so after recreation it is null and ruleInfo.getRuleType()
     * throws.
     */
    public static XUnTestFragment newInstance(FollowUpRuleRequest.RuleInfoListBean ruleInfo) {
        XUnTestFragment xUnTestFragment = new XUnTestFragment();
        xUnTestFragment.ruleInfo = ruleInfo;
        return xUnTestFragment;
    }

    @Override
    public View k1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_x_untest, container, false);
    }

    @Override
    public void F0(Bundle savedInstanceState) {
        adapter = new BaseQuickAdapter<XUnTestResponse.XUnTestBean, BaseViewHolder>(R.layout.x_untest_item, records) {
            @Override
            protected void convert(BaseViewHolder helper, XUnTestResponse.XUnTestBean item) {
                SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipe_menu);
                // Each bound row is reset by this call so a recycled row does not keep another
                // patient's state.
                swipeMenuLayout.e();
                Log.d("--tag--", helper.getAdapterPosition()+"--LayoutPos--"+helper.getLayoutPosition() );
                // 前 13 项不参与复用
                if(helper.getAdapterPosition()<13){
                    helper.setIsRecyclable(false);
                }else {
                    helper.setIsRecyclable(true);
                }
                helper.setText(R.id.tv_patient_name, item.getPatientName());
                helper.setVisible(R.id.iv_follow, item.isFollowupFlag());
                // An unknown rule type leaves tv_note at whatever the holder last showed.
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
                helper.addOnClickListener(R.id.ll_details, R.id.tv_record, R.id.tv_call);
            }
        };
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent(), false);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
        recyclerView.setAdapter(adapter);
        refreshLayout.g(this);
        refreshLayout.p(false);
        refreshLayout.a(true);
        refreshLayout.e(true);
        refreshLayout.q(true);
    }

    @Override
    public void d1(a_2 appComponent) {
        XUnTestComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        XUnTestResponse.XUnTestBean xUnTestBean = (XUnTestResponse.XUnTestBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.ll_details: {
                Intent intent = new Intent(a(), PatientDetailActivity.class);
                PatientInfo patient = new PatientInfo();
                patient.setAccountId(xUnTestBean.getAccountId());
                patient.setPatientId(xUnTestBean.getPatientId());
                patient.setPatientName(xUnTestBean.getPatientName());
                Bundle bundle = new Bundle();
                bundle.putSerializable("PatientDetailActivity", patient);
                intent.putExtras(bundle);
                X3(intent);
                break;
            }
            case R.id.tv_record: {
                // These buttons sit directly inside the SwipeMenuLayout; the cast fails if the
                // layout nests them deeper.
                SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) view.getParent();
                swipeMenuLayout.e();
                Intent toFollowUp = new Intent(a(), AddPatientFollowUpActivity.class);
                PatientFollowUpDetail patientFollowUpDetail = new PatientFollowUpDetail();
                patientFollowUpDetail.setPatientId(xUnTestBean.getPatientId());
                patientFollowUpDetail.setPatientName(xUnTestBean.getPatientName());
                patientFollowUpDetail.setPatientAccountId(xUnTestBean.getAccountId());
                patientFollowUpDetail.setCanSelect(true);
                Bundle bundle = new Bundle();
                bundle.putSerializable("patientFollowUpInfo", patientFollowUpDetail);
                toFollowUp.putExtras(bundle);
                X3(toFollowUp);
                break;
            }
            case R.id.tv_call: {
                SwipeMenuLayout swipeMenuLayout1 = (SwipeMenuLayout) view.getParent();
                swipeMenuLayout1.e();
                // The number is stored in a field because the permission callback runs later; a
                // second tap before it returns overwrites it.
                phone = xUnTestBean.getPatientPhone();
                List<String> permission = new ArrayList<>();
                permission.add(Manifest.permission.CALL_PHONE);
                ((b_2) a()).C4(
                        "电话权限使用说明：用于拨打电话场景", permission, (granted, permissions, deniedPermissions) -> onCallPermissionResult(granted, permissions, deniedPermissions)
                );
                break;
            }
        }
    }

    private void onCallPermissionResult(boolean granted, List<String> permissions, List<String> deniedPermissions) {
        if (granted) {
            if (TextUtils.isEmpty(phone)) {
                P1("输入号码无效，拨号失败");
            } else {
                callPhone(phone);
            }
        } else {
            Toast.makeText(a(), "您拒绝了电话权限", Toast.LENGTH_SHORT).show();
        }
    }
    private String phone;
    private void callPhone(final String number) {
        if (androidx.core.a.b_2.a(a(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + number));
            startActivity(intent);//直接打电话
        } else {
            new MaterialDialog.d_2(a())
                    .d(getResources().getString(R.string.call_phone_proc))
                    .f(GravityEnum.CENTER)
                    .u(getResources().getString(R.string.confirm))
                    .e(getResources().getColor(R.color.call_phone))
                    .p((dialog, which) -> {
                    })
                    .v();
        }
    }

    @Override
    public void showXUnTest(XUnTestResponse xUnTest) {
        refreshLayout.h();//完成刷新
        refreshLayout.b();//完成加载
        // Same paging rule as the untested list: page 1 clears, and load-more ends when pageNum
        // reaches the page count.
        if (pageNum == 1) {
            records.clear();
            if (xUnTest.getData().getPages() <= 1L) {
                refreshLayout.c();
            } else {
                refreshLayout.q(true);
            }
        } else {
            if (pageNum >= xUnTest.getData().getPages()) {
                refreshLayout.c();
            } else {
                refreshLayout.q(true);
            }
        }
        records.addAll(xUnTest.getData().getRecords());
        adapter.notifyDataSetChanged();
    }
    @Override
    public void Y2(com.scwang.smartrefresh.layout.a.i refreshLayout) {
        pageNum = 1;
        requestList();
    }
    @Override
    public void M1(com.scwang.smartrefresh.layout.a.i refreshLayout) {
        pageNum += 1;
        requestList();
    }

    /**
     * Integer.valueOf throws NumberFormatException if days or frequency is not numeric. Each rule
     * type calls a different presenter method.
     */
    private void requestList() {
        XUnTestRequest request = new XUnTestRequest();
        switch (ruleInfo.getRuleType()) {
            case 1: {
                request.setCurrent(pageNum);
                request.setSize(pageSize);
                request.setUnTestDays(Integer.valueOf(ruleInfo.getDays()));
                e.saveXUnTest(request);
                break;
            }
            case 2: {
                request.setCurrent(pageNum);
                request.setSize(pageSize);
                request.setUnTestDays(Integer.valueOf(ruleInfo.getDays()));
                e.queryXUnTest(request);
                break;
            }
            case 3: {
                request.setCurrent(pageNum);
                request.setSize(pageSize);
                request.setAbnormalNum(Integer.valueOf(ruleInfo.getFrequency()));
                request.setAbnormalDays(Integer.valueOf(ruleInfo.getDays()));
                e.submitXUnTest(request);
                break;
            }
        }
    }
    @Override
    public void P1(String message) {
        q.a(message);
        f_2.j(message);
    }
    /**
     * 跳转页面
     */
    @Override
    public void X3(Intent intent) {
        q.a(intent);
        f_2.l(intent);
    }


    /**
     * Empty loading hooks: this screen shows only the refresh spinner.
     */
    @Override
    public void q1() {

    }

    @Override
    public void T1() {

    }

    @Override
    protected void d3() {
        if (refreshLayout != null)
            refreshLayout.d();
    }
    /**
     * Shows the refresh state and requests page 1 directly.
     */
    @Override
    public void h2() {
        super.h2();
        if (refreshLayout != null) {
            refreshLayout.f();
            pageNum = 1;
            requestList();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        refreshLayout.h();//完成刷新
        refreshLayout.b();//完成加载
    }
}
