package com.jalraren.brnovelas.ui.monetization.enums;

public enum AdVersion {
    V1,
    V2,
    V3,
    V4,
    V2_FORCED,
    V3_FORCED,
    ;
    /**
     * Matches by enum name, ignoring case. An unknown or null name throws instead of falling back
     * to a default.
     */
    public static AdVersion from(String version) {
        for (AdVersion adVersion : AdVersion.values()) {
            if (adVersion.name().equalsIgnoreCase(version)) {
                return adVersion;
            }
        }
        throw new RuntimeException("Version no implemented in AdVersion: " + version);
    }

}
