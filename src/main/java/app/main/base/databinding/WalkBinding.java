/*
 * Holds the walk screen's views as public final fields, filled once by the constructor so the
 * screen reads them directly instead of looking each one up again. Nothing here inflates or finds
 * views: the caller builds the instance from views it has already located and passes them in
 * parameter order. getRoot exposes the ScrollView at the top of the layout.
 */
package app.main.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the walk screen (WalkActivity, layout activity_walk): the views in the order
 * WalkActivity.createBinding looks them up.
 */
public final class WalkBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final ImageView aboutIcon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout countHeaderView;
    @NonNull
    public final RelativeLayout countView;
    @NonNull
    public final RecyclerView signRecyclerView;
    @NonNull
    public final TextView walk1Text;
    @NonNull
    public final TextView walk1000Text;
    @NonNull
    public final TextView walk10000Text;
    @NonNull
    public final TextView walk3000Text;
    @NonNull
    public final TextView walk5000Text;
    @NonNull
    public final TextView coinText;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final TextView stepText;

    public WalkBinding(@NonNull ScrollView rootView, @NonNull ImageView aboutIcon, @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout countHeaderView, @NonNull RelativeLayout countView,
            @NonNull RecyclerView signRecyclerView, @NonNull TextView walk1Text, @NonNull TextView walk1000Text,
            @NonNull TextView walk10000Text, @NonNull TextView walk3000Text, @NonNull TextView walk5000Text,
            @NonNull TextView coinText, @NonNull TextView rankText, @NonNull TextView stepText) {
        this.rootView = rootView;
        this.aboutIcon = aboutIcon;
        this.progressBar = progressBar;
        this.countHeaderView = countHeaderView;
        this.countView = countView;
        this.signRecyclerView = signRecyclerView;
        this.walk1Text = walk1Text;
        this.walk1000Text = walk1000Text;
        this.walk10000Text = walk10000Text;
        this.walk3000Text = walk3000Text;
        this.walk5000Text = walk5000Text;
        this.coinText = coinText;
        this.rankText = rankText;
        this.stepText = stepText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ScrollView passed first to the constructor, the top view of the layout that
        // ViewBinding's contract asks for.
        return rootView;
    }
}
