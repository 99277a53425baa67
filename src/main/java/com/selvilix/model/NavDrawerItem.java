/*
 * Holds the one text label shown on a navigation drawer row.
 */
package com.selvilix.model;

public class NavDrawerItem {
    private String label;

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
