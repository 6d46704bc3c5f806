/*
 * Fills ARouter's route table for the ixneren_home group. loadInto maps each path to a RouteMeta
 * for an activity, and params turns name and type pairs into the extras map that a RouteMeta
 * carries. Routes without extras get null instead of an empty map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixneren.reader17ksdk.feature.bookdetail.BookdetailActivity;
import com.ixneren.reader17ksdk.feature.bookshelfmanager.BookshelfMangerActivity;
import com.ixneren.reader17ksdk.feature.category.categotyleveltwo.CategoryLevelTwoBookListActivity;
import com.ixneren.reader17ksdk.feature.explorehistory.ExploreHistoryActivity;
import com.ixneren.reader17ksdk.feature.main.BookShopActivity;
import com.ixneren.reader17ksdk.feature.main.ranks.RankActivity;
import com.ixneren.reader17ksdk.feature.search.SearchActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The routes of group "ixneren_home": each @Route path, its activity and the types of its @Autowired extras
 * (4 long, 8 String, 9 Serializable), as arouter-compiler writes them.
 */
public class ARouter$$Group$$ixneren_home implements IRouteGroup {
  /**
   * Map.put replaces any entry already stored under the same path. Each RouteMeta repeats its key
   * as its path and names the same group.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // bookId carries type 4 here and on the main route. The last two arguments, -1 and
    // -2147483648, are the same for all seven routes.
    atlas.put("/ixneren_home/book_detail_page", RouteMeta.build(RouteType.ACTIVITY, BookdetailActivity.class, "/ixneren_home/book_detail_page", "ixneren_home", params("bookId", 4), -1, -2147483648));
    atlas.put("/ixneren_home/bookshelf_manage_page", RouteMeta.build(RouteType.ACTIVITY, BookshelfMangerActivity.class, "/ixneren_home/bookshelf_manage_page", "ixneren_home", null, -1, -2147483648));
    atlas.put("/ixneren_home/category_two_level", RouteMeta.build(RouteType.ACTIVITY, CategoryLevelTwoBookListActivity.class, "/ixneren_home/category_two_level", "ixneren_home", params("categoryId", 8, "categoryName", 8), -1, -2147483648));
    atlas.put("/ixneren_home/explore_history_page", RouteMeta.build(RouteType.ACTIVITY, ExploreHistoryActivity.class, "/ixneren_home/explore_history_page", "ixneren_home", null, -1, -2147483648));
    // The main page takes four extras and is the only route with a type-9 extra, action.
    atlas.put("/ixneren_home/main", RouteMeta.build(RouteType.ACTIVITY, BookShopActivity.class, "/ixneren_home/main", "ixneren_home", params("bookId", 4, "action", 9, "topLabelType", 8, "billboardId", 8), -1, -2147483648));
    atlas.put("/ixneren_home/rank_page", RouteMeta.build(RouteType.ACTIVITY, RankActivity.class, "/ixneren_home/rank_page", "ixneren_home", params("topLabelType", 8, "billboardId", 8), -1, -2147483648));
    atlas.put("/ixneren_home/search_page", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/ixneren_home/search_page", "ixneren_home", null, -1, -2147483648));
  }

  /**
   * Reads the varargs two at a time, as a name and then a type: params("categoryId", 8,
   * "categoryName", 8) gives {categoryId=8, categoryName=8}. An odd count throws
   * ArrayIndexOutOfBoundsException on the last name, and a repeated name keeps its later type.
   */
  private static Map<String, Integer> params(Object... nameTypePairs) {
    Map<String, Integer> params = new HashMap<>();
    for (int i = 0; i < nameTypePairs.length; i += 2) {
      params.put((String) nameTypePairs[i], (Integer) nameTypePairs[i + 1]);
    }
    return params;
  }
}
