package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.ShiftManagerActivity;

/**
 * Injection-only contract for ShiftManagerActivity. No Builder is declared here.
 */
public interface ShiftManagerComponent2 {
    /**
     * Writes the activity's injectable members before the activity reads them.
     */
    void inject(ShiftManagerActivity activity);
}
