package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Matrix Group Instance</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupInstance#getContentVerticalAlign <em>Content Vertical Align</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupInstance#getContentHorizontalAlign <em>Content Horizontal Align</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupInstance#getVerticalItemsSpacing <em>Vertical Items Spacing</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupInstance#getHorizontalItemsSpacing <em>Horizontal Items Spacing</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupInstance#getAutoFill <em>Auto Fill</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupInstance#getAutoColumnsDescription <em>Auto Columns Description</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupInstance#getAutoRowsDescription <em>Auto Rows Description</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupInstance#getVerticalIndent <em>Vertical Indent</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupInstance#getHorizontalIndent <em>Horizontal Indent</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupInstance#getBackgroundColor <em>Background Color</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupInstance#getColumns <em>Columns</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupInstance#getRows <em>Rows</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupPackage#getMatrixGroupInstance()
 * @model
 * @generated
 */
public interface MatrixGroupInstance extends GroupInstance {
	/**
	 * Returns the value of the '<em><b>Content Vertical Align</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Content Vertical Align</em>' reference.
	 * @see #setContentVerticalAlign(DataBinding)
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupPackage#getMatrixGroupInstance_ContentVerticalAlign()
	 * @generated
	 */
	DataBinding<EObject> getContentVerticalAlign();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupInstance#getContentVerticalAlign <em>Content Vertical Align</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Content Vertical Align</em>' reference.
	 * @see #getContentVerticalAlign()
	 * @generated
	 */
	void setContentVerticalAlign(DataBinding<EObject> value);

	/**
	 * Returns the value of the '<em><b>Content Horizontal Align</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Content Horizontal Align</em>' reference.
	 * @see #setContentHorizontalAlign(DataBinding)
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupPackage#getMatrixGroupInstance_ContentHorizontalAlign()
	 * @generated
	 */
	DataBinding<EObject> getContentHorizontalAlign();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupInstance#getContentHorizontalAlign <em>Content Horizontal Align</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Content Horizontal Align</em>' reference.
	 * @see #getContentHorizontalAlign()
	 * @generated
	 */
	void setContentHorizontalAlign(DataBinding<EObject> value);

	/**
	 * Returns the value of the '<em><b>Vertical Items Spacing</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Vertical Items Spacing</em>' reference.
	 * @see #setVerticalItemsSpacing(DataBinding)
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupPackage#getMatrixGroupInstance_VerticalItemsSpacing()
	 * @generated
	 */
	DataBinding<EObject> getVerticalItemsSpacing();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupInstance#getVerticalItemsSpacing <em>Vertical Items Spacing</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Vertical Items Spacing</em>' reference.
	 * @see #getVerticalItemsSpacing()
	 * @generated
	 */
	void setVerticalItemsSpacing(DataBinding<EObject> value);

	/**
	 * Returns the value of the '<em><b>Horizontal Items Spacing</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Horizontal Items Spacing</em>' reference.
	 * @see #setHorizontalItemsSpacing(DataBinding)
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupPackage#getMatrixGroupInstance_HorizontalItemsSpacing()
	 * @generated
	 */
	DataBinding<EObject> getHorizontalItemsSpacing();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupInstance#getHorizontalItemsSpacing <em>Horizontal Items Spacing</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Horizontal Items Spacing</em>' reference.
	 * @see #getHorizontalItemsSpacing()
	 * @generated
	 */
	void setHorizontalItemsSpacing(DataBinding<EObject> value);

	/**
	 * Returns the value of the '<em><b>Auto Fill</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Auto Fill</em>' reference.
	 * @see #setAutoFill(DataBinding)
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupPackage#getMatrixGroupInstance_AutoFill()
	 * @generated
	 */
	DataBinding<EObject> getAutoFill();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupInstance#getAutoFill <em>Auto Fill</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Auto Fill</em>' reference.
	 * @see #getAutoFill()
	 * @generated
	 */
	void setAutoFill(DataBinding<EObject> value);

