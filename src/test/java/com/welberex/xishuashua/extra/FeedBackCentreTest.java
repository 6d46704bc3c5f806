/*
 * Walks the feedback centre as a user would, starting from the settings panel's centre entry. It
 * covers the FAQ fragment at index 0, the form opened by the FAQ banner, the chooser for the
 * problem type, and the list fragment at index 1 that reads the server's stored feedback. Helpers
 * follow each started intent into a real activity and wait for rows, because lists fill from
 * server calls after setup returns. The second test shows the form refuses to submit, and leaves
 * the server's count unchanged, when the type or the text is missing.
 */
package com.welberex.xishuashua.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welberex.base.api.RetrofitService;
import com.welberex.base.api.bean.FeedBackBean;
import com.welberex.base.api.bean.LoginBean;
import com.welberex.xishuashua.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.UUID;

import app.feedback.fragment.FaqFragment;
import app.feedback.fragment.FeedBackListFragment;
import app.ui.binding.ContentListBinding;
import app.ui.binding.GridPanelBinding;
import app.ui.binding.ImageListBinding;
import app.ui.binding.SearchListBinding;
import app.ui.binding.TabPagerBinding;
import app.util.AppUtils;
import host.MainLooper;
import picker.ImagePicker;

/** The feedback centre as the mine tab and the settings panel open it: FAQ, the form, its type, my feedback. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackCentreTest {

    @Before
    public void signIn() {
        // The static preferences field outlives a single test, so it is set to null before the new
        // user is stored.
        AppUtils.preferences = null;
        LoginBean user = RetrofitService.getInstance().getLoginApi().LoginGetToken("wx-walker:" + UUID.randomUUID(),
                "com.welberex.xishuashua", 0, "1.0", "robolectric", "Android15", "", "device-1", "").blockingFirst().data;
        AppUtils.putObject("userInfo", user);
    }

    /** The settings panel's feedback entry. */
    private static FeedBackMainActivity openCentre() {
        ExtraActivity settings = Robolectric.buildActivity(ExtraActivity.class).setup().get();
        ((GridPanelBinding) settings.binding).centerPanel.performClick();
        return follow(settings, FeedBackMainActivity.class);
    }

    /**
     * Throws a null pointer if from started nothing; building from the intent passes its extras to
     * the new activity.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The row at position, once the list shows it. */
    private static View row(RecyclerView list, int position) {
        // A holder exists only once the data has arrived and the list has laid out that position.
        MainLooper.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps the type named name in the chooser's current level. */
    private static void tapType(ChooseActivity chooser, String name) {
        RecyclerView list = ((ContentListBinding) chooser.binding).recyclerView;
        // Each tap may load a new level, so it waits for the name to appear before looking up its
        // index; row positions are taken to match indexes in feedBackTypes.
        MainLooper.idleUntil(() -> chooser.feedBackTypes.stream().anyMatch(type -> type.type_name.equals(name)));
        for (int i = 0; i < chooser.feedBackTypes.size(); i++) {
            if (chooser.feedBackTypes.get(i).type_name.equals(name)) {
                row(list, i).performClick();
                return;
            }
        }
    }

    @Test
    public void readsTheFaqSendsFeedbackWithTwoImagesAndFindsItUnderMyFeedback() throws Exception {
        FeedBackMainActivity centre = openCentre();
        TabPagerBinding tabs = (TabPagerBinding) centre.binding;
        FaqFragment faq = (FaqFragment) centre.fragments.get(0);
        View question = row(faq.recyclerView, 0);
        assertEquals("为什么走路的步数没有增加？", text(question, R.id.tv_question));
        View answer = question.findViewById(R.id.rl_faq_answer);
        assertEquals(View.GONE, answer.getVisibility());
        // The question row toggles the answer: hidden at first, shown on the first tap, hidden
        // again on the second.
        question.findViewById(R.id.rl_faq_question).performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals("请允许应用使用计步传感器，并保持应用在后台运行；步数会在打开走路页面时刷新。", text(question, R.id.tv_answer));
        question.findViewById(R.id.rl_faq_question).performClick();
        assertEquals(View.GONE, answer.getVisibility());

        ((ImageListBinding) faq.binding).bannerImage.performClick();
        FeedBackActivity form = follow(centre, FeedBackActivity.class);
        SearchListBinding fields = (SearchListBinding) form.binding;

        fields.resultPanel.performClick();
        ChooseActivity chooser = follow(form, ChooseActivity.class);
        // The first two taps go down two levels, and the wait shows the third level has loaded.
        // Back then returns to the second level, whose first entry is the one just tapped. Only
        // the leaf tap finishes the chooser and writes its name into the form's title.
        tapType(chooser, "金币与提现");
        tapType(chooser, "金币未到账");
        MainLooper.idleUntil(() -> chooser.feedBackTypes.get(0).type_name.equals("走路金币"));
        chooser.onBackPressed();
        assertEquals("金币未到账", chooser.feedBackTypes.get(0).type_name);
        tapType(chooser, "金币未到账");
        tapType(chooser, "走路金币");
        assertTrue(chooser.isFinishing());
        assertEquals("走路金币", fields.titleText.getText().toString());

        fields.searchInput.setText("走路金币少了");
        // The counter shows characters typed over the limit, so the six-character text gives
        // "6/1000".
        assertEquals("6/1000", fields.subtitleText.getText().toString());

        // The picker's chosen list is static, so it is cleared before the two temporary files are
        // added.
        ImagePicker.chosen.clear();
        for (int i = 0; i < 2; i++) {
            File image = File.createTempFile("shot", ".png");
            Files.write(image.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', (byte) i});
            ImagePicker.chosen.add(image);
        }
        fields.searchIcon.performClick();
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        // ImagePicker.answer builds the result for the request the form made; delivering it adds
        // one row per file, which makes two rows here.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, ImagePicker.answer(picker));
        assertEquals(2, fields.resultList.getAdapter().getItemCount());

        fields.footerText.performClick();
        // The form finishes some time after the tap, so this wait comes before the toast and the
        // two stored image paths are checked.
        MainLooper.idleUntil(form::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, form.imagePaths.size());

        // my feedback, reached by a swipe: the new feedback first, the earlier one with its reply
        tabs.viewPager.beginFakeDrag();
        tabs.viewPager.fakeDragBy(-tabs.viewPager.getWidth() * 0.6f);
        tabs.viewPager.endFakeDrag();
        FeedBackListFragment mine = (FeedBackListFragment) centre.fragments.get(1);
        // At least two rows are expected: the feedback just sent, shown first, and an earlier one
        // from the server, shown last with its reply.
        MainLooper.idleUntil(() -> mine.feedBacks.size() >= 2);
        assertEquals(1, tabs.viewPager.getCurrentItem());
        assertEquals("走路金币少了", text(row(mine.recyclerView, 0), R.id.tv_feedback_content));
        View seeded = row(mine.recyclerView, mine.feedBacks.size() - 1);
        assertEquals("您好，步数奖励需要在走路页面领取，领取后即可到账。", text(seeded, R.id.tv_reply_content));

        // and by the tab
        tabs.leftTab.performClick();
        // The list is cleared before returning to the tab, so the wait below passes only if
        // selecting the tab loads the list again; its size then matches the server's list.
        mine.feedBacks.clear();
        tabs.rightTab.performClick();
        MainLooper.idleUntil(() -> !mine.feedBacks.isEmpty());
        assertEquals("走路金币少了", mine.feedBacks.get(0).content);
        List<FeedBackBean.feedback> stored = RetrofitService.getInstance().getFeedBackApi().getFeedBacks().blockingFirst().data.data;
        assertEquals(mine.feedBacks.size(), stored.size());
    }

    @Test
    public void theFormRefusesAMissingTypeOrText() {
        FeedBackActivity form = Robolectric.buildActivity(FeedBackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class).addFlags(536870912)).setup().get();
        SearchListBinding fields = (SearchListBinding) form.binding;
        // Counted before the attempts so the last line can show that nothing was stored.
        int before = RetrofitService.getInstance().getFeedBackApi().getFeedBacks().blockingFirst().data.data.size();

        fields.searchInput.setText("没有选择场景");
        fields.footerText.performClick();
        assertEquals("请选择问题发生场景", ShadowToast.getTextOfLatestToast());

        fields.resultPanel.performClick();
        ChooseActivity chooser = follow(form, ChooseActivity.class);
        // Here the type is picked with a single tap. The text is then emptied so that the second
        // refusal is for the missing description.
        tapType(chooser, "其他问题");
        fields.searchInput.setText("");
        fields.footerText.performClick();
        assertEquals("请描述您的问题", ShadowToast.getTextOfLatestToast());
        // A refusal leaves the footer enabled.
        assertTrue(fields.footerText.isEnabled());
        assertEquals(before, RetrofitService.getInstance().getFeedBackApi().getFeedBacks().blockingFirst().data.data.size());
    }
}
