/*
 * Shows the service price choices as a three-column grid and writes the checked price into the
 * HealthServiceActivity's shared HealthServiceResponse. initData builds the grid over the dics
 * list and requests the price dictionary. The presenter answers through showDicList, which refills
 * the list and re-checks the saved price when its type is 2. The fragment must be hosted by
 * HealthServiceActivity, since every activity access is a cast to it.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortano.yn.R;
import com.dortano.yn.contract.DicListView;
import com.dortano.yn.di.component.DaggerHealthServiceItemComponent;
import com.dortano.yn.mvp.model.entity.Dic;
import com.dortano.yn.mvp.presenter.HealthServiceItemPresenter;
import com.dortano.yn.mvp.ui.activity.HealthServiceActivity;
import com.dortano.yn.mvp.ui.adapter.HealthServiceAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tencent.qcloud.tim.uikit.entity.HealthServiceResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * "不免费" page of HealthServiceActivity (servicePriceType 2): the service prices come from the
 * dictionary; checking one writes it into the activity's service data and marks it changed.
 */
public class HealthServiceItemFragment extends BaseFragment<HealthServiceItemPresenter> implements DicListView {
    /** Dictionary of the consultation service prices. */
    private static final String DIC_SERVICE_PRICE = "im_service_price";
    /**
     * Written on each check and required when re-selecting. The free-days page writes 1, so
     * whichever page was checked last decides the type.
     */
    private static final int PRICE_TYPE_NOT_FREE = 2;

    private final List<Dic> dics = new ArrayList<>();
    private HealthServiceAdapter adapter;

    public static HealthServiceItemFragment newInstance() {
        return new HealthServiceItemFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHealthServiceItemComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_health_service_item, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new HealthServiceAdapter(getActivity(), dics);
        // Runs for each check change. An unchecked item, or an activity without data, writes
        // nothing, so unchecking does not clear a saved price.
        adapter.setOnItemCheckListener(position -> {
            Dic dic = dics.get(position);
            HealthServiceResponse response = ((HealthServiceActivity) getActivity()).getServiceResponse();
            if (!dic.isCheck() || response == null || response.getData() == null) {
                return;
            }
            response.getData().setServicePrice(dic.getDictValue());
            // Setting the type along with the price moves the saved choice to this page even if
            // free days were chosen before.
            response.getData().setServicePriceType(PRICE_TYPE_NOT_FREE);
            ((HealthServiceActivity) getActivity()).setDataChanged(true);
        });
        recyclerView.setAdapter(adapter);
        requestServicePrice();
    }

    /** Loads the price dictionary; the activity calls it when its service data has arrived. */
    public void requestServicePrice() {
        // Without an injected presenter the call does nothing.
        if (mPresenter != null) {
            mPresenter.loadDictionary(DIC_SERVICE_PRICE);
        }
    }

    @Override
    public void showDicList(String type, List<Dic> data) {
        dics.clear();
        // A null list leaves the grid empty.
        if (data != null) {
            dics.addAll(data);
        }
        // Old check marks are cleared first so only the saved price stays checked after a reload.
        adapter.clearSelection();
        HealthServiceResponse response = ((HealthServiceActivity) getActivity()).getServiceResponse();
        // Example: a saved type 1 with free days checks nothing here. Type 2 with a non-null price
        // hands that price to selectByValue.
        if (response != null && response.getData() != null && response.getData().getServicePriceType() == PRICE_TYPE_NOT_FREE
                && response.getData().getServicePrice() != null) {
            adapter.selectByValue(response.getData().getServicePrice());
        }
        // One full refresh after both the list and the selection have changed.
        adapter.notifyDataSetChanged();
    }
}
