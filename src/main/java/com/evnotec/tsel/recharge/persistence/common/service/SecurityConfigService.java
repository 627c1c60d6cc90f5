package com.evnotec.tsel.recharge.persistence.common.service;

import java.util.Properties;

/**
 * Partners' credentials, handed in by the caller of the adapter.
 */
public interface SecurityConfigService {

    /**
     * @param partner the partner's name, such as telrefen
     * @param api the partner's API, such as prov-rbt
     * @return that API's properties, such as site-key and access-key
     */
    Properties getPartnerApiProperties(String partner, String api);
}
