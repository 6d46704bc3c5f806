/*
 * Forwards clicks on reader catalog rows to the reader CatalogAdapter's item listener. The int it
 * passes comes from the Integer tag on the clicked view.
 */
package catalog.reader.click;

import android.view.View;

import com.ixneren.reader17ksdk.feature.reader.CatalogAdapter;

public final class ReaderCatalogClickListener implements View.OnClickListener {
    public final CatalogAdapter.OnItemClickListener listener;

    public ReaderCatalogClickListener(CatalogAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public final void onClick(View v) {
        CatalogAdapter.OnItemClickListener listener = this.listener;
        // The click is ignored when there is no listener or when the view's tag is absent or not
        // an Integer.
        if (listener != null) {
            Object tag = v.getTag();
            if (tag instanceof Integer) {
                listener.onItemClick((int) tag);
            }
        }
    }
}
