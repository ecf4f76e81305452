package com.jalneto.drivecar;

/**
 * Page item consist of an text and image
 */
public class PageItem
{
    /**
     * One card's title and drawable id, filled from MainActivity's parallel arrays.
     */
    public String title;
    public int imageId;

}
