/*
 * Holds the shared codes and lookup tables for the SMS web interface: function-code strings, the
 * numeric operation types they map to, a Chinese label for each operation, result codes with their
 * messages, and the accepted protocol versions. Each map is filled by a static block that runs
 * once, in textual order, when the class is first loaded, so every map is complete before any
 * caller can read it. The first two maps chain together: a function code looks up a Short
 * operation type in smsOperTypeMap, and that Short looks up a label in smsOperDescMap. Callers
 * look up a numeric result's text in serviceCodeMap.
 */
package com.sms.webservice.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * 短信web接口常量定义
 * 
 * 
 */
public class SmsWebServiceConstants {
    /**
     * 向WEBSERVICE提供的默认处理记录数量
     */
    public static final int DEFAULT_WEBSERVICE_MESSAGE_COUNT = 300;

    /**
     * Function codes, one per operation; each is a key in smsOperTypeMap, and its digits match the
     * operation type it maps to, so SMS1001 maps to 1001.
     */
    public static final String SMS_SEND_MESSAGE = "SMS1001";

    public static final String SMS_QUERY_REPORT = "SMS1002";

    public static final String SMS_QUERY_MO = "SMS1003";
    
    public static final String SMS_SEND_GROUP_MSG = "SMS1004";
    
    public static final String SMS_REG_INSTRUCTION = "SMS1005";
    
    public static final String SMS_UNREG_INSTRUCTION = "SMS1006";

    /**
     * 接口操作类型
     */
    public static final Short SMS_OPERTYPE_SEND_MESSAGE = 1001;

    public static final Short SMS_OPERTYPE_QUERY_REPORT = 1002;

    public static final Short SMS_OPERTYPE_QUERY_MO = 1003;
    
    public static final Short SMS_OPERTYPE_SEND_GROUP_MSG = 1004;
    
    public static final Short SMS_OPERTYPE_REG_INSTRUCTION = 1005;
    
    public static final Short SMS_OPERTYPE_UNREG_INSTRUCTION = 1006;

    /**
     * 操作类型与代码对应表。将操作说明作为KEY
     */
    public static Map smsOperTypeMap = new HashMap();
    static {
        // Keys are function-code strings and values are the Short operation types; get on an
        // unregistered code such as SMS1007 returns null.
        smsOperTypeMap
                .put(SmsWebServiceConstants.SMS_SEND_MESSAGE, SmsWebServiceConstants.SMS_OPERTYPE_SEND_MESSAGE);

        smsOperTypeMap
                .put(SmsWebServiceConstants.SMS_QUERY_REPORT, SmsWebServiceConstants.SMS_OPERTYPE_QUERY_REPORT);

        smsOperTypeMap.put(SmsWebServiceConstants.SMS_QUERY_MO,
                SmsWebServiceConstants.SMS_OPERTYPE_QUERY_MO);
        
        smsOperTypeMap.put(SmsWebServiceConstants.SMS_SEND_GROUP_MSG,
                SmsWebServiceConstants.SMS_OPERTYPE_SEND_GROUP_MSG);
        
        smsOperTypeMap.put(SmsWebServiceConstants.SMS_REG_INSTRUCTION,
                SmsWebServiceConstants.SMS_OPERTYPE_REG_INSTRUCTION);
        
        smsOperTypeMap.put(SmsWebServiceConstants.SMS_UNREG_INSTRUCTION,
                SmsWebServiceConstants.SMS_OPERTYPE_UNREG_INSTRUCTION);

    }

    /**
     * 操作类型对应的描述
     */
    public static Map smsOperDescMap = new HashMap();
    static {
        // Keys are Short, so a lookup must pass a Short: get((short) 1002) finds the report query
        // label, while get(1002) autoboxes to Integer, which never equals a Short, and returns
        // null.
        smsOperDescMap.put(SmsWebServiceConstants.SMS_OPERTYPE_SEND_MESSAGE, "短信发送");
        smsOperDescMap.put(SmsWebServiceConstants.SMS_OPERTYPE_QUERY_REPORT, "短信状态报告查询");
        smsOperDescMap.put(SmsWebServiceConstants.SMS_OPERTYPE_QUERY_MO, "短信上行查询");
        smsOperDescMap.put(SmsWebServiceConstants.SMS_OPERTYPE_SEND_GROUP_MSG, "群组短信发送");
        smsOperDescMap.put(SmsWebServiceConstants.SMS_OPERTYPE_REG_INSTRUCTION, "指令注册");
        smsOperDescMap.put(SmsWebServiceConstants.SMS_OPERTYPE_UNREG_INSTRUCTION, "指令注销");
    }

    /**
     * 版本号
     */
    public static final String VERSION_10 = "1.0";

    /**
     * 错误代码 :成功
     */
    public static final int SERVICE_SUCCEED = 0;

    /**
     * 错误代码 :无效用户名
     */
    public static final int SERVICE_INVALID_USER = -1;

    /**
     * 错误代码 :无效的定时时间
     */
    public static final int SERVICE_INVALID_TIME = -2;

    /**
     * 错误代码 :黑名单
     */
    public static final int SERVICE_BLACK = -3;

