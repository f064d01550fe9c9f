/*
 * Marks a report panel as a project element and declares the Term giving its project element kind,
 * which has no setter.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.utils.common.Term;

/**
 * Model class "Report Panel Descriptor Base" of the report design-time model; its features are listed in ReportPackage.
 */
public interface ReportPanelDescriptorBase extends ProjectElementDescriptor
{
    Term getProjectElementKind();
}
