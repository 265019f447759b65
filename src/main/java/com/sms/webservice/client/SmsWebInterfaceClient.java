package com.sms.webservice.client;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * RPC/literal: one XML string goes out and one comes back. The namespace and
 * names must match the server's service definition.
 */
@WebService(targetNamespace = "http://interfaces.smswebapi.web.chinaclear.com/", name = "SmsWebInterface")
@SOAPBinding(style = SOAPBinding.Style.RPC, use = SOAPBinding.Use.LITERAL)
public interface SmsWebInterfaceClient {

    @WebResult(name = "return", targetNamespace = "http://interfaces.smswebapi.web.chinaclear.com/")
    @WebMethod(operationName = "request", action = "")
    public java.lang.String request(
        @WebParam(name = "xml", targetNamespace = "http://interfaces.smswebapi.web.chinaclear.com/")
        java.lang.String xml
    );
}
