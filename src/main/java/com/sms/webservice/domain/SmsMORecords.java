/*
 * Wraps a list of SmsMORecord under a records element; each list entry is written as its own
 * repeated record child, and a null list writes no record elements.
 */
package com.sms.webservice.domain;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(
    name = "records")
public class SmsMORecords {

    @XmlElement
    public List<SmsMORecord> record;

    public SmsMORecords() {
        super();
    }

    public SmsMORecords(List<SmsMORecord> record) {
        super();
        this.record = record;
    }

}
