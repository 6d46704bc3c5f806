package host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * WeChat's share-link check: the WeChat SDK asks WeChat's own server about a shared link, which this host
 * doesn't reach (WeChat is not rebuilt); it gets the empty answer the SDK reads when that server can't be had.
 */
@Implements(className = "com.tencent.mm.opensdk.openapi.WXAPiSecurityHelper", isInAndroidSdk = false)
public class ShadowWeChatShareCheck {
    @Implementation
    protected StringBuffer postHttpRequest(String url, String body, String contentType) {
        return new StringBuffer();
    }
}
