/*
 * Root SmsReportstatusRequest element holding one SmsReportstatusReqBody under body; JAXB uses the
 * no-arg constructor and then sets body from the XML.
 */
package com.sms.webservice.domain;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(
    name = "SmsReportstatusRequest")
public class SmsReportstatusRequest {
    @XmlElement(
        name = "body")
    public SmsReportstatusReqBody body;

    public SmsReportstatusRequest() {
        super();
    }

    public SmsReportstatusRequest(SmsReportstatusReqBody body) {
        super();
        this.body = body;
    }
}
