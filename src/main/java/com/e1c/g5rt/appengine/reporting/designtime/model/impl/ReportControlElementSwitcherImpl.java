/*
 * Switcher report control element that adds one Boolean default value, stored as an EMF feature
 * through eGet and eSet, to the properties inherited from the base control element.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementSwitcher;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;

import org.eclipse.emf.ecore.EClass;

public class ReportControlElementSwitcherImpl extends ReportControlElementBaseImpl implements ReportControlElementSwitcher {

	protected ReportControlElementSwitcherImpl()
	{
	}

   	/**
   	 * Method: <b>ReportControlElementSwitcherImpl</b>.eStaticClass
   	 */
   	@Override protected EClass eStaticClass() {
    	return ReportPackage.Literals.REPORT_CONTROL_ELEMENT_SWITCHER;
   	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementSwitcher#getDefaultValue()
	 */
	public Boolean getDefaultValue() {
		// Casts the stored value to Boolean. This class has no unset or isSet method for this
		// feature, so an explicit value cannot be told apart from the default through it.
		return (Boolean) eGet(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_SWITCHER__DEFAULT_VALUE, true);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementSwitcher#setDefaultValue(Boolean newDefaultValue)
	 */
	public void setDefaultValue(Boolean newDefaultValue) {
		eSet(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_SWITCHER__DEFAULT_VALUE, newDefaultValue);
	}


}
