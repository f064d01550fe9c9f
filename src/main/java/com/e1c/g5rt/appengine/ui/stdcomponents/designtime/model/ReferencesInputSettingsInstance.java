/*
 * A model object with one property, settings by type, held as a DataBinding over a MapModel and
 * read or replaced through its getter and setter.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.model.MapModel;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

public interface ReferencesInputSettingsInstance extends BaseObjectInstance {
	DataBinding<MapModel> getSettingsByType();

	void setSettingsByType(DataBinding<MapModel> value);
}
