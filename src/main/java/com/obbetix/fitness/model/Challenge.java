/*
 * Holds only two resource ids, so a Challenge has no state beyond them and serializes in full
 * through Serializable; the adapter resolves both ids when it binds the row.
 */
package com.obbetix.fitness.model;

import java.io.Serializable;

/**
 * One fitness challenge of the main list: its picture and its title
 */
public class Challenge implements Serializable {

    // Drawable resource id of the challenge picture
    private int image;
    // String resource id of the challenge title
    private int title;

    public Challenge(int image, int title) {
        this.image = image;
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public int getTitle() {
        return title;
    }
}
