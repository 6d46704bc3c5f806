/*
 * Shows a list of feedback entries under a header panel. createBinding inflates the layout and
 * verifies its two required views, then initView connects the list to a ReplyAdapter over
 * feedBacks and makes the header panel finish the activity. Unlike FaqFragment, initView starts no
 * request; FeedBackListSubscriber fills feedBacks and uses adapter, so it needs initView to have
 * run first.
 */
package app.feedback.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.fragment.BaseBindingFragment;
import ui.adapter.ReplyAdapter;
import app.ui.binding.PanelListBinding;

import com.welberex.base.api.bean.FeedBackBean;
import com.welberex.xishuashua.R;

import java.util.ArrayList;
import java.util.List;

public class FeedBackListFragment extends BaseBindingFragment {
    public RecyclerView recyclerView;
    public ReplyAdapter adapter;
    public List<FeedBackBean.feedback> feedBacks;

    // Inflates the layout and binds its views by hand
    public PanelListBinding createBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_feedback_list, null, false);
        // missingId is advanced before each lookup so the thrown message names the first absent
        // view; with back_layout present but my_feedback_list missing, it names my_feedback_list.
        int missingId = R.id.back_layout;
        RelativeLayout panelLayout = (RelativeLayout) view.findViewById(R.id.back_layout);
        if (panelLayout != null) {
            missingId = R.id.my_feedback_list;
            RecyclerView itemList = (RecyclerView) view.findViewById(R.id.my_feedback_list);
            if (itemList != null) {
                // The inflated root must be a LinearLayout for this cast to succeed.
                return new PanelListBinding((LinearLayout) view, panelLayout, itemList);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        return createBinding(inflater);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recyclerView = ((PanelListBinding) binding).itemList;
        // FeedBackListSubscriber clears and refills this list object, so it must stay the one
        // handed to the adapter.
        feedBacks = new ArrayList<>();
        adapter = new ReplyAdapter(getActivity(), feedBacks);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        ((PanelListBinding) binding).panelLayout.setOnClickListener(new FeedBackListCloseListener(this));
    }
}
