/*
 * Shows the doctor's prescriptions awaiting confirmation as a paged, expandable list, filtered by
 * the request held in queryRequest. Refresh resets to page 1 and load-more advances one page; both
 * stamp the page and doctor id on queryRequest and ask the presenter, and
 * showPrescriptionConfirmPage merges the result and adds a type-2 summary row under each
 * prescription. The filter dialog replaces queryRequest and refreshes. A prescription can be
 * confirmed or rejected alone through the adapter's onConfirm, or the ticked ones can be handled
 * together through the batch button. Both go through PrescriptionConfirmDialog and the presenter,
 * and onConfirmSuccess closes the dialog and reloads.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.PrescriptionConfirmView;
import com.dortano.yn.di.component.PrescriptionConfirmComponent2;
import com.dortano.yn.mvp.model.entity.DrugInfo;
import com.dortano.yn.mvp.model.entity.PatientPreConfirmRequest;
import com.dortano.yn.mvp.model.entity.PrescriptionConfirmPageResponse;
import com.dortano.yn.mvp.model.entity.PrescriptionConfirmReq;
import com.dortano.yn.mvp.model.entity.PrescriptionInfos;
import com.dortano.yn.mvp.presenter.PrescriptionConfirmPresenter;
import com.dortano.yn.mvp.ui.adapter.PatientPrescriptionConfirmAdapter;
import com.dortano.yn.mvp.ui.widget.PrescriptionConfirmDialog;
import com.dortano.yn.mvp.ui.widget.PrescriptionSearchDialog;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @describe    处方确认的Activity
 */
public class PrescriptionConfirmActivity extends BaseActivity<PrescriptionConfirmPresenter> implements PrescriptionConfirmView, OnRefreshLoadMoreListener, PatientPrescriptionConfirmAdapter.OnConfirmListener {

