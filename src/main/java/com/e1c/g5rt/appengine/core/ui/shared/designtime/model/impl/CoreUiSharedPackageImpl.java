package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.CollectionFieldComparisonKindG5Enum;
import com.e1c.g5rt.appengine.core.ui.shared.common.ColorSchemaG5Enum;
import com.e1c.g5rt.appengine.core.ui.shared.common.ComparisonKindG5Enum;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemGroupKindG5Enum;
import com.e1c.g5rt.appengine.core.ui.shared.common.StyleFont;
import com.e1c.g5rt.appengine.core.ui.shared.common.SubstringSearchModeG5Enum;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.CoreUiSharedFactory;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.CoreUiSharedPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TextPositionModel;
import com.e1c.g5rt.appengine.navlinks.runtime.NavigationLink;
import com.e1c.g5rt.appliedobjects.decoration.common.color.AbsoluteColor;
import com.e1c.g5rt.appliedobjects.decoration.common.color.Color;
import com.e1c.g5rt.appliedobjects.http.runtime.G5Url;
import com.e1c.g5rt.types.enums.SortingDirectionG5Enum;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class CoreUiSharedPackageImpl extends EPackageImpl implements CoreUiSharedPackage {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EClass textPositionModelEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType comparisonKindG5EnumEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType substringSearchModeG5EnumEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType filterItemGroupKindG5EnumEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType colorEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType absoluteColorEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType styleFontEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType sortingDirectionG5EnumEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType g5AutoEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType g5UrlEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType navigationLinkEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType collectionFieldComparisonKindG5EnumEDataType = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EDataType colorSchemaG5EnumEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b> for the package URI value.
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
	private CoreUiSharedPackageImpl() {
		super("http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/coreuishared", CoreUiSharedFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * <!-- begin-user-doc -->
	 * Creates, initializes and registers the package, or returns the registered package on later calls.
	 * <!-- end-user-doc -->
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static CoreUiSharedPackage init() {
		if (isInited) return (CoreUiSharedPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/coreuishared");

		// Obtain or create package
		Object registeredCoreUiSharedPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/coreuishared");
		CoreUiSharedPackageImpl theCoreUiSharedPackage = registeredCoreUiSharedPackage instanceof CoreUiSharedPackageImpl ? (CoreUiSharedPackageImpl)registeredCoreUiSharedPackage : new CoreUiSharedPackageImpl();

		isInited = true;

		// Initialize simple dependencies
		EcorePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theCoreUiSharedPackage.createPackageContents();

		// Initialize created meta-data
		theCoreUiSharedPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theCoreUiSharedPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/coreuishared", theCoreUiSharedPackage);
		return theCoreUiSharedPackage;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getTextPositionModel() {
		return textPositionModelEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getTextPositionModel_LineIndex() {
		return (EAttribute)textPositionModelEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getTextPositionModel_ColumnIndex() {
		return (EAttribute)textPositionModelEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EDataType getComparisonKindG5Enum() {
		return comparisonKindG5EnumEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EDataType getSubstringSearchModeG5Enum() {
		return substringSearchModeG5EnumEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EDataType getFilterItemGroupKindG5Enum() {
		return filterItemGroupKindG5EnumEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EDataType getColor() {
		return colorEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EDataType getAbsoluteColor() {
		return absoluteColorEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EDataType getStyleFont() {
		return styleFontEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EDataType getSortingDirectionG5Enum() {
		return sortingDirectionG5EnumEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EDataType getG5Auto() {
		return g5AutoEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EDataType getG5Url() {
		return g5UrlEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EDataType getNavigationLink() {
		return navigationLinkEDataType;
	}

	/**
	 * @generated
	 */
	@Override
	public EDataType getCollectionFieldComparisonKindG5Enum() {
		return collectionFieldComparisonKindG5EnumEDataType;
	}

	/**
	 * @generated
	 */
	@Override
	public EDataType getColorSchemaG5Enum() {
		return colorSchemaG5EnumEDataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public CoreUiSharedFactory getCoreUiSharedFactory() {
		return (CoreUiSharedFactory)getEFactoryInstance();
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
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		textPositionModelEClass = createEClass(0);
		createEAttribute(textPositionModelEClass, 0);
		createEAttribute(textPositionModelEClass, 1);

		// Create data types
		comparisonKindG5EnumEDataType = createEDataType(1);
		substringSearchModeG5EnumEDataType = createEDataType(2);
		filterItemGroupKindG5EnumEDataType = createEDataType(3);
		colorEDataType = createEDataType(4);
		absoluteColorEDataType = createEDataType(5);
		styleFontEDataType = createEDataType(6);
		sortingDirectionG5EnumEDataType = createEDataType(7);
		g5AutoEDataType = createEDataType(8);
		g5UrlEDataType = createEDataType(9);
		navigationLinkEDataType = createEDataType(10);
		collectionFieldComparisonKindG5EnumEDataType = createEDataType(11);
		colorSchemaG5EnumEDataType = createEDataType(12);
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
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("model");
		setNsPrefix("coreuishared");
		setNsURI("http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/coreuishared");

		// Obtain other dependent packages
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Initialize classes and features; add operations and parameters
		initEClass(textPositionModelEClass, TextPositionModel.class, "TextPositionModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTextPositionModel_LineIndex(), theEcorePackage.getEInt(), "lineIndex", null, 0, 1, TextPositionModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTextPositionModel_ColumnIndex(), theEcorePackage.getEInt(), "columnIndex", null, 0, 1, TextPositionModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize data types
		initEDataType(comparisonKindG5EnumEDataType, ComparisonKindG5Enum.class, "ComparisonKindG5Enum", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(substringSearchModeG5EnumEDataType, SubstringSearchModeG5Enum.class, "SubstringSearchModeG5Enum", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(filterItemGroupKindG5EnumEDataType, FilterItemGroupKindG5Enum.class, "FilterItemGroupKindG5Enum", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(colorEDataType, Color.class, "Color", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(absoluteColorEDataType, AbsoluteColor.class, "AbsoluteColor", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(styleFontEDataType, StyleFont.class, "StyleFont", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(sortingDirectionG5EnumEDataType, SortingDirectionG5Enum.class, "SortingDirectionG5Enum", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(g5AutoEDataType, AutoG5Type.AutoValue.class, "G5Auto", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(g5UrlEDataType, G5Url.class, "G5Url", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(navigationLinkEDataType, NavigationLink.class, "NavigationLink", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(collectionFieldComparisonKindG5EnumEDataType, CollectionFieldComparisonKindG5Enum.class, "CollectionFieldComparisonKindG5Enum", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(colorSchemaG5EnumEDataType, ColorSchemaG5Enum.class, "ColorSchemaG5Enum", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/coreuishared");

		// Create annotations
		// http://www.1c.ru/g5/designer/project/TypeNs
		createTypeNsAnnotations();
		// http://www.1c.ru/g5/designer/project/TypePresentation
		createTypePresentationAnnotations();
		// http://www.1c.ru/g5/designer/project/PropertyInfo
		createPropertyInfoAnnotations();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createTypeNsAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeNs";		
		addAnnotation
		  (textPositionModelEClass, 
		   source, 
		   new String[] {
			 "ru", "\u0421\u0442\u0434::\u0422\u0435\u043a\u0441\u0442", 
			 "en", "Std::Text"
		   });
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createTypePresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypePresentation";		
		addAnnotation
		  (textPositionModelEClass, 
		   source, 
		   new String[] {
			 "en", "TextPosition",
			 "ru", "\u041f\u043e\u0437\u0438\u0446\u0438\u044f\u0412\u0422\u0435\u043a\u0441\u0442\u0435"
		   });
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createPropertyInfoAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";		
		addAnnotation
		  (getTextPositionModel_LineIndex(), 
		   source, 
		   new String[] {
			 "en", "LineIndex",
			 "ru", "\u0418\u043d\u0434\u0435\u043a\u0441\u0421\u0442\u0440\u043e\u043a\u0438"
		   });	
		addAnnotation
		  (getTextPositionModel_ColumnIndex(), 
		   source, 
		   new String[] {
			 "en", "ColumnIndex",
			 "ru", "\u0418\u043d\u0434\u0435\u043a\u0441\u041a\u043e\u043b\u043e\u043d\u043a\u0438"
		   });
	}

} //CoreUiSharedPackageImpl
