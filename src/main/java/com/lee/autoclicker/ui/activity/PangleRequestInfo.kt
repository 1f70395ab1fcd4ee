/*
 * Fixed mediation splash request for the "pangle" network, used by SplashActivity's ad slot.
 */
package com.lee.autoclicker.ui.activity

import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo

class PangleRequestInfo() : MediationSplashRequestInfo("pangle", "YOUR_PANGLE_SLOT_ID", "YOUR_PANGLE_APP_ID", "")
