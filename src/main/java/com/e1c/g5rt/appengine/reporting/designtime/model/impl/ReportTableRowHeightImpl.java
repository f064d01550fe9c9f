package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportTableRowHeight;

import org.eclipse.emf.ecore.EClass;

/**
 * Высота строки.
 */
@SuppressWarnings("all")
public class ReportTableRowHeightImpl extends BmObject implements ReportTableRowHeight {
  /**
   * @generated
   */
  protected ReportTableRowHeightImpl() {
    super();
  }
  
  /**
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return ReportPackage.Literals.REPORT_TABLE_ROW_HEIGHT;
  }
  
  /**
   * @generated
   */
  @Override
  protected int eStaticFeatureCount() {
    return 0;
  }
  
  /**
   * Свойство [FieldId].
   * ИдентификаторПоля.
   * @generated
   */
  @Override
  public String getFieldId() {
    return (String) eGet(ReportPackage.Literals.REPORT_TABLE_ROW_HEIGHT__FIELD_ID, true);
  }
  
  /**
   * @generated
   */
  @Override
  public void setFieldId(final String newFieldId) {
    eSet(ReportPackage.Literals.REPORT_TABLE_ROW_HEIGHT__FIELD_ID, newFieldId);
  }
  
  /**
   * Свойство [Height].
   * Высота.
   * @generated
   */
  @Override
  public Integer getHeight() {
    return (Integer) eGet(ReportPackage.Literals.REPORT_TABLE_ROW_HEIGHT__HEIGHT, true);
  }
  
  /**
   * @generated
   */
  @Override
  public void setHeight(final Integer newHeight) {
    eSet(ReportPackage.Literals.REPORT_TABLE_ROW_HEIGHT__HEIGHT, newHeight);
  }
}
