/*
 * Resolves a color scheme id from imported data to its project type, or null when unknown.
 */
package com.e1c.g5rt.appengine.reporting.designtime.converter;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.reporting.common.ReportColorSchemaG5ProjectType;

public interface IReportColorSchemaTypeSupplier {

  @Nullable
  ReportColorSchemaG5ProjectType getReportColorSchemaType(String uuid);
}
