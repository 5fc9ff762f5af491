package com.lorvora.halloweenpiano.free;

/**
 * Concrete entry activity; all behavior is
 * inherited.
 */
public class KidsHalloweenPianoFreeGooglePlayActivity extends
		PianoActivityFreeWithMarketLink {
	
}
