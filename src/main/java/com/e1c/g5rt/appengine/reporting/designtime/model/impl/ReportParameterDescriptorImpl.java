package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportParameterDescriptor;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTableParameterDescriptorBaseImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * Описание параметра отчёта.
 */
@SuppressWarnings("all")
public class ReportParameterDescriptorImpl extends VirtualTableParameterDescriptorBaseImpl implements ReportParameterDescriptor {
  /**
   * @generated
   */
  protected ReportParameterDescriptorImpl() {
    super();
  }
  
  /**
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return ReportPackage.Literals.REPORT_PARAMETER_DESCRIPTOR;
  }
}
