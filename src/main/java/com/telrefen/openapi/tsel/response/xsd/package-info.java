/**
 * QUALIFIED makes local elements in these response classes carry the package namespace.
 */
@XmlSchema(namespace = "http://response.tsel.openapi.telrefen.com/xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package com.telrefen.openapi.tsel.response.xsd;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
