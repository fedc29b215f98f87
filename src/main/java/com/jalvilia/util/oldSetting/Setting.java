/*
 * Serializable holder that pairs a day-style flag with a list of serialized read-style payloads.
 */
package com.jalvilia.util.oldSetting;

import java.io.Serializable;
import java.util.List;

import app.config.SerializedPayload;

public class Setting implements Serializable {
    private static final long serialVersionUID = 2295691810299441757L;

    public boolean dayStyle;
    public List<SerializedPayload> readStyles;
}
