package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.SignActivity;

/**
 * Injects SignActivity; DaggerSignComponent's builder returns it.
 */
public interface SignActivityComponent {
    /**
     * Writes SignActivity's injectable members; call it before they are read.
     */
    void inject(SignActivity activity);
}
