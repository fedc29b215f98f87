/*
 * Serializable card record with code, name, title, photo and date strings and the long id of its
 * novel.
 */
package com.jalvilia.page.read.entity;

import java.io.Serializable;

public class IssueCardItem implements Serializable {

    public String cardCode;
    public String cardName;
    public String cardTitle;
    public String photo;
    public long novelId;
    public String cardDate;
}
