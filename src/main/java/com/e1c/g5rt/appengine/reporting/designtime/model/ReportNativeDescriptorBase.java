/*
 * Holds the presentation, description and user interface descriptor shared by native report
 * descriptors. It exposes the report kind read-only, with no setter.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.reporting.common.ReportKindG5Enum;

/**
 * Model class "Report Native Descriptor Base" of the report design-time model; its features are listed in ReportPackage.
 */
public interface ReportNativeDescriptorBase extends NativeProjectElementDescriptor
{
    String getPresentation();

    void setPresentation(String value);

    String getDescription();

    void setDescription(String value);

    ReportInterfaceDescriptor getUserInterface();

    void setUserInterface(ReportInterfaceDescriptor value);

    ReportKindG5Enum getKind();
}
