package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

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
