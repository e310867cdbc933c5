/*
 * Lists drugs of one medicine type page by page beside a list of types, and lets the user pick
 * drugs into a prescription through AddMedicalDialog. Pull-to-refresh and load-more call the
 * presenter's loadDrugPage with the keyword, type, page and size. The presenter answers through
 * showDrugPage, which replaces the list on page 1 and appends on later pages. The keyword, the
 * drug count and the added drugs live in the hosting DrugStoreActivity, which every cast here
 * requires as host. Tapping a drug opens the dialog and asks the presenter for usage and frequency
 * options, which fill the dialog only while it is still showing.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.DrugView;
import com.dortano.yn.di.component.DaggerAllDrugComponent;
import com.dortano.yn.di.module.AllDrugModule;
import com.dortano.yn.mvp.model.entity.DrugInfo;
import com.dortano.yn.mvp.model.entity.DrugPageResponse;
import com.dortano.yn.mvp.model.entity.MedicalFrequnceInfo;
import com.dortano.yn.mvp.model.entity.MedicalTypeInfo;
import com.dortano.yn.mvp.model.entity.MedicalUseInfo;
import com.dortano.yn.mvp.presenter.AllDrugPresenter;
import com.dortano.yn.mvp.ui.activity.DrugStoreActivity;
import com.dortano.yn.mvp.ui.adapter.DrugRecordAdapter;
import com.dortano.yn.mvp.ui.adapter.MedicalTypeAdapter;
import com.dortano.yn.mvp.ui.widget.AddMedicalDialog;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 按类型分页展示的药品列表
 */

