/*
 * Declares the contract for a dependency component: its Builder takes the shared AppComponent and
 * an AllInquiryComView, and build() yields a component whose inject fills an
 * AllInquiryComActivity.
 */
package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.mvp.AllInquiryComView;
import com.dortano.yn.mvp.ui.activity.AllInquiryComActivity;

public interface AllInquiryComComponent {
    void inject(AllInquiryComActivity activity);


    interface Builder {
        /**
         * 关联
         */
        Builder appComponent(AppComponent appComponent);


        Builder view(AllInquiryComView view);

        AllInquiryComComponent build();
    }
}
