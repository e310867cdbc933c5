/*
 * Searches patients as the user types and then either opens the chosen patient's detail screen or,
 * when started with a nonzero "patient_search_type", posts the chosen PatientInfo on the event
 * bus. initData calls initViews, which reads the type and wires the adapter, search box and
 * clicks. Debounced text goes through dispatchSearch to applySearch, which calls one of two
 * presenter methods. Results arrive in showPatientGroups, which replaces the shared patients list.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.DeviceUtils;
import com.dortano.yn.app.utils.MethodFlagCache;
import com.dortano.yn.di.component.PatientSearchComponent;
import com.dortano.yn.di.module.PatientSearchModule;
import com.dortano.yn.contract.PatientGroupView;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.presenter.PatientSearchPresenter;
import com.dortano.yn.mvp.ui.adapter.PatientSearchAdapter;
import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.tencent.qcloud.tim.uikit.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PatientSearchActivity extends BaseActivity<PatientSearchPresenter> implements PatientGroupView {

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.searchEt)
  ClearEditText searchEt;
  @BindView(R.id.cancelTv)
  TextView cancelTv;
  /**
   * The adapter is built on this list, so it is only cleared and refilled in place.
   */
  private List<PatientInfo> patients = new ArrayList<>();
  private String keyword;
  private PatientSearchAdapter adapter;
  private Disposable searchDisposable;
  /**
   * 0 means a plain search that opens the detail screen; PatientSelectActivity starts this screen
   * with 4.
   */
  private int searchType;

  private void initViews() {
    searchType = getIntent().getIntExtra("patient_search_type", 0);
    adapter = new PatientSearchAdapter(patients, this);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setAdapter(adapter);

    View emptyView = getLayoutInflater().inflate(R.layout.layout_base_empty, (ViewGroup) recyclerView.getParent(), false);
    adapter.setEmptyView(emptyView);
    // The screen opens ready to type, with the cancel button already shown.
    searchEt.requestFocus();
    cancelTv.setVisibility(View.VISIBLE);

    // The listener only ever shows the cancel button; nothing here hides it again.
    searchEt.attachActivity(this, new ClearEditText.FocusKeyboardListener() {
      @Override
      public void onFocusChanged(boolean focus) {
        if (focus) {
          cancelTv.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onKeyboardHidden(int code, KeyEvent event) {
      }
    });

    // 搜索框改变事件
    searchDisposable = RxTextView.textChanges(searchEt).debounce(500, TimeUnit.MILLISECONDS)
      .subscribe(charSequence -> {
        dispatchSearch(charSequence);
      });

    adapter.setOnItemChildClickListener((adapter, view, position) -> onPatientItemClicked(adapter, view, position));
    cancelTv.setOnClickListener(v -> onCancelClicked(v));
  }

  private void dispatchSearch(CharSequence charSequence) throws Exception {
    runOnUiThread(() -> applySearch(charSequence));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (searchDisposable != null && !searchDisposable.isDisposed()) {
      searchDisposable.dispose();
      searchDisposable = null;
    }
  }

  private void onPatientItemClicked(BaseQuickAdapter adapter, View view, int position) {
    // When MethodFlagCache.isEnabled reports true for the clicked view id, the click is dropped.
    if (MethodFlagCache.isEnabled(view.getId())) {
      return;
    }
    // Guards against a click arriving while the list is empty.
    if (patients.size() == 0) {
      return;
    }
    if (searchType != 0) {
      // PatientSelectActivity, which starts this screen with type 4, has a subscriber method that
      // takes a PatientInfo, sets it as its result and finishes.
      EventBusManager.getInstance().post(patients.get(position));
      finish();
    } else {
      Intent intent = new Intent(this, PatientDetailActivity.class);
      Bundle bundle = new Bundle();
      // The flag is set before the patient is serialized into the bundle, under the detail class's
      // simple name, so the detail screen receives it.
      patients.get(position).setShowSettingBtn(true);
      bundle.putSerializable(PatientDetailActivity.class.getSimpleName(), patients.get(position));
      intent.putExtras(bundle);
      startActivity(intent);
      finish();
    }
  }

  private void onCancelClicked(View v) {
    DeviceUtils.hideSoftKeyboard(this, getWindow().getDecorView());
    searchEt.clearFocus();
    // Cancel closes the search screen as well as hiding the keyboard.
    finish();
  }

  private void applySearch(CharSequence charSequence) {
    // keyword starts as null, so the first debounced value, even an empty one, triggers a search.
    if (!charSequence.toString().equals(keyword)) {
      // 记录关键词
      keyword = charSequence.toString();
      if (searchType != 0) {
        // The search type is sent as a string, for example "4".
        mPresenter.searchPatientsByType(keyword, String.valueOf(searchType));
      } else {
        mPresenter.searchPatients(keyword);
      }
    }
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_patient_search;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    initViews();
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showPatientGroups(List<PatientInfo> patients) {
    this.patients.clear();
    this.patients.addAll(patients);
    // The parameter's size equals the copied list's size here, so the flag lands on the last row
    // shown.
    if (patients.size() > 0) {
      this.patients.get(patients.size() - 1).setLast(true);
    }
    adapter.notifyDataSetChanged();
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    PatientSearchComponent
      .builder()
      .appComponent(appComponent)
      .patientSearchModule(new PatientSearchModule(this))
      .build()
      .inject(this);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    DeviceUtils.hideSoftKeyboard(this, getWindow().getDecorView());
  }
}
