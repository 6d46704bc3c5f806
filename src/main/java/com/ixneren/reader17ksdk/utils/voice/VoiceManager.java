/*
 * Reads the reader's pages aloud with Android's TextToSpeech, one paragraph at a time, through one
 * shared instance. start() stores the VoiceCallBack that exposes chapter, page and paragraph
 * state, and starts the engine when it isn't ready; startSpeak() then begins at the first
 * paragraph of the current page and starts ChatListenService for audio focus. Each paragraph is
 * split into pieces queued as utterances tagged "speakId_index", and when the last piece finishes,
 * exitPlayVoice() moves on to the next paragraph, page or chapter. Engine callbacks are posted to
 * a main-thread handler, and mSpeakId makes callbacks from abandoned paragraphs drop out.
 */
package com.ixneren.reader17ksdk.utils.voice;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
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
import java.util.Locale;
import java.util.Map;

public class VoiceManager {
    private static final String TAG = "VoiceManager";
    /**
     * volatile so that the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile VoiceManager sInstance;
    private Context mContext;
    private VoiceCallBack mVoiceCallBack;
    /**
     * Blank until setAppConfig() sets and validates them; no other shown code reads them.
     */
    private String mAppId = "";
    private String mAppKey = "";
    private String mAppSecret = "";
    private boolean isTtsInitialized = false;
    /**
     * Engine callbacks are posted through this main-looper handler, so the shared reading state is
     * only changed on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Index of the next piece of the current paragraph and the number of pieces; speak() sets both
     * and the progress listener advances the index.
     */
    private int mCurrIndex = 0;
    private int mSentenceSize = 0;
    private int readCharCount = 0;
    private TextToSpeech mTts;
    /** Told apart from the utterances of a paragraph given up (paused, stopped), whose ends are ignored. */
    private int mSpeakId = 0;
    /**
     * Set by pause() and cleared by start(), resume() and resetData(); while it is set, finished
     * utterances don't move reading on.
     */
    private boolean mPaused = false;

    /**
     * Starts Android's text-to-speech engine when it isn't ready: true while it starts, reading begins once it is.
     */
    private boolean init() {
        // Already ready: returning false tells start() to call startSpeak() itself.
        if (isTtsInitialized) {
            return false;
        }
        // If mTts exists but isn't ready, the engine is still starting and its pending callback
        // will begin reading, so no second engine is made.
        if (mTts == null) {
            mTts = new TextToSpeech(mContext, status -> mHandler.post(() -> {
                // Released before the engine started.
                if (mTts == null) return;
                isTtsInitialized = status == TextToSpeech.SUCCESS;
                if (isTtsInitialized) {
                    mTts.setLanguage(Locale.CHINESE);
                    mTts.setOnUtteranceProgressListener(mProgressListener);
                } else {
                    mTts.shutdown();
                    mTts = null;
                }
                // On success reading starts at once; on failure initResult(false) is reported and
                // the voice read is exited.
                if (mVoiceCallBack != null) {
                    mVoiceCallBack.initResult(isTtsInitialized);
                    if (isTtsInitialized) {
                        startSpeak();
                    } else {
                        exitVoiceRead(true);
                    }
                }
            }));
        }
        return true;
    }

    /** The last piece of a paragraph said, the next paragraph is read. */
    private final UtteranceProgressListener mProgressListener = new UtteranceProgressListener() {
        @Override
        public void onStart(String utteranceId) {
        }

        @Override
        public void onDone(String utteranceId) {
            mHandler.post(() -> {
                // Ids are built in speak() as speakId + "_" + index, so "7_2" is piece 2 queued by
                // the seventh speak call.
                String[] id = utteranceId.split("_");
                // An id from an older speak, pause or release, or any piece finishing while
                // paused, is ignored.
                if (Integer.parseInt(id[0]) != mSpeakId || mPaused) {
                    return;
                }
                // Example: with pieces 0 to 2 (mSentenceSize 3), "7_2" finishing sets mCurrIndex
                // to 3, which ends the paragraph.
                mCurrIndex = Integer.parseInt(id[1]) + 1;
                if (mCurrIndex >= mSentenceSize) {
                    exitPlayVoice();
                }
            });
        }

        @Override
        public void onError(String utteranceId) {
            // An error counts as a finished piece, so reading moves on instead of stalling on it.
            onDone(utteranceId);
        }
    };

