package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportTableColumnWidth;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportTableRowHeight;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportTableSizeDisplaySettings;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * Размеры.
 */
@SuppressWarnings("all")
public class ReportTableSizeDisplaySettingsImpl extends BmObject implements ReportTableSizeDisplaySettings {
  /**
   * @generated
   */
  protected ReportTableSizeDisplaySettingsImpl() {
    super();
  }
  
  /**
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return ReportPackage.Literals.REPORT_TABLE_SIZE_DISPLAY_SETTINGS;
  }
  
  /**
   * @generated
   */
  @Override
  protected int eStaticFeatureCount() {
    return 0;
  }
  
  /**
   * Свойство [ColumnsWidth].
   * ШиринаКолонок.
   * @generated
   */
  @Override
  public EList<ReportTableColumnWidth> getColumnsWidth() {
    return (EList<ReportTableColumnWidth>) eGet(ReportPackage.Literals.REPORT_TABLE_SIZE_DISPLAY_SETTINGS__COLUMNS_WIDTH, true);
  }
  
  /**
   * Свойство [RowsHeight].
   * ВысотаСтрок.
   * @generated
   */
  @Override
  public EList<ReportTableRowHeight> getRowsHeight() {
    return (EList<ReportTableRowHeight>) eGet(ReportPackage.Literals.REPORT_TABLE_SIZE_DISPLAY_SETTINGS__ROWS_HEIGHT, true);
  }
  
  /**
   * Свойство [CellWidth].
   * ШиринаЯчеек.
   * @generated
   */
  @Override
  public Integer getCellWidth() {
    return (Integer) eGet(ReportPackage.Literals.REPORT_TABLE_SIZE_DISPLAY_SETTINGS__CELL_WIDTH, true);
  }
  
  /**
   * @generated
   */
  @Override
  public void setCellWidth(final Integer newCellWidth) {
    eSet(ReportPackage.Literals.REPORT_TABLE_SIZE_DISPLAY_SETTINGS__CELL_WIDTH, newCellWidth);
  }
  
  /**
   * Свойство [CellHeight].
   * ВысотаЯчеек.
   * @generated
   */
  @Override
  public Integer getCellHeight() {
    return (Integer) eGet(ReportPackage.Literals.REPORT_TABLE_SIZE_DISPLAY_SETTINGS__CELL_HEIGHT, true);
  }
  
  /**
   * @generated
   */
  @Override
  public void setCellHeight(final Integer newCellHeight) {
    eSet(ReportPackage.Literals.REPORT_TABLE_SIZE_DISPLAY_SETTINGS__CELL_HEIGHT, newCellHeight);
  }
}
