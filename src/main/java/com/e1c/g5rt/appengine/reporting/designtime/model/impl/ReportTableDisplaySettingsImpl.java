package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportTableDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportTableSizeDisplaySettings;

import org.eclipse.emf.ecore.EClass;

/**
 * Настройки отображения таблицы на сводной панели отчета.
 */
@SuppressWarnings("all")
public class ReportTableDisplaySettingsImpl extends BmObject implements ReportTableDisplaySettings {
  /**
   * @generated
   */
  protected ReportTableDisplaySettingsImpl() {
    super();
  }
  
  /**
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return ReportPackage.Literals.REPORT_TABLE_DISPLAY_SETTINGS;
  }
  
  /**
   * @generated
   */
  @Override
  protected int eStaticFeatureCount() {
    return 0;
  }
  
  /**
   * Свойство [Size].
   * Размеры.
   * @generated
   */
  @Override
  public ReportTableSizeDisplaySettings getSize() {
    return (ReportTableSizeDisplaySettings) eGet(ReportPackage.Literals.REPORT_TABLE_DISPLAY_SETTINGS__SIZE, true);
  }
  
  /**
   * @generated
   */
  @Override
  public void setSize(final ReportTableSizeDisplaySettings newSize) {
    eSet(ReportPackage.Literals.REPORT_TABLE_DISPLAY_SETTINGS__SIZE, newSize);
  }
  
  /**
   * Свойство [ShowTotalsOnStart].
   * ПоказыватьИтогиПриСтарте.
   * @generated
   */
  @Override
  public Boolean getShowTotalsOnStart() {
    return (Boolean) eGet(ReportPackage.Literals.REPORT_TABLE_DISPLAY_SETTINGS__SHOW_TOTALS_ON_START, true);
  }
  
  /**
   * @generated
   */
  @Override
  public void setShowTotalsOnStart(final Boolean newShowTotalsOnStart) {
    eSet(ReportPackage.Literals.REPORT_TABLE_DISPLAY_SETTINGS__SHOW_TOTALS_ON_START, newShowTotalsOnStart);
  }
}
