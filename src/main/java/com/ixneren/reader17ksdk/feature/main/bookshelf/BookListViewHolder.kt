/*
 * Binds one bookshelf entry to a row in the vertical list and sets its click action. A placeholder
 * entry with bookId -1 posts an event so the main tabs move to the book shop. Any other entry
 * opens the reader at its saved chapter and progress (null progress becomes 0), then records the
 * click.
 */
package com.ixneren.reader17ksdk.feature.main.bookshelf

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixneren.reader17ksdk.data.GoToBookShopellchosenEvent
import com.ixneren.reader17ksdk.databinding.ColItemBookshelfVerticalBinding
import com.ixneren.reader17ksdk.feature.reader.ReadActivity
import com.ixneren.reader17ksdk.utils.LogUtils
import com.ixneren.reader17ksdk.utils.StatisManger
import org.greenrobot.eventbus.EventBus

class BookListViewHolder(val binding: ColItemBookshelfVerticalBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: BookshelfLocal
    ) {
        binding.book = item
        LogUtils.i("bind=bookId=" + item.bookId)
        binding.click = View.OnClickListener {

            // A bookId of -1 marks the placeholder, which MainTabFragment handles by switching to
            // page 1.
            if (item.bookId.toInt() == -1) {
                EventBus.getDefault().post(GoToBookShopellchosenEvent())
            } else {
                ReadActivity.start(
                    binding.root.context,
                    item.bookId.toString(),
                    item.chapterId.toString(),
                    item.progress ?: 0
                )
                //点击书架中的书
                StatisManger.traceBookShelfBook("click_book", binding.book)
            }


        }
        // Forces the bindings to apply at once, so a recycled row never briefly shows stale data.
        binding.executePendingBindings()
    }
}
