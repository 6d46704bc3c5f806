/*
 * Checks the reader SDK's data binding under Robolectric, with native graphics so the cover
 * bitmap's pixels can be read. The first test opens the host's reader page and waits for its
 * well-chosen feed to reach row 3. It checks that row's texts and its cover image, then taps it.
 * The tap's route starts the shop screen, and building that screen from the intent it was given
 * starts the detail page with the book's id. The second test inflates every layout in R.layout
 * that the generated mapper knows and counts them.
 */
package com.ixneren.reader17ksdk.binds;

import static host.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneren.reader17ksdk.DataBinderMapperImpl;

import com.ixneren.reader17ksdk.R;
import com.ixneren.reader17ksdk.feature.bookdetail.BookdetailActivity;
import com.ixneren.reader17ksdk.feature.main.BookShopActivity;
import com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen.WellChosenAdapter;
import com.welberex.xishuashua.purse.activity.ReaderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

/** The reader SDK's data binding: each of its layouts into its binding; a book bound into a row of the shop on the host's reader page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookBindingTest {
    /** The colour of the stand-in server's cover art (stubs/server/data/cover.png). */
    private static final int COVER = 0xFF3D7FD9;
    /**
     * One application serves the whole test, so shadowOf(app) sees every activity start made
     * during it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Searches depth-first in child order and returns the first TextView whose text starts with
     * the prefix, or null if there is none; a view that is neither a match nor a ViewGroup ends
     * the loop at once.
     */
    private static TextView text(View view, String prefix) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), prefix);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether the view shows the book's cover as loaded from its URL. */
    private static boolean showsCover(ImageView view) {
        // No drawable, or a drawable that is not a bitmap, counts as a cover that has not loaded
        // yet.
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Samples only the centre pixel; for a 100×100 bitmap that is (50, 50).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) == COVER;
    }

    /** The next screen the app starts, once routed (ARouter's interceptors run on its own threads). */
    private Intent started(Class<?> screen) {
        // The peek does not consume the start, so getNextStartedActivity on the next line takes it
        // off the queue, and a later call sees the next start instead.
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void aShopRowShowsItsBookAndOpensItsDetailPage() {
        ReaderActivity reader = Robolectric.buildActivity(ReaderActivity.class, new Intent(app, ReaderActivity.class)).setup().get();
        RecyclerView feed = reader.wellChosenFragment.requireView().findViewById(R.id.recycle_view);
        // More than 3 items, so that position 3 exists before scrolling to it.
        idleUntil(() -> feed.getAdapter().getItemCount() > 3);
        feed.scrollToPosition(3);
        // The scroll lays rows out on later looper turns, so the holder can still be null right
        // after scrollToPosition.
        idleUntil(() -> feed.findViewHolderForAdapterPosition(3) != null);
        // the home page's "one_book" module: book 106
        ViewGroup row = (ViewGroup) ((WellChosenAdapter.OneBookViewHolder) feed.findViewHolderForAdapterPosition(3)).getBinding().getRoot();
        assertNotNull(text(row, "花园里的猫"));
        assertNotNull(text(row, "小满 · 现言 · "));
        // The cover loads asynchronously, so the test polls until the centre pixel matches.
        idleUntil(() -> showsCover((ImageView) row.getChildAt(0)));

        row.performClick();
        // outside the SDK's shop, its interceptor opens the shop, which opens the detail page
        Robolectric.buildActivity(BookShopActivity.class, started(BookShopActivity.class)).setup();
        assertEquals(106L, started(BookdetailActivity.class).getLongExtra("bookId", 0));
    }

    @Test
    public void everyLayoutTheSdksMapperListsInflatesIntoItsBinding() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(ReaderActivity.class, new Intent(app, ReaderActivity.class)).setup().get());
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            // Tags the mapper does not know give 0, so only the bound layouts are inflated.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != 0) {
                // Inflated with no parent and not attached; a null binding means the mapper could
                // not create one.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
                assertNotNull(layout.getName(), binding);
                mapped++;
            }
        }
        // Pins the number of layouts the mapper binds.
        assertEquals(55, mapped);
    }
}
