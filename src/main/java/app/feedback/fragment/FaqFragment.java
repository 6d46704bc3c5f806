/*
 * Builds a screen with a banner image, a header panel and a list filled from the getFaqs request.
 * createBinding inflates the layout and checks that each required view is present, then initView
 * wires the list to a FaqAdapter over the shared faqs list, starts the request and sets the click
 * handlers. FaqSubscriber later clears and refills faqs and notifies adapter, so both fields must
 * be set before the request is subscribed. The banner opens the feedback form through
 * FeedBackOpenListener and the header panel finishes the activity.
 */
package app.feedback.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.fragment.BaseBindingFragment;
import ui.adapter.FaqAdapter;
import app.ui.binding.ImageListBinding;

import com.welberex.base.api.RetrofitService;
import com.welberex.base.api.bean.FaqBean;
import com.welberex.xishuashua.R;

import java.util.ArrayList;
import java.util.List;

public class FaqFragment extends BaseBindingFragment {
    public RecyclerView recyclerView;
    public FaqAdapter adapter;
    public List<FaqBean> faqs;

    // Inflates the layout and binds its views by hand
    public ImageListBinding createBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_faq, null, false);
        // missingId is moved to the next ID before each lookup, so on failure it names the first
        // view that was absent; for example, a found banner with no back_layout leaves it at
        // R.id.back_layout.
        int missingId = R.id.feedback_banner;
        ImageView bannerImage = (ImageView) view.findViewById(R.id.feedback_banner);
        if (bannerImage != null) {
            missingId = R.id.back_layout;
            RelativeLayout headerPanel = (RelativeLayout) view.findViewById(R.id.back_layout);
            if (headerPanel != null) {
                missingId = R.id.faq_list;
                RecyclerView itemList = (RecyclerView) view.findViewById(R.id.faq_list);
                if (itemList != null) {
                    // The inflated root is cast to FrameLayout, so the layout's root view must be
                    // one or this line throws ClassCastException.
                    return new ImageListBinding((FrameLayout) view, bannerImage, headerPanel, itemList);
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of missingId goes into the
        // exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        // The parent group is not used, so inflation always happens with a null root and
        // attachToRoot false.
        return createBinding(inflater);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((ImageListBinding) binding).bannerImage.setOnClickListener(new FeedBackOpenListener(this));

        recyclerView = ((ImageListBinding) binding).itemList;
        // FaqSubscriber clears and refills this very list object before notifying the adapter, so
        // faqs must not be swapped for another list after this point.
        faqs = new ArrayList<>();
        adapter = new FaqAdapter(getActivity(), faqs);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Subscribed on Schedulers.io() and observed on AndroidSchedulers.mainThread(). FaqSubscriber ignores errors.
        RetrofitService.getInstance().getFeedBackApi()
                .getFaqs()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new FaqSubscriber(this));
        ((ImageListBinding) binding).headerPanel.setOnClickListener(new FaqCloseListener(this));
    }
}
