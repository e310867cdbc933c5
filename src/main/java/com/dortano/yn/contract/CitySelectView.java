/*
 * View contract for a city picker: it can show a locating state, a list of CityEntity items, or an
 * AMapLocation result.
 */
package com.dortano.yn.contract;

import android.app.Activity;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.CityEntity;

import java.util.List;

public interface CitySelectView extends IView {

    void showLocating();

    void showCities(List<CityEntity> cityEntities);

    void showLocation(AMapLocation aMapLocation);

    /**
     * Gives callers of this view the host Activity and a Context.
     */
    Activity getHostActivity();

    Context getContext();
}
