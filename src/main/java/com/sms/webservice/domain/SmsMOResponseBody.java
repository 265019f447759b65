/*
 * Body of an MO response holding the SmsMORecords list; when nested, it takes its element name
 * from the parent's body field, so its own body root name only applies when it is marshalled
 * alone.
 */
package com.sms.webservice.domain;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(
    name = "body")
public class SmsMOResponseBody {

    @XmlElement
    public SmsMORecords records;

    public SmsMOResponseBody() {
        super();
    }

    public SmsMOResponseBody(SmsMORecords records) {
        super();
        this.records = records;
    }
}
