package com.xitaiinfo.library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Checks of Chinese mobile phone numbers and resident ID card numbers.
 */
public final class RegularUtils {

    /** Eleven digits: 1, then 3 to 9, then nine more. */
    private static final Pattern MOBILE_NUMBER = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern ID_CARD_18 = Pattern.compile("^\\d{17}[\\dXx]$");
    private static final Pattern ID_CARD_15 = Pattern.compile("^\\d{15}$");

    /** Province codes, the first two digits of an ID card number. */
    private static final String[] PROVINCE_CODES = {
            "11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33", "34", "35", "36",
            "37", "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62",
            "63", "64", "65", "71", "81", "82", "91"};

    /** Weights of the first 17 digits, and the check character for each remainder mod 11. */
    private static final int[] CHECK_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    private RegularUtils() {
    }

    public static boolean isVaildPhoneNumber(String phone) {
        return phone != null && MOBILE_NUMBER.matcher(phone).matches();
    }

    /**
     * Checks an 18-digit (or old 15-digit) ID card number: its digits, province, birth date and,
     * for 18 digits, its check character.
     *
     * @return "" when the number is valid, otherwise what is wrong with it
     * @throws ParseException when the birth date in it is not a calendar date
     */
    public static String isVaildIDCard(String idCard) throws ParseException {
        String number = idCard == null ? "" : idCard.trim();
        String birth;
        if (number.length() == 18) {
            if (!ID_CARD_18.matcher(number).matches()) {
                return "身份证号码除最后一位外都应为数字";
            }
            birth = number.substring(6, 14);
        } else if (number.length() == 15) {
            if (!ID_CARD_15.matcher(number).matches()) {
                return "身份证号码应为数字";
            }
            birth = "19" + number.substring(6, 12);
        } else {
            return "身份证号码长度应为15位或18位";
        }

        if (!isProvinceCode(number.substring(0, 2))) {
            return "身份证地区编码错误";
        }

        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        format.setLenient(false);
        Date birthDate = format.parse(birth);
        Calendar earliest = Calendar.getInstance();
        earliest.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        if (birthDate.after(new Date()) || birthDate.before(earliest.getTime())) {
            return "身份证生日不在有效范围";
        }

        if (number.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (number.charAt(i) - '0') * CHECK_WEIGHTS[i];
            }
            char expected = CHECK_CODES.charAt(sum % 11);
            if (Character.toUpperCase(number.charAt(17)) != expected) {
                return "身份证校验码无效";
            }
        }
        return "";
    }

    private static boolean isProvinceCode(String code) {
        for (String province : PROVINCE_CODES) {
            if (province.equals(code)) {
                return true;
            }
        }
        return false;
    }
}
