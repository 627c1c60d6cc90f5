/*
 * Builds a signature as the lowercase hex SHA-256 digest of one string: the site key, the access
 * key, an XML phoneNumber element wrapping the phone number, and the method name, joined in that
 * order.
 */
package com.evnotec.tsel.recharge.adapter.telrefen.support;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignatureCalculator {

	/**
	 * One digest instance is reused across calls, which is why calculateSignature is synchronized.
	 */
	private final MessageDigest messageDigest;

	public SignatureCalculator()  {
		try {
			messageDigest = MessageDigest.getInstance("SHA-256");
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		}
	}
	
	public synchronized String calculateSignature(String siteKey, String accessKey, String phoneNumber, String method) {
		String combinedKey = String.format("%s%s<tns:phoneNumber xmlns:tns=\"http://services.tsel.openapi.telrefen.com\">%s</tns:phoneNumber>%s", siteKey, accessKey, phoneNumber, method);
		byte [] digest;
		try {
			digest = messageDigest.digest(combinedKey.getBytes("US-ASCII"));
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < digest.length; ++i) {
			int ch = digest[i] & 0xFF;
            // Pads bytes below 16 to two digits, so 0x0A becomes "0a" and the 32-byte digest
            // always yields 64 characters.
            if (ch < 0x10) sb.append("0");
			sb.append(Integer.toHexString(ch));
		}
		return sb.toString();
	}
}
