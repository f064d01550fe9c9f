package com.e1c.g5rt.appengine.informationregister.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter;
import com.e1c.g5rt.appengine.core.designtime.model.IClientRecordEntity;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;

import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Native Descriptor</b></em>'. <!-- end-user-doc
 * -->
 * 
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>
 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor#getTypeOptions
 * <em>Type Options</em>}</li>
 * <li>
 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor#getAccessControl
 * <em>Access Control</em>}</li>
 * <li>
 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor#getUseInFullTextSearch
 * <em>Use In Full Text Search</em>}</li>
 * <li>
 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor#getPeriodicity
 * <em>Periodicity</em>}</li>
 * <li>
 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor#getDimensions
 * <em>Dimensions</em>}</li>
 * <li>
 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor#getWriteParameters
 * <em>Write Parameters</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage#getInformationRegisterNativeDescriptor()
 * @model
 * @generated
 */
public interface InformationRegisterNativeDescriptor
    extends InformationRegisterDescriptorBase, NativeProjectElementDescriptor, IClientRecordEntity, ITypeOptionsHolder
{

	/**
	 * Returns the value of the '<em><b>Type Options</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em>Type Options</em>' containment reference.
	 * @see #isSetTypeOptions()
	 * @see #unsetTypeOptions()
	 * @see #setTypeOptions(InformationRegisterTypesOptionsDescriptor)
	 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage#getInformationRegisterNativeDescriptor_TypeOptions()
	 * @model containment="true" resolveProxies="true" unsettable="true"
	 * @generated
	 */
	InformationRegisterTypesOptionsDescriptor getTypeOptions();

	/**
	 * Sets the value of the
	 * '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor#getTypeOptions
	 * <em>Type Options</em>}' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Type Options</em>' containment reference.
	 * @see #isSetTypeOptions()
	 * @see #unsetTypeOptions()
	 * @see #getTypeOptions()
	 * @generated
	 */
	void setTypeOptions(InformationRegisterTypesOptionsDescriptor value);

	/**
	 * Unsets the value of the
	 * '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor#getTypeOptions
	 * <em>Type Options</em>}' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isSetTypeOptions()
	 * @see #getTypeOptions()
	 * @see #setTypeOptions(InformationRegisterTypesOptionsDescriptor)
	 * @generated
	 */
	void unsetTypeOptions();

	/**
	 * Returns whether the value of the
	 * '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor#getTypeOptions
	 * <em>Type Options</em>}' containment reference is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Type Options</em>' containment reference is set.
	 * @see #unsetTypeOptions()
	 * @see #getTypeOptions()
	 * @see #setTypeOptions(InformationRegisterTypesOptionsDescriptor)
	 * @generated
	 */
	boolean isSetTypeOptions();

	/**
	 * Returns the value of the '<em><b>Access Control</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em>Access Control</em>' containment reference.
	 * @see #isSetAccessControl()
	 * @see #unsetAccessControl()
	 * @see #setAccessControl(InformationRegisterAccessControl)
	 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage#getInformationRegisterNativeDescriptor_AccessControl()
	 * @model containment="true" resolveProxies="true" unsettable="true"
	 * @generated
	 */
	InformationRegisterAccessControl getAccessControl();

	/**
	 * Sets the value of the
	 * '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor#getAccessControl
	 * <em>Access Control</em>}' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Access Control</em>' containment reference.
	 * @see #isSetAccessControl()
	 * @see #unsetAccessControl()
	 * @see #getAccessControl()
	 * @generated
	 */
	void setAccessControl(InformationRegisterAccessControl value);

	/**
	 * Unsets the value of the
	 * '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor#getAccessControl
	 * <em>Access Control</em>}' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isSetAccessControl()
	 * @see #getAccessControl()
	 * @see #setAccessControl(InformationRegisterAccessControl)
	 * @generated
	 */
	void unsetAccessControl();

	/**
	 * Returns whether the value of the
	 * '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor#getAccessControl
	 * <em>Access Control</em>}' containment reference is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Access Control</em>' containment reference is set.
	 * @see #unsetAccessControl()
	 * @see #getAccessControl()
	 * @see #setAccessControl(InformationRegisterAccessControl)
	 * @generated
	 */
	boolean isSetAccessControl();

	/**
	 * Returns the value of the '<em><b>Use In Full Text Search</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Use In Full Text Search</em>' attribute.
	 * @see #setUseInFullTextSearch(Boolean)
	 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage#getInformationRegisterNativeDescriptor_UseInFullTextSearch()
	 * @model
	 * @generated
	 */
	Boolean getUseInFullTextSearch();

	/**
	 * Sets the value of the '
	 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor#getUseInFullTextSearch
	 * <em>Use In Full Text Search</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Use In Full Text Search</em>' attribute.
	 * @see #getUseInFullTextSearch()
	 * @generated
	 */
	void setUseInFullTextSearch(Boolean value);

	/**
	 * Returns the value of the '<em><b>Periodicity</b></em>' attribute. The literals are from the enumeration {@link
	 * com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPeriodicity}. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Periodicity</em>' attribute.
	 * @see #isSetPeriodicity()
	 * @see #unsetPeriodicity()
	 * @see #setPeriodicity(InformationRegisterPeriodicity)
	 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage#getInformationRegisterNativeDescriptor_Periodicity()
	 * @model unsettable="true"
	 * @generated
	 */
	InformationRegisterPeriodicity getPeriodicity();

	/**
	 * Sets the value of the
	 * '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor#getPeriodicity
	 * <em>Periodicity</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Periodicity</em>' attribute.
	 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPeriodicity
	 * @see #isSetPeriodicity()
	 * @see #unsetPeriodicity()
	 * @see #getPeriodicity()
	 * @generated
	 */
	void setPeriodicity(InformationRegisterPeriodicity value);

	/**
	 * Unsets the value of the
	 * '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor#getPeriodicity
	 * <em>Periodicity</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPeriodicity
	 * @see #isSetPeriodicity()
	 * @see #getPeriodicity()
	 * @see #setPeriodicity(InformationRegisterPeriodicity)
	 * @generated
	 */
	void unsetPeriodicity();

	/**
	 * Returns whether the value of the
	 * '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterNativeDescriptor#getPeriodicity
	 * <em>Periodicity</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Periodicity</em>' attribute is set.
	 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPeriodicity
	 * @see #unsetPeriodicity()
	 * @see #getPeriodicity()
	 * @see #setPeriodicity(InformationRegisterPeriodicity)
	 * @generated
	 */
	boolean isSetPeriodicity();

	/**
	 * Returns the value of the '<em><b>Dimensions</b></em>' containment reference list. The list contents are of type
	 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDimensionDescriptor}. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Dimensions</em>' containment reference list.
	 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage#getInformationRegisterNativeDescriptor_Dimensions()
	 * @model containment="true"
	 * @generated
	 */
	EList<InformationRegisterDimensionDescriptor> getDimensions();

	/**
	 * Returns the value of the '<em><b>Write Parameters</b></em>' containment reference list. The list contents are of
	 * type {@link com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter}. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Write Parameters</em>' containment reference list.
	 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage#getInformationRegisterNativeDescriptor_WriteParameters()
	 * @model containment="true" resolveProxies="true"
	 * @generated
	 */
	EList<EntityOperationParameter> getWriteParameters();

	/**
	 * Returns the project types that support type options.
	 * 
	 * @return the list of supported project type classes.
	 */
	@Override
	List<Class<? extends IG5ProjectType>> getTypesSupportedOptions();

} // InformationRegisterNativeDescriptor
