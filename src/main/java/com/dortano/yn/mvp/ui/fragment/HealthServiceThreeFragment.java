/*
 * Shows one switch for whether the host activity's loaded service is permanently free. initData
 * wires the switch and syncs it with HealthServiceActivity.getServiceResponse(), and the host can
 * call refreshSwitchState again when new data arrives. Checking the switch by hand writes price
 * type 0 into that shared response and flags it changed, while the refreshing flag keeps
 * programmatic syncs from doing the same. The host must be a HealthServiceActivity, because every
 * access casts getActivity() to it.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.dortano.yn.R;
import com.dortano.yn.contract.ViewContract;
import com.dortano.yn.di.component.DaggerHealthServiceThreeComponent;
import com.dortano.yn.mvp.presenter.HealthServiceThreePresenter;
import com.dortano.yn.mvp.ui.activity.HealthServiceActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tencent.qcloud.tim.uikit.entity.HealthServiceResponse;

/**
 * "永久免费" page of HealthServiceActivity (servicePriceType 0): one switch; turning it on writes the
 * permanent free type into the activity's service data and marks it changed.
 */
public class HealthServiceThreeFragment extends BaseFragment<HealthServiceThreePresenter> implements ViewContract {
    /**
     * The price type value the switch stands for: refreshSwitchState compares against it and the
     * listener writes it.
     */
    private static final int PRICE_TYPE_FREE = 0;

    private Switch freeSwitch;
    // Set while the switch shows the loaded data, so that change is not taken for the doctor's.
    private boolean refreshing;

    public static HealthServiceThreeFragment newInstance() {
        return new HealthServiceThreeFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHealthServiceThreeComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_health_service_three, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        freeSwitch = getView().findViewById(R.id.health_service_switch);
        freeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            HealthServiceResponse response = ((HealthServiceActivity) getActivity()).getServiceResponse();
            // Unchecking leaves the data as it is, so turning free off changes nothing here. A
            // missing response or data is ignored rather than created.
            if (refreshing || !isChecked || response == null || response.getData() == null) {
                return;
            }
            response.getData().setServicePriceType(PRICE_TYPE_FREE);
            ((HealthServiceActivity) getActivity()).setDataChanged(true);
        });
        // This runs after the listener is attached, so the first sync relies on refreshing to stay
        // silent.
        refreshSwitchState(((HealthServiceActivity) getActivity()).getServiceResponse());
    }

    /** Shows whether the loaded service data is permanently free. */
    public void refreshSwitchState(HealthServiceResponse healthServiceResponse) {
        // The host may call this before initData has found the switch; the state is then set by
        // initData's own call.
        if (freeSwitch == null) {
            return;
        }
        // setChecked fires the listener synchronously, so the flag must be set before it and
        // cleared after. For example, a loaded type 0 checks the switch without marking the data
        // changed.
        refreshing = true;
        freeSwitch.setChecked(healthServiceResponse != null && healthServiceResponse.getData() != null
                && healthServiceResponse.getData().getServicePriceType() == PRICE_TYPE_FREE);
        refreshing = false;
    }
}
