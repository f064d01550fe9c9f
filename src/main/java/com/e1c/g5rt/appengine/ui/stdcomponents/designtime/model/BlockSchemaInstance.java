/*
 * Block schema component that adds two DataBinding properties, a layout URL and an image, and an
 * element-click handler held as a BslHandler rather than a binding.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

public interface BlockSchemaInstance extends ComponentInstance {

	DataBinding<EObject> getLayoutUrl();

	void setLayoutUrl(DataBinding<EObject> value);

	DataBinding<EObject> getImage();

	void setImage(DataBinding<EObject> value);

	BslHandler getOnElementClick();

	void setOnElementClick(BslHandler value);

}
