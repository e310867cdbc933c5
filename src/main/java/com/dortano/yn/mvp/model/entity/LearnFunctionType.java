/*
 * Integer codes for learning-center functions, each derived from MEDICAL_TUTORIAL. The values are
 * 1 to 4 and 6 to 9; 5 is not used.
 */
package com.dortano.yn.mvp.model.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LearnFunctionType {
    public static final int MEDICAL_TUTORIAL = 1;
    public static final int CLINICAL_KNOWLEDGE = MEDICAL_TUTORIAL + 1;
    public static final int INDUSTRY_INFO = MEDICAL_TUTORIAL + 2;
    public static final int DOCUMENT_DATABASE = MEDICAL_TUTORIAL + 3;

    public static final int PATIENT_EDU = MEDICAL_TUTORIAL + 5;
    public static final int BROWSING_HISTORY = MEDICAL_TUTORIAL + 6;
    public static final int MY_FAVORITES = MEDICAL_TUTORIAL + 7;
    public static final int MY_DOWNLOADS = MEDICAL_TUTORIAL + 8;


    /**
     * Kept only in source and declaring no allowed values, this annotation marks getType without
     * enforcing anything.
     */
    @Retention(RetentionPolicy.SOURCE)
    public  @interface HomeFunctionEnum{

    }

    private int type;

    @HomeFunctionEnum
    public int getType() {
        return type;
    }
}
