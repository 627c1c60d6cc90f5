/*
 * Request wrapper for the checkProv operation. JAXB maps it to the checkProv root element, with
 * phoneNumber followed by transactionId, in the order set by propOrder.
 */
package com.telrefen.openapi.tsel.services;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "phoneNumber",
    "transactionId"
})
@XmlRootElement(name = "checkProv")
public class CheckProv {

    // Both fields are nillable, so an unset value is sent as an explicit nil element instead of
    // being dropped.
    @XmlElement(nillable = true)
    protected String phoneNumber;
    @XmlElement(nillable = true)
    protected String transactionId;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String value) {
        this.phoneNumber = value;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String value) {
        this.transactionId = value;
    }

}
