package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Automatic Group Instance</b></em>'. <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupInstance#getTitle <em>Title</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupInstance#getContentVerticalAlign <em>Content Vertical Align</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupInstance#getOrientation <em>Orientation</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupInstance#getVerticalIndent <em>Vertical Indent</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupInstance#getHorizontalIndent <em>Horizontal Indent</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupInstance#getVerticalScroll <em>Vertical Scroll</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupInstance#getTitleFont <em>Title Font</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupInstance#getCommands <em>Commands</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupPackage#getAutomaticGroupInstance()
 * @generated
 */
public interface AutomaticGroupInstance extends GroupInstance
{

	/**
	 * Returns the value of the '<em><b>Title</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Title</em>' containment reference.
	 * @see #setTitle(EObject)
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupPackage#getAutomaticGroupInstance_Title()
	 * @generated
	 */
	EObject getTitle();

	/**
	 * Sets the value of the '
	 * {@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupInstance#getTitle <em>Title</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Title</em>' containment reference.
	 * @see #getTitle()
	 * @generated
	 */
	void setTitle(EObject value);

	/**
	 * Returns the value of the '<em><b>Content Vertical Align</b></em>'
	 * containment reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Content Vertical Align</em>' containment
	 *         reference.
	 * @see #setContentVerticalAlign(DataBinding)
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupPackage#getAutomaticGroupInstance_ContentVerticalAlign()
	 * @generated
	 */
	DataBinding<EObject> getContentVerticalAlign();

	/**
	 * Sets the value of the '
	 * {@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupInstance#getContentVerticalAlign <em>Content Vertical Align</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Content Vertical Align</em>'
	 *            containment reference.
	 * @see #getContentVerticalAlign()
	 * @generated
	 */
	void setContentVerticalAlign(DataBinding<EObject> value);

	/**
	 * Returns the value of the '<em><b>Orientation</b></em>' containment
	 * reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Orientation</em>' containment reference.
	 * @see #setOrientation(DataBinding)
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupPackage#getAutomaticGroupInstance_Orientation()
	 * @generated
	 */
	DataBinding<EObject> getOrientation();

	/**
	 * Sets the value of the '
	 * {@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupInstance#getOrientation <em>Orientation</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Orientation</em>' containment
	 *            reference.
	 * @see #getOrientation()
	 * @generated
	 */
	void setOrientation(DataBinding<EObject> value);

	/**
	 * Returns the value of the '<em><b>Vertical Indent</b></em>' containment
	 * reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Vertical Indent</em>' containment
	 *         reference.
	 * @see #setVerticalIndent(DataBinding)
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupPackage#getAutomaticGroupInstance_VerticalIndent()
	 * @generated
	 */
	DataBinding<EObject> getVerticalIndent();

	/**
	 * Sets the value of the '
	 * {@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupInstance#getVerticalIndent <em>Vertical Indent</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Vertical Indent</em>' containment
	 *            reference.
	 * @see #getVerticalIndent()
	 * @generated
	 */
	void setVerticalIndent(DataBinding<EObject> value);

	/**
	 * Returns the value of the '<em><b>Horizontal Indent</b></em>' containment
	 * reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Horizontal Indent</em>' containment
	 *         reference.
	 * @see #setHorizontalIndent(DataBinding)
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupPackage#getAutomaticGroupInstance_HorizontalIndent()
	 * @generated
	 */
	DataBinding<EObject> getHorizontalIndent();

	/**
	 * Sets the value of the '
	 * {@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupInstance#getHorizontalIndent <em>Horizontal Indent</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Horizontal Indent</em>' containment
	 *            reference.
	 * @see #getHorizontalIndent()
	 * @generated
	 */
	void setHorizontalIndent(DataBinding<EObject> value);

	/**
	 * Returns the value of the '<em><b>Vertical Scroll</b></em>' containment
	 * reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Vertical Scroll</em>' containment
	 *         reference.
	 * @see #setVerticalScroll(DataBinding)
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupPackage#getAutomaticGroupInstance_VerticalScroll()
	 * @generated
	 */
	DataBinding<EObject> getVerticalScroll();

	/**
	 * Sets the value of the '
	 * {@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupInstance#getVerticalScroll <em>Vertical Scroll</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Vertical Scroll</em>' containment
	 *            reference.
	 * @see #getVerticalScroll()
	 * @generated
	 */
	void setVerticalScroll(DataBinding<EObject> value);

	/**
	 * Returns the value of the '<em><b>Title Font</b></em>' containment
	 * reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Title Font</em>' containment reference.
	 * @see #setTitleFont(DataBinding)
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupPackage#getAutomaticGroupInstance_TitleFont()
	 * @generated
	 */
	DataBinding<EObject> getTitleFont();

	/**
	 * Sets the value of the '
	 * {@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupInstance#getTitleFont <em>Title Font</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Title Font</em>' containment
	 *            reference.
	 * @see #getTitleFont()
	 * @generated
	 */
	void setTitleFont(DataBinding<EObject> value);

	/**
	 * Returns the value of the '<em><b>Commands</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Commands</em>' containment reference.
	 * @see #setCommands(DataBinding)
	 * @see com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupPackage#getAutomaticGroupInstance_Commands()
	 * @generated
	 */
	DataBinding<EObject> getCommands();

	/**
	 * Sets the value of the '
	 * {@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupInstance#getCommands <em>Commands</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Commands</em>' containment reference.
	 * @see #getCommands()
	 * @generated
	 */
	void setCommands(DataBinding<EObject> value);

} // AutomaticGroupInstance
