/*
 * Lists a user's common drugs page by page, filtered by the keyword held by the host
 * DrugStoreActivity, and lets a drug be added to or edited in a prescription. Tapping an item
 * opens AddMedicalDialog with either the already selected copy of that drug or the listed one,
 * while the presenter loads usages and frequencies for its drug type to fill the open dialog.
 * Confirming marks the drug and passes it to the host. The selectedDrugs list is shared with the
 * adapter and comes from newInstance, and every cast assumes the host is a DrugStoreActivity.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.contract.DrugView2;
import com.dortano.yn.di.component.DaggerMyCommomDrugComponent;
import com.dortano.yn.di.module.CommonDrugModule;
import com.dortano.yn.mvp.model.entity.DrugInfo;
import com.dortano.yn.mvp.model.entity.DrugPageResponse;
import com.dortano.yn.mvp.model.entity.MedicalFrequnceInfo;
import com.dortano.yn.mvp.model.entity.MedicalUseInfo;
import com.dortano.yn.mvp.presenter.MyCommomDrugPresenter;
import com.dortano.yn.mvp.ui.activity.DrugStoreActivity;
import com.dortano.yn.mvp.ui.adapter.DrugCommonRecordAdapter;
import com.dortano.yn.mvp.ui.widget.AddMedicalDialog;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class MyCommomDrugFragment extends BaseFragment<MyCommomDrugPresenter> implements DrugView2, OnRefreshLoadMoreListener,
AddMedicalDialog.DrugAddListener {

    @BindView(com.dortano.yn.R.id.refreshLayout)
    com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout;
    @BindView(com.dortano.yn.R.id.recyclerView)
    RecyclerView recyclerView;
    private List<DrugInfo> drugs = new ArrayList<>();
    /**
     * Holds the list given to newInstance, which is shared with the adapter; it stays empty when
     * the fragment is built without newInstance.
     */
    private List<DrugInfo> selectedDrugs = new ArrayList<>();
    private int pageNum = 1;
    private int pageSize = 10;
    private DrugCommonRecordAdapter adapter;
    /**
     * Stays empty until onSupportVisible reads the host's keyword; showDrugPage uses empty versus
     * non-empty to pick the empty-list wording.
     */
    private String keyword = "";
    private AddMedicalDialog addMedicalDialog;
    private TextView emptyText;
    private boolean initialLoad = true;

    public static MyCommomDrugFragment newInstance(List<DrugInfo> selectedDrugs) {
        MyCommomDrugFragment addDrugFragment = new MyCommomDrugFragment();
        // Stores the caller's list reference, so drugs selected elsewhere in that list show up
        // here.
        addDrugFragment.selectedDrugs = selectedDrugs;
        return addDrugFragment;
    }

    /**
     * Initialize the interface
     */
    private void initViews() {
        refreshLayout.setOnRefreshLoadMoreListener(this);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);


        adapter = new DrugCommonRecordAdapter(drugs, getActivity(), selectedDrugs);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        View emptyView = getLayoutInflater().inflate(com.dortano.yn.R.layout.layout_empty, (ViewGroup) recyclerView.getParent(), false);
        ((ImageView) emptyView.findViewById(com.dortano.yn.R.id.iv_error)).setImageResource(2131624162);
        // Kept as a field so showDrugPage can swap the empty text between the no-drugs and
        // no-results wordings.
        emptyText = emptyView.findViewById(R.id.tv_empty);
        emptyText.setText("未添加任何常用药品");
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener((adapter, view, position) -> addDrugToPrescription(adapter, view, position));
    }

    /**
     * Click the Add Prescription button.
     */
    private void addDrugToPrescription(BaseQuickAdapter adapter, View view, int position) {
        // The tapped drug is looked up in selectedDrugs by id, and if found the dialog edits that
        // selected instance rather than the list item.
        DrugInfo drug = drugs.get(position);
        boolean isSelected = false;
        for (DrugInfo selectedDrug : selectedDrugs) {
            if (drugs.get(position).getId().equals(selectedDrug.getId())) {
                drug = selectedDrug;
                isSelected = true;
                break;
            }
        }
        // The limit of five applies only to new drugs; with getDrugCount() at 5, an already
        // selected drug can still be edited but a new one is refused.
        if (!isSelected && ((DrugStoreActivity) getActivity()).getDrugCount() >= 5) {
            showMessage("一个处方最多只可开五个药");
            return;
        }
        addMedicalDialog = new AddMedicalDialog(getActivity(), this, drug);
        // Both requests use the drug's type; their results reach showMedicalFrequencies and
        // showMedicalUses, which apply them only while this dialog is showing.
        mPresenter.loadFrequencies(drug.getDrugType());
        mPresenter.loadUseInfos(drug.getDrugType());
        addMedicalDialog.show();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.dortano.yn.R.layout.fragment_my_common_drugs, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        pageNum++;
        mPresenter.loadDrugPage(keyword, pageNum, pageSize);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        pageNum = 1;
        mPresenter.loadDrugPage(keyword, pageNum, pageSize);
    }

    /**
     * @param drug click add button.
     */
    @Override
    public void onDrugAdded(DrugInfo drug) {
        // The flags are set on whichever instance the dialog was given, then the drug goes to the
        // host and the adapter redraws to reflect it.
        drug.setAdd(true);
        drug.setCommon(true);
        ((DrugStoreActivity) getActivity()).addOrUpdateDrug(drug);
        adapter.notifyDataSetChanged();
    }

    /**
     * pages information.
     */
    @Override
    public void showDrugPage(DrugPageResponse pageBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 clears the list and ends load-more when there is at most one page; later pages
        // end it once pageNum reaches the page count.
        if (pageNum == 1) {
            drugs.clear();
            if (pageBean.getData().getPages() <= 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            if (pageNum >= pageBean.getData().getPages()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        }
        drugs.addAll(pageBean.getData().getRecords());
        // An empty result shows the no-drugs wording for a blank keyword and the no-results
        // wording for a search.
        if (drugs.size() == 0) {
            if (TextUtils.isEmpty(keyword)) {
                emptyText.setText("未添加任何常用药品");
            } else {
                emptyText.setText("暂未搜索到药品");
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMyCommomDrugComponent.builder()
                .appComponent(appComponent)
                .commonDrugModule(new CommonDrugModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMedicalUses(List<MedicalUseInfo> medicalUses) {
        // Results that arrive after the dialog is closed, or before any dialog exists, are
        // dropped.
        if (addMedicalDialog != null && addMedicalDialog.isShowing()) {
            addMedicalDialog.setUsages(medicalUses);
        }
    }

    @Override
    public void showMedicalFrequencies(List<MedicalFrequnceInfo> medicalFrequnces) {
        if (addMedicalDialog != null && addMedicalDialog.isShowing()) {
            addMedicalDialog.setFrequencies(medicalFrequnces);
        }
    }

    @Override
    protected void d3() {
        // Refreshes only when the layout is bound, and then clears initialLoad so onSupportVisible
        // may reload from then on.
        if(refreshLayout != null){
            refreshLayout.autoRefresh();
        }
        // initialLoad is cleared after the first lazy load, so onSupportVisible skips reloading until then.
        initialLoad = false;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // onSupportVisible rereads the host's keyword and restarts from page 1. Any running refresh or load
        // state is stopped first.
        keyword = ((DrugStoreActivity) getActivity()).getKeyword();
        // Skipped until initialLoad is cleared; resetNoMoreData lets load-more work again after an
        // earlier last page.
        if(refreshLayout != null && !initialLoad){
            pageNum = 1;
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
            mPresenter.loadDrugPage(keyword, pageNum, pageSize);
        }
    }
}
