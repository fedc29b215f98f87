package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class IssueCardRequest  extends BaseRequest {

public String issueType; //:N  发现类型 1:新人福利

/**
 * Defaults to "1" (ordinary ad); the constructor never changes it.
 */
public String advertiseType = "1";//否  展示类型 1普通广告(现金) 2点券广告

public IssueCardRequest(String issueType) {
        super("issueCard","1.0");
        this.issueType = issueType;
        }
}
