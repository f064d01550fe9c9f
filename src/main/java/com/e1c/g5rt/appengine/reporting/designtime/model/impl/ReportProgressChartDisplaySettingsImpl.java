package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportProgressChartDisplaySettings;

import org.eclipse.emf.ecore.EClass;

/**
 * Настройки отображения Индикатор на сводной панели отчета.
 */
@SuppressWarnings("all")
public class ReportProgressChartDisplaySettingsImpl extends BmObject implements ReportProgressChartDisplaySettings {
  /**
   * @generated
   */
  protected ReportProgressChartDisplaySettingsImpl() {
    super();
  }
  
  /**
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return ReportPackage.Literals.REPORT_PROGRESS_CHART_DISPLAY_SETTINGS;
  }
  
  /**
   * @generated
   */
  @Override
  protected int eStaticFeatureCount() {
    return 0;
  }
  
  /**
   * Свойство [ShowValuesRange].
   * ПоказыватьДиапазонЗначений.
   * @generated
   */
  @Override
  public Boolean getShowValuesRange() {
    return (Boolean) eGet(ReportPackage.Literals.REPORT_PROGRESS_CHART_DISPLAY_SETTINGS__SHOW_VALUES_RANGE, true);
  }
  
  /**
   * @generated
   */
  @Override
  public void setShowValuesRange(final Boolean newShowValuesRange) {
    eSet(ReportPackage.Literals.REPORT_PROGRESS_CHART_DISPLAY_SETTINGS__SHOW_VALUES_RANGE, newShowValuesRange);
  }
  
  /**
   * Свойство [ShowValue].
   * ПоказыватьЗначение.
   * @generated
   */
  @Override
  public Boolean getShowValue() {
    return (Boolean) eGet(ReportPackage.Literals.REPORT_PROGRESS_CHART_DISPLAY_SETTINGS__SHOW_VALUE, true);
  }
  
  /**
   * @generated
   */
  @Override
  public void setShowValue(final Boolean newShowValue) {
    eSet(ReportPackage.Literals.REPORT_PROGRESS_CHART_DISPLAY_SETTINGS__SHOW_VALUE, newShowValue);
  }
}
