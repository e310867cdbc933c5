/*
 * Declares injection of an InquiryFragment and a builder contract taking an InquiryView2 and an
 * AppComponent before build.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.InquiryView2;
import com.dortano.yn.mvp.ui.fragment.InquiryFragment;

public interface InquiryComponent {
    void inject(InquiryFragment fragment);

    interface InquiryComponentBuilder {
        InquiryComponentBuilder setModule(InquiryView2 view);

        InquiryComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent componentCheck);

        InquiryComponent build();
    }
}
