/*
 * Holds the Data binding and the G5 type of a tree data source on top of the shared data source
 * instance; the protected constructor leaves creation to code in this package such as
 * TreeDataSourceFactoryImpl, and eStaticClass names the EClass whose features the accessors use.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.DataSourceInstanceImpl;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeDataSourceInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeDataSourcePackage;
import com.e1c.g5rt.types.IG5Type;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the TreeDataSourcePackage literals.
 */
public class TreeDataSourceInstanceImpl extends DataSourceInstanceImpl implements TreeDataSourceInstance {

	protected TreeDataSourceInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TreeDataSourcePackage.Literals.TREE_DATA_SOURCE_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ArrayModel> getData() {
		// Unchecked cast: only DataBinding is verified at runtime, not its ArrayModel argument.
		return (DataBinding<ArrayModel>) eGet(TreeDataSourcePackage.Literals.TREE_DATA_SOURCE_INSTANCE__DATA, true);
	}

	@Override
	public void setData(DataBinding<ArrayModel> newValue) {
		// Data is declared a containment reference, so the given binding becomes owned by this
		// instance; null leaves Data empty.
		eSet(TreeDataSourcePackage.Literals.TREE_DATA_SOURCE_INSTANCE__DATA, newValue);
	}

	/**
	 * The typed-value feature comes from the EG5TypedValue supertype, which the Java superclass
	 * does not implement.
	 */
	@Override
	public IG5Type getG5Type() {
		return (IG5Type) eGet(XCoreYamlPackage.Literals.EG5_TYPED_VALUE__G5_TYPE, true);
	}

	@Override
	public void setG5Type(IG5Type newValue) {
		eSet(XCoreYamlPackage.Literals.EG5_TYPED_VALUE__G5_TYPE, newValue);
	}
}
