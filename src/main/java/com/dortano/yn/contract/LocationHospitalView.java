/*
 * View contract for picking a hospital by location: it receives an AMap location fix and a
 * hospital list, exposes both Activity and Context, and can hide loading.
 */
package com.dortano.yn.contract;

import android.app.Activity;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.HospitalEntity;

import java.util.List;

public interface LocationHospitalView extends IView {
    void showLocation(AMapLocation aMapLocation);

    Activity getActivity();

    Context getContext();

    void showHospitalList(List<HospitalEntity> hospitalEntityList);

    void hideLoading();
}
