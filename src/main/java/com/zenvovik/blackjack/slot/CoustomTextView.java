package com.zenvovik.blackjack.slot;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view of the slot screen's spin button and chip, line and win texts.
 */
public class CoustomTextView extends AppCompatTextView {

    public CoustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
