/*
 * A page component built on ComponentInstance. Title is a bare EObject, while image, titleValue
 * and content are EObject bindings; PagePackage gives these four properties feature ids 21 to 24.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the EMF model, implemented by {@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.PageInstanceImpl}.
 */
public interface PageInstance extends ComponentInstance {
	EObject getTitle();
	void setTitle(EObject newTitle);
	DataBinding<EObject> getImage();
	void setImage(DataBinding<EObject> newImage);
	DataBinding<EObject> getTitleValue();
	void setTitleValue(DataBinding<EObject> newTitleValue);
	DataBinding<EObject> getContent();
	void setContent(DataBinding<EObject> newContent);
}
