/*
 * Holds one matrix group row's settings: vertical stretch, minimum height, height, maximum height
 * and stretch weight. Each is a DataBinding contained by the instance. The class mirrors the
 * column model with heights in place of widths. Every accessor pair routes a MatrixGroupRowPackage
 * literal through the reflective eGet and eSet against the EClass from eStaticClass.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupRowInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupRowPackage;
import java.math.BigDecimal;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the MatrixGroupRowPackage literals.
 */
public class MatrixGroupRowInstanceImpl extends BaseObjectInstanceImpl implements MatrixGroupRowInstance {

	/**
	 * The constructor is protected, so code outside this package and its subclasses obtains
	 * instances through MatrixGroupRowFactoryImpl.createMatrixGroupRowInstance.
	 */
	protected MatrixGroupRowInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The reflective accessors resolve their literals on this EClass, so only the row literals
		// work here.
		return MatrixGroupRowPackage.Literals.MATRIX_GROUP_ROW_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getVerticalStretch() {
		// The cast is unchecked: only DataBinding is tested at run time, and the EObject argument
		// relies on the package's generic type. The result is null when unset.
		return (DataBinding<EObject>) eGet(MatrixGroupRowPackage.Literals.MATRIX_GROUP_ROW_INSTANCE__VERTICAL_STRETCH, true);
	}

	@Override
	public void setVerticalStretch(DataBinding<EObject> newValue) {
		// Passing null clears the binding. As a containment, a binding taken from another
		// container is moved into this instance.
		eSet(MatrixGroupRowPackage.Literals.MATRIX_GROUP_ROW_INSTANCE__VERTICAL_STRETCH, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<BigDecimal> getMinHeight() {
		// Uses the same unchecked cast with a BigDecimal argument, as do the height and weight
		// getters below.
		return (DataBinding<BigDecimal>) eGet(MatrixGroupRowPackage.Literals.MATRIX_GROUP_ROW_INSTANCE__MIN_HEIGHT, true);
	}

	@Override
	public void setMinHeight(DataBinding<BigDecimal> newValue) {
		eSet(MatrixGroupRowPackage.Literals.MATRIX_GROUP_ROW_INSTANCE__MIN_HEIGHT, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<BigDecimal> getHeight() {
		return (DataBinding<BigDecimal>) eGet(MatrixGroupRowPackage.Literals.MATRIX_GROUP_ROW_INSTANCE__HEIGHT, true);
	}

	@Override
	public void setHeight(DataBinding<BigDecimal> newValue) {
		eSet(MatrixGroupRowPackage.Literals.MATRIX_GROUP_ROW_INSTANCE__HEIGHT, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<BigDecimal> getMaxHeight() {
		return (DataBinding<BigDecimal>) eGet(MatrixGroupRowPackage.Literals.MATRIX_GROUP_ROW_INSTANCE__MAX_HEIGHT, true);
	}

	@Override
	public void setMaxHeight(DataBinding<BigDecimal> newValue) {
		eSet(MatrixGroupRowPackage.Literals.MATRIX_GROUP_ROW_INSTANCE__MAX_HEIGHT, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<BigDecimal> getWeightOnStretch() {
		return (DataBinding<BigDecimal>) eGet(MatrixGroupRowPackage.Literals.MATRIX_GROUP_ROW_INSTANCE__WEIGHT_ON_STRETCH, true);
	}

	@Override
	public void setWeightOnStretch(DataBinding<BigDecimal> newValue) {
		eSet(MatrixGroupRowPackage.Literals.MATRIX_GROUP_ROW_INSTANCE__WEIGHT_ON_STRETCH, newValue);
	}
}
