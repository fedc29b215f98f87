// Stand-in for a helper of XPopup (com.lxj:xpopup, not served) kept under the name its one caller (the
// popup dialog) uses: which phone maker's system the device runs. ILil lists the makers' names and
// IL1Iii() names the one this device matches.
package com.lxj.xpopup.util;

import android.os.Build;

public class IL1Iii_2 {
    public static final String[] ILil = {"vivo"};

    public static RomInfo IL1Iii() {
        RomInfo info = new RomInfo();
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        info.IL1Iii = maker;
        for (String name : ILil) {
            if (brand.contains(name) || maker.contains(name)) {
                info.IL1Iii = name;
            }
        }
        return info;
    }

    public static class RomInfo {
        /** The maker's name. */
        public String IL1Iii;
    }
}
