/*
 * Declares a report legend's over placement as boxed integer x, y, width, height and container
 * height, each with a getter and setter. Because they are Integer, any of them can hold null.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

/**
 * Model class "Report Legend Over Location" of the report design-time model; its features are listed in ReportPackage.
 */
public interface ReportLegendOverLocation extends IBmObject
{
    Integer getX();

    void setX(Integer value);

    Integer getY();

    void setY(Integer value);

    Integer getWidth();

    void setWidth(Integer value);

    Integer getHeight();

    void setHeight(Integer value);

    Integer getContainerHeight();

    void setContainerHeight(Integer value);
}
