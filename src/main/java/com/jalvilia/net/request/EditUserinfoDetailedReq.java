/*
 * Request for method EditUserinfoDetailed, version 1.0, carrying sex and birthday as strings. The
 * annotations on the fields, constructor, getters and setters all mark either value as possibly
 * null, so readers of the getters must handle a missing value.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

import org.jetbrains.annotations.Nullable;

public final class EditUserinfoDetailedReq extends BaseRequest {

    @Nullable
    private String sex;

    @Nullable
    private String birthday;

    public EditUserinfoDetailedReq(@Nullable String sex, @Nullable String birthday) {
        super("EditUserinfoDetailed", "1.0");
        this.sex = sex;
        this.birthday = birthday;
    }


    @Nullable
    public final String getBirthday() {
        return birthday;
    }

    @Nullable
    public final String getSex() {
        return sex;
    }

    public final void setBirthday(@Nullable String birthday) {
        this.birthday = birthday;
    }

    public final void setSex(@Nullable String sex) {
        this.sex = sex;
    }

}
