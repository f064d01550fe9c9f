/*
 * Adds to the common component properties a document value, a border setting and a change handler.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the FormattedDocument properties and events named in FormattedDocumentConstants.
 */
public interface FormattedDocumentInstance extends ComponentInstance {

	/**
	 * The value has no DataBinding wrapper, unlike the border.
	 */
	EObject getValue();

	void setValue(EObject value);

	DataBinding<EObject> getBorder();

	void setBorder(DataBinding<EObject> value);

	BslHandler getOnChange();

	void setOnChange(BslHandler value);

}
