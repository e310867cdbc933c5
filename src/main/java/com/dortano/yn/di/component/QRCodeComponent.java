/*
 * Declares a component contract whose Builder takes the shared AppComponent and a DeviceView, and
 * whose inject fills a QRCodeActivity.
 */
package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.DeviceView;
import com.dortano.yn.mvp.ui.activity.QRCodeActivity;

public interface QRCodeComponent {
    void inject(QRCodeActivity activity);


    interface Builder {
        /**
         * 关联
         */
        Builder appComponent(AppComponent appComponent);


        Builder view(DeviceView view);

        QRCodeComponent build();
    }
}
