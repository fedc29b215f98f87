/*
 * Plain carrier of a card count and a long poprate value, both public fields.
 */
package com.jalvilia.net.response;

import java.io.Serializable;

public class QueryTaskCardNumResponse implements Serializable {

    public int cardCount;

    public long poprate;
}
