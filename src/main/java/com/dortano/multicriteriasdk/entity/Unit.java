/*
 * Maps a unit code to its display text and can be sent between Android components as a Parcelable.
 * The public constructor runs initUnit, which sets both fields from the table and turns an unknown
 * code into empty strings. init and the setters change the fields without checking them against
 * the table.
 */
package com.dortano.multicriteriasdk.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortano.multicriteriasdk.utils.NoProguard;

public class Unit implements Parcelable, NoProguard {

    /**
     * Unrecognized codes fall back to this value, and desc becomes empty text as well.
     */
    public static final String INDEX_EMPTY = "";
    /**
     * Codes are matched by exact text and case: "FF", "EE" and "AA" are upper case, while "cm" and
     * "in" are lower case.
     */
    public static final String INDEX_1_MMOL_L = "00";
    public static final String INDEX_2_UMOL_L = "11";
    public static final String INDEX_3_MG_DL = "55";
    public static final String INDEX_4_MMOL_MOL = "77";
    public static final String INDEX_5_PERCENT = "FF";
    public static final String INDEX_6_MM_HG = "88";
    public static final String INDEX_7_G_L = "22";
    public static final String INDEX_8_MG_L = "33";
    public static final String INDEX_9_MG_G = "99";
    public static final String INDEX_10_MG_MOL = "66";
    public static final String INDEX_11_MG_ML = "EE";
    public static final String INDEX_12_G_DL = "AA";
    public static final String INDEX_CM = "cm";
    public static final String INDEX_IN = "in";

    private String desc;
    private String value;

    /**
     * value must not be null, because initUnit switches on it and a null String throws
     * NullPointerException.
     */
    public Unit(String value) {
        this.value = value;
        initUnit();
    }

    public String getDesc() {
        return desc;
    }

    public String getValue() {
        return value;
    }

    /**
     * Sets both fields as given, with no lookup, so after this call desc can disagree with value.
     */
    public void init(String value, String desc) {
        this.desc = desc;
        this.value = value;
    }

    /**
     * Rewrites value as well as desc. "55" gives value "55" and desc "mg/dL", but an unknown code
     * such as "ff" becomes value "" and desc "", so the original code is lost. The method is
     * public, so it can be called after setValue to refresh desc.
     */
    public void initUnit() {
        switch (this.value) {
            case INDEX_1_MMOL_L:
                init(INDEX_1_MMOL_L, "mmol/L");
                break;
            case INDEX_2_UMOL_L:
                init(INDEX_2_UMOL_L, "μmol/L");
                break;
            case INDEX_3_MG_DL:
                init(INDEX_3_MG_DL, "mg/dL");
                break;
            case INDEX_4_MMOL_MOL:
                init(INDEX_4_MMOL_MOL, "mmol/mol");
                break;
            case INDEX_5_PERCENT:
                init(INDEX_5_PERCENT, "%");
                break;
            case INDEX_6_MM_HG:
                init(INDEX_6_MM_HG, "mmHg");
                break;
            case INDEX_7_G_L:
                init(INDEX_7_G_L, "g/L");
                break;
            case INDEX_8_MG_L:
                init(INDEX_8_MG_L, "mg/L");
                break;
            case INDEX_9_MG_G:
                init(INDEX_9_MG_G, "mg/g");
                break;
            case INDEX_10_MG_MOL:
                init(INDEX_10_MG_MOL, "mg/mol");
                break;
            case INDEX_11_MG_ML:
                init(INDEX_11_MG_ML, "mg/ml");
                break;
            case INDEX_12_G_DL:
                init(INDEX_12_G_DL, "g/dL");
                break;
            case INDEX_CM:
                init(INDEX_CM, "厘米");
                break;
            case INDEX_IN:
                init(INDEX_IN, "英寸");
                break;
            default:
                init(Unit.INDEX_EMPTY, "");
        }
    }

    /**
     * Neither setter reruns initUnit, so desc and value can drift apart.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Unit{" +
                "desc='" + desc + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes desc and then value, the same order the Parcel constructor reads them in.
        dest.writeString(this.desc);
        dest.writeString(this.value);
    }

    protected Unit(Parcel in) {
        this.desc = in.readString();
        this.value = in.readString();
    }

    public static final Parcelable.Creator<Unit> CREATOR = new Parcelable.Creator<Unit>() {
        @Override
        public Unit createFromParcel(Parcel source) {
            return new Unit(source);
        }

        @Override
        public Unit[] newArray(int size) {
            return new Unit[size];
        }
    };
}
