/*
 * Request wrapper for the provisioning operation. The four SrvMKiosPortType.provisioning
 * parameters are marshalled as the children of the provisioning root element.
 */
package com.telrefen.openapi.tsel.services;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element sequence on the wire, and it matches the parameter order of
 * SrvMKiosPortType.provisioning. Reordering it changes the XML that is sent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "phoneNumber",
    "transactionId",
    "contentId",
    "dealerNum"
})
@XmlRootElement(name = "provisioning")
public class Provisioning {

    // Every field is nillable, so a null is sent as an xsi:nil element and not omitted. For
    // example, a request with only phoneNumber and transactionId set still carries empty nil
    // contentId and dealerNum elements.
    @XmlElement(nillable = true)
    protected String phoneNumber;
    @XmlElement(nillable = true)
    protected String transactionId;
    @XmlElement(nillable = true)
    protected String contentId;
    @XmlElement(nillable = true)
    protected String dealerNum;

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

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String value) {
        this.contentId = value;
    }

    public String getDealerNum() {
        return dealerNum;
    }

    public void setDealerNum(String value) {
        this.dealerNum = value;
    }

}
