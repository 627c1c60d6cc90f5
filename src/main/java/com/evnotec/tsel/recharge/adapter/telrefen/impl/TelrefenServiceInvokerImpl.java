/*
 * Calls the remote SOAP service for three operations, turning its replies into the adapter's
 * response models and every failure into TelrefenServiceException. The constructor configures the
 * port once: endpoint address, timeouts and message logging, with the numeric settings read from
 * configuration. Each public method first runs injectSecurityHeader with its own phone number and
 * method name, then makes the call on the same thread, so the signed headers match that call. Only
 * provisioning is retried, with a configured attempt count and delay; validation and status checks
 * fail on the first error.
 */
package com.evnotec.tsel.recharge.adapter.telrefen.impl;

import com.telrefen.openapi.tsel.response.xsd.RespMKios;
import com.telrefen.openapi.tsel.response.xsd.RespMKiosValidate;
import com.telrefen.openapi.tsel.services.SrvMKios;
import com.telrefen.openapi.tsel.services.SrvMKiosPortType;
import com.telrefen.vas.provapi.client.model.xsd.DataMKiosValidate;
import com.evnotec.tsel.recharge.adapter.telrefen.TelrefenServiceException;
import com.evnotec.tsel.recharge.adapter.telrefen.TelrefenServiceInvoker;
import com.evnotec.tsel.recharge.adapter.telrefen.model.TelrefenProvisioningRequest;
import com.evnotec.tsel.recharge.adapter.telrefen.model.TelrefenProvisioningResponse;
import com.evnotec.tsel.recharge.adapter.telrefen.model.TelrefenValidateRequest;
import com.evnotec.tsel.recharge.adapter.telrefen.model.TelrefenValidateResponse;
import com.evnotec.tsel.recharge.adapter.telrefen.support.SignatureCalculator;
import com.evnotec.tsel.recharge.persistence.common.service.ConfigService;
import com.evnotec.tsel.recharge.persistence.common.service.SecurityConfigService;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;

import org.apache.cxf.endpoint.Client;
import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.headers.Header;
import org.apache.cxf.interceptor.LoggingInInterceptor;
import org.apache.cxf.interceptor.LoggingOutInterceptor;
import org.apache.cxf.jaxb.JAXBDataBinding;
import org.apache.cxf.transport.http.HTTPConduit;
import org.apache.cxf.transports.http.configuration.HTTPClientPolicy;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is a SOAP client over one port that is shared by all calls. Before each call, security
 * headers are placed in that port's request context, which is kept per thread.
 */
public class TelrefenServiceInvokerImpl implements TelrefenServiceInvoker {

    private final static Logger LOGGER = LoggerFactory.getLogger(TelrefenServiceInvokerImpl.class);
    /**
     * Single port proxy used by every call; its client carries the timeout policy and logging
     * interceptors set in the constructor.
     */
    private final SrvMKiosPortType telrefenWS;
    private final SecurityConfigService securityConfigService;
    private final SignatureCalculator signatureCalculator;
    /**
     * Total number of provisioning attempts, not extra ones: with 3 the call runs at most three
     * times, and with 0 or 1 it runs once.
     */
    private final int provisionRetryNumber;
    /**
     * Pause in milliseconds before each new attempt; the setting is parsed as an int.
     */
    private final long provisionRetryDelay;

    /**
     * A numeric setting that does not parse makes construction fail with NumberFormatException,
     * before timeouts and logging are applied.
     */
    public TelrefenServiceInvokerImpl(SrvMKios service, String endpoint,
            SecurityConfigService securityConfigService, SignatureCalculator signatureCalculator,
            ConfigService configService) {
        this.telrefenWS = service.getSrvMKiosHttpSoap11Endpoint();
        // Override the endpoint address
        ((BindingProvider) this.telrefenWS).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, endpoint);
        ((BindingProvider) this.telrefenWS).getRequestContext().put("thread.local.request.context", "true");
        this.securityConfigService = securityConfigService;
        this.signatureCalculator = signatureCalculator;
        this.provisionRetryNumber = Integer.parseInt(configService.getConfig("fer.adapter.telrefen.timeout.retry").getValue());
        this.provisionRetryDelay = Integer.parseInt(configService.getConfig("fer.adapter.telrefen.timeout.retry.delay").getValue());
        long connectTimeout = Long.parseLong(configService.getConfig("fer.adapter.telrefen.timeout.connect").getValue());
        long receiveTimeOut = Long.parseLong(configService.getConfig("fer.adapter.telrefen.timeout.receive").getValue());

