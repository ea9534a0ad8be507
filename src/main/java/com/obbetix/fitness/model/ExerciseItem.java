/*
 * Holds one exercise for display, filled through setters rather than by Gson. Serializable covers
 * every field, since they are all strings and an int. actionId can be set but has no getter here.
 */
package com.obbetix.fitness.model;

import java.io.Serializable;

/**
 * One exercise as the lists and the demo pages show it
 */
public class ExerciseItem implements Serializable {

    private String name;
    // Path of the exercise image in the assets folder
    private String image;
    private int actionId;
    /**
     * Text shown under the image on a demo page; null leaves that text empty.
     */
    private String introduction;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
