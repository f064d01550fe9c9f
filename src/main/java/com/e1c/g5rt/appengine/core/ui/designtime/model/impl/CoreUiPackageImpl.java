package com.e1c.g5rt.appengine.core.ui.designtime.model.impl;

import com.e1c.g5rt.appengine.core.ui.common.AuthenticationModeG5Enum;
import com.e1c.g5rt.appengine.core.ui.designtime.model.CoreUiFactory;
import com.e1c.g5rt.appengine.core.ui.designtime.model.CoreUiPackage;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class CoreUiPackageImpl extends EPackageImpl implements CoreUiPackage
{
	/**
	 * 
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType authenticationModeG5EnumEDataType = null;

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
	 * @see com.e1c.g5rt.appengine.core.ui.designtime.model.CoreUiPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private CoreUiPackageImpl()
	{
		super(eNS_URI, CoreUiFactory.eINSTANCE);
	}

	/**
	 * 
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * 
	 * <p>This method is used to initialize {@link CoreUiPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static CoreUiPackage init()
	{
		if (isInited) return (CoreUiPackage)EPackage.Registry.INSTANCE.getEPackage(CoreUiPackage.eNS_URI);

		
		Object registeredCoreUiPackage =  EPackage.Registry.INSTANCE.get(eNS_URI);

		CoreUiPackageImpl theCoreUiPackage = registeredCoreUiPackage instanceof CoreUiPackageImpl ? (CoreUiPackageImpl)registeredCoreUiPackage : new CoreUiPackageImpl();

		
		isInited = true;

		
		theCoreUiPackage.createPackageContents();

		theCoreUiPackage.initializePackageContents();

		theCoreUiPackage.freeze();

		
		EPackage.Registry.INSTANCE.put(CoreUiPackage.eNS_URI, theCoreUiPackage);

		return theCoreUiPackage;
	}

	/**
	 * 
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EDataType getAuthenticationModeG5Enum()
	{
		return authenticationModeG5EnumEDataType;
	}

	/**
	 * 
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public CoreUiFactory getCoreUiFactory()
	{
		return (CoreUiFactory)getEFactoryInstance();
	}

	/**
	 * 
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents()
	{
		if (isCreated) return;
		isCreated = true;

		
		authenticationModeG5EnumEDataType = createEDataType(AUTHENTICATION_MODE_G5_ENUM);
	}

	/**
	 * 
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
		if (isInitialized) return;
		isInitialized = true;

		
		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		
		
		// Initialize data types
		initEDataType(authenticationModeG5EnumEDataType, AuthenticationModeG5Enum.class, "AuthenticationModeG5Enum", true, false);

		// Create resource
		createResource(eNS_URI);
	}

} //CoreUiPackageImpl
