package com.jalraren.brnovelas.ui.monetization.plataforms.banner.impl;

import com.jalraren.brnovelas.ui.monetization.plataforms.banner.IBannerView;

/**
 * Inherits every default: showAd does nothing and isLoaded stays false.
 */
public class DebugBannerView implements IBannerView {
}
