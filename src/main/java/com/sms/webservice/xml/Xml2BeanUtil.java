/*
 * Each call builds a new JAXBContext for the given class. fromXML unmarshals by declared type, so
 * the root element name need not match the class, and the caller must cast the returned Object.
 */
package com.sms.webservice.xml;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.transform.stream.StreamSource;

/**
 * XML与JavaBean互转（JAXB）
 */
public class Xml2BeanUtil {

    public static String toXML(Class clazz, Object obj) throws Exception {
        Marshaller marshaller = JAXBContext.newInstance(clazz).createMarshaller();
        StringWriter writer = new StringWriter();
        marshaller.marshal(obj, writer);
        return writer.toString();
    }

    public static Object fromXML(Class clazz, String xml) throws Exception {
        return JAXBContext.newInstance(clazz).createUnmarshaller()
                .unmarshal(new StreamSource(new StringReader(xml)), clazz).getValue();
    }
}
