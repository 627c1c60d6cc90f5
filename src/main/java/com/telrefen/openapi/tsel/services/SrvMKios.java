/*
 * JAX-WS service client for SrvMKios. It loads its WSDL from the classpath and hands out
 * SrvMKiosPortType proxies bound to one of three named ports. A caller builds the service with the
 * default or an explicit WSDL URL, then calls one of the get methods for the port to use.
 */
package com.telrefen.openapi.tsel.services;

import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "SrvMKios", wsdlLocation = "classpath:META-INF/wsdl/rbt-mkios.wsdl", targetNamespace = "http://services.tsel.openapi.telrefen.com")
public class SrvMKios extends Service {

    /**
     * Resolved once, when the class loads, by the static block below. It stays null if the WSDL
     * resource is absent.
     */
    public final static URL WSDL_LOCATION;

    public final static QName SERVICE = new QName("http://services.tsel.openapi.telrefen.com", "SrvMKios");
    public final static QName SrvMKiosHttpSoap11Endpoint = new QName("http://services.tsel.openapi.telrefen.com", "SrvMKiosHttpSoap11Endpoint");
    public final static QName SrvMKiosHttpSoap12Endpoint = new QName("http://services.tsel.openapi.telrefen.com", "SrvMKiosHttpSoap12Endpoint");
    public final static QName SrvMKiosHttpEndpoint = new QName("http://services.tsel.openapi.telrefen.com", "SrvMKiosHttpEndpoint");
    static {
        // Looked up through this class's own class loader, so the WSDL must be on the same
        // classpath as the class.
        URL url = SrvMKios.class.getClassLoader().getResource("META-INF/wsdl/rbt-mkios.wsdl");
        // A missing WSDL is only logged at INFO level; no exception is thrown, and the null URL is
        // stored.
        if (url == null) {
            Logger.getLogger(SrvMKios.class.getName()).log(Level.INFO, "Can not initialize the default wsdl from {0}", "classpath:META-INF/wsdl/rbt-mkios.wsdl");
        }
        WSDL_LOCATION = url;
    }

    /**
     * Uses the given WSDL URL with the default SERVICE name, for callers whose WSDL is not on the
     * classpath.
     */
    public SrvMKios(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public SrvMKios(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Relies on WSDL_LOCATION from the static block and passes along whatever was found there.
     */
    public SrvMKios() {
        super(WSDL_LOCATION, SERVICE);
    }

    /**
     * Each pair of methods asks the base Service for a proxy on one port QName. The variant taking
     * features forwards WebServiceFeature settings to that proxy.
     */
    @WebEndpoint(name = "SrvMKiosHttpSoap11Endpoint")
    public SrvMKiosPortType getSrvMKiosHttpSoap11Endpoint() {
        return super.getPort(SrvMKiosHttpSoap11Endpoint, SrvMKiosPortType.class);
    }

    @WebEndpoint(name = "SrvMKiosHttpSoap11Endpoint")
    public SrvMKiosPortType getSrvMKiosHttpSoap11Endpoint(WebServiceFeature... features) {
        return super.getPort(SrvMKiosHttpSoap11Endpoint, SrvMKiosPortType.class, features);
    }

    /**
     * Proxy bound to the SrvMKiosHttpSoap12Endpoint port QName of the WSDL.
     */
    @WebEndpoint(name = "SrvMKiosHttpSoap12Endpoint")
    public SrvMKiosPortType getSrvMKiosHttpSoap12Endpoint() {
        return super.getPort(SrvMKiosHttpSoap12Endpoint, SrvMKiosPortType.class);
    }

    @WebEndpoint(name = "SrvMKiosHttpSoap12Endpoint")
    public SrvMKiosPortType getSrvMKiosHttpSoap12Endpoint(WebServiceFeature... features) {
        return super.getPort(SrvMKiosHttpSoap12Endpoint, SrvMKiosPortType.class, features);
    }

    /**
     * Proxy bound to the SrvMKiosHttpEndpoint port QName of the WSDL.
     */
    @WebEndpoint(name = "SrvMKiosHttpEndpoint")
    public SrvMKiosPortType getSrvMKiosHttpEndpoint() {
        return super.getPort(SrvMKiosHttpEndpoint, SrvMKiosPortType.class);
    }

    @WebEndpoint(name = "SrvMKiosHttpEndpoint")
    public SrvMKiosPortType getSrvMKiosHttpEndpoint(WebServiceFeature... features) {
        return super.getPort(SrvMKiosHttpEndpoint, SrvMKiosPortType.class, features);
    }

}
