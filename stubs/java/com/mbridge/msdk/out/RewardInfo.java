// Plain stand-in for the Mintegral SDK (com.mbridge.msdk), not that SDK: no registry here serves it.
// It acts as an ad network with no ad to give.
package com.mbridge.msdk.out;

/**
 * Reward details passed when an ad closes. No ad is ever shown here, so none is ever made, and the
 * callers read nothing from it.
 */
public class RewardInfo {
}
