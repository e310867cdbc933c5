/*
 * Listener with two callbacks: a boolean state change and a cancel.
 */
package com.dortano.yn.mvp.ui.widget;

public interface DialogStateCallback {
    public void onStateChanged(boolean isPictureSelectorShowing);

    public void onCancel();
}
