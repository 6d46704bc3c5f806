/*
 * Data-binding adapters that put book, category and bookshelf values into views. They set text
 * from BookDTO fields, load images through Glide with placeholders, rounding or blur, and set
 * visibility, layout managers and sizes. Most adapters do nothing on a null or empty value, so the
 * view keeps what it showed before. The grid cover adapters size the ImageView from the screen
 * width before loading, and several cover adapters also report a "show_book" event through
 * StatisManger. A binding conversion lets layouts use an int color where a Drawable is expected.
 */
package com.ixneren.reader17ksdk.binds;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingConversion;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.ixneren.reader17ksdk.R;
import com.ixneren.reader17ksdk.data.BookDTO;
import com.ixneren.reader17ksdk.data.Categories;
import com.ixneren.reader17ksdk.data.Category;
import com.ixneren.reader17ksdk.ext.StringExtKt;
import com.ixneren.reader17ksdk.feature.category.CategoryItemLayout;
import com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfLocal;
import com.ixneren.reader17ksdk.utils.ColorUtil;
import com.ixneren.reader17ksdk.utils.StatisManger;
import com.ixneren.reader17ksdk.utils.book.ScreenUtils;
import com.ixneren.reader17ksdk.utils.glide.GlideBlurTransformation;
import com.ixneren.reader17ksdk.utils.glide.GlideRoundTransform;
import com.ixneren.reader17ksdk.utils.statusbar.StatusBarUtil;
import com.pdog.dimension.DimensionKt;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.jvm.internal.Intrinsics;

