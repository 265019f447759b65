/*
 * Body of an instruction cancellation giving oper_id, instruction_id and the instruction as
 * strings, bound as body inside SmsUnregInstructionRequest.
 */
package com.sms.webservice.domain;

import javax.xml.bind.annotation.XmlElement;

public class SmsUnregInstBody {

    @XmlElement
    public String oper_id;
    
    @XmlElement
    public String instruction_id;
    
    @XmlElement
    public String instruction;

    public SmsUnregInstBody() {
        super();
    }

    public SmsUnregInstBody(String oper_id, String instruction_id, String instruction) {
        super();
        this.oper_id = oper_id;
        this.instruction_id = instruction_id;
        this.instruction = instruction;
    }

}
