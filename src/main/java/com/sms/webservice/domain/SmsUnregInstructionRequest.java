/*
 * Root SmsUnregInstructionRequest element that wraps one SmsUnregInstBody under body; body stays
 * null after the no-arg constructor until JAXB fills it.
 */
package com.sms.webservice.domain;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "SmsUnregInstructionRequest")
public class SmsUnregInstructionRequest {
    @XmlElement(name = "body")
    public SmsUnregInstBody body;

    public SmsUnregInstructionRequest() {
        super();
    }

    public SmsUnregInstructionRequest(SmsUnregInstBody body) {
        super();
        this.body = body;
    }
}
