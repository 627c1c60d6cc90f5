package com.telrefen.vas.provapi.client.model.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DataMKiosValidate complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="DataMKiosValidate">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="contentId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="contentSinger" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="contentTitle" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="transactionId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "DataMKiosValidate", propOrder = {
        "contentId",
        "contentSinger",
        "contentTitle",
        "transactionId"
})
public class DataMKiosValidate {

    // Every field is nillable, so a null value is written as an xsi:nil element rather than
    // dropped. Because of minOccurs=0, a missing element still unmarshals to null.
    @XmlElement(nillable = true)
    protected String contentId;
    @XmlElement(nillable = true)
    protected String contentSinger;
    @XmlElement(nillable = true)
    protected String contentTitle;
    // For a successful validate that returns exactly one item, the invoker reports this value
    // instead of the request's own trxId.
    @XmlElement(nillable = true)
    protected String transactionId;

    /**
     * Gets the value of the contentId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getContentId() {
        // This is null when the service omitted the element or sent it as nil, and the same holds
        // for the other getters.
        return contentId;
    }

    /**
     * Sets the value of the contentId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setContentId(String value) {
        this.contentId = value;
    }

    /**
     * Gets the value of the contentSinger property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getContentSinger() {
        return contentSinger;
    }

    /**
     * Sets the value of the contentSinger property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setContentSinger(String value) {
        this.contentSinger = value;
    }

    /**
     * Gets the value of the contentTitle property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getContentTitle() {
        return contentTitle;
    }

    /**
     * Sets the value of the contentTitle property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setContentTitle(String value) {
        this.contentTitle = value;
    }

    /**
     * Gets the value of the transactionId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Sets the value of the transactionId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTransactionId(String value) {
        this.transactionId = value;
    }

}
