package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import org.eclipse.emf.common.util.EList;

public interface ReportPanelFilterUsage extends IBmObject
{
    EList<String> getExpressions();

    ReportPanelFilterExpressionsUsage getExpressionsUsage();

    void setExpressionsUsage(ReportPanelFilterExpressionsUsage value);

    void unsetExpressionsUsage();

    boolean isSetExpressionsUsage();
}
