package com.midebex.app_extractor;

public final class R {
    private R() {}
}
