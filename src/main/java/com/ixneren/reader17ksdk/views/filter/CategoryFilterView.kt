/*
 * Shows a filter panel with a four-column category grid and two groups of check boxes, one for
 * word-count range and one for writing status, and reports the chosen filter when the confirm
 * button is tapped. Each group acts like a radio group: onCheckedChanged stores the ticked box's
 * id in checkedWordCountId or checkedBookStatus, and refreshViews sets every other box to match
 * the stored ids. On confirm, getBookStatus, getStartWord and getEndWord turn those ids into the
 * strings passed to CallBack.onResult, together with the chosen category id.
 */
package com.ixneren.reader17ksdk.views.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixneren.reader17ksdk.R

class CategoryFilterView @JvmOverloads constructor(context: Context, attributeSet : AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attributeSet, defStyleAttr), CompoundButton.OnCheckedChangeListener {

    private var mIsFinishedBook: Boolean = false

    /**
     * When true, the category grid is shown, the status boxes are hidden and getBookStatus always
     * reports "03". When false, the reverse holds.
     */
    fun setIsFinishedBook(value: Boolean) {
        mIsFinishedBook = value
        if(value){
            findViewById<Group>(R.id.filter_group_category).visibility  = VISIBLE
            findViewById<Group>(R.id.filter_group_status).visibility  = View.GONE
        }else{
            findViewById<Group>(R.id.filter_group_category).visibility  = View.GONE
            findViewById<Group>(R.id.filter_group_status).visibility  = View.VISIBLE
        }
    }
    /**
     * Set by a tap in the category grid or by setChosenCategoryId, whichever happens last. It
     * stays 0 until either happens.
     */
    private var mChosenCategoryId = 0

    fun setChosenCategoryId(value: Int) {
        mChosenCategoryId = value
    }
    private var callBack: CallBack? = null

