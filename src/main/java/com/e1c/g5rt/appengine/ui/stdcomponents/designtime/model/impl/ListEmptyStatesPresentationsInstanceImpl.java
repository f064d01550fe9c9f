/*
 * Holds the three empty-state presentation bindings of a list: no data to display, no search
 * results and no filter results. ListEmptyStatesPresentationsPackageImpl declares each one as an
 * optional, single-valued, composite reference typed DataBinding<EObject>. Because the constructor
 * is protected, instances come from ListEmptyStatesPresentationsFactoryImpl.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListEmptyStatesPresentationsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListEmptyStatesPresentationsPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the ListEmptyStatesPresentationsPackage literals.
 */
public class ListEmptyStatesPresentationsInstanceImpl extends BaseObjectInstanceImpl implements ListEmptyStatesPresentationsInstance {

	protected ListEmptyStatesPresentationsInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// eGet and eSet match the feature literals against the class returned here, so this must
		// stay the package's LIST_EMPTY_STATES_PRESENTATIONS_INSTANCE literal.
		return ListEmptyStatesPresentationsPackage.Literals.LIST_EMPTY_STATES_PRESENTATIONS_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getNoDataToDisplay() {
		// The cast cannot check DataBinding's type argument, which is erased at runtime, hence the
		// suppressed warning. The true flag asks eGet to resolve a proxy before returning it.
		return (DataBinding<EObject>) eGet(ListEmptyStatesPresentationsPackage.Literals.LIST_EMPTY_STATES_PRESENTATIONS_INSTANCE__NO_DATA_TO_DISPLAY, true);
	}

	@Override
	public void setNoDataToDisplay(DataBinding<EObject> newValue) {
		// Each setter writes through the same literal its getter reads, so the two stay paired
		// only while both use that literal.
		eSet(ListEmptyStatesPresentationsPackage.Literals.LIST_EMPTY_STATES_PRESENTATIONS_INSTANCE__NO_DATA_TO_DISPLAY, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getNoSearchResults() {
		return (DataBinding<EObject>) eGet(ListEmptyStatesPresentationsPackage.Literals.LIST_EMPTY_STATES_PRESENTATIONS_INSTANCE__NO_SEARCH_RESULTS, true);
	}

	@Override
	public void setNoSearchResults(DataBinding<EObject> newValue) {
		eSet(ListEmptyStatesPresentationsPackage.Literals.LIST_EMPTY_STATES_PRESENTATIONS_INSTANCE__NO_SEARCH_RESULTS, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getNoFilterResults() {
		return (DataBinding<EObject>) eGet(ListEmptyStatesPresentationsPackage.Literals.LIST_EMPTY_STATES_PRESENTATIONS_INSTANCE__NO_FILTER_RESULTS, true);
	}

	@Override
	public void setNoFilterResults(DataBinding<EObject> newValue) {
		eSet(ListEmptyStatesPresentationsPackage.Literals.LIST_EMPTY_STATES_PRESENTATIONS_INSTANCE__NO_FILTER_RESULTS, newValue);
	}
}
