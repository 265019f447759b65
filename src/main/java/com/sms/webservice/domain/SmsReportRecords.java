/*
 * Wraps the list of SmsReportRecord under records, writing each entry as a repeated record
 * element, in the same shape SmsMORecords uses for MO results.
 */
package com.sms.webservice.domain;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(
    name = "records")
public class SmsReportRecords {
    @XmlElement
    public List<SmsReportRecord> record;

    public SmsReportRecords() {
        super();
    }

    public SmsReportRecords(List<SmsReportRecord> record) {
        super();
        this.record = record;
    }
}
