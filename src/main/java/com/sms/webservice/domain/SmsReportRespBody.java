/*
 * Report query response body holding SmsReportRecords; it has no root annotation and binds as a
 * nested body element.
 */
package com.sms.webservice.domain;

import javax.xml.bind.annotation.XmlElement;

public class SmsReportRespBody {
    @XmlElement
    public SmsReportRecords records;

    public SmsReportRespBody() {
        super();
    }

    public SmsReportRespBody(SmsReportRecords records) {
        super();
        this.records = records;
    }
}
