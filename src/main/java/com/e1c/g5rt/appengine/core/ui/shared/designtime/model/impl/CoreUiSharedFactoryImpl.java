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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class CoreUiSharedFactoryImpl extends EFactoryImpl implements CoreUiSharedFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static CoreUiSharedFactory init() {
		try {
			CoreUiSharedFactory theCoreUiSharedFactory = (CoreUiSharedFactory)EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/coreuishared");
			if (theCoreUiSharedFactory != null) {
				return theCoreUiSharedFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CoreUiSharedFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CoreUiSharedFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case 0: return createTextPositionModel();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case 1:
				return createComparisonKindG5EnumFromString(eDataType, initialValue);
			case 2:
				return createSubstringSearchModeG5EnumFromString(eDataType, initialValue);
			case 3:
				return createFilterItemGroupKindG5EnumFromString(eDataType, initialValue);
			case 4:
				return createColorFromString(eDataType, initialValue);
			case 5:
				return createAbsoluteColorFromString(eDataType, initialValue);
			case 6:
				return createStyleFontFromString(eDataType, initialValue);
			case 7:
				return createSortingDirectionG5EnumFromString(eDataType, initialValue);
			case 8:
				return createG5AutoFromString(eDataType, initialValue);
			case 9:
				return createG5UrlFromString(eDataType, initialValue);
			case 10:
				return createNavigationLinkFromString(eDataType, initialValue);
			case 11:
				return createCollectionFieldComparisonKindG5EnumFromString(eDataType, initialValue);
			case 12:
				return createColorSchemaG5EnumFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 1:
				return convertComparisonKindG5EnumToString(eDataType, instanceValue);
			case 2:
				return convertSubstringSearchModeG5EnumToString(eDataType, instanceValue);
			case 3:
				return convertFilterItemGroupKindG5EnumToString(eDataType, instanceValue);
			case 4:
				return convertColorToString(eDataType, instanceValue);
			case 5:
				return convertAbsoluteColorToString(eDataType, instanceValue);
			case 6:
				return convertStyleFontToString(eDataType, instanceValue);
			case 7:
				return convertSortingDirectionG5EnumToString(eDataType, instanceValue);
			case 8:
				return convertG5AutoToString(eDataType, instanceValue);
			case 9:
				return convertG5UrlToString(eDataType, instanceValue);
			case 10:
				return convertNavigationLinkToString(eDataType, instanceValue);
			case 11:
				return convertCollectionFieldComparisonKindG5EnumToString(eDataType, instanceValue);
			case 12:
				return convertColorSchemaG5EnumToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public TextPositionModel createTextPositionModel() {
		TextPositionModelImpl textPositionModel = new TextPositionModelImpl();
		return textPositionModel;
	}

	/**
	 * @generated
	 */
	public ComparisonKindG5Enum createComparisonKindG5EnumFromString(EDataType eDataType, String initialValue) {
		return (ComparisonKindG5Enum)super.createFromString(eDataType, initialValue);
	}

	/**
	 * @generated
	 */
	public String convertComparisonKindG5EnumToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * @generated
	 */
	public SubstringSearchModeG5Enum createSubstringSearchModeG5EnumFromString(EDataType eDataType, String initialValue) {
		return (SubstringSearchModeG5Enum)super.createFromString(eDataType, initialValue);
	}

	/**
	 * @generated
	 */
	public String convertSubstringSearchModeG5EnumToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * @generated
	 */
	public FilterItemGroupKindG5Enum createFilterItemGroupKindG5EnumFromString(EDataType eDataType, String initialValue) {
		return (FilterItemGroupKindG5Enum)super.createFromString(eDataType, initialValue);
	}

	/**
	 * @generated
	 */
	public String convertFilterItemGroupKindG5EnumToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * @generated
	 */
	public Color createColorFromString(EDataType eDataType, String initialValue) {
		return (Color)super.createFromString(eDataType, initialValue);
	}

	/**
	 * @generated
	 */
	public String convertColorToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * @generated
	 */
	public AbsoluteColor createAbsoluteColorFromString(EDataType eDataType, String initialValue) {
		return (AbsoluteColor)super.createFromString(eDataType, initialValue);
	}

	/**
	 * @generated
	 */
	public String convertAbsoluteColorToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * @generated
	 */
	public StyleFont createStyleFontFromString(EDataType eDataType, String initialValue) {
		return (StyleFont)super.createFromString(eDataType, initialValue);
	}

	/**
	 * @generated
	 */
	public String convertStyleFontToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * @generated
	 */
	public SortingDirectionG5Enum createSortingDirectionG5EnumFromString(EDataType eDataType, String initialValue) {
		return (SortingDirectionG5Enum)super.createFromString(eDataType, initialValue);
	}

	/**
	 * @generated
	 */
	public String convertSortingDirectionG5EnumToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * @generated
	 */
	public AutoG5Type.AutoValue createG5AutoFromString(EDataType eDataType, String initialValue) {
		return (AutoG5Type.AutoValue)super.createFromString(eDataType, initialValue);
	}

	/**
	 * @generated
	 */
	public String convertG5AutoToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * @generated
	 */
	public G5Url createG5UrlFromString(EDataType eDataType, String initialValue) {
		return (G5Url)super.createFromString(eDataType, initialValue);
	}

	/**
	 * @generated
	 */
	public String convertG5UrlToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * @generated
	 */
	public NavigationLink createNavigationLinkFromString(EDataType eDataType, String initialValue) {
		return (NavigationLink)super.createFromString(eDataType, initialValue);
	}

	/**
	 * @generated
	 */
	public String convertNavigationLinkToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * @generated
	 */
	public CollectionFieldComparisonKindG5Enum createCollectionFieldComparisonKindG5EnumFromString(EDataType eDataType, String initialValue) {
		return (CollectionFieldComparisonKindG5Enum)super.createFromString(eDataType, initialValue);
	}

	/**
	 * @generated
	 */
	public String convertCollectionFieldComparisonKindG5EnumToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * @generated
	 */
	public ColorSchemaG5Enum createColorSchemaG5EnumFromString(EDataType eDataType, String initialValue) {
		return (ColorSchemaG5Enum)super.createFromString(eDataType, initialValue);
	}

	/**
	 * @generated
	 */
	public String convertColorSchemaG5EnumToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public CoreUiSharedPackage getCoreUiSharedPackage() {
		return (CoreUiSharedPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static CoreUiSharedPackage getPackage() {
		return CoreUiSharedPackage.eINSTANCE;
	}

} //CoreUiSharedFactoryImpl
