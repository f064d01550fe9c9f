/*
 * Extends ClientApplicationInstance with nine properties, all typed as DataBinding over EObject,
 * each read and written through a getter and setter pair. They are visibility settings for the
 * color schema switcher, the notifications center and the Ecs interface; layout settings for title
 * location, navigation panel orientation and first section decoration; and three command interface
 * bindings.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import org.eclipse.emf.ecore.EObject;

public interface StandardClientApplicationWithSectionsInstance extends ClientApplicationInstance {

	DataBinding<EObject> getColorSchemaSwitcherVisibility();

	void setColorSchemaSwitcherVisibility(DataBinding<EObject> value);

	DataBinding<EObject> getNotificationsCenterVisibility();

	void setNotificationsCenterVisibility(DataBinding<EObject> value);

	DataBinding<EObject> getEcsInterfaceVisibility();

	void setEcsInterfaceVisibility(DataBinding<EObject> value);

	DataBinding<EObject> getTitleLocation();

	void setTitleLocation(DataBinding<EObject> value);

	DataBinding<EObject> getNavigationPanelOrientation();

	void setNavigationPanelOrientation(DataBinding<EObject> value);

	DataBinding<EObject> getFirstSectionSpecialDecoration();

	void setFirstSectionSpecialDecoration(DataBinding<EObject> value);

	/**
	 * The navigation panel, the action bar and the additional area each take a separate command
	 * interface binding.
	 */
	DataBinding<EObject> getNavigationPanelCommandInterface();

	void setNavigationPanelCommandInterface(DataBinding<EObject> value);

	DataBinding<EObject> getActionBarCommandInterface();

	void setActionBarCommandInterface(DataBinding<EObject> value);

	DataBinding<EObject> getAdditionalCommandInterface();

	void setAdditionalCommandInterface(DataBinding<EObject> value);

}