public class AllDrugFragment extends BaseFragment<AllDrugPresenter> implements DrugView, OnRefreshLoadMoreListener
        , AddMedicalDialog.DrugAddListener {

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewType)
    RecyclerView recyclerViewType;

    /**
     * Both lists are kept by reference from newInstance, not through the arguments Bundle.
     * selectedDrugs is also handed to DrugRecordAdapter, so the adapter reads the caller's list.
     */
    private List<MedicalTypeInfo> typeList = new ArrayList<>();
    private List<DrugInfo> drugList = new ArrayList<>();
    private List<DrugInfo> selectedDrugs = new ArrayList<>();
    private MedicalTypeAdapter typeAdapter;
    private DrugRecordAdapter recordAdapter;
    private AddMedicalDialog medicalDialog;
    /**
     * Page counter starting at 1. onLoadMore increments it before the request, and onRefresh or
     * onSupportVisible set it back to 1.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Type that is selected and queried at first. onTypeChildClick replaces it with the tapped
     * type's value.
     */
    private String medicalType = "1";
    private String keyword = "";
    private TextView emptyText;

    public static AllDrugFragment newInstance(List<DrugInfo> drugList, List<MedicalTypeInfo> typeList) {
        AllDrugFragment fragment = new AllDrugFragment();
        fragment.selectedDrugs = drugList;
        fragment.typeList = typeList;
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        return inflater.inflate(2131493106, container, false);
    }

    /**
     * Runs from initData. It needs the bound views, and it needs typeList and selectedDrugs
     * already set by newInstance.
     */
    private void initViews() {
        typeAdapter = new MedicalTypeAdapter(typeList, getActivity());
        typeAdapter.setSelectedType(medicalType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerViewType.setLayoutManager(layoutManager);
        recyclerViewType.setAdapter(typeAdapter);
        typeAdapter.setOnItemChildClickListener(this::onTypeChildClick);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);

        recordAdapter = new DrugRecordAdapter(drugList, getActivity(), selectedDrugs);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager1);
        recyclerView.setAdapter(recordAdapter);
        // The empty view starts with the no-drugs text. showDrugPage switches it to the
        // no-search-result text when a keyword is set.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent(), false);
        ImageView imageView = emptyView.findViewById(R.id.iv_empty);
        imageView.setImageResource(R.mipmap.icon_no_drawing);
        emptyText = emptyView.findViewById(R.id.tv_empty);
        emptyText.setText("暂无药品");
        recordAdapter.setEmptyView(emptyView);
        recordAdapter.setOnItemChildClickListener(this::onDrugChildClick);
    }

    /**
     * When MethodFlagCache.isEnabled reports true for the tapped view's id, the tap is ignored.
     */
    private void onTypeChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (MethodFlagCache.isEnabled(view.getId())) {
            return;
        }
        // A reload is started only when the tapped type differs from the current one, so tapping
        // the selected type just redraws the list.
        if (!medicalType.equals(typeList.get(position).getMedicalType()) && refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
        medicalType = typeList.get(position).getMedicalType();
        typeAdapter.setSelectedType(typeList.get(position).getMedicalType());
        typeAdapter.notifyDataSetChanged();
    }

    /**
     * Looks for the tapped drug among selectedDrugs by id. If it is found, the dialog edits that
     * selected instance rather than the plain list row.
     */
    private void onDrugChildClick(BaseQuickAdapter adapter, View view, int position) {
        boolean contains = false;
        DrugInfo info = drugList.get(position);
        for (DrugInfo drugInfo : selectedDrugs) {
            if (drugList.get(position).getId().equals(drugInfo.getId())) {
                info = drugInfo;
                contains = true;
                break;
            }
        }
        if (!contains) {
            // The limit applies only to drugs not yet selected. With 5 already in the
            // prescription, tapping a sixth shows the message, while tapping one of the five still
            // opens its dialog.
            if (((DrugStoreActivity) getActivity()).getDrugCount() >= 5) {
                showMessage("一个处方最多只可开五个药");
                return;
            }
        }
        // The dialog is kept in a field so that showMedicalUse and showMedicalFrequency can fill
        // it when the presenter answers.
        medicalDialog = new AddMedicalDialog(getActivity(), this, info);

        mPresenter.loadFrequencyInfo(info.getDrugType());
        mPresenter.loadUseInfo(info.getDrugType());
        medicalDialog.show();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The index moves forward before the data arrives. Going from page 1, this requests page
        // 2, and showDrugPage then compares 2 with the total page count.
        pageIndex++;
        mPresenter.loadDrugPage(keyword, medicalType, pageIndex, pageSize);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        mPresenter.loadDrugPage(keyword, medicalType, pageIndex, pageSize);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAllDrugComponent
                .builder()
                .appComponent(appComponent)
                .allDrugModule(new AllDrugModule(this))
                .build()
                .inject(this);
    }

    /**
     * Takes the host's current keyword and starts an animated refresh, which reloads from page 1.
     */
    @Override
    protected void d3() {
        keyword = ((DrugStoreActivity) getActivity()).getKeyword();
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

    /**
     * Each time the fragment becomes visible, it ends any running refresh or load-more and clears
     * the no-more-data state. It then loads page 1 for the current keyword directly, without the
     * refresh animation.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        keyword = ((DrugStoreActivity) getActivity()).getKeyword();
        if (refreshLayout != null) {
            pageIndex = 1;
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            refreshLayout.resetNoMoreData();
            mPresenter.loadDrugPage(keyword, medicalType, pageIndex, pageSize);
        }
        typeAdapter.notifyDataSetChanged();
    }

    /**
     * Marks the drug as added and gives it to the activity. Both lists are then redrawn so their
     * rows reflect the new selection.
     */
    @Override
    public void onDrugAdded(DrugInfo drugInfo) {
        drugInfo.setAdd(true);
        ((DrugStoreActivity) getActivity()).addOrUpdateDrug(drugInfo);
        typeAdapter.notifyDataSetChanged();
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDrugPage(DrugPageResponse page) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // On page 1 the old rows are dropped, and load-more stays open only if more than one page
        // exists. On later pages it closes once pageIndex reaches the total, for example at page 3
        // of 3.
        if (pageIndex == 1) {
            drugList.clear();
            if (page.getData().getPages() <= 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            if (pageIndex >= page.getData().getPages()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        }

        drugList.addAll(page.getData().getRecords());
        // The empty text is chosen only when nothing was loaded: the plain no-drugs text without a
        // keyword, and the no-search-result text with one.
        if (drugList.size() == 0) {
            if (TextUtils.isEmpty(keyword)) {
                emptyText.setText("暂无药品");
            } else {
                emptyText.setText("暂未搜索到药品");
            }
        }
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMedicalUse(List<MedicalUseInfo> usageList) {
        // Options that arrive after the dialog was closed, or before any dialog was created, are
        // dropped.
        if (medicalDialog != null && medicalDialog.isShowing()) {
            medicalDialog.setUsages(usageList);
        }
    }

    @Override
    public void showMedicalFrequency(List<MedicalFrequnceInfo> frequencyList) {
        if (medicalDialog != null && medicalDialog.isShowing()) {
            medicalDialog.setFrequencies(frequencyList);
        }
    }

}
