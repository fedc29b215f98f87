package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * Parameterless request for novelRankingMemberV2; the V2 is part of the name, while the version
 * stays 1.0.
 */
public final class NovelRankingMemberReq extends BaseRequest {
    public NovelRankingMemberReq() {
        super("novelRankingMemberV2","1.0");
    }
}
