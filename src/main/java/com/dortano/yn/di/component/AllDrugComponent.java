package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.fragment.AllDrugFragment;

/**
 * Injects the drug store's tab of all drugs.
 */
public interface AllDrugComponent {
    /**
     * inject takes AllDrugFragment only; no builder is declared here.
     */
    void inject(AllDrugFragment allDrugFragment);
}
