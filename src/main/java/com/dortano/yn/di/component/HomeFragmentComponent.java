/*
 * Declares one entry point that fills the injected members of a HomeFragment.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.fragment.HomeFragment;

public interface HomeFragmentComponent {

    void inject(HomeFragment activity);
}
