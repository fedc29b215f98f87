// Stand-in for a dynamic ad-view node of the Pangle SDK (not served), as read by the tree's
// com.bytedance.sdk.component.adexpress.dynamic.dynamicview helpers: nc() gives the node's values and
// Sg() their type name. No Pangle ad is ever loaded here, so no node is built from ad data.
package com.bytedance.sdk.component.adexpress.dynamic.AlY;

public class qsH {
    private final String type;
    private final qsH values;

    public qsH(String type, qsH values) {
        this.type = type;
        this.values = values;
    }

    public qsH nc() {
        return values;
    }

    public String Sg() {
        return type;
    }
}
