/*
 * Declares the injection contract for AllInquiryItemFragment: a Builder takes an
 * InquiryResponseView and an AppComponent, and build yields a component whose inject accepts the
 * fragment.
 */
package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.InquiryResponseView;
import com.dortano.yn.mvp.ui.fragment.AllInquiryItemFragment;

/**
 * <pre>
 *     desc   : 全部子会诊项
 * </pre>
 */
public interface AllInquiryItemComponent {
    void inject(AllInquiryItemFragment fragment);

    interface Builder {
        Builder module(InquiryResponseView view);

        Builder appComponent(AppComponent appComponent);

        AllInquiryItemComponent build();
    }
}
