/*
 * Places one widget, named by its widget id, on a panel: x and y coordinates, width and height,
 * minimum and maximum size bounds, and a visibility flag. All numbers are boxed Integers and the
 * flag is a boxed Boolean, so any of them may be null.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

/**
 * Model class "Report Panel Widget Position" of the report design-time model; its features are listed in ReportPackage.
 */
public interface ReportPanelWidgetPosition extends IBmObject
{
    String getWidgetId();

    void setWidgetId(String value);

    Integer getX();

    void setX(Integer value);

    Integer getY();

    void setY(Integer value);

    Integer getWidth();

    void setWidth(Integer value);

    Integer getHeight();

    void setHeight(Integer value);

    Integer getMinimumWidth();

    void setMinimumWidth(Integer value);

    Integer getMinimumHeight();

    void setMinimumHeight(Integer value);

    Integer getMaximumWidth();

    void setMaximumWidth(Integer value);

    Integer getMaximumHeight();

    void setMaximumHeight(Integer value);

    Boolean getVisible();

    void setVisible(Boolean value);
}
