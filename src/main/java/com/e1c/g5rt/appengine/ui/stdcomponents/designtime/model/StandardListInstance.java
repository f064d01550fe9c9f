/*
 * Adds row-level properties to ListInstance: description, value, additional value with its badge
 * description, picture and image. It also adds a crop value and a maximum description height in
 * rows.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the StandardList properties and events named in StandardListConstants.
 */
public interface StandardListInstance extends ListInstance {

	/**
	 * Row description is the only plain EObject here; every other property is typed as
	 * DataBinding.
	 */
	EObject getRowDescription();

	void setRowDescription(EObject value);

	DataBinding<EObject> getRowValue();

	void setRowValue(DataBinding<EObject> value);

	DataBinding<EObject> getRowAdditionalValue();

	void setRowAdditionalValue(DataBinding<EObject> value);

	DataBinding<EObject> getRowAdditionalValueBadgeDescription();

	void setRowAdditionalValueBadgeDescription(DataBinding<EObject> value);

	/**
	 * Only the row picture binding is typed to PictureInstance; the row image binding remains a
	 * general EObject.
	 */
	DataBinding<PictureInstance> getRowPicture();

	void setRowPicture(DataBinding<PictureInstance> value);

	DataBinding<EObject> getRowImage();

	void setRowImage(DataBinding<EObject> value);

	DataBinding<EObject> getCropValue();

	void setCropValue(DataBinding<EObject> value);

	DataBinding<EObject> getMaxDescriptionHeightInRows();

	void setMaxDescriptionHeightInRows(DataBinding<EObject> value);

}
