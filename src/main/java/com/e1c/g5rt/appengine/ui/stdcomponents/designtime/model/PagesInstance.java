/*
 * The Pages component, built on ComponentInstance. currentPage and pagesTitlesDisplayKind are
 * EObject bindings and pages binds an ArrayModel. onPageChange is a BslHandler held without a
 * binding.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the Pages properties and events named in PagesConstants.
 */
public interface PagesInstance extends ComponentInstance {

	DataBinding<EObject> getCurrentPage();

	void setCurrentPage(DataBinding<EObject> value);

	DataBinding<EObject> getPagesTitlesDisplayKind();

	void setPagesTitlesDisplayKind(DataBinding<EObject> value);

	/**
	 * The only ArrayModel-typed property here; the content property of GroupInstance uses the same
	 * type.
	 */
	DataBinding<ArrayModel> getPages();

	void setPages(DataBinding<ArrayModel> value);

	BslHandler getOnPageChange();

	void setOnPageChange(BslHandler value);

}
