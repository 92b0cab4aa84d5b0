// Plain stand-in for the Unity Ads SDK (com.unity3d.ads:unity-ads), not that SDK: no registry here
// serves it. It acts as an ad network with no ad to give.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {

    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
