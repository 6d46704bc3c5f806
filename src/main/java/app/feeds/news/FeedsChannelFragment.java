/*
 * Shows one news channel as a pull-to-refresh list of cards. initView reads the channel from the
 * fragment arguments, attaches FeedsAdapter to the RecyclerView, hands the refresh and load-more
 * gestures to FeedRefreshListener and FeedLoadMoreListener, and then starts a refresh at once.
 * FeedsRefreshObserver and FeedsLoadMoreObserver write into the shared items list and call
 * notifyDataSetChanged, while the adapter reads that list in place. Each card's cover count
 * chooses its row layout and view holder.
 */
package app.feeds.news;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.viewmodel.AppContext;
import app.fragment.BaseBindingFragment;
import app.ui.divider.DividerItemDecoration;
import app.ui.binding.SmartRefreshListBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welberex.base.api.API;
import com.welberex.base.api.RetrofitService;
import com.welberex.base.api.bean.WuliFeedsChannel;
import com.welberex.base.api.model.NewsBean;
import com.welberex.xishuashua.R;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class FeedsChannelFragment extends BaseBindingFragment {
    /**
     * Response code that FeedsRefreshObserver treats as success. Any other code leaves items as
     * they are.
     */
    public static final int DEFAULT_STATE = 0;
    public FeedsAdapter adapter;
    public WuliFeedsChannel channel;
    /**
     * Obtained from the RetrofitService singleton once, when the fragment object is created.
     */
    public API.WuliFeedsApi feedsApi = RetrofitService.getInstance().getWuliFeedsApi();
    /**
     * Holds NewsBean.CardsDTO cards and TTNativeExpressAd ads, hence the Object type. A refresh
     * clears and refills it, a load-more appends to it, and the adapter reads it without a copy.
     */
    public List<Object> items = new ArrayList<>();
    public String logTag = "FeedsChannelFragment";
    public int page = 1;
    public int pageSize = 20;
    /**
     * Set once, as epoch milliseconds in decimal, when the fragment object is created.
     */
    public String timestamp = String.valueOf(System.currentTimeMillis());

    @Override // app.fragment.BaseBindingFragment
    public void initView(Bundle bundle) {
        // Requires arguments holding a serializable WuliFeedsChannel under EXTRA_CHANNEL. A
        // fragment created without arguments gets null from getArguments and throws here.
        this.channel = (WuliFeedsChannel) getArguments().getSerializable("EXTRA_CHANNEL");
        ((SmartRefreshListBinding) this.binding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((SmartRefreshListBinding) this.binding).recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 0, 2, 0));
        // The adapter is attached before autoRefresh runs, because the refresh observer calls
        // adapter.notifyDataSetChanged as soon as data arrives.
        this.adapter = new FeedsAdapter(getContext());
        ((SmartRefreshListBinding) this.binding).recyclerView.setAdapter(this.adapter);
        ((SmartRefreshListBinding) this.binding).refreshLayout.setOnRefreshListener(new FeedRefreshListener(this));
        // Both gesture listeners are in place before autoRefresh, so the automatic first refresh
        // is handled like a pull.
        SmartRefreshLayout refreshLayout = ((SmartRefreshListBinding) this.binding).refreshLayout;
        refreshLayout.setOnLoadMoreListener(new FeedLoadMoreListener(this));
        ((SmartRefreshListBinding) this.binding).refreshLayout.autoRefresh();
    }

    /**
     * Maps each element of the outer fragment's items to a row. getItemViewType picks a type from
     * the element's class and cover count, onCreateViewHolder inflates the matching layout, and
     * onBindViewHolder fills it.
     */
    public class FeedsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * View types are viewTypeAd for ads and viewTypeSingle and viewTypeTriple for cards. The
         * literal 0 marks two-cover cards, which share the single-image layout.
         */
        public int viewTypeAd = 15;
        public int viewTypeSingle = 1;
        public int viewTypeTriple = 2;
        public FeedsChannelFragment fragment = FeedsChannelFragment.this;

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            // A null list counts as empty rather than throwing.
            List<Object> list = FeedsChannelFragment.this.items;
            if (list == null) {
                return 0;
            }
            return list.size();
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemViewType(int i) {
            // Only a card element is inspected. Any other non-ad element maps to viewTypeSingle.
            boolean oneCover = false;
            if (FeedsChannelFragment.this.items.get(i) instanceof NewsBean.CardsDTO) {
                NewsBean.CardsDTO card = (NewsBean.CardsDTO) FeedsChannelFragment.this.items.get(i);
                int twoCovers = 0;
                int moreCovers = 0;
                // Only the card's cover count matters. The loop sets the same flag on each pass: 1
                // cover gives single, 2 give type 0, and 3 or more give triple.
                if (card.coverImages != null && card.coverImages.size() > 0) {
                    for (int i5 = 0; i5 < card.coverImages.size(); i5++) {
                        if (card.coverImages.size() == 1) {
                            oneCover = true;
                        } else if (card.coverImages.size() == 2) {
                            twoCovers = 1;
                        } else {
                            moreCovers = 1;
                        }
                    }
                }
                // The three flags come from one size, so at most one is set. A card with null or
                // empty coverImages sets none and reaches the last else, which also returns
                // viewTypeSingle.
                if (moreCovers != 0) {
                    Log.i(FeedsChannelFragment.this.logTag, String.format("getItemViewType-%d-%d", Integer.valueOf(i), Integer.valueOf(this.viewTypeTriple)));
                    return this.viewTypeTriple;
                } else if (oneCover) {
                    Log.i(FeedsChannelFragment.this.logTag, String.format("getItemViewType-%d-%d", Integer.valueOf(i), Integer.valueOf(this.viewTypeSingle)));
                    return this.viewTypeSingle;
                } else if (twoCovers != 0) {
                    // Two covers return 0, not a named field, and onCreateViewHolder and
                    // onBindViewHolder test for 0 directly.
                    Log.i(FeedsChannelFragment.this.logTag, String.format("getItemViewType-%d-%d", Integer.valueOf(i), 0));
                    return 0;
                } else {
                    return this.viewTypeSingle;
                }
            } else if (FeedsChannelFragment.this.items.get(i) instanceof TTNativeExpressAd) {
                return this.viewTypeAd;
            } else {
                return this.viewTypeSingle;
            }
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            // A fresh options object per bind carries the placeholder drawable that Glide shows in
            // each cover view until its image loads.
            BaseRequestOptions<RequestOptions> baseRequestOptions = new RequestOptions();
            baseRequestOptions.placeholder(R.drawable.placeholder_rectangle);
            // The type branches below recompute getItemViewType(i), so each cast matches the
            // holder that onCreateViewHolder made for that type.
            if (FeedsChannelFragment.this.items.get(i) instanceof NewsBean.CardsDTO) {
                NewsBean.CardsDTO cardsDTO = (NewsBean.CardsDTO) FeedsChannelFragment.this.items.get(i);
                Log.i(FeedsChannelFragment.this.logTag, String.format("onBindViewHolder-feeds-%s", cardsDTO.toString()));
                // coverViews has three slots, so only the first three covers are shown.
                if (getItemViewType(i) == this.viewTypeTriple) {
                    ThreeImageViewHolder threeImageViewHolder = (ThreeImageViewHolder) viewHolder;
                    threeImageViewHolder.titleView.setText(cardsDTO.title);
                    threeImageViewHolder.digestView.setText(cardsDTO.digest);
                    // Reaching this branch needs three or more covers, so coverImages is non-null
                    // here.
                    if (cardsDTO.coverImages.size() > 0) {
                        for (int i2 = 0; i2 < cardsDTO.coverImages.size() && i2 < threeImageViewHolder.coverViews.length; i2++) {
                            Glide.with(AppContext.context).load(cardsDTO.coverImages.get(i2)).apply((BaseRequestOptions<?>) baseRequestOptions).into(threeImageViewHolder.coverViews[i2]);
                        }
                    }
                } else if (getItemViewType(i) == this.viewTypeSingle) {
                    SingleImageViewHolder singleImageViewHolder = (SingleImageViewHolder) viewHolder;
                    singleImageViewHolder.titleView.setText(cardsDTO.title);
                    singleImageViewHolder.digestView.setText(cardsDTO.digest);
                    // viewTypeSingle is also given to cards with null or empty coverImages, hence
                    // the checks before reading index 0.
                    if (cardsDTO.coverImages != null && cardsDTO.coverImages.size() > 0) {
                        Glide.with(AppContext.context).load(cardsDTO.coverImages.get(0)).apply((BaseRequestOptions<?>) baseRequestOptions).into(singleImageViewHolder.coverView);
                    }
                } else if (getItemViewType(i) == 0) {
                    SingleImageViewHolder singleImageViewHolder = (SingleImageViewHolder) viewHolder;
                    singleImageViewHolder.titleView.setText(cardsDTO.title);
                    singleImageViewHolder.digestView.setText(cardsDTO.digest);
                    if (cardsDTO.coverImages.size() > 0) {
                        Glide.with(AppContext.context).load(cardsDTO.coverImages.get(0)).apply((BaseRequestOptions<?>) baseRequestOptions).into(singleImageViewHolder.coverView);
                    }
                }
                // The listener is replaced on every bind, so a recycled row opens the card now
                // bound to it, not an earlier one.
                viewHolder.itemView.setOnClickListener(new FeedItemClickListener(this, cardsDTO));
            } else if (FeedsChannelFragment.this.items.get(i) instanceof TTNativeExpressAd) {
                AdViewHolder adViewHolder = (AdViewHolder) viewHolder;
                TTNativeExpressAd tTNativeExpressAd = (TTNativeExpressAd) FeedsChannelFragment.this.items.get(i);
            }
        }

        public FeedsAdapter(Context context) {
            new WeakHashMap();
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            RecyclerView.ViewHolder viewHolder;
            View view = null;
            // The layout is chosen by type: item_triple_image for viewTypeTriple, and
            // item_single_image for both viewTypeSingle and 0.
            if (i == this.viewTypeTriple) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_triple_image, viewGroup, false);
                viewHolder = new ThreeImageViewHolder(view);
            } else if (i == this.viewTypeSingle || i == 0) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_single_image, viewGroup, false);
                viewHolder = new SingleImageViewHolder(view);
            } else {
                viewHolder = null;
            }
            view.setTag(viewHolder);
            return viewHolder;
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        protected AdViewHolder() {
            super(null);
        }
    }

    /**
     * Holds the three cover views in display order, so cover index i2 in onBindViewHolder lands in
     * slot i2.
     */
    public class ThreeImageViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView titleView;
        public AppCompatImageView[] coverViews;
        public AppCompatTextView digestView;

        public ThreeImageViewHolder(View view) {
            super(view);
            this.titleView = (AppCompatTextView) view.findViewById(R.id.tv_item_title);
            this.coverViews = new AppCompatImageView[]{(AppCompatImageView) view.findViewById(R.id.item_cover_page_1), (AppCompatImageView) view.findViewById(R.id.item_cover_page_2), (AppCompatImageView) view.findViewById(R.id.item_cover_page_3)};
            this.digestView = (AppCompatTextView) view.findViewById(R.id.tv_item_digest);
        }
    }

    /**
     * Backs both viewTypeSingle rows and type 0 rows, which share one layout.
     */
    public class SingleImageViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView titleView;
        public AppCompatImageView coverView;
        public AppCompatTextView digestView;

        public SingleImageViewHolder(View view) {
            super(view);
            this.titleView = (AppCompatTextView) view.findViewById(R.id.tv_item_title);
            this.coverView = (AppCompatImageView) view.findViewById(R.id.item_cover);
            this.digestView = (AppCompatTextView) view.findViewById(R.id.tv_item_digest);
        }
    }

    /**
     * Builds the binding by hand. The inflated root must be a SmartRefreshLayout, or the cast
     * throws, and it must contain recycler_view, or a NullPointerException naming that id is
     * thrown.
     */
    public SmartRefreshListBinding inflateBinding(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.ui_recycler_refresh, (ViewGroup) null, false);
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) inflate;
        // Kept only to name the id in the error message below.
        int i = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view);
        if (recyclerView != null) {
            // The same root object fills the first two constructor arguments.
            return new SmartRefreshListBinding((SmartRefreshLayout) inflate, smartRefreshLayout, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // app.fragment.BaseBindingFragment
    public ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return inflateBinding(layoutInflater);
    }
}
