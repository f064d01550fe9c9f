/*
 * Holds the design-time properties of a Pages component on top of ComponentInstanceImpl: the
 * current page, the title display kind, the page list and a page-change handler. Each is read and
 * written by EMF reflection, keyed by the PAGES_INSTANCE feature literals.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PagesInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PagesPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the PagesPackage literals.
 */
public class PagesInstanceImpl extends ComponentInstanceImpl implements PagesInstance {

	protected PagesInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Ties this object to the PagesInstance EClass, so eGet and eSet resolve the feature
		// literals against that class.
		return PagesPackage.Literals.PAGES_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getCurrentPage() {
		// The cast is unchecked because eGet returns Object. The value is null until set, since
		// PagesPackageImpl declares this reference optional (0..1) and containing.
		return (DataBinding<EObject>) eGet(PagesPackage.Literals.PAGES_INSTANCE__CURRENT_PAGE, true);
	}

	@Override
	public void setCurrentPage(DataBinding<EObject> newValue) {
		// Because the reference is containment, the new value is moved under this instance and the
		// previous one is detached from it.
		eSet(PagesPackage.Literals.PAGES_INSTANCE__CURRENT_PAGE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getPagesTitlesDisplayKind() {
		return (DataBinding<EObject>) eGet(PagesPackage.Literals.PAGES_INSTANCE__PAGES_TITLES_DISPLAY_KIND, true);
	}

	@Override
	public void setPagesTitlesDisplayKind(DataBinding<EObject> newValue) {
		eSet(PagesPackage.Literals.PAGES_INSTANCE__PAGES_TITLES_DISPLAY_KIND, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ArrayModel> getPages() {
		return (DataBinding<ArrayModel>) eGet(PagesPackage.Literals.PAGES_INSTANCE__PAGES, true);
	}

	@Override
	public void setPages(DataBinding<ArrayModel> newValue) {
		eSet(PagesPackage.Literals.PAGES_INSTANCE__PAGES, newValue);
	}

	@Override
	public BslHandler getOnPageChange() {
		// OnPageChange holds a plain BslHandler, not a DataBinding like the other three, so the
		// cast needs no suppression.
		return (BslHandler) eGet(PagesPackage.Literals.PAGES_INSTANCE__ON_PAGE_CHANGE, true);
	}

	@Override
	public void setOnPageChange(BslHandler newValue) {
		eSet(PagesPackage.Literals.PAGES_INSTANCE__ON_PAGE_CHANGE, newValue);
	}
}
