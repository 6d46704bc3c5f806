/*
 * Collects app-wide constants: permission and activity request codes, tab tags and numeric codes,
 * pending-action codes, and many strings read from Android string resources through STR while the
 * class or a nested interface initializes. It also holds two helpers. StringUtil turns a string
 * into an MD5 hex digest. Device builds a device tag from a network hardware address and the
 * package name. Because those initializers call STR, AppContext.context must be set before any of
 * these constants is first read, or getResources() fails with a NullPointerException.
 */
package com.welberex.base.api;

import com.welberex.base.R;

import app.viewmodel.AppContext;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Constant {
    public static final int REQ_PERM = 0x1001;

    /**
     * Unlike the compile-time literals around it, this value is read from resources once, when
     * Constant is initialized, so a later change of locale does not refresh it.
     */
    public static final String SPLASH_PERM = STR(R.string.APP_PERM_DESC);

    public static final String EXIT_ON_DOUBLE_BACK = STR(R.string.press_to_exit);

    public static final String SPLASH_SKIP_TEXT = STR(R.string.SPLASH_SKIP);

    public static final String SPEEDTEST_TARGET = "http://files.example/speedtest/foobar";

    
    /**
     * Web page addresses; CAILING comes from resources, the other three are fixed literals.
     */
    public interface H5LINK {
        String CAILING = STR(R.string.CAILING_URL);

        /**
         * Both AI entries share one page address and differ only in the route after the fragment
         * marker.
         */
        String AI_HAND = "http://static.oxgrass.com/aiwx/#/?ADTAG=freewifi&channel=freewifi";

        String AI_FACE = "http://static.oxgrass.com/aiwx/#/pages/index/index?ADTAG=freewifi&channel=freewifi";

        String DIANXIN = "https://un.mobileppp.com/qg/hunan/unicomCard/index31_6.html?t=bqybqyjyhkzxf2&q=bqy&d=bqy";
    }

    public interface APP {
        String NAME = STR(R.string.app_name);

        String PRIVACY = STR(R.string.APP_PRIVACY);

        String AGREEMENT = STR(R.string.APP_AGREEMENT);

        String TAG_USER_INFO = "tag_user_info";

        String TAG_TAB_FEEDS = "tag_tab_feeds";

        String TAG_TAB_READ = "tag_tab_read";

        String TAG_TAB_BOOST = "tag_tab_boost";

        String TAG_TAB_WIFI = "tag_tab_freewifi";

        String TAG_TAB_ACCELERATION = "tag_tab_acceleration";

        String TAG_TAB_VIP = "tag_tab_vip";

        String TAG_TAB_PROFILE = "tag_tab_profile";

        String TAG_TAB_SPEED = "tag_tab_speed";

        int REQ_MESSAGE_CENTER = 0xe2;

        int REQ_TEST_SPEED = 0xe1;

        /**
         * 优化
         */
        int PENDING_ACTION_HW_OPT = 0x1;
        /**
         * Pending-action codes run from 0 to 3, with WIFI_BOOST as the zero value, so each of the
         * four is distinct.
         */
        int PENDING_ACTION_FREE_WIFI = 0x2;
        int PENDING_ACTION_MOBILE_CARD = 0x3;
        int PENDING_ACTION_WIFI_BOOST = 0x0;
        /**
         * 新闻列表
         */
        int TAB_FEEDS = 0x1;
        /**
         * wifi加速
         */
        int TAB_SPEED = 0x2;
        /**
         * 阅读
         */
        int TAB_READ = 0x3;
        /**
         * 免费wifi
         */
        int TAB_WIFI = 0xaa;
    }

    /**
     * SDK identifiers, all from resources except the DOUMENG address, which is a literal.
     */
    public interface SDK {
        String WECHAT_APPID = STR(R.string.WECHAT_APPID);

        String TT_APPID = STR(R.string.TT_APPID);
        String TT_SPLASH = STR(R.string.TT_SPLASH);
        String TT_NATIVE_EXPRESS = STR(R.string.TT_NATIVE_EXPRESS);
        String TT_REWARD_VIDEO = STR(R.string.TT_REWARD_VIDEO);
        String TT_INTERACTION_EXPRESS = STR(R.string.TT_INTERACTION_EXPRESS);
        String DOUMENG = "https://interaction.clotfun.online/horse?appkey=YOUR_APP_KEY&adSpaceKey=YOUR_AD_SPACE_KEY&from=H5&1=1";
        String TT_NATIVE_EXPRESS_FEEDS = STR(R.string.TT_NATIVE_EXPRESS_FEEDS);
        String GDT_APPID = STR(R.string.GDT_APPID);
        String GDT_SPLASH = STR(R.string.GDT_SPLASH);
        String GDT_NATIVE_EXPRESS = STR(R.string.GDT_NATIVE_EXPRESS);
        String GDT_REWARD_VIDEO = STR(R.string.GDT_REWARD_VIDEO);
        String GDT_INTERACTION_EXPRESS = STR(R.string.GDT_INTERACTION_EXPRESS);

        String JY_APPID = STR(R.string.JY_APPID);
        String JY_SPLASH = STR(R.string.JY_SPLASH);
        String JY_NATIVE_EXPRESS = STR(R.string.JY_NATIVE_EXPRESS);
        String JY_REWARD_VIDEO = STR(R.string.JY_REWARD_VIDEO);

        String MTA_APPID = STR(R.string.MTA_APPID);

        String TUCAO_URL = STR(R.string.TUCAO_URL);
    }

    /**
     * These three values are literals rather than resources, so they stay the same across builds
     * that swap resource files.
     */
    public interface PERF {
        String READER_APP = "68";
        String READER_APPID = "YOUR_READER_APPID";
        String READER_SECRET = "YOUR_READER_SECRET";
    }

    /**
     * Resolves a string resource id against the application context; every resource-backed field
     * here passes through it once, during initialization, and an unknown id throws
     * Resources.NotFoundException.
     */
    private static String STR(int id) {
        return AppContext.context.getResources().getString(id);
    }

    /**
     * Resource-backed pairs, each of a key name followed by the default value that goes with it.
     */
    public interface CONFIG {
        String ADW_SPLASH = Constant.STR(R.string.MTA_ADW_SPLASH);
        String ADW_SPLASH_DEFAULT_VALUE = Constant.STR(R.string.MTA_ADW_SPLASH_DEFAULT_VALUE);

        String ADW_BANNER = Constant.STR(R.string.MTA_ADW_BANNER);
        String ADW_BANNER_DEFAULT_VALUE = Constant.STR(R.string.MTA_ADW_BANNER_DEFAULT_VALUE);

        String ADR_FEEDS_DETAIL_INTERACTION = Constant.STR(R.string.MTA_ADR_FEEDS_DETAIL_INTERACTION);
        String ADR_FEEDS_DETAIL_INTERACTION_DEFAULT_VALUE = Constant.STR(R.string.MTA_ADR_FEEDS_DETAIL_INTERACTION_DEFAULT_VALUE);

        String ADR_REWARD_VIDEO = Constant.STR(R.string.MTA_ADR_REWARD_VIDEO);
        String ADR_REWARD_VIDEO_DEFAULT_VALUE = Constant.STR(R.string.MTA_ADR_REWARD_VIDEO_DEFAULT_VALUE);

        String AUDIT_MARKET = Constant.STR(R.string.MTA_AUDIT_MARKET);
        String AUDIT_MARKET_DEFAULT_VALUE = Constant.STR(R.string.MTA_AUDIT_MARKET_DEFAULT_VALUE);

        String CS_QQ = Constant.STR(R.string.MTA_CS_QQ);
        String CS_QQ_DEFAULT_VALUE = Constant.STR(R.string.MTA_CS_QQ_DEFAULT_VALUE);
    }

    public static class StringUtil {
        /**
         * Hashes the platform-default-charset bytes of sSecret and renders every digest byte as
         * two lowercase hex digits, giving 32 characters; returns an empty string only if MD5 is
         * unavailable.
         */
        public static String getMd5Value(String sSecret) {
            try {
                MessageDigest bmd5 = MessageDigest.getInstance("MD5");
                bmd5.update(sSecret.getBytes());
                StringBuffer sb = new StringBuffer();
                byte[] digest = bmd5.digest();

                for (int i = 0; i < digest.length; i++) {
                    int bb = digest[i];
                    // Turns the signed byte into 0..255, e.g. -1 becomes 255, which
                    // Integer.toHexString gives as "ff".
                    if (bb < 0)
                        bb += 256;
                    // Pads single-digit values so each byte takes two characters, e.g. 10 gives
                    // "0a" rather than "a".
                    if (bb < 16)
                        sb.append("0");
                    sb.append(Integer.toHexString(bb));
                }
                return sb.toString();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    public static class Device {
        /**
         * Falls back to "pkg_unknown" if reading the package name throws, then hashes
         * "<mac>#<package>", so the tag is stable for a given interface address and package.
         */
        public static String getDeviceTag() {
            String packageName = "pkg_unknown";
            try {
                packageName = AppContext.context.getPackageName();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return StringUtil.getMd5Value(Device.getMacAddress() + "#" + packageName);
        }

        /**
         * Tries eth1, then wlan0, and renders the hardware address as uppercase colon-separated
         * hex, e.g. bytes {0x0A, 0xFF} give "0A:FF"; the fixed fallback address is returned when
         * neither interface exists, the address is null, or a SocketException occurs.
         */
        public static String getMacAddress() {
            StringBuffer buf = new StringBuffer();
            try {
                NetworkInterface networkInterface = NetworkInterface.getByName("eth1");
                if (networkInterface == null) {
                    networkInterface = NetworkInterface.getByName("wlan0");
                }
                if (networkInterface == null) {
                    return "02:00:00:00:00:02";
                }
                byte[] buff = networkInterface.getHardwareAddress();
                if (buff == null) {
                    return "02:00:00:00:00:02";
                }
                for (byte b : buff) {
                    // %02X on a negative byte adds 256 first, so -1 prints as "FF".
                    buf.append(String.format("%02X:", b));
                }
                // Drops the trailing colon; the length check keeps a zero-length address from
                // failing here, and such an address yields an empty string.
                if (buf.length() > 0) {
                    buf.deleteCharAt(buf.length() - 1);
                }
                return buf.toString();
            } catch (SocketException e) {
                e.printStackTrace();
            }
            return "02:00:00:00:00:02";
        }
    }

}
