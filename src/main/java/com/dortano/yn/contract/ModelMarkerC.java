package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;

/**
 * Marker interface for Model classes in MVP architecture.
 */
public interface ModelMarkerC extends IModel {
}
