package com.e1c.g5rt.appengine.catalog.designtime.model.impl;

import com.e1c.g5rt.appengine.catalog.common.types.CatalogObjectG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogReferenceG5ProjectType;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControl;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControlDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAttributes;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogDescriptorBase;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogExternalDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogFactory;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNameAttribute;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptorBase;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogPackage;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogTypesOptionsDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.CodeAutoNumbering;
import com.e1c.g5rt.appengine.catalog.designtime.model.ICatalogAttributeDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.OwnerAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.entity.common.ProjectItemTabularSectionRowG5ProjectType;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.EntityLockingPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class CatalogPackageImpl extends EPackageImpl implements CatalogPackage 
{
	/**
	 * Every classifier field stays null until createPackageContents runs. Before then the class
	 * getters return null and the feature and operation getters throw NullPointerException.
	 */
	private EClass catalogTypesOptionsDescriptorEClass = null;

	private EClass catalogDescriptorBaseEClass = null;

	private EClass catalogAttributesEClass = null;

	private EClass catalogExternalDescriptorEClass = null;

	private EClass catalogNativeDescriptorBaseEClass = null;

	private EClass catalogNativeDescriptorEClass = null;

	private EClass catalogAccessControlEClass = null;

	private EClass catalogAccessControlDescriptorEClass = null;

	private EClass codeAutoNumberingEClass = null;

	private EClass codeAttributeDescriptorEClass = null;

	private EClass ownerAttributeDescriptorEClass = null;

	private EClass iCatalogAttributeDescriptorEClass = null;

	private EClass catalogRegularAttributeDescriptorEClass = null;
	private EClass catalogNameAttributeEClass = null;
	/**
	 * Data type fields follow the same rule: they are null until createPackageContents assigns
	 * them.
	 */
	private EDataType catalogReferenceG5ProjectTypeEDataType = null;

	private EDataType catalogObjectG5ProjectTypeEDataType = null;
	private EDataType projectItemTabularSectionRowG5ProjectTypeEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private CatalogPackageImpl() 
	{
		// Registers this instance in EPackage.Registry under the namespace URI. It also binds
		// CatalogFactory.eINSTANCE as the factory that getCatalogFactory later casts back.
		super("http://g5.1c.ru/g5rt/appengine/catalog", CatalogFactory.eINSTANCE);
	}

	/**
	 * A flag to indicate that the package has been initialized once.
	 * @see #init
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * 
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static CatalogPackage init() 
	{
		// The flag is static, so the guard covers every caller in the class loader. Only the first
		// call constructs and populates a package.
		if (isInited) 
		{
			// Later calls return whatever the registry holds under this namespace URI. getEPackage
			// resolves a descriptor entry to its package before the cast, and the cast fails if
			// that package is not a CatalogPackage.
			return (CatalogPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5rt/appengine/catalog");
		}

		// get() is used rather than getEPackage() because the registry entry may be a descriptor
		// instead of a package. Only an existing CatalogPackageImpl is reused. Anything else,
		// including no entry, leads to a new instance, and the EPackageImpl constructor registers
		// that instance under the namespace URI.
		Object registeredCatalogPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/g5rt/appengine/catalog");
		final CatalogPackageImpl theCatalogPackage = registeredCatalogPackage instanceof CatalogPackageImpl ? (CatalogPackageImpl)registeredCatalogPackage : new CatalogPackageImpl();

		// The flag is raised before the dependency packages are loaded. If a dependency's own
		// initialization calls back into init(), it gets the instance already in the registry
		// instead of building a second CatalogPackageImpl. That instance may not have its contents
		// created yet at that point.
		isInited = true;

		// Initialize dependencies
		
		ProjectPackage.eINSTANCE.eClass();
		// Touching eINSTANCE, here and on the line above, makes each dependency run its own
		// initialization and register itself. initializePackageContents later fetches these
		// packages from EPackage.Registry by namespace URI and casts the result. A package that is
		// not registered yet comes back null, and the first getESuperTypes().add call then throws
		// NullPointerException.
		EntityLockingPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		XCoreYamlPackage.eINSTANCE.eClass();
		IdeModelPackage.eINSTANCE.eClass();
		

		// Create package meta-data objects
		theCatalogPackage.createPackageContents();

		// Initialize created meta-data
		theCatalogPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theCatalogPackage.freeze();

  
		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://g5.1c.ru/g5rt/appengine/catalog", theCatalogPackage);
		// The package returned here has gone through createPackageContents,
		// initializePackageContents and freeze, in that order. Initialization looks up features by
		// their position in lists that only creation fills. Freezing comes last so the finished
		// metadata is marked unchangeable before it is put in the registry.
		return theCatalogPackage;
	}


	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogTypesOptionsDescriptor <em>Catalog Types Options Descriptor</em>}'.
	 * @return the meta object for class '<em>Catalog Types Options Descriptor</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CatalogTypesOptionsDescriptor
	 */
	@Override
	public EClass getCatalogTypesOptionsDescriptor() 
	{
		return catalogTypesOptionsDescriptorEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogTypesOptionsDescriptor#getManagerOptions <em>Manager Options</em>}'.
	 * @return the meta object for the containment reference '<em>Manager Options</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CatalogTypesOptionsDescriptor#getManagerOptions()
	 * @see #getCatalogTypesOptionsDescriptor()
	 */
	@Override
	public EReference getCatalogTypesOptionsDescriptor_ManagerOptions() 
	{
		// Position 0 of the list that createPackageContents filled with the reference of feature
		// ID 0. ObjectOptions follows at position 1.
		return (EReference)catalogTypesOptionsDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogTypesOptionsDescriptor#getObjectOptions <em>Object Options</em>}'.
	 * @return the meta object for the containment reference '<em>Object Options</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CatalogTypesOptionsDescriptor#getObjectOptions()
	 * @see #getCatalogTypesOptionsDescriptor()
	 */
	@Override
	public EReference getCatalogTypesOptionsDescriptor_ObjectOptions() 
	{
		return (EReference)catalogTypesOptionsDescriptorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogDescriptorBase <em>Catalog Descriptor Base</em>}'.
	 * @return the meta object for class '<em>Catalog Descriptor Base</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CatalogDescriptorBase
	 */
	@Override
	public EClass getCatalogDescriptorBase() 
	{
		return catalogDescriptorBaseEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogDescriptorBase#getIndexes <em>Indexes</em>}'.
	 * @return the meta object for the containment reference list '<em>Indexes</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CatalogDescriptorBase#getIndexes()
	 * @see #getCatalogDescriptorBase()
	 */
	@Override
	public EReference getCatalogDescriptorBase_Indexes() 
	{
		// Index 0 here is the reference created with feature ID 6. The IDs passed to
		// createEReference count the features inherited from supertypes, while
		// getEStructuralFeatures holds only the features this class declares itself. Positions
		// start at 0 no matter how high the IDs go.
		return (EReference)catalogDescriptorBaseEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogDescriptorBase#getProjectElementKind() <em>Get Project Element Kind</em>}' operation.
	 * @return the meta object for the '<em>Get Project Element Kind</em>' operation.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CatalogDescriptorBase#getProjectElementKind()
	 */
	@Override
	public EOperation getCatalogDescriptorBase__GetProjectElementKind() 
	{
		// Operations are indexed the same way as features. Position 0 is the operation created
		// with ID 4, and position 1 is the one created with ID 5.
		return (EOperation)catalogDescriptorBaseEClass.getEOperations().get(0);
	}

	/**
	 * Returns the meta object for the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogDescriptorBase#getAttributes() <em>Get Attributes</em>}' operation.
	 * @return the meta object for the '<em>Get Attributes</em>' operation.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CatalogDescriptorBase#getAttributes()
	 */
	@Override
	public EOperation getCatalogDescriptorBase__GetAttributes() 
	{
		return (EOperation)catalogDescriptorBaseEClass.getEOperations().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAttributes <em>Catalog Attributes</em>}'.
	 * @return the meta object for class '<em>Catalog Attributes</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAttributes
	 */
	@Override
	public EClass getCatalogAttributes() 
	{
		return catalogAttributesEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAttributes#getAttributes <em>Attributes</em>}'.
	 * @return the meta object for the containment reference list '<em>Attributes</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAttributes#getAttributes()
	 * @see #getCatalogAttributes()
	 */
	@Override
	public EReference getCatalogAttributes_Attributes() 
	{
		return (EReference)catalogAttributesEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAttributes#getTabularParts <em>Tabular Parts</em>}'.
	 * @return the meta object for the containment reference list '<em>Tabular Parts</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAttributes#getTabularParts()
	 * @see #getCatalogAttributes()
	 */
	@Override
	public EReference getCatalogAttributes_TabularParts() 
	{
		return (EReference)catalogAttributesEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogExternalDescriptor <em>Catalog External Descriptor</em>}'.
	 * @return the meta object for class '<em>Catalog External Descriptor</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CatalogExternalDescriptor
	 */
	@Override
	public EClass getCatalogExternalDescriptor() 
	{
		return catalogExternalDescriptorEClass;
	}

	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptorBase <em>Catalog Native Descriptor Base</em>}'.
	 * @return the meta object for class '<em>Catalog Native Descriptor Base</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptorBase
	 */
	@Override
	public EClass getCatalogNativeDescriptorBase() 
	{
		return catalogNativeDescriptorBaseEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptorBase#getTypeOptions <em>Type Options</em>}'.
	 * @return the meta object for the containment reference '<em>Type Options</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptorBase#getTypeOptions()
	 * @see #getCatalogNativeDescriptorBase()
	 */
	@Override
	public EReference getCatalogNativeDescriptorBase_TypeOptions() 
	{
		return (EReference)catalogNativeDescriptorBaseEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptorBase#getAccessControl <em>Access Control</em>}'.
	 * @return the meta object for the containment reference '<em>Access Control</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptorBase#getAccessControl()
	 * @see #getCatalogNativeDescriptorBase()
	 */
	@Override
	public EReference getCatalogNativeDescriptorBase_AccessControl() 
	{
		return (EReference)catalogNativeDescriptorBaseEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptorBase#getUseInFullTextSearch <em>Use In Full Text Search</em>}'.
	 * @return the meta object for the attribute '<em>Use In Full Text Search</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptorBase#getUseInFullTextSearch()
	 * @see #getCatalogNativeDescriptorBase()
	 */
	@Override
	public EAttribute getCatalogNativeDescriptorBase_UseInFullTextSearch() 
	{
		// The cast is to EAttribute because the third feature created for this class is an
		// attribute placed among references. The creation calls with IDs 12 to 16 land at
		// positions 0 to 4, so ID 14 is position 2.
		return (EAttribute)catalogNativeDescriptorBaseEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptorBase#getInputByString <em>Input By String</em>}'.
	 * @return the meta object for the containment reference list '<em>Input By String</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptorBase#getInputByString()
	 * @see #getCatalogNativeDescriptorBase()
	 */
	@Override
	public EReference getCatalogNativeDescriptorBase_InputByString() 
	{
		return (EReference)catalogNativeDescriptorBaseEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptorBase#getPresentation <em>Presentation</em>}'.
	 * @return the meta object for the containment reference '<em>Presentation</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptorBase#getPresentation()
	 * @see #getCatalogNativeDescriptorBase()
	 */
	@Override
	public EReference getCatalogNativeDescriptorBase_Presentation() 
	{
		return (EReference)catalogNativeDescriptorBaseEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptorBase#getTypesSupportedOptions() <em>Get Types Supported Options</em>}' operation.
	 * @return the meta object for the '<em>Get Types Supported Options</em>' operation.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptorBase#getTypesSupportedOptions()
	 */
	@Override
	public EOperation getCatalogNativeDescriptorBase__GetTypesSupportedOptions() 
	{
		// Position 0 is the operation created with ID 10.
		return (EOperation)catalogNativeDescriptorBaseEClass.getEOperations().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptor <em>Catalog Native Descriptor</em>}'.
	 * @return the meta object for class '<em>Catalog Native Descriptor</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptor
	 */
	@Override
	public EClass getCatalogNativeDescriptor() 
	{
		return catalogNativeDescriptorEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptor#getWriteParameters <em>Write Parameters</em>}'.
	 * @return the meta object for the containment reference list '<em>Write Parameters</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptor#getWriteParameters()
	 * @see #getCatalogNativeDescriptor()
	 */
	@Override
	public EReference getCatalogNativeDescriptor_WriteParameters() 
	{
		// Position 0 is the reference created with feature ID 19, and DeleteParameters is at
		// position 1 with ID 20.
		return (EReference)catalogNativeDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptor#getDeleteParameters <em>Delete Parameters</em>}'.
	 * @return the meta object for the containment reference list '<em>Delete Parameters</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptor#getDeleteParameters()
	 * @see #getCatalogNativeDescriptor()
	 */
	@Override
	public EReference getCatalogNativeDescriptor_DeleteParameters() 
	{
		return (EReference)catalogNativeDescriptorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControl <em>Catalog Access Control</em>}'.
	 * @return the meta object for class '<em>Catalog Access Control</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControl
	 */
	@Override
	public EClass getCatalogAccessControl() 
	{
		return catalogAccessControlEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControl#getPermissions <em>Permissions</em>}'.
	 * @return the meta object for the containment reference '<em>Permissions</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControl#getPermissions()
	 * @see #getCatalogAccessControl()
	 */
	@Override
	public EReference getCatalogAccessControl_Permissions() 
	{
		return (EReference)catalogAccessControlEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControl#getComputePermissionsBy <em>Compute Permissions By</em>}'.
	 * @return the meta object for the containment reference list '<em>Compute Permissions By</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControl#getComputePermissionsBy()
	 * @see #getCatalogAccessControl()
	 */
	@Override
	public EReference getCatalogAccessControl_ComputePermissionsBy() 
	{
		return (EReference)catalogAccessControlEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControlDescriptor <em>Catalog Access Control Descriptor</em>}'.
	 * @return the meta object for class '<em>Catalog Access Control Descriptor</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControlDescriptor
	 */
	@Override
	public EClass getCatalogAccessControlDescriptor() 
	{
		return catalogAccessControlDescriptorEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControlDescriptor#getCreate <em>Create</em>}'.
	 * @return the meta object for the attribute '<em>Create</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControlDescriptor#getCreate()
	 * @see #getCatalogAccessControlDescriptor()
	 */
	@Override
	public EAttribute getCatalogAccessControlDescriptor_Create() 
	{
		// Position 0 is the attribute created with feature ID 2.
		return (EAttribute)catalogAccessControlDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControlDescriptor#getRead <em>Read</em>}'.
	 * @return the meta object for the attribute '<em>Read</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControlDescriptor#getRead()
	 * @see #getCatalogAccessControlDescriptor()
	 */
	@Override
	public EAttribute getCatalogAccessControlDescriptor_Read() 
	{
		return (EAttribute)catalogAccessControlDescriptorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControlDescriptor#getUpdate <em>Update</em>}'.
	 * @return the meta object for the attribute '<em>Update</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControlDescriptor#getUpdate()
	 * @see #getCatalogAccessControlDescriptor()
	 */
	@Override
	public EAttribute getCatalogAccessControlDescriptor_Update() 
	{
		return (EAttribute)catalogAccessControlDescriptorEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControlDescriptor#getDelete <em>Delete</em>}'.
	 * @return the meta object for the attribute '<em>Delete</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAccessControlDescriptor#getDelete()
	 * @see #getCatalogAccessControlDescriptor()
	 */
	@Override
	public EAttribute getCatalogAccessControlDescriptor_Delete() 
	{
		return (EAttribute)catalogAccessControlDescriptorEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CodeAutoNumbering <em>Code Auto Numbering</em>}'.
	 * @return the meta object for class '<em>Code Auto Numbering</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CodeAutoNumbering
	 */
	@Override
	public EClass getCodeAutoNumbering() 
	{
		return codeAutoNumberingEClass;
	}

	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor <em>Code Attribute Descriptor</em>}'.
	 * @return the meta object for class '<em>Code Attribute Descriptor</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor
	 */
	@Override
	public EClass getCodeAttributeDescriptor() 
	{
		return codeAttributeDescriptorEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor#getCodeTypeName <em>Code Type Name</em>}'.
	 * @return the meta object for the attribute '<em>Code Type Name</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor#getCodeTypeName()
	 * @see #getCodeAttributeDescriptor()
	 */
	@Override
	public EAttribute getCodeAttributeDescriptor_CodeTypeName() 
	{
		return (EAttribute)codeAttributeDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor#getLength <em>Length</em>}'.
	 * @return the meta object for the attribute '<em>Length</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor#getLength()
	 * @see #getCodeAttributeDescriptor()
	 */
	@Override
	public EAttribute getCodeAttributeDescriptor_Length() 
	{
		return (EAttribute)codeAttributeDescriptorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor#getUniqueness <em>Uniqueness</em>}'.
	 * @return the meta object for the attribute '<em>Uniqueness</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor#getUniqueness()
	 * @see #getCodeAttributeDescriptor()
	 */
	@Override
	public EAttribute getCodeAttributeDescriptor_Uniqueness() 
	{
		return (EAttribute)codeAttributeDescriptorEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor#getUseInFullTextSearch <em>Use In Full Text Search</em>}'.
	 * @return the meta object for the attribute '<em>Use In Full Text Search</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor#getUseInFullTextSearch()
	 * @see #getCodeAttributeDescriptor()
	 */
	@Override
	public EAttribute getCodeAttributeDescriptor_UseInFullTextSearch() 
	{
		return (EAttribute)codeAttributeDescriptorEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor#getAutonumbering <em>Autonumbering</em>}'.
	 * @return the meta object for the containment reference '<em>Autonumbering</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor#getAutonumbering()
	 * @see #getCodeAttributeDescriptor()
	 */
	@Override
	public EReference getCodeAttributeDescriptor_Autonumbering() 
	{
		// Position 4, created with feature ID 5, the only reference among this class's features.
		return (EReference)codeAttributeDescriptorEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the attribute list '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor#getNumberingSeries <em>Numbering Series</em>}'.
	 * @return the meta object for the attribute list '<em>Numbering Series</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor#getNumberingSeries()
	 * @see #getCodeAttributeDescriptor()
	 */
	@Override
	public EAttribute getCodeAttributeDescriptor_NumberingSeries() 
	{
		// Position 5, created with feature ID 6. It is an attribute list, so it is cast to
		// EAttribute even though it holds many values.
		return (EAttribute)codeAttributeDescriptorEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor#getTypeNames() <em>Get Type Names</em>}' operation.
	 * @return the meta object for the '<em>Get Type Names</em>' operation.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor#getTypeNames()
	 */
	@Override
	public EOperation getCodeAttributeDescriptor__GetTypeNames() 
	{
		return (EOperation)codeAttributeDescriptorEClass.getEOperations().get(0);
	}

	/**
	 * Returns the meta object for the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor#getId() <em>Get Id</em>}' operation.
	 * @return the meta object for the '<em>Get Id</em>' operation.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor#getId()
	 */
	@Override
	public EOperation getCodeAttributeDescriptor__GetId() 
	{
		return (EOperation)codeAttributeDescriptorEClass.getEOperations().get(1);
	}

	/**
	 * Returns the meta object for the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor#getNameTerm() <em>Get Name Term</em>}' operation.
	 * @return the meta object for the '<em>Get Name Term</em>' operation.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor#getNameTerm()
	 */
	@Override
	public EOperation getCodeAttributeDescriptor__GetNameTerm() 
	{
		return (EOperation)codeAttributeDescriptorEClass.getEOperations().get(2);
	}

	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.catalog.designtime.model.OwnerAttributeDescriptor <em>Owner Attribute Descriptor</em>}'.
	 * @return the meta object for class '<em>Owner Attribute Descriptor</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.OwnerAttributeDescriptor
	 */
	@Override
	public EClass getOwnerAttributeDescriptor() 
	{
		return ownerAttributeDescriptorEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.catalog.designtime.model.OwnerAttributeDescriptor#getTypeNames <em>Type Names</em>}'.
	 * @return the meta object for the attribute '<em>Type Names</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.OwnerAttributeDescriptor#getTypeNames()
	 * @see #getOwnerAttributeDescriptor()
	 */
	@Override
	public EAttribute getOwnerAttributeDescriptor_TypeNames() 
	{
		// Position 0 is the attribute created with feature ID 2.
		return (EAttribute)ownerAttributeDescriptorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.catalog.designtime.model.OwnerAttributeDescriptor#getUseInFullTextSearch <em>Use In Full Text Search</em>}'.
	 * @return the meta object for the attribute '<em>Use In Full Text Search</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.OwnerAttributeDescriptor#getUseInFullTextSearch()
	 * @see #getOwnerAttributeDescriptor()
	 */
	@Override
	public EAttribute getOwnerAttributeDescriptor_UseInFullTextSearch() 
	{
		return (EAttribute)ownerAttributeDescriptorEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.catalog.designtime.model.ICatalogAttributeDescriptor <em>ICatalog Attribute Descriptor</em>}'.
	 * @return the meta object for class '<em>ICatalog Attribute Descriptor</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.ICatalogAttributeDescriptor
	 */
	@Override
	public EClass getICatalogAttributeDescriptor() 
	{
		return iCatalogAttributeDescriptorEClass;
	}

	/**
	 * Returns the meta object for the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.ICatalogAttributeDescriptor#isReadOnly() <em>Is Read Only</em>}' operation.
	 * @return the meta object for the '<em>Is Read Only</em>' operation.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.ICatalogAttributeDescriptor#isReadOnly()
	 */
	@Override
	public EOperation getICatalogAttributeDescriptor__IsReadOnly() 
	{
		// Position 0 is the operation created with ID 7.
		return (EOperation)iCatalogAttributeDescriptorEClass.getEOperations().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogRegularAttributeDescriptor <em>Regular Attribute Descriptor</em>}'.
	 * @return the meta object for class '<em>Regular Attribute Descriptor</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CatalogRegularAttributeDescriptor
	 */
	@Override
	public EClass getCatalogRegularAttributeDescriptor() 
	{
		return catalogRegularAttributeDescriptorEClass;
	}

	/**
	 * Returns the meta object for class '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNameAttribute <em>Name Attribute</em>}'.
	 * @return the meta object for class '<em>Name Attribute</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNameAttribute
	 */
	@Override
	public EClass getCatalogNameAttribute() 
	{
		return catalogNameAttributeEClass;
	}

	/**
	 * Returns the meta object for data type '{@link com.e1c.g5rt.appengine.catalog.common.types.CatalogReferenceG5ProjectType <em>Reference</em>}'.
	 * @return the meta object for data type '<em>Reference</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.common.types.CatalogReferenceG5ProjectType
	 * @model instanceClass="com.e1c.g5rt.appengine.catalog.common.types.CatalogReferenceG5ProjectType"
	 */
	@Override
	public EDataType getCatalogReferenceG5ProjectType() 
	{
		return catalogReferenceG5ProjectTypeEDataType;
	}

	/**
	 * Returns the meta object for data type '{@link com.e1c.g5rt.appengine.catalog.common.types.CatalogObjectG5ProjectType <em>Object</em>}'.
	 * @return the meta object for data type '<em>Object</em>'.
	 * @see com.e1c.g5rt.appengine.catalog.common.types.CatalogObjectG5ProjectType
	 * @model instanceClass="com.e1c.g5rt.appengine.catalog.common.types.CatalogObjectG5ProjectType"
	 */
	@Override
	public EDataType getCatalogObjectG5ProjectType() 
	{
		return catalogObjectG5ProjectTypeEDataType;
	}

	/**
	 * Returns the meta object for data type '{@link com.e1c.g5rt.appengine.core.entity.common.ProjectItemTabularSectionRowG5ProjectType <em>Project Item Tabular Section Row</em>}'.
	 * @return the meta object for data type '<em>Project Item Tabular Section Row</em>'.
	 * @see com.e1c.g5rt.appengine.core.entity.common.ProjectItemTabularSectionRowG5ProjectType
	 * @model instanceClass="com.e1c.g5rt.appengine.core.entity.common.ProjectItemTabularSectionRowG5ProjectType"
	 */
	@Override
	public EDataType getProjectItemTabularSectionRowG5ProjectType() 
	{
		return projectItemTabularSectionRowG5ProjectTypeEDataType;
	}

	/**
	 * Returns the factory that creates the instances of the model.
	 * @return the factory that creates the instances of the model.
	 */
	@Override
	public CatalogFactory getCatalogFactory() 
	{
		// The cast holds for the factory bound in the constructor. A factory set later through
		// setEFactoryInstance would have to implement CatalogFactory too.
		return (CatalogFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() 
	{
		// Later calls return at once, so init and any direct caller can both invoke this without
		// creating duplicate classes or features. The flag is per instance, not static like
		// isInited.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		catalogTypesOptionsDescriptorEClass = createEClass(0);
		createEReference(catalogTypesOptionsDescriptorEClass, 0);
		createEReference(catalogTypesOptionsDescriptorEClass, 1);

		catalogDescriptorBaseEClass = createEClass(1);
		// Feature ID 6 means six features come before it in the full feature list. Those are
		// inherited from ProjectElementDescriptor, ILockSpaceContainer and
		// ProjectElementWithRedefinableHandlers, counted in the order the supertypes are added.
		// Adding, removing or reordering those supertypes shifts this ID.
		createEReference(catalogDescriptorBaseEClass, 6);
		createEOperation(catalogDescriptorBaseEClass, 4);
		createEOperation(catalogDescriptorBaseEClass, 5);

		catalogAttributesEClass = createEClass(2);
		createEReference(catalogAttributesEClass, 0);
		createEReference(catalogAttributesEClass, 1);

		// CatalogExternalDescriptor declares no features of its own. Everything it has comes from
		// the supertypes added in initializePackageContents.
		catalogExternalDescriptorEClass = createEClass(3);

		catalogNativeDescriptorBaseEClass = createEClass(4);
		// IDs 12 to 16 follow the features inherited from this class's six supertypes. The order
		// of the calls (reference, reference, attribute, reference, reference) is what the
		// getters' casts rely on. Swapping two calls would make a getter cast the wrong kind of
		// feature.
		createEReference(catalogNativeDescriptorBaseEClass, 12);
		createEReference(catalogNativeDescriptorBaseEClass, 13);
		createEAttribute(catalogNativeDescriptorBaseEClass, 14);
		createEReference(catalogNativeDescriptorBaseEClass, 15);
		createEReference(catalogNativeDescriptorBaseEClass, 16);
		createEOperation(catalogNativeDescriptorBaseEClass, 10);

		catalogNativeDescriptorEClass = createEClass(5);
		// IDs 19 and 20 come after the features inherited from CatalogNativeDescriptorBase,
		// CatalogAttributes and NativeProjectElementDescriptor.
		createEReference(catalogNativeDescriptorEClass, 19);
		createEReference(catalogNativeDescriptorEClass, 20);

		catalogAccessControlEClass = createEClass(6);
		createEReference(catalogAccessControlEClass, 0);
		createEReference(catalogAccessControlEClass, 1);

		catalogAccessControlDescriptorEClass = createEClass(7);
		// IDs 2 to 5 land at positions 0 to 3, read by the Create, Read, Update and Delete getters
		// in that order.
		createEAttribute(catalogAccessControlDescriptorEClass, 2);
		createEAttribute(catalogAccessControlDescriptorEClass, 3);
		createEAttribute(catalogAccessControlDescriptorEClass, 4);
		createEAttribute(catalogAccessControlDescriptorEClass, 5);

		codeAutoNumberingEClass = createEClass(8);

		codeAttributeDescriptorEClass = createEClass(9);
		// These calls fix positions 0 to 5 in the local feature list. Autonumbering is created
		// fifth, as a reference between attributes, so its getter reads position 4 and casts to
		// EReference while position 5 is cast to EAttribute.
		createEAttribute(codeAttributeDescriptorEClass, 1);
		createEAttribute(codeAttributeDescriptorEClass, 2);
		createEAttribute(codeAttributeDescriptorEClass, 3);
		createEAttribute(codeAttributeDescriptorEClass, 4);
		createEReference(codeAttributeDescriptorEClass, 5);
		createEAttribute(codeAttributeDescriptorEClass, 6);
		// Operation IDs 8 to 10 follow the operations inherited through
		// ICatalogAttributeDescriptor. They land at positions 0 to 2, as read by the three
		// operation getters.
		createEOperation(codeAttributeDescriptorEClass, 8);
		createEOperation(codeAttributeDescriptorEClass, 9);
		createEOperation(codeAttributeDescriptorEClass, 10);

		ownerAttributeDescriptorEClass = createEClass(10);
		// IDs 2 and 3 land at positions 0 and 1: TypeNames first, then UseInFullTextSearch.
		createEAttribute(ownerAttributeDescriptorEClass, 2);
		createEAttribute(ownerAttributeDescriptorEClass, 3);

		iCatalogAttributeDescriptorEClass = createEClass(11);
		// ID 7 counts the seven operations inherited from IStorableAttributeDescriptor and
		// IAttributeUiInfoDescriptor. The only operation declared here sits at position 0.
		createEOperation(iCatalogAttributeDescriptorEClass, 7);

		catalogRegularAttributeDescriptorEClass = createEClass(12);

		catalogNameAttributeEClass = createEClass(13);

		// Create data types
		catalogReferenceG5ProjectTypeEDataType = createEDataType(14);
		// Data type IDs continue the class numbering, so 14 follows the last class ID, 13.
		// Classifier IDs are consecutive across classes and data types.
		catalogObjectG5ProjectTypeEDataType = createEDataType(15);
		projectItemTabularSectionRowG5ProjectTypeEDataType = createEDataType(16);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() 
	{
		// As with creation, only the first call adds supertypes, features and annotations. A
		// second pass would add every supertype and annotation twice.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("model");
		setNsPrefix("catalog");
		// The constructor, init, this call and createResource all use the same namespace URI, and
		// init looks the package up by it. Changing one without the others leaves init reading a
		// different registry entry.
		setNsURI("http://g5.1c.ru/g5rt/appengine/catalog");

		// Obtain other dependent packages
		ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");
		// Each lookup returns null if that package is not registered. init prevents this by
		// loading the dependencies first; calling this method without init gives no such
		// guarantee.
		EntityLockingPackage theEntityLockingPackage = (EntityLockingPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/core/entitylocking/designtime/model/entitylocking");
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");

		// Add supertypes to classes
		catalogDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getProjectElementDescriptor());
		// Supertype order matters. Inherited features and operations are numbered in the order
		// supertypes appear here, and the feature and operation IDs passed in
		// createPackageContents depend on that numbering.
		catalogDescriptorBaseEClass.getESuperTypes().add(theEntityLockingPackage.getILockSpaceContainer());
		catalogDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getProjectElementWithRedefinableHandlers());
		// This package's own classes are fetched through its getters, which return the objects
		// made in createPackageContents.
		catalogExternalDescriptorEClass.getESuperTypes().add(this.getCatalogDescriptorBase());
		catalogExternalDescriptorEClass.getESuperTypes().add(this.getCatalogAttributes());
		catalogExternalDescriptorEClass.getESuperTypes().add(theProjectPackage.getExternalProjectElementDescriptor());
		catalogNativeDescriptorBaseEClass.getESuperTypes().add(this.getCatalogDescriptorBase());
		catalogNativeDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getNativeProjectElementDescriptor());
		catalogNativeDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getIClientObjectEntity());
		catalogNativeDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getITypeOptionsHolder());
		catalogNativeDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getICreateOnBasisTarget());
		catalogNativeDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getISupportsDeletionMode());
		catalogNativeDescriptorEClass.getESuperTypes().add(this.getCatalogNativeDescriptorBase());
		catalogNativeDescriptorEClass.getESuperTypes().add(this.getCatalogAttributes());
		catalogNativeDescriptorEClass.getESuperTypes().add(theProjectPackage.getNativeProjectElementDescriptor());
		catalogAccessControlDescriptorEClass.getESuperTypes().add(theProjectPackage.getAccessControlDescriptor());
		codeAutoNumberingEClass.getESuperTypes().add(theProjectPackage.getAttributeAutoNumbering());
		codeAttributeDescriptorEClass.getESuperTypes().add(this.getICatalogAttributeDescriptor());
		ownerAttributeDescriptorEClass.getESuperTypes().add(theProjectPackage.getIOwnerAttributeDescriptor());
		ownerAttributeDescriptorEClass.getESuperTypes().add(this.getICatalogAttributeDescriptor());
		ownerAttributeDescriptorEClass.getESuperTypes().add(theProjectPackage.getIFillOnCopyItem());
		iCatalogAttributeDescriptorEClass.getESuperTypes().add(theProjectPackage.getIStorableAttributeDescriptor());
		iCatalogAttributeDescriptorEClass.getESuperTypes().add(theProjectPackage.getIAttributeUiInfoDescriptor());
		catalogRegularAttributeDescriptorEClass.getESuperTypes().add(theProjectPackage.getRegularStorableAttributeDescriptor());
		catalogRegularAttributeDescriptorEClass.getESuperTypes().add(this.getICatalogAttributeDescriptor());
		catalogRegularAttributeDescriptorEClass.getESuperTypes().add(theProjectPackage.getIFillOnCopyItem());
		catalogNameAttributeEClass.getESuperTypes().add(theProjectPackage.getNameAttributeDescriptor());
		catalogNameAttributeEClass.getESuperTypes().add(this.getICatalogAttributeDescriptor());

		// Initialize classes, features, and operations; add parameters
		initEClass(catalogTypesOptionsDescriptorEClass, CatalogTypesOptionsDescriptor.class, "CatalogTypesOptionsDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Bounds 0 and 1 make this an optional single value. IS_COMPOSITE makes it containment, so
		// the contained TypeOptionsDescriptor has this descriptor as its only container. Setting
		// it into another container removes it from here.
		initEReference(getCatalogTypesOptionsDescriptor_ManagerOptions(), theProjectPackage.getTypeOptionsDescriptor(), null, "managerOptions", null, 0, 1, CatalogTypesOptionsDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCatalogTypesOptionsDescriptor_ObjectOptions(), theProjectPackage.getTypeOptionsDescriptor(), null, "objectOptions", null, 0, 1, CatalogTypesOptionsDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Abstract, so the factory's create() rejects CatalogDescriptorBase. Instances can only be
		// of its concrete subclasses.
		initEClass(catalogDescriptorBaseEClass, CatalogDescriptorBase.class, "CatalogDescriptorBase", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An upper bound of -1 means unbounded: any number of contained indexes, kept in insertion
		// order, each object held at most once.
		initEReference(getCatalogDescriptorBase_Indexes(), theProjectPackage.getIndexDescriptor(), null, "indexes", null, 0, -1, CatalogDescriptorBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Returns at most one Term. Operation bounds and uniqueness describe the result only and
		// store nothing.
		initEOperation(getCatalogDescriptorBase__GetProjectElementKind(), theProjectPackage.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);

		// Upper bound -1: the operation returns a list of ICatalogAttributeDescriptor, the same
		// element type as the attributes reference of CatalogAttributes.
		initEOperation(getCatalogDescriptorBase__GetAttributes(), this.getICatalogAttributeDescriptor(), "getAttributes", 0, -1, !IS_UNIQUE, IS_ORDERED);

		// CatalogAttributes is also abstract. It contributes the attributes and tabularParts lists
		// to the external and native descriptors, which both list it as a supertype.
		initEClass(catalogAttributesEClass, CatalogAttributes.class, "CatalogAttributes", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getCatalogAttributes_Attributes(), this.getICatalogAttributeDescriptor(), null, "attributes", null, 0, -1, CatalogAttributes.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCatalogAttributes_TabularParts(), theProjectPackage.getTabularSectionDescriptor(), null, "tabularParts", null, 0, -1, CatalogAttributes.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(catalogExternalDescriptorEClass, CatalogExternalDescriptor.class, "CatalogExternalDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Not abstract, unlike CatalogDescriptorBase, so the factory can create it directly as
		// well as CatalogNativeDescriptor.
		initEClass(catalogNativeDescriptorBaseEClass, CatalogNativeDescriptorBase.class, "CatalogNativeDescriptorBase", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getCatalogNativeDescriptorBase_TypeOptions(), this.getCatalogTypesOptionsDescriptor(), null, "typeOptions", null, 0, 1, CatalogNativeDescriptorBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCatalogNativeDescriptorBase_AccessControl(), this.getCatalogAccessControl(), null, "accessControl", null, 0, 1, CatalogNativeDescriptorBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// EBooleanObject with no default allows three states: null when never set, TRUE, or FALSE.
		// Because the attribute is not unsettable, null is its unset state.
		initEAttribute(getCatalogNativeDescriptorBase_UseInFullTextSearch(), theEcorePackage.getEBooleanObject(), "useInFullTextSearch", null, 0, 1, CatalogNativeDescriptorBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A list of contained AttributeName objects. presentation on the next line holds at most
		// one object of the same type.
		initEReference(getCatalogNativeDescriptorBase_InputByString(), theProjectPackage.getAttributeName(), null, "inputByString", null, 0, -1, CatalogNativeDescriptorBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCatalogNativeDescriptorBase_Presentation(), theProjectPackage.getAttributeName(), null, "presentation", null, 0, 1, CatalogNativeDescriptorBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEOperation(getCatalogNativeDescriptorBase__GetTypesSupportedOptions(), theProjectPackage.getProjectTypeClassList(), "getTypesSupportedOptions", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(catalogNativeDescriptorEClass, CatalogNativeDescriptor.class, "CatalogNativeDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getCatalogNativeDescriptor_WriteParameters(), theProjectPackage.getEntityOperationParameter(), null, "writeParameters", null, 0, -1, CatalogNativeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCatalogNativeDescriptor_DeleteParameters(), theProjectPackage.getEntityOperationParameter(), null, "deleteParameters", null, 0, -1, CatalogNativeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(catalogAccessControlEClass, CatalogAccessControl.class, "CatalogAccessControl", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Unlike the other references, permissions is unsettable. isSet tells an explicitly stored
		// null apart from a value that was never set.
		initEReference(getCatalogAccessControl_Permissions(), this.getCatalogAccessControlDescriptor(), null, "permissions", null, 0, 1, CatalogAccessControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCatalogAccessControl_ComputePermissionsBy(), theProjectPackage.getAttributeName(), null, "computePermissionsBy", null, 0, -1, CatalogAccessControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(catalogAccessControlDescriptorEClass, CatalogAccessControlDescriptor.class, "CatalogAccessControlDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// All four access attributes share the same default literal, converted through the
		// AccessControl data type when the default is needed. IS_UNSETTABLE lets isSet distinguish
		// an explicitly stored default from one that was never set.
		initEAttribute(getCatalogAccessControlDescriptor_Create(), theProjectPackage.getAccessControl(), "create", "\u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u043e\u0410\u0434\u043c\u0438\u043d\u0438\u0441\u0442\u0440\u0430\u0442\u043e\u0440\u0430\u043c", 0, 1, CatalogAccessControlDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCatalogAccessControlDescriptor_Read(), theProjectPackage.getAccessControl(), "read", "\u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u043e\u0410\u0434\u043c\u0438\u043d\u0438\u0441\u0442\u0440\u0430\u0442\u043e\u0440\u0430\u043c", 0, 1, CatalogAccessControlDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCatalogAccessControlDescriptor_Update(), theProjectPackage.getAccessControl(), "update", "\u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u043e\u0410\u0434\u043c\u0438\u043d\u0438\u0441\u0442\u0440\u0430\u0442\u043e\u0440\u0430\u043c", 0, 1, CatalogAccessControlDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCatalogAccessControlDescriptor_Delete(), theProjectPackage.getAccessControl(), "delete", "\u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u043e\u0410\u0434\u043c\u0438\u043d\u0438\u0441\u0442\u0440\u0430\u0442\u043e\u0440\u0430\u043c", 0, 1, CatalogAccessControlDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(codeAutoNumberingEClass, CodeAutoNumbering.class, "CodeAutoNumbering", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(codeAttributeDescriptorEClass, CodeAttributeDescriptor.class, "CodeAttributeDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The Ecore default here is null. The value the designer shows as default comes separately
		// from the PropertyDefVal annotation on this feature.
		initEAttribute(getCodeAttributeDescriptor_CodeTypeName(), theXCoreYamlPackage.getType(), "codeTypeName", null, 0, 1, CodeAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default literal "7" is converted to int 7. Since the attribute is unsettable,
		// unset() restores 7 and makes isSet false, while explicitly setting 7 makes isSet true.
		initEAttribute(getCodeAttributeDescriptor_Length(), theEcorePackage.getEInt(), "length", "7", 0, 1, CodeAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The type is a primitive boolean with default true. Without this literal the default
		// would be false.
		initEAttribute(getCodeAttributeDescriptor_Uniqueness(), theEcorePackage.getEBoolean(), "uniqueness", "true", 0, 1, CodeAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Same three-state Boolean as on the native descriptor: null, TRUE or FALSE, with null as
		// the unset state.
		initEAttribute(getCodeAttributeDescriptor_UseInFullTextSearch(), theEcorePackage.getEBooleanObject(), "useInFullTextSearch", null, 0, 1, CodeAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCodeAttributeDescriptor_Autonumbering(), this.getCodeAutoNumbering(), null, "autonumbering", null, 0, 1, CodeAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An attribute list with upper bound -1 and !IS_UNIQUE, so it keeps order and may hold the
		// same series value more than once.
		initEAttribute(getCodeAttributeDescriptor_NumberingSeries(), theProjectPackage.getCodeNumberingSeries(), "numberingSeries", null, 0, -1, CodeAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEOperation(getCodeAttributeDescriptor__GetTypeNames(), theXCoreYamlPackage.getTypeSet(), "getTypeNames", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEOperation(getCodeAttributeDescriptor__GetId(), theProjectPackage.getUUID(), "getId", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEOperation(getCodeAttributeDescriptor__GetNameTerm(), theProjectPackage.getTerm(), "getNameTerm", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(ownerAttributeDescriptorEClass, OwnerAttributeDescriptor.class, "OwnerAttributeDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getOwnerAttributeDescriptor_TypeNames(), theXCoreYamlPackage.getTypeSet(), "typeNames", null, 0, 1, OwnerAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getOwnerAttributeDescriptor_UseInFullTextSearch(), theEcorePackage.getEBooleanObject(), "useInFullTextSearch", null, 0, 1, OwnerAttributeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Both abstract and an interface, so it has no instances. It serves only as a supertype of
		// the code, owner, regular and name attribute classes.
		initEClass(iCatalogAttributeDescriptorEClass, ICatalogAttributeDescriptor.class, "ICatalogAttributeDescriptor", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEOperation(getICatalogAttributeDescriptor__IsReadOnly(), theEcorePackage.getEBoolean(), "isReadOnly", 0, 1, !IS_UNIQUE, IS_ORDERED);

		initEClass(catalogRegularAttributeDescriptorEClass, CatalogRegularAttributeDescriptor.class, "CatalogRegularAttributeDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(catalogNameAttributeEClass, CatalogNameAttribute.class, "CatalogNameAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Initialize data types
		initEDataType(catalogReferenceG5ProjectTypeEDataType, CatalogReferenceG5ProjectType.class, "CatalogReferenceG5ProjectType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// !IS_GENERATED_INSTANCE_CLASS means the instance classes are the imported types and are
		// only referenced here. IS_SERIALIZABLE marks their values as persistable in string form.
		initEDataType(catalogObjectG5ProjectTypeEDataType, CatalogObjectG5ProjectType.class, "CatalogObjectG5ProjectType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(projectItemTabularSectionRowG5ProjectTypeEDataType, ProjectItemTabularSectionRowG5ProjectType.class, "ProjectItemTabularSectionRowG5ProjectType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://g5.1c.ru/g5rt/appengine/catalog");

		// Create annotations
		// propertyInfo
		createPropertyInfoAnnotations();
		// propertyDefVal
		createPropertyDefValAnnotations();
		// propertyViewItem
		createPropertyViewItemAnnotations();
		// descriptorDispatchedBy
		createDescriptorDispatchedByAnnotations();
		// descriptorPresentation
		createDescriptorPresentationAnnotations();
		// possibleTypes
		createPossibleTypesAnnotations();
		// defaultImpl
		createDefaultImplAnnotations();
	}

	/**
	 * Initializes the annotations for <b>propertyInfo</b>.
	 */
	protected void createPropertyInfoAnnotations() 
	{
		// Each details array holds alternating keys and values, so its length must be even. Here
		// the keys are language codes, plus one priority entry on typeOptions.
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";		
		addAnnotation
		  (getCatalogTypesOptionsDescriptor_ManagerOptions(), 
		   source, 
		   new String[] 
		   {
			"ru", "Справочник",
			"en", "Catalog"
		   });				
		addAnnotation
		  (getCatalogTypesOptionsDescriptor_ObjectOptions(), 
		   source, 
		   new String[] 
		   {
			"ru", "Справочник.Объект",
			"en", "Catalog.Object"
		   });				
		addAnnotation
		  (getCatalogDescriptorBase_Indexes(), 
		   source, 
		   new String[] 
		   {
			"ru", "Индексы"
		   });				
		addAnnotation
		  (getCatalogAttributes_Attributes(), 
		   source, 
		   new String[] 
		   {
			"ru", "Реквизиты"
		   });				
		addAnnotation
		  (getCatalogAttributes_TabularParts(), 
		   source, 
		   new String[] 
		   {
			"ru", "ТабличныеЧасти"
		   });				
		addAnnotation
		  (getCatalogNativeDescriptorBase_TypeOptions(), 
		   source, 
		   new String[] 
		   {
			"ru", "НастройкиТипов",
			"priority", "6000"
		   });				
		addAnnotation
		  (getCatalogNativeDescriptorBase_AccessControl(), 
		   source, 
		   new String[] 
		   {
			"ru", "КонтрольДоступа"
		   });				
		addAnnotation
		  (getCatalogNativeDescriptorBase_UseInFullTextSearch(), 
		   source, 
		   new String[] 
		   {
			"ru", "ИспользоватьВПолнотекстовомПоиске"
		   });				
		addAnnotation
		  (getCatalogNativeDescriptorBase_InputByString(), 
		   source, 
		   new String[] 
		   {
			"ru", "ВводПоСтроке"
		   });				
		addAnnotation
		  (getCatalogNativeDescriptorBase_Presentation(), 
		   source, 
		   new String[] 
		   {
			"ru", "Представление"
		   });				
		addAnnotation
		  (getCatalogNativeDescriptor_WriteParameters(), 
		   source, 
		   new String[] 
		   {
			"ru", "ПараметрыЗаписи"
		   });				
		addAnnotation
		  (getCatalogNativeDescriptor_DeleteParameters(), 
		   source, 
		   new String[] 
		   {
			"ru", "ПараметрыУдаления"
		   });				
		addAnnotation
		  (getCatalogAccessControl_Permissions(), 
		   source, 
		   new String[] 
		   {
			"ru", "Разрешения"
		   });				
		addAnnotation
		  (getCatalogAccessControl_ComputePermissionsBy(), 
		   source, 
		   new String[] 
		   {
			"ru", "РасчетРазрешенийПо"
		   });				
		addAnnotation
		  (getCatalogAccessControlDescriptor_Create(), 
		   source, 
		   new String[] 
		   {
			"ru", "Создание"
		   });				
		addAnnotation
		  (getCatalogAccessControlDescriptor_Read(), 
		   source, 
		   new String[] 
		   {
			"ru", "Чтение"
		   });				
		addAnnotation
		  (getCatalogAccessControlDescriptor_Update(), 
		   source, 
		   new String[] 
		   {
			"ru", "Изменение"
		   });				
		addAnnotation
		  (getCatalogAccessControlDescriptor_Delete(), 
		   source, 
		   new String[] 
		   {
			"ru", "Удаление"
		   });				
		addAnnotation
		  (getCodeAttributeDescriptor_CodeTypeName(), 
		   source, 
		   new String[] 
		   {
			"ru", "Тип",
			"en", "Type"
		   });				
		addAnnotation
		  (getCodeAttributeDescriptor_Length(), 
		   source, 
		   new String[] 
		   {
			"ru", "Длина"
		   });				
		addAnnotation
		  (getCodeAttributeDescriptor_Uniqueness(), 
		   source, 
		   new String[] 
		   {
			"ru", "Уникальность"
		   });				
		addAnnotation
		  (getCodeAttributeDescriptor_UseInFullTextSearch(), 
		   source, 
		   new String[] 
		   {
			"ru", "ИспользоватьВПолнотекстовомПоиске"
		   });				
		addAnnotation
		  (getCodeAttributeDescriptor_Autonumbering(), 
		   source, 
		   new String[] 
		   {
			"ru", "Автонумерация"
		   });				
		addAnnotation
		  (getCodeAttributeDescriptor_NumberingSeries(), 
		   source, 
		   new String[] 
		   {
			"ru", "СерииНумерации"
		   });				
		addAnnotation
		  (getOwnerAttributeDescriptor_TypeNames(), 
		   source, 
		   new String[] 
		   {
			"ru", "Тип",
			"en", "Type"
		   });				
		addAnnotation
		  (getOwnerAttributeDescriptor_UseInFullTextSearch(), 
		   source, 
		   new String[] 
		   {
			"ru", "ИспользоватьВПолнотекстовомПоиске"
		   });	
	}

	/**
	 * Initializes the annotations for <b>propertyDefVal</b>.
	 */
	protected void createPropertyDefValAnnotations() 
	{
		// An empty array still attaches an annotation with this source but no details. For the
		// features listed without values, the annotation's presence is the only information.
		String source = "http://www.1c.ru/g5/designer/project/PropertyDefVal";		
		addAnnotation
		  (getCatalogTypesOptionsDescriptor_ManagerOptions(), 
		   source, 
		   new String[] 
		   {
		   });				
		addAnnotation
		  (getCatalogTypesOptionsDescriptor_ObjectOptions(), 
		   source, 
		   new String[] 
		   {
		   });				
		addAnnotation
		  (getCatalogNativeDescriptorBase_TypeOptions(), 
		   source, 
		   new String[] 
		   {
		   });				
		addAnnotation
		  (getCatalogNativeDescriptorBase_AccessControl(), 
		   source, 
		   new String[] 
		   {
		   });				
		addAnnotation
		  (getCatalogAccessControl_Permissions(), 
		   source, 
		   new String[] 
		   {
		   });				
		// Supplies the designer's default type for codeTypeName, which has no Ecore default of its
		// own.
		addAnnotation
		  (getCodeAttributeDescriptor_CodeTypeName(), 
		   source, 
		   new String[] 
		   {
			"value", "Стд::Строка"
		   });				
		addAnnotation
		  (getCodeAttributeDescriptor_Autonumbering(), 
		   source, 
		   new String[] 
		   {
			"value", ""
		   });				
		// The default for numberingSeries is given as one string literal listing two entries, not
		// as separate list items.
		addAnnotation
		  (getCodeAttributeDescriptor_NumberingSeries(), 
		   source, 
		   new String[] 
		   {
			"value", "[ Prefix, Postfix ]"
		   });	
	}

	/**
	 * Initializes the annotations for <b>propertyViewItem</b>.
	 */
	protected void createPropertyViewItemAnnotations() 
	{
		// Marks each listed feature with this source. Only the two type properties below also
		// carry an idePriority value.
		String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";		
		addAnnotation
		  (getCatalogDescriptorBase_Indexes(), 
		   source, 
		   new String[] 
		   {
		   });				
		addAnnotation
		  (getCatalogNativeDescriptorBase_TypeOptions(), 
		   source, 
		   new String[] 
		   {
		   });				
		addAnnotation
		  (getCatalogNativeDescriptorBase_AccessControl(), 
		   source, 
		   new String[] 
		   {
		   });				
		addAnnotation
		  (getCatalogNativeDescriptorBase_UseInFullTextSearch(), 
		   source, 
		   new String[] 
		   {
		   });				
		addAnnotation
		  (getCatalogNativeDescriptorBase_InputByString(), 
		   source, 
		   new String[] 
		   {
		   });				
		addAnnotation
		  (getCatalogNativeDescriptorBase_Presentation(), 
		   source, 
		   new String[] 
		   {
		   });				
		addAnnotation
		  (getCatalogNativeDescriptor_WriteParameters(), 
		   source, 
		   new String[] 
		   {
		   });				
		addAnnotation
		  (getCatalogNativeDescriptor_DeleteParameters(), 
		   source, 
		   new String[] 
		   {
		   });				
		addAnnotation
		  (getCatalogAccessControl_Permissions(), 
		   source, 
		   new String[] 
		   {
		   });				
		addAnnotation
		  (getCatalogAccessControl_ComputePermissionsBy(), 
		   source, 
		   new String[] 
		   {
		   });				
		// codeTypeName here and OwnerAttributeDescriptor's typeNames below carry the same
		// idePriority value.
		addAnnotation
		  (getCodeAttributeDescriptor_CodeTypeName(), 
		   source, 
		   new String[] 
		   {
			"idePriority", "9990"
		   });				
		addAnnotation
		  (getCodeAttributeDescriptor_Length(), 
		   source, 
		   new String[] 
		   {
		   });				
		addAnnotation
		  (getCodeAttributeDescriptor_Uniqueness(), 
		   source, 
		   new String[] 
		   {
		   });				
		addAnnotation
		  (getCodeAttributeDescriptor_UseInFullTextSearch(), 
		   source, 
		   new String[] 
		   {
		   });				
		addAnnotation
		  (getCodeAttributeDescriptor_Autonumbering(), 
		   source, 
		   new String[] 
		   {
		   });				
		addAnnotation
		  (getCodeAttributeDescriptor_NumberingSeries(), 
		   source, 
		   new String[] 
		   {
		   });				
		addAnnotation
		  (getOwnerAttributeDescriptor_TypeNames(), 
		   source, 
		   new String[] 
		   {
			"idePriority", "9990"
		   });				
		addAnnotation
		  (getOwnerAttributeDescriptor_UseInFullTextSearch(), 
		   source, 
		   new String[] 
		   {
		   });	
	}

	/**
	 * Initializes the annotations for <b>descriptorDispatchedBy</b>.
	 */
	protected void createDescriptorDispatchedByAnnotations() 
	{
		String source = "http://www.1c.ru/g5/designer/project/DescriptorDispatchedBy";		
		// The defaultImpl detail uses the same name, CatalogRegularAttribute, as the DefaultImpl
		// annotation on CatalogRegularAttributeDescriptor below. The link between the two exists
		// only through this string.
		addAnnotation
		  (getCatalogAttributes_Attributes(), 
		   source, 
		   new String[] 
		   {
			"ru", "Имя",
			"en", "Name",
			"defaultImpl", "CatalogRegularAttribute"
		   });	
	}

	/**
	 * Initializes the annotations for <b>descriptorPresentation</b>.
	 */
	protected void createDescriptorPresentationAnnotations() 
	{
		String source = "http://www.1c.ru/g5/designer/project/DescriptorPresentation";		
		// These annotations sit on classes rather than features. They give display names to the
		// three fixed attribute classes: code, owner and name.
		addAnnotation
		  (codeAttributeDescriptorEClass, 
		   source, 
		   new String[] 
		   {
			"ru", "Код",
			"en", "Code"
		   });				
		addAnnotation
		  (ownerAttributeDescriptorEClass, 
		   source, 
		   new String[] 
		   {
			"ru", "Владелец",
			"en", "Owner"
		   });				
		addAnnotation
		  (catalogNameAttributeEClass, 
		   source, 
		   new String[] 
		   {
			"ru", "Наименование",
			"en", "Name"
		   });	
	}

	/**
	 * Initializes the annotations for <b>possibleTypes</b>.
	 */
	protected void createPossibleTypesAnnotations() 
	{
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";		
		// The only possibleTypes entry. It restricts codeTypeName to the two type names listed in
		// the value string.
		addAnnotation
		  (getCodeAttributeDescriptor_CodeTypeName(), 
		   source, 
		   new String[] 
		   {
			"value", "Std::Type<Std::String|Std::Number>"
		   });	
	}

	/**
	 * Initializes the annotations for <b>defaultImpl</b>.
	 */
	protected void createDefaultImplAnnotations() 
	{
		String source = "http://www.1c.ru/g5/designer/project/DefaultImpl";		
		// Attaches the name that the attributes list's dispatch annotation refers to as its
		// defaultImpl.
		addAnnotation
		  (catalogRegularAttributeDescriptorEClass, 
		   source, 
		   new String[] 
		   {
			"name", "CatalogRegularAttribute"
		   });	
	}

} //CatalogPackageImpl
