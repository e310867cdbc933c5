/*
 * Lets the user search medicine names of one kind, given as the "mode" argument, and return one to
 * the calling activity. initData builds a ListView over labels and then loads. Each load, whether
 * on start, on the search button or when the host calls onSupportVisible, asks the presenter for
 * page 1 of 50 with the trimmed keyword, and the presenter answers through showMedicalNames.
 * Tapping a row puts the matching MedicalNameInfo into the result intent and finishes the
 * activity.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.R;
import com.dortano.yn.contract.MedicalNamesView;
import com.dortano.yn.di.component.DaggerMedicalNamesComponent;
import com.dortano.yn.mvp.model.entity.MedicalNameInfo;
import com.dortano.yn.mvp.model.entity.MedicalNamesResponse;
import com.dortano.yn.mvp.presenter.MedicalNamesPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 用药名称：一类药物（mode）的名称，可搜索；点一个名称把它（"medicalNameInfo"）交回打开选择页的页面。
 */
public class MedicalNamesFragment extends BaseFragment<MedicalNamesPresenter> implements MedicalNamesView {
    private static final int PAGE_SIZE = 50;

    /**
     * names and labels are filled together and in the same order, so a row position indexes both.
     * The adapter reads labels directly.
     */
    private final List<MedicalNameInfo> names = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private EditText searchEt;
    private String mode;

    public static MedicalNamesFragment newInstance(String mode) {
        MedicalNamesFragment fragment = new MedicalNamesFragment();
        Bundle args = new Bundle();
        args.putString("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMedicalNamesComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_medical_names, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Missing arguments leave mode null, and it is passed to the presenter as is.
        mode = getArguments() == null ? null : getArguments().getString("mode");
        View root = getView();
        searchEt = root.findViewById(R.id.et_medical_search);
        ListView listView = root.findViewById(R.id.lv_medical_names);
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, labels);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Activity activity = getActivity();
            // position comes from the list built over labels, so names.get(position) is the entry
            // shown on that row.
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("medicalNameInfo", names.get(position)));
            activity.finish();
        });
        root.findViewById(R.id.btn_medical_search).setOnClickListener(v -> onSupportVisible());
        onSupportVisible();
    }

    /** Loads the first page for the keyword typed (the host calls it when this tab is selected). */
    @Override
    public void onSupportVisible() {
        // mPresenter is null until injection and searchEt until initData. A call before both are
        // ready loads nothing, and initData then loads on its own.
        if (mPresenter != null && searchEt != null) {
            mPresenter.loadMedicalNames(1, PAGE_SIZE, searchEt.getText().toString().trim(), mode);
        }
    }

    @Override
    public void showMedicalNames(MedicalNamesResponse response) {
        // Each response replaces the whole list; no earlier page is kept.
        names.clear();
        labels.clear();
        if (response.getData() != null && response.getData().getRecords() != null) {
            for (MedicalNameInfo info : response.getData().getRecords()) {
                names.add(info);
                // A row reads the name, two spaces, then the specs: for example, "Metformin" and
                // "0.5g" give "Metformin  0.5g". Null specs show the name alone.
                labels.add(info.getSpecs() == null ? info.getName() : info.getName() + "  " + info.getSpecs());
            }
        }
        adapter.notifyDataSetChanged();
    }
}
