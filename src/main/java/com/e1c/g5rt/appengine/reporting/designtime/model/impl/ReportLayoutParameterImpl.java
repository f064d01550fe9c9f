/*
 * Backs a report layout parameter with EMF reflective storage: every getter and setter passes a
 * feature literal from ReportPackage or ProjectPackage to eGet, eSet, eUnset or eIsSet, so the
 * class declares no fields of its own. Each getter casts what eGet returns to its declared type.
 * The kind is unsettable, so it can be cleared and tested apart from its value. The values list
 * holds ReportLayoutParameterValue children, each with its own default flag. getNameTerm derives a
 * Term from the stored name, and eInvoke exposes it as reflective operation 0.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ENamedElementImpl;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayoutParameter;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayoutParameterKind;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayoutParameterValue;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class ReportLayoutParameterImpl extends ENamedElementImpl implements ReportLayoutParameter {
  /**
   * Protected, so only subclasses and code in this package can create instances directly.
   */
  protected ReportLayoutParameterImpl() {
  }

  @Override
  protected EClass eStaticClass() {
    return ReportPackage.Literals.REPORT_LAYOUT_PARAMETER;
  }

  /**
   * Reads the name feature defined in ProjectPackage rather than a ReportPackage one; the true
   * argument asks eGet to resolve a proxy value.
   */
  @Override
  public String getName() {
    return (String) eGet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, true);
  }

  @Override
  public void setName(String newName) {
    eSet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, newName);
  }

  @Override
  public IG5Type getTypeName() {
    return (IG5Type) eGet(ReportPackage.Literals.REPORT_LAYOUT_PARAMETER__TYPE_NAME, true);
  }

  @Override
  public void setTypeName(IG5Type newTypeName) {
    eSet(ReportPackage.Literals.REPORT_LAYOUT_PARAMETER__TYPE_NAME, newTypeName);
  }

  @Override
  public String getPresentation() {
    return (String) eGet(ReportPackage.Literals.REPORT_LAYOUT_PARAMETER__PRESENTATION, true);
  }

  @Override
  public void setPresentation(String newPresentation) {
    eSet(ReportPackage.Literals.REPORT_LAYOUT_PARAMETER__PRESENTATION, newPresentation);
  }

  @Override
  public ReportLayoutParameterKind getKind() {
    return (ReportLayoutParameterKind) eGet(ReportPackage.Literals.REPORT_LAYOUT_PARAMETER__KIND, true);
  }

  @Override
  public void setKind(ReportLayoutParameterKind newKind) {
    eSet(ReportPackage.Literals.REPORT_LAYOUT_PARAMETER__KIND, newKind);
  }

  /**
   * Clears the stored kind; afterwards isSetKind returns false until setKind stores a value again.
   */
  @Override
  public void unsetKind() {
    eUnset(ReportPackage.Literals.REPORT_LAYOUT_PARAMETER__KIND);
  }

  @Override
  public boolean isSetKind() {
    return eIsSet(ReportPackage.Literals.REPORT_LAYOUT_PARAMETER__KIND);
  }

  /**
   * Typed only as EObject, so callers must know the concrete type of the default they store and
   * cast it themselves.
   */
  @Override
  public EObject getDefaultValue() {
    return (EObject) eGet(ReportPackage.Literals.REPORT_LAYOUT_PARAMETER__DEFAULT_VALUE, true);
  }

  @Override
  public void setDefaultValue(EObject newDefaultValue) {
    eSet(ReportPackage.Literals.REPORT_LAYOUT_PARAMETER__DEFAULT_VALUE, newDefaultValue);
  }

  @Override
  public EList<ReportLayoutParameterValue> getValues() {
    return (EList<ReportLayoutParameterValue>) eGet(ReportPackage.Literals.REPORT_LAYOUT_PARAMETER__VALUES, true);
  }


  /**
   * Builds a new Term on each call: a null name gives Term.EMPTY, otherwise Term.term wraps it, so
   * a name of "Period" yields Term.term("Period"). The name is read twice through eGet, once for
   * the check and once for the conversion.
   */
  @Override
  public Term getNameTerm() {
    return (this.getName() == null) ? Term.EMPTY : Term.term(this.getName());
  }

  /**
   * Operation ID 0 must match the ID the package assigns to the name-term operation, since
   * reflective calls are dispatched by that number; any other ID is passed to the superclass.
   */
  @Override
  public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException {
    switch (operationID) {
      case 0:
        return getNameTerm();
    }
    return super.eInvoke(operationID, arguments);
  }
} // ReportLayoutParameterImpl
