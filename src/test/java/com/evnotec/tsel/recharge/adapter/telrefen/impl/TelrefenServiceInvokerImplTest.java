/*
 * Starts one SrvMKiosStub SOAP service on a free loopback port for the whole class. Each test
 * drives a TelrefenServiceInvokerImpl at it, built from a Properties object that serves as both
 * credentials and settings. The tests cover the mapping of validate results and refusals, log
 * output that hides the site key and signature, per-call signatures under concurrency, provision
 * followed by check, and a refused signature. Retries are measured through a CXF bus whose
 * outbound interceptor counts each send and can fail it. Each retry test installs that bus as the
 * thread default before building the invoker, and the bus is removed after the test.
 */
package com.evnotec.tsel.recharge.adapter.telrefen.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evnotec.tsel.recharge.adapter.telrefen.TelrefenServiceException;
import com.evnotec.tsel.recharge.adapter.telrefen.TelrefenServiceInvoker;
import com.evnotec.tsel.recharge.adapter.telrefen.model.TelrefenProvisioningRequest;
import com.evnotec.tsel.recharge.adapter.telrefen.model.TelrefenValidateRequest;
import com.evnotec.tsel.recharge.adapter.telrefen.model.TelrefenValidateResponse;
import com.evnotec.tsel.recharge.adapter.telrefen.stub.SrvMKiosStub;
import com.evnotec.tsel.recharge.adapter.telrefen.support.SignatureCalculator;
import com.evnotec.tsel.recharge.persistence.common.model.Config;
import com.telrefen.openapi.tsel.services.SrvMKios;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.ws.Endpoint;

import org.apache.cxf.Bus;
import org.apache.cxf.BusFactory;
import org.apache.cxf.interceptor.Fault;
import org.apache.cxf.message.Message;
import org.apache.cxf.phase.AbstractPhaseInterceptor;
import org.apache.cxf.phase.Phase;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The invoker wired as a caller wires it, over HTTP on loopback against the stand-in from stubs/.
 */
class TelrefenServiceInvokerImplTest {

    /**
     * The service accepts a signature only if this equals the access key it loads for site
     * EVNOTEC-RECHARGE, so any test using another key is refused.
     */
    private static final String ACCESS_KEY = "9f2c71d0-access";
    /**
     * Shared by every test in the class; started once in startStub and stopped once in stopStub.
     */
    private static Endpoint stub;
    private static String stubAddress;
    /**
     * Set only by countAttempts, so it stays null in tests that do not count attempts.
     */
    private Bus clientBus;

    @BeforeAll
    static void startStub() throws IOException {
        int port = freePort();
        stub = SrvMKiosStub.start(port);
        stubAddress = SrvMKiosStub.address(port);
    }

    @AfterAll
    static void stopStub() {
        stub.stop();
    }

    @AfterEach
    void dropClientBus() {
        if (clientBus != null) {
            // Clearing the thread default first stops later tests on this thread from picking up a
            // shut-down bus that still carries the counting interceptor.
            BusFactory.setThreadDefaultBus(null);
            clientBus.shutdown(true);
        }
    }

    @Test
    void validateReportsTheCataloguedContentOrTheRefusal() throws Exception {
        // One attempt is enough here, since the service is reachable.
        TelrefenServiceInvoker invoker = invoker(stubAddress, ACCESS_KEY, 1);

        // SENJA is an alias catalogued in the data file the service loads; its content id, singer
        // and title come back as rbtCode, rbtArtist and rbtTitle.
        TelrefenValidateResponse found = invoker.validate(new TelrefenValidateRequest("628110001", "T1", "SENJA", "U1"));
        assertTrue(found.isOk());
        assertEquals("T1", found.getTrxId());
        assertEquals("1100201", found.getRbtCode());
        assertEquals("Nadia Putri", found.getRbtArtist());
        assertEquals("Senja di Pelabuhan", found.getRbtTitle());

        // For an unknown alias the service sets status 404 and adds no item. Because no item is
        // returned, the T2 checked below must be taken from the request rather than the reply.
        TelrefenValidateResponse unknown = invoker.validate(new TelrefenValidateRequest("628110001", "T2", "NOPE", "U2"));
        assertNotEquals(0, unknown.getValidateStatus());
        assertEquals("Unknown RBT alias NOPE", unknown.getValidateReason());
        assertEquals("T2", unknown.getTrxId());
        assertNull(unknown.getRbtCode());
    }

