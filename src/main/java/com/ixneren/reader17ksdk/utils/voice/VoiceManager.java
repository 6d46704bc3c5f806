package com.ixneren.reader17ksdk.utils.voice;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ixneren.reader.lib.reader.entities.Chapter;
import com.ixneren.reader.lib.reader.entities.LineBlock;
import com.ixneren.reader.lib.reader.entities.PageData;
import com.ixneren.reader.lib.reader.entities.Paragraph;
import com.ixneren.reader.lib.reader.utils.StringUtil;
import com.ixneren.reader17ksdk.utils.LogUtils;

import voice.tasks.ExitVoiceTask;
import voice.tasks.StopVoiceTask;
import voice.tasks.CloseVoiceTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class VoiceManager {
    private static final String TAG = "VoiceManager";
    private static volatile VoiceManager sInstance;
    private Context mContext;
    private VoiceCallBack mVoiceCallBack;
    private String mAppId = "";
    private String mAppKey = "";
    private String mAppSecret = "";
    private boolean isTtsInitialized = false;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private int mCurrIndex = 0;
    private int mSentenceSize = 0;
    private int readCharCount = 0;

    // 始终返回false
    private boolean init() {
        return false;
    }

    private VoiceManager(Context context) {
        // The application context is kept so the long-lived singleton holds no Activity.
        mContext = context.getApplicationContext();
    }

    /**
     * Double-checked locking on the volatile sInstance; the context passed to later calls is
     * ignored once the instance exists.
     */
    public static VoiceManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (VoiceManager.class) {
                if (sInstance == null) {
                    sInstance = new VoiceManager(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * start() and setAppConfig() both call this, so start() throws IllegalArgumentException until
     * all three values are non-blank.
     */
    private void checkConfig() {
        if (StringUtil.isBlank(mAppId)
                || StringUtil.isBlank(mAppKey)
                || StringUtil.isBlank(mAppSecret)) {
            throw new IllegalArgumentException("语音初始化参数为空！请检查是否设置了APP_ID、APP_KEY、APP_SECRET等参数!");
        }
    }


    public void start(VoiceCallBack voiceCallBack) {
        checkConfig();
        mVoiceCallBack = voiceCallBack;
        // init() returns false, so startSpeak() always runs.
        if (init()) {
            return;
        }
        startSpeak();
    }

    /**
     * Stopping ChatListenService releases audio focus in its onDestroy.
     */
    public void release() {
        //停止音频焦点服务
        isTtsInitialized = false;
        resetData();
        mContext.stopService(new Intent(mContext, ChatListenService.class));
    }

    public void setReadMode(String voiceName, boolean pause, boolean vip) {

    }

    public void setPlaySpeed(String speedId) {

    }

    private void resetData() {
    }

    public boolean isInitialized() {
        return false;
    }

    private void setSpeechParams(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> map : params.entrySet()) {
            }
        }
    }


    private void speak(String text) {

        LogUtils.d(TAG, "speaking: " + text);
        if (!TextUtils.isEmpty(text)) {
            //按中文逗号切分，否则每100个字符切分一段
            if (text.contains("，")) {
                List<String> speakList = Arrays.asList(text.split("，"));

            } else {
                List<String> speakList = new ArrayList<>();
                while (text.length() >= 100) {
                    speakList.add(text.substring(0, 100));
                    text = text.substring(100);
                }
                if (!StringUtil.isEmpty(text)) {
                    speakList.add(text);
                }
            }
        } else {
            // Empty or null text resets the sentence position to 0 of 1.
            mCurrIndex = 0;
            mSentenceSize = 1;

        }
    }

    /**
     * 显示当前朗读的那一段
     */
    private void read() {
        speak(mVoiceCallBack.getCurrentParagraph().getContentByLines());
        mVoiceCallBack.invalidateReaderView();
    }

    /**
     * 朗读下一段，本页读完时翻页或进入下一章
     */
    private void exitPlayVoice() {
        // The paragraph index is advanced first; then the branches cover a next paragraph on this
        // page, a next page in this chapter, or the last page.
        Chapter currentChapter = mVoiceCallBack.getCurrentChapter();
        int currentPageIndex = currentChapter.getCurrentPageIndex();
        PageData currentPageData = currentChapter.getPageDataList().get(currentPageIndex);

        mVoiceCallBack.setCurrentParagraphIndex(mVoiceCallBack.getCurrentParagraphIndex() + 1);

        if (mVoiceCallBack.getCurrentParagraphIndex() < currentPageData.getParagraphs().size()) {
            // Clears the playing mark of the paragraph just finished, at index - 1.
            currentPageData.resetPlayingStatus(mVoiceCallBack.getCurrentParagraphIndex() - 1);
            Paragraph readParagraph = currentPageData.readNextParagraph(mVoiceCallBack.getCurrentParagraphIndex());
            if (readParagraph != null) {
                mVoiceCallBack.setCurrentParagraph(readParagraph);
                read();
            } else {
                // When readNextChapter() succeeds it has already started reading, so only the
                // chapter switch is posted.
                boolean flag = readNextChapter();
                if (flag) {
                    mHandler.post(() -> mVoiceCallBack.gotoNextChapter());
                } else {
                    return;
                }
            }
        } else if (currentPageIndex + 1 < currentChapter.getPageDataList().size()) {
            PageData nextPageData = currentChapter.getPageDataList().get(currentPageIndex + 1);
            currentPageData.resetPlayingStatus(mVoiceCallBack.getCurrentParagraphIndex() - 1);

            // Reading on the next page starts from paragraph 0.
            mVoiceCallBack.setCurrentParagraphIndex(0);
            // 下一页没有段落时，翻页后继续往下读
            boolean flag = true;
            if (mVoiceCallBack.getCurrentParagraphIndex() < nextPageData.getParagraphs().size()) {
                Paragraph readParagraph = nextPageData.readNextParagraph(mVoiceCallBack.getCurrentParagraphIndex());
                if (readParagraph != null) {
                    mVoiceCallBack.setCurrentParagraph(readParagraph);
                    read();
                    flag = false;
                } else {
                    if (readNextChapter()) {
                        mHandler.post(() -> mVoiceCallBack.gotoNextChapter());
                        return;
                    } else {
                        flag = false;
                    }
                }
            }
            boolean finalFlag = flag;
            // turnPage and the repeated call run on the main looper, after the page switch.
            mHandler.post(() -> {
                mVoiceCallBack.turnPage(true);
                if (finalFlag) {
                    exitPlayVoice();
                }
            });
        } else {
            // On the last page both branches turn the page; when readNextChapter() fails it has
            // already posted ExitVoiceTask.
            currentPageData.resetPlayingStatus(mVoiceCallBack.getCurrentParagraphIndex() - 1);

            if (readNextChapter()) {
                mHandler.post(() -> {
                    mVoiceCallBack.turnPage(true);
                });
            } else {
                mHandler.post(() -> {
                    mVoiceCallBack.turnPage(true);
                });
            }
        }
    }


    /**
     * 读取下一章节
     */
    private boolean readNextChapter() {
        Chapter nextChapter = mVoiceCallBack.getNextChapter();
        // Only a non-null next chapter with status 2 is read, starting at paragraph 0 of its first
        // page.
        if (nextChapter != null && nextChapter.getStatus() == 2) {
            mVoiceCallBack.setCurrentParagraphIndex(0);
            Paragraph nextParagraph = nextChapter.getPageDataList().get(0).readNextParagraph(mVoiceCallBack.getCurrentParagraphIndex());
            if (nextParagraph != null) {
                mVoiceCallBack.setCurrentParagraph(nextParagraph);
                read();
            } else {
                return false;
            }
        } else {
            // The index steps back one, never below 0, undoing the increment made in
            // exitPlayVoice().
            if (mVoiceCallBack.getCurrentParagraphIndex() > 0) {
                mVoiceCallBack.setCurrentParagraphIndex(mVoiceCallBack.getCurrentParagraphIndex() - 1);
            }
            mHandler.post(new ExitVoiceTask(this));
            return false;
        }
        return true;
    }


    private void startSpeak() {
        // Starting ChatListenService requests audio focus before speech begins.
        mContext.startService(new Intent(mContext, ChatListenService.class));

        Chapter currentChapter = mVoiceCallBack.getCurrentChapter();
        int currentPageIndex = currentChapter.getCurrentPageIndex();
        PageData currentPageData = currentChapter.getPageDataList().get(currentPageIndex);
        // Reading always starts at paragraph 0 of the current page.
        mVoiceCallBack.setCurrentParagraphIndex(0);

        // An empty page jumps to the next chapter, whose first page must hold at least one
        // paragraph or get(0) throws.
        if (currentPageData.getParagraphs().size() == 0) {
            Chapter nextChapter = mVoiceCallBack.getNextChapter();
            if (nextChapter != null && nextChapter.getStatus() == 2) {
                mVoiceCallBack.setCurrentParagraphIndex(0);
                PageData nextPageData = nextChapter.getPageDataList().get(0);
                mVoiceCallBack.setCurrentParagraph(
                        nextPageData.getParagraphs().get(mVoiceCallBack.getCurrentParagraphIndex()));
                speak(mVoiceCallBack.getCurrentParagraph().getContentByLines());
                for (LineBlock lineBlock : mVoiceCallBack.getCurrentParagraph().getBlocks()) {
                    lineBlock.setPlaying(true);
                }
                mVoiceCallBack.invalidateReaderView();
                mHandler.post(() -> mVoiceCallBack.gotoNextChapter());
            } else {
                mHandler.post(new StopVoiceTask(this));
            }
        } else {
            mVoiceCallBack.setCurrentParagraph(
                    currentPageData.getParagraphs().get(mVoiceCallBack.getCurrentParagraphIndex()));
            String contentByLines = mVoiceCallBack.getCurrentParagraph().getContentByLines();

            // Null content also jumps to the next chapter, but failure here posts CloseVoiceTask
            // rather than the StopVoiceTask used for an empty page.
            if (contentByLines != null) {
                speak(contentByLines);
                for (LineBlock lineBlock : mVoiceCallBack.getCurrentParagraph().getBlocks()) {
                    lineBlock.setPlaying(true);
                }
                mVoiceCallBack.invalidateReaderView();
            } else {
                Chapter nextChapter = mVoiceCallBack.getNextChapter();
                if (nextChapter != null && nextChapter.getStatus() == 2) {
                    mVoiceCallBack.setCurrentParagraphIndex(0);
                    PageData nextPageData = nextChapter.getPageDataList().get(0);
                    mVoiceCallBack.setCurrentParagraph(
                            nextPageData.getParagraphs().get(mVoiceCallBack.getCurrentParagraphIndex()));
                    speak(mVoiceCallBack.getCurrentParagraph().getContentByLines());
                    for (LineBlock lineBlock : mVoiceCallBack.getCurrentParagraph().getBlocks()) {
                        lineBlock.setPlaying(true);
                    }
                    mVoiceCallBack.invalidateReaderView();
                    mHandler.post(() -> mVoiceCallBack.gotoNextChapter());
                } else {
                    mHandler.post(new CloseVoiceTask(this));
                }
            }
        }
    }

    public void pause() {
    }

    public void resume() {
    }

    public void exitVoiceRead(boolean playGesture) {
        // Does nothing until start() has set a callback.
        if (mVoiceCallBack == null) return;
        mVoiceCallBack.exit();
    }


    public void setAppConfig(String appId, String key, String appSecret) {
        mAppId = appId;
        mAppKey = key;
        mAppSecret = appSecret;
        // The fields are assigned before the check, so blank values stay stored even though this
        // throws.
        checkConfig();
    }
}
