/*
 * Constants shared by link building and parsing: the navLink query parameter and its "?navLink="
 * prefix, the "data/" marker, and a three-part layout with ids at positions 1 and 2.
 */
package com.e1c.g5rt.appengine.navlinks.runtime;

public final class NavigationLinkConstants {
    public static final String NAV_LINK_PARAM = "navLink";
    public static final String NAV_LINK_URL_PREFIX = "?" + NAV_LINK_PARAM + "=";
    public static final String NAV_LINK_OBJECT_REFERENCE = "data/";
    /**
     * Length each short id must have in the current format.
     */
    public static final int NAV_LINK_UUID_LENGTH = 26;
    public static final int NAV_LINK_PARTS_COUNT = 3;
    public static final int NAV_LINK_PROJECT_ELEMENT_POSITION = 1;
    public static final int NAV_LINK_REFERENCE_ID_POSITION = 2;

    private NavigationLinkConstants() {
    }
}