    @Test
    void validateLogsTheMessageWithoutTheSiteKeyOrSignature() throws Exception {
        TelrefenServiceInvoker invoker = invoker(stubAddress, ACCESS_KEY, 1);
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The invoker's message log is read from System.err, which is restored in finally so that
        // a failing assertion does not leave it redirected.
        PrintStream err = System.err;
        System.setErr(new PrintStream(log, true));
        try {
            assertTrue(invoker.validate(new TelrefenValidateRequest("628110001", "T5", "SENJA", "U5")).isOk());
        } finally {
            System.setErr(err);
        }
        String logged = log.toString();
        // The header name may appear, but neither the site key text nor the digest computed for
        // this exact call may appear.
        assertTrue(logged.contains("SignatureValue"), logged);
        assertFalse(logged.contains("EVNOTEC-RECHARGE"), logged);
        assertFalse(logged.contains(new SignatureCalculator().calculateSignature("EVNOTEC-RECHARGE", ACCESS_KEY, "628110001", "validate")), logged);
    }

    @Test
    void concurrentCallsEachSendTheirOwnSignature() throws Exception {
        // All 200 calls share one invoker. Each uses its own phone number, and the signature
        // covers the phone number, so a signature sent with the wrong call fails the check and
        // returns 401.
        TelrefenServiceInvoker invoker = invoker(stubAddress, ACCESS_KEY, 1);
        ExecutorService pool = Executors.newFixedThreadPool(8);
        try {
            List<Future<TelrefenValidateResponse>> responses = new ArrayList<>();
            for (int i = 0; i < 200; i++) {
                TelrefenValidateRequest request = new TelrefenValidateRequest("6281100" + i, "C" + i, "SENJA", "U" + i);
                responses.add(pool.submit(() -> invoker.validate(request)));
            }
            for (Future<TelrefenValidateResponse> response : responses) {
                assertTrue(response.get().isOk(), response.get().toString());
            }
        } finally {
            pool.shutdownNow();
        }
    }

    @Test
    void checkFindsWhatProvisionRecorded() throws Exception {
        TelrefenServiceInvoker invoker = invoker(stubAddress, ACCESS_KEY, 1);

        // Provision records the pair 628120002/P1, so the check for P1 reports 0; P2 was never
        // provisioned, so its check reports 404.
        assertEquals(0, invoker.provision(new TelrefenProvisioningRequest("P1", "628120002", "1100202", "628110001", "U1")).getStatus());
        assertEquals(0, invoker.check(new TelrefenProvisioningRequest("P1", "628120002", null, null, null)).getStatus());
        assertNotEquals(0, invoker.check(new TelrefenProvisioningRequest("P2", "628120002", null, null, null)).getStatus());
    }

    @Test
    void aWrongAccessKeyIsRefused() throws Exception {
        // The site key is still known, so the refusal comes from the digest comparison rather than
        // from an unknown site key.
        TelrefenValidateResponse refused = invoker(stubAddress, "wrong", 1)
                .validate(new TelrefenValidateRequest("628110001", "T3", "SENJA", "U3"));
        assertFalse(refused.isOk());
        assertEquals("Invalid signature", refused.getValidateReason());
    }

    @Test
    void provisionGivesUpAfterTheConfiguredAttempts() throws Exception {
        // countAttempts(0) counts sends without failing any. nowhere() makes each send fail to
        // connect, so all 3 configured attempts run before the exception with code -1 and the
        // connection error as its cause.
        AtomicInteger attempts = countAttempts(0);
        TelrefenServiceInvoker invoker = invoker(nowhere(), ACCESS_KEY, 3);

        TelrefenServiceException e = assertThrows(TelrefenServiceException.class,
                () -> invoker.provision(new TelrefenProvisioningRequest("P3", "628120002", "1100202", "628110001", "U3")));
        assertEquals("-1", e.getErrorCode());
        assertNotNull(e.getCause());
        assertEquals(3, attempts.get());
    }

