/*
 * Wraps a single text field, textContent, as a serializable response.
 */
package com.jalvilia.net.response;

import java.io.Serializable;

public class DescriptionEventResp implements Serializable {
    public String textContent;
}