    /**
     * 错误代码 :含有禁止语
     */
    public static final int SERVICE_FDBWORD = -4;

    /**
     * 错误代码 :没有配置通道参数
     */
    public static final int SERVICE_NO_CHANNEL = -5;

    /**
     * 错误代码 :无效的手机号
     */
    public static final int SERVICE_MOBILE_ERROR = -6;

    /**
     * 错误代码 :优先级错误
     */
    public static final int SERVICE_PRIORITY_ERROR = -7;

    /**
     * 错误代码 :用户同指令不匹配
     */
    public static final int SERVICE_INST_USER_NOMATCH = -100;

    /**
     * 错误代码：该指令已经存在
     */
    public static final int SERVICE_INSTRUCTION_EXIST = -101;

    /**
     * 错误代码：时间参数存在错误
     */
    public static final int SERVICE_TIME_INVALID = -102;

    /**
     * 错误代码：不能申请单字符指令
     */
    public static final int SERVICE_INSTRUCTION_ONE = -103;

    /**
     * 错误代码：非英文和数字
     */
    public static final int SERVICE_INSTRUCTION_FORMAT = -104;

    /**
     * 错误代码：指令不存在
     */
    public static final int SERVICE_NO_INSTRUCTION = -105;

    /**
     * 错误代码：群组错误或群组不存在
     */
    public static final int SERVICE_GROUP_ERROR = -106;                            

    /**
     * 错误代码：字符串空或超长
     */
    public static final int SERVICE_STRING_TOOLONG = -1001;

    /**
     * 错误代码：参数类型不匹配
     */
    public static final int SERVICE_INVALID_DATA = -1002;

    /**
     * 错误代码：未知错误
     */
    public static final int SERVICE_UNKNOWN_ERROR = -10000;

    /**
     * 错误类型与代码对应表
     */
    public static final Map serviceCodeMap;
    static {
        // Keys autobox from the int constants to Integer, so get must be given an int or Integer,
        // and a Short result code misses. -1 to -7 cover the user, timing, blacklist, forbidden
        // word, channel, mobile and priority checks. -100 to -106 cover instructions and groups,
        // -1001 and -1002 cover parameter checks, and -10000 is the unknown-error case.
        serviceCodeMap = new HashMap();

        serviceCodeMap.put(SmsWebServiceConstants.SERVICE_SUCCEED, "成功");
        serviceCodeMap.put(SmsWebServiceConstants.SERVICE_INVALID_USER, "无效用户名");
        serviceCodeMap.put(SmsWebServiceConstants.SERVICE_INVALID_TIME, "无效的定时时间");
        serviceCodeMap.put(SmsWebServiceConstants.SERVICE_BLACK, "黑名单");
        serviceCodeMap.put(SmsWebServiceConstants.SERVICE_FDBWORD, "含有禁止语");
        serviceCodeMap.put(SmsWebServiceConstants.SERVICE_NO_CHANNEL, "没有配置通道参数");
        serviceCodeMap.put(SmsWebServiceConstants.SERVICE_MOBILE_ERROR, "无效的手机号");
        serviceCodeMap.put(SmsWebServiceConstants.SERVICE_PRIORITY_ERROR, "优先级错误");

        serviceCodeMap.put(SmsWebServiceConstants.SERVICE_INST_USER_NOMATCH, "用户同指令不匹配");
        serviceCodeMap.put(SmsWebServiceConstants.SERVICE_INSTRUCTION_EXIST, "该指令已经存在");
        serviceCodeMap.put(SmsWebServiceConstants.SERVICE_TIME_INVALID, "时间参数存在错误");
        serviceCodeMap.put(SmsWebServiceConstants.SERVICE_INSTRUCTION_ONE, "不能申请单字符指令");
        serviceCodeMap.put(SmsWebServiceConstants.SERVICE_NO_INSTRUCTION, "指令不存在");
        serviceCodeMap.put(SmsWebServiceConstants.SERVICE_GROUP_ERROR, "群组错误或群组不存在");
        serviceCodeMap.put(SmsWebServiceConstants.SERVICE_INSTRUCTION_FORMAT, "非英文和数字");

        serviceCodeMap.put(SmsWebServiceConstants.SERVICE_STRING_TOOLONG, "字符串空或超长");
        serviceCodeMap.put(SmsWebServiceConstants.SERVICE_INVALID_DATA, "参数类型不匹配");
        serviceCodeMap.put(SmsWebServiceConstants.SERVICE_UNKNOWN_ERROR, "未知错误");
    }

    /**
     * 版本号与字串对应表
     */
    public static final Map versionMap;
    static {
        // Each accepted version maps to itself, so get returns "1.0" for a supported version and
        // null for anything else, such as "2.0".
        versionMap = new HashMap();

        versionMap.put(SmsWebServiceConstants.VERSION_10, SmsWebServiceConstants.VERSION_10);
    }

    /**
     * A string marker kept apart from the integer result codes; it has no entry in serviceCodeMap.
     */
    public static String SMS_CLIENT_SUCCEED = "SMS_SUCCEED";

    /**
     * AES Security
     */
    public static String aesKey = "AES_KEY_PLACEHOLDER";
}
