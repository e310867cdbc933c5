/*
 * Shows a screening summary and a paged, pull-to-refresh list of indicator records grouped by test
 * date. onResume starts an auto-refresh and a statistics load through the presenter. Refresh
 * resets page to 1 and load-more increments it, and both call loadScreeningRecords. The presenter
 * answers through showScreeningRecords and showScreeningStatistic. showScreeningRecords appends to
 * the shared records list and sets the head and last flags that convert reads to draw date headers
 * and dividers. Tapping a row's child view opens the result screen for that record's id, and the
 * bound click targets open the search or screening screens.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.app.utils.AppInitHelper;
import com.dortano.yn.contract.ScreeningView;
import com.dortano.yn.di.component.ScreeningHistoryComponent;
import com.dortano.yn.mvp.model.entity.IndicateRecord;
import com.dortano.yn.mvp.model.entity.SceeningRecordsResponse;
import com.dortano.yn.mvp.model.entity.SceeningSatistic;
import com.dortano.yn.mvp.presenter.ScreeningHistoryPresenter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the presenter's view and as refreshLayout's listener, so the listener callbacks
 * change page and showScreeningRecords reads it back when results arrive.
 */
public class ScreeningHistoryActivity extends BaseActivity<ScreeningHistoryPresenter> implements ScreeningView, OnRefreshLoadMoreListener {

    @BindView(2131298087)
    TextView countTv;
    @BindView(2131297888)
    TextView patientNumsTv;
    @BindView(2131297581)
    TextView abnormalCountTv;
    @BindView(2131297258)
    RecyclerView recyclerView;
    @BindView(2131297266)
    SmartRefreshLayout refreshLayout;


