/*
 * Holds the five string identifiers of one provisioning request as a mutable, serializable bean.
 * Values come in through one of three constructors or through the setters, and are read back
 * through getters; toString lists them all.
 */
package com.evnotec.tsel.recharge.adapter.telrefen.model;

import java.io.Serializable;

public class TelrefenProvisioningRequest implements Serializable {

	private static final long serialVersionUID = -877543561404562257L;
	private String transactionId;
	private String customerNum;
	private String contentId;
	private String dealerNum;
	private String umbTrxId;

	/**
	 * Leaves every field null; the setters fill them afterwards.
	 */
	public TelrefenProvisioningRequest() {

	}

	/**
	 * Sets only transactionId; the other four fields stay null until their setters are called.
	 */
	public TelrefenProvisioningRequest(String transactionId) {
		this.transactionId = transactionId;
	}

	/**
	 * Assigns all five fields in parameter order without checking them, so nulls are kept as
	 * given.
	 */
	public TelrefenProvisioningRequest(String transactionId, String customerNum, String contentId, String dealerNum, String umbTrxId) {
		this.transactionId = transactionId;
		this.customerNum = customerNum;
		this.contentId = contentId;
		this.dealerNum = dealerNum;
		this.umbTrxId = umbTrxId;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public String getCustomerNum() {
		return customerNum;
	}

	public void setCustomerNum(String customerNum) {
		this.customerNum = customerNum;
	}

	public String getContentId() {
		return contentId;
	}

	public void setContentId(String contentId) {
		this.contentId = contentId;
	}

	public String getDealerNum() {
		return dealerNum;
	}

	public void setDealerNum(String dealerNum) {
		this.dealerNum = dealerNum;
	}

	public String getUmbTrxId() {
		return umbTrxId;
	}

	public void setUmbTrxId(String umbTrxId) {
		this.umbTrxId = umbTrxId;
	}

	@Override
	public String toString() {
		// Each value is wrapped in single quotes, so a null field prints as 'null'.
		return "TelrefenProvisioningRequest{" +
				"transactionId='" + transactionId + '\'' +
				", customerNum='" + customerNum + '\'' +
				", contentId='" + contentId + '\'' +
				", dealerNum='" + dealerNum + '\'' +
				", umbTrxId='" + umbTrxId + '\'' +
				'}';
	}
}
