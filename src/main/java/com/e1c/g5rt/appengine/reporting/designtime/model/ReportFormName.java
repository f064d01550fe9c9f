/*
 * Marks a form name as belonging to a report without adding members to FormName.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.FormName;

@SuppressWarnings("javadoc")
public interface ReportFormName
	extends FormName
{
	// Marker interface
}
