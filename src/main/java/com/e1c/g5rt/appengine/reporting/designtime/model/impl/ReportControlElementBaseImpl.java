/*
 * Abstract base for report control elements that keeps every property as an EMF feature of the
 * object rather than in a Java field. Each getter reads through eGet with proxy resolution, and
 * each setter writes through eSet, keyed by a REPORT_CONTROL_ELEMENT_BASE literal from
 * ReportPackage. Subclasses supply their own EClass through eStaticClass and add their own
 * features, while inheriting the five accessor pairs defined here. Because eStaticFeatureCount
 * returns 0, the EMF base treats no feature as a generated field, so all storage goes through the
 * reflective path.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementBase;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Abstract, so only subclass instances exist. The base accessors work on them only while each
 * subclass EClass includes the REPORT_CONTROL_ELEMENT_BASE features, because eGet and eSet reject
 * a feature that the object's class lacks.
 */
public abstract class ReportControlElementBaseImpl extends BmObject implements ReportControlElementBase {

	protected ReportControlElementBaseImpl()
	{
	}

   	/**
   	 * Method: <b>ReportControlElementBaseImpl</b>.eStaticClass
   	 */
   	@Override protected EClass eStaticClass() {
    	return ReportPackage.Literals.REPORT_CONTROL_ELEMENT_BASE;
   	}

     /**
     * Method: <b>ReportControlElementBaseImpl</b>.eStaticFeatureCount
     */
    @Override protected int eStaticFeatureCount() {
    	// Zero means none of this class's features map to generated Java fields. Subclasses
    	// inherit this value, so the features they add go through the same reflective storage.
    	return 0;
    }

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementBase#getControlId()
	 */
	public String getControlId() {
		// The cast assumes the feature holds a String; a stored value of another type would fail
		// here with ClassCastException.
		return (String) eGet(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_BASE__CONTROL_ID, true);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementBase#setControlId(String newControlId)
	 */
	public void setControlId(String newControlId) {
		eSet(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_BASE__CONTROL_ID, newControlId);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementBase#getUse()
	 */
	public Boolean getUse() {
		return (Boolean) eGet(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_BASE__USE, true);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementBase#setUse(Boolean newUse)
	 */
	public void setUse(Boolean newUse) {
		eSet(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_BASE__USE, newUse);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementBase#getTitle()
	 */
	public String getTitle() {
		return (String) eGet(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_BASE__TITLE, true);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementBase#setTitle(String newTitle)
	 */
	public void setTitle(String newTitle) {
		eSet(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_BASE__TITLE, newTitle);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementBase#getExpression()
	 */
	public String getExpression() {
		return (String) eGet(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_BASE__EXPRESSION, true);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementBase#setExpression(String newExpression)
	 */
	public void setExpression(String newExpression) {
		eSet(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_BASE__EXPRESSION, newExpression);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementBase#getIsParameter()
	 */
	public Boolean getIsParameter() {
		return (Boolean) eGet(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_BASE__IS_PARAMETER, true);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementBase#setIsParameter(Boolean newIsParameter)
	 */
	public void setIsParameter(Boolean newIsParameter) {
		eSet(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_BASE__IS_PARAMETER, newIsParameter);
	}


}