    /**
     * Backing list for the adapter. showScreeningRecords changes it in place, and click positions
     * index straight into it.
     */
    private List<IndicateRecord> records = new ArrayList<>();
    /**
     * The 1-based page most recently requested. It is set before each request, because
     * showScreeningRecords compares it with the server's page count to decide the footer state.
     */
    private int page = 1;
    private int pageSize = 10;
    private BaseQuickAdapter adapter;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
       // Injects mPresenter; the presenter then calls back into this activity through the
       // ScreeningView methods.
       ScreeningHistoryComponent.builder()
               .appComponent(appComponent)
               .view(this)
               .build()
               .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493016;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        AppInitHelper.setup(this);
        // The adapter holds the records list itself, so changes to records appear only after
        // notifyDataSetChanged.
        adapter = new BaseQuickAdapter<IndicateRecord, BaseViewHolder>(2131493295, records) {
            @Override
            protected void convert(BaseViewHolder helper, IndicateRecord item) {
                helper.setText(2131297839, TextUtils.isEmpty(item.getPatientName())?
                        "":item.getPatientName());

                // Joins every detail entry of the record into one styled line of name, full-width
                // colon, result, units and a space; only the result part is coloured.
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                try {
                    for (IndicateRecord.DetailListBean detailListBean : item.getDetailList()) {
                        String names = detailListBean.getIndicatorName() + "：";
                        SpannableString itemSpan = new SpannableString(names+detailListBean.getIndicatorResult()+
                                detailListBean.getIndicatorUnits()+" ");
                        int resultStatus = detailListBean.getIndicatorStatus();
                        int resultColor = 0;
                        // Status 1 or 2 gets one colour and 4 to 7 another. Any other status,
                        // including 0 and 3, uses the default text colour from resources.
                        if(resultStatus == 1 || resultStatus == 2){
                            resultColor = Color.parseColor("#FEC264");
                        }else if(resultStatus == 4 || resultStatus == 5
                                || resultStatus == 6 ||
                                resultStatus == 7){
                            resultColor = Color.parseColor("#FF3821");
                        }else{
                            resultColor = mContext.getResources().getColor(R.color.color_48505D);
                        }
                        // The span starts after the name and colon and stops before the units and
                        // the trailing space. For name "A", result "5" and units "mg", the text is
                        // "A：5mg " (length 6), so the span runs from 2 to 6-2-1=3 and covers just
                        // "5".
                        itemSpan.setSpan(new ForegroundColorSpan(resultColor)
                                ,names.length(),itemSpan.length()-detailListBean.getIndicatorUnits().length()-1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        stringBuilder.append(itemSpan);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                helper.setText(2131297694, stringBuilder
                );

                // Takes the five characters at indices 11 to 15 of testTime (the substring end is
                // exclusive). An empty or null time shows "--".
                helper.setText(2131298065,TextUtils.isEmpty(item.getTestTime())?"--":item.getTestTime().substring(11, 16));
                // Only the first record of a day, as flagged in showScreeningRecords, shows the
                // date header and that day's screened count; every other record hides the header
                // block.
                if(item.isShowHead()){
                    helper.setText(2131297684,!TextUtils.isEmpty(item.getTestDate())?item.getTestDate():"");
                    helper.setText(2131297682,"筛查人数"+item.getDayTestPatNum()+"人");
                    helper.setVisible(2131297309, true);
                }else {
                    helper.setGone(2131297309, false);
                }
                // The last record of a day, and the last record loaded, hides line_view.
                if(item.isLast()){
                    helper.setGone(R.id.line_view, false);
                }else{
                    helper.setVisible(R.id.line_view, true);
                }
                // Registers the child view whose clicks reach the setOnItemChildClickListener
                // callback below.
                helper.addOnClickListener(2131297306);
            }
        };
        // Inflated against the RecyclerView's parent without attaching, so its layout params
        // resolve. The adapter shows it while records is empty.
        View emptyView =
                getLayoutInflater().inflate(2131493432, (ViewGroup) recyclerView.getParent(), false);
        TextView emptyTv = emptyView.findViewById(R.id.tv_empty);
        ImageView emptyImg = emptyView.findViewById(2131296741);
        emptyImg.setImageResource(2131624016);
        emptyTv.setText("暂无筛查数据");
        adapter.setEmptyView(emptyView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        adapter.setOnItemChildClickListener((adapter, view, position) ->
                startIndicateResult(adapter, view, position));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
    }
    /**
     * The position indexes records directly, because the adapter is backed by the same list.
     */
    private void startIndicateResult(BaseQuickAdapter adapter, View view, int position){
        Intent intent = new Intent(ScreeningHistoryActivity.this,PatientIndicateResultActivity.class);
        intent.putExtra("indicatorRecordId",records.get(position).getId());
        launchActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(refreshLayout!=null){
            // autoRefresh leads to onRefresh, so each return to the screen reloads page 1.
            refreshLayout.autoRefresh();
        }
        // Statistics are requested separately and arrive in showScreeningStatistic.
        mPresenter.loadScreeningStatistics();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends any running refresh or load-more indicator so it is not left active while paused.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Increments page before the request, so the response is judged against the page it
        // belongs to.
        ++page;
        mPresenter.loadScreeningRecords(page,pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.loadScreeningRecords(page,pageSize);
    }

    @Override
    public void showScreeningStatistic(SceeningSatistic data) {
        countTv.setText(String.valueOf(data.getTestNum()));
        patientNumsTv.setText(String.valueOf(data.getPatNum()));
        abnormalCountTv.setText(String.valueOf(data.getAbnormalPatNum()));
    }

    @Override
    public void showScreeningRecords(SceeningRecordsResponse data) {
        // Stops both indicators, because either one may have started this request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 replaces the list, and when pages is at most 1 the footer switches to
        // no-more-data. On a later page, reaching the server's count (for example page 3 of 3)
        // does the same; otherwise load-more stays enabled.
        if (page == 1) {
            records.clear();
            if (data.getData().getPages() <= 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else if (page >= data.getData().getPages()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        // A date header goes on the first record of each day; the last record of a day hides its divider.
        String date = "";
        // Seeds the grouping from the last record already shown, so a day that spans two pages
        // gets no second header.
        IndicateRecord indicateRecord = null;
        if(records.size()>0){
            date = records.get(records.size()-1).getTestDate();
            indicateRecord = records.get(records.size()-1);
        }
        if(data.getData().getRecords().size()>0){
            for(IndicateRecord item : data.getData().getRecords()){
                // A new date opens a group: the item gets a head and the previous record closes
                // its day. The same date clears the previous record's last flag, which an earlier
                // page may have set. Example: shown records end with day D marked last, and the
                // new page brings D then E. The first D matches, so the old last flag is cleared;
                // E differs, so E gets a head and the new D closes day D.
                if(!date.equals(item.getTestDate())){
                    item.setShowHead(true);
                    if(indicateRecord!=null){
                        indicateRecord.setLast(true);
                    }
                }else{
                    if(indicateRecord!=null){
                        indicateRecord.setLast(false);
                    }
                }
                date = item.getTestDate();
                records.add(item);
                indicateRecord = records.get(records.size()-1);
            }
        }
        if(records.size()>0){
            // The final record always ends a group, so the bottom divider is hidden.
            records.get(records.size()-1).setLast(true);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Two of the three targets open patient search; the third opens PatientScreeningActivity with
     * patient_search set to true.
     */
    @OnClick({2131297013, 2131297012, 2131296838})
    public void onClick(View v) {
        switch (v.getId()){
            case 2131296838:
            case 2131297013:
                Intent intent = new Intent(ScreeningHistoryActivity.this,SearchIndicatePatientActivity.class);
                launchActivity(intent);
                break;
            case 2131297012:
                Intent screeningIntent = new Intent(this, PatientScreeningActivity.class);
                screeningIntent.putExtra("patient_search", true);
                startActivity(screeningIntent);
                break;
        }
    }
}
