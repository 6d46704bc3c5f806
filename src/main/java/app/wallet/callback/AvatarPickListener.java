package app.wallet.callback;

import android.view.View;

import com.welberex.xishuashua.purse.activity.PersonalMsgActivity;

import java.util.Objects;

import app.image.glide.ImageLoader;

/**
 * Opens the image selector so a new avatar can be chosen on the personal-info screen.
 */
public final class AvatarPickListener implements View.OnClickListener {

    public final PersonalMsgActivity activity;

    public AvatarPickListener(PersonalMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PersonalMsgActivity personalMsgActivity = this.activity;
        Objects.requireNonNull(personalMsgActivity);
        d.j.a.a.m0 selector = new d.j.a.a.m0(personalMsgActivity);
        d.j.a.a.l0 selectionModel = new d.j.a.a.l0(selector, 1);
        ImageLoader imageLoader = ImageLoader.getInstance();
        // The shared loader field is reassigned only when a different instance is installed.
        if (d.j.a.a.x0.a.r1 != imageLoader) {
            d.j.a.a.x0.a.r1 = imageLoader;
        }
        d.j.a.a.x0.a config = selectionModel.a_4;
        config.k0 = true;
        config.l0 = true;
        config.n0 = true;
        config.T = true;
        config.f0 = true;
        config.t = 1;
        config.k0 = true;
        config.T = true;
        config.J = 50;
        selectionModel.a(188);
    }
}
