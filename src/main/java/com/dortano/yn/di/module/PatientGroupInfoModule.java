/*
 * Keeps the GroupView for injection and exposes PatientGroupInfoModel as a GroupModel.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.GroupModel;
import com.dortano.yn.contract.GroupView;
import com.dortano.yn.mvp.model.PatientGroupInfoModel;

public class PatientGroupInfoModule {

	private GroupView delegate;


	public PatientGroupInfoModule(GroupView delegate) {
		this.delegate = delegate;
	}


	GroupView getDelegate() {
		return delegate;
	}


	/**
	 * Same instance, upcast only.
	 */
	GroupModel adapt(PatientGroupInfoModel model) {
		return model;
	}
}
