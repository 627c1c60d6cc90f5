/*
 * Base SOAP response that carries a reason text and an integer status. RespMKios and
 * RespMKiosValidate extend it with item lists, and @XmlSeeAlso lets JAXB resolve those subclasses
 * when the declared type is this base.
 */
package com.telrefen.openapi.tsel.response.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OpenAPIResp", propOrder = {
    "reason",
    "status"
})
@XmlSeeAlso({
    RespMKios.class,
    RespMKiosValidate.class
})
public class OpenAPIResp {

    // Because reason is nillable, a null value is written as an xsi:nil element rather than left
    // out. Status has no such flag, so a null status is simply omitted.
    @XmlElement(nillable = true)
    protected String reason;
    protected Integer status;

    public String getReason() {
        return reason;
    }

    public void setReason(String value) {
        this.reason = value;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer value) {
        this.status = value;
    }

}
