/*
 * ﻐ reads a message, a throwable and optional extra arguments from a list and builds a tag from
 * the context's ﻏ() value, a decoded separator and the message's hash. It hands all of these to
 * kd.ﻛ and always returns null. The private ﻐ overload decodes constants using static fields of f
 * under a lock. The static counters ｋ and ﾒ change as branches are taken and stay within 0..127.
 */
package com.ironsource.adqualitysdk.sdk.reporting;

import android.view.Gravity;
import android.view.KeyEvent;

import java.util.List;

import org.json.JSONObject;

public final class cr extends da {
    private static long ﻐ;
    private static char ﻛ = '\u185f';
    private static int ｋ = 1;
    private static int ﾇ;
    private static int ﾒ;

    public static Object ﻐ(cp ctx, List<Object> args) {
        int zero = 2 % 2;
        final String message = ﾇ(args, 0, String.class);
        // The tag ends with the message's hashCode in hex, e.g. "abc" hashes to 96354 and gives
        // "17862". A null message throws NullPointerException here.
        final String tag = new StringBuilder().append(ctx.ﻏ())
                .append(ﻐ("", (char) (56412 - (KeyEvent.getMaxKeyCode() >> 16)), "",
                        Gravity.getAbsoluteGravity(0, 0) - 333687130, "\0\0\0\0").intern())
                .append(Integer.toHexString(message.hashCode())).toString();
        final Throwable error = ﾇ(args, 1, Throwable.class);
        // Depending on the ﾒ checks, index 2 holds either a JSONObject, optionally followed by a
        // Boolean at index 3, or a Boolean alone. Anything else leaves the payload null and the
        // flag false.
        if (args.size() > 2) {
            final JSONObject payload;
            final boolean reportStoredFiles;
            if (ﾒ(args, 2, JSONObject.class)) {
                payload = ﾇ(args, 2, JSONObject.class);
                if (args.size() > 3 && ﾒ(args, 3, Boolean.class)) {
                    int next = ｋ + 55;
                    ﾒ = next % 128;
                    reportStoredFiles = (Boolean) (next % 2 != 0 ? ﾇ(args, 2, Boolean.class) : ﾇ(args, 3, Boolean.class));
                } else {
                    reportStoredFiles = false;
                }
            } else if (ﾒ(args, 2, Boolean.class)) {
                int next = ﾒ + 49;
                ｋ = next % 128;
                int parity = next % 2;
                reportStoredFiles = ﾇ(args, 2, Boolean.class).booleanValue();
                payload = null;
            } else {
                payload = null;
                reportStoredFiles = false;
            }
            kd.ﻛ(ctx.ﻏ(), message, tag, error, payload, reportStoredFiles);
        } else {
            // With two or fewer arguments, a null payload and a false flag are passed.
            kd.ﻛ(ctx.ﻏ(), message, tag, error, null, false);
        }

        return null;
    }

    // Decodes an obfuscated string constant.
    private static String ﻐ(String key, char seed, String data, int shift, String state) {
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        String result;
        // f's static fields serve as the loop index and scratch value, so the lock keeps
        // concurrent decodes apart.
        synchronized (f.ﻛ) {
            // Works on clones, so the arrays built from the arguments are left unchanged.
            char[] keyCopy = keyChars.clone();
            char[] stateCopy = stateChars.clone();
            // The seed alters only the first key char, and shift alters only the third state char,
            // both before the loop.
            keyCopy[0] = (char) (seed ^ keyCopy[0]);
            stateCopy[2] += (char) shift;
            int length = dataChars.length;
            char[] out = new char[length];
            f.ﾒ = 0;
            while (f.ﾒ < length) {
                int sourceIndex = (f.ﾒ + 2) % 4;
                int targetIndex = (f.ﾒ + 3) % 4;
                // The new key char at (i+3) mod 4 is (key[i mod 4] * 32718 + state[(i+2) mod 4])
                // mod 65535, e.g. key 3 and state 5 give 98159, which becomes 32624. The state
                // char at the same slot gets the quotient of the sum formed with key[(i+3) mod 4].
                f.ﻐ = (char) ((keyCopy[f.ﾒ % 4] * 32718 + stateCopy[sourceIndex]) % 65535);
                stateCopy[targetIndex] = (char) ((keyCopy[targetIndex] * 32718 + stateCopy[sourceIndex]) / 65535);
                keyCopy[targetIndex] = f.ﻐ;
                int position = f.ﾒ;
                char dataChar = dataChars[f.ﾒ];
                // Each output char is the updated key char XORed with the data char and the static
                // values ﻐ, ﾇ and ﻛ. The output length equals the data length.
                out[position] = (char) (int) (keyCopy[targetIndex] ^ dataChar ^ ﻐ ^ ﾇ ^ ﻛ);
                f.ﾒ++;
            }
            result = new String(out);
        }
        return result;
    }
}
