/*
 * Lets the user search hospitals by keyword and returns the tapped one. initData runs a first
 * search with no keyword, then binds the adapter to the shared hospitals list. Debounced text
 * changes from the search box start new searches. showHospitalList refills that list in place.
 * Tapping an item's child view sets RESULT_OK with the hospital's id and name and finishes.
 * onDestroy disposes the text subscription so no search starts after the screen is gone.
 */
package com.dortano.yn.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.dortano.yn.contract.LocationHospitalView;
import com.dortano.yn.di.component.DaggerSelectHospitalComponent;
import com.dortano.yn.di.module.SelectHospitalModule;
import com.dortano.yn.mvp.model.entity.HospitalEntity;
import com.dortano.yn.mvp.presenter.SelectHospitalPresenter;
import com.dortano.yn.mvp.ui.adapter.HospitalSelectAdapter;
import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tim.uikit.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Hospital picker, started by CompleteBasePatientInfoActivity with request code 1001; returns the
 * chosen hospital's id and name as HOSPITAL_ID and HOSPITAL_NAME. Written like SelectDeptActivity.
 */
public class SelectHospitalActivity extends BaseActivity<SelectHospitalPresenter> implements LocationHospitalView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(2131296609)
    ClearEditText searchEt;
    @BindView(2131296458)
    TextView cancelTv;
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    RxPermissions rxPermissions;
    /**
     * The subscription on the search box's text changes, held so onDestroy can dispose it.
     */
    private Disposable searchDisposable;
    /**
     * The last text sent to the presenter. It starts null, which is also the first search's
     * keyword.
     */
    private String keyword;
    /**
     * Shared with the adapter, so it is only cleared and refilled, never reassigned.
     */
    private List<HospitalEntity> hospitals = new ArrayList<>();
    private HospitalSelectAdapter adapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSelectHospitalComponent
                .builder()
                .appComponent(appComponent)
                .selectHospitalModule(new SelectHospitalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_hospital;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv.setText("选择医院");

        // The initial search uses the null keyword.
        mPresenter.searchHospitals(keyword);

        adapter = new HospitalSelectAdapter(hospitals);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // The cancel button shows while the search box has focus and hides when the keyboard is
        // dismissed.
        searchEt.attachActivity(this, new ClearEditText.FocusKeyboardListener() {

            @Override
            public void onFocusChanged(boolean hasFocus) {
                cancelTv.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onKeyboardHidden(int keyCode, KeyEvent event) {
                cancelTv.setVisibility(View.GONE);
            }
        });

        // Only text that stays unchanged for 500 ms goes on, so typing several characters quickly
        // leads to one search. debounce emits on a background scheduler, so the handler moves to
        // the UI thread.
        searchDisposable = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(searchEt)
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribe(charSequence -> runOnUiThread(() -> {
                    // Text equal to the last searched keyword does not start a new search. Typing
                    // and then undoing back to the same text within the debounce window sends
                    // nothing.
                    if (!charSequence.toString().equals(keyword)) {
                        keyword = charSequence.toString();
                        mPresenter.searchHospitals(keyword);
                    }
                }));

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position indexes hospitals directly, which holds because the adapter was built on
            // this list.
            HospitalEntity hospital = hospitals.get(position);
            Intent data = new Intent();
            data.putExtra("HOSPITAL_ID", hospital.getId());
            data.putExtra("HOSPITAL_NAME", hospital.getHosName());
            // The caller gets RESULT_OK with both extras; backing out without a tap leaves no
            // data.
            setResult(RESULT_OK, data);
            finish();
        });

        cancelTv.setOnClickListener(view -> {
            // Hides the keyboard and drops focus, which ends the search input without clearing the
            // text.
            DeviceUtils.hideSoftKeyboard(this, getWindow().getDecorView());
            searchEt.clearFocus();
        });
    }

    /**
     * This screen searches by keyword; nothing here starts locating.
     */
    @Override
    public void showLocation(AMapLocation aMapLocation) {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showHospitalList(List<HospitalEntity> list) {
        // A null list empties the hospitals shown rather than keeping the previous results.
        hospitals.clear();
        if (list != null) {
            hospitals.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        z4();
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops debounced events from calling the presenter after destruction; the null
        // check and isDisposed check let this run once.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
    }
}
