/**
 * QUALIFIED makes the wrapper elements carry the services namespace.
 */
@XmlSchema(namespace = "http://services.tsel.openapi.telrefen.com", elementFormDefault = XmlNsForm.QUALIFIED)
package com.telrefen.openapi.tsel.services;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
