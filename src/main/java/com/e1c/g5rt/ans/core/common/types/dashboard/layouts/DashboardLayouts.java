/*
 * Groups layout entries into three optional lists keyed "desktop", "tablet" and "mobile", each a
 * list of DashboardLayout read and written by Jackson. A list left null is omitted from the JSON.
 * Equality compares the three lists in turn, so element order inside a list matters.
 */
package com.e1c.g5rt.ans.core.common.types.dashboard.layouts;

import com.e1c.annotations.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class DashboardLayouts
{
    static final String DESKTOP_PROP_NAME = "desktop";//$NON-NLS-1$
    static final String TABLET_PROP_NAME = "tablet";//$NON-NLS-1$
    static final String MOBILE_PROP_NAME = "mobile";//$NON-NLS-1$

    private final List<DashboardLayout> desktop;
    private final List<DashboardLayout> tablet;
    private final List<DashboardLayout> mobile;

    /**
     * Returns the JSON key of the desktop list, "desktop", as the default name; the result depends
     * on DESKTOP_PROP_NAME, so renaming that key changes it too.
     */
    public static String getDefaultEditLayout()
    {
        return DESKTOP_PROP_NAME;
    }

    @JsonCreator
    public DashboardLayouts(@JsonProperty(value = DESKTOP_PROP_NAME) @Nullable List<DashboardLayout> desktop,
                               @JsonProperty(value = TABLET_PROP_NAME) @Nullable List<DashboardLayout> tablet,
                               @JsonProperty(value = MOBILE_PROP_NAME) @Nullable List<DashboardLayout> mobile)
    {
        this.desktop = desktop;
        this.tablet = tablet;
        this.mobile = mobile;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (!(obj instanceof DashboardLayouts))
            return false;

        DashboardLayouts that = (DashboardLayouts)obj;

        // A null list and an empty list are not equal here, since Objects.equals(null, emptyList)
        // is false.
        return Objects.equals(desktop, that.desktop) && Objects.equals(tablet, that.tablet) && Objects.equals(mobile, that.mobile);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(desktop, tablet, mobile);
    }

    @JsonGetter(DESKTOP_PROP_NAME)
    public @Nullable List<DashboardLayout> getDesktop()
    {
        return desktop;
    }

    @JsonGetter(MOBILE_PROP_NAME)
    public @Nullable List<DashboardLayout> getMobile()
    {
        return mobile;
    }

    @JsonGetter(TABLET_PROP_NAME)
    public @Nullable List<DashboardLayout> getTablet()
    {
        return tablet;
    }

}
