/*
 * Response header under the same Head root as SmsRequest, repeating its fields and adding
 * resultCode and resultMsg. resultCode is a string, so an int code from serviceCodeMap such as -1
 * must be converted to text. resultMsg can carry that code's message, for example "无效用户名".
 */
package com.sms.webservice.domain;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(
    name = "Head")
public class SmsResponse {
    @XmlElement
    public String funCode;

    @XmlElement
    public String transId;

    @XmlElement
    public String userName;

    @XmlElement
    public String timeStamp;

    @XmlElement
    public String version;

    @XmlElement
    public String authCode;

    @XmlElement
    public String expandPara;

    @XmlElement
    public String resultCode;

    @XmlElement
    public String resultMsg;

    @XmlElement
    public String svcCont;

    public SmsResponse() {
        super();
    }

    /**
     * Ten string arguments in a fixed order, with resultCode and resultMsg placed between
     * expandPara and svcCont.
     */
    public SmsResponse(String funCode, String transId, String userName, String timeStamp, String version,
            String authCode, String expandPara, String resultCode, String resultMsg, String svcCont) {
        super();
        this.funCode = funCode;
        this.transId = transId;
        this.userName = userName;
        this.timeStamp = timeStamp;
        this.version = version;
        this.authCode = authCode;
        this.expandPara = expandPara;
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.svcCont = svcCont;
    }

}
