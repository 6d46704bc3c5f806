/*
 * Click handler for a task row that switches the host MainActivity to tab 0; the cast assumes the
 * fragment is attached to a MainActivity.
 */
package app.feeds.news;

import android.view.View;

import com.welberex.xishuashua.MainActivity;

public final class MainTabClickListener implements View.OnClickListener {
    public final MineFragment.TaskHolder holder;

    public MainTabClickListener(MineFragment.TaskHolder holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((MainActivity) this.holder.fragment.getActivity()).selectTab(0);
    }
}
