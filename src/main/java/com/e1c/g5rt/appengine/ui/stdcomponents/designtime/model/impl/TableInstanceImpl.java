package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TablePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Instance</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.TableInstanceImpl#getDisplayKind <em>Display Kind</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.TableInstanceImpl#getMaxRowHeight <em>Max Row Height</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.TableInstanceImpl#getRowCommandsDisplayKind <em>Row Commands Display Kind</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.TableInstanceImpl#getRowCommandsDisplayCount <em>Row Commands Display Count</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.TableInstanceImpl#getDisplayHeader <em>Display Header</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.TableInstanceImpl#getDisplayRowNumbering <em>Display Row Numbering</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.TableInstanceImpl#getColumns <em>Columns</em>}</li>
 * </ul>
 *
 * @generated
 */
public class TableInstanceImpl extends ListInstanceImpl implements TableInstance {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected TableInstanceImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return TablePackage.Literals.TABLE_INSTANCE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public DataBinding<EObject> getDisplayKind() {
		return (DataBinding<EObject>)eGet(TablePackage.Literals.TABLE_INSTANCE__DISPLAY_KIND, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setDisplayKind(DataBinding<EObject> newDisplayKind) {
		eSet(TablePackage.Literals.TABLE_INSTANCE__DISPLAY_KIND, newDisplayKind);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public DataBinding<EObject> getMaxRowHeight() {
		return (DataBinding<EObject>)eGet(TablePackage.Literals.TABLE_INSTANCE__MAX_ROW_HEIGHT, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setMaxRowHeight(DataBinding<EObject> newMaxRowHeight) {
		eSet(TablePackage.Literals.TABLE_INSTANCE__MAX_ROW_HEIGHT, newMaxRowHeight);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public DataBinding<EObject> getRowCommandsDisplayKind() {
		return (DataBinding<EObject>)eGet(TablePackage.Literals.TABLE_INSTANCE__ROW_COMMANDS_DISPLAY_KIND, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setRowCommandsDisplayKind(DataBinding<EObject> newRowCommandsDisplayKind) {
		eSet(TablePackage.Literals.TABLE_INSTANCE__ROW_COMMANDS_DISPLAY_KIND, newRowCommandsDisplayKind);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public DataBinding<EObject> getRowCommandsDisplayCount() {
		return (DataBinding<EObject>)eGet(TablePackage.Literals.TABLE_INSTANCE__ROW_COMMANDS_DISPLAY_COUNT, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setRowCommandsDisplayCount(DataBinding<EObject> newRowCommandsDisplayCount) {
		eSet(TablePackage.Literals.TABLE_INSTANCE__ROW_COMMANDS_DISPLAY_COUNT, newRowCommandsDisplayCount);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public DataBinding<EObject> getDisplayHeader() {
		return (DataBinding<EObject>)eGet(TablePackage.Literals.TABLE_INSTANCE__DISPLAY_HEADER, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setDisplayHeader(DataBinding<EObject> newDisplayHeader) {
		eSet(TablePackage.Literals.TABLE_INSTANCE__DISPLAY_HEADER, newDisplayHeader);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public DataBinding<EObject> getDisplayRowNumbering() {
		return (DataBinding<EObject>)eGet(TablePackage.Literals.TABLE_INSTANCE__DISPLAY_ROW_NUMBERING, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setDisplayRowNumbering(DataBinding<EObject> newDisplayRowNumbering) {
		eSet(TablePackage.Literals.TABLE_INSTANCE__DISPLAY_ROW_NUMBERING, newDisplayRowNumbering);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public DataBinding<ArrayModel> getColumns() {
		return (DataBinding<ArrayModel>)eGet(TablePackage.Literals.TABLE_INSTANCE__COLUMNS, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setColumns(DataBinding<ArrayModel> newColumns) {
		eSet(TablePackage.Literals.TABLE_INSTANCE__COLUMNS, newColumns);
	}

} // TableInstanceImpl
