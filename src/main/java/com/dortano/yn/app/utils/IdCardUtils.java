package com.dortano.yn.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Checks a mainland ID card number (18 digits with its check character, or the old 15 digits) and
 * reads the birthday and sex from it. The check returns "该身份证有效！" for a valid number, else
 * the reason; validate, validateIdCard and checkIdCard are the same check.
 */
public class IdCardUtils {

    private static final String VALID = "该身份证有效！";

    /**
     * Weight of each of the first 17 digits in the check sum.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static String validate(String idCard) throws ParseException {
        if (idCard == null || (idCard.length() != 15 && idCard.length() != 18)) {
            return "身份证号码长度应该为15位或18位。";
        }
        String body = idCard.length() == 18 ? idCard.substring(0, 17) : idCard;
        if (!body.matches("\\d+")) {
            return "身份证号码除最后一位外都应为数字。";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient, so a date such as 20230230 fails instead of rolling over into March.
        format.setLenient(false);
        try {
            format.parse(birthDigits(idCard));
        } catch (ParseException e) {
            return "身份证生日无效。";
        }
        if (idCard.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (body.charAt(i) - '0') * WEIGHTS[i];
            }
            // The check character is CHECK_CODES[sum % 11]. For example, a sum of 124 gives 124 %
            // 11 = 3, so the last character must be '9'. A lowercase 'x' is accepted.
            if (Character.toUpperCase(idCard.charAt(17)) != CHECK_CODES[sum % 11]) {
                return "身份证无效，不是合法的身份证号码";
            }
        }
        return VALID;
    }

    public static String validateIdCard(String idCard) throws ParseException {
        return validate(idCard);
    }

    public static String checkIdCard(String idCard) throws ParseException {
        return validate(idCard);
    }

    /**
     * The birthday as yyyy-MM-dd.
     */
    public static String getBirthday(String idCard) {
        // Does not validate the number, so pass one that validate has accepted.
        String digits = birthDigits(idCard);
        return digits.substring(0, 4) + "-" + digits.substring(4, 6) + "-" + digits.substring(6, 8);
    }

    public static String getBirthdayByIdCard(String idCard) {
        return getBirthday(idCard);
    }

    /**
     * "男" for an odd sequence digit, else "女".
     */
    public static String getSex(String idCard) {
        // Reads the 17th character of an 18-digit number, or the 15th (last) of a 15-digit one.
        char c = idCard.length() == 18 ? idCard.charAt(16) : idCard.charAt(14);
        return (c - '0') % 2 == 1 ? "男" : "女";
    }

    public static String getSexByIdCard(String idCard) {
        return getSex(idCard);
    }

    private static String birthDigits(String idCard) {
        // Fifteen-digit numbers carry a two-digit year, which is read as 19xx.
        return idCard.length() == 18 ? idCard.substring(6, 14) : "19" + idCard.substring(6, 12);
    }
}
