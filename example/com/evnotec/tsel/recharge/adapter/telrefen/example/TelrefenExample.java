/*
 * Loads example/telrefen-example.properties and lets JVM system properties override any key the
 * file already holds. That one Properties object then backs both the credentials store and the
 * settings store of a TelrefenServiceInvokerImpl. The first argument picks validate, provision or
 * check, and the remaining arguments fill the request. The response is printed, and a
 * TelrefenServiceException is printed as its code, description and cause.
 */
package com.evnotec.tsel.recharge.adapter.telrefen.example;

import com.evnotec.tsel.recharge.adapter.telrefen.TelrefenServiceException;
import com.evnotec.tsel.recharge.adapter.telrefen.TelrefenServiceInvoker;
import com.evnotec.tsel.recharge.adapter.telrefen.impl.TelrefenServiceInvokerImpl;
import com.evnotec.tsel.recharge.adapter.telrefen.model.TelrefenProvisioningRequest;
import com.evnotec.tsel.recharge.adapter.telrefen.model.TelrefenValidateRequest;
import com.evnotec.tsel.recharge.adapter.telrefen.support.SignatureCalculator;
import com.evnotec.tsel.recharge.persistence.common.model.Config;
import com.evnotec.tsel.recharge.persistence.common.service.ConfigService;
import com.evnotec.tsel.recharge.persistence.common.service.SecurityConfigService;
import com.telrefen.openapi.tsel.services.SrvMKios;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/**
 * Does the caller's part: wires the invoker over example/telrefen-example.properties and runs one
 * job from the arguments.
 */
public class TelrefenExample {

    public static void main(String[] args) throws Exception {
        Properties settings = new Properties();
        try (Reader reader = Files.newBufferedReader(Path.of("example/telrefen-example.properties"))) {
            settings.load(reader);
        }
        for (String key : settings.stringPropertyNames()) {
            // Only keys already present in the file can be overridden with -Dkey=value; a system
            // property for a key the file lacks is never read.
            settings.setProperty(key, System.getProperty(key, settings.getProperty(key)));
        }
        // Every key is looked up in the same settings, so a missing key gives a Config whose value
        // is null rather than a null Config.
        ConfigService configService = key -> new Config(settings.getProperty(key));
        // Partner and API names are ignored: the whole settings object, including the endpoint and
        // timeouts, is returned as the partner's credentials.
        SecurityConfigService securityConfigService = (partner, api) -> settings;
        TelrefenServiceInvoker invoker = new TelrefenServiceInvokerImpl(new SrvMKios(),
                settings.getProperty("endpoint"), securityConfigService, new SignatureCalculator(), configService);
        try {
            // A known command given too few arguments throws ArrayIndexOutOfBoundsException, which
            // the catch below does not handle.
            switch (args.length > 0 ? args[0] : "") {
                // The fourth request argument reuses TRXID, so "validate 628110001 T1 SENJA"
                // passes T1 in both the second and fourth slots.
                case "validate" -> System.out.println(invoker.validate(new TelrefenValidateRequest(args[1], args[2], args[3], args[2])));
                // The fifth argument reuses TRXID in the same way.
                case "provision" -> System.out.println(invoker.provision(new TelrefenProvisioningRequest(args[1], args[2], args[3], args[4], args[1])));
                // The two arguments are swapped so that TRXID takes the first slot and CUSTOMER
                // the second, the same slots provision fills; the remaining fields stay null.
                case "check" -> System.out.println(invoker.check(new TelrefenProvisioningRequest(args[2], args[1], null, null, null)));
                default -> System.out.println("usage: validate DEALER TRXID RBTALIAS | provision TRXID CUSTOMER CONTENTID DEALER | check CUSTOMER TRXID");
            }
        } catch (TelrefenServiceException e) {
            System.out.println("TelrefenServiceException code=" + e.getErrorCode() + " description="
                    + e.getErrorDescription() + " cause=" + e.getCause());
        }
    }
}
