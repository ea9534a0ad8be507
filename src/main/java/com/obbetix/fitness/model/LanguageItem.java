/*
 * Plain holder filled through setters; selected starts false, so no language is checked until a
 * caller sets one.
 */
package com.obbetix.fitness.model;

/**
 * One language of the language list and whether it is the selected one
 */
public class LanguageItem {

    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
