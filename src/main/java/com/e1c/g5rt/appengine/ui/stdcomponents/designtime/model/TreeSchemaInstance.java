/*
 * Tree schema model object: whatever GraphicalSchemaInstance provides, plus one layoutKind
 * property bound to an EObject.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

public interface TreeSchemaInstance extends GraphicalSchemaInstance {

    DataBinding<EObject> getLayoutKind();

    void setLayoutKind(DataBinding<EObject> value);

}
