/*
 * Offers the number of free days as a three-column grid and writes the checked number, with price
 * type 1, into the HealthServiceActivity's shared HealthServiceResponse. initData builds the grid
 * and asks the presenter for the days dictionary. showDicSelector refills the list and re-checks
 * the saved days, and clearServiceCache does the same re-check when the activity has new data.
 * Every activity access casts to HealthServiceActivity, so no other host will work.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortano.yn.R;
import com.dortano.yn.contract.DicSelectorView;
import com.dortano.yn.di.component.DaggerHealthServiceItemTwoComponent;
import com.dortano.yn.mvp.model.entity.Dic;
import com.dortano.yn.mvp.presenter.HealthServiceItemTwoPresenter;
import com.dortano.yn.mvp.ui.activity.HealthServiceActivity;
import com.dortano.yn.mvp.ui.adapter.HealthServiceAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tencent.qcloud.tim.uikit.entity.HealthServiceResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * "短期免费" page of HealthServiceActivity (servicePriceType 1), shown only for a patient's record:
 * the numbers of free days come from the dictionary; checking one writes it into the activity's
 * service data and marks it changed.
 */
public class HealthServiceItemTwoFragment extends BaseFragment<HealthServiceItemTwoPresenter> implements DicSelectorView {
    /** Dictionary of the free days a doctor can grant. */
    private static final String DIC_FREE_DAYS = "service_free_days";
    /**
     * Type written on each check and required before saved days are re-checked.
     */
    private static final int PRICE_TYPE_SHORT_FREE = 1;

    private final List<Dic> dics = new ArrayList<>();
    private HealthServiceAdapter adapter;

    public static HealthServiceItemTwoFragment newInstance() {
        return new HealthServiceItemTwoFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHealthServiceItemTwoComponent.builder()
                .appComponent(appComponent)
                .healthServiceItemTwoModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_health_service_item_two, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new HealthServiceAdapter(getActivity(), dics);
        adapter.setOnItemCheckListener(position -> {
            Dic dic = dics.get(position);
            HealthServiceResponse response = ((HealthServiceActivity) getActivity()).getServiceResponse();
            // Unchecking, or checking before the activity has data, changes nothing.
            if (!dic.isCheck() || response == null || response.getData() == null) {
                return;
            }
            // The dictionary value is parsed as an int, so "7" gives 7. A non-numeric value throws
            // NumberFormatException inside the click.
            response.getData().setFreeDays(Integer.parseInt(dic.getDictValue()));
            response.getData().setServicePriceType(PRICE_TYPE_SHORT_FREE);
            ((HealthServiceActivity) getActivity()).setDataChanged(true);
        });
        recyclerView.setAdapter(adapter);
        // mPresenter is used directly here, so injection in setupFragmentComponent must already
        // have run.
        mPresenter.loadDictionary(DIC_FREE_DAYS);
    }

    /**
     * Drops the days checked on this page; the activity calls it when fresh service data has
     * arrived, and the page then shows the free days that data holds.
     */
    public void clearServiceCache() {
        // Before initData there is no adapter, so the call does nothing; the later showDicSelector
        // re-checks the saved days anyway.
        if (adapter == null) {
            return;
        }
        adapter.clearSelection();
        selectSavedDays();
    }

    private void selectSavedDays() {
        HealthServiceResponse response = ((HealthServiceActivity) getActivity()).getServiceResponse();
        // Only a saved type of 1 re-checks anything. freeDays is passed as its string form, so 7
        // becomes "7", to compare with the dictionary values.
        if (response != null && response.getData() != null && response.getData().getServicePriceType() == PRICE_TYPE_SHORT_FREE) {
            adapter.selectByValue(String.valueOf(response.getData().getFreeDays()));
        }
    }

    @Override
    public void showDicSelector(String code, List<Dic> res) {
        dics.clear();
        // A null result empties the grid.
        if (res != null) {
            dics.addAll(res);
        }
        // Clearing before selectSavedDays leaves only the check from the saved data, and one
        // refresh then shows both changes.
        adapter.clearSelection();
        selectSavedDays();
        adapter.notifyDataSetChanged();
    }
}
