/*
 * SOAP interface for the SrvMKios service, with three operations. validate takes phoneNumber,
 * transactionId and orderId and returns RespMKiosValidate. provisioning takes phoneNumber,
 * transactionId, contentId and dealerNum and returns RespMKios. checkProv takes phoneNumber and
 * transactionId and returns RespMKios. Each call is wrapped: its parameters become the children of
 * a request wrapper class, and the result is read from the return element of a matching response
 * wrapper.
 */
package com.telrefen.openapi.tsel.services;

import com.telrefen.openapi.tsel.response.xsd.RespMKios;
import com.telrefen.openapi.tsel.response.xsd.RespMKiosValidate;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://services.tsel.openapi.telrefen.com", name = "SrvMKiosPortType")
@XmlSeeAlso({ com.telrefen.vas.provapi.client.model.xsd.ObjectFactory.class, com.telrefen.openapi.tsel.response.xsd.ObjectFactory.class, ObjectFactory.class })
public interface SrvMKiosPortType {


    /**
     *
     * @param orderId
     * @param phoneNumber
     * @param transactionId
     * @return returns RespMKiosValidate
     */
    @WebMethod(action = "urn:validate")
    @WebResult(name = "return", targetNamespace = "http://services.tsel.openapi.telrefen.com")
    @RequestWrapper(localName = "validate", targetNamespace = "http://services.tsel.openapi.telrefen.com", className = "com.telrefen.openapi.tsel.services.Validate")
    @ResponseWrapper(localName = "validateResponse", targetNamespace = "http://services.tsel.openapi.telrefen.com", className = "com.telrefen.openapi.tsel.services.ValidateResponse")
    @Action(input = "urn:validate", output = "urn:validateResponse")
    public RespMKiosValidate validate(
        @WebParam(name = "phoneNumber", targetNamespace = "http://services.tsel.openapi.telrefen.com")
        String phoneNumber,
        @WebParam(name = "transactionId", targetNamespace = "http://services.tsel.openapi.telrefen.com")
        String transactionId,
        @WebParam(name = "orderId", targetNamespace = "http://services.tsel.openapi.telrefen.com")
        String orderId);

    /**
     *
     * @param dealerNum
     * @param contentId
     * @param phoneNumber
     * @param transactionId
     * @return returns RespMKios
     */
    @WebMethod(action = "urn:provisioning")
    @WebResult(name = "return", targetNamespace = "http://services.tsel.openapi.telrefen.com")
    @RequestWrapper(localName = "provisioning", targetNamespace = "http://services.tsel.openapi.telrefen.com", className = "com.telrefen.openapi.tsel.services.Provisioning")
    @ResponseWrapper(localName = "provisioningResponse", targetNamespace = "http://services.tsel.openapi.telrefen.com", className = "com.telrefen.openapi.tsel.services.ProvisioningResponse")
    @Action(input = "urn:provisioning", output = "urn:provisioningResponse")
    public RespMKios provisioning(
        @WebParam(name = "phoneNumber", targetNamespace = "http://services.tsel.openapi.telrefen.com")
        String phoneNumber,
        @WebParam(name = "transactionId", targetNamespace = "http://services.tsel.openapi.telrefen.com")
        String transactionId,
        @WebParam(name = "contentId", targetNamespace = "http://services.tsel.openapi.telrefen.com")
        String contentId,
        @WebParam(name = "dealerNum", targetNamespace = "http://services.tsel.openapi.telrefen.com")
        String dealerNum);

    /**
     *
     * @param phoneNumber
     * @param transactionId
     * @return returns RespMKios
     */
    @WebMethod(action = "urn:checkProv")
    @WebResult(name = "return", targetNamespace = "http://services.tsel.openapi.telrefen.com")
    @RequestWrapper(localName = "checkProv", targetNamespace = "http://services.tsel.openapi.telrefen.com", className = "com.telrefen.openapi.tsel.services.CheckProv")
    @ResponseWrapper(localName = "checkProvResponse", targetNamespace = "http://services.tsel.openapi.telrefen.com", className = "com.telrefen.openapi.tsel.services.CheckProvResponse")
    @Action(input = "urn:checkProv", output = "urn:checkProvResponse")
    public RespMKios checkProv(
        @WebParam(name = "phoneNumber", targetNamespace = "http://services.tsel.openapi.telrefen.com")
        String phoneNumber,
        @WebParam(name = "transactionId", targetNamespace = "http://services.tsel.openapi.telrefen.com")
        String transactionId);

}
