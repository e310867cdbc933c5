package com.dortano.yn.mvp.ui.activity;

import android.os.Bundle;

import com.jess.arms.base.b_2;
import com.jess.arms.d.i;
import com.dortano.yn.contract.ContentView;
import com.dortano.yn.di.component.DaggerSearchCityComponent;
import com.dortano.yn.di.module.SearchCityModule;
import com.dortano.yn.mvp.presenter.SearchCityPresenter;

/**
 * Only injects its presenter and sets the layout; it has no view logic of its own.
 */
public class SearchCityActivity extends b_2<SearchCityPresenter> implements ContentView {



    @Override
    public void d1(com.jess.arms.a.a.a_2 appComponent) {
        DaggerSearchCityComponent
                .builder()
                .appComponent(appComponent)
                .searchCityModule(new SearchCityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int k1(Bundle savedInstanceState) {
        return 2131493017;
    }

    @Override
    public void F0(Bundle savedInstanceState) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after the back action has been handled, to hide the keyboard tied to the window's
        // decor view.
        i.a(this, getWindow().getDecorView());
    }


}
