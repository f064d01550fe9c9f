/*
 * Choice-list report control element that adds title location, placeholder text, search usage,
 * multi-choice, available-only, empty-value and exclude-values properties to the inherited base
 * properties. Each property is stored as an EMF feature and reached through eGet, eSet, eUnset and
 * eIsSet with a REPORT_CONTROL_ELEMENT_CHOICE_LIST literal. Title location and exclude values also
 * have unset and isSet methods, so callers can tell an explicit value from the default and can
 * return the feature to its default state. The base-class accessors keep working because they
 * address the object through the same reflective API.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementChoiceList;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementExcludeValues;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementTitleLocation;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Inherits ControlId, Use, Title, Expression and IsParameter from the base class. Its own title
 * location and placeholder features are distinct from the like-named ones on the edit element, so
 * code that handles both types cannot share one feature literal.
 */
public class ReportControlElementChoiceListImpl extends ReportControlElementBaseImpl implements ReportControlElementChoiceList {

	protected ReportControlElementChoiceListImpl()
	{
	}

   	/**
   	 * Method: <b>ReportControlElementChoiceListImpl</b>.eStaticClass
   	 */
   	@Override protected EClass eStaticClass() {
    	// Returning this EClass is what lets eGet accept the CHOICE_LIST features below; the base
    	// features resolve only because this class must also contain them.
    	return ReportPackage.Literals.REPORT_CONTROL_ELEMENT_CHOICE_LIST;
   	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementChoiceList#getTitleLocation()
	 */
	public ReportControlElementTitleLocation getTitleLocation() {
		return (ReportControlElementTitleLocation) eGet(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_CHOICE_LIST__TITLE_LOCATION, true);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementChoiceList#setTitleLocation(ReportControlElementTitleLocation newTitleLocation)
	 */
	public void setTitleLocation(ReportControlElementTitleLocation newTitleLocation) {
		eSet(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_CHOICE_LIST__TITLE_LOCATION, newTitleLocation);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementChoiceList#unsetTitleLocation()
	 */
	public void unsetTitleLocation() {
		// After eUnset, isSetTitleLocation reports false and getTitleLocation returns the
		// feature's default, not the last value that was set.
		eUnset(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_CHOICE_LIST__TITLE_LOCATION);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementChoiceList#isSetTitleLocation()
	 */
	public boolean isSetTitleLocation() {
		// Separates an explicit title location from the default. Explicitly setting the default
		// value with setTitleLocation and then calling this can give a different answer than
		// calling it after unsetTitleLocation.
		return eIsSet(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_CHOICE_LIST__TITLE_LOCATION);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementChoiceList#getPlaceholderText()
	 */
	public String getPlaceholderText() {
		return (String) eGet(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_CHOICE_LIST__PLACEHOLDER_TEXT, true);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementChoiceList#setPlaceholderText(String newPlaceholderText)
	 */
	public void setPlaceholderText(String newPlaceholderText) {
		eSet(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_CHOICE_LIST__PLACEHOLDER_TEXT, newPlaceholderText);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementChoiceList#getSearchUsage()
	 */
	public Boolean getSearchUsage() {
		// SearchUsage, MultiChoice, AvailableOnly and EmptyValueAllowed below are Boolean
		// wrappers, and this class offers no unset or isSet method for any of them.
		return (Boolean) eGet(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_CHOICE_LIST__SEARCH_USAGE, true);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementChoiceList#setSearchUsage(Boolean newSearchUsage)
	 */
	public void setSearchUsage(Boolean newSearchUsage) {
		eSet(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_CHOICE_LIST__SEARCH_USAGE, newSearchUsage);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementChoiceList#getMultiChoice()
	 */
	public Boolean getMultiChoice() {
		return (Boolean) eGet(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_CHOICE_LIST__MULTI_CHOICE, true);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementChoiceList#setMultiChoice(Boolean newMultiChoice)
	 */
	public void setMultiChoice(Boolean newMultiChoice) {
		eSet(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_CHOICE_LIST__MULTI_CHOICE, newMultiChoice);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementChoiceList#getAvailableOnly()
	 */
	public Boolean getAvailableOnly() {
		return (Boolean) eGet(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_CHOICE_LIST__AVAILABLE_ONLY, true);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementChoiceList#setAvailableOnly(Boolean newAvailableOnly)
	 */
	public void setAvailableOnly(Boolean newAvailableOnly) {
		eSet(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_CHOICE_LIST__AVAILABLE_ONLY, newAvailableOnly);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementChoiceList#getEmptyValueAllowed()
	 */
	public Boolean getEmptyValueAllowed() {
		return (Boolean) eGet(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_CHOICE_LIST__EMPTY_VALUE_ALLOWED, true);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementChoiceList#setEmptyValueAllowed(Boolean newEmptyValueAllowed)
	 */
	public void setEmptyValueAllowed(Boolean newEmptyValueAllowed) {
		eSet(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_CHOICE_LIST__EMPTY_VALUE_ALLOWED, newEmptyValueAllowed);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementChoiceList#getExcludeValues()
	 */
	public ReportControlElementExcludeValues getExcludeValues() {
		// Returns the exclude-values setting as a ReportControlElementExcludeValues. When the
		// feature is unset this is its default value, and isSetExcludeValues distinguishes the two
		// cases.
		return (ReportControlElementExcludeValues) eGet(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_CHOICE_LIST__EXCLUDE_VALUES, true);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementChoiceList#setExcludeValues(ReportControlElementExcludeValues newExcludeValues)
	 */
	public void setExcludeValues(ReportControlElementExcludeValues newExcludeValues) {
		eSet(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_CHOICE_LIST__EXCLUDE_VALUES, newExcludeValues);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementChoiceList#unsetExcludeValues()
	 */
	public void unsetExcludeValues() {
		// Unlike passing a value to setExcludeValues, this clears the explicit setting, so
		// isSetExcludeValues then reports false.
		eUnset(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_CHOICE_LIST__EXCLUDE_VALUES);
	}

	/**
	 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementChoiceList#isSetExcludeValues()
	 */
	public boolean isSetExcludeValues() {
		return eIsSet(ReportPackage.Literals.REPORT_CONTROL_ELEMENT_CHOICE_LIST__EXCLUDE_VALUES);
	}


}
