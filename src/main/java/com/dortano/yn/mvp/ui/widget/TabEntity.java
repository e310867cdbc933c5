/*
 * An immutable holder of one tab's title and two drawable resource ids, read by the flyco tab
 * layout through the CustomTabEntity getters.
 */
package com.dortano.yn.mvp.ui.widget;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One tab of the main screens' tab bars: its title and its two icons.
 */
public class TabEntity implements CustomTabEntity {
    private final String title;
    private final int unselectedIcon;
    private final int selectedIcon;

    /**
     * Mind the argument order: the unselected icon comes before the selected one.
     */
    public TabEntity(String title, int unselectedIcon, int selectedIcon) {
        this.title = title;
        this.unselectedIcon = unselectedIcon;
        this.selectedIcon = selectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
