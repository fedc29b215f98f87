/*
 * Holds a point balance, its custom text and a list of Integral options, each with an amount, a
 * photo and two selection flags.
 */
package com.jalvilia.net.response;

import java.util.List;

public class PointsConfiguration {

    public List<Integral> integralsList;

    public int balance;
    public String balanceCustom;

    public static class Integral {
        public int integrals;
        public String photo;
        public boolean hasSelect;
        public boolean canSelect;
    }
}
