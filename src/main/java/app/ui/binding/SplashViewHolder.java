package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the splash layout: the first-start guide panel with its two agreement links, skip and
 * next buttons, the second panel with start and exit, and the mask behind them (footer and
 * footerLayout are that one view).
 */
public final class SplashViewHolder implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout dotsLayout;
    @NonNull
    public final LinearLayout pageLayout;
    @NonNull
    public final TextView skipButton;
    @NonNull
    public final TextView pageButton;
    @NonNull
    public final TextView agreementLink;
    @NonNull
    public final TextView startButton;
    @NonNull
    public final TextView privacyLink;
    @NonNull
    public final TextView exitButton;
    @NonNull
    public final View footerLayout;
    @NonNull
    public final View footer;

    public SplashViewHolder(@NonNull RelativeLayout rootLayout, @NonNull LinearLayout dotsLayout,
            @NonNull LinearLayout pageLayout, @NonNull TextView skipButton, @NonNull TextView pageButton,
            @NonNull TextView agreementLink, @NonNull TextView startButton, @NonNull TextView privacyLink,
            @NonNull TextView exitButton, @NonNull View footer) {
        this.rootLayout = rootLayout;
        this.dotsLayout = dotsLayout;
        this.pageLayout = pageLayout;
        this.skipButton = skipButton;
        this.pageButton = pageButton;
        this.agreementLink = agreementLink;
        this.startButton = startButton;
        this.privacyLink = privacyLink;
        this.exitButton = exitButton;
        this.footerLayout = footer;
        this.footer = footer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
