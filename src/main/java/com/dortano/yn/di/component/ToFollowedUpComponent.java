/*
 * Declares a single injection entry point for ToFollowedUpFragment.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.fragment.ToFollowedUpFragment;

public interface ToFollowedUpComponent {
    void inject(ToFollowedUpFragment fragment);
}
