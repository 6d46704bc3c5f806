/*
 * Holds the route strings for the reader module's pages; each is the shared prefix route_head
 * followed by a page segment, so changing route_head moves every route together.
 */
package com.ixneren.reader17ksdk.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 阅读器模块的路由表
 */
public final class RouterPath {

    public static final String route_head = "/ixneren_home";

    /**
     * For example, main_page resolves to "/ixneren_home/main".
     */
    public static final String main_page = route_head + "/main";

    public static final String book_detail_page = route_head + "/book_detail_page";

    public static final String read_page = route_head + "/read";

    public static final String bookshelf_manage_page = route_head + "/bookshelf_manage_page";

    public static final String book_end_page = route_head + "/book_end_page";

    public static final String search_page = route_head + "/search_page";

    public static final String category_two_level = route_head + "/category_two_level";

    public static final String rank_page = route_head + "/rank_page";

    public static final String explore_history_page = route_head + "/explore_history_page";

    /**
     * Companion holds no members; this single instance is built through the marker constructor,
     * which only delegates to the private one.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
