/*
 * Auto-subscription callback that declines everything. autoSub returns false for any book id and
 * has no other effect.
 */
package reader.noop.callbacks;

import com.ixneren.reader.lib.reader.callbacks.OnAutoSubscriptionCallBack;

public final class NoAutoSubscription implements OnAutoSubscriptionCallBack {
    public static final NoAutoSubscription INSTANCE = new NoAutoSubscription();

    @Override
    public final boolean autoSub(long bookId) {
        return false;
    }
}
