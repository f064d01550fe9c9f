/*
 * Holds one matrix group column's settings: horizontal stretch, minimum width, width, maximum
 * width and stretch weight. Each setting is a DataBinding that the instance contains. The
 * accessors keep no Java fields of their own. Each pair routes one MatrixGroupColumnPackage
 * feature literal through the reflective eGet and eSet of the EMF base class, against the EClass
 * that eStaticClass returns.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnPackage;
import java.math.BigDecimal;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the MatrixGroupColumnPackage literals.
 */
public class MatrixGroupColumnInstanceImpl extends BaseObjectInstanceImpl implements MatrixGroupColumnInstance {

	/**
	 * The constructor is protected, so code outside this package and its subclasses obtains
	 * instances through MatrixGroupColumnFactoryImpl.createMatrixGroupColumnInstance.
	 */
	protected MatrixGroupColumnInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reflective eGet and eSet look up every feature literal on the EClass returned here, so a
		// literal belonging to another class would be rejected.
		return MatrixGroupColumnPackage.Literals.MATRIX_GROUP_COLUMN_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getHorizontalStretch() {
		// The cast is unchecked: at run time only the DataBinding class is tested, and the EObject
		// argument rests on the generic type the package declares. The result is null when nothing
		// is set.
		return (DataBinding<EObject>) eGet(MatrixGroupColumnPackage.Literals.MATRIX_GROUP_COLUMN_INSTANCE__HORIZONTAL_STRETCH, true);
	}

	@Override
	public void setHorizontalStretch(DataBinding<EObject> newValue) {
		// Passing null clears the binding. Because the reference is a containment, a binding that
		// another object contains is moved to this instance.
		eSet(MatrixGroupColumnPackage.Literals.MATRIX_GROUP_COLUMN_INSTANCE__HORIZONTAL_STRETCH, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<BigDecimal> getMinWidth() {
		// This is the same unchecked cast, with the BigDecimal argument matching the DataBinding
		// of EBigDecimal the package declares for the four numeric references.
		return (DataBinding<BigDecimal>) eGet(MatrixGroupColumnPackage.Literals.MATRIX_GROUP_COLUMN_INSTANCE__MIN_WIDTH, true);
	}

	@Override
	public void setMinWidth(DataBinding<BigDecimal> newValue) {
		eSet(MatrixGroupColumnPackage.Literals.MATRIX_GROUP_COLUMN_INSTANCE__MIN_WIDTH, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<BigDecimal> getWidth() {
		return (DataBinding<BigDecimal>) eGet(MatrixGroupColumnPackage.Literals.MATRIX_GROUP_COLUMN_INSTANCE__WIDTH, true);
	}

	@Override
	public void setWidth(DataBinding<BigDecimal> newValue) {
		eSet(MatrixGroupColumnPackage.Literals.MATRIX_GROUP_COLUMN_INSTANCE__WIDTH, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<BigDecimal> getMaxWidth() {
		return (DataBinding<BigDecimal>) eGet(MatrixGroupColumnPackage.Literals.MATRIX_GROUP_COLUMN_INSTANCE__MAX_WIDTH, true);
	}

	@Override
	public void setMaxWidth(DataBinding<BigDecimal> newValue) {
		eSet(MatrixGroupColumnPackage.Literals.MATRIX_GROUP_COLUMN_INSTANCE__MAX_WIDTH, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<BigDecimal> getWeightOnStretch() {
		return (DataBinding<BigDecimal>) eGet(MatrixGroupColumnPackage.Literals.MATRIX_GROUP_COLUMN_INSTANCE__WEIGHT_ON_STRETCH, true);
	}

	@Override
	public void setWeightOnStretch(DataBinding<BigDecimal> newValue) {
		eSet(MatrixGroupColumnPackage.Literals.MATRIX_GROUP_COLUMN_INSTANCE__WEIGHT_ON_STRETCH, newValue);
	}
}
