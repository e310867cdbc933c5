/*
 * View contract that adds one callback to IView, used to show an empty state.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;

public interface EmptyStateView extends IView {
    void showEmptyState();
}
