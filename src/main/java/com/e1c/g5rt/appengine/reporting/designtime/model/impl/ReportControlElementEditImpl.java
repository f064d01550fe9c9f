/*
 * Edit report control element that stores a title location and a placeholder text, on top of the
 * inherited base properties, as EMF features addressed by REPORT_CONTROL_ELEMENT_EDIT literals.
 * Title location can also be unset and tested with isSet, which separates an explicit value from
 * the feature's default. Placeholder text has only a getter and a setter.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementEdit;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementTitleLocation;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;

import org.eclipse.emf.ecore.EClass;

public class ReportControlElementEditImpl extends ReportControlElementBaseImpl implements ReportControlElementEdit {

	protected ReportControlElementEditImpl()
	{
	}

   	/**
   	 * Method: <b>ReportControlElementEditImpl</b>.eStaticClass
   	 */
   	@Override protected EClass eStaticClass() {
    	// Returning this EClass makes the EDIT features valid for eGet and eSet on this object.
    	// They are separate from the choice-list element's title location and placeholder features
    	// of the same names.
    	return ReportPackage.Literals.REPORT_CONTROL_ELEMENT_EDIT;
   	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementEdit#getTitleLocation()
	 */
	public ReportControlElementTitleLocation getTitleLocation() {
		return (ReportControlElementTitleLocation) eGet(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_EDIT__TITLE_LOCATION, true);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementEdit#setTitleLocation(ReportControlElementTitleLocation newTitleLocation)
	 */
	public void setTitleLocation(ReportControlElementTitleLocation newTitleLocation) {
		eSet(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_EDIT__TITLE_LOCATION, newTitleLocation);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementEdit#unsetTitleLocation()
	 */
	public void unsetTitleLocation() {
		// Returns title location to its default, after which isSetTitleLocation reports false.
		eUnset(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_EDIT__TITLE_LOCATION);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementEdit#isSetTitleLocation()
	 */
	public boolean isSetTitleLocation() {
		return eIsSet(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_EDIT__TITLE_LOCATION);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementEdit#getPlaceholderText()
	 */
	public String getPlaceholderText() {
		// Casts the stored value to String; placeholder text has no unset method here.
		return (String) eGet(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_EDIT__PLACEHOLDER_TEXT, true);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementEdit#setPlaceholderText(String newPlaceholderText)
	 */
	public void setPlaceholderText(String newPlaceholderText) {
		eSet(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_EDIT__PLACEHOLDER_TEXT, newPlaceholderText);
	}


}
