/*
 * Empty view contract that only inherits the framework's view interface.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;

public interface PatientCaseView  extends IView {
}
