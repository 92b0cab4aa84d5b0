/*
 * Serves as an abstract base: each subclass implements ﻛ(ds, cp) and may hold a do_ given at
 * construction. ﾇ(ds, cp) runs ﻛ, and while the returned du's ﾇ() is another ee it continues with
 * that ee, so a chain of handlers runs in a loop rather than through nested calls. ﾇ(Object[])
 * joins values into one string using decoded markers, ﾒ() and ﾇ() read the do_, and ｋ decodes
 * constants from the static table ﾇ under a lock on c.ﻐ. The static counters ﻐ and ﾒ change as the
 * methods run and stay within 0..127.
 */
package com.ironsource.adqualitysdk.sdk.reporting;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class ee {
    private static int ﻐ = 1;
    private static int ﾒ;
    private static char[] ﾇ = {};
    private static long ｋ = 3914914099559204057L;
    private do_ ﻛ;

    public ee(do_ node) {
        ﻛ = node;
    }

    /**
     * Calls {@link #ﻛ(ds, cp)} repeatedly while the result holds another {@link ee}.
     */
    public final du ﾇ(ds input, cp sdkContext) {
        int zero = 2 % 2;
        ee current = this;
        du result;
        while (true) {
            result = current.ﻛ(input, sdkContext);
            // A null result ends the loop at once and is returned as is.
            if (result == null) {
                return result;
            }
            int next = ﻐ + 59;
            ﾒ = next % 128;
            if (next % 2 != 0) {
                boolean isHandler = result.ﾇ() instanceof ee;
                throw null;
            }
            // A result whose ﾇ() is not an ee ends the loop and is returned. Otherwise that ee
            // becomes the next handler, so a handler that returns itself keeps the loop running.
            if (!(result.ﾇ() instanceof ee)) {
                break;
            }
            int step = ﻐ + 41;
            ﾒ = step % 128;
            int parity = step % 2;
            current = (ee) result.ﾇ();
        }
        return result;
    }

    static String ﾇ(Object[] chain) {
        int zero = 2 % 2;
        final StringBuilder string = new StringBuilder();
        // An empty array gives an empty string.
        int length = chain.length;
        int index = 0;
        boolean first = true;
        while (index < length) {
            int next = ﻐ + 73;
            ﾒ = next % 128;
            if (next % 2 != 0) {
                Object object = chain[index];
                ((ee) null).super$hashCode();
                throw null;
            }
            Object object = chain[index];
            // The separator goes before every item except the first, so two items give item,
            // separator, item.
            if (!first) {
                string.append(ｋ((char) (64278 - View.MeasureSpec.getSize(0)),
                        2 - (ViewConfiguration.getTapTimeout() >> 16), View.MeasureSpec.getSize(0)).intern());
                int step = ﾒ + 9;
                ﻐ = step % 128;
                int parity = step % 2;
            }
            // Strings are wrapped between two decoded markers. Other values are appended through
            // their string form, so a null element appears as "null".
            if (object instanceof String) {
                char seed = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // elapsedRealtime counts time since boot and is positive in practice, so this
                // length argument is normally 1.
                string.append(ｋ(seed, elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1,
                        2 - View.MeasureSpec.getMode(0)).intern());
                string.append(object);
                string.append(ｋ((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                        1 - (ViewConfiguration.getKeyRepeatDelay() >> 16), Gravity.getAbsoluteGravity(0, 0) + 2)
                        .intern());
            } else {
                string.append(object);
                int step = ﾒ + 17;
                ﻐ = step % 128;
                int parity = step % 2;
            }
            index++;
            first = false;
        }
        return string.toString();
    }

    /**
     * Returns the status code of the associated node, or -1 if there is none.
     */
    public final int ﾒ() {
        int zero = 2 % 2;
        int next = ﾒ + 71;
        ﻐ = next % 128;
        if (next % 2 == 0) {
            do_ node = ﻛ;
            int crash = 29 / 0;
            if (node == null) {
                return -1;
            }
        } else if (ﻛ == null) {
            return -1;
        }
        // Reached only when the do_ is present, because the null case returned -1 above.
        int code = ﻛ.ﻛ();
        int step = ﻐ + 47;
        ﾒ = step % 128;
        if (step % 2 != 0) {
            int crash = 56 / 0;
        }
        return code;
    }

    /**
     * Returns a description of the associated node, or an empty string if there is none.
     */
    public final String ﾇ() {
        int zero = 2 % 2;
        int next = ﻐ + 75;
        ﾒ = next % 128;
        int parity = next % 2;
        if (ﻛ != null) {
            // Appends the do_ through StringBuilder.append(Object), that is, its toString, after a
            // decoded prefix.
            String description = new StringBuilder()
                    .append(ｋ((char) (26274 - KeyEvent.keyCodeFromString("")), 11 - TextUtils.getCapsMode("", 0, 0),
                            View.MeasureSpec.getSize(0) + 3).intern()).append(ﻛ).toString();
            int step = ﻐ + 45;
            ﾒ = step % 128;
            int stepParity = step % 2;
            return description;
        }
        return "";
    }

    // Decodes an obfuscated string constant.
    private static String ｋ(char seed, int length, int offset) {
        String result;
        // c's static field is the loop index, so the lock keeps concurrent decodes from
        // interfering.
        synchronized (c.ﻐ) {
            char[] chars = new char[length];
            c.ﻛ = 0;
            while (c.ﻛ < length) {
                // Each char is the table entry at index + offset, XORed with index times the
                // static key and with the seed. The long result is narrowed, so only the low 16
                // bits remain.
                chars[c.ﻛ] = (char) (int) (ﾇ[c.ﻛ + offset] ^ c.ﻛ * ｋ ^ seed);
                c.ﻛ++;
            }
            result = new String(chars);
        }
        return result;
    }

    /**
     * Returning a du whose ﾇ() is an ee hands control to that ee in the loop of ﾇ(ds, cp).
     */
    public abstract du ﻛ(ds input, cp sdkContext);

    private int super$hashCode() {
        // Gives Object's identity hash and skips any override in subclasses, because super is
        // bound here in ee.
        return super.hashCode();
    }
}
