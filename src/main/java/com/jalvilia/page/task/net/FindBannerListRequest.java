/*
 * Banner-list request whose showPosition comes from the caller or, with the no-argument
 * constructor, is set to "mine".
 */
package com.jalvilia.page.task.net;

import com.example.mvvm.baseNet.BaseRequest;

public class FindBannerListRequest extends BaseRequest {

    private String showPosition ;


    public FindBannerListRequest() {
        super("findBannerList","1.0");
        showPosition = "mine";
    }

    public FindBannerListRequest(String showPosition) {
        super("findBannerList","1.0");
        this.showPosition = showPosition;
    }
}
