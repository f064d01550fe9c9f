/*
 * Holds a matrix group's settings on top of GroupInstanceImpl: content alignment, item spacing,
 * indents, background colour and auto-fill. It also holds the descriptions for automatic columns
 * and rows and the Columns and Rows arrays, each wrapped in a DataBinding. Every accessor pair
 * reads with eGet, resolving proxies, and writes with eSet against one MatrixGroupPackage literal.
 * The type argument of each DataBinding is only as reliable as the generic type that package
 * declares for the feature.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupRowInstance;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the MatrixGroupPackage literals.
 */
public class MatrixGroupInstanceImpl extends GroupInstanceImpl implements MatrixGroupInstance {

	/**
	 * The constructor is protected, so code outside this package and its subclasses goes through
	 * MatrixGroupFactoryImpl.createMatrixGroupInstance.
	 */
	protected MatrixGroupInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reflective access in this class resolves every MATRIX_GROUP_INSTANCE literal against the
		// EClass returned here.
		return MatrixGroupPackage.Literals.MATRIX_GROUP_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getContentVerticalAlign() {
		// The cast is unchecked. Only the DataBinding class is tested at run time, never the
		// EObject argument, and the result is null when no binding is set.
		return (DataBinding<EObject>) eGet(MatrixGroupPackage.Literals.MATRIX_GROUP_INSTANCE__CONTENT_VERTICAL_ALIGN, true);
	}

	@Override
	public void setContentVerticalAlign(DataBinding<EObject> newValue) {
		// Passing null clears the binding. A non-null value is stored through eSet without any
		// further check here.
		eSet(MatrixGroupPackage.Literals.MATRIX_GROUP_INSTANCE__CONTENT_VERTICAL_ALIGN, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getContentHorizontalAlign() {
		return (DataBinding<EObject>) eGet(MatrixGroupPackage.Literals.MATRIX_GROUP_INSTANCE__CONTENT_HORIZONTAL_ALIGN, true);
	}

	@Override
	public void setContentHorizontalAlign(DataBinding<EObject> newValue) {
		eSet(MatrixGroupPackage.Literals.MATRIX_GROUP_INSTANCE__CONTENT_HORIZONTAL_ALIGN, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getVerticalItemsSpacing() {
		return (DataBinding<EObject>) eGet(MatrixGroupPackage.Literals.MATRIX_GROUP_INSTANCE__VERTICAL_ITEMS_SPACING, true);
	}

	@Override
	public void setVerticalItemsSpacing(DataBinding<EObject> newValue) {
		eSet(MatrixGroupPackage.Literals.MATRIX_GROUP_INSTANCE__VERTICAL_ITEMS_SPACING, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getHorizontalItemsSpacing() {
		return (DataBinding<EObject>) eGet(MatrixGroupPackage.Literals.MATRIX_GROUP_INSTANCE__HORIZONTAL_ITEMS_SPACING, true);
	}

	@Override
	public void setHorizontalItemsSpacing(DataBinding<EObject> newValue) {
		eSet(MatrixGroupPackage.Literals.MATRIX_GROUP_INSTANCE__HORIZONTAL_ITEMS_SPACING, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getAutoFill() {
		return (DataBinding<EObject>) eGet(MatrixGroupPackage.Literals.MATRIX_GROUP_INSTANCE__AUTO_FILL, true);
	}

	@Override
	public void setAutoFill(DataBinding<EObject> newValue) {
		eSet(MatrixGroupPackage.Literals.MATRIX_GROUP_INSTANCE__AUTO_FILL, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<MatrixGroupColumnInstance> getAutoColumnsDescription() {
		// The type argument ties this binding to the column model built by
		// MatrixGroupColumnPackageImpl. The cast does not verify it: a binding of another content
		// type would pass here and fail only where its value is used.
		return (DataBinding<MatrixGroupColumnInstance>) eGet(MatrixGroupPackage.Literals.MATRIX_GROUP_INSTANCE__AUTO_COLUMNS_DESCRIPTION, true);
	}

	@Override
	public void setAutoColumnsDescription(DataBinding<MatrixGroupColumnInstance> newValue) {
		// Takes a binding whose value is a MatrixGroupColumnInstance. The compiler enforces that
		// only for callers that keep the generic type.
		eSet(MatrixGroupPackage.Literals.MATRIX_GROUP_INSTANCE__AUTO_COLUMNS_DESCRIPTION, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<MatrixGroupRowInstance> getAutoRowsDescription() {
		// This mirrors the column description, with the row model from MatrixGroupRowPackageImpl
		// as the unchecked type argument.
		return (DataBinding<MatrixGroupRowInstance>) eGet(MatrixGroupPackage.Literals.MATRIX_GROUP_INSTANCE__AUTO_ROWS_DESCRIPTION, true);
	}

	@Override
	public void setAutoRowsDescription(DataBinding<MatrixGroupRowInstance> newValue) {
		// Takes a binding whose value is a MatrixGroupRowInstance; null clears it.
		eSet(MatrixGroupPackage.Literals.MATRIX_GROUP_INSTANCE__AUTO_ROWS_DESCRIPTION, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getVerticalIndent() {
		// Uses the same unchecked EObject cast as the alignment and spacing getters.
		return (DataBinding<EObject>) eGet(MatrixGroupPackage.Literals.MATRIX_GROUP_INSTANCE__VERTICAL_INDENT, true);
	}

	@Override
	public void setVerticalIndent(DataBinding<EObject> newValue) {
		eSet(MatrixGroupPackage.Literals.MATRIX_GROUP_INSTANCE__VERTICAL_INDENT, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getHorizontalIndent() {
		return (DataBinding<EObject>) eGet(MatrixGroupPackage.Literals.MATRIX_GROUP_INSTANCE__HORIZONTAL_INDENT, true);
	}

	@Override
	public void setHorizontalIndent(DataBinding<EObject> newValue) {
		eSet(MatrixGroupPackage.Literals.MATRIX_GROUP_INSTANCE__HORIZONTAL_INDENT, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getBackgroundColor() {
		return (DataBinding<EObject>) eGet(MatrixGroupPackage.Literals.MATRIX_GROUP_INSTANCE__BACKGROUND_COLOR, true);
	}

	@Override
	public void setBackgroundColor(DataBinding<EObject> newValue) {
		eSet(MatrixGroupPackage.Literals.MATRIX_GROUP_INSTANCE__BACKGROUND_COLOR, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ArrayModel> getColumns() {
		// The binding wraps an ArrayModel, not a typed list, so nothing here checks what the
		// array's elements are.
		return (DataBinding<ArrayModel>) eGet(MatrixGroupPackage.Literals.MATRIX_GROUP_INSTANCE__COLUMNS, true);
	}

	@Override
	public void setColumns(DataBinding<ArrayModel> newValue) {
		// Replaces the whole Columns binding; no single element is added or removed here.
		eSet(MatrixGroupPackage.Literals.MATRIX_GROUP_INSTANCE__COLUMNS, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<ArrayModel> getRows() {
		// Like Columns, this returns an ArrayModel binding whose elements are not checked here.
		return (DataBinding<ArrayModel>) eGet(MatrixGroupPackage.Literals.MATRIX_GROUP_INSTANCE__ROWS, true);
	}

	@Override
	public void setRows(DataBinding<ArrayModel> newValue) {
		// Replaces the whole Rows binding; null clears it.
		eSet(MatrixGroupPackage.Literals.MATRIX_GROUP_INSTANCE__ROWS, newValue);
	}
}
