/*
 * Backs one entry of a layout parameter's values list, storing a name, an expression, a
 * presentation and a default flag through EMF reflective eGet and eSet calls rather than Java
 * fields. The default flag is unsettable, so it can be cleared and tested apart from its true or
 * false value. Name reading, getNameTerm and the eInvoke dispatch of operation 0 follow the same
 * pattern as ReportLayoutParameterImpl.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ENamedElementImpl;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayoutParameterValue;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class ReportLayoutParameterValueImpl extends ENamedElementImpl implements ReportLayoutParameterValue {
  protected ReportLayoutParameterValueImpl() {
  }

  @Override
  protected EClass eStaticClass() {
    return ReportPackage.Literals.REPORT_LAYOUT_PARAMETER_VALUE;
  }

  @Override
  public String getName() {
    return (String) eGet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, true);
  }

  @Override
  public void setName(String newName) {
    eSet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, newName);
  }

  @Override
  public String getExpression() {
    return (String) eGet(ReportPackage.Literals.REPORT_LAYOUT_PARAMETER_VALUE__EXPRESSION, true);
  }

  @Override
  public void setExpression(String newExpression) {
    eSet(ReportPackage.Literals.REPORT_LAYOUT_PARAMETER_VALUE__EXPRESSION, newExpression);
  }

  @Override
  public String getPresentation() {
    return (String) eGet(ReportPackage.Literals.REPORT_LAYOUT_PARAMETER_VALUE__PRESENTATION, true);
  }

  @Override
  public void setPresentation(String newPresentation) {
    eSet(ReportPackage.Literals.REPORT_LAYOUT_PARAMETER_VALUE__PRESENTATION, newPresentation);
  }

  /**
   * Unboxes the stored Boolean, so it relies on the feature yielding a non-null value; a null here
   * would throw NullPointerException.
   */
  @Override
  public boolean isDefaultValue() {
    return (Boolean) eGet(ReportPackage.Literals.REPORT_LAYOUT_PARAMETER_VALUE__DEFAULT_VALUE, true);
  }

  /**
   * The primitive argument is autoboxed before eSet, so this setter can never store null.
   */
  @Override
  public void setDefaultValue(boolean newDefaultValue) {
    eSet(ReportPackage.Literals.REPORT_LAYOUT_PARAMETER_VALUE__DEFAULT_VALUE, newDefaultValue);
  }

  /**
   * Clears the flag; isSetDefaultValue then returns false until setDefaultValue is called again.
   */
  @Override
  public void unsetDefaultValue() {
    eUnset(ReportPackage.Literals.REPORT_LAYOUT_PARAMETER_VALUE__DEFAULT_VALUE);
  }

  @Override
  public boolean isSetDefaultValue() {
    return eIsSet(ReportPackage.Literals.REPORT_LAYOUT_PARAMETER_VALUE__DEFAULT_VALUE);
  }


  /**
   * Returns Term.EMPTY for a null name and Term.term(name) otherwise, reading the name feature
   * once for the check and again for the conversion.
   */
  @Override
  public Term getNameTerm() {
    return (this.getName() == null) ? Term.EMPTY : Term.term(this.getName());
  }

  /**
   * Only operation ID 0 is handled here, and it must match the ID the package gives the name-term
   * operation; every other ID goes to the superclass.
   */
  @Override
  public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException {
    switch (operationID) {
      case 0:
        return getNameTerm();
    }
    return super.eInvoke(operationID, arguments);
  }
} // ReportLayoutParameterValueImpl
