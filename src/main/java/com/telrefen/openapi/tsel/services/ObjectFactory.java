/*
 * JAXB registry for the request and response wrappers of validate, provisioning and checkProv.
 * SrvMKiosPortType names it in @XmlSeeAlso so the binding can find these classes, and each create
 * method returns a new, empty instance.
 */
package com.telrefen.openapi.tsel.services;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public ValidateResponse createValidateResponse() {
        return new ValidateResponse();
    }

    public Validate createValidate() {
        return new Validate();
    }

    public Provisioning createProvisioning() {
        return new Provisioning();
    }

    public CheckProv createCheckProv() {
        return new CheckProv();
    }

    public CheckProvResponse createCheckProvResponse() {
        return new CheckProvResponse();
    }

    public ProvisioningResponse createProvisioningResponse() {
        return new ProvisioningResponse();
    }

}
