/*
 * Keeps every field of the card as text, birthday and sex included, so callers convert them
 * themselves.
 */
package com.dortano.yn.app.utils.bt;

/**
 * Card read by the ID card reader: result.name, idCard, birthday, sex ("1" male).
 */
public class Idcard {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        private String name;
        private String idCard;
        /**
         * Plain text with no format enforced here, unlike IdCardUtils.getBirthday, which gives
         * yyyy-MM-dd.
         */
        private String birthday;
        /**
         * Not the same encoding as IdCardUtils.getSex, which returns 男 or 女, so comparing the two
         * needs a mapping.
         */
        private String sex;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
    }
}
