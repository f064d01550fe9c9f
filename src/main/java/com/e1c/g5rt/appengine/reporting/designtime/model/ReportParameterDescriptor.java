package com.e1c.g5rt.appengine.reporting.designtime.model;

import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase;

/**
 * Model class "Report Parameter Descriptor" of the report design-time model; its features are listed in ReportPackage.
 */
public interface ReportParameterDescriptor extends VirtualTableParameterDescriptorBase
{
}
