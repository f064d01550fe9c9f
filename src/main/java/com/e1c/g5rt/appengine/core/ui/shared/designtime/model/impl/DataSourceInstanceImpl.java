/*
 * Holds one DataSource object, which is both a BaseObjectInstance and a typed value; its only own
 * members are the accessors for the G5Type feature.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.DataSourceInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.DataSourcePackage;
import com.e1c.g5rt.types.IG5Type;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the DataSourcePackage literals.
 */
public class DataSourceInstanceImpl extends BaseObjectInstanceImpl implements DataSourceInstance {

	protected DataSourceInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DataSourcePackage.Literals.DATA_SOURCE_INSTANCE;
	}

	/**
	 * The typed-value feature comes from the EG5TypedValue supertype, which the Java superclass
	 * does not implement.
	 */
	@Override
	public IG5Type getG5Type() {
		// Passing true lets eGet resolve a proxy value before the cast to IG5Type.
		return (IG5Type) eGet(XCoreYamlPackage.Literals.EG5_TYPED_VALUE__G5_TYPE, true);
	}

	@Override
	public void setG5Type(IG5Type newValue) {
		// Goes through eSet, so the change is stored and notified the same way as for any
		// reflective feature.
		eSet(XCoreYamlPackage.Literals.EG5_TYPED_VALUE__G5_TYPE, newValue);
	}
}
