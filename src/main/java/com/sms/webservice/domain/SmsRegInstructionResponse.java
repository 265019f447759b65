/*
 * Response to an instruction registration whose body is a plain string element rather than a
 * nested type, so the whole result travels as text.
 */
package com.sms.webservice.domain;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "SmsRegInstructionResponse")
public class SmsRegInstructionResponse {
    @XmlElement
    public String body;

    public SmsRegInstructionResponse() {
        super();
    }

    public SmsRegInstructionResponse(String body) {
        super();
        this.body = body;
    }

}
