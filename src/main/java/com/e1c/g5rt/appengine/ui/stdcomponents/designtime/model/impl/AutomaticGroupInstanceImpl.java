package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Automatic Group Instance</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.AutomaticGroupInstanceImpl#getTitle <em>Title</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.AutomaticGroupInstanceImpl#getContentVerticalAlign <em>Content Vertical Align</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.AutomaticGroupInstanceImpl#getOrientation <em>Orientation</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.AutomaticGroupInstanceImpl#getVerticalIndent <em>Vertical Indent</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.AutomaticGroupInstanceImpl#getHorizontalIndent <em>Horizontal Indent</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.AutomaticGroupInstanceImpl#getVerticalScroll <em>Vertical Scroll</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.AutomaticGroupInstanceImpl#getTitleFont <em>Title Font</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.AutomaticGroupInstanceImpl#getCommands <em>Commands</em>}</li>
 * </ul>
 *
 * @generated
 */
public class AutomaticGroupInstanceImpl extends GroupInstanceImpl implements AutomaticGroupInstance {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected AutomaticGroupInstanceImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return AutomaticGroupPackage.Literals.AUTOMATIC_GROUP_INSTANCE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EObject getTitle() {
		return (EObject)eGet(AutomaticGroupPackage.Literals.AUTOMATIC_GROUP_INSTANCE__TITLE, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setTitle(EObject newTitle) {
		eSet(AutomaticGroupPackage.Literals.AUTOMATIC_GROUP_INSTANCE__TITLE, newTitle);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getContentVerticalAlign() {
		return (DataBinding<EObject>)eGet(AutomaticGroupPackage.Literals.AUTOMATIC_GROUP_INSTANCE__CONTENT_VERTICAL_ALIGN, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setContentVerticalAlign(DataBinding<EObject> newContentVerticalAlign) {
		eSet(AutomaticGroupPackage.Literals.AUTOMATIC_GROUP_INSTANCE__CONTENT_VERTICAL_ALIGN, newContentVerticalAlign);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getOrientation() {
		return (DataBinding<EObject>)eGet(AutomaticGroupPackage.Literals.AUTOMATIC_GROUP_INSTANCE__ORIENTATION, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setOrientation(DataBinding<EObject> newOrientation) {
		eSet(AutomaticGroupPackage.Literals.AUTOMATIC_GROUP_INSTANCE__ORIENTATION, newOrientation);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getVerticalIndent() {
		return (DataBinding<EObject>)eGet(AutomaticGroupPackage.Literals.AUTOMATIC_GROUP_INSTANCE__VERTICAL_INDENT, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setVerticalIndent(DataBinding<EObject> newVerticalIndent) {
		eSet(AutomaticGroupPackage.Literals.AUTOMATIC_GROUP_INSTANCE__VERTICAL_INDENT, newVerticalIndent);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getHorizontalIndent() {
		return (DataBinding<EObject>)eGet(AutomaticGroupPackage.Literals.AUTOMATIC_GROUP_INSTANCE__HORIZONTAL_INDENT, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setHorizontalIndent(DataBinding<EObject> newHorizontalIndent) {
		eSet(AutomaticGroupPackage.Literals.AUTOMATIC_GROUP_INSTANCE__HORIZONTAL_INDENT, newHorizontalIndent);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getVerticalScroll() {
		return (DataBinding<EObject>)eGet(AutomaticGroupPackage.Literals.AUTOMATIC_GROUP_INSTANCE__VERTICAL_SCROLL, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setVerticalScroll(DataBinding<EObject> newVerticalScroll) {
		eSet(AutomaticGroupPackage.Literals.AUTOMATIC_GROUP_INSTANCE__VERTICAL_SCROLL, newVerticalScroll);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getTitleFont() {
		return (DataBinding<EObject>)eGet(AutomaticGroupPackage.Literals.AUTOMATIC_GROUP_INSTANCE__TITLE_FONT, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setTitleFont(DataBinding<EObject> newTitleFont) {
		eSet(AutomaticGroupPackage.Literals.AUTOMATIC_GROUP_INSTANCE__TITLE_FONT, newTitleFont);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getCommands() {
		return (DataBinding<EObject>)eGet(AutomaticGroupPackage.Literals.AUTOMATIC_GROUP_INSTANCE__COMMANDS, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setCommands(DataBinding<EObject> newCommands) {
		eSet(AutomaticGroupPackage.Literals.AUTOMATIC_GROUP_INSTANCE__COMMANDS, newCommands);
	}

} //AutomaticGroupInstanceImpl
