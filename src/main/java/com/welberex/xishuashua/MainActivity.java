/*
 * Hosts the two-page main screen (a game list and a mine page in a ViewPager) and drives WeChat
 * sign-in. initExtras uses the binding that createBinding builds: it asks for storage and
 * activity-recognition permissions, registers a private receiver for the login broadcast, starts
 * the game SDK, and wires the tab bar and login panel. WechatLoginReceiver turns a received auth
 * code plus device details into a token request, and LoginObserver handles the result.
 * registerWechatLogin sends the auth request to WeChat. Login state is read from the stored
 * "userInfo" object, and an UnLoginMessage on EventBus makes the screen read it again.
 */
package com.welberex.xishuashua;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.hello.demosdk.InitFinishListener;
import com.hello.demosdk.ZLHSDK;
import com.hello.demosdk.model.GameConfig;
import com.hello.demosdk.utils.DeviceUtil;
import com.welberex.xishuashua.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welberex.base.api.API;
import com.welberex.base.api.RetrofitService;
import com.welberex.base.api.bean.LoginBean;
import com.welberex.xishuashua.model.UnLoginMessage;

import support.outline.text.builder.LogBuilder;
import app.util.AppUtils;
import app.ui.common.PermissionRequestListener;
import app.ui.common.FinishActivityListener;
import app.ui.common.ActivityHolder;
import app.feedback.MainActionClickListener;
import app.feedback.MainFeedClickListener;
import app.feedback.MainFeedAltClickListener;
import app.feedback.MainLoginClickListener;
import app.feedback.MainPlayClickListener;
import app.feedback.MainCheckboxToggleListener;
import app.feedback.MainNoOpClickListener;
import app.feedback.MainSelectTabOneListener;
import app.feedback.MainSelectTabZeroListener;
import app.feedback.MainHideListener;
import app.feedback.LoginObserver;
import d.q.b.game.GameListFragment;
import app.ui.fragment.MainTabFragment;
import app.feeds.news.MineFragment;
import ui.adapter.FragmentAdapter;
import app.ui.binding.DetailPageBinding;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
  /**
   * Adapter over fragments; it is built once in initExtras and installed on viewPager.
   */
  public FragmentAdapter pagerAdapter;
  /**
   * Pages in tab order: index 0 is the GameListFragment and index 1 is the MineFragment. The SDK
   * callback, the page listener and unLogin all cast by these indexes, so reordering the list
   * breaks them.
   */
  public List<Fragment> fragments;

  /**
   * Static, so each call to registerWechatLogin replaces the API object for the whole process.
   */
  public static IWXAPI wxApi;
  public ViewPager viewPager;
  /**
   * Kept so onDestroy can unregister the same receiver instance that was registered.
   */
  public WechatLoginReceiver loginReceiver;

  /**
   * Last auth code taken from the login broadcast. Every broadcast overwrites it, and a broadcast
   * without the "code" extra sets it to null.
   */
  public String wxAuthCode;

  @Override
  public void initExtras(Bundle bundle) {
    // Sets AppUtils.preferences only if nothing has set it yet, so an existing instance is reused.
    if (AppUtils.preferences == null) {
      AppUtils.preferences = PreferenceManager.getDefaultSharedPreferences(this);
    }

    ActivityHolder holder = new ActivityHolder(this);
    String appName = this.getResources().getString(R.string.app_name);
    ArrayList<String> permissionNames = new ArrayList();
    ArrayList<String> permissions = new ArrayList();
    // Each check adds a missing permission to permissions and, through the 0/1 flag in granted,
    // its display label to permissionNames, so both lists stay in the same order.
    int granted = ContextCompat.checkSelfPermission(holder.activity, "android.permission.WRITE_EXTERNAL_STORAGE");
    if (granted != PackageManager.PERMISSION_GRANTED) {
      permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
      granted = 0;
    } else {
      granted = 1;
    }

    if (granted == 0) {
      permissionNames.add("存储");
    }

    granted = ContextCompat.checkSelfPermission(holder.activity, "android.permission.ACTIVITY_RECOGNITION");
    if (granted != PackageManager.PERMISSION_GRANTED) {
      permissions.add("android.permission.ACTIVITY_RECOGNITION");
      granted = 0;
    } else {
      granted = 1;
    }

    if (granted == 0) {
      permissionNames.add("运动步数");
    }

    // When nothing is missing, no dialog is shown and no request is made. For example, if only
    // activity recognition is denied, each list holds one entry.
    if (permissionNames.size() > 0) {
      String message = LogBuilder.start("我们需要您授予 ").append(permissionNames.get(0)).toString();

      // Joins the remaining labels with ", ", so two missing permissions give the first label, a
      // comma and the second label.
      for (int index = 1; index < permissionNames.size(); ++index) {
        message = LogBuilder.join(message, ", ").append(permissionNames.get(index)).toString();
      }

      message = LogBuilder.format(message, "权限，以保证", appName, "功能正常运行。");
      // If the system would not show a rationale for the first missing permission, the app shows
      // its own dialog. Confirming requests the whole list via PermissionRequestListener, and
      // cancelling goes to FinishActivityListener. Otherwise the permissions are requested
      // directly with request code 124.
      if (!holder.activity.shouldShowRequestPermissionRationale(permissions.get(0))) {
        PermissionRequestListener positiveListener = new PermissionRequestListener(holder, permissions);
        FinishActivityListener negativeListener = new FinishActivityListener(holder);
        (new AlertDialog.Builder(holder.activity)).setMessage(message).setPositiveButton("确定", positiveListener).setNegativeButton("取消", negativeListener).create().show();
      } else {
        holder.activity.requestPermissions(permissions.toArray(new String[permissions.size()]), 124);
      }
    }

    WechatLoginReceiver receiver = new WechatLoginReceiver();
    this.loginReceiver = receiver;
    // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts from this app, and the sender must
    // use this exact action string.
    IntentFilter filter = new IntentFilter("com.welberex.xishuashua.wx.login");
    ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    // The callback may run before fragments is assigned below, so the null check skips the refresh
    // while the list does not exist yet. On failure nothing is stored.
    ZLHSDK.initSdk(this, "YOUR_ZLH_SDK_KEY", new InitFinishListener() {
      @Override
      public void InitFinish(boolean success, List<GameConfig> configs) {
        if (success) {
          MyApplication.getInstance().gameConfigs = configs;
          if (MainActivity.this.fragments != null) {
            ((GameListFragment)MainActivity.this.fragments.get(0)).refreshGames();
          }

        }
      }
    });
    this.viewPager = ((DetailPageBinding)this.binding).contentPager;
    this.fragments = new ArrayList();
    new MainTabFragment();
    GameListFragment gameListFragment = new GameListFragment();
    MineFragment mineFragment = new MineFragment();
    this.fragments.add(gameListFragment);
    this.fragments.add(mineFragment);
    FragmentManager fragmentManager = this.getSupportFragmentManager();
    this.pagerAdapter = new FragmentAdapter(fragmentManager, this.fragments);
    // A limit of 1 keeps the current page's neighbour alive, and with two pages that is both
    // fragments.
    this.viewPager.setOffscreenPageLimit(1);
    this.viewPager.setAdapter(this.pagerAdapter);
    // This runs before the page listener is added, so this first selection of the mine tab does
    // not trigger the login-state refresh in onPageSelected.
    this.selectTab(1);
    this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int state) {
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        int currentItem = MainActivity.this.viewPager.getCurrentItem();
        // Resets every icon first, then lights only the selected tab. Page 0 also reloads the game
        // list, and page 1 refreshes the mine page from whether a "userInfo" object is stored.
        MainActivity.this.resetTabIcons();
        switch (currentItem){
          case 0:
            ((GameListFragment)MainActivity.this.fragments.get(0)).refreshGames();
            ((DetailPageBinding)MainActivity.this.binding).photoTwo.setImageResource(R.drawable.tab_games_on);
            return;
          case 1:
            ((MineFragment)MainActivity.this.fragments.get(1)).updateLoginState(AppUtils.getObject("userInfo") != null);
            ((DetailPageBinding)MainActivity.this.binding).photoThree.setImageResource(R.drawable.tab_mine_on);
            return;
        }
      }
    });
    ((DetailPageBinding)this.binding).topLayout.setOnClickListener(new MainSelectTabZeroListener(this));
    ((DetailPageBinding)this.binding).bottomLayout.setOnClickListener(new MainSelectTabOneListener(this));
    ((DetailPageBinding)this.binding).sectionTwo.setOnClickListener(new MainCheckboxToggleListener(this));
    ((DetailPageBinding)this.binding).sectionOne.setOnClickListener(new MainLoginClickListener(this));
    ((DetailPageBinding)this.binding).agreementLink.setOnClickListener(new MainFeedAltClickListener(this));
    ((DetailPageBinding)this.binding).privacyLink.setOnClickListener(new MainFeedClickListener(this));
    // Applies the current login state to the bottom entry view at start-up; unLogin repeats this
    // later.
    this.updateLoginView();
  }

  @Override
  public ViewBinding createBinding(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_main, null, false);
    // missingId always holds the ID about to be looked up, so the first null lookup falls through
    // to the throw below with that ID. For example, if tab_mine is absent, the message names
    // R.id.tab_mine.
    int missingId = R.id.agree_checkbox;
    CheckBox checkBox = (CheckBox)root.findViewById(R.id.agree_checkbox);
    if (checkBox != null) {
      missingId = R.id.tab_games;
      LinearLayout layoutOne = (LinearLayout)root.findViewById(R.id.tab_games);
      if (layoutOne != null) {
        missingId = R.id.tab_mine;
        LinearLayout layoutTwo = (LinearLayout)root.findViewById(R.id.tab_mine);
        if (layoutTwo != null) {
          missingId = R.id.tab_center;
          LinearLayout layoutThree = (LinearLayout)root.findViewById(R.id.tab_center);
          if (layoutThree != null) {
            missingId = R.id.login_panel_close;
            ImageView imageOne = (ImageView)root.findViewById(R.id.login_panel_close);
            if (imageOne != null) {
              missingId = R.id.tab_games_icon;
              ImageView imageTwo = (ImageView)root.findViewById(R.id.tab_games_icon);
              if (imageTwo != null) {
                missingId = R.id.tab_mine_icon;
                ImageView imageThree = (ImageView)root.findViewById(R.id.tab_mine_icon);
                if (imageThree != null) {
                  missingId = R.id.tab_center_icon;
                  ImageView imageFour = (ImageView)root.findViewById(R.id.tab_center_icon);
                  if (imageFour != null) {
                    missingId = R.id.main_tab_bar;
                    LinearLayout layoutFour = (LinearLayout)root.findViewById(R.id.main_tab_bar);
                    if (layoutFour != null) {
                      missingId = R.id.wechat_login_button;
                      RelativeLayout relativeOne = (RelativeLayout)root.findViewById(R.id.wechat_login_button);
                      if (relativeOne != null) {
                        missingId = R.id.agree_toggle;
                        RelativeLayout relativeTwo = (RelativeLayout)root.findViewById(R.id.agree_toggle);
                        if (relativeTwo != null) {
                          missingId = R.id.login_panel;
                          RelativeLayout relativeThree = (RelativeLayout)root.findViewById(R.id.login_panel);
                          if (relativeThree != null) {
                            missingId = R.id.agreement_link;
                            TextView textOne = (TextView)root.findViewById(R.id.agreement_link);
                            if (textOne != null) {
                              missingId = R.id.privacy_link;
                              TextView textTwo = (TextView)root.findViewById(R.id.privacy_link);
                              if (textTwo != null) {
                                missingId = R.id.mask_view;
                                View dividerOne = root.findViewById(R.id.mask_view);
                                if (dividerOne != null) {
                                  missingId = R.id.login_entry;
                                  View dividerTwo = root.findViewById(R.id.login_entry);
                                  if (dividerTwo != null) {
                                    // The pager ID comes from the reader SDK's R class, not this
                                    // app's.
                                    missingId = com.ixneren.reader17ksdk.R.id.vp_main;
                                    ViewPager pager = (ViewPager)root.findViewById(com.ixneren.reader17ksdk.R.id.vp_main);
                                    if (pager != null) {
                                      // The inflated root must be a FrameLayout, or this cast
                                      // throws ClassCastException.
                                      return new DetailPageBinding((FrameLayout)root, checkBox, layoutOne, layoutTwo, layoutThree, imageOne, imageTwo, imageThree, imageFour, layoutFour, relativeOne, relativeTwo, relativeThree, textOne, textTwo, dividerOne, dividerTwo, pager);
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Reached only when a lookup returned null; getResourceName gives the full package:type/name
    // of that ID.
    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onCreate(@Nullable Bundle bundle) {
    super.onCreate(bundle);
    // Paired with unregister in onDestroy. EventBus holds registered subscribers, so without that
    // call a destroyed activity would still receive UnLoginMessage events.
    org.greenrobot.eventbus.EventBus.getDefault().register(this);
  }

  // Receives the WeChat auth code and exchanges it for a login token when no user is logged in.
  public class WechatLoginReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      // A missing "code" extra gives null, which the emptiness check below treats like an empty
      // code.
      MainActivity.this.wxAuthCode = intent.getStringExtra("code");
      // Logs only whether a code arrived, never the code itself.
      Log.e("weixinonreceive", LogBuilder.start("onReceive: ").append(!TextUtils.isEmpty(MainActivity.this.wxAuthCode)).toString());
      LoginBean loginBean = (LoginBean)AppUtils.getObject("userInfo");
      String token;
      // A stored user with a non-empty token counts as logged in. A null user object leaves token
      // null.
      if (loginBean != null) {
        token = loginBean.token;
      } else {
        token = null;
      }

      // Nothing is sent when the code is empty or when a token already exists.
      if (!TextUtils.isEmpty(MainActivity.this.wxAuthCode)) {
        if (!TextUtils.isEmpty(token)) {
          return;
        }

        // Stays empty unless the telephony read below succeeds.
        String imei = "";
        API.LoginApi loginApi = RetrofitService.getInstance().getLoginApi();
        String authCode = MainActivity.this.wxAuthCode;
        String packageName = MainActivity.this.getPackageName();
        String versionName = "";

        try {
          // versionName stays "" if the package lookup throws.
          versionName = MainActivity.this.getPackageManager().getPackageInfo(MainActivity.this.getPackageName(), 0).versionName;
          if (TextUtils.isEmpty(versionName) || versionName.length() <= 0) {
            versionName = "";
          }
        } catch (PackageManager.NameNotFoundException e) {
          e.printStackTrace();
        }

        String model = Build.MODEL;
        String osVersion = LogBuilder.start("Android").append(Build.VERSION.RELEASE).toString();
        int sdkInt = Build.VERSION.SDK_INT;
        // TelephonyManager identifiers are read only below API 29: getImei from API 26 and
        // getDeviceId before that. Any exception, such as one from a missing permission, is
        // swallowed and imei stays empty.
        if (sdkInt < 29) {
          try {
            TelephonyManager telephonyManager = (TelephonyManager)MainActivity.this.getSystemService("phone");
            if (telephonyManager != null) {
              if (sdkInt >= 26) {
                imei = telephonyManager.getImei();
              } else {
                imei = telephonyManager.getDeviceId();
              }
            }
          } catch (Exception e) {
          }
        }

        // deviceId is generated once and cached in the "device_info" preferences, so later logins
        // send the same value. Dashes become "Z", so "1234-5678" is stored as "1234Z5678".
        SharedPreferences devicePrefs = MainActivity.this.getSharedPreferences("device_info", 0);
        String deviceId = devicePrefs.getString("device_id", (String)null);

        try {
          if (TextUtils.isEmpty(deviceId)) {
            if (TextUtils.isEmpty(deviceId)) {
              deviceId = DeviceUtil.buildDeviceUUID(MainActivity.this);
            }

            deviceId = deviceId.replaceAll("-", "Z");
            devicePrefs.edit().putString("device_id", deviceId).apply();
          }
        } catch (Exception e) {
          // If generating or saving failed, this generates an ID only when none was obtained,
          // replaces dashes again and saves it through LogBuilder.saveString.
          e.printStackTrace();
          deviceId = (TextUtils.isEmpty(deviceId) ? DeviceUtil.buildDeviceUUID(MainActivity.this) : deviceId).replaceAll("-", "Z");
          LogBuilder.saveString(devicePrefs, "device_id", deviceId);
        }

        StringBuffer macBuffer = new StringBuffer();
        String macAddress;
        try {
          // Prefers the eth1 interface and falls back to wlan0.
          NetworkInterface networkInterface = NetworkInterface.getByName("eth1");
          if (networkInterface == null) {
            networkInterface = NetworkInterface.getByName("wlan0");
          }

          if (networkInterface != null) {
            byte[] hardwareAddress = networkInterface.getHardwareAddress();
            if (hardwareAddress != null) {
              int length = hardwareAddress.length;

              // Each byte becomes two uppercase hex digits and a colon, and the last colon is then
              // removed, so bytes 0x0A and 0xFF give "0A:FF".
              for(int index = 0; index < length; ++index) {
                macBuffer.append(String.format("%02X:", hardwareAddress[index]));
              }

              if (macBuffer.length() > 0) {
                macBuffer.deleteCharAt(macBuffer.length() - 1);
              }
            }

            // An interface with no hardware address yields an empty string here.
            macAddress = macBuffer.toString();
          } else {
            // When neither interface exists, or a SocketException occurs, a fixed address string
            // is sent instead.
            macAddress = "02:00:00:00:00:02";
          }
        } catch (SocketException e) {
          e.printStackTrace();
          macAddress = "02:00:00:00:00:02";
        }

        // The token request runs on an IO thread, and LoginObserver receives its result on the
        // main thread.
        loginApi.LoginGetToken(authCode, packageName, 0, versionName, model, osVersion, imei, deviceId, macAddress).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LoginObserver(MainActivity.this));
      }
    }
  }

  /**
   * Asks WeChat for user-info authorization. The code does not come back here; WechatLoginReceiver
   * handles a broadcast carrying the "code" extra.
   */
  public final void registerWechatLogin() {
    wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
    wxApi.registerApp("YOUR_WECHAT_APP_ID");
    SendAuth.Req request = new SendAuth.Req();
    request.scope = "snsapi_userinfo";
    request.state = "wechat_sdk_demo_test_neng";
    // Sends the request, then hides the same three views that setLoginPanelVisible(false) hides,
    // and rebinds the click on dividerBottom to MainPlayClickListener.
    wxApi.sendReq(request);
    ((DetailPageBinding)this.binding).sectionThree.setVisibility(View.INVISIBLE);
    ((DetailPageBinding)this.binding).dividerTop.setVisibility(View.INVISIBLE);
    ((DetailPageBinding)this.binding).photoOne.setVisibility(View.INVISIBLE);
    ((DetailPageBinding)this.binding).dividerBottom.setOnClickListener(new MainPlayClickListener(this));
  }

  /**
   * Puts every tab icon in its unselected state. Callers then highlight one, so for index 0 or 1
   * only that tab looks active.
   */
  public final void resetTabIcons() {
    ((DetailPageBinding)this.binding).photoFour.setImageResource(R.drawable.tab_center);
    ((DetailPageBinding)this.binding).photoTwo.setImageResource(R.drawable.tab_games_off);
    ((DetailPageBinding)this.binding).photoThree.setImageResource(R.drawable.tab_mine_off);
  }
  /**
   * An index other than 0 or 1 leaves all icons unselected but is still passed to the pager.
   */
  public void selectTab(int index) {
    resetTabIcons();
    switch (index) {
      case 0:
        ((DetailPageBinding)MainActivity.this.binding).photoTwo.setImageResource(R.drawable.tab_games_on);
        break;
      case 1:
        ((DetailPageBinding)MainActivity.this.binding).photoThree.setImageResource(R.drawable.tab_mine_on);
        break;
    }
    viewPager.setCurrentItem(index);
  }

  /**
   * Without a stored "userInfo", the bottom entry view is shown and clicking it runs
   * MainActionClickListener. With one, the view is GONE and takes no layout space.
   */
  public void updateLoginView() {
    if (AppUtils.getObject("userInfo") == null) {
      ((DetailPageBinding)this.binding).dividerBottom.setVisibility(View.VISIBLE);
      ((DetailPageBinding)this.binding).dividerBottom.setOnClickListener(new MainActionClickListener(this));
    } else {
      ((DetailPageBinding)this.binding).dividerBottom.setVisibility(View.GONE);
    }
  }

  /**
   * Visibility values 0 and 4 are View.VISIBLE and View.INVISIBLE. Each call unchecks the
   * agreement box, so the panel always opens unchecked. The no-op listener makes dividerTop
   * clickable, so taps on it go no further. The close icon gets its listener only when the panel
   * is shown.
   */
  public void setLoginPanelVisible(boolean visible) {
    ((DetailPageBinding)this.binding).sectionThree.setVisibility(visible ? 0 : 4);
    ((DetailPageBinding)this.binding).dividerTop.setVisibility(visible ? 0 : 4);
    ((DetailPageBinding)this.binding).dividerTop.setOnClickListener(MainNoOpClickListener.INSTANCE);
    ((DetailPageBinding)this.binding).agreeCheckBox.setChecked(false);
    if (visible) {
      ((DetailPageBinding)this.binding).photoOne.setOnClickListener(new MainHideListener(this));
    }
    ((DetailPageBinding)this.binding).photoOne.setVisibility(visible ? 0 : 4);
  }

  /**
   * The empty body means a back press neither finishes the activity nor calls super.
   */
  @Override
  public void onBackPressed() {
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unregisters only if initExtras registered the receiver, because unregistering an unknown
    // receiver throws IllegalArgumentException.
    WechatLoginReceiver receiver = this.loginReceiver;
    if (receiver != null) {
      this.unregisterReceiver(receiver);
    }

    org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Replaces the stored intent so later getIntent calls see the newest one.
    this.setIntent(intent);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  /**
   * Delivered on the main thread because it touches views. It relies on fragments having been
   * built by initExtras.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void unLogin(UnLoginMessage message) {
    this.updateLoginView();
    ((MineFragment)this.fragments.get(1)).updateLoginState(AppUtils.getObject("userInfo") != null);
  }
}
