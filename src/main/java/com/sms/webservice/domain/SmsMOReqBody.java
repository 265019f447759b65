/*
 * Body of an MO query carrying oper_id, start_id and count, with count kept as a string. With no
 * root annotation, it is bound as the body element inside SmsMORequest rather than as a document
 * root.
 */
package com.sms.webservice.domain;

import javax.xml.bind.annotation.XmlElement;

public class SmsMOReqBody {
    @XmlElement
    public String oper_id;

    @XmlElement
    public String start_id;

    @XmlElement
    public String count;

    public SmsMOReqBody() {
        super();
    }

    public SmsMOReqBody(String oper_id, String start_id, String count) {
        super();
        this.oper_id = oper_id;
        this.start_id = start_id;
        this.count = count;
    }
}
