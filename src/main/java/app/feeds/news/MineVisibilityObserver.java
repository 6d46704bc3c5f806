/*
 * Applies a server list of show/hide flags to the entries of the mine page. Each item's id selects
 * one RelativeLayout in the fragment's binding, and its show flag sets that layout's visibility.
 */
package app.feeds.news;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.welberex.base.api.bean.MineGoneBean;
import com.welberex.base.api.resp.BaseListResp;

import app.ui.binding.MineBinding;

public final class MineVisibilityObserver implements Observer {
    public final MineFragment fragment;

    public MineVisibilityObserver(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MineFragment fragment = this.fragment;
        // The data list holds MineGoneBean items; an empty list changes nothing.
        BaseListResp resp = (BaseListResp) obj;
        for (int i = 0; i < resp.data.size(); i++) {
            MineGoneBean item = (MineGoneBean) resp.data.get(i);
            MineBinding binding = (MineBinding) fragment.binding;
            RelativeLayout layout;
            // Each server id switches one entry of the page on or off
            switch (item.id) {
                case 1:
                    layout = binding.itemLayout1;
                    break;
                case 2:
                    layout = binding.itemLayout2;
                    break;
                case 3:
                    layout = binding.itemLayout3;
                    break;
                case 4:
                    layout = binding.itemLayout4;
                    break;
                case 5:
                    layout = binding.itemLayout5;
                    break;
                case 8:
                    layout = binding.itemLayout8;
                    break;
                case 9:
                    // Entry 9 is only touched while the user is logged in; otherwise its current
                    // visibility stays as it is.
                    if (!fragment.loggedIn) {
                        continue;
                    }
                    layout = binding.itemLayout9;
                    break;
                case 14:
                    layout = binding.itemLayout14;
                    break;
                // Ids without a layout here, such as 6, 7 or 10, are skipped without error.
                default:
                    continue;
            }
            // Only 0 hides the entry and any other value shows it: an item with id 3 and show 0
            // sets itemLayout3 to GONE, while show 2 would set it VISIBLE.
            layout.setVisibility(item.show == 0 ? View.GONE : View.VISIBLE);
        }
    }
}