    @Test
    void provisionReturnsTheResultOfALaterAttempt() throws Exception {
        // The first send fails inside the interceptor and the second reaches the service, so the
        // result comes from attempt 2.
        AtomicInteger attempts = countAttempts(1);
        TelrefenServiceInvoker invoker = invoker(stubAddress, ACCESS_KEY, 3);

        assertEquals(0, invoker.provision(new TelrefenProvisioningRequest("P4", "628120002", "1100202", "628110001", "U4")).getStatus());
        assertEquals(2, attempts.get());
    }

    @Test
    void validateAndCheckWrapAFailedCall() throws Exception {
        // Only the error code is asserted here, so the number of attempts made by validate and
        // check is left unchecked.
        TelrefenServiceInvoker invoker = invoker(nowhere(), ACCESS_KEY, 3);

        TelrefenServiceException validate = assertThrows(TelrefenServiceException.class,
                () -> invoker.validate(new TelrefenValidateRequest("628110001", "T4", "SENJA", "U4")));
        assertEquals("-1", validate.getErrorCode());
        TelrefenServiceException check = assertThrows(TelrefenServiceException.class,
                () -> invoker.check(new TelrefenProvisioningRequest("P5", "628120002", null, null, null)));
        assertEquals("-1", check.getErrorCode());
    }

    /**
     * Wires the invoker the way the example does: one Properties object answers both the
     * credential lookup (partner and API ignored) and every setting key. The 10 retry delay keeps
     * the retry tests fast.
     */
    private static TelrefenServiceInvoker invoker(String endpoint, String accessKey, int attempts) {
        Properties settings = new Properties();
        settings.setProperty("site-key", "EVNOTEC-RECHARGE");
        settings.setProperty("access-key", accessKey);
        settings.setProperty("fer.adapter.telrefen.timeout.retry", String.valueOf(attempts));
        settings.setProperty("fer.adapter.telrefen.timeout.retry.delay", "10");
        settings.setProperty("fer.adapter.telrefen.timeout.connect", "2000");
        settings.setProperty("fer.adapter.telrefen.timeout.receive", "5000");
        return new TelrefenServiceInvokerImpl(new SrvMKios(), endpoint, (partner, api) -> settings,
                new SignatureCalculator(), key -> new Config(settings.getProperty(key)));
    }

    /**
     * Counts the calls that clients made from now on in this thread send; the first failures of them
     * fail before they leave.
     */
    private AtomicInteger countAttempts(int failures) {
        // The interceptor sits at Phase.SETUP on the bus's outbound chain, so it sees each attempt
        // before any connection is made. That is why attempts are counted even against an address
        // where nothing listens.
        AtomicInteger attempts = new AtomicInteger();
        clientBus = BusFactory.newInstance().createBus();
        clientBus.getOutInterceptors().add(new AbstractPhaseInterceptor<Message>(Phase.SETUP) {
            @Override
            public void handleMessage(Message message) {
                // With failures = 1, send 1 throws a Fault wrapping an IOException, which the
                // invoker sees as a failed call, and send 2 goes through.
                if (attempts.incrementAndGet() <= failures) {
                    throw new Fault(new IOException("attempt " + attempts.get() + " fails"));
                }
            }
        });
        // Clients created in this thread after this point use the counting bus; dropClientBus
        // undoes this after the test.
        BusFactory.setThreadDefaultBus(clientBus);
        return attempts;
    }

    /** An address on this machine where nothing listens. */
    private static String nowhere() throws IOException {
        // freePort has already closed its socket, so nothing listens on this port and each call
        // fails to connect.
        return SrvMKiosStub.address(freePort());
    }

    private static int freePort() throws IOException {
        // Port 0 lets the OS choose a free port on loopback. The socket closes on return, leaving
        // the port free for the service to bind.
        try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }
}
