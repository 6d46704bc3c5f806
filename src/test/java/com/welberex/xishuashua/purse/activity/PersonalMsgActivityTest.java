/*
 * Signs in a new user, opens personal info and waits for the profile to fill the name field. Each
 * change is then checked against the server's profile, read directly through the purse API.
 * Renaming by Enter saves the trimmed name and shows one success toast per Enter, even though both
 * key events are sent. A picked image becomes the avatar on the server and in the stored user.
 * Binding WeChat marks the account bound, and the label shows it after the screen resumes.
 */
package com.welberex.xishuashua.purse.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import com.welberex.base.api.RetrofitService;
import com.welberex.base.api.bean.LoginBean;
import com.welberex.base.api.bean.PersonalBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.UUID;

import app.ui.binding.SearchFormBinding;
import app.util.AppUtils;
import host.MainLooper;
import host.WeChatDevice;
import picker.ImagePicker;
import wechat.WeChatApp;

/** Personal info: the profile as the server keeps it; renaming, a new avatar and binding WeChat land there. */
@RunWith(RobolectricTestRunner.class)
public class PersonalMsgActivityTest {
    /**
     * Kept so the binding test can pause and resume the same activity.
     */
    private ActivityController<PersonalMsgActivity> controller;
    private PersonalMsgActivity activity;
    private SearchFormBinding binding;

    @Before
    public void signIn() {
        AppUtils.preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        LoginBean user = RetrofitService.getInstance().getLoginApi().LoginGetToken("wx-" + UUID.randomUUID() + ":1",
                "com.welberex.xishuashua", 0, "1.0", "robolectric", "Android15", "", "device-1", "").blockingFirst().data;
        AppUtils.putObject("userInfo", user);
        controller = Robolectric.buildActivity(PersonalMsgActivity.class).setup();
        activity = controller.get();
        binding = (SearchFormBinding) activity.binding;
        // Text in the name field shows that the profile has loaded.
        MainLooper.idleUntil(() -> binding.searchInput.length() > 0);
    }

    private static PersonalBean profile() {
        return RetrofitService.getInstance().getPureseApi().getPersonalData().blockingFirst().data;
    }

    @Test
    public void showsTheProfileAndRenamesOncePerEnter() {
        assertEquals(((LoginBean) AppUtils.getObject("userInfo")).nickName, binding.searchInput.getText().toString());
        assertEquals("绑定账号", binding.titleText.getText().toString());

        ShadowToast.reset();
        // Surrounding spaces are sent, and the saved name has them trimmed.
        binding.searchInput.setText(" 步行者 ");
        // Both the down and up events of one Enter are dispatched; a single toast afterwards means
        // only one rename ran for them.
        binding.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        binding.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        MainLooper.idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("步行者", profile().nick_name);
        // Half a second of wall time is idled through, so a second response, if any, would have
        // shown its toast.
        long later = System.currentTimeMillis() + 500;
        MainLooper.idleUntil(() -> System.currentTimeMillis() > later);
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void aPickedAvatarIsUploadedAndSaved() throws Exception {
        File image = File.createTempFile("avatar", ".png");
        Files.write(image.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        ImagePicker.chosen.clear();
        ImagePicker.chosen.add(image);

        // The back icon starts the picker for a result, and the answer is delivered back as the
        // picker would deliver it.
        binding.backIcon.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, ImagePicker.answer(picker));
        MainLooper.idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        String avatar = profile().user_pic;
        // The new address is stored both on the server and in the local user.
        assertEquals(avatar, ((LoginBean) AppUtils.getObject("userInfo")).userPic);
        try (InputStream served = new URL(avatar).openStream()) {
            // Seven bytes were written, so the served file is checked for the same length.
            assertEquals(7, served.readAllBytes().length);
        }
    }

    @Test
    public void bindsTheWeChatAccountThatAnswers() {
        WeChatDevice.install();
        WeChatApp.account = "wx-bind-" + UUID.randomUUID();
        binding.titleText.performClick();
        // WeChatDevice.answer() must report true before the bind toast is awaited.
        assertTrue(WeChatDevice.answer());
        MainLooper.idleUntil(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(profile().is_wx_bind);

        // The label is checked after a pause and resume, when it shows the bound text.
        controller.pause().resume();
        MainLooper.idleUntil(() -> "已绑定".equals(binding.titleText.getText().toString()));
    }
}
