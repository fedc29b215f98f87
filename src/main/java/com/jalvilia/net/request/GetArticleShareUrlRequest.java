/*
 * Request for method GetArticleShareUrl, version 1.0, describing which article a user shares, from
 * where and in what form. Every field except devicecode comes from the constructor argument of the
 * same name.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public class GetArticleShareUrlRequest extends BaseRequest {
    private String userid;
    private String articleid;
    private String devicecode;
    private String source;
    private String appversion;
    private String state;
    private String sharecontenttype;
    private String shareorigin;


    public GetArticleShareUrlRequest(String userid, String articleid, String source, String appversion, String state, String sharecontenttype, String shareorigin) {
        super("GetArticleShareUrl", "1.0");
        this.userid = userid;
        this.articleid = articleid;
        // No constructor parameter feeds this field, so every instance sends "1" as its device
        // code.
        this.devicecode = "1";
        this.source = source;
        this.appversion = appversion;
        this.state = state;
        this.sharecontenttype = sharecontenttype;
        this.shareorigin = shareorigin;
    }

    /**
     * Lists each field in declaration order, then appends the base class's toString after the
     * closing brace.
     */
    @Override
    public String toString() {
        return "GetArticleShareUrlRequest{" +
                "userid='" + userid + '\'' +
                ", articleid='" + articleid + '\'' +
                ", devicecode='" + devicecode + '\'' +
                ", source='" + source + '\'' +
                ", appversion='" + appversion + '\'' +
                ", state='" + state + '\'' +
                ", sharecontenttype='" + sharecontenttype + '\'' +
                ", shareorigin='" + shareorigin + '\'' +
                "} " + super.toString();
    }
}
