/*
 * Groups three empty-state settings for a list: no data to display, no search results and no
 * filter results. Each is held as a DataBinding<EObject> with its own setter.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

public interface ListEmptyStatesPresentationsInstance extends
		BaseObjectInstance {

	DataBinding<EObject> getNoDataToDisplay();

	void setNoDataToDisplay(DataBinding<EObject> value);

	DataBinding<EObject> getNoSearchResults();

	void setNoSearchResults(DataBinding<EObject> value);

	DataBinding<EObject> getNoFilterResults();

	void setNoFilterResults(DataBinding<EObject> value);

}
