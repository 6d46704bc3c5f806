/*
 * Shows feedback types in a RecyclerView and lets the user step back through nested levels of
 * them. initExtras points the adapter at the list feedBackTypes. It requests the types on an IO
 * thread and hands the response to ChooseListSubscriber on the main thread. onBackPressed treats
 * the last entry of typeStack as the level on screen. It drops that entry and copies the one below
 * it into feedBackTypes, and it leaves the screen only when fewer than two levels remain.
 */
package com.welberex.xishuashua.extra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.api.RetrofitService;
import com.welberex.base.api.bean.FeedBackTypeBean;
import com.welberex.xishuashua.BaseActivity;
import com.welberex.xishuashua.R;

import ui.adapter.FeedBackAdapter;
import app.ui.binding.ContentListBinding;
import app.feedback.listener.ChooseCloseListener;
import app.feedback.listener.ChooseListSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class ChooseActivity extends BaseActivity {

    public FeedBackAdapter adapter;

    public RecyclerView recyclerView;

    /**
     * The same list object the adapter was built with, so it is cleared and refilled in place and
     * never reassigned; a new list would no longer be the one the adapter draws.
     */
    public List<FeedBackTypeBean> feedBackTypes;

    /**
     * One list of types per level; onBackPressed treats the last entry as the level being shown.
     */
    public List<List<FeedBackTypeBean>> typeStack;

    /**
     * The adapter's listener: the activity whose types a tap opens or chooses (FeedBackClickListener).
     */
    public static class ChooseActivityListener implements FeedBackAdapter.FeedBackItemListener {
        public final ChooseActivity this$0;

        public ChooseActivityListener(ChooseActivity activity) {
            this$0 = activity;
        }
    }

    @Override
    public void initExtras(Bundle savedInstanceState) {
        recyclerView = ((ContentListBinding) binding).recyclerView;
        feedBackTypes = new ArrayList<>();
        typeStack = new ArrayList<>();
        adapter = new FeedBackAdapter(this, feedBackTypes);
        adapter.listener = new ChooseActivityListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // The request runs on an IO thread and its result arrives on the main thread, where views
        // may be touched.
        RetrofitService.getInstance().getFeedBackApi()
                .getFeedBackTypes().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChooseListSubscriber(this));

        ((ContentListBinding) binding).contentLayout.setOnClickListener(new ChooseCloseListener(this));
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_choose, null, false);
        int id = R.id.back_layout;
        // id is set to each required view before it is looked up, so if one is absent the
        // exception below names it; e.g. with no type_list, id is type_list when the throw runs.
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.back_layout);
        if (layout != null) {
            id = R.id.type_list;
            RecyclerView list = (RecyclerView) view.findViewById(R.id.type_list);
            if (list != null) {
                return new ContentListBinding((LinearLayout) view, layout, list);
            }
        }
        // id holds the first required view that was not found
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBackPressed() {
        // step back to the previous level of feedback types
        if (typeStack.size() >= 2) {
            // With three levels, the third is removed and the second is shown; with one level or
            // none, the else branch does the normal back action.
            typeStack.remove(typeStack.size() - 1);
            feedBackTypes.clear();
            feedBackTypes.addAll(typeStack.get(typeStack.size() - 1));
            adapter.notifyDataSetChanged();
        } else {
            super.onBackPressed();
        }
    }
}
