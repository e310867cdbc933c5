/*
 * Defines integer codes 0 through 10 for home functions as public constants.
 */
package com.dortano.yn.mvp.model.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class HomeFunctionType  {
    public static final int ADD_PATIENT = 0;
    public static final int INDICATE_TEST = 1;
    public static final int TO_BE_FOLLOW_UP = 2;
    public static final int UN_TEST_PATIENT = 3;
    public static final int HEALTH_PACKAGE = 4;
    public static final int PATIENT_EDU = 5;
    public static final int QUESTIONNAIRE_EVA = 6;
    public static final int PRESCRIPTION_COMFIRM  = 7;
    public static final int MY_PRESCRIPTION  = 8;
    public static final int STATISTICAL_ANALYSIS  = 9;
    public static final int CGM = 10;
    /**
     * The annotation has no members and SOURCE retention, so the compiler discards it and it adds
     * no runtime check that a value is one of these constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface HomeFunctionEnum {
    }

    private int type;

    public int getType() {
        return type;
    }
}
