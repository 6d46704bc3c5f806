/*
 * Gives each data-binding variable name an int id, so callers pass a number rather than a string
 * when they set a layout variable. The names run in alphabetical order from _all at 0 to vm at 61,
 * with no gaps. The fields are static final ints, so callers compile the numbers in, and
 * renumbering needs every class that reads them to be recompiled.
 */
package com.ixneren.reader17ksdk;

/**
 * The ids of the variables the data-bound layouts declare, as the mappers list them (0 means all).
 */
public class BR {
    /**
     * Observable notifications sent with this id refresh every binding expression, not only those
     * of one variable.
     */
    public static final int _all = 0;
    public static final int addBookshelfClickListener = 1;
    public static final int backClickListener = 2;
    public static final int book = 3;
    /**
     * book0 to book8 take nine consecutive ids, 4 through 12. Because the order is alphabetical,
     * adding book9 would take 13 and shift bookName and every id after it.
     */
    public static final int book0 = 4;
    public static final int book1 = 5;
    public static final int book2 = 6;
    public static final int book3 = 7;
    public static final int book4 = 8;
    public static final int book5 = 9;
    public static final int book6 = 10;
    public static final int book7 = 11;
    public static final int book8 = 12;
    public static final int bookName = 13;
    public static final int bottomBgColor = 14;
    public static final int categories = 15;
    public static final int category = 16;
    public static final int categoryName = 17;
    public static final int checked = 18;
    public static final int click = 19;
    public static final int clickCancel = 20;
    public static final int clickClear = 21;
    public static final int clickClose = 22;
    public static final int clickListener = 23;
    /**
     * clickListener1 to clickListener4 take 24 through 27, right after plain clickListener at 23.
     */
    public static final int clickListener1 = 24;
    public static final int clickListener2 = 25;
    public static final int clickListener3 = 26;
    public static final int clickListener4 = 27;
    public static final int clickMoreListener = 28;
    public static final int clickProxy = 29;
    public static final int closeClickListener = 30;
    public static final int data = 31;
    public static final int directoryClickListener = 32;
    public static final int emptyTxt = 33;
    public static final int expandClickListener = 34;
    public static final int hasBook = 35;
    public static final int hasRank = 36;
    public static final int image = 37;
    public static final int index = 38;
    public static final int interestChangeClickListener = 39;
    public static final int isEmptyShow = 40;
    public static final int isErrorShow = 41;
    public static final int isShow = 42;
    public static final int moreClickListener = 43;
    /**
     * navData1 to navData4 take 44 through 47, one id per numbered slot.
     */
    public static final int navData1 = 44;
    public static final int navData2 = 45;
    public static final int navData3 = 46;
    public static final int navData4 = 47;
    public static final int numberBgColor = 48;
    public static final int position = 49;
    public static final int rank1Checked = 50;
    public static final int rank1Listener = 51;
    public static final int rank1Name = 52;
    public static final int rank2Listener = 53;
    public static final int rank2Name = 54;
    public static final int scrollTopClickListener = 55;
    public static final int searchClickListener = 56;
    public static final int title = 57;
    public static final int topbarColor = 58;
    public static final int topbarEndColor = 59;
    public static final int topbarStartColor = 60;
    public static final int vm = 61;
}
