package com.evnotec.tsel.recharge.persistence.common.model;

import java.io.Serializable;

/**
 * One setting as ConfigService returns it. The value is kept as text; readers parse it.
 */
public class Config implements Serializable {

    private static final long serialVersionUID = 2093385123370531817L;
    private final String value;

    public Config(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
