package com.ixneren.reader17ksdk.views.reader;

import android.view.View;
import android.widget.FrameLayout;

import com.ixneren.reader.lib.reader.entities.Chapter;

/**
 * Shows and hides the reader's menus: the top bar, and at the bottom either the chapter menu or the settings.
 */
public class ReadPageMenuManager {

    public interface MenuCallBack {
        void onMenuSwitched(boolean show);
    }

    private final FrameLayout topContainer;
    private final FrameLayout bottomContainer;
    private final BottomMenuBar bottomMenuBar;
    private final BottomSettingBar bottomSettingBar;
    private boolean menuOnShow;

    public ReadPageMenuManager(FrameLayout topContainer, FrameLayout bottomContainer, TopMenuBar topMenuBar,
                               BottomMenuBar bottomMenuBar, BottomSettingBar bottomSettingBar) {
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.bottomMenuBar = bottomMenuBar;
        this.bottomSettingBar = bottomSettingBar;
        show(false);
    }

    public boolean isMenuOnShow() {
        return menuOnShow;
    }

    /** Shows (or hides) the menus; shown, the chapter menu says where the chapter stands among the total. */
    public void switchMenus(boolean show, Chapter chapter, int total, MenuCallBack callBack) {
        if (show) {
            bottomMenuBar.refreshStatus(total, chapter == null ? 0 : chapter.getIndex());
        }
        show(show);
        if (callBack != null) {
            callBack.onMenuSwitched(show);
        }
    }

    /** The settings in place of the chapter menu, at the font size in force, the stored theme ticked. */
    public void showSettingBar(int fontSize) {
        bottomSettingBar.setFontSize(fontSize);
        bottomSettingBar.resetColor();
        bottomMenuBar.setVisibility(View.GONE);
        bottomSettingBar.setVisibility(View.VISIBLE);
        bottomContainer.setVisibility(View.VISIBLE);
    }

    public void cancelMenuAnim() {
        topContainer.clearAnimation();
        bottomContainer.clearAnimation();
    }

    private void show(boolean show) {
        menuOnShow = show;
        int visibility = show ? View.VISIBLE : View.GONE;
        topContainer.setVisibility(visibility);
        bottomContainer.setVisibility(visibility);
        bottomMenuBar.setVisibility(View.VISIBLE);
        if (bottomSettingBar != null) {
            bottomSettingBar.setVisibility(View.GONE);
        }
    }
}
