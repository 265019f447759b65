/*
 * Gives the current time and formats a Date with the given SimpleDateFormat pattern, building a
 * new formatter on every call.
 */
package com.sms.webservice.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期时间工具
 */
public class DateUtil {

    /**
     * 报文头timeStamp的格式
     */
    public static final String TIMESTAMP_PATTERN = "yyyyMMddHHmmss";

    public static Date currentDateTime() {
        return new Date();
    }

    public static String convertDateTimeFormat(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }
}
