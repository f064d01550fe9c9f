package com.e1c.g5rt.appengine.structure.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.INamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.types.G5TypeSet;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Field Descriptor</b></em>'.
 *
 * <p>
 * The following features are supported:
 *
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.structure.designtime.model.FieldDescriptor#getTypeNames
 * <em>Type Names</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.structure.designtime.model.FieldDescriptor#getDefaultValue
 * <em>Default Value</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.structure.designtime.model.FieldDescriptor#getAnnotations
 * <em>Annotations</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.structure.designtime.model.FieldDescriptor#getRequired
 * <em>Required</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.structure.designtime.model.FieldDescriptor#getReadOnlyFlag
 * <em>Read Only Flag</em>}</li>
 * </ul>
 *
 * </p>
 */
public interface FieldDescriptor extends IRegularAttributeDescriptor, INamedElement, IAttributeUiInfoDescriptor {
	/**
	 * Returns the value of the '<em><b>Type Names</b></em>' attribute.
	 *
	 * @return the value of the '<em>Type Names</em>' attribute.
	 * @see #setTypeNames(G5TypeSet)
	 * @generated
	 */
	@Override
	G5TypeSet getTypeNames();

	/**
	 * Sets the value of the
	 * '{@link com.e1c.g5rt.appengine.structure.designtime.model.FieldDescriptor#getTypeNames
	 * <em>Type Names</em>}' attribute.
	 *
	 * @param value
	 *            the new value of the '<em>Type Names</em>' attribute.
	 * @see #getTypeNames()
	 * @generated
	 */
	void setTypeNames(G5TypeSet value);

	/**
	 * Returns the value of the '<em><b>Default Value</b></em>' containment
	 * reference.
	 *
	 * @return the value of the '<em>Default Value</em>' containment reference.
	 * @see #setDefaultValue(EObject)
	 * @generated
	 */
	@Override
	EObject getDefaultValue();

	/**
	 * Sets the value of the
	 * '{@link com.e1c.g5rt.appengine.structure.designtime.model.FieldDescriptor#getDefaultValue
	 * <em>Default Value</em>}' containment reference.
	 *
	 * @param value
	 *            the new value of the '<em>Default Value</em>' containment
	 *            reference.
	 * @see #getDefaultValue()
	 * @generated
	 */
	void setDefaultValue(EObject value);

	/**
	 * Returns the value of the '<em><b>Annotations</b></em>' containment reference
	 * list.
	 *
	 * @return the value of the '<em>Annotations</em>' containment reference list.
	 * @generated
	 */
	EList<EObject> getAnnotations();

	/**
	 * Returns the value of the '<em><b>Required</b></em>' attribute.
	 *
	 * @return the value of the '<em>Required</em>' attribute.
	 * @see #setRequired(Boolean)
	 * @generated
	 */
	Boolean getRequired();

	/**
	 * Sets the value of the
	 * '{@link com.e1c.g5rt.appengine.structure.designtime.model.FieldDescriptor#getRequired
	 * <em>Required</em>}' attribute.
	 *
	 * @param value
	 *            the new value of the '<em>Required</em>' attribute.
	 * @see #getRequired()
	 * @generated
	 */
	void setRequired(Boolean value);

	/**
	 * Returns the value of the '<em><b>Read Only Flag</b></em>' attribute.
	 *
	 * @return the value of the '<em>Read Only Flag</em>' attribute.
	 * @see #setReadOnlyFlag(Boolean)
	 * @generated
	 */
	Boolean getReadOnlyFlag();

	/**
	 * Sets the value of the
	 * '{@link com.e1c.g5rt.appengine.structure.designtime.model.FieldDescriptor#getReadOnlyFlag
	 * <em>Read Only Flag</em>}' attribute.
	 *
	 * @param value
	 *            the new value of the '<em>Read Only Flag</em>' attribute.
	 * @see #getReadOnlyFlag()
	 * @generated
	 */
	void setReadOnlyFlag(Boolean value);

	/**
	 * Tells if this field must have a read-only state in UI.
	 *
	 * @return the boolean flag: <code>true</code> - read-only, <code>false</code> -
	 *         editable
	 */
	@Override
	boolean isReadOnly();
}
