/*
 * Variant of PatientGroupInfoFragment fixed to group type 7: the constructor copies pageType into
 * the inherited groupType, and create() returns a new instance.
 */
package com.dortano.yn.mvp.ui.fragment;

public class PatientGroupInfoTypeSevenFragment extends PatientGroupInfoFragment {
    private int pageType = 7;

    public PatientGroupInfoTypeSevenFragment() {
        super();
        groupType = pageType;
    }

    public static PatientGroupInfoTypeSevenFragment create() {
        PatientGroupInfoTypeSevenFragment patientGroupInfoFragment = new PatientGroupInfoTypeSevenFragment();
        return patientGroupInfoFragment;
    }
}
