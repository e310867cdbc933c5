/*
 * Declares one injection entry point for QRScanActivityActivity.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.QRScanActivityActivity;

public interface QRScanActivityComponent {
    void inject(QRScanActivityActivity activity);
}
