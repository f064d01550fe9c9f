package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportTableColumnWidth;

import org.eclipse.emf.ecore.EClass;

/**
 * Ширина колонки.
 */
@SuppressWarnings("all")
public class ReportTableColumnWidthImpl extends BmObject implements ReportTableColumnWidth {
  /**
   * @generated
   */
  protected ReportTableColumnWidthImpl() {
    super();
  }
  
  /**
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return ReportPackage.Literals.REPORT_TABLE_COLUMN_WIDTH;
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
    return (String) eGet(ReportPackage.Literals.REPORT_TABLE_COLUMN_WIDTH__FIELD_ID, true);
  }
  
  /**
   * @generated
   */
  @Override
  public void setFieldId(final String newFieldId) {
    eSet(ReportPackage.Literals.REPORT_TABLE_COLUMN_WIDTH__FIELD_ID, newFieldId);
  }
  
  /**
   * Свойство [Width].
   * Ширина.
   * @generated
   */
  @Override
  public Integer getWidth() {
    return (Integer) eGet(ReportPackage.Literals.REPORT_TABLE_COLUMN_WIDTH__WIDTH, true);
  }
  
  /**
   * @generated
   */
  @Override
  public void setWidth(final Integer newWidth) {
    eSet(ReportPackage.Literals.REPORT_TABLE_COLUMN_WIDTH__WIDTH, newWidth);
  }
}
