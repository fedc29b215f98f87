// Stand-in for XPopup (com.lxj:xpopup, not served): the permission helper's callback type.
package com.lxj.xpopup.util;

public class XPermission {
    public interface SimpleCallback {
        void onGranted();
    }
}
