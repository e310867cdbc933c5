/*
 * Declares injection into SearchIndicatePatientActivity and a chaining builder contract. Each
 * setter returns the builder, so the ScreeningView2 and app component can be supplied in one
 * expression ending with build().
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.ScreeningView2;
import com.dortano.yn.mvp.ui.activity.SearchIndicatePatientActivity;

public interface SearchIndicatePatientComponent {

    void inject(SearchIndicatePatientActivity activity);

    interface Builder {
        /**
         * 将 ScreeningView2 的实例传入 Component
         */
        Builder viewModule(ScreeningView2 view);

        /**
         * 将依赖的 AppComponent 传入 Component
         */
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        /**
         * 构建一个 SearchIndicatePatientComponent
         */
        SearchIndicatePatientComponent build();
    }
}
