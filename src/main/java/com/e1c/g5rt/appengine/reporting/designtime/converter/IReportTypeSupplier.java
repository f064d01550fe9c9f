/*
 * Resolves a report id to its project report type, or null when the project lacks it.
 */
package com.e1c.g5rt.appengine.reporting.designtime.converter;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.reporting.common.ReportG5ProjectType;

public interface IReportTypeSupplier {

  @Nullable
  ReportG5ProjectType getReportType(String reportId);
}
