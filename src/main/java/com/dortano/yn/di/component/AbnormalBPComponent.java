/*
 * Declares the single injection entry point for AbnormalBPActivity, with no builder.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.AbnormalBPActivity;

public interface AbnormalBPComponent {
    void inject(AbnormalBPActivity activity);
}
