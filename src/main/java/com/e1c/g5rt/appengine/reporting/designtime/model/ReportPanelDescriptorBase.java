package com.e1c.g5rt.appengine.reporting.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.utils.common.Term;

public interface ReportPanelDescriptorBase extends ProjectElementDescriptor
{
    Term getProjectElementKind();
}
