/*
 * Describes one report layout: its display kind, the expressions and fields it uses, its display
 * settings, control elements and parameters. The four lists have no setters and are live ELists,
 * so they are edited in place.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

import org.eclipse.emf.common.util.EList;

@SuppressWarnings("javadoc")
public interface ReportLayout
	extends IBmObject
{

	ReportDisplayKind getDisplayKind();

	void setDisplayKind(ReportDisplayKind value);

	void unsetDisplayKind();

	boolean isSetDisplayKind();

	EList<ReportExpression> getExpressions();

	EList<ReportField> getFields();

	ReportDisplaySettings getDisplaySettings();

	void setDisplaySettings(ReportDisplaySettings value);

	EList<ReportControlElementBase> getControlElements();

	EList<ReportLayoutParameter> getParameters();
}
