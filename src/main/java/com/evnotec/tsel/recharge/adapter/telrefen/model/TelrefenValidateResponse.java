package com.evnotec.tsel.recharge.adapter.telrefen.model;

import java.io.Serializable;

public class TelrefenValidateResponse implements Serializable {

	private static final long serialVersionUID = -1863397807988708553L;

	/**
	 * Immutable: every value is fixed when the response is built.
	 */
	private final String trxId; //: same as trxId of the service request
	private final Integer validateStatus; //: validate status of the service request
	private final String validateReason; //: if validateStatus!=0 this variable will contain the reason of the failure
	private final String rbtCode; //: dependant of the service
	private final String rbtArtist; //: dependant of the service
	private final String rbtTitle; //: dependant of the service

	public TelrefenValidateResponse(String trxId, Integer validateStatus, String validateReason, String rbtCode, String rbtArtist, String rbtTitle){
		this.trxId = trxId;
		this.validateStatus = validateStatus;
		this.validateReason = validateReason;
		this.rbtCode = rbtCode;
		this.rbtArtist = rbtArtist;
		this.rbtTitle = rbtTitle;
	}

	public String getTrxId() {
		return trxId;
	}

	public Integer getValidateStatus() {
		return validateStatus;
	}

	public String getValidateReason() {
		return validateReason;
	}

	public String getRbtCode() {
		return rbtCode;
	}

	public String getRbtArtist() {
		return rbtArtist;
	}

	public String getRbtTitle() {
		return rbtTitle;
	}

	/**
	 * A validateStatus of 0 means success; any other value is a failure described by
	 * validateReason. The comparison unboxes the Integer, so a null validateStatus throws
	 * NullPointerException here.
	 */
	public boolean isOk() {
		return validateStatus==0;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("TelrefenValidateResponse{");
		sb.append("trxId='").append(trxId).append('\'');
		// The status and reason are printed without quotes, unlike the other fields.
		sb.append(", validateStatus=").append(validateStatus);
		sb.append(", validateReason=").append(validateReason);
		sb.append(", rbtCode='").append(rbtCode).append('\'');
		sb.append(", rbtArtist='").append(rbtArtist).append('\'');
		sb.append(", rbtTitle='").append(rbtTitle).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
