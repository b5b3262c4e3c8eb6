/*
 * Callback that AdClickTracker calls once when a rewarded game ad closes.
 */
package com.evnetia.star;

public interface RewardListener {
    void onReward();
}
