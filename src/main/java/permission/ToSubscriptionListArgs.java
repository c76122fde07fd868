/*
 * Navigation directions for the subscription list action, carrying two booleans as arguments under
 * the keys isFO and rewardAfterClose. Equality and hashing both use both fields, so two instances
 * with the same flags compare equal and hash alike.
 */
package permission;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import com.pridatra.muslimprayer.R;

public final class ToSubscriptionListArgs implements NavDirections {
    public final boolean isFO;
    public final boolean rewardAfterClose;

    public ToSubscriptionListArgs(boolean isFO, boolean rewardAfterClose) {
        this.isFO = isFO;
        this.rewardAfterClose = rewardAfterClose;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_subscription_list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToSubscriptionListArgs)) {
            return false;
        }
        ToSubscriptionListArgs toSubscriptionListArgs = (ToSubscriptionListArgs) obj;
        return this.isFO == toSubscriptionListArgs.isFO && this.rewardAfterClose == toSubscriptionListArgs.rewardAfterClose;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so callers never share one.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFO", this.isFO);
        bundle.putBoolean("rewardAfterClose", this.rewardAfterClose);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the isFO hash plus the rewardAfterClose hash, e.g. with 1231 for
        // true and 1237 for false, (true, false) gives 1231*31+1237 = 39398.
        return Boolean.hashCode(this.rewardAfterClose) + (Boolean.hashCode(this.isFO) * 31);
    }

    @Override
    public final String toString() {
        return "ToSubscriptionList(isFO=" + this.isFO + ", rewardAfterClose=" + this.rewardAfterClose + ")";
    }
}
