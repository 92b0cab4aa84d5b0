// Plain stand-in for the Mintegral SDK (com.mbridge.msdk), not that SDK: no registry here serves it.
// It acts as an ad network with no ad to give.
package com.mbridge.msdk.out;

/**
 * Names the placement and unit an ad event belongs to.
 */
public class MBridgeIds {

    private final String placementId;
    private final String unitId;

    public MBridgeIds(String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }
}
