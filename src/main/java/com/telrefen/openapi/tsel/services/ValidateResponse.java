/*
 * Response wrapper for validate, holding the RespMKiosValidate result under a return element
 * inside validateResponse.
 */
package com.telrefen.openapi.tsel.services;

import com.telrefen.openapi.tsel.response.xsd.RespMKiosValidate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "_return"
})
@XmlRootElement(name = "validateResponse")
public class ValidateResponse {

    // _return avoids the Java keyword, and the annotation maps it to the return element.
    @XmlElement(name = "return", nillable = true)
    protected RespMKiosValidate _return;

    public RespMKiosValidate getReturn() {
        return _return;
    }

    public void setReturn(RespMKiosValidate value) {
        this._return = value;
    }

}
