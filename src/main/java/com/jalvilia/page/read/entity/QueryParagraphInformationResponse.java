/*
 * Response carrying a single int value, allowCorrection, for a queried paragraph.
 */
package com.jalvilia.page.read.entity;

import java.io.Serializable;

public class QueryParagraphInformationResponse implements Serializable {

    public int allowCorrection;
}
