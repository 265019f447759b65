/*
 * One MO query result entry bound to a record element, holding id, orgaddr, mobilephone, content
 * and motime as strings.
 */
package com.sms.webservice.domain;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(
    name = "record")
public class SmsMORecord {

    @XmlElement
    public String id;

    @XmlElement
    public String orgaddr;

    @XmlElement
    public String mobilephone;

    @XmlElement
    public String content;

    @XmlElement
    public String motime;

    public SmsMORecord() {
        super();
    }

    /**
     * Copies the arguments in declaration order; motime is stored as given, so its format is
     * whatever the caller supplies.
     */
    public SmsMORecord(String id, String orgaddr, String mobilephone, String content, String motime) {
        super();
        this.id = id;
        this.orgaddr = orgaddr;
        this.mobilephone = mobilephone;
        this.content = content;
        this.motime = motime;
    }
}
