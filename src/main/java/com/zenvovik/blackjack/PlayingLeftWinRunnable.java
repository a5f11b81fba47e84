package com.zenvovik.blackjack;

class PlayingLeftWinRunnable implements Runnable {
    final Playing_activity activity;

    PlayingLeftWinRunnable(final Playing_activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.selfCardCollect_left(1, 1);
        Playing_activity playing_activity = this.activity;
        // The payout is twice the left-hand bet. For example, a bet of 50 pays 100.
        playing_activity.selfUserWinChipsAnimation_left(true, playing_activity.self_bet_chip_val_left * 2);
    }
}
