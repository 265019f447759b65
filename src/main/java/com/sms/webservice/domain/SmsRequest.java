/*
 * Common request header bound under a Head root element, with funCode for function codes such as
 * SMS1001 (the keys of smsOperTypeMap), plus transId, userName, timeStamp, version, authCode,
 * expandPara and svcCont, all as strings.
 */
package com.sms.webservice.domain;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(
    name = "Head")
public class SmsRequest {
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

    /**
     * A plain string, so any markup placed here is marshalled as escaped text, not as child
     * elements.
     */
    @XmlElement
    public String svcCont;

    public SmsRequest() {
        super();
    }

    public SmsRequest(String funCode, String transId, String userName, String timeStamp, String version,
            String authCode, String expandPara, String svcCont) {
        super();
        this.funCode = funCode;
        this.transId = transId;
        this.userName = userName;
        this.timeStamp = timeStamp;
        this.version = version;
        this.authCode = authCode;
        this.expandPara = expandPara;
        this.svcCont = svcCont;
    }

}
