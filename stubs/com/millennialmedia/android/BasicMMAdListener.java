/* Stand-in for Millennial Media's ad SDK (not served here). */
package com.millennialmedia.android;

public class BasicMMAdListener {
	public void MMAdFailed(MMAdView view) {}

	public void MMAdReturned(MMAdView view) {}
}
