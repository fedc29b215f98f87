/*
 * Wraps a list of card packages, each with a name, image, count, type and task id.
 */
package com.jalvilia.net.response;

import java.io.Serializable;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CountAllTaskCardResp implements Serializable {

    public List<CardPackage> list;

    public class CardPackage implements Serializable , MultiItemEntity {
        public String cardName;
        public String itemImage;
        public int count;
        public int cardType;
        public String taskId;

        /**
         * Always 0, so a multi-item adapter gives every package the same view type.
         */
        @Override
        public int getItemType() {
            return 0;
        }
    }
}
