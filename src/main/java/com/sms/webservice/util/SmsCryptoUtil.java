/*
 * Both methods build a new AES with the one constant key, so decode only undoes encode when both
 * sides hold the same SmsWebServiceConstants.aesKey.
 */
package com.sms.webservice.util;

import com.sms.webservice.constants.SmsWebServiceConstants;

/**
 * svcCont的编码：业务报文XML用AES加密为十六进制串，收到的svcCont解密还原为XML
 */
public class SmsCryptoUtil {

    public static String encode(String xml) throws Exception {
        return new AES().encryptToHex(xml, SmsWebServiceConstants.aesKey);
    }

    public static String decode(String svcCont) throws Exception {
        return new AES().decryptFromHex(svcCont, SmsWebServiceConstants.aesKey);
    }
}
