/*
 * Chart axis model object with three bound properties: the title is bound as a String, while
 * invert position and display are bound as generic EObject values.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

@SuppressWarnings("nls")
public interface ChartAxisInstance extends BaseObjectInstance {
    DataBinding<String> getTitle();

    void setTitle(DataBinding<String> value);

    DataBinding<EObject> getInvertPosition();

    void setInvertPosition(DataBinding<EObject> value);

    DataBinding<EObject> getDisplay();

    void setDisplay(DataBinding<EObject> value);
}
