/*
 * EMF package interface for the common-module metamodel. It names the package and its namespace
 * URI, fixes the integer ids of its two classes and of their features and operations, and exposes
 * accessors for the matching meta-objects. eINSTANCE is built by the implementation's init, and
 * the nested Literals constants read from it, so referring to any literal initializes the package.
 */
package com.e1c.g5rt.appengine.commonmodule.designtime.model;

import com.e1c.g5rt.appengine.commonmodule.designtime.model.impl.CommonModulePackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Пакет метамодели для типа проекта «общий модуль».
 * 
 * @see com.e1c.g5rt.appengine.commonmodule.designtime.model.CommonModuleFactory
 */
public interface CommonModulePackage extends EPackage
{
	String eNAME = "model"; //$NON-NLS-1$

	/**
	 * Namespace URI that identifies the package; serialized models refer to it, so changing it
	 * breaks reading existing data.
	 */
	String eNS_URI = "http://g5.1c.ru/g5/runtime/commonModule"; //$NON-NLS-1$

	String eNS_PREFIX = "commonModule"; //$NON-NLS-1$

	CommonModulePackage eINSTANCE = CommonModulePackageImpl.init();

	/**
	 * Classifier ids: the type options class is 0 and the descriptor class is 1.
	 */
	int COMMON_MODULE_TYPE_OPTIONS_DESCRIPTOR = 0;

	/**
	 * Contracts is the only feature of the type options class, which matches its feature count of
	 * 1.
	 */
	int COMMON_MODULE_TYPE_OPTIONS_DESCRIPTOR__CONTRACTS = 0;

	int COMMON_MODULE_TYPE_OPTIONS_DESCRIPTOR_FEATURE_COUNT = 1;

	int COMMON_MODULE_TYPE_OPTIONS_DESCRIPTOR_OPERATION_COUNT = 0;

	int COMMON_MODULE_DESCRIPTOR = 1;

	/**
	 * Feature ids 0 to 7 come before the descriptor's own type options reference at 8, so the
	 * feature count is 9.
	 */
	int COMMON_MODULE_DESCRIPTOR__ID = 0;

	int COMMON_MODULE_DESCRIPTOR__VISIBILITY_SCOPE_PROP = 1;

	int COMMON_MODULE_DESCRIPTOR__SYNTHETIC = 2;

	int COMMON_MODULE_DESCRIPTOR__NAME = 3;

	int COMMON_MODULE_DESCRIPTOR__IDE_PROJECT_ITEM = 4;

	int COMMON_MODULE_DESCRIPTOR__NAMESPACE = 5;

	int COMMON_MODULE_DESCRIPTOR__IMPORTS = 6;

	int COMMON_MODULE_DESCRIPTOR__ENVIRONMENT = 7;

	int COMMON_MODULE_DESCRIPTOR__TYPE_OPTIONS = 8;

	int COMMON_MODULE_DESCRIPTOR_FEATURE_COUNT = 9;

	/**
	 * Operation ids index the descriptor's operations, and the operation count of 9 bounds them.
	 */
	int COMMON_MODULE_DESCRIPTOR___SET_VISIBILITY_SCOPE__VISIBILITYSCOPE = 0;

	int COMMON_MODULE_DESCRIPTOR___GET_VISIBILITY_SCOPE = 1;

	int COMMON_MODULE_DESCRIPTOR___GET_NAME_TERM = 2;

	int COMMON_MODULE_DESCRIPTOR___GET_QNAMES = 4;

	/**
	 * The operation id for the '<em>To String</em>' operation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	int COMMON_MODULE_DESCRIPTOR___TO_STRING = 5;

	int COMMON_MODULE_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = 7;

	int COMMON_MODULE_DESCRIPTOR___GET_TYPES_SUPPORTED_OPTIONS = 8;

	int COMMON_MODULE_DESCRIPTOR_OPERATION_COUNT = 9;

	EClass getCommonModuleTypeOptionsDescriptor();

	EReference getCommonModuleTypeOptionsDescriptor_Contracts();

	EClass getCommonModuleDescriptor();

	EReference getCommonModuleDescriptor_TypeOptions();

	EOperation getCommonModuleDescriptor__GetProjectElementKind();

	EOperation getCommonModuleDescriptor__GetTypesSupportedOptions();

	CommonModuleFactory getCommonModuleFactory();

	/**
	 * Литералы метаобъектов пакета.
	 */
	public interface Literals
	{
		/**
		 * Each literal is fetched from eINSTANCE when Literals is first initialized.
		 */
		@SuppressWarnings("javadoc")
		EClass COMMON_MODULE_TYPE_OPTIONS_DESCRIPTOR = CommonModulePackage.eINSTANCE.getCommonModuleTypeOptionsDescriptor();

		@SuppressWarnings("javadoc")
		EReference COMMON_MODULE_TYPE_OPTIONS_DESCRIPTOR__CONTRACTS = CommonModulePackage.eINSTANCE.getCommonModuleTypeOptionsDescriptor_Contracts();

		@SuppressWarnings("javadoc")
		EClass COMMON_MODULE_DESCRIPTOR = CommonModulePackage.eINSTANCE.getCommonModuleDescriptor();

		@SuppressWarnings("javadoc")
		EReference COMMON_MODULE_DESCRIPTOR__TYPE_OPTIONS = CommonModulePackage.eINSTANCE.getCommonModuleDescriptor_TypeOptions();

		@SuppressWarnings("javadoc")
		EOperation COMMON_MODULE_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = CommonModulePackage.eINSTANCE.getCommonModuleDescriptor__GetProjectElementKind();

		@SuppressWarnings("javadoc")
		EOperation COMMON_MODULE_DESCRIPTOR___GET_TYPES_SUPPORTED_OPTIONS = CommonModulePackage.eINSTANCE.getCommonModuleDescriptor__GetTypesSupportedOptions();

	}

}
