package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;

/**
 * <View接口>
 */
public interface HospitalView extends IView {

}
