/*
 * Root SmsReportstatusResponse element whose body holds SmsReportRespBody, which gives the nesting
 * SmsReportstatusResponse, body, records, record.
 */
package com.sms.webservice.domain;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(
    name = "SmsReportstatusResponse")
public class SmsReportstatusResponse {
    @XmlElement(
        name = "body")
    public SmsReportRespBody body;

    public SmsReportstatusResponse() {
        super();
    }

    public SmsReportstatusResponse(SmsReportRespBody body) {
        super();
        this.body = body;
    }
}
