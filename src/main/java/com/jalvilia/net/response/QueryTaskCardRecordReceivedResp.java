/*
 * Holds received and sent card text, an end time as a long, and the list of WordCard entries.
 */
package com.jalvilia.net.response;

import java.io.Serializable;
import java.util.List;

public class QueryTaskCardRecordReceivedResp implements Serializable {

    public String cardReceived;
    public String cardSend;
    public long endTime;
    public List<WordCard> cardList;

}
