/*
 * Lets the user pick a department from a searchable list and returns its name and id as an
 * activity result. initView asks the presenter for departments, then wires a debounced search box
 * whose changes trigger new searches. Results arrive through showHospitalList, which refills the
 * list shared with the adapter. Tapping a row sets the result and finishes.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DeviceUtils;
import com.dortano.yn.contract.HospitalListView;
import com.dortano.yn.di.component.SelectDeptComponent2;
import com.dortano.yn.di.module.SelectDeptModule;
import com.dortano.yn.mvp.model.entity.HospitalEntity;
import com.dortano.yn.mvp.presenter.SelectDeptPresenter;
import com.dortano.yn.mvp.ui.adapter.DeptSelectAdapter;
import com.dortano.yn.mvp.ui.widget.ClearEditText;
import com.tencent.qcloud.tim.uikit.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SelectDeptActivity extends BaseActivity<SelectDeptPresenter> implements HospitalListView {
    @BindView(2131297258)
    RecyclerView recyclerView;
    @BindView(2131296609)
    ClearEditText searchEt;
    @BindView(2131296458)
    TextView cancelTv;
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    private Disposable searchDisposable;
    /**
     * Starts as null, so the first search sends null; the initial empty text from textChanges then
     * differs from null and triggers a second search after 500 ms.
     */
    private String keyword;
    /**
     * Shared with the adapter, so it is cleared and refilled in place.
     */
    private List<HospitalEntity> depts = new ArrayList<>();
    private DeptSelectAdapter adapter;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        SelectDeptComponent2
                .builder()
                .setAppComponent(appComponent)
                .setDeptModule(new SelectDeptModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493020;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        titleTv.setText("选择科室");

        mPresenter.searchDepartments(keyword);

        adapter = new DeptSelectAdapter(depts);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Shown by the adapter while depts is empty; the parent supplies layout params only.
        View notFoundView = getLayoutInflater().inflate(2131493181, (ViewGroup) recyclerView.getParent(), false);

        adapter.setEmptyView(notFoundView);

        searchEt.attachActivity(this, new ClearEditText.FocusKeyboardListener() {

            // The cancel button is visible only while the search box has focus.
            @Override
            public void onFocusChanged(boolean hasFocus) {
                if (hasFocus) {
                    cancelTv.setVisibility(View.VISIBLE);
                } else {
                    cancelTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onKeyboardHidden(int keyCode, KeyEvent event) {
                cancelTv.setVisibility(View.GONE);
            }
        });

        // debounce waits for 500 ms without typing and delivers on a background scheduler, so
        // keyword and the search call run via runOnUiThread.
        searchDisposable = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(searchEt)
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribe(charSequence -> {
                    runOnUiThread(() -> {
                        if (!charSequence.toString().equals(keyword)) {
                            keyword = charSequence.toString();
                            mPresenter.searchDepartments(keyword);
                        }
                    });
                });

        // The position indexes depts, which matches the adapter's data because both use the same
        // list.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            HospitalEntity deptEntity = depts.get(position);
            Intent data = new Intent();
            data.putExtra("DEPT_NAME", deptEntity.getDeptName());
            data.putExtra("DEPT_ID", deptEntity.getId());
            setResult(RESULT_OK, data);
            finish();
        });

        // Clearing focus hides the cancel button through onFocusChanged(false).
        cancelTv.setOnClickListener(view -> {
            DeviceUtils.hideSoftKeyboard(this,getWindow().getDecorView());
            searchEt.clearFocus();
        });
    }

    @Override
    public void showHospitalList(List<HospitalEntity> list) {
        depts.clear();
        depts.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending debounced searches once the activity is gone.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
    }
}
