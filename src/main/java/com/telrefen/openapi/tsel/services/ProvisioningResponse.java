/*
 * Response wrapper for provisioning, holding the RespMKios result under a return element inside
 * provisioningResponse.
 */
package com.telrefen.openapi.tsel.services;

import com.telrefen.openapi.tsel.response.xsd.RespMKios;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "_return"
})
@XmlRootElement(name = "provisioningResponse")
public class ProvisioningResponse {

    // Java forbids return as a field name, hence _return. The name attribute maps it back to the
    // return element.
    @XmlElement(name = "return", nillable = true)
    protected RespMKios _return;

    public RespMKios getReturn() {
        return _return;
    }

    public void setReturn(RespMKios value) {
        this._return = value;
    }

}
