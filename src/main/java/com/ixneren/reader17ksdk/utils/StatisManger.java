package com.ixneren.reader17ksdk.utils;

import com.ixneren.reader17ksdk.data.BookDTO;
import com.ixneren.reader17ksdk.data.SoureDto;
import com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfLocal;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Map;

import k.h_2;
import k.p.g_2;
import k.t.c.f_2;
import k.t.c.k_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatisManger {
    public static final String BOOKDETAIL_ADD_BOOKSHELF = "add_bookshelf";
    public static final Companion Companion = new Companion(null);
    public static final String HELP = "Help";
    public static final  String LOGIN = "login";
    public static final  String LoginSuccess = "LoginSuccess";
    /**
     * Kept private and read through Companion.getRegist().
     */
    private  static final String regist = "signUp";
    public static final String CLICK_BOOK = "click_book";
    public static final String SHOW_BOOK = "show_book";
    public static final String READ_BOOK = "read_book";
    public static final String AD_CLICK = "ad_click";
    public static final String AD_SHOW = "ad_show";
    public static final String AD_REQUEST = "ad_request";
    public static final String READ_EXIT = "read_exit";
    public static final String SEARCH_CLICK = "search_click";
    public static final String SEARCH_RESULT = "search_result";

    public static final class Companion {
        private Companion() {
        }

        public Companion(f_2 marker) {
            this();
        }

        public final String getRegist() {
            return regist;
        }

        /**
         * Every map entry becomes one property of a single event. A JSONException drops the whole
         * event after printing the trace and never reaches the caller.
         */
        public final void track(String eventId, Map<String, ? extends Object> obj) {
            k_2.e(eventId, "eventId");
            k_2.e(obj, "obj");
            try {
                JSONObject jsonObject = new JSONObject();
                for (Map.Entry entry : obj.entrySet()) {
                    Object value = entry.getValue();
                    // Keys must be Strings or the cast fails. A null value leaves that key out of
                    // the event, because JSONObject removes a key that is put with null.
                    jsonObject.put((String) entry.getKey(), value);
                }
                SensorsDataAPI.sharedInstance().track(eventId, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public final void traceBook(String eventId, BookDTO dto) {
            k_2.e(eventId, "eventId");
            // A null book sends no event at all.
            if (dto != null) {
                // Without a source, pageName, moduleName and orderNo are null and so are left out.
                // Only status "01" is labelled as serialising; any other status, null included, is
                // labelled as finished. novelPayType is always "free".
                StatisManger.Companion.track(eventId, g_2.t(new h_2[]{new h_2("novelID", dto.getBookId()), new h_2("novelFirstType", dto.getClassName()), new h_2("authorByname", dto.getAuthorPenname()), new h_2("novelName", dto.getBookName()), new h_2("novelPayType", "free"), new h_2("pageName", dto.getSource() != null ? dto.getSource().getSourcePageName() : null), new h_2("book_type", k_2.a((Object) dto.getBookStatus(), (Object) "01") ? "连载" : "完结"), new h_2("moduleName", dto.getSource() != null ? dto.getSource().getSourceModelName() : null), new h_2("orderNo", dto.getSource() != null ? Integer.valueOf(dto.getSource().getOrderNo()) : null), new h_2("novelSecondType", dto.getChannelName())}));
            }
        }

        public final void traceBookShelfBook(String eventId, BookshelfLocal local) {
            k_2.e(eventId, "eventId");
            if (local != null) {
                // Shelf books always report the bookshelf as both page and module name, and they
                // carry no orderNo.
                StatisManger.Companion.track(eventId, g_2.t(new h_2[]{new h_2("novelID", local.getBookId()), new h_2("novelFirstType", local.getClassName()), new h_2("authorByname", local.getAuthorPenname()), new h_2("novelName", local.getBookName()), new h_2("novelPayType", "free"), new h_2("pageName", "书架"), new h_2("book_type", k_2.a((Object) local.getBookStatus(), (Object) "01") ? "连载" : "完结"), new h_2("moduleName", "书架"), new h_2("novelSecondType", local.getChannelName())}));
            }
        }
    }
}
