/*
 * Turns an ISAdQualitySegment into a JSON object and passes it, with a key string, to ah.ﻛ on the
 * ah given to the constructor. ｋ picks one of two key offsets from a shared counter. ﻐ builds the
 * JSON from the segment's custom data and adds each standard attribute only when it is set. Keys
 * come from the decoding helper, which uses shared static state and so runs under a lock. The
 * static counters ｋ and ﾒ are updated in turn by these methods and stay within 0..127.
 */
package com.ironsource.adqualitysdk.sdk.reporting;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

import org.json.JSONException;
import org.json.JSONObject;

public final class an {
    private static long ﻛ = 7438855818920780276L;
    private static int ｋ = 1;
    private static int ﾒ;
    private final ah ﻐ;

    public an(ah eventSender) {
        ﻐ = eventSender;
    }

    public final void ｋ(ISAdQualitySegment segment) {
        int zero = 2 % 2;
        // Its parity picks the branch, e.g. ｋ = 1 gives 90, which is even, so the else branch runs
        // and ﾒ becomes 90.
        int next = ｋ + 89;
        ﾒ = next % 128;
        ah target;
        String key;
        if (next % 2 != 0) {
            target = ﻐ;
            // getPackedPositionForChild sets the top bit for child positions, so the value is
            // negative and the offset becomes -1 * -1 = 1.
            long packedPosition = ExpandableListView.getPackedPositionForChild(1, 1);
            key = ﻛ("",
                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) * -1);
        } else {
            target = ﻐ;
            // This value is also negative, so the offset is -1 - (-1) = 0.
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            key = ﻛ("",
                    -1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
        }
        target.ﻛ(key.intern(), ﻐ(segment));
    }

    private static JSONObject ﻐ(ISAdQualitySegment segment) {
        int zero = 2 % 2;
        // Starts from the segment's custom data, so a standard attribute put below replaces a
        // custom entry with an equal key.
        JSONObject json = new JSONObject(segment.getCustomData());
        try {
            if (!TextUtils.isEmpty(segment.getName())) {
                int next = ﾒ + 121;
                ｋ = next % 128;
                int parity = next % 2;
                json.put(ﻛ("", View.MeasureSpec.getSize(0)).intern(), segment.getName());
            }
            // -1 marks an unset age, just as -1 does for level, -1.0 for the purchase total, 0 for
            // the creation date and null for the paying flag.
            if (segment.getAge() != -1) {
                json.put(ﻛ("", Color.blue(0)).intern(), segment.getAge());
            }
            if (!TextUtils.isEmpty(segment.getGender())) {
                json.put(ﻛ("", ViewConfiguration.getLongPressTimeout() >> 16).intern(), segment.getGender());
            }
            if (segment.getLevel() != -1) {
                int next = ﾒ + 93;
                ｋ = next % 128;
                int parity = next % 2;
                json.put(ﻛ("", View.getDefaultSize(0, 0)).intern(), segment.getLevel());
            }
            if (segment.getIsPaying() != null) {
                json.put(ﻛ("", TextUtils.getTrimmedLength("")).intern(), segment.getIsPaying().get());
            }
            if (segment.getInAppPurchasesTotal() != -1.0) {
                json.put(ﻛ("", TextUtils.lastIndexOf("", '0', 0) + 1).intern(), segment.getInAppPurchasesTotal());
            }
            if (segment.getUserCreationDate() != 0L) {
                int next = ｋ + 27;
                ﾒ = next % 128;
                json.put(next % 2 != 0
                        ? ﻛ("", ViewConfiguration.getJumpTapTimeout() - 61).intern()
                        : ﻛ("", ViewConfiguration.getJumpTapTimeout() >> 16).intern(), segment.getUserCreationDate());
            }
        } catch (JSONException ignored) {
        }
        return json;
    }

    // Decodes an obfuscated string constant.
    private static String ﻛ(String encoded, int offset) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        // The loop index and scratch value live in static fields of i, so this lock keeps
        // concurrent decodes from sharing them.
        synchronized (i.ｋ) {
            char[] decoded = i.ﻐ(ﻛ, chars, offset);
            i.ﾇ = 4;
            while (i.ﾇ < decoded.length) {
                i.ﾒ = i.ﾇ - 4;
                // Each char from index 4 on is XORed with one of the first four chars, cycling by
                // index mod 4, and with (index - 4) times the static key.
                decoded[i.ﾇ] = (char) (int) (decoded[i.ﾇ] ^ decoded[i.ﾇ % 4] ^ i.ﾒ * ﻛ);
                i.ﾇ++;
            }
            // Drops the four leading mask chars, so the result is four shorter than the buffer.
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }
}
