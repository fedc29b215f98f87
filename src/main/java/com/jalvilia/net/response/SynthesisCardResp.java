/*
 * Describes a card synthesis result: the combined card name, a type, a card code and user cards
 * grouped as a list of lists.
 */
package com.jalvilia.net.response;

import java.io.Serializable;
import java.util.List;

public class SynthesisCardResp implements Serializable {
    public String concatCardName;
    public String type;

    public String cardCode;

    public List<List<UserCard>> userCardList;


}
