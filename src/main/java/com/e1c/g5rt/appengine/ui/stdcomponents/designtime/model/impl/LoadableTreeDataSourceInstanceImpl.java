/*
 * The EMF object behind LoadableTreeDataSourceInstance, built on DataSourceInstanceImpl.
 * eStaticClass names the LoadableTreeDataSourcePackage meta-class. The typed accessors forward to
 * reflective access on its Data binding, its OnFillChildItems handler and the G5Type feature from
 * EG5TypedValue.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.DataSourceInstanceImpl;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LoadableTreeDataSourceInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LoadableTreeDataSourcePackage;
import com.e1c.g5rt.types.IG5Type;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the LoadableTreeDataSourcePackage literals.
 */
public class LoadableTreeDataSourceInstanceImpl extends DataSourceInstanceImpl implements LoadableTreeDataSourceInstance {

	protected LoadableTreeDataSourceInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return LoadableTreeDataSourcePackage.Literals.LOADABLE_TREE_DATA_SOURCE_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ArrayModel> getData() {
		// The cast is unchecked because eGet returns Object; the reference's generic type is
		// DataBinding<ArrayModel>, and an unset Data reads as null.
		return (DataBinding<ArrayModel>) eGet(LoadableTreeDataSourcePackage.Literals.LOADABLE_TREE_DATA_SOURCE_INSTANCE__DATA, true);
	}

	@Override
	public void setData(DataBinding<ArrayModel> newValue) {
		// Data is a containment, so the new binding moves under this object; null removes the
		// current one.
		eSet(LoadableTreeDataSourcePackage.Literals.LOADABLE_TREE_DATA_SOURCE_INSTANCE__DATA, newValue);
	}

	@Override
	public BslHandler getOnFillChildItems() {
		// No unchecked warning here because BslHandler is not generic; the handler is contained
		// like Data.
		return (BslHandler) eGet(LoadableTreeDataSourcePackage.Literals.LOADABLE_TREE_DATA_SOURCE_INSTANCE__ON_FILL_CHILD_ITEMS, true);
	}

	@Override
	public void setOnFillChildItems(BslHandler newValue) {
		eSet(LoadableTreeDataSourcePackage.Literals.LOADABLE_TREE_DATA_SOURCE_INSTANCE__ON_FILL_CHILD_ITEMS, newValue);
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
		// eSet accepts this feature because EG5TypedValue is a supertype of this object's
		// meta-class.
		eSet(XCoreYamlPackage.Literals.EG5_TYPED_VALUE__G5_TYPE, newValue);
	}
}
