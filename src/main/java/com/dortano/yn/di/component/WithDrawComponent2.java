package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.WithDrawActivity;

/**
 * Injection-only contract for WithDrawActivity. No Builder is declared here.
 */
public interface WithDrawComponent2 {
    /**
     * Writes WithDrawActivity's injectable members before the activity reads them.
     */
    void inject(WithDrawActivity activity);
}
