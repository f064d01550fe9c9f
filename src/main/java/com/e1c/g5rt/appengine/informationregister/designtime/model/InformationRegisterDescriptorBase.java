package com.e1c.g5rt.appengine.informationregister.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.utils.common.Term;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Information Register Descriptor Base</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>
 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDescriptorBase#getUsePeriodInMainFilter
 * <em>Use Period In Main Filter</em>}</li>
 * <li>
 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDescriptorBase#getResources
 * <em>Resources</em>}</li>
 * <li>
 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDescriptorBase#getAttributes
 * <em>Attributes</em>}</li>
 * <li>
 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDescriptorBase#getIndexes <em>
 * Indexes</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage#getInformationRegisterDescriptorBase()
 * @model
 * @generated
 */
public interface InformationRegisterDescriptorBase
    extends ProjectElementDescriptor, ProjectElementWithRedefinableHandlers
{

	/**
	 * Returns the value of the '<em><b>Use Period In Main Filter</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em>Use Period In Main Filter</em>' attribute.
	 * @see #setUsePeriodInMainFilter(Boolean)
	 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage#getInformationRegisterDescriptorBase_UsePeriodInMainFilter()
	 * @model
	 * @generated
	 */
	Boolean getUsePeriodInMainFilter();

	/**
	 * Sets the value of the
	 * '{@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDescriptorBase#getUsePeriodInMainFilter
	 * <em>Use Period In Main Filter</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Use Period In Main Filter</em>' attribute.
	 * @see #getUsePeriodInMainFilter()
	 * @generated
	 */
	void setUsePeriodInMainFilter(Boolean value);

	/**
	 * Returns the value of the '<em><b>Resources</b></em>' containment reference list. The list contents are of type
	 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterResourceDescriptor}. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Resources</em>' containment reference list.
	 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage#getInformationRegisterDescriptorBase_Resources()
	 * @model containment="true"
	 * @generated
	 */
	EList<InformationRegisterResourceDescriptor> getResources();

	/**
	 * Returns the value of the '<em><b>Attributes</b></em>' containment reference list. The list contents are of type
	 * {@link com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterAttributeDescriptor}. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Attributes</em>' containment reference list.
	 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage#getInformationRegisterDescriptorBase_Attributes()
	 * @model containment="true"
	 * @generated
	 */
	EList<InformationRegisterAttributeDescriptor> getAttributes();

	/**
	 * Returns the value of the '<em><b>Indexes</b></em>' containment reference list. The list contents are of type
	 * {@link com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor}. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @return the value of the '<em>Indexes</em>' containment reference list.
	 * @see com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterPackage#getInformationRegisterDescriptorBase_Indexes()
	 * @model containment="true"
	 * @generated
	 */
	EList<IndexDescriptor> getIndexes();

	/**
	 * Returns the value of the '<em><b>Project Element Kind</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em>Project Element Kind</em>' attribute.
	 * @generated
	 */
	@Override
	Term getProjectElementKind();

} // InformationRegisterDescriptorBase
