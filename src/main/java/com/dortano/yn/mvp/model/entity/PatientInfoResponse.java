/*
 * Extends BaseResponse with PatientInfoBean as its data. The bean holds the patient's identity and
 * address, demographic values, insurance, habits, glucose control and body measures. It also holds
 * two nested lists, one of health-archive entries and one of family diseases. Every field is
 * read-only here, so values arrive by reflection; any key not sent stays null, or 0 for int and
 * double fields.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Reply with a patient's details and health archive.
 */
public class PatientInfoResponse extends BaseResponse<PatientInfoResponse.PatientInfoBean> {

    public static class PatientInfoBean {
        private String name;
        /**
         * sex is an int here, while the by-id and by-phone beans hold sex as a String.
         */
        private int sex;
        private String birthday;
        private String healthStatusValue;
        /**
         * Holds idCard and phone together, unlike the by-id and by-phone beans, which each lack
         * one of the two.
         */
        private String idCard;
        private String phone;
        private String address;
        private String workOrgName;
        private String province;
        private String city;
        private String county;
        private String bloodTypeValue;
        private String nationValue;
        private String degreeValue;
        private String professionValue;
        private String maritalStatusValue;
        private String medicalInsurTypeValue;
        private String medicalInsurAccount;
        private String monthlyProfitValue;
        /**
         * isSmoking and isDrinking are int flags, not booleans, and default to 0 when absent. The
         * matching duration and frequency Strings are separate fields that are not checked against
         * them.
         */
        private int isSmoking;
        private int isDrinking;
        private String smokingDurationValue;
        private String smokingFrequencyValue;
        private String drinkingDurationValue;
        private String drinkingFrequencyValue;
        private String dailyActiveIntensityValue;
        /**
         * A String, not an int, so arithmetic on it means parsing it first.
         */
        private String weekGluMonitorTimes;
        private String gluControlMethodValue;
        /**
         * Another int flag; 0 when the key is missing.
         */
        private int isLongTermUseInsulin;
        /**
         * height, weight and waistline are Strings while bmi is a double. Nothing here computes
         * bmi from height and weight, so it is whatever the reply sent, or 0.0 if absent.
         */
        private String height;
        private String weight;
        private double bmi;
        private String waistline;
        /**
         * diabetesTime and bloodPressureTime are Strings with no format checked here.
         */
        private String diabetesTime;
        private String bloodPressureStatusValue;
        private String bloodPressureTime;
        /**
         * Both lists are null, not empty, when the reply omits them, so iterate only after a null
         * check.
         */
        private List<UserHealthArchiveListBean> userHealthArchiveList;
        private List<UserFamilyDiseasesListBean> userFamilyDiseasesList;

        public String getName() {
            return name;
        }

        public int getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getHealthStatusValue() {
            return healthStatusValue;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getWorkOrgName() {
            return workOrgName;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getBloodTypeValue() {
            return bloodTypeValue;
        }

        public String getNationValue() {
            return nationValue;
        }

        public String getDegreeValue() {
            return degreeValue;
        }

        public String getProfessionValue() {
            return professionValue;
        }

        public String getMaritalStatusValue() {
            return maritalStatusValue;
        }

        public String getMedicalInsurTypeValue() {
            return medicalInsurTypeValue;
        }

        public String getMedicalInsurAccount() {
            return medicalInsurAccount;
        }

        public String getMonthlyProfitValue() {
            return monthlyProfitValue;
        }

        public int getIsSmoking() {
            return isSmoking;
        }

        public int getIsDrinking() {
            return isDrinking;
        }

        public String getSmokingDurationValue() {
            return smokingDurationValue;
        }

        public String getSmokingFrequencyValue() {
            return smokingFrequencyValue;
        }

        public String getDrinkingDurationValue() {
            return drinkingDurationValue;
        }

        public String getDrinkingFrequencyValue() {
            return drinkingFrequencyValue;
        }

        public String getDailyActiveIntensityValue() {
            return dailyActiveIntensityValue;
        }

        public String getWeekGluMonitorTimes() {
            return weekGluMonitorTimes;
        }

        public String getGluControlMethodValue() {
            return gluControlMethodValue;
        }

        public int getIsLongTermUseInsulin() {
            return isLongTermUseInsulin;
        }

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        public double getBmi() {
            return bmi;
        }

        public String getWaistline() {
            return waistline;
        }

        public String getDiabetesTime() {
            return diabetesTime;
        }

        public String getBloodPressureStatusValue() {
            return bloodPressureStatusValue;
        }

        public String getBloodPressureTime() {
            return bloodPressureTime;
        }

        public List<UserHealthArchiveListBean> getUserHealthArchiveList() {
            return userHealthArchiveList;
        }

        public List<UserFamilyDiseasesListBean> getUserFamilyDiseasesList() {
            return userFamilyDiseasesList;
        }

        /**
         * One entry of the disease list, holding only its name.
         */
        public static class UserFamilyDiseasesListBean {
            private String diseaseName;

            public String getDiseaseName() {
                return diseaseName;
            }
        }

        /**
         * One health-archive entry: a name, a diagnostic time as a String, and an int healthType
         * that this class does not interpret.
         */
        public static class UserHealthArchiveListBean {
            private String diagnosticTime;
            private String name;
            /**
             * Defaults to 0 when absent, which cannot be told apart from a real 0.
             */
            private int healthType;

            public String getDiagnosticTime() {
                return diagnosticTime;
            }

            public String getName() {
                return name;
            }

            public int getHealthType() {
                return healthType;
            }
        }
    }
}
