/*
 * Declares injection into a MessageNoticeActivity; the nested builder takes the app-level
 * component and a DoctorNoticeView, and build then returns a MessageNoticeComponent2.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.DoctorNoticeView;
import com.dortano.yn.mvp.ui.activity.MessageNoticeActivity;

public interface MessageNoticeComponent2 {
    void inject(MessageNoticeActivity activity);

        interface Builder {
            Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
    
            Builder doctorNoticeView(DoctorNoticeView doctorNoticeView);
    
            MessageNoticeComponent2 build();
        }
    }
