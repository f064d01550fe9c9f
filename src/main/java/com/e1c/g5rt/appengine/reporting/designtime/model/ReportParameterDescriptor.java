package com.e1c.g5rt.appengine.reporting.designtime.model;

import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase;

public interface ReportParameterDescriptor extends VirtualTableParameterDescriptorBase
{
}
