package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;

/**
 * Marker interface for View interfaces in MVP architecture.
 */
public interface ViewMarkerC extends IView {
}
