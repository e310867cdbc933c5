/*
 * Variant of PatientGroupInfoFragment fixed to group type 3: the constructor copies pageType into
 * the inherited groupType, and create() returns a new instance.
 */
package com.dortano.yn.mvp.ui.fragment;

public class PatientGroupInfoTypeThreeFragment extends PatientGroupInfoFragment {
    private int pageType = 3;

    public PatientGroupInfoTypeThreeFragment() {
        super();
        groupType = pageType;
    }

    public static PatientGroupInfoTypeThreeFragment create() {
        PatientGroupInfoTypeThreeFragment patientGroupInfoFragment = new PatientGroupInfoTypeThreeFragment();
        return patientGroupInfoFragment;
    }
}
