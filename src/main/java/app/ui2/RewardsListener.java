/*
 * Declares the injection hook through which a RewardsFrag receives its dependencies.
 */
package app.ui2;

import com.gartazo.fragment.RewardsFrag;

public interface RewardsListener {
    void injectRewardsFrag(RewardsFrag fragment);
}
