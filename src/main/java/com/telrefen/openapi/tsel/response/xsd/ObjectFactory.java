/*
 * JAXB registry for the three response types, each factory method returning a new, empty instance
 * that a JAXB context built from this class can bind.
 */
package com.telrefen.openapi.tsel.response.xsd;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public OpenAPIResp createOpenAPIResp() {
        return new OpenAPIResp();
    }

    public RespMKios createRespMKios() {
        return new RespMKios();
    }

    public RespMKiosValidate createRespMKiosValidate() {
        return new RespMKiosValidate();
    }

}
