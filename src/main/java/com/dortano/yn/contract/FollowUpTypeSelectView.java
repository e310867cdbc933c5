package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the follow-up type picker (the types are fixed on the screen).
 */
public interface FollowUpTypeSelectView extends IView {
}