        // The CXF client behind the port owns the HTTP conduit and interceptor chains, so the
        // settings applied below affect every call made through this port.
        Client client = ClientProxy.getClient(this.telrefenWS);
        setTimeoutPolicy(client, connectTimeout, receiveTimeOut);
        setLoggingInterceptor(client);
    }

    private void setLoggingInterceptor(Client client) {
        // These log whole SOAP messages, with the SiteKEY and SignatureValue header values masked.
        client.getInInterceptors().add(new LoggingInInterceptor());
        client.getOutInterceptors().add(new LoggingOutInterceptor() {
            @Override
            protected String transform(String originalLogString) {
                // Group 1 keeps the opening tag with its attributes and [^<]* drops the text up to
                // the next tag, so <hdr:SiteKEY>abc</hdr:SiteKEY> logs as
                // <hdr:SiteKEY>****</hdr:SiteKEY>; the \b stops names that merely start with
                // SiteKEY from matching.
                return originalLogString.replaceAll("(<(\\w+:)?(SiteKEY|SignatureValue)\\b[^>]*>)[^<]*", "$1****");
            }
        });
    }

    private void setTimeoutPolicy(Client client, long connectTimeout, long receiveTimeOut) {
        HTTPConduit http = (HTTPConduit) client.getConduit();
        HTTPClientPolicy httpClientPolicy = new HTTPClientPolicy();
        httpClientPolicy.setConnectionTimeout(connectTimeout);
        httpClientPolicy.setReceiveTimeout(receiveTimeOut);
        // Replaces the conduit's client policy as a whole, so only these two timeouts differ from
        // the policy defaults.
        http.setClient(httpClientPolicy);
    }

    /**
     * The signature depends on the phone number and the method name, so this must run before every
     * call with that call's values. Each run replaces the previous header list of this thread.
     */
    private void injectSecurityHeader(String phoneNumber, String method)
            throws JAXBException {

        // Keys are read from the security config on every call, not cached in this class.
        Properties apiProperties = securityConfigService.getPartnerApiProperties("telrefen", "prov-rbt");

        String siteKey = apiProperties.getProperty("site-key");
        String accessKey = apiProperties.getProperty("access-key");

        // Only the site key and the computed signature go into headers; the access key is used for
        // signing and never sent.
        String signatureValue = signatureCalculator.calculateSignature(siteKey, accessKey, phoneNumber, method);

        List<Header> headers = new ArrayList<>();
        // The hdr prefix and service namespace name the header elements, and JAXBDataBinding over
        // String writes each value as plain element text.
        Header siteHeader = new Header(new QName("http://services.tsel.openapi.telrefen.com", "SiteKEY", "hdr"), siteKey,
                new JAXBDataBinding(String.class));
        Header accessHeader = new Header(new QName("http://services.tsel.openapi.telrefen.com", "SignatureValue", "hdr"),
                signatureValue, new JAXBDataBinding(String.class));
        headers.add(siteHeader);
        headers.add(accessHeader);

        ((BindingProvider) this.telrefenWS).getRequestContext().put(Header.HEADER_LIST, headers);
    }

    @Override
    public TelrefenValidateResponse validate(TelrefenValidateRequest request)
            throws TelrefenServiceException {
        RespMKiosValidate validateResult;
        TelrefenValidateResponse result;
        try {
            // The dealer number both signs the header and goes out as the first argument, next to
            // the transaction id and keyword alias.
            injectSecurityHeader(request.getDealerNumber(), "validate");
            validateResult = this.telrefenWS.validate(request.getDealerNumber(), request.getTrxId(), request.getRbtAlias());
            // Status 0 counts as success; the null check comes first because comparing a null
            // Integer with 0 would throw on unboxing.
            if (validateResult.getStatus() != null && validateResult.getStatus() == 0) {
                // With exactly one item, the content details and transactionId come from that
                // item. Reading it fails if the item is of another type, and that failure is wrapped
                // below.
                if (validateResult.getItem().size() == 1) {
                    DataMKiosValidate dataMKiosValidate = validateResult.getItem().get(0);
                    result = new TelrefenValidateResponse(dataMKiosValidate.getTransactionId(), validateResult.getStatus(),
                            validateResult.getReason(), dataMKiosValidate.getContentId(), dataMKiosValidate.getContentSinger(),
                            dataMKiosValidate.getContentTitle());
                } else if (validateResult.getItem().size() == 0) {
                    // With no item, the request's transaction id stands in and the content fields
                    // stay null.
                    result = new TelrefenValidateResponse(request.getTrxId(),
                            validateResult.getStatus(), validateResult.getReason(), null, null,
                            null);
                } else {
                    result = new TelrefenValidateResponse(request.getTrxId(),
                            validateResult.getStatus(), validateResult.getReason(), null, null,
                            null);
                }
            } else {
                // Any other status passes through, with null turned into -1; for example status 5
                // with reason r gives the request's trxId, status 5, reason r and no content.
                result = new TelrefenValidateResponse(request.getTrxId(),
                        (validateResult.getStatus() == null) ? -1 : validateResult.getStatus(), validateResult.getReason(),
                        null, null, null);
            }
        } catch (Exception e) {
            // Every failure, including a null reply that fails at getStatus, surfaces as
            // TelrefenServiceException with the original as cause.
            throw new TelrefenServiceException("Exception on invocation telrefen's validate", e);
        }
        return result;
    }


    @Override
    public TelrefenProvisioningResponse provision(
            TelrefenProvisioningRequest request) throws TelrefenServiceException {
        RespMKios respMKios;
        try {
            // Headers are injected once, outside the loop; attempts on the same thread reuse them,
            // since the signature depends only on customer number and method name.
            this.injectSecurityHeader(request.getCustomerNum(), "provisioning");
            // The loop has no condition: it ends by break on a reply or by throwing after the last
            // allowed attempt.
            for (int retry = 0; ; ) {
                try {
                    respMKios = this.telrefenWS.provisioning(request.getCustomerNum(), request.getTransactionId(), request.getContentId(), request.getDealerNum());
                    break;
                } catch (Exception e) {
                    // With provisionRetryNumber 3, the first two failures raise retry to 1 and 2
                    // and try again, and the third raises it to 3 and is rethrown.
                    retry++;
                    if (retry < this.provisionRetryNumber) {
                        LOGGER.warn("Failed to invoke telrefen's provisioning on {}", request);
                        // If this sleep is interrupted, the retries stop and the interruption is
                        // wrapped by the outer catch, which sets the interrupt status again.
                        Thread.sleep(this.provisionRetryDelay);
                        LOGGER.info("About to do retry {} of {}", retry, provisionRetryNumber);
                        continue;
                    }
                    LOGGER.error(String.format("Unable to invoke telrefen's provisioning after %d retry", this.provisionRetryNumber), e);
                    throw e;
                }
            }
        } catch (Exception e) {
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            throw new TelrefenServiceException("Caught exception on invoking provisioning of Telrefen", e);
        }
        TelrefenProvisioningResponse result;
        // A call that returns null without throwing lands here and is reported as status -1 with a
        // fixed reason rather than as an exception.
        if (respMKios != null) {
            result = new TelrefenProvisioningResponse(respMKios.getReason(), respMKios.getStatus());
        } else {
            result = new TelrefenProvisioningResponse("No Response received on invoking provisioning of Telrefen", -1);
        }
        return result;
    }


    @Override
    public TelrefenProvisioningResponse check(TelrefenProvisioningRequest request)
            throws TelrefenServiceException {
        RespMKios respMKios;
        try {
            // Signed with the customer number and checkProv; unlike provisioning, this call is
            // tried once and any error is wrapped at once.
            this.injectSecurityHeader(request.getCustomerNum(), "checkProv");
            respMKios =
                    this.telrefenWS.checkProv(request.getCustomerNum(), request.getTransactionId());
        } catch (Exception e) {
            throw new TelrefenServiceException("Caught exception on invoking check of Telrefen", e);
        }
        // Only the status is copied, and the reason is dropped. A null reply is reported as status
        // -1.
        TelrefenProvisioningResponse response = new TelrefenProvisioningResponse();
        response.setStatus((respMKios == null) ? -1 : respMKios.getStatus());
        return response;
    }

}