    private VoiceManager(Context context) {
        // Keeps the application context, so the singleton does not hold on to the caller's
        // Activity.
        mContext = context.getApplicationContext();
    }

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
     * setAppConfig() throws IllegalArgumentException unless all three values are non-blank.
     */
    private void checkConfig() {
        if (StringUtil.isBlank(mAppId)
                || StringUtil.isBlank(mAppKey)
                || StringUtil.isBlank(mAppSecret)) {
            throw new IllegalArgumentException("语音初始化参数为空！请检查是否设置了APP_ID、APP_KEY、APP_SECRET等参数!");
        }
    }


    /**
     * If init() had to start the engine, reading begins from its callback; otherwise it begins
     * here.
     */
    public void start(VoiceCallBack voiceCallBack) {
        mVoiceCallBack = voiceCallBack;
        mPaused = false;
        if (init()) {
            return;
        }
        startSpeak();
    }

    /**
     * resetData() bumps mSpeakId so pending callbacks are ignored, and drops the callback. Nulling
     * mTts makes the next start() build a new engine, and stopping ChatListenService lets it
     * abandon audio focus in its onDestroy.
     */
    public void release() {
        //停止音频焦点服务
        isTtsInitialized = false;
        resetData();
        if (mTts != null) {
            mTts.shutdown();
            mTts = null;
        }
        mContext.stopService(new Intent(mContext, ChatListenService.class));
    }

    public void setReadMode(String voiceName, boolean pause, boolean vip) {

    }

    public void setPlaySpeed(String speedId) {

    }

    private void resetData() {
        // Any utterance still queued from before now carries a stale id.
        mSpeakId++;
        mCurrIndex = 0;
        mSentenceSize = 0;
        mPaused = false;
        mVoiceCallBack = null;
    }

    public boolean isInitialized() {
        return isTtsInitialized;
    }

