/*
 * Body of an instruction registration, carrying oper_id, instruction_name, the instruction, its
 * separator, start_time and end_time as unchecked strings, bound as body inside
 * SmsRegInstructionRequest.
 */
package com.sms.webservice.domain;

import javax.xml.bind.annotation.XmlElement;

public class SmsRegInstBody {
    @XmlElement
    public String oper_id;
    
    @XmlElement
    public String instruction_name;
    
    @XmlElement
    public String instruction;
    
    @XmlElement
    public String separator;
    
    @XmlElement
    public String start_time;
    
    @XmlElement
    public String end_time;

    public SmsRegInstBody() {
        super();
    }

    /**
     * All six arguments are strings, so the order matters: swapping start_time and end_time
     * compiles without any error.
     */
    public SmsRegInstBody(String oper_id, String instruction_name, String instruction, String separator, String start_time,
            String end_time) {
        super();
        this.oper_id = oper_id;
        this.instruction_name = instruction_name;
        this.instruction = instruction;
        this.separator = separator;
        this.start_time = start_time;
        this.end_time = end_time;
    }

}
