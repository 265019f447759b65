/*
 * One status report entry under a record element, giving the sms_id it refers to, the mobilephone,
 * the report and its reportstatus, all as strings stored exactly as passed.
 */
package com.sms.webservice.domain;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(
    name = "record")
public class SmsReportRecord {
    @XmlElement
    public String sms_id;

    @XmlElement
    public String mobilephone;

    @XmlElement
    public String report;

    @XmlElement
    public String reportstatus;

    public SmsReportRecord() {
        super();
    }

    public SmsReportRecord(String sms_id, String mobilephone, String report, String reportstatus) {
        super();
        this.sms_id = sms_id;
        this.mobilephone = mobilephone;
        this.report = report;
        this.reportstatus = reportstatus;
    }
}
