/*
 * Runtime object for GraphicalSchemaItemInstance: a base object with one Data reference, read and
 * written reflectively.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GraphicalSchemaItemInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GraphicalSchemaItemPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the GraphicalSchemaItemPackage literals.
 */
public class GraphicalSchemaItemInstanceImpl extends BaseObjectInstanceImpl implements GraphicalSchemaItemInstance {

	protected GraphicalSchemaItemInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GraphicalSchemaItemPackage.Literals.GRAPHICAL_SCHEMA_ITEM_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getData() {
		// eGet with resolve set goes through the reflective feature lookup. The unchecked cast
		// relies on Data being declared DataBinding<EObject> in GraphicalSchemaItemPackageImpl,
		// and an unset Data yields null.
		return (DataBinding<EObject>) eGet(GraphicalSchemaItemPackage.Literals.GRAPHICAL_SCHEMA_ITEM_INSTANCE__DATA, true);
	}

	@Override
	public void setData(DataBinding<EObject> newValue) {
		// Data is a containment reference, so storing a binding makes this object its container.
		// Null clears the value.
		eSet(GraphicalSchemaItemPackage.Literals.GRAPHICAL_SCHEMA_ITEM_INSTANCE__DATA, newValue);
	}
}
