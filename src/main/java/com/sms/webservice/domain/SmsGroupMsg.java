/*
 * JAXB-bound body of a group send request under a BODY root element. In place of a mobile number
 * it carries a group_id, plus content, operator, send time, sms_id, the two filter settings and
 * valid_time, all as plain strings.
 */
package com.sms.webservice.domain;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(
    name = "BODY")
public class SmsGroupMsg {
    @XmlElement
    public String group_id;

    @XmlElement
    public String content;

    @XmlElement
    public String oper_id;

    @XmlElement
    public String tosend_time;

    @XmlElement
    public String sms_id;

    @XmlElement
    public String backlist_filter;

    @XmlElement
    public String fbdword_filter;
    
    @XmlElement
    public String valid_time;

    public SmsGroupMsg() {
        super();
    }

    /**
     * Sets each field straight from its argument with no checks, so null or empty values pass
     * through unchanged.
     */
    public SmsGroupMsg(String group_id, String content, String oper_id, String tosend_time, String sms_id,
            String backlist_filter, String fbdword_filter, String valid_time) {
        super();
        this.group_id = group_id;
        this.content = content;
        this.oper_id = oper_id;
        this.tosend_time = tosend_time;
        this.sms_id = sms_id;
        this.backlist_filter = backlist_filter;
        this.fbdword_filter = fbdword_filter;
        this.valid_time = valid_time;
    }
}
