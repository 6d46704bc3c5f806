package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.ui.CircleImageView;

/**
 * Binding of the "mine" page (MineFragment): the views are passed in id order; the one-letter
 * fields are the ones MineFragment reads, the named ones those its observers read (f is also
 * signActionText, v also signButton). Parameters named unused* are looked up but never read.
 */
public final class MineBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootScroll;
    @NonNull
    public final TextView b;
    @NonNull
    public final TextView c;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView signActionText;
    @NonNull
    public final AppCompatImageView g;
    @NonNull
    public final CircleImageView h;
    @NonNull
    public final RelativeLayout itemLayout1;
    @NonNull
    public final RelativeLayout itemLayout2;
    @NonNull
    public final RelativeLayout itemLayout3;
    @NonNull
    public final RelativeLayout k;
    @NonNull
    public final RelativeLayout l;
    @NonNull
    public final RelativeLayout itemLayout4;
    @NonNull
    public final RelativeLayout itemLayout5;
    @NonNull
    public final RelativeLayout itemLayout8;
    @NonNull
    public final RelativeLayout o;
    @NonNull
    public final RelativeLayout itemLayout9;
    @NonNull
    public final RelativeLayout itemLayout14;
    @NonNull
    public final RecyclerView s;
    @NonNull
    public final RecyclerView t;
    @NonNull
    public final TextView u;
    @NonNull
    public final TextView v;
    @NonNull
    public final TextView signButton;
    @NonNull
    public final TextView x;
    @NonNull
    public final TextView y;
    @NonNull
    public final TextView z;
    @NonNull
    public final TextView A;
    @NonNull
    public final TextView B;
    @NonNull
    public final TextView C;
    @NonNull
    public final TextView E;
    @NonNull
    public final TextView F;
    @NonNull
    public final TextView G;
    @NonNull
    public final TextView H;
    @NonNull
    public final TextView I;
    @NonNull
    public final TextView J;
    @NonNull
    public final TextView K;
    @NonNull
    public final TextView L;
    @NonNull
    public final TextView M;
    @NonNull
    public final TextView N;
    @NonNull
    public final TextView O;
    @NonNull
    public final TextView P;
    @NonNull
    public final TextView Q;
    @NonNull
    public final TextView R;
    @NonNull
    public final TextView signTipText;
    @NonNull
    public final TextView signCoinText;
    @NonNull
    public final TextView signPeriodText;
    @NonNull
    public final TextView welFareTitleText;
    @NonNull
    public final View V;

    public MineBinding(@NonNull ScrollView rootScroll, @NonNull TextView b, @NonNull TextView c,
            @NonNull TextView d, @NonNull TextView unused847, @NonNull TextView unused849,
            @NonNull TextView unused850, @NonNull TextView e, @NonNull TextView unused852,
            @NonNull TextView f, @NonNull ImageView unused1122, @NonNull ImageView unused1123,
            @NonNull ImageView unused1124, @NonNull ImageView unused1125, @NonNull ImageView unused1126,
            @NonNull ImageView unused1127, @NonNull ImageView unused1128, @NonNull ImageView unused1129,
            @NonNull AppCompatImageView g, @NonNull CircleImageView h, @NonNull LinearLayout unused1452,
            @NonNull RelativeLayout itemLayout1, @NonNull RelativeLayout itemLayout2,
            @NonNull RelativeLayout itemLayout3, @NonNull RelativeLayout k, @NonNull RelativeLayout l,
            @NonNull RelativeLayout itemLayout4, @NonNull RelativeLayout itemLayout5,
            @NonNull RelativeLayout itemLayout8, @NonNull RelativeLayout o,
            @NonNull RelativeLayout itemLayout9, @NonNull RelativeLayout itemLayout14,
            @NonNull RelativeLayout unused1665, @NonNull RecyclerView s, @NonNull RecyclerView t,
            @NonNull TextView u, @NonNull TextView unused2235, @NonNull TextView v,
            @NonNull TextView unused2254, @NonNull TextView x, @NonNull TextView y, @NonNull TextView z,
            @NonNull TextView A, @NonNull TextView B, @NonNull TextView C, @NonNull TextView unused2277,
            @NonNull TextView E, @NonNull TextView unused2295, @NonNull TextView unused2298,
            @NonNull TextView F, @NonNull TextView G, @NonNull TextView H, @NonNull TextView I,
            @NonNull TextView J, @NonNull TextView K, @NonNull TextView L, @NonNull TextView M,
            @NonNull TextView N, @NonNull TextView O, @NonNull TextView P, @NonNull TextView Q,
            @NonNull TextView R, @NonNull TextView unused2379, @NonNull TextView unused2381,
            @NonNull TextView unused2382, @NonNull TextView signTipText, @NonNull TextView signCoinText,
            @NonNull TextView signPeriodText, @NonNull TextView welFareTitleText,
            @NonNull TextView unused2387, @NonNull TextView unused2388, @NonNull TextView unused2389,
            @NonNull View V) {
        this.rootScroll = rootScroll;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.signActionText = f;
        this.g = g;
        this.h = h;
        this.itemLayout1 = itemLayout1;
        this.itemLayout2 = itemLayout2;
        this.itemLayout3 = itemLayout3;
        this.k = k;
        this.l = l;
        this.itemLayout4 = itemLayout4;
        this.itemLayout5 = itemLayout5;
        this.itemLayout8 = itemLayout8;
        this.o = o;
        this.itemLayout9 = itemLayout9;
        this.itemLayout14 = itemLayout14;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.signButton = v;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
        this.O = O;
        this.P = P;
        this.Q = Q;
        this.R = R;
        this.signTipText = signTipText;
        this.signCoinText = signCoinText;
        this.signPeriodText = signPeriodText;
        this.welFareTitleText = welFareTitleText;
        this.V = V;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootScroll;
    }
}
