package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.activity.DrugStoreActivity;

/**
 * Injects the drug store screen (all drugs, common drugs, templates).
 */
public interface DrugStoreComponentApi {
    /**
     * Fills the given DrugStoreActivity; the caller builds the component first.
     */
    void inject(DrugStoreActivity activity);
}
