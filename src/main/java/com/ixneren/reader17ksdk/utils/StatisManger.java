/*
 * Sends analytics events to the Sensors Data SDK: track copies a map of properties into a
 * JSONObject and submits it under an event name, while traceBook and traceBookShelfBook build a
 * fixed set of book properties and pass them through track. The public static methods forward to
 * the single Companion instance. The constants are event names for callers to pass as eventId.
 */
package com.ixneren.reader17ksdk.utils;

import com.ixneren.reader17ksdk.data.BookDTO;
import com.ixneren.reader17ksdk.data.SoureDto;
import com.ixneren.reader17ksdk.feature.main.bookshelf.BookshelfLocal;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatisManger {
    public static final String BOOKDETAIL_ADD_BOOKSHELF = "add_bookshelf";
    public static final Companion Companion = new Companion(null);
    public static final String HELP = "Help";
    public static final  String LOGIN = "login";
    public static final  String LoginSuccess = "LoginSuccess";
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

    /**
     * Static forms of the Companion's methods, for Kotlin callers.
     */
    public static void track(String eventId, Map<String, ? extends Object> obj) {
        Companion.track(eventId, obj);
    }

    public static void traceBook(String eventId, BookDTO dto) {
        Companion.traceBook(eventId, dto);
    }

    public static void traceBookShelfBook(String eventId, BookshelfLocal local) {
        Companion.traceBookShelfBook(eventId, local);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The only way to read the private regist event name from outside the class.
         */
        public final String getRegist() {
            return regist;
        }

        public final void track(String eventId, Map<String, ? extends Object> obj) {
            Intrinsics.checkNotNullParameter(eventId, "eventId");
            Intrinsics.checkNotNullParameter(obj, "obj");
            try {
                JSONObject jsonObject = new JSONObject();
                // Keys are cast to String and values go in as given; JSONObject.put with a null
                // value removes that key instead of storing JSON null, so null properties are left
                // out of the event.
                for (Map.Entry entry : obj.entrySet()) {
                    Object value = entry.getValue();
                    jsonObject.put((String) entry.getKey(), value);
                }
                SensorsDataAPI.sharedInstance().track(eventId, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public final void traceBook(String eventId, BookDTO dto) {
            Intrinsics.checkNotNullParameter(eventId, "eventId");
            // A null book sends nothing.
            if (dto != null) {
                // Example: bookStatus "01" gives book_type 连载, and any other value, null included,
                // gives 完结. With no source on the DTO, pageName, moduleName and orderNo are null
                // and so are left out of the event by track. novelPayType is always "free".
                StatisManger.Companion.track(eventId, MapsKt.mapOf(new Pair[]{new Pair("novelID", dto.getBookId()), new Pair("novelFirstType", dto.getClassName()), new Pair("authorByname", dto.getAuthorPenname()), new Pair("novelName", dto.getBookName()), new Pair("novelPayType", "free"), new Pair("pageName", dto.getSource() != null ? dto.getSource().getSourcePageName() : null), new Pair("book_type", Intrinsics.areEqual(dto.getBookStatus(), "01") ? "连载" : "完结"), new Pair("moduleName", dto.getSource() != null ? dto.getSource().getSourceModelName() : null), new Pair("orderNo", dto.getSource() != null ? Integer.valueOf(dto.getSource().getOrderNo()) : null), new Pair("novelSecondType", dto.getChannelName())}));
            }
        }

        public final void traceBookShelfBook(String eventId, BookshelfLocal local) {
            Intrinsics.checkNotNullParameter(eventId, "eventId");
            if (local != null) {
                // Shelf entries carry no source, so pageName and moduleName are fixed to 书架 and
                // orderNo is never sent; the other keys and the book_type rule match traceBook.
                StatisManger.Companion.track(eventId, MapsKt.mapOf(new Pair[]{new Pair("novelID", local.getBookId()), new Pair("novelFirstType", local.getClassName()), new Pair("authorByname", local.getAuthorPenname()), new Pair("novelName", local.getBookName()), new Pair("novelPayType", "free"), new Pair("pageName", "书架"), new Pair("book_type", Intrinsics.areEqual(local.getBookStatus(), "01") ? "连载" : "完结"), new Pair("moduleName", "书架"), new Pair("novelSecondType", local.getChannelName())}));
            }
        }
    }
}