public final class BookBindingAdaptersKt {
    /**
     * This tints the view's current background in place, so the view must already have one.
     * Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException for text
     * it does not know.
     */
    @BindingAdapter({"backgroundTintColor"})
    public static final void bindBackGroundTintColor(View view, String color) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (color != null && color.length() != 0) {
            DrawableCompat.setTint(view.getBackground(), Color.parseColor(color));
        }
    }

    /**
     * With requireAll, data binding calls this only when both attributes are set. The
     * left-to-right gradient replaces the background rather than tinting it, and nothing changes
     * unless both strings are non-empty.
     */
    @BindingAdapter(
            requireAll = true,
            value = {"backgroundGradientStartColor", "backgroundGradientEndColor"}
    )
    public static final void bindBackGroundTintGradientColor(View view, String startColor, String endColor) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (startColor != null && startColor.length() != 0 && endColor != null && endColor.length() != 0) {
            view.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor(startColor), Color.parseColor(endColor)}));
        }
    }

    /**
     * A plain View has no image slot, so the loaded drawable goes to the background through a
     * CustomViewTarget. A failed load sets the main color resource instead. When Glide clears the
     * request, the placeholder replaces the drawable so the view stops using a released resource.
     */
    @BindingAdapter({"backgroundWithRadius"})
    public static final void bindBackgroundWithRadius(final View targetView, String url) {
        Intrinsics.checkNotNullParameter(targetView, "view");
        if (url != null) {
            Glide.with(targetView.getContext()).asDrawable().load(url).transition(DrawableTransitionOptions.withCrossFade()).into(new CustomViewTarget<View, Drawable>(targetView) {
                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    View view = targetView;
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    view.setBackgroundColor(ColorUtil.getColor(context, R.color.col_main_F14C36));
                }

                @Override
                public void onResourceCleared(Drawable placeholder) {
                    targetView.setBackground(placeholder);
                }

                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    Intrinsics.checkNotNullParameter(resource, "resource");
                    targetView.setBackground(resource);
                }
            });
        }
    }

    @BindingAdapter({"BookAuthor"})
    public static final void bindBookAuthor(TextView view, BookDTO book) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (book != null) {
            view.setText(book.getAuthorPenname());
        }
    }

    @SuppressLint("SetTextI18n")
    @BindingAdapter({"bookAuthorWithCategory"})
    public static final void bindBookAuthorWithCategory(TextView view, BookDTO book) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (book != null) {
            // Pen name and category are joined by a middle dot; for example, author A in category
            // B shows "A·B".
            view.setText(book.getAuthorPenname() + "·" + book.getCategoryName());
        }
    }

    /**
     * Each bind replaces the click listener. The book is captured when bound, and its id is sent
     * to the detail page route as the "bookId" extra. With a null book, any earlier listener
     * stays.
     */
    @BindingAdapter({"bookClick"})
    public static final void bindBookClick(final View targetView, final BookDTO book) {
        Intrinsics.checkNotNullParameter(targetView, "view");
        if (book != null) {
            targetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ARouter.getInstance()
                            .build("/ixneren_home/book_detail_page")
                            .withLong("bookId", book.getBookId())
                            .navigation(targetView.getContext());
                }
            });
        }
    }

    @BindingAdapter({"BookIntro"})
    public static final void bindBookIntro(TextView view, BookDTO book) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (book != null) {
            view.setText(book.getIntroduction());
        }
    }

    @BindingAdapter({"bookName"})
    public static final void bindBookName(TextView view, BookDTO book) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (book != null) {
            view.setText(book.getBookName());
        }
    }

    @BindingAdapter({"cateGoryItemData"})
    public static final void bindCategoryItemData(CategoryItemLayout view, Categories categories) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Unlike most adapters here, a null value is passed straight to setData.
        view.setData(categories);
    }

    @BindingAdapter({"categoryLeftIcon"})
    public static final void bindCategoryLeftIcon(final TextView view, final Category category) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (category != null) {
            // SIZE_ORIGINAL keeps the image at its own pixel size, and the relative compound
            // drawable places it on the start side of the text. A failed load leaves the current
            // drawable in place.
            Glide.with(view.getContext()).asDrawable().load(category.getImgPath()).override(Target.SIZE_ORIGINAL).into(new CustomViewTarget<TextView, Drawable>(view) {
                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                }

                @Override
                public void onResourceCleared(Drawable placeholder) {
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(placeholder, null, null, null);
                }

                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    Intrinsics.checkNotNullParameter(resource, "resource");
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(resource, null, null, null);
                }
            });
        }
    }

    @BindingAdapter({"highLightText"})
    public static final void bindHighLightText(TextView view, CharSequence text) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The CharSequence is set as is, so any spans in it survive; a null value leaves the old
        // text.
        if (text != null) {
            view.setText(text);
        }
    }

    @BindingAdapter({"imageDrawableBlur"})
    public static final void bindImageBlur(ImageView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (url != null && url.length() != 0) {
            // The blur is a Glide transformation on the decoded image; no placeholder is shown
            // while it loads.
            Glide.with(view.getContext()).load(url).transform(new GlideBlurTransformation(view.getContext())).into(view);
        }
    }

    @BindingAdapter({"imageFromDrawable"})
    public static final void bindImageFromUrl(ImageView view, int resId) {
        Intrinsics.checkNotNullParameter(view, "view");
        // App resource ids are positive, so 0, which is the value of an unset int, leaves the
        // image unchanged.
        if (resId > 0) {
            view.setImageResource(resId);
        }

    }

    @BindingAdapter({"imageFromUrl"})
    public static final void bindImageFromUrl(ImageView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        // An empty URL starts no request, so the view keeps its previous image instead of being
        // cleared.
        if (url != null && url.length() != 0) {
            Glide.with(view.getContext()).load(url).transition(DrawableTransitionOptions.withCrossFade()).into(view);
        }
    }

    @BindingAdapter({"imageFromUrlForGrid"})
    public static final void bindImageFromUrlForGrid(ImageView view, BookshelfLocal local) {
        Intrinsics.checkNotNullParameter(view, "view");
        CharSequence coverImageUrl;
        if (local != null) {
            coverImageUrl = local.getCoverImageUrl();
        } else {
            coverImageUrl = null;
        }

        if (coverImageUrl != null && coverImageUrl.length() != 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // Three covers per row with 100dp of total spacing, cover ratio 98:130
            int width = (ScreenUtils.getScreenWidth(view.getContext()) - DimensionKt.getDp(100)) / 3;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // A view that is not yet attached can have no layout params. A 1x1 set is made here,
            // and its size is overwritten just below.
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(1, 1);
            }

            layoutParams.width = width;
            // Integer math: if getScreenWidth gives 1080 and 100dp is 300px, the width is (1080 -
            // 300) / 3 = 260 and the height is 260 * 130 / 98 = 344.
            layoutParams.height = width * 130 / 98;
            view.setLayoutParams(layoutParams);
            Glide.with(view.getContext())
                    .load(local != null ? local.getCoverImageUrl() : null)
                    .placeholder(R.drawable.col_default_cover)
                    .transform(new GlideRoundTransform())
                    .transition(DrawableTransitionOptions.withCrossFade()).into(view);
            // The event is reported every time this binding runs with a cover, so rebinding the
            // same item reports it again.
            StatisManger.Companion.traceBookShelfBook("show_book", local);
        }
    }

    /**
     * Uses the same size formula as bindImageFromUrlForGrid so this tile lines up with the covers,
     * and always shows the shelf add icon.
     */
    @BindingAdapter({"imageFromUrlForGridAddImg"})
    public static final void bindImageFromUrlForGridAddImg(ImageView view, int resId) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = (ScreenUtils.getScreenWidth(view.getContext()) - DimensionKt.getDp(100)) / 3;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(1, 1);
        }

        layoutParams.width = width;
        layoutParams.height = width * 130 / 98;
        view.setLayoutParams(layoutParams);
        view.setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.col_icon_shelf_grid_add));
    }

    @BindingAdapter({"imageDrawableHorizontal"})
    public static final void bindImageHorizontal(ImageView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (url != null && url.length() != 0) {
            // Uses the horizontal default cover as its placeholder, unlike the portrait
            // placeholder used by the other cover adapters.
            Glide.with(view.getContext()).load(url).placeholder(R.drawable.col_default_cover_h).into(view);
        }
    }

    @BindingAdapter({"rankBackgroundForIndex"})
    public static final void bindImageRadiusFromObject(View view, Integer index) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context;
        int drawableId;
        if (index != null && index == 1) {
            context = view.getContext();
            drawableId = R.drawable.col_icon_top1;
        } else if (index != null && index == 2) {
            context = view.getContext();
            drawableId = R.drawable.col_icon_top2;
        } else if (index != null && index == 3) {
            context = view.getContext();
            drawableId = R.drawable.col_icon_top3;
        } else {
            context = view.getContext();
            drawableId = R.drawable.col_icon_top4;
        }

        view.setBackground(ContextCompat.getDrawable(context, drawableId));
    }

    @BindingAdapter({"imageRadiusFromObject"})
    public static final void bindImageRadiusFromObject(ImageView view, BookDTO book) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (book != null) {
            CharSequence coverImageUrl = book.getCoverImageUrl();
            if (coverImageUrl != null && coverImageUrl.length() != 0) {
                StatisManger.Companion.traceBook("show_book", book);
                Glide.with(view.getContext()).load(book.getCoverImageUrl())
                        .placeholder(R.drawable.col_default_cover)
                        .transform(new GlideRoundTransform()).into(view);
            }
        }

    }

    @BindingAdapter({"imageRadiusFromObject"})
    public static final void bindImageRadiusFromObject(ImageView view, BookshelfLocal local) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (local != null) {
            CharSequence coverImageUrl = local.getCoverImageUrl();
            if (coverImageUrl != null && coverImageUrl.length() != 0) {
                Glide.with(view.getContext()).load(local.getCoverImageUrl())
                        .placeholder(R.drawable.col_default_cover)
                        .transform(new GlideRoundTransform()).into(view);
                StatisManger.Companion.traceBookShelfBook("show_book", local);
            }
        }

    }

    @BindingAdapter({"imageRadiusFromUrl"})
    public static final void bindImageRadiusFromUrl(ImageView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (url != null && url.length() != 0) {
            Glide.with(view.getContext()).load(url)
                    .placeholder(R.drawable.col_default_cover)
                    .transform(new GlideRoundTransform()).into(view);
        }
    }

    @BindingAdapter({"isGone"})
    public static final void bindIsGone(View view, BookDTO book) {
        Intrinsics.checkNotNullParameter(view, "view");
        // GONE removes the view from layout entirely, so it takes no space while no book is bound.
        view.setVisibility(book == null ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter({"isViewGone"})
    public static final void bindIsGone(View view, boolean gone) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter({"setLayoutManager"})
    public static final void bindRecycleViewLayoutManager(RecyclerView view, int spanCount) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (spanCount == 1) {
            if (view.getItemDecorationCount() > 0) {
                RecyclerView.ItemDecoration itemDecoration = view.getItemDecorationAt(0);
                Intrinsics.checkNotNullExpressionValue(itemDecoration, "view.getItemDecorationAt(0)");
                view.removeItemDecoration(itemDecoration);
            }

            view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        } else {
            view.setLayoutManager(new GridLayoutManager(view.getContext(), spanCount));
        }
    }

    @BindingAdapter({"imageDrawable"})
    public static final void bindTextFromUrl(final TextView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (url != null && url.length() != 0) {
            // The listener does the work. Its callbacks return true, which tells Glide the event
            // is handled, so the target's onResourceReady and onLoadFailed are not called. The
            // target is still needed so onResourceCleared can remove the drawable. This puts the
            // image on the left rather than the start side.
            Glide.with(view.getContext()).load(url).override(Target.SIZE_ORIGINAL).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    view.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                    return true;
                }
            }).into(new CustomViewTarget<TextView, Drawable>(view) {
                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                }

                @Override
                public void onResourceCleared(Drawable placeholder) {
                    view.setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null);
                }

                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                }
            });
        }
    }

    @SuppressLint("SetTextI18n")
    @BindingAdapter({"textWithAuthor"})
    public static final void bindTextWithAuthor(TextView view, BookDTO book) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (book != null) {
            // Builds "author · category · count字". The pen name goes through substringWithEnd with
            // 4, and the word count is cast to int before formatNumberWithW.
            view.setText(StringExtKt.substringWithEnd("", book.getAuthorPenname(), 4) + " · "
                    + book.getCategoryName() + " · " + StringExtKt.formatNumberWithW("", (int) book.getWordCount())
                    + "字");
        }
    }

    @BindingAdapter({"bgColor"})
    public static final void bindViewBackGroundByColor(View view, int resId) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The value is a resource id, not a color; an id of 0 removes the background.
        view.setBackgroundResource(resId);
    }

    @BindingAdapter({"topbarHeight"})
    public static final void bindViewTopbarHeight(View view, int height) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(view.getContext());
        // The bar is 44dp plus the status bar height, and the top padding set below keeps content
        // under the status bar. The view must already have layout params or this line throws.
        layoutParams.height = DimensionKt.getDp(44) + statusBarHeight;
        view.setLayoutParams(layoutParams);
        view.setPadding(0, statusBarHeight, 0, 0);
    }

    @BindingConversion
    public static final ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
