/*
 * Hosts a screen whose layout id comes from initView, with a SearchCityModule built around this
 * activity for injection, and initData does nothing. Pressing back runs the default back handling
 * first and then hides the soft keyboard.
 */
package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DeviceUtils;
import com.dortano.yn.contract.ContentView;
import com.dortano.yn.di.component.DaggerSearchCityComponent;
import com.dortano.yn.di.module.SearchCityModule;
import com.dortano.yn.mvp.presenter.SearchCityPresenter;

public class SearchCityActivity extends BaseActivity<SearchCityPresenter> implements ContentView {



    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSearchCityComponent
                .builder()
                .appComponent(appComponent)
                .searchCityModule(new SearchCityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493017;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DeviceUtils.hideSoftKeyboard(this, getWindow().getDecorView());
    }


}
