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
import com.jess.arms.a.a.a_2;
import com.jess.arms.base.g;
import com.jess.arms.d.f_2;
import com.jess.arms.d.q;
import com.scwang.smartrefresh.layout.e.e_2;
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

/**
 * Paged list of common drugs, filtered by the host's search keyword. Tapping an item opens
 * AddMedicalDialog to add that drug to the prescription.
 */
public class MyCommomDrugFragment extends g<MyCommomDrugPresenter> implements DrugView2, e_2,
AddMedicalDialog.DrugAddListener {

    @BindView(com.dortano.yn.R.id.refreshLayout)
    com.scwang.smartrefresh.layout.a.i refreshLayout;
    @BindView(com.dortano.yn.R.id.recyclerView)
    RecyclerView recyclerView;
    private List<DrugInfo> drugs = new ArrayList<>();
    private List<DrugInfo> selectedDrugs = new ArrayList<>();
    private int pageNum = 1;
    private int pageSize = 10;
    private DrugCommonRecordAdapter adapter;
    private String keyword = "";
    private AddMedicalDialog addMedicalDialog;
    private TextView emptyText;
    private boolean initialLoad = true;

    /**
     * The list is stored by reference, not copied. The adapter and the duplicate check read the
     * caller's list as it changes.
     */
    public static MyCommomDrugFragment newInstance(List<DrugInfo> selectedDrugs) {
        MyCommomDrugFragment addDrugFragment = new MyCommomDrugFragment();
        addDrugFragment.selectedDrugs = selectedDrugs;
        return addDrugFragment;
    }

    /**
     * Initialize the interface
     */
    private void initViews() {
        refreshLayout.g(this);

        refreshLayout.g(this);
        refreshLayout.p(false);
        refreshLayout.a(true);
        refreshLayout.e(true);
        refreshLayout.q(true);


        adapter = new DrugCommonRecordAdapter(drugs, a(), selectedDrugs);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(a(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        View emptyView = getLayoutInflater().inflate(com.dortano.yn.R.layout.layout_empty, (ViewGroup) recyclerView.getParent(), false);
        ((ImageView) emptyView.findViewById(com.dortano.yn.R.id.iv_error)).setImageResource(2131624162);
        emptyText = emptyView.findViewById(R.id.tv_empty);
        emptyText.setText("未添加任何常用药品");
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener((adapter, view, position) -> addDrugToPrescription(adapter, view, position));
    }

    /**
     * Click the Add Prescription button.
     */
    private void addDrugToPrescription(BaseQuickAdapter adapter, View view, int position) {
        // If the drug is already in the prescription, the dialog edits that selected instance
        // instead of a fresh copy.
        DrugInfo drug = drugs.get(position);
        boolean isSelected = false;
        for (DrugInfo selectedDrug : selectedDrugs) {
            if (drugs.get(position).getId().equals(selectedDrug.getId())) {
                drug = selectedDrug;
                isSelected = true;
                break;
            }
        }
        // At most five drugs per prescription. This limit applies only to new drugs, so editing
        // one that is already selected is still allowed.
        if (!isSelected && ((DrugStoreActivity) a()).getDrugCount() >= 5) {
            P1("一个处方最多只可开五个药");
            return;
        }
        addMedicalDialog = new AddMedicalDialog(a(), this, drug);
        // Frequencies and usages load asynchronously. Their callbacks fill the dialog only while
        // it is showing.
        e.loadFrequencies(drug.getDrugType());
        e.loadUseInfos(drug.getDrugType());
        addMedicalDialog.show();
    }

    @Override
    public View k1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.dortano.yn.R.layout.fragment_my_common_drugs, container, false);
    }

    @Override
    public void F0(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void M1(com.scwang.smartrefresh.layout.a.i refreshLayout) {
        pageNum++;
        e.loadDrugPage(keyword, pageNum, pageSize);
    }

    @Override
    public void P1(String message) {
        q.a(message);
        f_2.j(message);
    }

    @Override
    public void T1() {

    }

    @Override
    public void Y2(com.scwang.smartrefresh.layout.a.i refreshLayout) {
        pageNum = 1;
        e.loadDrugPage(keyword, pageNum, pageSize);
    }

    /**
     * @param drug click add button.
     */
    @Override
    public void onDrugAdded(DrugInfo drug) {
        // Marks the drug as added and common before handing it to the host. The list is then
        // redrawn to show its new state.
        drug.setAdd(true);
        drug.setCommon(true);
        ((DrugStoreActivity) a()).addOrUpdateDrug(drug);
        adapter.notifyDataSetChanged();
    }

    /**
     * pages information.
     */
    @Override
    public void showDrugPage(DrugPageResponse pageBean) {
        refreshLayout.h();
        refreshLayout.b();
        // The first page replaces the list and later pages append. Load-more is disabled at the
        // last page.
        if (pageNum == 1) {
            drugs.clear();
            if (pageBean.getData().getPages() <= 1) {
                refreshLayout.c();
            } else {
                refreshLayout.q(true);
            }
        } else {
            if (pageNum >= pageBean.getData().getPages()) {
                refreshLayout.c();
            } else {
                refreshLayout.q(true);
            }
        }
        drugs.addAll(pageBean.getData().getRecords());
        // The empty-list message depends on whether a search keyword is active.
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
    public void d1(a_2 appComponent) {
        DaggerMyCommomDrugComponent.builder()
                .appComponent(appComponent)
                .commonDrugModule(new CommonDrugModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void q1() {

    }

    @Override
    public void showMedicalUses(List<MedicalUseInfo> medicalUses) {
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
        if(refreshLayout != null){
            refreshLayout.d();
        }
        // initialLoad is cleared after the first lazy load, so h2 skips reloading until then.
        initialLoad = false;
    }

    @Override
    public void h2() {
        super.h2();
        // h2 rereads the host's keyword and restarts from page 1. Any running refresh or load
        // state is stopped first.
        keyword = ((DrugStoreActivity) a()).getKeyword();
        if(refreshLayout != null && !initialLoad){
            pageNum = 1;
            refreshLayout.b();
            refreshLayout.h();
            refreshLayout.f();
            e.loadDrugPage(keyword, pageNum, pageSize);
        }
    }
}
