package com.evnotec.tsel.recharge.adapter.telrefen.model;

import java.io.Serializable;

public class TelrefenProvisioningResponse implements Serializable {

	private static final long serialVersionUID = 5120931784602716453L;

	/**
	 * A status of 0 means success; any other value is a failure described by reason. The check
	 * call fills the status alone, so its reason stays null.
	 */
	private String reason;
	private Integer status;

	public TelrefenProvisioningResponse() {

	}

	public TelrefenProvisioningResponse(String reason, Integer status) {
		this.reason = reason;
		this.status = status;
	}

	public String getReason() {
		return reason;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	@Override
	public String toString() {
		return "TelrefenProvisioningResponse{" +
				"status=" + status +
				", reason='" + reason + '\'' +
				'}';
	}
}
