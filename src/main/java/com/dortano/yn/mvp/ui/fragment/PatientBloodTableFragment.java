/*
 * Shows one patient's blood-glucose records as a table with exactly one row per day, newest day
 * first, over a user-picked date range of at most one year. The range in the two date text views
 * is split into pages of pageSize days. A pull-to-refresh or load-more asks the presenter for one
 * page between a day pageSize days back and cursorDate. The presenter answers through
 * showBloodTable. That method fills the days that have no record with empty rows, appends the page
 * to the adapter's list and moves cursorDate back for the next page.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.R;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.contract.BloodTableView2;
import com.dortano.yn.di.component.DaggerPatientBloodTableComponent;
import com.dortano.yn.di.module.PatientBloodTableModule;
import com.dortano.yn.mvp.model.entity.BloodTableInfo;
import com.dortano.yn.mvp.model.entity.IndicatorTypeEnum;
import com.dortano.yn.mvp.presenter.PatientBloodTablePresenter;
import com.dortano.yn.mvp.ui.activity.PatientControlActivity;
import com.dortano.yn.mvp.ui.adapter.BloodTableAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PatientBloodTableFragment extends BaseFragment<PatientBloodTablePresenter> implements BloodTableView2, OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tv_s_time)
    TextView tvSTime;
    @BindView(R.id.tv_e_time)
    TextView tvETime;
    @BindView(R.id.tv_control)
    TextView tvControl;

    /**
     * Backing list shared with the adapter by reference; it is cleared when page 1 arrives and
     * appended to for each later page.
     */
    private List<BloodTableInfo> bloodTableInfos = new ArrayList<>();
    private BloodTableAdapter adapter;

    /**
     * 1-based index of the page being loaded; reset in onRefresh and incremented in onLoadMore
     * before the request.
     */
    private int pageIndex = 1;
    private int pageSize = 15;
    /**
     * Number of pages covering the selected range; lastPageRows is the size of a short final page,
     * or 0 when the range divides evenly.
     */
    private int pageCount = 0;
    private int lastPageRows = 0;
    /**
     * Cleared only by d3, so onResume does not auto-refresh until d3 has run once.
     */
    private boolean firstResume = true;

    private String startDate = "";
    private String endDate = "";
    /**
     * Newest day of the next page to request; starts at endDate and moves back pageSize days after
     * each page is shown.
     */
    private String cursorDate = "";
    private String patientId = "";
    private boolean detailMode;

    private TimePickerView startTimePicker, endTimePicker;

    // Adds one row per day counting back from cursorDate; days without a record get an empty row.
    private void appendDateRows(int rowsToAdd, List bloodTableInfoList, ObservableEmitter o) throws Exception {
        List<BloodTableInfo> rows = new ArrayList<>();
        for (int i = 0; i < rowsToAdd; i++) {
            // With i = 0 the row is cursorDate itself, so rows run from cursorDate back to
            // rowsToAdd - 1 days before it.
            String testDate = DateUtils.addDaysFormatted(DateUtils.parseDateDefault(cursorDate), -i);
            boolean isFind = false;
            // Linear scan per day; if two records share a date only the first one is used.
            for (Object item : bloodTableInfoList) {
                BloodTableInfo info = (BloodTableInfo) item;
                if (testDate.equals(info.getTestDate())) {
                    rows.add(info);
                    isFind = true;
                    break;
                }
            }
            if (!isFind) {
                BloodTableInfo info = new BloodTableInfo();
                info.setTestDate(testDate);
                rows.add(info);
            }
        }
        // Emits the built rows once; onError is reached only if date parsing or
        // formatting throws.
        o.onNext(rows);
    }

    private void initViews() {
        tvControl.setVisibility(View.VISIBLE);
        // The adapter gets the same list instance, so later changes to bloodTableInfos show after
        // notifyDataSetChanged.
        adapter = new BloodTableAdapter(getActivity(), bloodTableInfos);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnablePureScrollMode(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
        // Default range runs from one month ago to today.
        tvSTime.setText(DateUtils.addMonthsFormatted(new Date(), -1));
        tvETime.setText(DateUtils.getCurrentDate());
        // Must follow the setText calls, because computePaging reads the range back from the text
        // views.
        computePaging();
    }

    public static PatientBloodTableFragment newInstance(String patientId) {
        return newInstanceWithMode(patientId, false);
    }

    public static PatientBloodTableFragment newInstanceWithMode(String patientId, boolean detailMode) {
        PatientBloodTableFragment fragment = new PatientBloodTableFragment();
        // Also stored in the arguments Bundle, and initData reads them back from there, so the
        // values survive when the fragment is recreated through its no-argument constructor.
        fragment.patientId = patientId;
        fragment.detailMode = detailMode;
        Bundle args = new Bundle();
        args.putString("patientId", patientId);
        args.putBoolean("detailMode", detailMode);
        fragment.setArguments(args);
        return fragment;
    }

    // Splits the selected day range into pages of pageSize days; the last page may be shorter.
    private void computePaging() {
        startDate = tvSTime.getText().toString();
        cursorDate = endDate = tvETime.getText().toString();
        // Inclusive day count modulo pageSize; for example, a 40-day range with pageSize 15 gives
        // 40 % 15 = 10 rows on the last page.
        lastPageRows = (DateUtils.daysBetween(DateUtils.parseDateDefault(startDate), DateUtils.parseDateDefault(endDate)) + 1) % pageSize;
        pageCount = (DateUtils.daysBetween(DateUtils.parseDateDefault(startDate), DateUtils.parseDateDefault(endDate)) + 1) / pageSize;
        // Continuing the example, 40 / 15 = 2 full pages plus 1 for the partial page gives 3. A
        // 30-day range gives 2 pages with lastPageRows 0.
        pageCount += lastPageRows <= 0 ? 0 : 1;
    }

    private void onStartTimePicked(Date date, View v) {
        // Rejects a start after the current end ("start time cannot be later than end time") and
        // leaves the range unchanged.
        if (!DateUtils.isEndOnOrAfterStartCheck(DateUtils.formatDay(date), tvETime.getText().toString())) {
            showMessage("开始时间不能大于结束时间");
            return;
        }
        // Rejects ranges longer than one year with a message and keeps the previous start date.
        if (DateUtils.isBeforeAfterYears(date, DateUtils.parseDateDefault(tvETime.getText().toString()), 1)) {
            showMessage("选择时间区间不能超过1年");
            return;
        }
        tvSTime.setText(DateUtils.formatDay(date));
        computePaging();
        // autoRefresh ends in onRefresh, which reloads from page 1 using the new endDate.
        refreshLayout.autoRefresh();
    }

    private void onEndTimePicked(Date date, View v) {
        if (!DateUtils.isEndOnOrAfterStartCheck(tvSTime.getText().toString(), DateUtils.formatDay(date))) {
            showMessage("开始时间不能大于结束时间");
            return;
        }
        if (DateUtils.isBeforeAfterYears(DateUtils.parseDateDefault(tvSTime.getText().toString()), date, 1)) {
            showMessage("选择时间区间不能超过1年");
            return;
        }
        tvETime.setText(DateUtils.formatDay(date));
        computePaging();
        refreshLayout.autoRefresh();
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_patient_blood_table, viewGroup, false);
    }

    @Override
    public void showBloodTable(List<BloodTableInfo> bloodTableInfoList) {
        // Rows to build for this page: pageSize normally, or lastPageRows on the final page when
        // the range does not divide evenly.
        int tempRows = pageSize;
        if (pageIndex == 1) {
            bloodTableInfos.clear();
            // More than one page exists, so load-more stays enabled; with a single page the short
            // row count applies at once and no further loading is offered.
            if (pageCount > 1) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                tempRows = lastPageRows > 0 ? lastPageRows : pageSize;
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else if (pageIndex >= pageCount) {
            tempRows = lastPageRows > 0 ? lastPageRows : pageSize;
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        int rowsToAdd = tempRows;
        // Rows are built on the io scheduler and added to the adapter's list on the main thread
        // in onNext, before notifyDataSetChanged.
        Observable.<List<BloodTableInfo>>create(o -> appendDateRows(rowsToAdd, bloodTableInfoList, o)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<BloodTableInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<BloodTableInfo> pDelList) {
                        bloodTableInfos.addAll(pDelList);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Steps the cursor back one page after the rows are shown. Example: cursor
                        // D with pageSize 15 gives rows D to D-14, and the next load-more starts
                        // at D-15.
                        cursorDate = DateUtils.addDaysFormatted(DateUtils.parseDateDefault(cursorDate), -pageSize);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only stops the refresh and load-more indicators; the list and cursorDate
                        // stay as they were.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerPatientBloodTableComponent
                .builder()
                .appComponent(appComponent)
                .patientBloodTableModule(new PatientBloodTableModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments take priority over the fields set in newInstanceWithMode, since the fields are
        // lost on recreation.
        Bundle args = getArguments();
        if (args != null) {
            patientId = args.getString("patientId", "");
            detailMode = args.getBoolean("detailMode");
        }
        initViews();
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void d3() {
        // After this call onResume refreshes on every resume. Pending indicators are finished
        // first, then autoRefresh triggers onRefresh.
        firstResume = false;
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            refreshLayout.autoRefresh();
        }
    }

    @OnClick({R.id.tv_s_time, R.id.tv_e_time, R.id.tv_control})
    public void onClick(View v) {
        // When MethodFlagCache.isEnabled returns true for this view id, the click is ignored.
        if (MethodFlagCache.isEnabled(v.getId())) {
            return;
        }
        Calendar selWdCalendar = Calendar.getInstance();
        Calendar curWdCalendar = Calendar.getInstance();
        Calendar nowWdCalendar = Calendar.getInstance();
        String startD = tvSTime.getText().toString();
        String endD = tvETime.getText().toString();
        // Both pickers open at the dates currently shown, parsed from the text views rather than
        // from startDate or endDate.
        selWdCalendar.setTime(DateUtils.parseDateDefault(startD));
        curWdCalendar.setTime(DateUtils.parseDateDefault(endD));
        nowWdCalendar.setTime(new Date());

        switch (v.getId()) {
            case R.id.tv_s_time:
                // The start picker cannot go past the current end date; the type flags show year,
                // month and day only.
                startTimePicker = new TimePickerBuilder(getActivity(), (date, v1) -> onStartTimePicked(date, v1)).setRangDate(null, curWdCalendar).setDate(
                        selWdCalendar).setType(new boolean[]{true, true, true, false, false, false}).build();
                startTimePicker.setDate(selWdCalendar);
                startTimePicker.show();
                break;
            case R.id.tv_e_time:
                // The end picker is limited to the span from the current start date to today.
                endTimePicker = new TimePickerBuilder(getActivity(), (date, v12) -> onEndTimePicked(date, v12)).setRangDate(selWdCalendar, nowWdCalendar).setDate(
                        curWdCalendar).setType(new boolean[]{true, true, true, false, false, false}).build();
                endTimePicker.setDate(curWdCalendar);
                endTimePicker.show();
                break;
            case R.id.tv_control:
                Intent intent = new Intent(getActivity(), PatientControlActivity.class);
                intent.putExtra("patientId", patientId);
                // Opens the control screen for this patient, passing the GLU indicator code as the
                // type extra.
                intent.putExtra("type", IndicatorTypeEnum.GLU.getCode());
                launchActivity(intent);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any running refresh or load-more animation so it does not stay visible while the
        // fragment is paused.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers a resume before views are bound; the first resume is skipped
        // because firstResume is still true.
        if (!firstResume && refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        // Restarts paging from the newest day of the range; showBloodTable clears the list because
        // pageIndex is 1.
        cursorDate = endDate;
        // Requests the span from pageSize days before cursorDate up to cursorDate; onLoadMore uses
        // the same span computed from the moved cursor.
        String startDateD = DateUtils.addDaysFormatted(DateUtils.parseDateDefault(cursorDate), -pageSize);
        mPresenter.loadBloodTable(startDateD, cursorDate, patientId);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Increments before the request, so showBloodTable sees the number of the page being
        // delivered when it decides on the row count.
        pageIndex++;
        String startDateD = DateUtils.addDaysFormatted(DateUtils.parseDateDefault(cursorDate), -pageSize);
        mPresenter.loadBloodTable(startDateD, cursorDate, patientId);
    }
}
