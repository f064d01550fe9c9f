package com.e1c.g5rt.appengine.informationregister.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder;

import org.eclipse.emf.common.util.EList;

/**
 * Holder for the Type Options feature for record types.
 * <!-- begin-model-doc -->
 * <!-- end-model-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterTypeOptionsDescriptor#getContracts <em>Contracts</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage#getInformationRegisterTypeOptionsDescriptor()
 * @model
 * @generated
 */
public interface InformationRegisterTypeOptionsDescriptor extends IBmObject
{
	/**
	 * Returns the value of the '<em><b>Contracts</b></em>' containment reference list.
	 * The list contents are of type {@link com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder}.
	 * <!-- begin-model-doc -->
	 * A value list of contract names.
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Contracts</em>' containment reference list.
	 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage#getInformationRegisterTypeOptionsDescriptor_Contracts()
	 * @model containment="true"
	 * @generated
	 */
	EList<TypeNameHolder> getContracts();

} // InformationRegisterTypeOptionsDescriptor
