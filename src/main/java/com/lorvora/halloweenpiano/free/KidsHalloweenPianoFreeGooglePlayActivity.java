package com.lorvora.halloweenpiano.free;

/**
 * KidsHalloweenPianoFreeGooglePlayActivity.java. Concrete entry activity; all behavior is
 * inherited.
 */
public class KidsHalloweenPianoFreeGooglePlayActivity extends
		PianoActivityFreeWithMarketLink {
	
}
