// Stand-in for XPopup (com.lxj:xpopup, not served): on which side of its target an attached popup shows.
package com.lxj.xpopup.enums;

public enum PopupPosition {
}
