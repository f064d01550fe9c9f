/*
 * Holds a list of expression strings and an expressions-usage setting; a report widget reaches it
 * through getPanelFilterUsage.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import org.eclipse.emf.common.util.EList;

/**
 * Model class "Report Panel Filter Usage" of the report design-time model; its features are listed in ReportPackage.
 */
public interface ReportPanelFilterUsage extends IBmObject
{
    EList<String> getExpressions();

    ReportPanelFilterExpressionsUsage getExpressionsUsage();

    void setExpressionsUsage(ReportPanelFilterExpressionsUsage value);

    /**
     * Clears the setting, after which isSetExpressionsUsage reports false.
     */
    void unsetExpressionsUsage();

    boolean isSetExpressionsUsage();
}