    fun setCallBack(callBack: CallBack) {
        this.callBack = callBack
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.col_layout_category_filter, this)
        // Runs before any listener is attached and while both stored ids are 0, so it only unticks
        // all six boxes and never reaches onCheckedChanged.
        refreshViews()
        checkScreenWidth()
        findViewById<RecyclerView>(R.id.rv_categories).layoutManager = GridLayoutManager(context, 4)
        findViewById<RecyclerView>(R.id.rv_categories).adapter = CategoryFilterAdapter(context,object : CategoryFilterAdapter.OnCategoryItemClick{
            override fun onClick(categoryId: Int) {
                mChosenCategoryId = categoryId
            }
        })
        findViewById<CheckBox>(R.id.rb_30).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.rb_30_100).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.rb_100_200).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.rb_200).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.rb_writing).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.rb_finished).setOnCheckedChangeListener(this)
        findViewById<TextView>(R.id.bt_confirm).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Kotlin evaluates these arguments left to right, so getStartWord can reset
                // checkedWordCountId to 0 before getEndWord reads it. As a result, both range
                // bounds come out empty when no range box is ticked.
                callBack?.onResult(getBookStatus(), getStartWord(),getEndWord(),mChosenCategoryId)
            }

        })
    }

    private  var checkedBookStatus = 0
    private var checkedWordCountId = 0

    private fun checkScreenWidth() {
    }

    private fun getBookStatus(): String {
        var status = ""
        // Gives "03" for finished and "01" for writing; for example, ticking rb_writing and
        // confirming gives "01". With neither box ticked, the stored id is reset and the result is
        // empty.
        status = if(mIsFinishedBook)"03" else if (findViewById<CheckBox>(R.id.rb_finished).isChecked || findViewById<CheckBox>(R.id.rb_writing).isChecked) when(checkedBookStatus){
            R.id.rb_finished-> "03"
            R.id.rb_writing->"01"
            else->""
        } else{
            checkedBookStatus = 0
            ""
        }
        return status
    }

    private fun getEndWord(): String {
        var word = ""
        // Upper bound of the chosen range, where empty means no upper limit. For example,
        // rb_30_100 gives "100" and rb_200 gives "".
        word = when (checkedWordCountId) {
            R.id.rb_30 -> "30"
            R.id.rb_30_100 -> "100"
            R.id.rb_100_200 -> "200"
            R.id.rb_200 -> ""
            else -> ""
        }
        return word
    }


    private fun getStartWord(): String {
        var word  = ""
        // Lower bound of the chosen range, where empty means no lower limit. For example,
        // rb_100_200 gives "100" and rb_30 gives "". If none of the four boxes is ticked, the
        // stored id is cleared.
        word = if (findViewById<CheckBox>(R.id.rb_30).isChecked || findViewById<CheckBox>(R.id.rb_30_100).isChecked || findViewById<CheckBox>(
                R.id.rb_100_200
            ).isChecked || findViewById<CheckBox>(
                R.id.rb_200
            ).isChecked
        ) when (checkedWordCountId) {
            R.id.rb_30 -> ""
            R.id.rb_30_100 -> "30"
            R.id.rb_100_200 -> "100"
            R.id.rb_200 -> "200"
            else -> ""
        } else {
            checkedWordCountId = 0
                 ""
        }
        return word
    }

    private fun isBookStatus(buttonView: CompoundButton?): Boolean {
       // A null button counts as a word-count box.
       return (buttonView?.id == R.id.rb_writing) || (buttonView?.id == R.id.rb_finished)
    }

    /**
     * Unticking a box clears its stored id, so refreshViews leaves it unticked when a box of the
     * other group is ticked.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Example: ticking rb_30 while rb_200 is ticked stores rb_30's id. refreshViews then
        // unticks rb_200 and leaves rb_30 as it is, since rb_30 is the box it is told to skip.
        if (isChecked) {
            if (isBookStatus(buttonView)) {
                checkedBookStatus = buttonView?.id ?: 0
            } else {
                checkedWordCountId = buttonView?.id ?: 0
            }
            // Clearing the other boxes fires this listener again with isChecked false, which
            // clears no stored id, as theirs is not stored. Each group behaves like radio buttons.
            refreshViews(buttonView?.id ?: 0)
        } else if (buttonView?.id == checkedBookStatus) checkedBookStatus = 0
        else if (buttonView?.id == checkedWordCountId) checkedWordCountId = 0
    }

    private fun refreshViews(ignoreId: Int = 0) {
        // ignoreId skips the box that was just ticked, so that box is not set again from inside
        // its own listener. Every other box ends up ticked only if its id is the stored one for
        // its group.
        if (ignoreId != R.id.rb_30) {
            findViewById<CheckBox>(R.id.rb_30).isChecked = checkedWordCountId == R.id.rb_30
        }
        if (ignoreId != R.id.rb_30_100) {
            findViewById<CheckBox>(R.id.rb_30_100).isChecked = checkedWordCountId == R.id.rb_30_100
        }
        if (ignoreId != R.id.rb_100_200) {
            findViewById<CheckBox>(R.id.rb_100_200).isChecked = checkedWordCountId == R.id.rb_100_200
        }
        if (ignoreId != R.id.rb_200) {
            findViewById<CheckBox>(R.id.rb_200).isChecked = checkedWordCountId == R.id.rb_200
        }
        if (ignoreId != R.id.rb_finished) {
            findViewById<CheckBox>(R.id.rb_finished).isChecked = checkedBookStatus == R.id.rb_finished
        }
        if (ignoreId != R.id.rb_writing) {
            findViewById<CheckBox>(R.id.rb_writing).isChecked = checkedBookStatus == R.id.rb_writing
        }
    }
    /**
     * Receives status, start word, end word and category id. An empty string means that filter is
     * not set.
     */
    interface CallBack{
        fun onResult(bookStutas: String,startWord: String,endWord: String,categoryId: Int)
    }
}
