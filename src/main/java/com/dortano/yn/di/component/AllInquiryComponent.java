/*
 * Declares injection into AllInquiryActivity, plus a builder that needs the app-level component
 * and a ConsultView before build() returns the component.
 */
package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.ConsultView;
import com.dortano.yn.mvp.ui.activity.AllInquiryActivity;

public interface AllInquiryComponent {
    void inject(AllInquiryActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder module(ConsultView view);
        AllInquiryComponent build();
    }
}
