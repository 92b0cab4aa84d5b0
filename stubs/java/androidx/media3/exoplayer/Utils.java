// Plain stand-in, not part of media3: the app calls a class of this name (new Utils().a(url)) that
// decodes its hidden strings, and nothing served here provides it. No decoder is written: a(String)
// hands its argument back unchanged.
package androidx.media3.exoplayer;

public class Utils {

    public String a(String value) {
        return value;
    }
}
