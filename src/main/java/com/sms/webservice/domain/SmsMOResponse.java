/*
 * Root SmsMOResponse element whose body holds an SmsMOResponseBody, which gives the element
 * nesting SmsMOResponse, body, records, record for MO results.
 */
package com.sms.webservice.domain;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(
    name = "SmsMOResponse")
public class SmsMOResponse {

    @XmlElement(
        name = "body")
    public SmsMOResponseBody body;

    public SmsMOResponse() {
        super();
    }

    public SmsMOResponse(SmsMOResponseBody body) {
        super();
        this.body = body;
    }
}
