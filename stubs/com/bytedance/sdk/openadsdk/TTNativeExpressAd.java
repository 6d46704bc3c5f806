// Stand-in for the Pangle ad SDK's TTNativeExpressAd (not served by any registry): a feed ad. This build loads
// no ads, so no feed item is ever one.
package com.bytedance.sdk.openadsdk;

public interface TTNativeExpressAd {
}
