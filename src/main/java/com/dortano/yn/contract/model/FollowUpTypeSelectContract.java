package com.dortano.yn.contract.model;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the follow-up type picker; it makes no requests.
 */
public interface FollowUpTypeSelectContract extends IModel {
}
