/*
 * Shows a patient's prescription records as a paged list, filtered by a start date, an end date
 * and a type chosen in a spinner. Tapping either date label opens a day-only picker that is
 * bounded by the other date. A choice that keeps start on or before end and the span within one
 * year updates the label and the fields, then triggers a refresh. Refresh and load-more ask the
 * presenter for one page, using the patient id from the hosting PrescriptionRecordsActivity.
 * showPatientCases then clears or extends the records list behind the adapter and decides whether
 * more pages remain. Tapping a row opens that record's detail screen.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortano.yn.R;
import com.dortano.yn.di.component.PrescriptionRecordComponentImpl;
import com.dortano.yn.di.module.PrescriptionRecordModule;
import com.dortano.yn.contract.PatientCasesView2;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.mvp.model.entity.PatientCaseBean;
import com.dortano.yn.mvp.model.entity.PatientCasesPageResponse;
import com.dortano.yn.mvp.presenter.PrescriptionRecordPresenter;
import com.dortano.yn.mvp.ui.activity.PatientPrescriptionDetailActivity;
import com.dortano.yn.mvp.ui.activity.PrescriptionRecordsActivity;
import com.dortano.yn.mvp.ui.adapter.PatientCasesRecordsAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 处方记录页面
 */
public class PrescriptionRecordFragment extends BaseFragment<PrescriptionRecordPresenter>
        implements PatientCasesView2, OnRefreshLoadMoreListener {
  @BindView(2131297266)
  RefreshLayout refreshLayout;
  @BindView(2131297258)
  RecyclerView recyclerView;
  @BindView(R.id.tv_s_time)
  TextView tvSTime;
  @BindView(R.id.tv_e_time)
  TextView tvETime;
  @BindView(2131297465)
  Spinner spinner;
  /** 开始时间选择器。 */
  private TimePickerView startPicker;
  /** 结束时间选择器。 */
  private TimePickerView endPicker;
  /**
   * Built on the records list in initViews and told to redraw by notifyDataSetChanged after each
   * change to that list.
   */
  private PatientCasesRecordsAdapter recordsAdapter;


  /** 当前页码。 */
  private int pageNum = 1;
  /** 每页长度。 */
  private int pageSize = 7;
  /**
   * 处方记录。
   */
  private List<PatientCaseBean> records = new ArrayList<>();
  /**
   * Formatted day strings sent to the presenter, first set in initViews and afterwards copied from
   * the labels after each accepted date choice.
   */
  private String startDate;
  private String endDate;
  /**
   * Spinner position minus one as a string: 全部 gives "-1", 线上 gives "0" and 门诊 gives "1". It stays
   * null until the spinner reports a selection.
   */
  private String selectedType;
  /**
   * Stays true until d3 runs, so a selection reported before then only records the type and does
   * not start a second load.
   */
  private boolean spinnerInitialized = true;

  @OnClick({R.id.tv_s_time, R.id.tv_e_time})
  public void onClick(View v) {
    // Ignores the click when MethodFlagCache.isEnabled returns true for this view id.
    if (MethodFlagCache.isEnabled(v.getId())) {
      return;
    }
    String stime = tvSTime.getText().toString();
    String etime = tvETime.getText().toString();
    Calendar start = Calendar.getInstance();
    Calendar end = Calendar.getInstance();
    // Both pickers are bounded by the dates currently shown in the labels, so both labels must
    // parse with DateUtils.parseDateDefault.
    start.setTime(DateUtils.parseDateDefault(stime));
    end.setTime(DateUtils.parseDateDefault(etime));
    Calendar now = Calendar.getInstance();
    now.setTime(new Date());

    switch (v.getId()) {
      case R.id.tv_e_time:
        // The end picker allows days from the current start up to today and opens on the current
        // end. The type array shows year, month and day only.
        endPicker = new TimePickerBuilder(getActivity(),
                this::onEndDateSelected)
                .setRangDate(start, now)
                .setDate(end)
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        endPicker.setDate(end);
        endPicker.show();
        break;
        case R.id.tv_s_time:
            // The start picker has no lower bound, and its upper bound is the current end, so it
            // cannot offer a start later than the end.
            startPicker = new TimePickerBuilder(getActivity(),
                    this::onStartDateSelected)
                    .setRangDate(null,end)
                    .setDate(start)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build();
            startPicker.setDate(start);
            startPicker.show();
      default:
        break;
    }
  }

  private void onStartDateSelected(Date date, View v) {
    // Compares the new start, formatted as a day, with the end label and rejects it when the end
    // would fall before it.
    boolean isAfter = DateUtils.isEndOnOrAfterStartCheck(
            DateUtils.formatDay(date), tvETime.getText().toString());
    if (!isAfter) {
      showMessage("开始时间不能大于结束时间");
      return;
    }
    // Rejects the choice when DateUtils reports that the span from the new start to the current
    // end is longer than 1 year.
    boolean isAfterYears = DateUtils.isBeforeAfterYears(date,
            DateUtils.parseDateDefault(tvETime.getText().toString()), 1);
    if (isAfterYears) {
      showMessage("选择时间区间不能超过1年");
      return;
    }
    // The label is set first, and both fields are then read back from the labels, so the request
    // uses exactly what is shown. autoRefresh leads to onRefresh, which reloads from page 1.
    tvSTime.setText(DateUtils.formatDay(date));
    startDate = tvSTime.getText().toString();
    endDate = tvETime.getText().toString();
    refreshLayout.autoRefresh();
  }

  private void onEndDateSelected(Date date, View v) {
    // Same checks as onStartDateSelected, with the new date as the end and the start label as the
    // start.
    boolean isAfter = DateUtils.isEndOnOrAfterStartCheck(
            tvSTime.getText().toString(), DateUtils.formatDay(date));
    if (!isAfter) {
      showMessage("开始时间不能大于结束时间");
      return;
    }
    boolean isAfterYears = DateUtils.isBeforeAfterYears(DateUtils.parseDateDefault(tvSTime.getText().toString()), date, 1);
    if (isAfterYears) {
      showMessage("选择时间区间不能超过1年");
      return;
    }
    tvETime.setText(DateUtils.formatDay(date));
    startDate = tvSTime.getText().toString();
    endDate = tvETime.getText().toString();
    refreshLayout.autoRefresh();
  }


  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    // Builds the component with a module bound to this view and injects the presenter into
    // mPresenter.
    PrescriptionRecordComponentImpl.builder()
      .appComponent(appComponent)
      .prescriptionRecordModule(new PrescriptionRecordModule(this))
      .build()
      .inject(this);
  }

  @Override
  public View initView(LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState) {
    return inflater.inflate(2131493154,
            container, false);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
      initViews();
  }

  /**
   * Only wires up the views and sets the default range. The first load is started by d3.
   */
  private void initViews() {
    /* 初始化视图。 */
    recordsAdapter = new PatientCasesRecordsAdapter(records, getActivity());
    LinearLayoutManager layoutManager =
            new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.VERTICAL,
                    false);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(recordsAdapter);
    // Inflated with the RecyclerView's parent for layout parameters but not attached. The adapter
    // shows it while records is empty.
    View empty = getLayoutInflater().inflate(2131493432,
            (ViewGroup) recyclerView.getParent(), false);
    TextView tvEmpty = empty.findViewById(R.id.tv_empty);
    tvEmpty.setText("暂无处方数据");
    recordsAdapter.setEmptyView(empty);
    recordsAdapter.setOnItemChildClickListener(
            (adapter, view, position) -> openPrescriptionDetail(adapter, view, position));
    refreshLayout.setOnRefreshLoadMoreListener(this);
    refreshLayout.setOnRefreshLoadMoreListener(this);
    refreshLayout.setEnablePureScrollMode(false);
    refreshLayout.setEnableRefresh(true);
    refreshLayout.setEnableAutoLoadMore(true);
    refreshLayout.setEnableLoadMore(true);
    // The default range runs from one year ago to today, which is the widest span the date checks
    // accept.
    startDate = DateUtils.addYearsFormatted(new Date(), -1);
    endDate = DateUtils.getCurrentDate();
    tvSTime.setText(startDate);
    tvETime.setText(endDate);
    initSpinner();
  }

  private void initSpinner() {
    // typeNames is declared further down, but field initializers run before any method, so it is
    // already filled here.
    ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.item_dropdown, typeNames);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinner.setAdapter(adapter);
    spinner.setPrompt("请选择类型");
    // The spinner may report this first selection to the listener once it is laid out.
    // spinnerInitialized keeps that report from starting a load.
    spinner.setSelection(0);
    spinner.setOnItemSelectedListener(new SpinnerSelectionListener());
  }

  /**
   * The order sets the type codes: position minus one gives "-1", "0" and "1".
   */
  private String[] typeNames = new String[]{"全部", "线上", "门诊"};

  private void openPrescriptionDetail(BaseQuickAdapter adapter, View v, int position) {
    if (MethodFlagCache.isEnabled(v.getId())) {
      return;
    }
    Intent intent =
            new Intent(getActivity(), PatientPrescriptionDetailActivity.class);
    // position indexes records directly, which holds because the adapter is built on the same
    // list.
    intent.putExtra("recordId", records.get(position).getId());
    // The dataSource extra is "3" only for records whose type is "1". For every other type it is
    // put as null.
    intent.putExtra("dataSource",
            "1".equals(records.get(position).getType()) ? "3" : null);
    startActivity(intent);
  }

  class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      // For example, position 2 (门诊) gives "1".
      selectedType = "" + (position - 1);
      if (!spinnerInitialized) {
        refreshLayout.autoRefresh();
      }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Ends any pending refresh or load-more indicator when the fragment leaves the foreground.
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
  }

  @Override
  protected void d3() {
    /* 刷新界面。 */
    if (refreshLayout != null) {
      // The null check covers a call before the views are bound. Clearing spinnerInitialized
      // afterwards makes later spinner changes reload the list.
      refreshLayout.autoRefresh();
    }
    spinnerInitialized = false;
  }

  /**
   * 加载更多。
   */
  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // Increased before the request so showPatientCases sees the page being loaded: after page 1,
    // the first load-more asks for page 2. The cast requires the host to be
    // PrescriptionRecordsActivity.
    pageNum++;
    mPresenter.getPrescriptionRecords(((PrescriptionRecordsActivity) getActivity()).getPatientId(), startDate, endDate, pageNum, pageSize, selectedType);
  }

  @Override
  public void showMessage(String message) {
    // A null message throws through Preconditions.checkNotNull. Any other message is shown as a
    // snackbar.
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void showLoading() {
  }

  @Override
  public void hideLoading() {
  }

  /**
   * 下拉刷新。
   */
  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    pageNum = 1;
    // Resets pageNum and asks for page 1 with the current dates and type.
    mPresenter.getPrescriptionRecords(((PrescriptionRecordsActivity) getActivity()).getPatientId(), startDate, endDate, 1, pageSize, selectedType);
  }

  @Override
  public void showPatientCases(PatientCasesPageResponse pageResponse) {
    // Both indicators are finished because the reply may answer either a refresh or a load-more.
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
      if (pageNum == 1) {
        records.clear();
        // With 3 pages, page 1 leaves load-more on. After page 3 loads, 3 >= 3 marks no more data.
        // An empty result with 0 pages also counts as no more data.
        if (pageResponse.getData().getPages() <= 1) {
          refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
          refreshLayout.setEnableLoadMore(true);
        }
      } else {
        if (pageNum >= pageResponse.getData().getPages()) {
          refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
          refreshLayout.setEnableLoadMore(true);
        }
      }
      // Added after the optional clear, so page 1 replaces the list and later pages extend it.
      records.addAll(pageResponse.getData().getRecords());
    recordsAdapter.notifyDataSetChanged();
  }

}
