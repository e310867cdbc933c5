/*
 * Declares one injection entry point that fills a MeFragment's dependencies.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.fragment.MeFragment;

public interface MeComponent {
    void inject(MeFragment fragment);
}
