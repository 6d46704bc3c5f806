/*
 * The data-binding mapper for this module, which declares no data-bound layouts of its own.
 * Because tagRequired and LayoutIdMap are empty, getDataBinder returns null for every layout and
 * getLayoutId returns 0 for every tag. Bindings for other layouts come from the two mappers
 * returned by collectDependencies. convertBrIdToString turns a bindable-field id into its name
 * through the BrIdNames table.
 */
package com.welberex.xishuashua;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a positive value when the root view of that layout must carry a tag.
   * Because the table is empty, get returns the default 0 and the tag check never fires.
   */
  public static final SparseIntArray tagRequired;

  static {
    tagRequired = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The served BaseRecyclerViewAdapterHelper has no data-bound layouts and so no mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The framework consults the mappers returned here for layouts this mapper does not know. The
    // list's capacity of 2 matches the two entries added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixneren.reader17ksdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if (tagRequired.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returning early on a null or empty array keeps the views[0] access below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked.
    if (tagRequired.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both yield 0, which callers treat as no layout.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, and unboxing that null would throw a
    // NullPointerException, hence the null check.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 61.
    return BrIdNames.brNames.get(localId);
  }

  public static class BrIdNames {
    /**
     * Keys 0 to 61 fill all 62 reserved slots in ascending order, so the array never grows while
     * the static block fills it.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(62);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "addBookshelfClickListener");
      brNames.put(2, "backClickListener");
      brNames.put(3, "book");
      brNames.put(4, "book0");
      brNames.put(5, "book1");
      brNames.put(6, "book2");
      brNames.put(7, "book3");
      brNames.put(8, "book4");
      brNames.put(9, "book5");
      brNames.put(10, "book6");
      brNames.put(11, "book7");
      brNames.put(12, "book8");
      brNames.put(13, "bookName");
      brNames.put(14, "bottomBgColor");
      brNames.put(15, "categories");
      brNames.put(16, "category");
      brNames.put(17, "categoryName");
      brNames.put(18, "checked");
      brNames.put(19, "click");
      brNames.put(20, "clickCancel");
      brNames.put(21, "clickClear");
      brNames.put(22, "clickClose");
      brNames.put(23, "clickListener");
      brNames.put(24, "clickListener1");
      brNames.put(25, "clickListener2");
      brNames.put(26, "clickListener3");
      brNames.put(27, "clickListener4");
      brNames.put(28, "clickMoreListener");
      brNames.put(29, "clickProxy");
      brNames.put(30, "closeClickListener");
      brNames.put(31, "data");
      brNames.put(32, "directoryClickListener");
      brNames.put(33, "emptyTxt");
      brNames.put(34, "expandClickListener");
      brNames.put(35, "hasBook");
      brNames.put(36, "hasRank");
      brNames.put(37, "image");
      brNames.put(38, "index");
      brNames.put(39, "interestChangeClickListener");
      brNames.put(40, "isEmptyShow");
      brNames.put(41, "isErrorShow");
      brNames.put(42, "isShow");
      brNames.put(43, "moreClickListener");
      brNames.put(44, "navData1");
      brNames.put(45, "navData2");
      brNames.put(46, "navData3");
      brNames.put(47, "navData4");
      brNames.put(48, "numberBgColor");
      brNames.put(49, "position");
      brNames.put(50, "rank1Checked");
      brNames.put(51, "rank1Listener");
      brNames.put(52, "rank1Name");
      brNames.put(53, "rank2Listener");
      brNames.put(54, "rank2Name");
      brNames.put(55, "scrollTopClickListener");
      brNames.put(56, "searchClickListener");
      brNames.put(57, "title");
      brNames.put(58, "topbarColor");
      brNames.put(59, "topbarEndColor");
      brNames.put(60, "topbarStartColor");
      brNames.put(61, "vm");
    }
  }

  public static class LayoutIdMap {
    /**
     * The map is created empty with capacity 0 and nothing adds to it here, so every lookup
     * misses.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
