/*
 * Root SmsRegInstructionRequest element that wraps one SmsRegInstBody under body; it is left null
 * by the no-arg constructor until JAXB sets it.
 */
package com.sms.webservice.domain;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "SmsRegInstructionRequest")
public class SmsRegInstructionRequest {
    @XmlElement(name = "body")
    public SmsRegInstBody body;

    public SmsRegInstructionRequest() {
        super();
    }

    public SmsRegInstructionRequest(SmsRegInstBody body) {
        super();
        this.body = body;
    }
}
