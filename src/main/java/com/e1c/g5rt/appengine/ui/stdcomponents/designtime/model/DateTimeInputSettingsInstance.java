/*
 * Holds two data-bound settings on a base object instance: withSeconds and changeStep. Each is a
 * DataBinding over EObject with a matching getter and setter.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

public interface DateTimeInputSettingsInstance extends BaseObjectInstance {
	DataBinding<EObject> getWithSeconds();

	void setWithSeconds(DataBinding<EObject> withSeconds);

	DataBinding<EObject> getChangeStep();

	void setChangeStep(DataBinding<EObject> changeStep);
}
