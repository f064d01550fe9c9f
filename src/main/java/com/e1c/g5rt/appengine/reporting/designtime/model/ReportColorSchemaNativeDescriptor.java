/*
 * Describes a color schema defined natively in the project, with a text presentation and a list of
 * colors. It combines the color schema base with the native project element descriptor. Only the
 * presentation has a setter.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appliedobjects.decoration.common.color.Color;
import com.e1c.g5rt.utils.common.Term;

import org.eclipse.emf.common.util.EList;

public interface ReportColorSchemaNativeDescriptor extends ReportColorSchemaDescriptorBase, NativeProjectElementDescriptor
{
	String getPresentation();
	
	void setPresentation(String value);

    EList<Color> getColors();
	
	@Override
    Term getProjectElementKind();
}
