/*
 * A panel descriptor that joins the panel and native descriptor bases and holds one layout through
 * getLayout and setLayout. Its kind is read-only, since there is no setter for it.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com.e1c.g5rt.appengine.reporting.common.ReportKindG5Enum;

/**
 * Model class "Report Panel Native Descriptor" of the report design-time model; its features are listed in ReportPackage.
 */
public interface ReportPanelNativeDescriptor extends ReportPanelDescriptorBase, ReportNativeDescriptorBase
{
    ReportPanelLayout getLayout();

    void setLayout(ReportPanelLayout value);

    ReportKindG5Enum getKind();
}
