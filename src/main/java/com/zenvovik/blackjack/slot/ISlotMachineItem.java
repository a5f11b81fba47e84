package com.zenvovik.blackjack.slot;

import android.view.View;

/**
 * Interface for slot machine form element.
 */
public interface ISlotMachineItem {
    /**
     * Returns the view that stands for this item in the form.
     */
    public View getView();
}
