package com.e1c.g5rt.appengine.mobileapp.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.AppTitles;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.ExternalLinks;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.LinkDescription;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppBaseDescriptor;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppDescriptor;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppFactory;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileCapabilityEnum;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileClientDescriptor;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.PermissionRequestMessages;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.PublicationLinkEnum;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class MobileAppPackageImpl extends EPackageImpl implements MobileAppPackage
{
	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 * @generated
	 */
	private MobileAppPackageImpl()
	{
		super("http://g5.1c.ru/g5rt/appengine/mobileapp", MobileAppFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static MobileAppPackage init()
	{
		if (isInited)
		{
			return (MobileAppPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5rt/appengine/mobileapp");
		}

		// Obtain or create and register package
		Object registeredMobileAppPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/g5rt/appengine/mobileapp");
		MobileAppPackageImpl theMobileAppPackage = registeredMobileAppPackage instanceof MobileAppPackageImpl
			? (MobileAppPackageImpl)registeredMobileAppPackage
			: new MobileAppPackageImpl();

		isInited = true;

		// Initialize simple dependencies
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();
		IdeModelPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theMobileAppPackage.createPackageContents();

		// Initialize created meta-data
		theMobileAppPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theMobileAppPackage.freeze();


		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://g5.1c.ru/g5rt/appengine/mobileapp", theMobileAppPackage);
		return theMobileAppPackage;
	}


	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass appTitlesEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass permissionRequestMessagesEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass linkDescriptionEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass externalLinksEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass mobileAppBaseDescriptorEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass mobileAppDescriptorEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass mobileClientDescriptorEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum mobileCapabilityEnumEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EEnum publicationLinkEnumEEnum = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType termEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType namespaceEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType namespaceTermEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getAppTitles()
	{
		return appTitlesEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getAppTitles_Common()
	{
		return (EReference)appTitlesEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getAppTitles_IOS()
	{
		return (EReference)appTitlesEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getAppTitles_Android()
	{
		return (EReference)appTitlesEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getPermissionRequestMessages()
	{
		return permissionRequestMessagesEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getPermissionRequestMessages_Microphone()
	{
		return (EReference)permissionRequestMessagesEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getPermissionRequestMessages_Camera()
	{
		return (EReference)permissionRequestMessagesEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getPermissionRequestMessages_Geolocation()
	{
		return (EReference)permissionRequestMessagesEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getPermissionRequestMessages_BackgroundGeolocation()
	{
		return (EReference)permissionRequestMessagesEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getPermissionRequestMessages_Biometrics()
	{
		return (EReference)permissionRequestMessagesEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getPermissionRequestMessages_PostNotifications()
	{
		return (EReference)permissionRequestMessagesEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getLinkDescription()
	{
		return linkDescriptionEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getLinkDescription_Schema()
	{
		return (EAttribute)linkDescriptionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getLinkDescription_Host()
	{
		return (EAttribute)linkDescriptionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getLinkDescription_Port()
	{
		return (EAttribute)linkDescriptionEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getLinkDescription_Path()
	{
		return (EAttribute)linkDescriptionEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getExternalLinks()
	{
		return externalLinksEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getExternalLinks_Publication()
	{
		return (EAttribute)externalLinksEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getExternalLinks_Universal()
	{
		return (EReference)externalLinksEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getExternalLinks_Protocols()
	{
		return (EReference)externalLinksEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getMobileAppBaseDescriptor()
	{
		return mobileAppBaseDescriptorEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getMobileAppBaseDescriptor_ClientApplication()
	{
		return (EAttribute)mobileAppBaseDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getMobileAppBaseDescriptor_Titles()
	{
		return (EReference)mobileAppBaseDescriptorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getMobileAppBaseDescriptor_Capabilities()
	{
		return (EAttribute)mobileAppBaseDescriptorEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getMobileAppBaseDescriptor_PermissionRequestMessages()
	{
		return (EReference)mobileAppBaseDescriptorEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getMobileAppBaseDescriptor_Resources()
	{
		return (EAttribute)mobileAppBaseDescriptorEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getMobileAppBaseDescriptor_ExternalLinks()
	{
		return (EReference)mobileAppBaseDescriptorEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getMobileAppDescriptor()
	{
		return mobileAppDescriptorEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EOperation getMobileAppDescriptor__GetProjectElementKind()
	{
		return (EOperation)mobileAppDescriptorEClass.getEOperations().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getMobileClientDescriptor()
	{
		return mobileClientDescriptorEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EOperation getMobileClientDescriptor__GetProjectElementKind()
	{
		return (EOperation)mobileClientDescriptorEClass.getEOperations().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EEnum getMobileCapabilityEnum()
	{
		return mobileCapabilityEnumEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EEnum getPublicationLinkEnum()
	{
		return publicationLinkEnumEEnum;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EDataType getTerm()
	{
		return termEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EDataType getNamespace()
	{
		return namespaceEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EDataType getNamespaceTerm()
	{
		return namespaceTermEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public MobileAppFactory getMobileAppFactory()
	{
		return (MobileAppFactory)getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 *
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents()
	{
		if (isCreated)
		{
			return;
		}
		isCreated = true;

		// Create classes and their features
		appTitlesEClass = createEClass(0);
		createEReference(appTitlesEClass, 0);
		createEReference(appTitlesEClass, 1);
		createEReference(appTitlesEClass, 2);

		permissionRequestMessagesEClass = createEClass(1);
		createEReference(permissionRequestMessagesEClass, 0);
		createEReference(permissionRequestMessagesEClass, 1);
		createEReference(permissionRequestMessagesEClass, 2);
		createEReference(permissionRequestMessagesEClass, 3);
		createEReference(permissionRequestMessagesEClass, 4);
		createEReference(permissionRequestMessagesEClass, 5);

		linkDescriptionEClass = createEClass(2);
		createEAttribute(linkDescriptionEClass, 0);
		createEAttribute(linkDescriptionEClass, 1);
		createEAttribute(linkDescriptionEClass, 2);
		createEAttribute(linkDescriptionEClass, 3);

		externalLinksEClass = createEClass(3);
		createEAttribute(externalLinksEClass, 0);
		createEReference(externalLinksEClass, 1);
		createEReference(externalLinksEClass, 2);

		// Feature ids continue after the features inherited from the supertype
		mobileAppBaseDescriptorEClass = createEClass(4);
		createEAttribute(mobileAppBaseDescriptorEClass, 7);
		createEReference(mobileAppBaseDescriptorEClass, 8);
		createEAttribute(mobileAppBaseDescriptorEClass, 9);
		createEReference(mobileAppBaseDescriptorEClass, 10);
		createEAttribute(mobileAppBaseDescriptorEClass, 11);
		createEReference(mobileAppBaseDescriptorEClass, 12);

		mobileAppDescriptorEClass = createEClass(5);
		createEOperation(mobileAppDescriptorEClass, 6);

		mobileClientDescriptorEClass = createEClass(6);
		createEOperation(mobileClientDescriptorEClass, 6);

		// Create enums
		mobileCapabilityEnumEEnum = createEEnum(7);
		publicationLinkEnumEEnum = createEEnum(8);

		// Create data types
		termEDataType = createEDataType(9);
		namespaceEDataType = createEDataType(10);
		namespaceTermEDataType = createEDataType(11);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents()
	{
		if (isInitialized)
		{
			return;
		}
		isInitialized = true;

		// Initialize package
		setName("model");
		setNsPrefix("mobileapp");
		setNsURI("http://g5.1c.ru/g5rt/appengine/mobileapp");

		// Obtain other dependent packages
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");

		// Add supertypes to classes
		mobileAppBaseDescriptorEClass.getESuperTypes().add(theProjectPackage.getNativeProjectElementDescriptor());
		mobileAppDescriptorEClass.getESuperTypes().add(this.getMobileAppBaseDescriptor());
		mobileClientDescriptorEClass.getESuperTypes().add(this.getMobileAppBaseDescriptor());

		// Initialize classes, features, and operations; add parameters
		initEClass(appTitlesEClass, AppTitles.class, "AppTitles", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAppTitles_Common(), theXCoreYamlPackage.getLocalizable(), null, "common", null, 0, 1, AppTitles.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAppTitles_IOS(), theXCoreYamlPackage.getLocalizable(), null, "iOS", null, 0, 1, AppTitles.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAppTitles_Android(), theXCoreYamlPackage.getLocalizable(), null, "android", null, 0, 1, AppTitles.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(permissionRequestMessagesEClass, PermissionRequestMessages.class, "PermissionRequestMessages", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPermissionRequestMessages_Microphone(), theXCoreYamlPackage.getLocalizable(), null, "microphone", null, 0, 1, PermissionRequestMessages.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPermissionRequestMessages_Camera(), theXCoreYamlPackage.getLocalizable(), null, "camera", null, 0, 1, PermissionRequestMessages.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPermissionRequestMessages_Geolocation(), theXCoreYamlPackage.getLocalizable(), null, "geolocation", null, 0, 1, PermissionRequestMessages.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPermissionRequestMessages_BackgroundGeolocation(), theXCoreYamlPackage.getLocalizable(), null, "backgroundGeolocation", null, 0, 1, PermissionRequestMessages.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPermissionRequestMessages_Biometrics(), theXCoreYamlPackage.getLocalizable(), null, "biometrics", null, 0, 1, PermissionRequestMessages.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPermissionRequestMessages_PostNotifications(), theXCoreYamlPackage.getLocalizable(), null, "postNotifications", null, 0, 1, PermissionRequestMessages.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(linkDescriptionEClass, LinkDescription.class, "LinkDescription", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLinkDescription_Schema(), theEcorePackage.getEString(), "schema", null, 0, 1, LinkDescription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLinkDescription_Host(), theEcorePackage.getEString(), "host", null, 0, 1, LinkDescription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLinkDescription_Port(), theEcorePackage.getEIntegerObject(), "port", null, 0, 1, LinkDescription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLinkDescription_Path(), theEcorePackage.getEString(), "path", null, 0, 1, LinkDescription.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(externalLinksEClass, ExternalLinks.class, "ExternalLinks", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getExternalLinks_Publication(), this.getPublicationLinkEnum(), "publication", null, 0, 1, ExternalLinks.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getExternalLinks_Universal(), this.getLinkDescription(), null, "universal", null, 0, -1, ExternalLinks.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getExternalLinks_Protocols(), this.getLinkDescription(), null, "protocols", null, 0, -1, ExternalLinks.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(mobileAppBaseDescriptorEClass, MobileAppBaseDescriptor.class, "MobileAppBaseDescriptor", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMobileAppBaseDescriptor_ClientApplication(), theXCoreYamlPackage.getType(), "clientApplication", null, 0, 1, MobileAppBaseDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMobileAppBaseDescriptor_Titles(), this.getAppTitles(), null, "titles", null, 0, 1, MobileAppBaseDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMobileAppBaseDescriptor_Capabilities(), this.getMobileCapabilityEnum(), "capabilities", null, 0, -1, MobileAppBaseDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMobileAppBaseDescriptor_PermissionRequestMessages(), this.getPermissionRequestMessages(), null, "permissionRequestMessages", null, 0, 1, MobileAppBaseDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMobileAppBaseDescriptor_Resources(), theEcorePackage.getEString(), "resources", null, 0, 1, MobileAppBaseDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMobileAppBaseDescriptor_ExternalLinks(), this.getExternalLinks(), null, "externalLinks", null, 0, 1, MobileAppBaseDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(mobileAppDescriptorEClass, MobileAppDescriptor.class, "MobileAppDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEOperation(getMobileAppDescriptor__GetProjectElementKind(), this.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(mobileClientDescriptorEClass, MobileClientDescriptor.class, "MobileClientDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEOperation(getMobileClientDescriptor__GetProjectElementKind(), this.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(mobileCapabilityEnumEEnum, MobileCapabilityEnum.class, "MobileCapabilityEnum");
		addEEnumLiteral(mobileCapabilityEnumEEnum, MobileCapabilityEnum.BIOMETRICS);
		addEEnumLiteral(mobileCapabilityEnumEEnum, MobileCapabilityEnum.GEOLOCATION);
		addEEnumLiteral(mobileCapabilityEnumEEnum, MobileCapabilityEnum.BACKGROUND_GEOLOCATION);
		addEEnumLiteral(mobileCapabilityEnumEEnum, MobileCapabilityEnum.GEOFENCE);
		addEEnumLiteral(mobileCapabilityEnumEEnum, MobileCapabilityEnum.PUSH_NOTIFICATIONS);
		addEEnumLiteral(mobileCapabilityEnumEEnum, MobileCapabilityEnum.LOCAL_NOTIFICATIONS);
		addEEnumLiteral(mobileCapabilityEnumEEnum, MobileCapabilityEnum.BARCODE_SCANNING);
		addEEnumLiteral(mobileCapabilityEnumEEnum, MobileCapabilityEnum.ALL_FILES_ACCESS);
		addEEnumLiteral(mobileCapabilityEnumEEnum, MobileCapabilityEnum.CAMERA);
		addEEnumLiteral(mobileCapabilityEnumEEnum, MobileCapabilityEnum.MICROPHONE);

		initEEnum(publicationLinkEnumEEnum, PublicationLinkEnum.class, "PublicationLinkEnum");
		addEEnumLiteral(publicationLinkEnumEEnum, PublicationLinkEnum.CURRENT_CLIENT_APPLICATION);
		addEEnumLiteral(publicationLinkEnumEEnum, PublicationLinkEnum.ALL_CLIENT_APPLICATIONS);

		// Initialize data types
		initEDataType(termEDataType, Term.class, "Term", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(namespaceEDataType, Namespace.class, "Namespace", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(namespaceTermEDataType, NamespaceTerm.class, "NamespaceTerm", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://g5.1c.ru/g5rt/appengine/mobileapp");

		// Create annotations
		createRequiredAnnotations();
		createPropertyInfoAnnotations();
		createPropertyViewItemAnnotations();
		createPossibleTypesAnnotations();
	}

	/**
	 * Initializes the Required annotations.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createRequiredAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/Required";
		addAnnotation
		  (getAppTitles_Common(),
		   source,
		   new String[]
		   {
		   });
		addAnnotation
		  (getLinkDescription_Schema(),
		   source,
		   new String[]
		   {
		   });
		addAnnotation
		  (getMobileAppBaseDescriptor_ClientApplication(),
		   source,
		   new String[]
		   {
		   });
		addAnnotation
		  (getMobileAppBaseDescriptor_Titles(),
		   source,
		   new String[]
		   {
		   });
	}

	/**
	 * Initializes the PropertyInfo annotations.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createPropertyInfoAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		addAnnotation
		  (getAppTitles_Common(),
		   source,
		   new String[]
		   {
			 "ru", "Общий"
		   });
		addAnnotation
		  (getAppTitles_IOS(),
		   source,
		   new String[]
		   {
			 "ru", "IOS"
		   });
		addAnnotation
		  (getAppTitles_Android(),
		   source,
		   new String[]
		   {
			 "ru", "Android"
		   });
		addAnnotation
		  (getPermissionRequestMessages_Microphone(),
		   source,
		   new String[]
		   {
			 "ru", "Микрофон"
		   });
		addAnnotation
		  (getPermissionRequestMessages_Camera(),
		   source,
		   new String[]
		   {
			 "ru", "Камера"
		   });
		addAnnotation
		  (getPermissionRequestMessages_Geolocation(),
		   source,
		   new String[]
		   {
			 "ru", "Геопозиционирование"
		   });
		addAnnotation
		  (getPermissionRequestMessages_BackgroundGeolocation(),
		   source,
		   new String[]
		   {
			 "ru", "ГеопозиционированиеВФоновомРежиме"
		   });
		addAnnotation
		  (getPermissionRequestMessages_Biometrics(),
		   source,
		   new String[]
		   {
			 "ru", "Биометрия"
		   });
		addAnnotation
		  (getPermissionRequestMessages_PostNotifications(),
		   source,
		   new String[]
		   {
			 "ru", "РазмещениеУведомлений"
		   });
		addAnnotation
		  (getLinkDescription_Schema(),
		   source,
		   new String[]
		   {
			 "ru", "Схема"
		   });
		addAnnotation
		  (getLinkDescription_Host(),
		   source,
		   new String[]
		   {
			 "ru", "Хост"
		   });
		addAnnotation
		  (getLinkDescription_Port(),
		   source,
		   new String[]
		   {
			 "ru", "Порт"
		   });
		addAnnotation
		  (getLinkDescription_Path(),
		   source,
		   new String[]
		   {
			 "ru", "Путь"
		   });
		addAnnotation
		  (getExternalLinks_Publication(),
		   source,
		   new String[]
		   {
			 "ru", "Публикация"
		   });
		addAnnotation
		  (getExternalLinks_Universal(),
		   source,
		   new String[]
		   {
			 "ru", "Универсальные"
		   });
		addAnnotation
		  (getExternalLinks_Protocols(),
		   source,
		   new String[]
		   {
			 "ru", "Протоколы"
		   });
		addAnnotation
		  (getMobileAppBaseDescriptor_ClientApplication(),
		   source,
		   new String[]
		   {
			 "ru", "КлиентскоеПриложение"
		   });
		addAnnotation
		  (getMobileAppBaseDescriptor_Titles(),
		   source,
		   new String[]
		   {
			 "ru", "Заголовки"
		   });
		addAnnotation
		  (getMobileAppBaseDescriptor_Capabilities(),
		   source,
		   new String[]
		   {
			 "ru", "Возможности"
		   });
		addAnnotation
		  (getMobileAppBaseDescriptor_PermissionRequestMessages(),
		   source,
		   new String[]
		   {
			 "ru", "СообщенияПриЗапросеРазрешений"
		   });
		addAnnotation
		  (getMobileAppBaseDescriptor_Resources(),
		   source,
		   new String[]
		   {
			 "ru", "Ресурсы"
		   });
		addAnnotation
		  (getMobileAppBaseDescriptor_ExternalLinks(),
		   source,
		   new String[]
		   {
			 "ru", "ВнешниеСсылки"
		   });
	}

	/**
	 * Initializes the propertyViewItem annotations.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createPropertyViewItemAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";
		addAnnotation
		  (getExternalLinks_Publication(),
		   source,
		   new String[]
		   {
		   });
		addAnnotation
		  (getExternalLinks_Universal(),
		   source,
		   new String[]
		   {
		   });
		addAnnotation
		  (getExternalLinks_Protocols(),
		   source,
		   new String[]
		   {
		   });
		addAnnotation
		  (getMobileAppBaseDescriptor_ClientApplication(),
		   source,
		   new String[]
		   {
		   });
		addAnnotation
		  (getMobileAppBaseDescriptor_Titles(),
		   source,
		   new String[]
		   {
		   });
		addAnnotation
		  (getMobileAppBaseDescriptor_Capabilities(),
		   source,
		   new String[]
		   {
		   });
		addAnnotation
		  (getMobileAppBaseDescriptor_PermissionRequestMessages(),
		   source,
		   new String[]
		   {
		   });
		addAnnotation
		  (getMobileAppBaseDescriptor_Resources(),
		   source,
		   new String[]
		   {
		   });
		addAnnotation
		  (getMobileAppBaseDescriptor_ExternalLinks(),
		   source,
		   new String[]
		   {
		   });
	}

	/**
	 * Initializes the PossibleTypes annotations.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createPossibleTypesAnnotations()
	{
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
		addAnnotation
		  (getMobileAppBaseDescriptor_ClientApplication(),
		   source,
		   new String[]
		   {
			 "value", "Std::Type<Std::Interface::ClientApplication::ClientApplication>"
		   });
	}

} //MobileAppPackageImpl
