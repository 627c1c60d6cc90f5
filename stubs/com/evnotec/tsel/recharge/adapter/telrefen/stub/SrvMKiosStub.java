package com.evnotec.tsel.recharge.adapter.telrefen.stub;

import com.telrefen.openapi.tsel.response.xsd.OpenAPIResp;
import com.telrefen.openapi.tsel.response.xsd.RespMKios;
import com.telrefen.openapi.tsel.response.xsd.RespMKiosValidate;
import com.telrefen.openapi.tsel.services.SrvMKiosPortType;
import com.telrefen.vas.provapi.client.model.xsd.DataMKios;
import com.telrefen.vas.provapi.client.model.xsd.DataMKiosValidate;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.namespace.QName;
import javax.xml.ws.Endpoint;
import javax.xml.ws.WebServiceContext;

import org.apache.cxf.headers.Header;
import org.w3c.dom.Element;

/**
 * STAND-IN for the partner's RBT Open API server (service SrvMKios), which can't be had here. It
 * is not shipped: it serves the example and the tests on 127.0.0.1 only. Partners' keys and the
 * RBT catalogue come from stubs/rbt-partner.properties; provisionings are kept in memory.
 * Status 0 is success, 401 a refused signature, 404 an unknown alias, content or provisioning.
 */
@WebService(endpointInterface = "com.telrefen.openapi.tsel.services.SrvMKiosPortType",
        targetNamespace = "http://services.tsel.openapi.telrefen.com", serviceName = "SrvMKios",
        portName = "SrvMKiosHttpSoap11Endpoint")
public class SrvMKiosStub implements SrvMKiosPortType {

    private static final String NS = "http://services.tsel.openapi.telrefen.com";
    private final Properties data = new Properties();
    private final Set<String> provisioned = ConcurrentHashMap.newKeySet();
    @Resource
    private WebServiceContext context;

    public SrvMKiosStub(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile)) {
            data.load(reader);
        }
    }

    /** Where the stand-in serves on the given port. */
    public static String address(int port) {
        return "http://127.0.0.1:" + port + "/services/SrvMKios";
    }

    public static Endpoint start(int port) throws IOException {
        return Endpoint.publish(address(port), new SrvMKiosStub(Path.of("stubs/rbt-partner.properties")));
    }

    /** The port is the first argument, else the setting stub.port, else 8089. */
    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "8089"));
        start(port);
        System.out.println("Stand-in SrvMKios listening on " + address(port));
        Thread.currentThread().join();
    }

    @Override
    public RespMKiosValidate validate(String phoneNumber, String transactionId, String orderId) {
        RespMKiosValidate resp = new RespMKiosValidate();
        if (signed(resp, phoneNumber, "validate")) {
            String content = data.getProperty("rbt." + orderId);
            if (content == null) {
                refuse(resp, 404, "Unknown RBT alias " + orderId);
            } else {
                String[] parts = content.split("\\|");
                DataMKiosValidate item = new DataMKiosValidate();
                item.setContentId(parts[0]);
                item.setContentSinger(parts[1]);
                item.setContentTitle(parts[2]);
                item.setTransactionId(transactionId);
                resp.getItem().add(item);
                resp.setStatus(0);
            }
        }
        return resp;
    }

    @Override
    public RespMKios provisioning(String phoneNumber, String transactionId, String contentId, String dealerNum) {
        RespMKios resp = new RespMKios();
        if (signed(resp, phoneNumber, "provisioning")) {
            boolean catalogued = data.stringPropertyNames().stream()
                    .anyMatch(key -> key.startsWith("rbt.") && data.getProperty(key).startsWith(contentId + "|"));
            if (!catalogued) {
                refuse(resp, 404, "Unknown content id " + contentId);
            } else {
                provisioned.add(phoneNumber + "/" + transactionId);
                DataMKios item = new DataMKios();
                item.setTransactionId(transactionId);
                resp.getItem().add(item);
                resp.setStatus(0);
            }
        }
        return resp;
    }

    @Override
    public RespMKios checkProv(String phoneNumber, String transactionId) {
        RespMKios resp = new RespMKios();
        if (signed(resp, phoneNumber, "checkProv")) {
            if (provisioned.contains(phoneNumber + "/" + transactionId)) {
                resp.setStatus(0);
            } else {
                refuse(resp, 404, "No provisioning of " + transactionId + " for " + phoneNumber);
            }
        }
        return resp;
    }

    /** Checks the SiteKEY and SignatureValue headers; a refusal is written into resp. */
    private boolean signed(OpenAPIResp resp, String phoneNumber, String operation) {
        String siteKey = header("SiteKEY");
        String accessKey = data.getProperty("site." + siteKey);
        if (accessKey == null) {
            return refuse(resp, 401, "Unknown site key " + siteKey);
        }
        String signed = siteKey + accessKey + "<tns:phoneNumber xmlns:tns=\"" + NS + "\">" + phoneNumber
                + "</tns:phoneNumber>" + operation;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(signed.getBytes(StandardCharsets.US_ASCII));
            if (!HexFormat.of().formatHex(digest).equals(header("SignatureValue"))) {
                return refuse(resp, 401, "Invalid signature");
            }
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    private boolean refuse(OpenAPIResp resp, int status, String reason) {
        resp.setStatus(status);
        resp.setReason(reason);
        return false;
    }

    @SuppressWarnings("unchecked")
    private String header(String name) {
        List<Header> headers = (List<Header>) context.getMessageContext().get(Header.HEADER_LIST);
        for (Header header : headers) {
            if (header.getName().equals(new QName(NS, name))) {
                return ((Element) header.getObject()).getTextContent();
            }
        }
        return null;
    }
}
