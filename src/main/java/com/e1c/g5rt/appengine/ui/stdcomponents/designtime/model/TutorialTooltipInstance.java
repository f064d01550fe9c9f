/*
 * Tutorial tooltip as a base object with four bound properties: anchorElement and image, each
 * bound to an EObject, and title and description, each bound to a String; every property has a
 * getter and a setter taking a DataBinding.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

public interface TutorialTooltipInstance extends BaseObjectInstance {

    DataBinding<EObject> getAnchorElement();

    void setAnchorElement(DataBinding<EObject> value);

    DataBinding<String> getTitle();

    void setTitle(DataBinding<String> value);

    DataBinding<String> getDescription();

    void setDescription(DataBinding<String> value);

    DataBinding<EObject> getImage();

    void setImage(DataBinding<EObject> value);

}