	/**
	 * Returns the value of the '<em><b>Auto Columns Description</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Auto Columns Description</em>' reference.
	 * @see #setAutoColumnsDescription(DataBinding)
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupPackage#getMatrixGroupInstance_AutoColumnsDescription()
	 * @generated
	 */
	DataBinding<MatrixGroupColumnInstance> getAutoColumnsDescription();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupInstance#getAutoColumnsDescription <em>Auto Columns Description</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Auto Columns Description</em>' reference.
	 * @see #getAutoColumnsDescription()
	 * @generated
	 */
	void setAutoColumnsDescription(DataBinding<MatrixGroupColumnInstance> value);

	/**
	 * Returns the value of the '<em><b>Auto Rows Description</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Auto Rows Description</em>' reference.
	 * @see #setAutoRowsDescription(DataBinding)
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupPackage#getMatrixGroupInstance_AutoRowsDescription()
	 * @generated
	 */
	DataBinding<MatrixGroupRowInstance> getAutoRowsDescription();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupInstance#getAutoRowsDescription <em>Auto Rows Description</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Auto Rows Description</em>' reference.
	 * @see #getAutoRowsDescription()
	 * @generated
	 */
	void setAutoRowsDescription(DataBinding<MatrixGroupRowInstance> value);

	/**
	 * Returns the value of the '<em><b>Vertical Indent</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Vertical Indent</em>' reference.
	 * @see #setVerticalIndent(DataBinding)
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupPackage#getMatrixGroupInstance_VerticalIndent()
	 * @generated
	 */
	DataBinding<EObject> getVerticalIndent();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupInstance#getVerticalIndent <em>Vertical Indent</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Vertical Indent</em>' reference.
	 * @see #getVerticalIndent()
	 * @generated
	 */
	void setVerticalIndent(DataBinding<EObject> value);

	/**
	 * Returns the value of the '<em><b>Horizontal Indent</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Horizontal Indent</em>' reference.
	 * @see #setHorizontalIndent(DataBinding)
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupPackage#getMatrixGroupInstance_HorizontalIndent()
	 * @generated
	 */
	DataBinding<EObject> getHorizontalIndent();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupInstance#getHorizontalIndent <em>Horizontal Indent</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Horizontal Indent</em>' reference.
	 * @see #getHorizontalIndent()
	 * @generated
	 */
	void setHorizontalIndent(DataBinding<EObject> value);

	/**
	 * Returns the value of the '<em><b>Background Color</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Background Color</em>' reference.
	 * @see #setBackgroundColor(DataBinding)
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupPackage#getMatrixGroupInstance_BackgroundColor()
	 * @generated
	 */
	DataBinding<EObject> getBackgroundColor();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupInstance#getBackgroundColor <em>Background Color</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Background Color</em>' reference.
	 * @see #getBackgroundColor()
	 * @generated
	 */
	void setBackgroundColor(DataBinding<EObject> value);

	/**
	 * Returns the value of the '<em><b>Columns</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Columns</em>' reference.
	 * @see #setColumns(DataBinding)
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupPackage#getMatrixGroupInstance_Columns()
	 * @generated
	 */
	DataBinding<ArrayModel> getColumns();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupInstance#getColumns <em>Columns</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Columns</em>' reference.
	 * @see #getColumns()
	 * @generated
	 */
	void setColumns(DataBinding<ArrayModel> value);

	/**
	 * Returns the value of the '<em><b>Rows</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Rows</em>' reference.
	 * @see #setRows(DataBinding)
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupPackage#getMatrixGroupInstance_Rows()
	 * @generated
	 */
	DataBinding<ArrayModel> getRows();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupInstance#getRows <em>Rows</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Rows</em>' reference.
	 * @see #getRows()
	 * @generated
	 */
	void setRows(DataBinding<ArrayModel> value);

} // MatrixGroupInstance
