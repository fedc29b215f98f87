/*
 * Represents one card in a card list, covering task, gift, item and nested user-card data plus a
 * flag for showing the card's back. The cardType set by either constructor is what getItemType
 * returns for MultiItem, so it selects the item's kind in a multi-type list.
 */
package com.jalvilia.net.response;

import java.io.Serializable;
import java.util.List;

import adapter.MultiItem;

public class WordCard implements Serializable, MultiItem {

    public int cardType;

    public String taskId;
    public String cardMode;
    public String cardCode;
    public String taskCardId;
    public int cardStatus;
    public int giftStatus;
    public String giftTime;
    public String giftUserId;
    public String giftUserName;
    public long itemId;
    public String itemImage;
    public int itemType;

    public List<List<UserCard>> userCardList;

    public String cardName;
    public boolean mIsShowBack;//是否显示卡牌背面

    public WordCard(int cardType) {
        this.cardType = cardType;
    }

    /**
     * Stores the second argument as cardName.
     */
    public WordCard(int cardType, String compoundTime) {
        this.cardType = cardType;
        this.cardName = compoundTime;
    }

    @Override
    public int getItemType() {
        return cardType;
    }
}
