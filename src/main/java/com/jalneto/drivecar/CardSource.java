package com.jalneto.drivecar;

import androidx.cardview.widget.CardView;

/**
 * Source of the cards shown in the pager
 */
public interface CardSource
{
    /**
     * Get {@code CardView} at {@code position}
     */
    CardView getCardView(int position);

    /**
     * Number of items in dataset
     */
    int getCount();

    /**
     * The margin in pixels. CardPagerAdapter returns the value passed to its constructor.
     */
    float getPageMargin();

}
