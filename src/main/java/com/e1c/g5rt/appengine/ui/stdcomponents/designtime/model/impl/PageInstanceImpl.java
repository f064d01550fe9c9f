/*
 * Page component object that keeps its four properties in EMF's reflective storage rather than in
 * fields: each getter calls eGet with a PagePackage feature literal and each setter calls eSet.
 * Returning PAGE_INSTANCE from eStaticClass is what lets those calls find the features, and
 * features inherited through ComponentInstanceImpl are handled there.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PageInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PagePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class PageInstanceImpl extends ComponentInstanceImpl implements PageInstance {
	/**
	 * Protected, so outside this package objects come from PageFactoryImpl.createPageInstance.
	 */
	protected PageInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PagePackage.Literals.PAGE_INSTANCE;
	}

	/**
	 * Title is typed as a plain EObject, while Image, TitleValue and Content are
	 * DataBinding<EObject>; the true argument asks eGet to resolve proxies.
	 */
	@Override
	public EObject getTitle() {
		return (EObject) eGet(PagePackage.Literals.PAGE_INSTANCE__TITLE, true);
	}

	@Override
	public void setTitle(EObject newTitle) {
		eSet(PagePackage.Literals.PAGE_INSTANCE__TITLE, newTitle);
	}

	/**
	 * eGet returns Object and the generic cast is unchecked, so a value of another type would fail
	 * only where it is used.
	 */
	@Override
	public DataBinding<EObject> getImage() {
		return (DataBinding<EObject>) eGet(PagePackage.Literals.PAGE_INSTANCE__IMAGE, true);
	}

	@Override
	public void setImage(DataBinding<EObject> newImage) {
		eSet(PagePackage.Literals.PAGE_INSTANCE__IMAGE, newImage);
	}

	@Override
	public DataBinding<EObject> getTitleValue() {
		return (DataBinding<EObject>) eGet(PagePackage.Literals.PAGE_INSTANCE__TITLE_VALUE, true);
	}

	@Override
	public void setTitleValue(DataBinding<EObject> newTitleValue) {
		eSet(PagePackage.Literals.PAGE_INSTANCE__TITLE_VALUE, newTitleValue);
	}

	@Override
	public DataBinding<EObject> getContent() {
		return (DataBinding<EObject>) eGet(PagePackage.Literals.PAGE_INSTANCE__CONTENT, true);
	}

	@Override
	public void setContent(DataBinding<EObject> newContent) {
		eSet(PagePackage.Literals.PAGE_INSTANCE__CONTENT, newContent);
	}
}
