// Stand-in for XPopup (com.lxj:xpopup, not served): the show/dismiss animation a popup asks for.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter, TranslateAlphaFromRight
}
