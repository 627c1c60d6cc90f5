package com.evnotec.tsel.recharge.adapter.telrefen;

import com.evnotec.tsel.recharge.adapter.telrefen.model.TelrefenProvisioningRequest;
import com.evnotec.tsel.recharge.adapter.telrefen.model.TelrefenProvisioningResponse;
import com.evnotec.tsel.recharge.adapter.telrefen.model.TelrefenValidateRequest;
import com.evnotec.tsel.recharge.adapter.telrefen.model.TelrefenValidateResponse;

public interface TelrefenServiceInvoker {
    /**
     * Validate the given RBT keyword with TelrefenAPI
     *
     * @param request The validation request to send
     * @return the validation result
     * @throws TelrefenServiceException when encountered error on validation
     */
    TelrefenValidateResponse validate(TelrefenValidateRequest request) throws TelrefenServiceException;

    /**
     * This sends a provisioning request. The implementation retries only this call.
     */
    TelrefenProvisioningResponse provision(TelrefenProvisioningRequest request) throws TelrefenServiceException;

    /**
     * This queries provisioning state for a customer number and transaction id and makes a single
     * attempt.
     */
    TelrefenProvisioningResponse check(TelrefenProvisioningRequest request) throws TelrefenServiceException;
}
