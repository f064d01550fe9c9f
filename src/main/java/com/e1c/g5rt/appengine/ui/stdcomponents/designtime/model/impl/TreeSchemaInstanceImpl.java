/*
 * Adds the LayoutKind binding to a graphical schema instance, reading and writing it reflectively
 * through the TREE_SCHEMA_INSTANCE EClass that eStaticClass returns.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeSchemaInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeSchemaPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the TreeSchemaPackage literals.
 */
public class TreeSchemaInstanceImpl extends GraphicalSchemaInstanceImpl implements TreeSchemaInstance {

	protected TreeSchemaInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TreeSchemaPackage.Literals.TREE_SCHEMA_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getLayoutKind() {
		// Unchecked cast: the runtime check covers DataBinding only, not its EObject argument.
		return (DataBinding<EObject>) eGet(TreeSchemaPackage.Literals.TREE_SCHEMA_INSTANCE__LAYOUT_KIND, true);
	}

	@Override
	public void setLayoutKind(DataBinding<EObject> newValue) {
		// LayoutKind is declared a containment reference, so the binding set here becomes owned by
		// this schema.
		eSet(TreeSchemaPackage.Literals.TREE_SCHEMA_INSTANCE__LAYOUT_KIND, newValue);
	}
}
