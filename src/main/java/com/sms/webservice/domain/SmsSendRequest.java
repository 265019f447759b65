/*
 * Root SmsSendRequest element carrying one SmsMessage as body; SmsGroupRequest uses this same root
 * name, so the element name alone does not tell the two apart.
 */
package com.sms.webservice.domain;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(
    name = "SmsSendRequest")
public class SmsSendRequest {

    @XmlElement(
        name = "body")
    public SmsMessage body;

    public SmsSendRequest() {
        super();
    }

    public SmsSendRequest(SmsMessage body) {
        super();
        this.body = body;
    }

}
