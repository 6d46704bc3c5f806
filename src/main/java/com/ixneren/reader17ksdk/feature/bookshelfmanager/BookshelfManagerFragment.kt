/*
 * Runs a bulk-edit screen for the bookshelf of the user id from GlobalConfig: books are read from
 * the local database, picked into a selection, deleted on the server and then deleted locally. Two
 * LiveData lists in the view model drive it: mShowList holds every book shown and mList holds the
 * current selection. Observers on both keep the delete counter, the select-all label and the
 * empty-state view in step, and the adapter is handed the same view model.
 */
package com.ixneren.reader17ksdk.feature.bookshelfmanager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.room.withTransaction
import com.ixneren.reader17ksdk.IxneRenReaderApplication
import com.ixneren.reader17ksdk.R
import com.ixneren.reader17ksdk.data.AppDatabase
import com.ixneren.reader17ksdk.databinding.ColFragmentBookshelfManagerBinding
import com.ixneren.reader17ksdk.ext.exceptionHandler
import com.ixneren.reader17ksdk.ext.toast
import com.ixneren.reader17ksdk.feature.base.BaseFragment
import com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfDao
import com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfLocal
import com.ixneren.reader17ksdk.utils.GlobalConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BookshelfManagerFragment : BaseFragment() {
    private lateinit var viewModel: BookshelfManagerViewModel

    /**
     * Holds the launch from getUserBookshelf so that a repeat call cancels the previous one first.
     */
    private var job: Job? = null

    private var adapter: BookshelfMangerAdapter? = null

    /**
     * Copies each list the view model emits into mShowList, whose observer redraws the rows and
     * the empty state; since the source is observed with viewLifecycleOwner, later database
     * changes such as the deletions below arrive here too.
     */
    fun getUserBookshelf() {
        job?.cancel()
        job = lifecycleScope.launch(exceptionHandler(this@BookshelfManagerFragment)) {
            viewModel.getUserBookshelf(GlobalConfig.getUserId())
                .observe(viewLifecycleOwner, Observer { list ->
                    viewModel.mShowList.value = list
                })
        }
    }

    /**
     * Set in onCreateView; the delete click uses it to remove rows locally after the server
     * accepts.
     */
    lateinit var bookshelfDao: BookshelfDao

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: ColFragmentBookshelfManagerBinding =
            ColFragmentBookshelfManagerBinding.inflate(inflater, container, false)
        // Built directly with a repository over the app database rather than through a provider,
        // so each onCreateView call makes a new instance.
        viewModel = BookshelfManagerViewModel(
            BookshelfMangerRepository(
                AppDatabase.getInstance(
                    IxneRenReaderApplication.getGlobalContext()
                )
            )
        )
        bookshelfDao = AppDatabase.getInstance(IxneRenReaderApplication.getGlobalContext())
            .bookshelfDao()
        adapter = BookshelfMangerAdapter(viewModel)
        binding.recyclerView.setAdapter(adapter)
        getUserBookshelf()
        binding.image = R.drawable.col_bg_shelf_manager_no_book
        binding.emptyTxt = "已经全部清空了"
        // Starts as true so the empty view stays hidden until mShowList's first value sets it.
        binding.hasBook = true
        binding.click = object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The selection goes to the server first, and local rows are removed only when the
                // reply's data is true; a null or empty selection only shows a toast.
                lifecycleScope.launch(exceptionHandler(binding)) {
                    val list = viewModel.mList.value
                    if (list != null && list.size > 0) {
                        val bean = viewModel.delBookShelf(list)
                        if (bean?.data == true) {
                            // The extra-data check below uses the first selected book's userId for
                            // the whole batch.
                            val userId = list[0].userId
                            // One transaction, so the shelf page behind gets one change. A second
                            // change while its list diffs the first cancels that diff and leaves
                            // the list out of step with its rows, and the next layout throws.
                            AppDatabase.getInstance(IxneRenReaderApplication.getGlobalContext()).withTransaction {
                                bookshelfDao.deleteSome(list)
                                // drop the user's extra shelf data once no books remain
                                if (bookshelfDao.findBookByUserIdNoAddDataSize(userId.toString())
                                        .toInt() == 0
                                ) {
                                    bookshelfDao.deleteBookAddData(userId.toString())
                                }
                            }
                            toast("删除成功")
                            // clear() mutates the list in place without setting a new value, so
                            // the mList observer does not fire; tvDel and tvClear are reset by hand.
                            viewModel.mList.value?.clear()
                            binding.tvDel.text = "删除(0)"
                            binding.tvClear.text = "全选"
                        } else {
                            toast("删除失败，请稍后重试")
                        }
                    } else {
                        toast("请选择删除的作品")
                    }
                }
            }
        }
        // Toggles select-all using tvClear's text as the state: when it reads 取消 the selection is
        // emptied, otherwise mList gets a fresh copy of every shown book, so later selection
        // changes leave mShowList's list untouched; notifyDataSetChanged then redraws every row.
        binding.clickCancel = object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (binding.tvClear.text == "取消") {
                    viewModel.mList.value = ArrayList<BookshelfLocal>()
                    if (binding.tvClear.text == "全选") {

                    }
                } else {
                    val listClear = java.util.ArrayList<BookshelfLocal>()
                    viewModel.mShowList.value?.let {
                        listClear.addAll(it)
                    }
                    viewModel.mList.value = listClear
                }
                adapter?.notifyDataSetChanged()
            }
        }
        binding.clickClose = object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        }

        // Keeps the counter and toggle label in step with the selection, updating the label only
        // while books are shown. Example: 3 books shown and 3 selected gives size equal to
        // itemCount, so it reads 取消; deselecting one gives 2, so it reads 全选.
        viewModel.mList.observe(viewLifecycleOwner, Observer {
            binding.tvDel.text = "删除(${it.size})"
            if (viewModel.mShowList.value?.size ?: 0 > 0) {
                val size = it.size
                binding.tvClear.text = if (adapter != null && size == adapter!!.itemCount) {
                    "取消"
                } else {
                    "全选"
                }
            }
        })

        // Sets hasBook false when the list empties, such as after the last books are deleted,
        // which the binding pairs with the empty-state image and text set above.
        viewModel.mShowList.observe(viewLifecycleOwner, Observer {
            binding.hasBook = !it.isEmpty()
            adapter?.notifyDataSetChanged()
        })

        return binding.root
    }
}
