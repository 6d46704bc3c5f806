/*
 * Binds one bookshelf entry to a grid cell and sets its click action. A placeholder entry asks the
 * main tabs to show the book shop. Any other entry opens the reader at its saved chapter and
 * progress, then records a statistics event.
 */
package com.ixneren.reader17ksdk.feature.main.bookshelf

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixneren.reader17ksdk.data.GoToBookShopellchosenEvent
import com.ixneren.reader17ksdk.databinding.ColItemBookshelfGridBinding
import com.ixneren.reader17ksdk.feature.reader.ReadActivity
import com.ixneren.reader17ksdk.utils.LogUtils
import com.ixneren.reader17ksdk.utils.StatisManger
import org.greenrobot.eventbus.EventBus

class BookGridViewHolder(val binding: ColItemBookshelfGridBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: BookshelfLocal) {
        binding.book = item
        binding.clickListener = View.OnClickListener {
            // A bookId of -1 marks the placeholder. MainTabFragment receives the event and
            // switches to page 1.
            if (item.bookId.toInt() == -1) {
                EventBus.getDefault().post(GoToBookShopellchosenEvent())
            } else {
                LogUtils.d("打开书")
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
        // Applies the bindings now, so a recycled cell does not show the previous book for a
        // frame.
        binding.executePendingBindings()
    }
}
