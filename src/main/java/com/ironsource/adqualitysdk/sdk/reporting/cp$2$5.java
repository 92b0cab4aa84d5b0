/*
 * Captures a name, a flag and a list together with its cp$2 outer. When ﻐ runs it forwards them to
 * cp.access$14800 on the outer's enclosing cp, always with false as the third argument.
 */
package com.ironsource.adqualitysdk.sdk.reporting;

import java.util.List;

final class cp$2$5 extends im_2 {
    private cp$2 ﾒ;
    private String ﾇ;
    private boolean ﻛ;
    private List ﻐ;

    cp$2$5(cp$2 outer, String name, boolean withPermission, List listeners) {
        super();
        ﾒ = outer;
        ﾇ = name;
        ﻛ = withPermission;
        ﻐ = listeners;
    }

    @Override
    public final void ﻐ() {
        cp.access$14800(ﾒ.this$0, ﾇ, false, ﻛ, ﻐ);
    }
}
