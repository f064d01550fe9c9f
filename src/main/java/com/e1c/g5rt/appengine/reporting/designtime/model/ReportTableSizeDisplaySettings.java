/*
 * Table sizing: per-field column widths and row heights kept in two lists, plus a general cell
 * width and cell height as boxed Integers.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import org.eclipse.emf.common.util.EList;

/**
 * Model class "Report Table Size Display Settings" of the report design-time model; its features are listed in ReportPackage.
 */
public interface ReportTableSizeDisplaySettings extends IBmObject
{
    /**
     * There is no setter for this list, so ReportTableColumnWidth entries are added to or removed
     * from the returned list.
     */
    EList<ReportTableColumnWidth> getColumnsWidth();

    EList<ReportTableRowHeight> getRowsHeight();

    Integer getCellWidth();

    void setCellWidth(Integer value);

    Integer getCellHeight();

    void setCellHeight(Integer value);
}
