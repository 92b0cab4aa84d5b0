/*
 * Holds an im_2 given at construction and passes it to p.ﻐ when ﻐ runs.
 */
package com.ironsource.adqualitysdk.sdk.reporting;

final class cp$10 extends iu {
    private im_2 ｋ;

    cp$10(im_2 task) {
        super();
        ｋ = task;
    }

    @Override
    public final void ﻐ() {
        p.ﻐ(ｋ);
    }
}
