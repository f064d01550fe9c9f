/*
 * A control element variant that adds no members to ReportControlElementBase.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

public interface ReportControlElementAuto extends ReportControlElementBase
{
	
}
