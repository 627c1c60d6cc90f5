package com.evnotec.tsel.recharge.adapter.telrefen.model;

import java.io.Serializable;

public class TelrefenValidateRequest implements Serializable {

	private static final long serialVersionUID = 3481871407382733834L;

	/**
	 * All fields are final and set only in the constructor. The constructor does not check the
	 * required values, so nulls are kept and show as 'null' in toString.
	 */
	private final String dealerNumber; //: Req: an existing Tsel Simpati dealer number
	private final String trxId; //: Req: any string for tracing purposes
	private final String rbtAlias; //: Req: the alias of an RBT as it has been assigned by the 3rd party
	private final String umbTrxId; //: Req: any string for tracing purposes

	public TelrefenValidateRequest(String dealerNumber, String trxId, String rbtAlias, String umbTrxId) {
		this.dealerNumber = dealerNumber;
		this.trxId = trxId;
		this.rbtAlias = rbtAlias;
		this.umbTrxId = umbTrxId;
	}

	public String getDealerNumber() {
		return dealerNumber;
	}

	public String getTrxId() {
		return trxId;
	}

	public String getRbtAlias() {
		return rbtAlias;
	}

	public String getUmbTrxId() {
		return umbTrxId;
	}

	@Override
	public String toString() {
		return "TelrefenValidateRequest{" +
				"dealerNumber='" + dealerNumber + '\'' +
				", trxId='" + trxId + '\'' +
				", rbtAlias='" + rbtAlias + '\'' +
				", umbTrxId='" + umbTrxId + '\'' +
				'}';
	}
}
