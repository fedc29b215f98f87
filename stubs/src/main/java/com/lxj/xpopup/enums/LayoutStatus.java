// Stand-in for XPopup (com.lxj:xpopup, not served): the state of a drag layout.
package com.lxj.xpopup.enums;

public enum LayoutStatus {
    Opening, Close
}
