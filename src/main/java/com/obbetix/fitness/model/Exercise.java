/*
 * Has no setters, so its fields are only ever filled by Gson through reflection, with names that
 * must match the json keys; missing keys leave null strings and a zero actionId.
 */
package com.obbetix.fitness.model;

/**
 * One exercise as Gson reads it from daily_exercises.json and td_allactions.json
 */
public class Exercise {

    private String name;
    // Path of the exercise image in the assets folder
    private String image;
    /**
     * Identifier of the action; it is 0 when the json entry has no such key.
     */
    private int actionId;
    // Position of the challenge the action belongs to, as text
    private String groupId;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getActionId() {
        return actionId;
    }

    public String getGroupId() {
        return groupId;
    }
}
