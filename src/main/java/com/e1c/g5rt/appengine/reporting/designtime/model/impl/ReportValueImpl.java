package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.EG5TypedValueImpl;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportValue;

import org.eclipse.emf.ecore.EClass;

/**
 * Типизированное значение отчёта.
 */
@SuppressWarnings("all")
public class ReportValueImpl extends EG5TypedValueImpl implements ReportValue {

  /**
   * @generated
   */
  protected ReportValueImpl() {
    super();
  }
  
  /**
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return ReportPackage.Literals.REPORT_VALUE;
  }
}
