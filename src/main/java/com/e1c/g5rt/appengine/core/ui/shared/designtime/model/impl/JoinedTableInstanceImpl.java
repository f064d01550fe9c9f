/*
 * Model object for a joined table with four single-valued features: Table, Alias, Filter and
 * Arguments, each wrapped in a DataBinding. No Java fields hold them. Accessors delegate to
 * reflective eGet/eSet keyed by the JoinedTablePackage literals, so types and containment come
 * from JoinedTablePackageImpl. Filter ties this model to FilterItemGroupInstance, so a joined
 * table carries a group of filter items.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.JoinedTableInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.JoinedTablePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the JoinedTablePackage literals.
 */
public class JoinedTableInstanceImpl extends BaseObjectInstanceImpl implements JoinedTableInstance {

	/**
	 * Protected, so instances come from JoinedTableFactoryImpl.
	 */
	protected JoinedTableInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// eGet and eSet resolve the JoinedTablePackage literals against this EClass.
		return JoinedTablePackage.Literals.JOINED_TABLE_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getTable() {
		// Table and Alias are both DataBinding<String> in the package metadata.
		return (DataBinding<String>) eGet(JoinedTablePackage.Literals.JOINED_TABLE_INSTANCE__TABLE, true);
	}

	@Override
	public void setTable(DataBinding<String> newValue) {
		eSet(JoinedTablePackage.Literals.JOINED_TABLE_INSTANCE__TABLE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getAlias() {
		return (DataBinding<String>) eGet(JoinedTablePackage.Literals.JOINED_TABLE_INSTANCE__ALIAS, true);
	}

	@Override
	public void setAlias(DataBinding<String> newValue) {
		eSet(JoinedTablePackage.Literals.JOINED_TABLE_INSTANCE__ALIAS, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<FilterItemGroupInstance> getFilter() {
		// The binding's payload is a FilterItemGroupInstance, matching the type argument declared
		// for Filter.
		return (DataBinding<FilterItemGroupInstance>) eGet(JoinedTablePackage.Literals.JOINED_TABLE_INSTANCE__FILTER, true);
	}

	@Override
	public void setFilter(DataBinding<FilterItemGroupInstance> newValue) {
		// Filter is a containment reference, so the new binding becomes contained by this object;
		// null clears the feature.
		eSet(JoinedTablePackage.Literals.JOINED_TABLE_INSTANCE__FILTER, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ArrayModel> getArguments() {
		// Arguments carries an ArrayModel inside one binding rather than being a multi-valued
		// feature.
		return (DataBinding<ArrayModel>) eGet(JoinedTablePackage.Literals.JOINED_TABLE_INSTANCE__ARGUMENTS, true);
	}

	@Override
	public void setArguments(DataBinding<ArrayModel> newValue) {
		eSet(JoinedTablePackage.Literals.JOINED_TABLE_INSTANCE__ARGUMENTS, newValue);
	}
}
