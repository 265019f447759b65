/*
 * Root SmsMORequest element holding one SmsMOReqBody under body; the no-arg constructor leaves
 * body null for JAXB to fill in.
 */
package com.sms.webservice.domain;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(
    name = "SmsMORequest")
public class SmsMORequest {

    @XmlElement(
        name = "body")
    public SmsMOReqBody body;

    public SmsMORequest() {
        super();
    }

    public SmsMORequest(SmsMOReqBody body) {
        super();
        this.body = body;
    }
}
