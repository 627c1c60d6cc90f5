package com.evnotec.tsel.recharge.adapter.telrefen.support;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SignatureCalculatorTest {

    @Test
    void signsSiteKeyAccessKeyPhoneElementAndMethod() {
        // printf '%s' 'EVNOTEC-RECHARGE9f2c71d0-access<tns:phoneNumber xmlns:tns="http://services.tsel.openapi.telrefen.com">628110001</tns:phoneNumber>validate' | sha256sum
        // The digest holds the bytes 0x05 and 0x07, which must keep their leading zero.
        assertEquals("a25a90382e5e6363cbc1f1844e1be52510214ae305d97907bd2ceae5c5c938b8",
                new SignatureCalculator().calculateSignature("EVNOTEC-RECHARGE", "9f2c71d0-access", "628110001", "validate"));
    }
}
