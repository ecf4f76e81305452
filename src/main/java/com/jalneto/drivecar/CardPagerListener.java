package com.jalneto.drivecar;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

public class CardPagerListener implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    private CardSource adapter;
    private float lastOffset;
    private boolean enlarged;
    private ViewPager pager;

    public CardPagerListener(ViewPager pager, CardSource adapter) {
        this.pager = pager;
        this.pager.addOnPageChangeListener(this);
        this.adapter = adapter;
    }

    @Override
    public void onPageSelected(int i) { }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

        float realCurrentOffset;
        int current;
        int next;

        // Base elevation of the cards
        float mBaseElevation = adapter.getPageMargin();

        // Indices and offset when swiping forward
        current = i;
        next = i + 1;
        realCurrentOffset = v;

        // When swiping back, the following page becomes the current one
        if (lastOffset > v) {
            current = i + 1;
            next = i;
            realCurrentOffset = 1 - v;
        }

        // Skip when either index is past the last card
        if (next > adapter.getCount() - 1 || current > adapter.getCount() - 1) {
            return;
        }

        CardView currentCard = adapter.getCardView(current);

        // The card view may not exist yet
        if (currentCard != null) {

            if (enlarged) {
                currentCard.setScaleX((float) (1 + 0.1 * (1 - realCurrentOffset)));
                currentCard.setScaleY((float) (1 + 0.1 * (1 - realCurrentOffset)));
            }

            currentCard.setCardElevation((mBaseElevation + (mBaseElevation * 7) * (1 - realCurrentOffset)));
        }

        CardView nextCard = adapter.getCardView(next);

        if (nextCard != null) {

            if (enlarged) {
                nextCard.setScaleX((float) (1 + 0.1 * realCurrentOffset));
                nextCard.setScaleY((float) (1 + 0.1 * realCurrentOffset));
            }

            nextCard.setCardElevation((mBaseElevation + (mBaseElevation * 7) * realCurrentOffset));
        }

        lastOffset = v;
    }

    @Override
    public void onPageScrollStateChanged(int i) { }

    public void setEnlarged(boolean enlarged) {

        FrameLayout currentCard;

        if (this.enlarged && !enlarged) {

            currentCard = adapter.getCardView(pager.getCurrentItem());

            if (currentCard != null) {
                currentCard.animate().scaleY(1);
                currentCard.animate().scaleX(1);
            }

        } else if (!this.enlarged && enlarged) {

            currentCard = adapter.getCardView(pager.getCurrentItem());

            if (currentCard != null) {
                currentCard.animate().scaleY(1.1f);
                currentCard.animate().scaleX(1.1f);
            }
        }

        this.enlarged = enlarged;
    }

    @Override
    public void transformPage(View view, float v) { }
}
