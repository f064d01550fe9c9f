package com.e1c.g5rt.appengine.core.enumeration.designtime.model;

import com.e1c.g5rt.appengine.core.enumeration.designtime.model.impl.EnumerationCorePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * These constants are positional EMF ids and must match the package implementation exactly.
 * Structural feature ids are indices into a class's full feature list, with inherited features
 * first. For the descriptor, ids 0 to 6 come from the supertype and Items, the only feature
 * declared here, takes 7, so the count is 8. Adding a feature to the supertype shifts Items and
 * the count. Items' own features are numbered 0 to 3 (Default is 3), with a count of 4. Operation
 * ids form a separate sequence from feature ids: 0 to 5 with a count of 6 for the descriptor, and
 * 0 with a count of 1 for the item. Class ids are 0 for the descriptor and 1 for the item. Each
 * count must equal the highest id plus one. Literals reads eINSTANCE, so touching it first
 * initialises the package.
 */
@SuppressWarnings({"javadoc", "nls"})
public interface EnumerationCorePackage
	extends EPackage
{
	/**
	 * The package name.
     */
	String eNAME = "model"; //$NON-NLS-1$

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://g5.1c.ru/g5rt/appengine/enumeration.core"; //$NON-NLS-1$

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "enumeration"; //$NON-NLS-1$

	/**
	 * The singleton instance of the package.
	 */
	EnumerationCorePackage eINSTANCE = EnumerationCorePackageImpl.init();

	/**
	 * The meta object id for the '{@link com.e1c.g5rt.appengine.core.enumeration.designtime.model.EnumerationDescriptorBase <em>Description</em>}' class.
	 */
	int ENUMERATION_DESCRIPTOR_BASE = 0;

	/**
	 * The feature id for the '<em><b>ID</b></em>' feature.
     */
	int ENUMERATION_DESCRIPTOR_BASE__ID = 0;

	/**
	 * The feature id for the '<em><b>Visibility scope prop</b></em>' feature.
	 */
	int ENUMERATION_DESCRIPTOR_BASE__VISIBILITY_SCOPE_PROP = 1;

	/**
	 * The feature id for the '<em><b>Synthetic</b></em>' feature.
     */
	int ENUMERATION_DESCRIPTOR_BASE__SYNTHETIC = 2;

	/**
	 * The feature id for the '<em><b>Name</b></em>' feature.
     */
	int ENUMERATION_DESCRIPTOR_BASE__NAME = 3;

	/**
	 * The feature id for the '<em><b>IDE project item</b></em>' feature.
	 */
	int ENUMERATION_DESCRIPTOR_BASE__IDE_PROJECT_ITEM = 4;

	/**
	 * The feature id for the '<em><b>Namespace</b></em>' feature.
	 */
	int ENUMERATION_DESCRIPTOR_BASE__NAMESPACE = 5;

	/**
	 * The feature id for the '<em><b>Imports</b></em>' feature.
	 */
	int ENUMERATION_DESCRIPTOR_BASE__IMPORTS = 6;

	/**
	 * The feature id for the '<em><b>Items</b></em>' reference list.
	 */
	int ENUMERATION_DESCRIPTOR_BASE__ITEMS = 7;

	/**
	 * The number of structural features of the '<em>Desc</em>' class.
	 */
	int ENUMERATION_DESCRIPTOR_BASE_FEATURE_COUNT = 8;

	/**
	 * The operation id for the '<em>Set visibility scope</em>' operation.
     */
	int ENUMERATION_DESCRIPTOR_BASE___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = 0;

	/**
	 * The operation id for the '<em>Get visibility scope</em>' operation.
     */
	int ENUMERATION_DESCRIPTOR_BASE___GET_VISIBILITY_SCOPE = 1;

	/**
	 * The operation id for the '<em>Get name term</em>' operation.
	 */
	int ENUMERATION_DESCRIPTOR_BASE___GET_NAME_TERM = 2;

	/**
	 * The operation id for the '<em>Get project element kind</em>' operation.
	 */
	int ENUMERATION_DESCRIPTOR_BASE___GET_PROJECT_ELEMENT_KIND = 3;

	/**
	 * The operation id for the '<em>Get QNames</em>' operation.
	 */
	int ENUMERATION_DESCRIPTOR_BASE___GET_QNAMES = 4;

	/**
	 * The operation id for the '<em>To String</em>' operation.
     */
	int ENUMERATION_DESCRIPTOR_BASE___TO_STRING = 5;

	/**
	 * The number of operations of the '<em>Desc</em>' class.
	 */
	int ENUMERATION_DESCRIPTOR_BASE_OPERATION_COUNT = 6;

	/**
	 * The meta object id for the '{@link com.e1c.g5rt.appengine.core.enumeration.designtime.model.EnumerationItem <em>Item</em>}' class.
     */
	int ENUMERATION_ITEM = 1;

	/**
	 * The feature id for the '<em><b>ID</b></em>' feature.
     */
	int ENUMERATION_ITEM__ID = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' feature.
     */
	int ENUMERATION_ITEM__NAME = 1;

	/**
	 * The feature id for the '<em><b>Presentation</b></em>' feature.
	 */
	int ENUMERATION_ITEM__PRESENTATION = 2;

	/**
	 * The feature id for the '<em><b>Default</b></em>' attribute.
     */
	int ENUMERATION_ITEM__DEFAULT = 3;

	/**
	 * The number of structural features of the '<em>Item</em>' class.
	 */
	int ENUMERATION_ITEM_FEATURE_COUNT = 4;

	/**
	 * The operation id for the '<em>Get name term</em>' operation.
	 */
	int ENUMERATION_ITEM___GET_NAME_TERM = 0;

	/**
	 * The number of operations of the '<em>Item</em>' class.
     */
	int ENUMERATION_ITEM_OPERATION_COUNT = 1;

	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.core.enumeration.designtime.model.EnumerationDescriptorBase <em>Description</em>}'.
     */
	EClass getEnumerationDescriptorBase();

	/**
	 * Returns the meta object for the reference list '{@link com.e1c.g5rt.appengine.core.enumeration.designtime.model.EnumerationDescriptorBase#getItems <em>Items</em>}'.
     */
	EReference getEnumerationDescriptorBase_Items();

	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.core.enumeration.designtime.model.EnumerationItem <em>Item</em>}'.
     */
	EClass getEnumerationItem();

	/**
	 * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.core.enumeration.designtime.model.EnumerationItem#isDefault <em>Default</em>}'.
     */
	EAttribute getEnumerationItem_Default();

	/**
	 * Returns the factory that creates the instances of the model.
     */
	EnumerationCoreFactory getEnumerationCoreFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each operation of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 */
	interface Literals
	{
		/**
		 * The meta object literal for the '{@link com.e1c.g5rt.appengine.core.enumeration.designtime.model.EnumerationDescriptorBase <em>Description</em>}' class.
		 */
		EClass ENUMERATION_DESCRIPTOR_BASE = eINSTANCE.getEnumerationDescriptorBase();

		/**
		 * The meta object literal for the '<em><b>Items</b></em>' reference list feature.
		 */
		EReference ENUMERATION_DESCRIPTOR_BASE__ITEMS = eINSTANCE.getEnumerationDescriptorBase_Items();

		/**
		 * The meta object literal for the '{@link com.e1c.g5rt.appengine.core.enumeration.designtime.model.EnumerationItem <em>Item</em>}' class.
		 */
		EClass ENUMERATION_ITEM = eINSTANCE.getEnumerationItem();

		/**
		 * The meta object literal for the '<em><b>Default</b></em>' attribute feature.
		 */
		EAttribute ENUMERATION_ITEM__DEFAULT = eINSTANCE.getEnumerationItem_Default();
	}

} //EnumerationCorePackage
