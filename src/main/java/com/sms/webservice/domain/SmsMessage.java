/*
 * JAXB-bound body of a single send request under a BODY root: the target mobilephone, content,
 * operator, send time, sms_id, the two filter settings, priority and valid_time, all kept as
 * strings.
 */
package com.sms.webservice.domain;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(
    name = "BODY")
public class SmsMessage {
    @XmlElement
    public String mobilephone;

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
    public String priority;
    
    @XmlElement
    public String valid_time;

    public SmsMessage() {
        super();
    }

    /**
     * Unlike SmsGroupMsg, this carries a priority, and the argument order puts priority just
     * before valid_time. Every value is stored without checks, so a swapped argument still
     * compiles.
     */
    public SmsMessage(String mobilephone, String content, String oper_id, String tosend_time, String sms_id,
            String backlist_filter, String fbdword_filter, String priority, String valid_time) {
        super();
        this.mobilephone = mobilephone;
        this.content = content;
        this.oper_id = oper_id;
        this.tosend_time = tosend_time;
        this.sms_id = sms_id;
        this.backlist_filter = backlist_filter;
        this.fbdword_filter = fbdword_filter;
        this.priority = priority;
        this.valid_time = valid_time;
    }
}