    /**
     * Assigned by PrescriptionConfirmActivity_ViewBinding, which also wires confirmBtn to onClick.
     */
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.tv_right)
    TextView rightTv;
    @BindView(R.id.confirmBtn)
    Button confirmBtn;
    /**
     * pageNum is the 1-based page last requested; it is reset in onRefresh and raised in
     * onLoadMore.
     */
    private int pageNum=1,pageSize=10;
    private PatientPrescriptionConfirmAdapter adapter;
    /**
     * Mixed list of PrescriptionInfos headers and their DrugInfo children, shared with the adapter
     * and refilled in place.
     */
    private List<MultiItemEntity> items = new ArrayList<>();
    /**
     * Holds whichever confirm dialog was opened last, single or batch, so onConfirmSuccess can
     * close it.
     */
    private PrescriptionConfirmDialog confirmDialog;
    /**
     * Filter and paging state sent on every load; the search dialog receives it and applyQuery
     * replaces it.
     */
    private PatientPreConfirmRequest queryRequest = new PatientPreConfirmRequest();

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_prescription_confirm;
    }
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        PrescriptionConfirmComponent2.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        setupViews();
    }

    /**
     * Sets up the toolbar filter button, the adapter and its empty view, and the refresh layout,
     * then fills the default filter values.
     */
    private void setupViews(){
        titleTv.setText("处方确认");
        rightTv.setText("筛选");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setTextColor(getResources().getColor(R.color.color_0073CF));
        rightTv.setOnClickListener((v)->{
            showSearchDialog(v);
        });
        adapter = new PatientPrescriptionConfirmAdapter(items,this);
        LinearLayoutManager manager1 = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(manager1);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a,v,pos)->{
            onItemChildClick(a,v,pos);
        });

        View emptyView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) recyclerView.getParent(), false);
        TextView empTx = emptyView.findViewById(R.id.tv_empty);
        empTx.setText("暂无处方确认");
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener((a,v,pos)->{
        });

        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.autoRefresh();
        //默认回填开始及结束时间
        String start = DateUtils.addMonthsFormatted(new Date(),-1);
        String end = DateUtils.getCurrentDate();
        queryRequest.setStart(start);
        queryRequest.setEnd(end);
        queryRequest.setSize(10);
        List<Integer> list = queryRequest.getConfirmStatus();
        // Status 0 is also the only status for which onConfirm opens the single-confirm dialog.
        list.add(0);
    }

    /***************************      弹出查询对话框         **************************************************/
    private void showSearchDialog(View v){
        if(MethodFlagCache.isEnabled(v.getId())){
            return;
        }
        // The dialog starts from the current filter and hands back a request that becomes the new
        // queryRequest.
        PrescriptionSearchDialog searchDialog = new PrescriptionSearchDialog(this,(request)->{
            applyQuery(request);
        },queryRequest);
        searchDialog.show();
    }

    /***************************      列表子item点击回调       **************************************************/
    private void onItemChildClick(BaseQuickAdapter a, View v, int pos){
        if(MethodFlagCache.isEnabled(v.getId())){
            return;
        }
        if (v.getId() == 2131296703){
            //处方单选框选择
            PrescriptionInfos prescriptionInfos = (PrescriptionInfos)items.get(pos);
            //点击单个处方的选择
            prescriptionInfos.setSelect(!prescriptionInfos.isSelect());
            // The label is recounted before redrawing, so the button shows the new number of
            // ticked prescriptions.
            updateConfirmButton();
            adapter.notifyDataSetChanged();
        }
    }
    /*******************************         更新查询规则          ****************************************/
    private void applyQuery(PatientPreConfirmRequest request){
        // The new filter takes effect on the refresh that follows, which also resets paging to
        // page 1.
        queryRequest = request;
        refreshLayout.autoRefresh();
    }
    /***************************      启动确认         **************************************************/
    private void confirmSelected(PrescriptionConfirmReq req, boolean agree,String remark){
        // Agreeing sends status "1" and rejecting sends "3"; the same mapping is used in
        // confirmSingle.
        req.setConfirmStatus(agree?"1":"3");
        for (MultiItemEntity itemEntity:items){
            if (itemEntity instanceof PrescriptionInfos){
                PrescriptionInfos prescriptionInfos = (PrescriptionInfos)itemEntity;
                if (prescriptionInfos.isSelect()){
                    // Adds each selected item's id to the request unless the button handler
                    // already added it.
                    if (!req.getApplyId().contains(prescriptionInfos.getId())){
                        req.getApplyId().add(prescriptionInfos.getId());
                    }
                }
            }
        }
        req.setConfirmRemark(remark);
        mPresenter.confirmPrescription(req);
    }
    /**
     * Confirms one prescription using the summary row's apptId, which showPrescriptionConfirmPage
     * copies from the prescription id.
     */
    private void confirmSingle(DrugInfo item, boolean agree,String remark){
        PrescriptionConfirmReq req = new PrescriptionConfirmReq();
        req.setConfirmStatus(agree?"1":"3");
        req.getApplyId().add(item.getApptId());
        req.setConfirmRemark(remark);
        mPresenter.confirmPrescription(req);
    }
    /**********************************************         变更批量确认按钮         ************************************************************/
    private void updateConfirmButton(){
        // Counts the ticked prescriptions across every loaded page; for example, 3 ticked gives
        // "批量确认(3)", and 0 gives the plain label.
        int count = 0;
        //计算选中的处方单个数
        for (MultiItemEntity itemEntity:items){
            if (itemEntity instanceof PrescriptionInfos){
                PrescriptionInfos prescriptionInfos = (PrescriptionInfos)itemEntity;
                if (prescriptionInfos.isSelect()){
                    count++;
                }
            }
        }
        if (count > 0){
            confirmBtn.setText(String.format("批量确认(%d)",count));
        }else{
            confirmBtn.setText("批量确认");
        }
    }
    /**********************************************         刷新和布局         ************************************************************/
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //刷新数据。是放在首页的
        pageNum=1;
        // Each load stamps the current user's id, so the query always belongs to the signed-in
        // doctor.
        queryRequest.setCurrent(pageNum);
        queryRequest.setDoctorId(UserManager.getUser().getId());
        mPresenter.loadConfirmPage(queryRequest);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //加载更多数据
        pageNum++;
        // Advances to the next page; the result is appended in showPrescriptionConfirmPage because
        // pageNum is no longer 1.
        queryRequest.setCurrent(pageNum);
        queryRequest.setDoctorId(UserManager.getUser().getId());
        mPresenter.loadConfirmPage(queryRequest);
    }

    @Override
    public void showPrescriptionConfirmPage(PrescriptionConfirmPageResponse response) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (pageNum == 1){
            items.clear();
            if (response.getData().getPages() <= 1L){
                //没有下一页了，禁止上拉加载方法
                refreshLayout.finishLoadMoreWithNoMoreData();
            }else{
                refreshLayout.setEnableLoadMore(true);
            }
        }else{
            if (pageNum >= response.getData().getPages()){
                //没有下一页
                refreshLayout.finishLoadMoreWithNoMoreData();
            }else{
                //有下一页
                refreshLayout.setEnableLoadMore(true);
            }
        }
        items.addAll(response.getData().getRecords());
        /***********************************      判断处方是否确认完成    ***********************************/
        for (MultiItemEntity itemEntity:items){
            if (itemEntity instanceof PrescriptionInfos){
                PrescriptionInfos prescriptionInfos = (PrescriptionInfos)itemEntity;
                List<DrugInfo> drugInfos = prescriptionInfos.getMedicines();
                if (drugInfos.size() > 0){
                    DrugInfo lastDrug = drugInfos.get(drugInfos.size()-1);
                    if (lastDrug.getItemType() != 2) {
                        // The summary row copies the prescription's status, remark, id and confirm
                        // flag, and it is what onConfirm later receives.
                        DrugInfo drugInfo = new DrugInfo();
                        drugInfo.setConfirmStatus(prescriptionInfos.getConfirmStatus());
                        drugInfo.setConfirmRemark(prescriptionInfos.getConfirmRemark());
                        drugInfo.setApptId(prescriptionInfos.getId());
                        drugInfo.setItemType(2);
                        drugInfo.setIsConfirm(prescriptionInfos.getIsConfirm());
                        drugInfos.add(drugInfo);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        // Expanding after the redraw shows every prescription's drug and summary rows.
        adapter.expandAll();
        confirmBtn.setText("批量确认");
    }
    @Override
    public void showLoading() {}
    @Override
    public void onConfirmSuccess() {
        // Closes the dialog that started this confirmation, then reloads from page 1 so the new
        // statuses show.
        if (confirmDialog.isShowing()){
            confirmDialog.dismiss();
        }
        showMessage("保存成功");
        refreshLayout.autoRefresh();
    }
    @Override
    public void showMessage(String error) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(error);
        ArmsUtils.snackbarText(error);
    }
    @Override
    public void hideLoading() {}
    /**************************************        单条确认       ****************************************/
    @Override
    public void onConfirm(DrugInfo item) {
        // Items whose status is anything but "0" ignore the tap.
        if (!"0".equals(item.getConfirmStatus()))
            return;
        //修改状态
        confirmDialog = new PrescriptionConfirmDialog(this,(agree,remark)->{
            confirmSingle(item,agree,remark);
        });
        confirmDialog.show();
    }
    /*****************************************         批量确认         ********************************************/
    @OnClick(R.id.confirmBtn)
    public void onClick(View v) {
        /* 关闭软键盘 */
        if (getWindow() != null) {
            // Hides the keyboard left open by the filter or remark fields before showing the
            // dialog.
            DeviceUtils.hideSoftKeyboard(this, getWindow().getDecorView());
        }
        switch (v.getId()) {
            case R.id.confirmBtn: {
                // Collects the ids of the ticked prescriptions; if none are ticked, a message is
                // shown and no dialog opens. The request is captured by the dialog callback, and
                // confirmSelected adds any further ticked ids without repeating these.
                PrescriptionConfirmReq req = new PrescriptionConfirmReq();
                for (MultiItemEntity itemEntity:items){
                    if (itemEntity instanceof PrescriptionInfos) {
                        PrescriptionInfos prescriptionInfos = (PrescriptionInfos) itemEntity;
                        if (prescriptionInfos.isSelect()){
                            req.getApplyId().add(prescriptionInfos.getId());
                        }
                    }
                }
                if (req.getApplyId().size() == 0){
                    showMessage("请选择需要确认的处方");
                    return;
                }
                //确认
                confirmDialog = new PrescriptionConfirmDialog(this,(agree,remark)->{
                    confirmSelected(req,agree,remark);
                });
                confirmDialog.show();
                break;
            }
        }
    }
}
