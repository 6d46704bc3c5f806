/*
 * Shared stateless click handler whose onClick does nothing; the single INSTANCE can be reused for
 * every view.
 */
package app.feeds.news;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
