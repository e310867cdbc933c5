/*
 * Fixes BaseResponse's payload type to a list of PatientBloodControlInfo entries.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.List;

public class PatientBloodControlResponse extends BaseResponse<List<PatientBloodControlInfo>> {

}