    private void setSpeechParams(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> map : params.entrySet()) {
            }
        }
    }


    /**
     * Incrementing mSpeakId first makes pieces from the previous paragraph stale before the new
     * ones are queued.
     */
    private void speak(String text) {

        LogUtils.d(TAG, "speaking: " + text);
        mSpeakId++;
        if (!TextUtils.isEmpty(text)) {
            List<String> speakList;
            //按中文逗号切分，否则每100个字符切分一段
            if (text.contains("，")) {
                // String.split drops trailing empty strings, so a paragraph ending in a Chinese
                // comma yields no empty last piece.
                speakList = Arrays.asList(text.split("，"));

            } else {
                speakList = new ArrayList<>();
                // Example: 250 characters with no Chinese comma give pieces of 100, 100 and 50, so
                // mSentenceSize is 3.
                while (text.length() >= 100) {
                    speakList.add(text.substring(0, 100));
                    text = text.substring(100);
                }
                if (!StringUtil.isEmpty(text)) {
                    speakList.add(text);
                }
            }
            mCurrIndex = 0;
            mSentenceSize = speakList.size();
            for (int i = 0; i < speakList.size(); i++) {
                // QUEUE_FLUSH on the first piece drops whatever the engine still had queued; the
                // remaining pieces are appended in order.
                mTts.speak(speakList.get(i), i == 0 ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, mSpeakId + "_" + i);
            }
        } else {
            // Empty or null text resets the sentence position to 0 of 1: nothing to say, the next paragraph follows.
            mCurrIndex = 0;
            mSentenceSize = 1;
            // The captured id lets the posted task skip moving on if a newer speak, pause or
            // release came first.
            int speakId = mSpeakId;
            mHandler.post(() -> {
                if (speakId == mSpeakId && !mPaused) exitPlayVoice();
            });
        }
    }

    /**
     * 显示当前朗读的那一段
     */
    private void read() {
        // The current paragraph must already be set; the redraw shows its playing marks.
        speak(mVoiceCallBack.getCurrentParagraph().getContentByLines());
        mVoiceCallBack.invalidateReaderView();
    }

    /**
     * 朗读下一段，本页读完时翻页或进入下一章
     */
    private void exitPlayVoice() {
        // Runs when a paragraph is done. It advances the paragraph index first, then reads the
        // next paragraph on this page, else the first one on the next page, else the next chapter.
        Chapter currentChapter = mVoiceCallBack.getCurrentChapter();
        int currentPageIndex = currentChapter.getCurrentPageIndex();
        PageData currentPageData = currentChapter.getPageDataList().get(currentPageIndex);

        mVoiceCallBack.setCurrentParagraphIndex(mVoiceCallBack.getCurrentParagraphIndex() + 1);

        if (mVoiceCallBack.getCurrentParagraphIndex() < currentPageData.getParagraphs().size()) {
            // Clears the playing marks of the paragraph just finished.
            currentPageData.resetPlayingStatus(mVoiceCallBack.getCurrentParagraphIndex() - 1);
            Paragraph readParagraph = currentPageData.readNextParagraph(mVoiceCallBack.getCurrentParagraphIndex());
            if (readParagraph != null) {
                mVoiceCallBack.setCurrentParagraph(readParagraph);
                read();
            } else {
                // readNextParagraph gave nothing, so reading goes on in the next chapter;
                // gotoNextChapter is posted only if that chapter's first paragraph started.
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

            mVoiceCallBack.setCurrentParagraphIndex(0);
            // 下一页没有段落时，翻页后继续往下读
            boolean flag = true;
            // If the next page has paragraphs, its first one is read and the page turns. If it has
            // none, flag stays true and exitPlayVoice runs again after the turn to move past it.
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
            mHandler.post(() -> {
                mVoiceCallBack.turnPage(true);
                if (finalFlag) {
                    exitPlayVoice();
                }
            });
        } else {
            // The chapter's last page is done: the next chapter is tried, and the page is turned
            // either way.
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
        // Only a next chapter whose status is 2 is read from. Returns true only when its first
        // paragraph has started.
        Chapter nextChapter = mVoiceCallBack.getNextChapter();
        if (nextChapter != null && nextChapter.getStatus() == 2) {
            mVoiceCallBack.setCurrentParagraphIndex(0);
            Paragraph nextParagraph = nextChapter.getPageDataList().get(0).readNextParagraph(mVoiceCallBack.getCurrentParagraphIndex());
            if (nextParagraph != null) {
                mVoiceCallBack.setCurrentParagraph(nextParagraph);
                read();
            } else {
                mHandler.post(new ExitVoiceTask(this));
                return false;
            }
        } else {
            // Steps the index back by one, not below 0, to undo the increment made in
            // exitPlayVoice, then posts the exit task.
            if (mVoiceCallBack.getCurrentParagraphIndex() > 0) {
                mVoiceCallBack.setCurrentParagraphIndex(mVoiceCallBack.getCurrentParagraphIndex() - 1);
            }
            mHandler.post(new ExitVoiceTask(this));
            return false;
        }
        return true;
    }


    private void startSpeak() {
        // ChatListenService requests audio focus, and losing focus pauses reading through an
        // event.
        mContext.startService(new Intent(mContext, ChatListenService.class));

        Chapter currentChapter = mVoiceCallBack.getCurrentChapter();
        int currentPageIndex = currentChapter.getCurrentPageIndex();
        PageData currentPageData = currentChapter.getPageDataList().get(currentPageIndex);
        // Reading always starts at paragraph 0 of the page shown.
        mVoiceCallBack.setCurrentParagraphIndex(0);

        // Empty page: the first paragraph of a ready next chapter is read and gotoNextChapter is
        // posted; otherwise StopVoiceTask is posted.
        if (currentPageData.getParagraphs().size() == 0) {
            Chapter nextChapter = mVoiceCallBack.getNextChapter();
            if (nextChapter != null && nextChapter.getStatus() == 2) {
                mVoiceCallBack.setCurrentParagraphIndex(0);
                PageData nextPageData = nextChapter.getPageDataList().get(0);
                mVoiceCallBack.setCurrentParagraph(
                        nextPageData.getParagraphs().get(mVoiceCallBack.getCurrentParagraphIndex()));
                speak(mVoiceCallBack.getCurrentParagraph().getContentByLines());
                // Marking the line blocks as playing lets the redraw highlight the paragraph.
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

            // A null content takes the same fallback to the next chapter, with CloseVoiceTask
            // posted when there is none.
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

    /** Stops speaking; resume() reads the paragraph again from its start. */
    public void pause() {
        // Bumping mSpeakId and calling stop() discard the queued pieces, and their late onDone
        // calls are ignored.
        mPaused = true;
        mSpeakId++;
        if (mTts != null) {
            mTts.stop();
        }
    }

    public void resume() {
        // Only a paused run that still has a callback and a ready engine can resume.
        if (!mPaused || mVoiceCallBack == null || !isTtsInitialized) return;
        mPaused = false;
        read();
    }

    public void exitVoiceRead(boolean playGesture) {
        if (mVoiceCallBack == null) return;
        // Speech halts first, then the paragraph's highlight is cleared and the callback is told
        // to exit.
        pause();
        for (LineBlock lineBlock : mVoiceCallBack.getCurrentParagraph().getBlocks()) {
            lineBlock.setPlaying(false);
        }
        mVoiceCallBack.invalidateReaderView();
        mVoiceCallBack.exit();
    }


    /**
     * The values are stored before they are validated, so they stay set even when checkConfig
     * throws.
     */
    public void setAppConfig(String appId, String key, String appSecret) {
        mAppId = appId;
        mAppKey = key;
        mAppSecret = appSecret;
        checkConfig();
    }
}
