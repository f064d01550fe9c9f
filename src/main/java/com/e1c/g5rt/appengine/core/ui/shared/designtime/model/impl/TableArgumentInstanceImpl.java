/*
 * Design-time table argument with a Value binding to any EObject and a Name binding to a string.
 * The accessors hold no fields. They pass TableArgumentPackage literals to the inherited
 * reflective eGet and eSet, so both values are stored as the composite 0..1 references that
 * TableArgumentPackageImpl defines.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TableArgumentInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TableArgumentPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the TableArgumentPackage literals.
 */
public class TableArgumentInstanceImpl extends BaseObjectInstanceImpl implements TableArgumentInstance {

	protected TableArgumentInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TableArgumentPackage.Literals.TABLE_ARGUMENT_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getValue() {
		// Unchecked cast: it holds while Value is declared as DataBinding<EObject>. An unset
		// reference yields null.
		return (DataBinding<EObject>) eGet(TableArgumentPackage.Literals.TABLE_ARGUMENT_INSTANCE__VALUE, true);
	}

	@Override
	public void setValue(DataBinding<EObject> newValue) {
		// Value is composite, so the binding set here becomes contained by this object.
		eSet(TableArgumentPackage.Literals.TABLE_ARGUMENT_INSTANCE__VALUE, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getName() {
		return (DataBinding<String>) eGet(TableArgumentPackage.Literals.TABLE_ARGUMENT_INSTANCE__NAME, true);
	}

	@Override
	public void setName(DataBinding<String> newValue) {
		eSet(TableArgumentPackage.Literals.TABLE_ARGUMENT_INSTANCE__NAME, newValue);
	}
}
