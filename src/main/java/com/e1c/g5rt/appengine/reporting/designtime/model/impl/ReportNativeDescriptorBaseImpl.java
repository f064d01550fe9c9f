/*
 * Serves as the abstract base for native report descriptors, adding a presentation, a description
 * and a user interface descriptor to the project element descriptor it extends, each stored
 * through EMF reflective eGet and eSet. The kind is left to subclasses: this base's getKind throws
 * UnsupportedOperationException, and eInvoke routes operation 6 to it, so reflective calls reach
 * whatever override a subclass supplies.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.NativeProjectElementDescriptorImpl;
import com.e1c.g5rt.appengine.reporting.common.ReportKindG5Enum;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportInterfaceDescriptor;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportNativeDescriptorBase;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public abstract class ReportNativeDescriptorBaseImpl extends NativeProjectElementDescriptorImpl implements ReportNativeDescriptorBase {
  protected ReportNativeDescriptorBaseImpl() {
  }

  @Override
  protected EClass eStaticClass() {
    return ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR_BASE;
  }

  @Override
  public String getPresentation() {
    return (String) eGet(ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR_BASE__PRESENTATION, true);
  }

  @Override
  public void setPresentation(String newPresentation) {
    eSet(ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR_BASE__PRESENTATION, newPresentation);
  }

  @Override
  public String getDescription() {
    return (String) eGet(ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR_BASE__DESCRIPTION, true);
  }

  @Override
  public void setDescription(String newDescription) {
    eSet(ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR_BASE__DESCRIPTION, newDescription);
  }

  /**
   * The user interface is a ReportInterfaceDescriptor held in its own feature; the true argument
   * asks eGet to resolve it if it is a proxy.
   */
  @Override
  public ReportInterfaceDescriptor getUserInterface() {
    return (ReportInterfaceDescriptor) eGet(ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR_BASE__USER_INTERFACE, true);
  }

  @Override
  public void setUserInterface(ReportInterfaceDescriptor newUserInterface) {
    eSet(ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR_BASE__USER_INTERFACE, newUserInterface);
  }


  /**
   * Throws on every call in this base; a subclass has to override it to report a kind.
   */
  @Override
  public ReportKindG5Enum getKind() {
    throw new UnsupportedOperationException();
  }

  /**
   * Operation ID 6 must match the ID the package assigns to the kind operation. Because getKind is
   * called directly, an UnsupportedOperationException escapes unwrapped rather than as
   * InvocationTargetException; other IDs fall through to the superclass.
   */
  @Override
  public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException {
    switch (operationID) {
      case 6:
        return getKind();
    }
    return super.eInvoke(operationID, arguments);
  }
} // ReportNativeDescriptorBaseImpl
