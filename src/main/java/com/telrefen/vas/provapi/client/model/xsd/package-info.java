/**
 * Every element of this package's JAXB types is qualified with this namespace in XML.
 */
@XmlSchema(namespace = "http://model.client.provapi.vas.telrefen.com/xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package com.telrefen.vas.provapi.client.model.xsd;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
