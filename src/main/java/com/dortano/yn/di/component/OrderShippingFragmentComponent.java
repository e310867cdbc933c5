/*
 * Declares a single injection entry point for an OrderShippingFragment.
 */
package com.dortano.yn.di.component;

import com.dortano.yn.mvp.ui.fragment.OrderShippingFragment;

public interface OrderShippingFragmentComponent {
    void inject(OrderShippingFragment activity);
}
