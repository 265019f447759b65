/*
 * Status report query body carrying sms_id and oper_id; the constructor takes sms_id first, the
 * reverse of the oper_id-first order in SmsMOReqBody.
 */
package com.sms.webservice.domain;

import javax.xml.bind.annotation.XmlElement;

public class SmsReportstatusReqBody {

    @XmlElement
    public String sms_id;

    @XmlElement
    public String oper_id;

    public SmsReportstatusReqBody() {
        super();
    }

    public SmsReportstatusReqBody(String sms_id, String oper_id) {
        super();
        this.sms_id = sms_id;
        this.oper_id = oper_id;
    }
}
