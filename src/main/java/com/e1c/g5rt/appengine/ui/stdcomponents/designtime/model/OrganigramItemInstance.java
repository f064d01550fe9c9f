/*
 * One organigram item, built on BaseObjectInstance. Most properties are DataBindings, but name,
 * explanation, description and status are bare EObject values. contactInformation binds a MapModel
 * and collapsed binds a Boolean. childItems is an EObject binding, not an ArrayModel as in
 * GanttChartItemInstance.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.model.MapModel;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the EMF model, implemented by {@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.OrganigramItemInstanceImpl}.
 */
public interface OrganigramItemInstance extends BaseObjectInstance {
	DataBinding<EObject> getData();
	void setData(DataBinding<EObject> newData);
	DataBinding<EObject> getChildItems();
	void setChildItems(DataBinding<EObject> newChildItems);
	EObject getName();
	void setName(EObject newName);
	DataBinding<EObject> getImage();
	void setImage(DataBinding<EObject> newImage);
	EObject getExplanation();
	void setExplanation(EObject newExplanation);
	EObject getDescription();
	void setDescription(EObject newDescription);
	DataBinding<MapModel> getContactInformation();
	void setContactInformation(DataBinding<MapModel> newContactInformation);
	EObject getStatus();
	void setStatus(EObject newStatus);
	DataBinding<EObject> getStatusColor();
	void setStatusColor(DataBinding<EObject> newStatusColor);
	DataBinding<EObject> getColor();
	void setColor(DataBinding<EObject> newColor);
	/**
	 * The only Boolean-typed binding of the item; it has a matching COLLAPSED reference in
	 * OrganigramItemPackage.
	 */
	DataBinding<Boolean> getCollapsed();
	void setCollapsed(DataBinding<Boolean> newCollapsed);
	DataBinding<EObject> getCommands();
	void setCommands(DataBinding<EObject> newCommands);
}
