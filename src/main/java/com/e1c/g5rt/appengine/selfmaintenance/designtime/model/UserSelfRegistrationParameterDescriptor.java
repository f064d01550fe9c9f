package com.e1c.g5rt.appengine.selfmaintenance.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.utils.common.Term;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>User Self Registration Parameter Descriptor</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.selfmaintenance.designtime.model.UserSelfRegistrationParameterDescriptor#getFields <em>Fields</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.selfmaintenance.designtime.model.SelfmaintenancePackage#getUserSelfRegistrationParameterDescriptor()
 * @model
 * @generated
 */
public interface UserSelfRegistrationParameterDescriptor extends NativeProjectElementDescriptor,
	ProjectElementWithRedefinableHandlers
{
	/**
	 * Returns the value of the '<em><b>Fields</b></em>' containment reference list.
	 * The list contents are of type {@link com.e1c.g5rt.appengine.selfmaintenance.designtime.model.UserSelfRegistrationParameterField}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Fields</em>' containment reference list.
	 * @see com.e1c.g5rt.appengine.selfmaintenance.designtime.model.SelfmaintenancePackage#getUserSelfRegistrationParameterDescriptor_Fields()
	 * @model containment="true"
	 * @generated
	 */
	EList<UserSelfRegistrationParameterField> getFields();

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @model kind="operation" unique="false"
	 * @generated
	 */
	@Override
	Term getProjectElementKind();

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @model kind="operation" unique="false"
	 * @generated
     */
    Class<? extends IG5ProjectType> getHandlersOwner();

} // UserSelfRegistrationParameterDescriptor
