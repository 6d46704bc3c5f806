/*
 * Inflates the reader's settings panel for brightness, font size, page-turn animation and
 * background theme, and forwards each user change to one CallBack set by setCallBack. Public
 * setters push stored values back into the widgets. setAnim detaches the animation listener while
 * it checks a button so that the sync raises no callback, whereas setTheme keeps its listener
 * attached and relies on mSkinStatus instead. Theme selections become a skin file name plus a
 * scene value, and the last day theme id is saved in shared preferences. The animation buttons are
 * recolored from their checked state after every change and on resetColor.
 */
package com.ixneren.reader17ksdk.views.reader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixneren.reader.lib.reader.config.TangYuanSharedPrefUtils;
import com.ixneren.reader17ksdk.R;
import com.ixneren.reader17ksdk.utils.ColorUtil;
import com.ixneren.reader17ksdk.utils.sp.SharedPreferencesUtil;
import com.ixneren.reader17ksdk.views.skin.SkinCheckBox;

public class BottomSettingBar extends LinearLayout {

    private TextView btn_read_menu_enlarge_font_size;
    private TextView btn_read_menu_reduce_font_size;
    private TextView tv_read_menu_font_size;
    private SkinCheckBox cb_bright_follow_system;
    private SeekBar seek_read_menu_brightness_bar;
    private RadioGroup radiogroup_read_menu_theme;
    private RadioGroup radiogroup_read_menu_pager_anim;
    private RadioGroup radiogroup_read_menu_font;


    private RadioButton rb_default_font;
    private RadioButton rb_hyqh_font;

    private CallBack mCallBack;

    public BottomSettingBar(Context context) {
        this(context, null);
    }

