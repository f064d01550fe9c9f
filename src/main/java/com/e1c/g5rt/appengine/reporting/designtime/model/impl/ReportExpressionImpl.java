/*
 * Report expression record holding an expression text, its type as a String, a name, a
 * presentation and a ReportFieldKind. Each is stored as an EMF feature and reached through eGet
 * and eSet with a REPORT_EXPRESSION literal. Only the kind has unset and isSet methods, so it
 * alone can be returned to its default and tested for an explicit value. The class extends
 * BmObject directly and shares no features with the control element classes, even though both have
 * an expression string.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportExpression;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportFieldKind;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;

import org.eclipse.emf.ecore.EClass;

public class ReportExpressionImpl extends BmObject implements ReportExpression {

	protected ReportExpressionImpl()
	{
	}

   	/**
   	 * Method: <b>ReportExpressionImpl</b>.eStaticClass
   	 */
   	@Override protected EClass eStaticClass() {
    	return ReportPackage.Literals.REPORT_EXPRESSION;
   	}

     /**
     * Method: <b>ReportExpressionImpl</b>.eStaticFeatureCount
     */
    @Override protected int eStaticFeatureCount() {
    	// Zero means no feature sits in a generated Java field; all five are held behind the
    	// reflective eGet and eSet calls.
    	return 0;
    }

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportExpression#getExpression()
	 */
	public String getExpression() {
		return (String) eGet(ReportPackage.Literals.REPORT_EXPRESSION__EXPRESSION, true);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportExpression#setExpression(String newExpression)
	 */
	public void setExpression(String newExpression) {
		eSet(ReportPackage.Literals.REPORT_EXPRESSION__EXPRESSION, newExpression);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportExpression#getExpressionType()
	 */
	public String getExpressionType() {
		// The expression type is kept as free text, not as a typed value, so this class does not
		// check that it matches the expression.
		return (String) eGet(ReportPackage.Literals.REPORT_EXPRESSION__EXPRESSION_TYPE, true);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportExpression#setExpressionType(String newExpressionType)
	 */
	public void setExpressionType(String newExpressionType) {
		eSet(ReportPackage.Literals.REPORT_EXPRESSION__EXPRESSION_TYPE, newExpressionType);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportExpression#getName()
	 */
	public String getName() {
		return (String) eGet(ReportPackage.Literals.REPORT_EXPRESSION__NAME, true);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportExpression#setName(String newName)
	 */
	public void setName(String newName) {
		eSet(ReportPackage.Literals.REPORT_EXPRESSION__NAME, newName);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportExpression#getPresentation()
	 */
	public String getPresentation() {
		return (String) eGet(ReportPackage.Literals.REPORT_EXPRESSION__PRESENTATION, true);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportExpression#setPresentation(String newPresentation)
	 */
	public void setPresentation(String newPresentation) {
		eSet(ReportPackage.Literals.REPORT_EXPRESSION__PRESENTATION, newPresentation);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportExpression#getKind()
	 */
	public ReportFieldKind getKind() {
		return (ReportFieldKind) eGet(ReportPackage.Literals.REPORT_EXPRESSION__KIND, true);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportExpression#setKind(ReportFieldKind newKind)
	 */
	public void setKind(ReportFieldKind newKind) {
		eSet(ReportPackage.Literals.REPORT_EXPRESSION__KIND, newKind);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportExpression#unsetKind()
	 */
	public void unsetKind() {
		// Clears the kind, so isSetKind reports false and getKind returns the feature's default
		// instead of the last value set.
		eUnset(ReportPackage.Literals.REPORT_EXPRESSION__KIND);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportExpression#isSetKind()
	 */
	public boolean isSetKind() {
		// Lets callers tell an explicitly set kind from the default one, which getKind alone
		// cannot show.
		return eIsSet(ReportPackage.Literals.REPORT_EXPRESSION__KIND);
	}


}
