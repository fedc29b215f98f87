/*
 * Reply holding one readingMemberId, the id other read-challenge requests take.
 */
package com.jalvilia.page.task.net;

public class JoinReadChallengeResp {




    public String readingMemberId;
}
