/*
 * Resolves data binding requests for this module's 55 layouts by turning a resource layout id or a
 * root view tag into a concrete binding object. A request to getDataBinder first converts the
 * R.layout id into a dense local number between 1 and 55 through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then picks one of two switch methods by blocks of fifty, and that method checks the root view's
 * tag before constructing the matching binding class. Two static nested tables answer the reverse
 * questions: which layout a tag string names, and which variable name an integer id stands for.
 * All lookup tables are filled once in static initializers and only read afterwards, so the
 * number-to-name pairs in each table must stay aligned with one another.
 */
package com.ixneren.reader17ksdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixneren.reader17ksdk.databinding.ColActivityBookEndPageBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColActivityContainerBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColActivityContainerFitssystemwindowsBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColCommonEmptyViewBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColCommonNetErrorViewBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColFragmentBookdetailBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColFragmentBookshelfBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColFragmentBookshelfManagerBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColFragmentBookshopBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColFragmentCategoryBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColFragmentCategoryLevelTwoBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColFragmentExplorehistoryBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColFragmentMaintabBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColFragmentRankBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColFragmentRankBookListBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColFragmentRanksBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColFragmentSearchBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColFragmentWellchosenBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColItemBannerBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColItemBookdetailAdBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColItemBookdetailFirstchapterBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColItemBookdetailHeadBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColItemBookdetailIntroBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColItemBookdetailMoreinfoBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColItemBookshelfGridBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColItemBookshelfManagerBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColItemBookshelfVerticalBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColItemBookshopAdBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColItemCategoryBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColItemCategoryCellBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColItemEightBookBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColItemExplorehisotryBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColItemFiveBookBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColItemFourBookHorizontalBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColItemFourBookVerticalBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColItemImageForBannerBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColItemNavigationBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColItemNewCmsGuidanceBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColItemOneBookBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColItemOneBookGridBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColItemRankBookBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColItemRankEightBookBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColItemRankGroupBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColItemRankSixBookBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColItemSearchBookBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColItemUnkownBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColItemWellchosenEndBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColItemWellchosenGuessTitleBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColLayoutBookshelfEmptyViewBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColLayoutEightBookRankItemBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColLayoutEmptyBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColLayoutRankGroupItemBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColLayoutSixBookRankItemBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColNetworkStateItemBindingImpl;
import com.ixneren.reader17ksdk.databinding.ColUserListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so that the data binding runtime can ask it for bindings
 * of the layouts listed below. It also reports one further mapper in collectDependencies. The
 * class holds no instance state: every method reads only the static tables, so one instance
 * behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers run from 1 to 55 with no gaps, in the same order as the imports and the
     * lookup table. getDataBinder divides these numbers into blocks of fifty, so inserting or
     * renumbering a layout moves later layouts between internalGetViewDataBinding0 and
     * internalGetViewDataBinding1, and both switches must then be edited to match.
     */
    private static final int LAYOUT_COLACTIVITYBOOKENDPAGE = 1;
    private static final int LAYOUT_COLACTIVITYCONTAINER = 2;
    private static final int LAYOUT_COLACTIVITYCONTAINERFITSSYSTEMWINDOWS = 3;
    private static final int LAYOUT_COLCOMMONEMPTYVIEW = 4;
    private static final int LAYOUT_COLCOMMONNETERRORVIEW = 5;
    private static final int LAYOUT_COLFRAGMENTBOOKDETAIL = 6;
    private static final int LAYOUT_COLFRAGMENTBOOKSHELF = 7;
    private static final int LAYOUT_COLFRAGMENTBOOKSHELFMANAGER = 8;
    private static final int LAYOUT_COLFRAGMENTBOOKSHOP = 9;
    private static final int LAYOUT_COLFRAGMENTCATEGORY = 10;
    private static final int LAYOUT_COLFRAGMENTCATEGORYLEVELTWO = 11;
    private static final int LAYOUT_COLFRAGMENTEXPLOREHISTORY = 12;
    private static final int LAYOUT_COLFRAGMENTMAINTAB = 13;
    private static final int LAYOUT_COLFRAGMENTRANK = 14;
    private static final int LAYOUT_COLFRAGMENTRANKBOOKLIST = 15;
    private static final int LAYOUT_COLFRAGMENTRANKS = 16;
    private static final int LAYOUT_COLFRAGMENTSEARCH = 17;
    private static final int LAYOUT_COLFRAGMENTWELLCHOSEN = 18;
    private static final int LAYOUT_COLITEMBANNER = 19;
    private static final int LAYOUT_COLITEMBOOKDETAILAD = 20;
    private static final int LAYOUT_COLITEMBOOKDETAILFIRSTCHAPTER = 21;
    private static final int LAYOUT_COLITEMBOOKDETAILHEAD = 22;
    private static final int LAYOUT_COLITEMBOOKDETAILINTRO = 23;
    private static final int LAYOUT_COLITEMBOOKDETAILMOREINFO = 24;
    private static final int LAYOUT_COLITEMBOOKSHELFGRID = 25;
    private static final int LAYOUT_COLITEMBOOKSHELFMANAGER = 26;
    private static final int LAYOUT_COLITEMBOOKSHELFVERTICAL = 27;
    private static final int LAYOUT_COLITEMBOOKSHOPAD = 28;
    private static final int LAYOUT_COLITEMCATEGORY = 29;
    private static final int LAYOUT_COLITEMCATEGORYCELL = 30;
    private static final int LAYOUT_COLITEMEIGHTBOOK = 31;
    private static final int LAYOUT_COLITEMEXPLOREHISOTRY = 32;
    private static final int LAYOUT_COLITEMFIVEBOOK = 33;
    private static final int LAYOUT_COLITEMFOURBOOKHORIZONTAL = 34;
    private static final int LAYOUT_COLITEMFOURBOOKVERTICAL = 35;
    private static final int LAYOUT_COLITEMIMAGEFORBANNER = 36;
    private static final int LAYOUT_COLITEMNAVIGATION = 37;
    private static final int LAYOUT_COLITEMNEWCMSGUIDANCE = 38;
    private static final int LAYOUT_COLITEMONEBOOK = 39;
    private static final int LAYOUT_COLITEMONEBOOKGRID = 40;
    private static final int LAYOUT_COLITEMRANKBOOK = 41;
    private static final int LAYOUT_COLITEMRANKEIGHTBOOK = 42;
    private static final int LAYOUT_COLITEMRANKGROUP = 43;
    private static final int LAYOUT_COLITEMRANKSIXBOOK = 44;
    private static final int LAYOUT_COLITEMSEARCHBOOK = 45;
    private static final int LAYOUT_COLITEMUNKOWN = 46;
    private static final int LAYOUT_COLITEMWELLCHOSENEND = 47;
    private static final int LAYOUT_COLITEMWELLCHOSENGUESSTITLE = 48;
    private static final int LAYOUT_COLLAYOUTBOOKSHELFEMPTYVIEW = 49;
    private static final int LAYOUT_COLLAYOUTEIGHTBOOKRANKITEM = 50;
    private static final int LAYOUT_COLLAYOUTEMPTY = 51;
    private static final int LAYOUT_COLLAYOUTRANKGROUPITEM = 52;
    private static final int LAYOUT_COLLAYOUTSIXBOOKRANKITEM = 53;
    private static final int LAYOUT_COLNETWORKSTATEITEM = 54;
    private static final int LAYOUT_COLUSERLIST = 55;
    /**
     * Maps each R.layout resource id to its local number from 1 to 55. SparseIntArray.get returns
     * 0 for a key it does not hold, and getDataBinder relies on that: 0 means "not one of this
     * module's layouts". No entry may ever map to 0 or to a negative number.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

    static {
        // Each put repeats the value of the matching LAYOUT_ constant as a bare literal. For
        // example, col_item_banner maps to 19, the same as LAYOUT_COLITEMBANNER. If a constant
        // changes, the literal here must change with it, or the switch will build the wrong
        // binding class or reach its trailing return null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_activity_book_end_page, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_activity_container, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_activity_container_fitssystemwindows, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_common_empty_view, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_common_net_error_view, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_fragment_bookdetail, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_fragment_bookshelf, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_fragment_bookshelf_manager, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_fragment_bookshop, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_fragment_category, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_fragment_category_level_two, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_fragment_explorehistory, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_fragment_maintab, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_fragment_rank, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_fragment_rank_book_list, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_fragment_ranks, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_fragment_search, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_fragment_wellchosen, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_item_banner, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_item_bookdetail_ad, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_item_bookdetail_firstchapter, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_item_bookdetail_head, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_item_bookdetail_intro, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_item_bookdetail_moreinfo, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_item_bookshelf_grid, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_item_bookshelf_manager, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_item_bookshelf_vertical, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_item_bookshop_ad, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_item_category, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_item_category_cell, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_item_eight_book, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_item_explorehisotry, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_item_five_book, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_item_four_book_horizontal, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_item_four_book_vertical, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_item_image_for_banner, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_item_navigation, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_item_new_cms_guidance, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_item_one_book, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_item_one_book_grid, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_item_rank_book, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_item_rank_eight_book, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_item_rank_group, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_item_rank_six_book, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_item_search_book, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_item_unkown, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_item_wellchosen_end, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_item_wellchosen_guess_title, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_layout_bookshelf_empty_view, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_layout_eight_book_rank_item, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_layout_empty, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_layout_rank_group_item, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_layout_six_book_rank_item, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_network_state_item, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.col_user_list, 55);
    }

    /**
     * Builds the binding for a single inflated root view. It returns null when layoutId is not in
     * the lookup table, so the runtime can try other mappers. It throws a RuntimeException when
     * the layout is known but the view has no tag. A tag that is present but does not match the
     * expected string makes the delegated method throw IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layoutId from another module or library misses the table and yields 0 here, which
        // skips the whole block below.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong to this module, so views
            // from other modules are never checked and never cause an exception.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Chooses the switch method by block: (id - 1) / 50 gives 0 for ids 1 to 50 and 1 for
            // ids 51 to 55. For example, id 50 gives 49 / 50 = 0, and id 51 gives 50 / 50 = 1.
            // Because all ids are between 1 and 55, no other block number can occur, and the
            // switch needs no default case.
            switch ((localizedLayoutId - 1) / 50) {
                case 0:
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                case 1:
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
            }
        }
        // Reached when the layout id is unknown. With the current tables it is also the only way
        // this method returns null.
        return null;
    }

    /**
     * Handles local ids 1 to 50. Each case constructs the binding only if the tag equals the one
     * string expected for that layout; otherwise it throws IllegalArgumentException with the
     * layout name and the tag actually received. The tag is an Object, and the literal's equals
     * method is called on it. A non-String tag therefore compares unequal and leads to the
     * exception, not to a ClassCastException.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
            View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Every case in both switch methods follows this same pattern: compare the tag, then
            // either construct or throw. Adding a layout means adding a case shaped exactly like
            // this one, a tag entry in InnerLayoutIdLookup, a constant, and an entry in
            // INTERNAL_LAYOUT_ID_LOOKUP.
            case  LAYOUT_COLACTIVITYBOOKENDPAGE: {
                if ("layout/col_activity_book_end_page_0".equals(tag)) {
                    // The binding is built from the caller's component and view. This method keeps
                    // no reference to the result, so it creates a new binding object on each call.
                    return new ColActivityBookEndPageBindingImpl(component, view);
                }
                // The message contains the layout name and the received tag, so a view inflated
                // from a different layout, or one whose tag was changed later, can be identified
                // from the stack trace.
                throw new IllegalArgumentException("The tag for col_activity_book_end_page is invalid. Received: " + tag);
            }
            case  LAYOUT_COLACTIVITYCONTAINER: {
                if ("layout/col_activity_container_0".equals(tag)) {
                    return new ColActivityContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_activity_container is invalid. Received: " + tag);
            }
            case  LAYOUT_COLACTIVITYCONTAINERFITSSYSTEMWINDOWS: {
                if ("layout/col_activity_container_fitssystemwindows_0".equals(tag)) {
                    return new ColActivityContainerFitssystemwindowsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_activity_container_fitssystemwindows is invalid. Received: " + tag);
            }
            case  LAYOUT_COLCOMMONEMPTYVIEW: {
                if ("layout/col_common_empty_view_0".equals(tag)) {
                    return new ColCommonEmptyViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_common_empty_view is invalid. Received: " + tag);
            }
            case  LAYOUT_COLCOMMONNETERRORVIEW: {
                if ("layout/col_common_net_error_view_0".equals(tag)) {
                    return new ColCommonNetErrorViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_common_net_error_view is invalid. Received: " + tag);
            }
            case  LAYOUT_COLFRAGMENTBOOKDETAIL: {
                if ("layout/col_fragment_bookdetail_0".equals(tag)) {
                    return new ColFragmentBookdetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_fragment_bookdetail is invalid. Received: " + tag);
            }
            case  LAYOUT_COLFRAGMENTBOOKSHELF: {
                if ("layout/col_fragment_bookshelf_0".equals(tag)) {
                    return new ColFragmentBookshelfBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_fragment_bookshelf is invalid. Received: " + tag);
            }
            case  LAYOUT_COLFRAGMENTBOOKSHELFMANAGER: {
                if ("layout/col_fragment_bookshelf_manager_0".equals(tag)) {
                    return new ColFragmentBookshelfManagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_fragment_bookshelf_manager is invalid. Received: " + tag);
            }
            case  LAYOUT_COLFRAGMENTBOOKSHOP: {
                if ("layout/col_fragment_bookshop_0".equals(tag)) {
                    return new ColFragmentBookshopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_fragment_bookshop is invalid. Received: " + tag);
            }
            case  LAYOUT_COLFRAGMENTCATEGORY: {
                if ("layout/col_fragment_category_0".equals(tag)) {
                    return new ColFragmentCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_fragment_category is invalid. Received: " + tag);
            }
            case  LAYOUT_COLFRAGMENTCATEGORYLEVELTWO: {
                if ("layout/col_fragment_category_level_two_0".equals(tag)) {
                    return new ColFragmentCategoryLevelTwoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_fragment_category_level_two is invalid. Received: " + tag);
            }
            case  LAYOUT_COLFRAGMENTEXPLOREHISTORY: {
                if ("layout/col_fragment_explorehistory_0".equals(tag)) {
                    return new ColFragmentExplorehistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_fragment_explorehistory is invalid. Received: " + tag);
            }
            case  LAYOUT_COLFRAGMENTMAINTAB: {
                if ("layout/col_fragment_maintab_0".equals(tag)) {
                    return new ColFragmentMaintabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_fragment_maintab is invalid. Received: " + tag);
            }
            case  LAYOUT_COLFRAGMENTRANK: {
                if ("layout/col_fragment_rank_0".equals(tag)) {
                    return new ColFragmentRankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_fragment_rank is invalid. Received: " + tag);
            }
            case  LAYOUT_COLFRAGMENTRANKBOOKLIST: {
                if ("layout/col_fragment_rank_book_list_0".equals(tag)) {
                    return new ColFragmentRankBookListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_fragment_rank_book_list is invalid. Received: " + tag);
            }
            case  LAYOUT_COLFRAGMENTRANKS: {
                if ("layout/col_fragment_ranks_0".equals(tag)) {
                    return new ColFragmentRanksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_fragment_ranks is invalid. Received: " + tag);
            }
            case  LAYOUT_COLFRAGMENTSEARCH: {
                if ("layout/col_fragment_search_0".equals(tag)) {
                    return new ColFragmentSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_fragment_search is invalid. Received: " + tag);
            }
            case  LAYOUT_COLFRAGMENTWELLCHOSEN: {
                if ("layout/col_fragment_wellchosen_0".equals(tag)) {
                    return new ColFragmentWellchosenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_fragment_wellchosen is invalid. Received: " + tag);
            }
            // Ids 19 and up in this switch are the col_item_ layouts. Their order follows the
            // alphabetical order of the layout names, the same order used by the imports and by
            // both lookup tables.
            case  LAYOUT_COLITEMBANNER: {
                if ("layout/col_item_banner_0".equals(tag)) {
                    return new ColItemBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_item_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_COLITEMBOOKDETAILAD: {
                if ("layout/col_item_bookdetail_ad_0".equals(tag)) {
                    return new ColItemBookdetailAdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_item_bookdetail_ad is invalid. Received: " + tag);
            }
            case  LAYOUT_COLITEMBOOKDETAILFIRSTCHAPTER: {
                if ("layout/col_item_bookdetail_firstchapter_0".equals(tag)) {
                    return new ColItemBookdetailFirstchapterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_item_bookdetail_firstchapter is invalid. Received: " + tag);
            }
            case  LAYOUT_COLITEMBOOKDETAILHEAD: {
                if ("layout/col_item_bookdetail_head_0".equals(tag)) {
                    return new ColItemBookdetailHeadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_item_bookdetail_head is invalid. Received: " + tag);
            }
            case  LAYOUT_COLITEMBOOKDETAILINTRO: {
                if ("layout/col_item_bookdetail_intro_0".equals(tag)) {
                    return new ColItemBookdetailIntroBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_item_bookdetail_intro is invalid. Received: " + tag);
            }
            case  LAYOUT_COLITEMBOOKDETAILMOREINFO: {
                if ("layout/col_item_bookdetail_moreinfo_0".equals(tag)) {
                    return new ColItemBookdetailMoreinfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_item_bookdetail_moreinfo is invalid. Received: " + tag);
            }
            case  LAYOUT_COLITEMBOOKSHELFGRID: {
                if ("layout/col_item_bookshelf_grid_0".equals(tag)) {
                    return new ColItemBookshelfGridBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_item_bookshelf_grid is invalid. Received: " + tag);
            }
            case  LAYOUT_COLITEMBOOKSHELFMANAGER: {
                if ("layout/col_item_bookshelf_manager_0".equals(tag)) {
                    return new ColItemBookshelfManagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_item_bookshelf_manager is invalid. Received: " + tag);
            }
            case  LAYOUT_COLITEMBOOKSHELFVERTICAL: {
                if ("layout/col_item_bookshelf_vertical_0".equals(tag)) {
                    return new ColItemBookshelfVerticalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_item_bookshelf_vertical is invalid. Received: " + tag);
            }
            case  LAYOUT_COLITEMBOOKSHOPAD: {
                if ("layout/col_item_bookshop_ad_0".equals(tag)) {
                    return new ColItemBookshopAdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_item_bookshop_ad is invalid. Received: " + tag);
            }
            case  LAYOUT_COLITEMCATEGORY: {
                if ("layout/col_item_category_0".equals(tag)) {
                    return new ColItemCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_item_category is invalid. Received: " + tag);
            }
            case  LAYOUT_COLITEMCATEGORYCELL: {
                if ("layout/col_item_category_cell_0".equals(tag)) {
                    return new ColItemCategoryCellBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_item_category_cell is invalid. Received: " + tag);
            }
            case  LAYOUT_COLITEMEIGHTBOOK: {
                if ("layout/col_item_eight_book_0".equals(tag)) {
                    return new ColItemEightBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_item_eight_book is invalid. Received: " + tag);
            }
            case  LAYOUT_COLITEMEXPLOREHISOTRY: {
                if ("layout/col_item_explorehisotry_0".equals(tag)) {
                    return new ColItemExplorehisotryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_item_explorehisotry is invalid. Received: " + tag);
            }
            case  LAYOUT_COLITEMFIVEBOOK: {
                if ("layout/col_item_five_book_0".equals(tag)) {
                    return new ColItemFiveBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_item_five_book is invalid. Received: " + tag);
            }
            case  LAYOUT_COLITEMFOURBOOKHORIZONTAL: {
                if ("layout/col_item_four_book_horizontal_0".equals(tag)) {
                    return new ColItemFourBookHorizontalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_item_four_book_horizontal is invalid. Received: " + tag);
            }
            case  LAYOUT_COLITEMFOURBOOKVERTICAL: {
                if ("layout/col_item_four_book_vertical_0".equals(tag)) {
                    return new ColItemFourBookVerticalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_item_four_book_vertical is invalid. Received: " + tag);
            }
            case  LAYOUT_COLITEMIMAGEFORBANNER: {
                if ("layout/col_item_image_for_banner_0".equals(tag)) {
                    return new ColItemImageForBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_item_image_for_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_COLITEMNAVIGATION: {
                if ("layout/col_item_navigation_0".equals(tag)) {
                    return new ColItemNavigationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_item_navigation is invalid. Received: " + tag);
            }
            case  LAYOUT_COLITEMNEWCMSGUIDANCE: {
                if ("layout/col_item_new_cms_guidance_0".equals(tag)) {
                    return new ColItemNewCmsGuidanceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_item_new_cms_guidance is invalid. Received: " + tag);
            }
            case  LAYOUT_COLITEMONEBOOK: {
                if ("layout/col_item_one_book_0".equals(tag)) {
                    return new ColItemOneBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_item_one_book is invalid. Received: " + tag);
            }
            case  LAYOUT_COLITEMONEBOOKGRID: {
                if ("layout/col_item_one_book_grid_0".equals(tag)) {
                    return new ColItemOneBookGridBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_item_one_book_grid is invalid. Received: " + tag);
            }
            case  LAYOUT_COLITEMRANKBOOK: {
                if ("layout/col_item_rank_book_0".equals(tag)) {
                    return new ColItemRankBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_item_rank_book is invalid. Received: " + tag);
            }
            case  LAYOUT_COLITEMRANKEIGHTBOOK: {
                if ("layout/col_item_rank_eight_book_0".equals(tag)) {
                    return new ColItemRankEightBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_item_rank_eight_book is invalid. Received: " + tag);
            }
            case  LAYOUT_COLITEMRANKGROUP: {
                if ("layout/col_item_rank_group_0".equals(tag)) {
                    return new ColItemRankGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_item_rank_group is invalid. Received: " + tag);
            }
            case  LAYOUT_COLITEMRANKSIXBOOK: {
                if ("layout/col_item_rank_six_book_0".equals(tag)) {
                    return new ColItemRankSixBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_item_rank_six_book is invalid. Received: " + tag);
            }
            case  LAYOUT_COLITEMSEARCHBOOK: {
                if ("layout/col_item_search_book_0".equals(tag)) {
                    return new ColItemSearchBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_item_search_book is invalid. Received: " + tag);
            }
            // The tag string, the layout name and the class name must use identical spelling. The
            // comparison is an exact string match, so any difference in spelling means the binding
            // is never created.
            case  LAYOUT_COLITEMUNKOWN: {
                if ("layout/col_item_unkown_0".equals(tag)) {
                    return new ColItemUnkownBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_item_unkown is invalid. Received: " + tag);
            }
            case  LAYOUT_COLITEMWELLCHOSENEND: {
                if ("layout/col_item_wellchosen_end_0".equals(tag)) {
                    return new ColItemWellchosenEndBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_item_wellchosen_end is invalid. Received: " + tag);
            }
            case  LAYOUT_COLITEMWELLCHOSENGUESSTITLE: {
                if ("layout/col_item_wellchosen_guess_title_0".equals(tag)) {
                    return new ColItemWellchosenGuessTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_item_wellchosen_guess_title is invalid. Received: " + tag);
            }
            case  LAYOUT_COLLAYOUTBOOKSHELFEMPTYVIEW: {
                if ("layout/col_layout_bookshelf_empty_view_0".equals(tag)) {
                    return new ColLayoutBookshelfEmptyViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_layout_bookshelf_empty_view is invalid. Received: " + tag);
            }
            // Id 50 is the last one in this block. The next layout, id 51, is handled by
            // internalGetViewDataBinding1, as the arithmetic in getDataBinder requires.
            case  LAYOUT_COLLAYOUTEIGHTBOOKRANKITEM: {
                if ("layout/col_layout_eight_book_rank_item_0".equals(tag)) {
                    return new ColLayoutEightBookRankItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_layout_eight_book_rank_item is invalid. Received: " + tag);
            }
        }
        // Not reached for ids 1 to 50, because each of them has a case that either returns or
        // throws. Only an id outside this range, passed by a direct call, ends here.
        return null;
    }

    /**
     * Handles local ids 51 to 55, using the same check-the-tag-then-construct pattern as the first
     * block. Only five layouts fall into this block, so adding a layout to the end of the list
     * normally means adding a case here.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
            View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            case  LAYOUT_COLLAYOUTEMPTY: {
                if ("layout/col_layout_empty_0".equals(tag)) {
                    return new ColLayoutEmptyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_layout_empty is invalid. Received: " + tag);
            }
            case  LAYOUT_COLLAYOUTRANKGROUPITEM: {
                if ("layout/col_layout_rank_group_item_0".equals(tag)) {
                    return new ColLayoutRankGroupItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_layout_rank_group_item is invalid. Received: " + tag);
            }
            case  LAYOUT_COLLAYOUTSIXBOOKRANKITEM: {
                if ("layout/col_layout_six_book_rank_item_0".equals(tag)) {
                    return new ColLayoutSixBookRankItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_layout_six_book_rank_item is invalid. Received: " + tag);
            }
            case  LAYOUT_COLNETWORKSTATEITEM: {
                if ("layout/col_network_state_item_0".equals(tag)) {
                    return new ColNetworkStateItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_network_state_item is invalid. Received: " + tag);
            }
            // Id 55 is the highest local number. A new layout would take id 56, which still falls
            // in block 1 because (56 - 1) / 50 = 1.
            case  LAYOUT_COLUSERLIST: {
                if ("layout/col_user_list_0".equals(tag)) {
                    return new ColUserListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for col_user_list is invalid. Received: " + tag);
            }
        }
        // Reached only when the id is not between 51 and 55, which getDataBinder never passes.
        return null;
    }

    /**
     * The variant for several root views. It returns null for empty or null input and for unknown
     * layouts. For a known layout it requires a tag on the first view and throws when that tag is
     * null. After the check it returns null for every layout in this table, because no case builds
     * a binding from an array of views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Guards views[0] below against a NullPointerException and an
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is inspected. The tags of any other views in the array are
            // not checked here.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a root view tag string to its R.layout resource id. It returns 0 for a
     * null tag or for a tag not in InnerLayoutIdLookup. For example, "layout/col_user_list_0"
     * yields R.layout.col_user_list, and "col_user_list" (without the prefix and suffix) yields 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap allows a null key, but it holds none, so this early return gives the same result
        // as the lookup would. It also makes the null case explicit.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The map stores boxed Integers, and a miss returns null. The ternary turns that null into
        // 0 before unboxing, which would otherwise throw a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the variable name stored for an integer id in InnerBrLookup, such as "vm" for 61.
     * For an id not in the table, including negative numbers and ids above 61, SparseArray.get
     * returns null, and this method passes that null to the caller unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Reports the further mappers the runtime should consult. There is exactly one: the base
     * adapters mapper, created new on each call. The list is sized for one element to match.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Table of variable names keyed by integer id, holding 62 entries with ids 0 to 61 and no
     * gaps. Apart from "_all" at 0, the names are in alphabetical order. convertBrIdToString reads
     * this table and nothing in the class writes to it after the static initializer runs.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(62);

        static {
            // Id 0 holds "_all", which sorts before every other name and is kept at the lowest id.
            // The remaining names start at 1.
            sKeys.put(0, "_all");
            sKeys.put(1, "addBookshelfClickListener");
            sKeys.put(2, "backClickListener");
            sKeys.put(3, "book");
            // The numbered names, such as book0 to book8, are separate variables with separate
            // ids. Each one resolves only to its own exact string.
            sKeys.put(4, "book0");
            sKeys.put(5, "book1");
            sKeys.put(6, "book2");
            sKeys.put(7, "book3");
            sKeys.put(8, "book4");
            sKeys.put(9, "book5");
            sKeys.put(10, "book6");
            sKeys.put(11, "book7");
            sKeys.put(12, "book8");
            sKeys.put(13, "bookName");
            sKeys.put(14, "bottomBgColor");
            sKeys.put(15, "categories");
            sKeys.put(16, "category");
            sKeys.put(17, "categoryName");
            sKeys.put(18, "checked");
            sKeys.put(19, "click");
            sKeys.put(20, "clickCancel");
            sKeys.put(21, "clickClear");
            sKeys.put(22, "clickClose");
            // The clickListener names with digit suffixes (1 to 4) each occupy their own id
            // directly after the plain clickListener at 23.
            sKeys.put(23, "clickListener");
            sKeys.put(24, "clickListener1");
            sKeys.put(25, "clickListener2");
            sKeys.put(26, "clickListener3");
            sKeys.put(27, "clickListener4");
            sKeys.put(28, "clickMoreListener");
            sKeys.put(29, "clickProxy");
            sKeys.put(30, "closeClickListener");
            sKeys.put(31, "data");
            sKeys.put(32, "directoryClickListener");
            sKeys.put(33, "emptyTxt");
            sKeys.put(34, "expandClickListener");
            sKeys.put(35, "hasBook");
            sKeys.put(36, "hasRank");
            sKeys.put(37, "image");
            sKeys.put(38, "index");
            sKeys.put(39, "interestChangeClickListener");
            sKeys.put(40, "isEmptyShow");
            sKeys.put(41, "isErrorShow");
            sKeys.put(42, "isShow");
            sKeys.put(43, "moreClickListener");
            sKeys.put(44, "navData1");
            sKeys.put(45, "navData2");
            sKeys.put(46, "navData3");
            sKeys.put(47, "navData4");
            sKeys.put(48, "numberBgColor");
            sKeys.put(49, "position");
            sKeys.put(50, "rank1Checked");
            sKeys.put(51, "rank1Listener");
            sKeys.put(52, "rank1Name");
            sKeys.put(53, "rank2Listener");
            sKeys.put(54, "rank2Name");
            sKeys.put(55, "scrollTopClickListener");
            sKeys.put(56, "searchClickListener");
            sKeys.put(57, "title");
            sKeys.put(58, "topbarColor");
            sKeys.put(59, "topbarEndColor");
            sKeys.put(60, "topbarStartColor");
            sKeys.put(61, "vm");
        }

        /**
         * The private constructor leaves the static table as the class's only use.
         */
        private InnerBrLookup() {}
    }

    /**
     * Maps each root view tag string to its R.layout resource id. It holds 55 entries, one per
     * layout, and getLayoutId reads it. Each key is the same literal that the switch methods
     * compare tags against, so changing a tag in one place without the other breaks either
     * construction or reverse lookup for that layout.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

        static {
            // The insertion order matches the local numbering, though a HashMap does not preserve
            // order. Lookups depend only on the exact key string.
            sKeys.put("layout/col_activity_book_end_page_0", R.layout.col_activity_book_end_page);
            sKeys.put("layout/col_activity_container_0", R.layout.col_activity_container);
            sKeys.put("layout/col_activity_container_fitssystemwindows_0", R.layout.col_activity_container_fitssystemwindows);
            sKeys.put("layout/col_common_empty_view_0", R.layout.col_common_empty_view);
            sKeys.put("layout/col_common_net_error_view_0", R.layout.col_common_net_error_view);
            sKeys.put("layout/col_fragment_bookdetail_0", R.layout.col_fragment_bookdetail);
            sKeys.put("layout/col_fragment_bookshelf_0", R.layout.col_fragment_bookshelf);
            sKeys.put("layout/col_fragment_bookshelf_manager_0", R.layout.col_fragment_bookshelf_manager);
            sKeys.put("layout/col_fragment_bookshop_0", R.layout.col_fragment_bookshop);
            sKeys.put("layout/col_fragment_category_0", R.layout.col_fragment_category);
            sKeys.put("layout/col_fragment_category_level_two_0", R.layout.col_fragment_category_level_two);
            sKeys.put("layout/col_fragment_explorehistory_0", R.layout.col_fragment_explorehistory);
            sKeys.put("layout/col_fragment_maintab_0", R.layout.col_fragment_maintab);
            sKeys.put("layout/col_fragment_rank_0", R.layout.col_fragment_rank);
            sKeys.put("layout/col_fragment_rank_book_list_0", R.layout.col_fragment_rank_book_list);
            sKeys.put("layout/col_fragment_ranks_0", R.layout.col_fragment_ranks);
            sKeys.put("layout/col_fragment_search_0", R.layout.col_fragment_search);
            sKeys.put("layout/col_fragment_wellchosen_0", R.layout.col_fragment_wellchosen);
            sKeys.put("layout/col_item_banner_0", R.layout.col_item_banner);
            sKeys.put("layout/col_item_bookdetail_ad_0", R.layout.col_item_bookdetail_ad);
            sKeys.put("layout/col_item_bookdetail_firstchapter_0", R.layout.col_item_bookdetail_firstchapter);
            sKeys.put("layout/col_item_bookdetail_head_0", R.layout.col_item_bookdetail_head);
            sKeys.put("layout/col_item_bookdetail_intro_0", R.layout.col_item_bookdetail_intro);
            sKeys.put("layout/col_item_bookdetail_moreinfo_0", R.layout.col_item_bookdetail_moreinfo);
            sKeys.put("layout/col_item_bookshelf_grid_0", R.layout.col_item_bookshelf_grid);
            sKeys.put("layout/col_item_bookshelf_manager_0", R.layout.col_item_bookshelf_manager);
            sKeys.put("layout/col_item_bookshelf_vertical_0", R.layout.col_item_bookshelf_vertical);
            sKeys.put("layout/col_item_bookshop_ad_0", R.layout.col_item_bookshop_ad);
            sKeys.put("layout/col_item_category_0", R.layout.col_item_category);
            sKeys.put("layout/col_item_category_cell_0", R.layout.col_item_category_cell);
            sKeys.put("layout/col_item_eight_book_0", R.layout.col_item_eight_book);
            sKeys.put("layout/col_item_explorehisotry_0", R.layout.col_item_explorehisotry);
            sKeys.put("layout/col_item_five_book_0", R.layout.col_item_five_book);
            sKeys.put("layout/col_item_four_book_horizontal_0", R.layout.col_item_four_book_horizontal);
            sKeys.put("layout/col_item_four_book_vertical_0", R.layout.col_item_four_book_vertical);
            sKeys.put("layout/col_item_image_for_banner_0", R.layout.col_item_image_for_banner);
            sKeys.put("layout/col_item_navigation_0", R.layout.col_item_navigation);
            sKeys.put("layout/col_item_new_cms_guidance_0", R.layout.col_item_new_cms_guidance);
            sKeys.put("layout/col_item_one_book_0", R.layout.col_item_one_book);
            sKeys.put("layout/col_item_one_book_grid_0", R.layout.col_item_one_book_grid);
            sKeys.put("layout/col_item_rank_book_0", R.layout.col_item_rank_book);
            sKeys.put("layout/col_item_rank_eight_book_0", R.layout.col_item_rank_eight_book);
            sKeys.put("layout/col_item_rank_group_0", R.layout.col_item_rank_group);
            sKeys.put("layout/col_item_rank_six_book_0", R.layout.col_item_rank_six_book);
            sKeys.put("layout/col_item_search_book_0", R.layout.col_item_search_book);
            sKeys.put("layout/col_item_unkown_0", R.layout.col_item_unkown);
            sKeys.put("layout/col_item_wellchosen_end_0", R.layout.col_item_wellchosen_end);
            sKeys.put("layout/col_item_wellchosen_guess_title_0", R.layout.col_item_wellchosen_guess_title);
            sKeys.put("layout/col_layout_bookshelf_empty_view_0", R.layout.col_layout_bookshelf_empty_view);
            sKeys.put("layout/col_layout_eight_book_rank_item_0", R.layout.col_layout_eight_book_rank_item);
            // Entries from here on belong to local ids 51 to 55, the layouts handled by
            // internalGetViewDataBinding1. In this table, as in the others, each entry's key and
            // resource id must match that layout's case.
            sKeys.put("layout/col_layout_empty_0", R.layout.col_layout_empty);
            sKeys.put("layout/col_layout_rank_group_item_0", R.layout.col_layout_rank_group_item);
            sKeys.put("layout/col_layout_six_book_rank_item_0", R.layout.col_layout_six_book_rank_item);
            sKeys.put("layout/col_network_state_item_0", R.layout.col_network_state_item);
            sKeys.put("layout/col_user_list_0", R.layout.col_user_list);
        }

        /**
         * As with InnerBrLookup, the private constructor keeps the class as a holder for its
         * static map.
         */
        private InnerLayoutIdLookup() {}
    }
}
