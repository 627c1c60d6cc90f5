/*
 * Request wrapper for the validate operation, marshalled as the validate root element with
 * phoneNumber, transactionId and orderId children.
 */
package com.telrefen.openapi.tsel.services;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This order matches the parameters of SrvMKiosPortType.validate, and it fixes the sequence the
 * service receives.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "phoneNumber",
    "transactionId",
    "orderId"
})
@XmlRootElement(name = "validate")
public class Validate {

    // All three fields are nillable, so a null becomes an explicit xsi:nil element instead of a
    // missing one.
    @XmlElement(nillable = true)
    protected String phoneNumber;
    @XmlElement(nillable = true)
    protected String transactionId;
    @XmlElement(nillable = true)
    protected String orderId;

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

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String value) {
        this.orderId = value;
    }

}
