/*
 * Builds a self-inflating block for one category group: a title above a four-column grid of cells
 * backed by CategoryCellAdapter. Every constructor funnels into the three-argument one, which
 * inflates the layout into this view before init wires the grid, so the views exist when they are
 * looked up. setData then fills the title and cells and routes a cell tap to the second-level
 * category page.
 */
package com.ixneren.reader17ksdk.feature.category;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneren.reader17ksdk.R;
import com.ixneren.reader17ksdk.callbacks.OnItemClickListener;
import com.ixneren.reader17ksdk.data.Categories;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryItemLayout extends LinearLayout {

    private CategoryCellAdapter categoryCellAdapter;

    public CategoryItemLayout(Context context) {
        this(context, null);
    }

    public CategoryItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CategoryItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated children directly, which init relies on
        // when it finds the grid by id.
        LayoutInflater.from(getContext()).inflate(R.layout.col_layout_category_item, this);
        init();
    }

    private final void init() {
        RecyclerView rv_categorys = (RecyclerView) findViewById(R.id.rv_categorys);
        Intrinsics.checkNotNullExpressionValue(rv_categorys, "rv_categorys");
        rv_categorys.setLayoutManager(new GridLayoutManager(getContext(), 4));
        Context cellContext = getContext();
        Intrinsics.checkNotNullExpressionValue(cellContext, "context");
        categoryCellAdapter = new CategoryCellAdapter(cellContext);
        rv_categorys.setAdapter(categoryCellAdapter);
    }

    public final void setData(final Categories categories) {
        TextView tv_categoty_title = (TextView) findViewById(R.id.tv_categoty_title);
        Intrinsics.checkNotNullExpressionValue(tv_categoty_title, "tv_categoty_title");
        tv_categoty_title.setText(categories.getName());
        categoryCellAdapter.setData(categories.getItems(), categories.getTitleBgColor());
        /*再次用到apater*/
        categoryCellAdapter.setOnItemClickLlistener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Looks up the tapped entry in the same list handed to the adapter and sends its
                // id as a string, plus its name. Each setData call replaces the previous listener,
                // so taps resolve against the latest group.
                ARouter.getInstance().build("/ixneren_home/category_two_level")
                        .withString("categoryId", String.valueOf(categories.getItems().get(position).getId()))
                        .withString("categoryName", categories.getItems().get(position).getName())
                        .navigation();
            }
        });
    }

}
