/*
 * Shows a paged list of indicator records, optionally tied to the "patient_id" extra, with a
 * debounced search box that is visible only when the "patient_search" extra is true.
 * Pull-to-refresh, load-more and a changed search keyword all call mPresenter.getScreeningRecords
 * with the shared pageNumber, pageSize, searchKeyword, patientId and searchMode. The presenter
 * answers through showScreeningRecords, which clears or appends to the records list that the
 * adapter renders. onResume calls autoRefresh, so the list reloads from page 1 each time the
 * screen returns to the front.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.di.component.DaggerPatientScreeningComponent;
import com.dortano.yn.contract.ScreeningRecordsView;
import com.dortano.yn.mvp.model.entity.IndicateRecord;
import com.dortano.yn.mvp.model.entity.SceeningRecordsResponse;
import com.dortano.yn.mvp.presenter.PatientScreeningPresenter;
import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.tencent.qcloud.tim.uikit.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 患者筛查/指标异常
 */
public class PatientScreeningActivity extends BaseActivity<PatientScreeningPresenter> implements ScreeningRecordsView, OnRefreshLoadMoreListener {
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.searchEt)
    ClearEditText searchEt;
    @BindView(R.id.cancelTv)
    TextView cancelTv;
    @BindView(R.id.searchLL)
    LinearLayout searchLL;

    /**
     * Built in initData around the records list; showScreeningRecords and the click handler rely
     * on that shared list.
     */
    private BaseQuickAdapter adapter;
    /**
     * The adapter holds this same list object, so it is only cleared and filled in place;
     * assigning a new list here would leave the adapter showing stale rows.
     */
    private List<IndicateRecord> records = new ArrayList<>();
    /**
     * Chooses the title, whether the search bar is shown, and is forwarded to the presenter with
     * every request.
     */
    private boolean searchMode;
    /**
     * Page index starting at 1: refresh and a new keyword reset it to 1, load-more increments it,
     * and showScreeningRecords reads it to decide between replacing and appending.
     */
    private int pageNumber = 1;  //默认1
    private int pageSize = 10;
    private Disposable searchDisposable;
    /**
     * Starts as null, so the first debounced text value, even an empty one, differs from it and
     * triggers a query.
     */
    private String searchKeyword;
    private String patientId;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        searchMode = getIntent().getBooleanExtra("patient_search", false);
        patientId = getIntent().getStringExtra("patient_id");
        titleTv.setText(searchMode ? "指标异常" : "指标记录");
        searchLL.setVisibility(searchMode ? View.VISIBLE : View.GONE);
        // Each row shows the patient name, the colored indicator line, the test time, and, for the
        // first record of a day, a header with the date and that day's screened count.
        adapter = new BaseQuickAdapter<IndicateRecord, BaseViewHolder>(R.layout.item_indicate_record, records) {
            @Override
            protected void convert(BaseViewHolder helper, IndicateRecord item) {
                helper.setText(R.id.tv_patient_name, TextUtils.isEmpty(item.getPatientName()) ? "" : item.getPatientName());
                SpannableStringBuilder str = new SpannableStringBuilder();
                SpannableString indicator = null;
                // Any exception, such as a null detail list or a span index out of range, ends the
                // loop; the segments appended before it are still shown.
                try {
                    for (IndicateRecord.DetailListBean detailListBean : item.getDetailList()) {
                        String preStr = detailListBean.getIndicatorName() + "：";
                        // Example: name "A", result "5.2", units "mmol" gives preStr "A：" and temp
                        // "A：5.2mmol ".
                        String temp = preStr + detailListBean.getIndicatorResult() + detailListBean.getIndicatorUnits() + " ";
                        indicator = new SpannableString(temp);
                        int color;
                        // Statuses 1 and 2 share one parsed color, statuses 4 to 7 share another,
                        // and every other status uses the color_48505D resource.
                        switch (detailListBean.getIndicatorStatus()) {
                            case 1:
                            case 2:
                                color = Color.parseColor("#FEC264");
                                break;
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                color = Color.parseColor("#FF3821");
                                break;
                            default:
                                color = mContext.getResources().getColor(R.color.color_48505D);
                        }
                        // The span starts after the name and colon and stops before the units and
                        // the trailing space, so only the result is colored: for "A：5.2mmol "
                        // (length 10) it runs from index 2 to 10 - 4 - 1 = 5, covering "5.2".
                        indicator.setSpan(new ForegroundColorSpan(color), preStr.length(), indicator.length()-detailListBean.getIndicatorUnits().length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        str.append(indicator);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                helper.setText(R.id.tv_detail, str);
                // Keeps the first 16 characters of the test time, or shows "--" when it is empty.
                helper.setText(R.id.tv_time, TextUtils.isEmpty(item.getTestTime()) ? "--" : item.getTestTime().substring(0, 16));
                if (item.isShowHead()) {
                    helper.setText(R.id.tv_record_time, TextUtils.isEmpty(item.getTestDate()) ? "" : item.getTestDate());
                    helper.setText(R.id.tv_screen_nums, "筛查人数" + item.getDayTestPatNum() + "人");
                    helper.setVisible(R.id.recordLL, true);
                } else {
                    helper.setGone(R.id.recordLL, false);
                }
                // The last-record flag is set in showScreeningRecords; that row hides its divider.
                if (item.isLast()) {
                    helper.setGone(R.id.line_view, false);
                } else {
                    helper.setVisible(R.id.line_view, true);
                }
                // Registering cl_root as a child click view is what makes
                // setOnItemChildClickListener fire for taps on the row.
                helper.addOnClickListener(R.id.cl_root);
            }
        };

        //设置空布局
        View emptyView = getLayoutInflater().inflate(R.layout.layout_base_empty, (ViewGroup) recyclerView.getParent(), false);
        TextView emptyTextView = emptyView.findViewById(R.id.tv_empty);
        ImageView emptyImgView = emptyView.findViewById(R.id.iv_empty);
        emptyImgView.setImageResource(R.drawable.ico_content_empty);
        emptyTextView.setText("暂无筛查数据");
        adapter.setEmptyView(emptyView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener((adapter, view, position) -> openIndicateRecord(adapter, view, position));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Refresh and load-more are both on, and auto load-more calls onLoadMore when the list is
        // scrolled to its end.
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);

        // The cancel button is shown while the box has focus and hidden when it loses focus or the
        // keyboard is hidden.
        searchEt.attachActivity(this, new ClearEditText.FocusKeyboardListener() {
            @Override
            public void onFocusChanged(boolean focus) {
                if (focus) {
                    cancelTv.setVisibility(View.VISIBLE);
                } else {
                    cancelTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onKeyboardHidden(int code, KeyEvent event) {
                cancelTv.setVisibility(View.GONE);
            }
        });

        // 搜索框改变事件
        searchDisposable = RxTextView.textChanges(searchEt).debounce(500, TimeUnit.MILLISECONDS)
                .subscribe(charSequence -> {
                    dispatchSearch(charSequence);
                });

        cancelTv.setOnClickListener(v -> onCancelClicked(v));
    }

    private void openIndicateRecord(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, PatientIndicateResultActivity.class);
        // The position indexes records directly, the same list the adapter displays.
        intent.putExtra("indicatorRecordId", records.get(position).getId());
        launchActivity(intent);
    }

    private void dispatchSearch(CharSequence charSequence) throws Exception {
        runOnUiThread(() -> applySearch(charSequence));
    }

    private void onCancelClicked(View v) {
        DeviceUtils.hideSoftKeyboard(this, getWindow().getDecorView());
        searchEt.clearFocus();
    }

    private void applySearch(CharSequence charSequence) {
        // An unchanged keyword is ignored; a new one restarts at page 1 and clears the
        // no-more-data state so load-more works again for the new results.
        if (!charSequence.toString().equals(searchKeyword)) {
            searchKeyword = charSequence.toString();
            pageNumber = 1;
            refreshLayout.resetNoMoreData();
            mPresenter.getScreeningRecords(pageNumber, pageSize, searchKeyword, patientId, searchMode);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_patient_screening;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request, so showScreeningRecords sees the number of the
        // page it is receiving.
        pageNumber++;
        mPresenter.getScreeningRecords(pageNumber, pageSize, searchKeyword, patientId, searchMode);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNumber = 1;
        mPresenter.getScreeningRecords(pageNumber, pageSize, searchKeyword, patientId, searchMode);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPatientScreeningComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showScreeningRecords(SceeningRecordsResponse records) {
        // Both indicators are stopped because the response may answer either a refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // Page 1 replaces the list; load-more ends when the server reports one page or fewer.
        if (pageNumber == 1) {
            this.records.clear();
            if (records.getData().getPages() <= 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            // Later pages end load-more once the current page reaches the page count: with 3
            // pages, page 2 keeps it enabled and page 3 ends it.
            if (pageNumber >= records.getData().getPages()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }

        }

        this.records.addAll(records.getData().getRecords());
        // Only the final record of the combined list is newly flagged, so its divider is hidden.
        if (this.records.size() > 0) {
            this.records.get(this.records.size() - 1).setLast(true);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The keyboard is hidden after the default back handling.
        DeviceUtils.hideSoftKeyboard(this, getWindow().getDecorView());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops debounced search values from reaching the presenter after the screen is
        // gone.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any running refresh or load-more animation while the screen is in the background.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh runs onRefresh, reloading page 1 with the current keyword.
        if (refreshLayout != null){
            refreshLayout.autoRefresh();
        }
    }
}
