/*
 * Describes one layout entry as a required string i, four required Integer values x, y, w and h,
 * and an optional hide flag, each mapped by Jackson to the JSON key of the same name. Instances
 * are built through the creator and read through getters, and there are no setters, so the values
 * given at construction are the ones serialized and compared. When hide is null it is omitted from
 * the JSON.
 */
package com.e1c.g5rt.ans.core.common.types.dashboard.layouts;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class DashboardLayout
{
    static final String I_PROP_NAME = "i";//$NON-NLS-1$
    static final String X_PROP_NAME = "x";//$NON-NLS-1$
    static final String Y_PROP_NAME = "y";//$NON-NLS-1$
    static final String W_PROP_NAME = "w";//$NON-NLS-1$
    static final String H_PROP_NAME = "h";//$NON-NLS-1$
    static final String HIDE_PROP_NAME = "hide";//$NON-NLS-1$

    private String i;
    private Integer x;
    private Integer y;
    private Integer w;
    private Integer h;
    private Boolean hide;

    /**
     * Jackson rejects input that lacks any of i, x, y, w or h; hide may be absent, and then it
     * stays null.
     */
    @JsonCreator
    public DashboardLayout(@JsonProperty(value = I_PROP_NAME, required = true) @Nonnull String i,
                               @JsonProperty(value = X_PROP_NAME, required = true) @Nonnull Integer x,
                               @JsonProperty(value = Y_PROP_NAME, required = true) @Nonnull Integer y,
                               @JsonProperty(value = W_PROP_NAME, required = true) @Nonnull Integer w,
                               @JsonProperty(value = H_PROP_NAME, required = true) @Nonnull Integer h,
                               @JsonProperty(value = HIDE_PROP_NAME) @Nullable Boolean hide)
    {
        this.i = i;
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
        this.hide = hide;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (!(obj instanceof DashboardLayout))
            return false;

        DashboardLayout that = (DashboardLayout)obj;

        // The five required values are compared with equals directly, relying on them being
        // non-null, while hide uses Objects.equals, so a null hide matches only another null hide.
        // Integer.equals compares values, so two layouts whose x is 3 in separate Integer objects
        // still match.
        return i.equals(that.i) && x.equals(that.x) && y.equals(that.y) && w.equals(that.w) && h.equals(that.h) && Objects.equals(hide, that.hide);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(i, x, y, w, h, hide);
    }

    @JsonGetter(H_PROP_NAME)
    public @Nonnull Integer getH()
    {
        return h;
    }

    @JsonGetter(HIDE_PROP_NAME)
    public @Nullable Boolean getHide()
    {
        return hide;
    }

    @JsonGetter(I_PROP_NAME)
    public @Nonnull String getI()
    {
        return i;
    }

    @JsonGetter(W_PROP_NAME)
    public @Nonnull Integer getW()
    {
        return w;
    }

    @JsonGetter(X_PROP_NAME)
    public @Nonnull Integer getX()
    {
        return x;
    }

    @JsonGetter(Y_PROP_NAME)
    public @Nonnull Integer getY()
    {
        return y;
    }
}
