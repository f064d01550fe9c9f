package com.e1c.g5rt.appengine.reporting.designtime.model;

import com.e1c.g5rt.appengine.reporting.common.ReportKindG5Enum;

public interface ReportPanelNativeDescriptor extends ReportPanelDescriptorBase, ReportNativeDescriptorBase
{
    ReportPanelLayout getLayout();

    void setLayout(ReportPanelLayout value);

    ReportKindG5Enum getKind();
}
