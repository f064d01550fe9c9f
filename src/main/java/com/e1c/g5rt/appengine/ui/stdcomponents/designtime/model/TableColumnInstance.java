/*
 * Defines a table column for the design-time model. It adds seven column settings to the shared
 * component features: title, value field, importance, allow shrink, disable sorting, display title
 * in card and editing settings. TableColumnPackage numbers these 21 to 27, after the 21 shared
 * features (0 to 20), for 28 in all.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ComponentImportanceG5Enum;

import org.eclipse.emf.ecore.EObject;

public interface TableColumnInstance extends ComponentInstance, EG5TypedValue{

	/**
	 * Title is held as a plain EObject, while every other column setting here is wrapped in a
	 * DataBinding.
	 */
	public EObject getTitle();

	public void setTitle(EObject newTitle);

	public DataBinding<String> getValueField();

	public void setValueField(DataBinding<String> newValueField);

	public DataBinding<ComponentImportanceG5Enum> getImportance();

	public void setImportance(DataBinding<ComponentImportanceG5Enum> newImportance);

	public DataBinding<EObject> getAllowShrink();

	public void setAllowShrink(DataBinding<EObject> newAllowShrink);

	public DataBinding<Boolean> getDisableSorting();

	public void setDisableSorting(DataBinding<Boolean> newDisableSorting);

	public DataBinding<Boolean> getDisplayTitleInCard();

	public void setDisplayTitleInCard(DataBinding<Boolean> newDisplayTitleInCard);

	/**
	 * The binding is typed only as EObject, so this signature does not restrict which settings
	 * object is stored.
	 */
	public DataBinding<EObject> getEditingSettings();

	public void setEditingSettings(DataBinding<EObject> newEditingSettings);



}