    public BottomSettingBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomSettingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private View fontSizeRoot;

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.col_layout_reader_bottom_setting_bar, this, true);
        initViews();
    }

    private void initViews() {
        //跟随系统
        cb_bright_follow_system = findViewById(R.id.cb_bright_follow_system);
        // Reports only the checkbox state; the brightness listener also sends this same state with
        // every progress change.
        cb_bright_follow_system.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (null != mCallBack) {
                mCallBack.followSystemBrightness(isChecked);
            }
        });
        //字体设置区域
        fontSizeRoot = findViewById(R.id.ll_font_size);
        cb_bright_follow_system.requestFocus();
        //字号调整区域
        btn_read_menu_reduce_font_size = findViewById(R.id.btn_read_menu_reduce_font_size);
        // The size buttons keep no size of their own; setEnlargeFontSize and setReduceFontSize
        // enable or disable them.
        btn_read_menu_reduce_font_size.setOnClickListener(reduceListener);

        tv_read_menu_font_size = findViewById(R.id.tv_read_menu_font_size);

        btn_read_menu_enlarge_font_size = findViewById(R.id.btn_read_menu_enlarge_font_size);
        btn_read_menu_enlarge_font_size.setOnClickListener(increaseListener);

        //亮度调节
        seek_read_menu_brightness_bar = findViewById(R.id.seek_read_menu_brightness_bar);
        seek_read_menu_brightness_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (null != mCallBack) {
                    // Fires for user drags and for setBrightness alike; isUser carries fromUser so
                    // the two can be told apart, and the current follow-system check goes with
                    // each change.
                    mCallBack.brightnessChanged(progress, fromUser, cb_bright_follow_system.isChecked());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //背景主题颜色
        radiogroup_read_menu_theme = findViewById(R.id.radiogroup_read_menu_theme);
        radiogroup_read_menu_theme.setOnCheckedChangeListener(new onThemeCheckedChangeListener());

        //翻页效果
        radiogroup_read_menu_pager_anim = findViewById(R.id.radiogroup_read_menu_pager_anim);
        // Also paints the animation buttons once for the layout's initial selection.
        this.resetAnimListener();
    }

    /**
     * Every child of the group is cast to RadioButton, so the group must hold only RadioButtons.
     * Checked buttons get res1 and the selected background, and the others get res2 and the
     * unselected one.
     */
    private void resetAnimColor(RadioGroup group, int res1, int res2) {
        int childCountInner = group.getChildCount();
        for (int i = 0; i < childCountInner; i++) {
            RadioButton btn = (RadioButton) group.getChildAt(i);
            btn.setTextColor(ColorUtil.getSkinColor(btn.isChecked() ? res1 : res2));
            btn.setBackground(ColorUtil.getSkinDrawable(btn.isChecked() ? R.drawable.col_bg_reader_radio_selected : R.drawable.col_bg_reader_radio_unselected));
        }
    }

    private void resetAnimListener() {
        resetAnimColor(radiogroup_read_menu_pager_anim, R.color.col_skin_color_main, R.color.col_reader_menu_txt_normal);
        //翻页动画
        radiogroup_read_menu_pager_anim.setOnCheckedChangeListener((group, checkedId) -> {
            // Maps the checked button to a (type, anim) pair. rb_fg gives type 2 and 35. rb_noanim
            // gives type 2 and 33. rb_sx gives type 1 with the stored pager anim, or 34 when none
            // is stored. Any other id keeps type 2 and 34.
            int savedAnim = TangYuanSharedPrefUtils.getInstance().getReaderPagerAnim(34);
            int anim = 34;
            int type = 2;
            if (checkedId == R.id.rb_fg) {
                anim = 35;
            } else if (checkedId == R.id.rb_sx) {
                anim = savedAnim;
                type = 1;
            } else if (checkedId == R.id.rb_noanim) {
                anim = 33;
            }
            if (null != mCallBack) {
                mCallBack.onAnimChanged(type, anim);
            }
            // Recolors after the callback so that the newly checked button shows as selected.
            resetAnimColor(radiogroup_read_menu_pager_anim, R.color.col_skin_color_main, R.color.col_reader_menu_txt_normal);
        });
    }

    public void setAnim(int checkedId) {
        // The listener is removed first so that checking the button programmatically does not call
        // onAnimChanged; resetAnimListener then attaches it again and recolors the group.
        this.radiogroup_read_menu_pager_anim.setOnCheckedChangeListener(null);
        this.radiogroup_read_menu_pager_anim.check(checkedId);
        this.resetAnimListener();
    }

    public int getAnimCheckID() {
        return this.radiogroup_read_menu_pager_anim.getCheckedRadioButtonId();
    }

    public void resetColor() {
        this.resetAnimColor(radiogroup_read_menu_pager_anim, R.color.col_skin_color_main, R.color.col_reader_menu_txt_normal);
        fontSizeRoot.setBackground(ColorUtil.getSkinDrawable(R.drawable.col_bg_reader_radio_font_selected));
        // Maps the stored scene mode to a theme button; for example, 69635 selects the yellow
        // button, and an unmatched value falls back to gray.
        int curTheme = TangYuanSharedPrefUtils.getInstance().getSceneMode(69633);
        int checkId = R.id.radio_read_menu_skin_theme_gray;
        if (69633 == curTheme) {
            checkId = R.id.radio_read_menu_skin_theme_gray;
        } else if (69635 == curTheme) {
            checkId = R.id.radio_read_menu_skin_theme_yellow;
        } else if (69636 == curTheme) {
            checkId = R.id.radio_read_menu_skin_theme_green;
        } else if (69634 == curTheme) {
            checkId = R.id.radio_read_menu_skin_theme_night;
        } else if (69632 == curTheme) {
            checkId = R.id.radio_read_menu_skin_theme_pink;
        } else if (69631 == curTheme) {
            checkId = R.id.radio_read_menu_skin_theme_blue;
        } else if (69630 == curTheme) {
            checkId = R.id.radio_read_menu_skin_theme_sblue;
        }
        // Reuses the current mSkinStatus. If the chosen button was not already checked, the theme
        // listener runs, and it reports a theme change only when that status is 0.
        this.setTheme(mSkinStatus, checkId);
    }

    /**
     * Enables or disables each theme button; on enable, only the animation buttons are recolored.
     */
    public void setThemeEnable(boolean enable) {
        int childCountInner = radiogroup_read_menu_theme.getChildCount();
        for (int i = 0; i < childCountInner; i++) {
            View view = radiogroup_read_menu_theme.getChildAt(i);
            view.setEnabled(enable);
        }
        if (enable) {
            this.resetAnimColor(radiogroup_read_menu_pager_anim, R.color.col_skin_color_main, R.color.col_reader_menu_txt_normal);
        }
    }

    public void setBrightness(int brightness) {
        seek_read_menu_brightness_bar.setProgress(brightness);
    }

    public void setFollowSystem(boolean follow) {
        cb_bright_follow_system.setChecked(follow);
    }

    public void setFontSize(int fontSize) {
        tv_read_menu_font_size.setText(String.valueOf(fontSize));
    }

    public void setTheme(int skinStatus, int themeId) {
        mSkinStatus = skinStatus;
        // The status is stored before checking so the theme listener sees it. An unknown id falls
        // back to the gray button, and checking a button that is already checked changes no state,
        // so no theme callback follows.
        RadioButton radioButton = radiogroup_read_menu_theme.findViewById(themeId);
        if (radioButton == null) {
            radioButton = radiogroup_read_menu_theme.findViewById(R.id.radio_read_menu_skin_theme_gray);
        }
        if (radioButton != null) {
            radioButton.setChecked(true);
        }
    }

    public void setEnlargeFontSize(boolean show) {
        btn_read_menu_enlarge_font_size.setEnabled(show);
    }

    public void setReduceFontSize(boolean show) {
        btn_read_menu_reduce_font_size.setEnabled(show);
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    private View.OnClickListener reduceListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (null != mCallBack) {
                mCallBack.fontSizeChanged(true);
            }
            // The label is read back after the callback, so it shows the size stored at that
            // moment, or 20 when none is stored.
            tv_read_menu_font_size.setText(String.valueOf(TangYuanSharedPrefUtils.getInstance().getFontSize(20)));
        }
    };

    private View.OnClickListener increaseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (null != mCallBack) {
                mCallBack.fontSizeChanged(false);
            }
            tv_read_menu_font_size.setText(String.valueOf(TangYuanSharedPrefUtils.getInstance().getFontSize(20)));
        }
    };

    /**
     * A value of 0 lets theme selections reach the callback, and any other value makes the theme
     * listener return at once. It is set only through setTheme.
     */
    private int mSkinStatus;

    public class onThemeCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Unless mSkinStatus is 0, everything is skipped, including saving the day theme.
            if (mSkinStatus != 0) return;
            if (checkedId != R.id.radio_read_menu_skin_theme_night) {
                // The night button is left out, so this key keeps the id of the last day theme
                // chosen.
                SharedPreferencesUtil.getInstance().putInt("READER_THEME_DAY_TIME", checkedId);
            }
            // Gray and any unmatched id leave theme null and scene 69633, and null is sent as an
            // empty string; for example, gray yields themeChanged("", 69633).
            String theme = null;
            int scene = 69633;

            if (checkedId == R.id.radio_read_menu_skin_theme_gray) {
                scene = 69633;
            } else if (checkedId == R.id.radio_read_menu_skin_theme_green) {
                theme = "green.skin";
                scene = 69636;
            } else if (checkedId == R.id.radio_read_menu_skin_theme_pink) {
                theme = "pink.skin";
                scene = 69632;
            } else if (checkedId == R.id.radio_read_menu_skin_theme_blue) {
                theme = "blue.skin";
                scene = 69631;
            } else if (checkedId == R.id.radio_read_menu_skin_theme_sblue) {
                theme = "sblue.skin";
                scene = 69630;
            } else if (checkedId == R.id.radio_read_menu_skin_theme_night) {
                theme = "night.skin";
                scene = 69634;
            } else if (checkedId == R.id.radio_read_menu_skin_theme_yellow) {
                theme = "yellow.skin";
                scene = 69635;
            }
            if (null != mCallBack) {
                mCallBack.themeChanged(null == theme ? "" : theme, scene);
            }
        }
    }

    public interface CallBack {
        void followSystemBrightness(boolean isFollow);

        void brightnessChanged(int progress, boolean isUser, boolean isFollow);

        void fontSizeChanged(boolean isReduce);

        void fontTypeChanged(String type);

        void onAnimChanged(int type, int animType);

        void themeChanged(String theme, int scene);
    }
}
