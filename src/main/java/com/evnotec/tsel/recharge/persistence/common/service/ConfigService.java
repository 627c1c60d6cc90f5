package com.evnotec.tsel.recharge.persistence.common.service;

import com.evnotec.tsel.recharge.persistence.common.model.Config;

/**
 * Settings store of the recharge system, handed in by the caller of the adapter.
 */
public interface ConfigService {

    /**
     * @param key the setting's name, such as fer.adapter.telrefen.timeout.retry
     * @return the setting stored under that key
     */
    Config getConfig(String key);
}
