/*
 * Wrapper holding one SmsGroupMsg under a body element, with the root element SmsSendRequest, the
 * same name SmsSendRequest uses.
 */
package com.sms.webservice.domain;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(
    name = "SmsSendRequest")
public class SmsGroupRequest {
    @XmlElement(
        name = "body")
    public SmsGroupMsg body;

    public SmsGroupRequest() {
        super();
    }

    public SmsGroupRequest(SmsGroupMsg body) {
        super();
        this.body = body;
    }
}
