/*
 * Declares injection into ChatFragment, plus a builder that collects an InquiryView and the app
 * component and then builds the component.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.InquiryView;
import com.dortano.yn.mvp.ui.fragment.ChatFragment;

public interface ChatFragmentComponent {
    void inject(ChatFragment fragment);

    interface Builder {
        Builder viewModule(InquiryView addressView);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        ChatFragmentComponent build();
    }

}
