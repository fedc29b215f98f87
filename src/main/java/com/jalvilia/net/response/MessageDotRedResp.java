/*
 * Two int indicators, one for messages and one for notices, each 0 until assigned.
 */
package com.jalvilia.net.response;

import java.io.Serializable;

/**
 * 消息红点状态
 */

public class MessageDotRedResp implements Serializable {

    public int messageDotRed;
    public int noticeDotRed;
}
