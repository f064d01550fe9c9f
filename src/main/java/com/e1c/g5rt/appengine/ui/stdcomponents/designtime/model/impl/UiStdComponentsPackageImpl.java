/*
 * Builds the EMF metadata package that describes 39 enumeration types used by standard UI
 * components as serializable EDataTypes, and registers it so that models can refer to and store
 * values of those enums. The static init() is the entry point. It reuses a registered instance or
 * constructs a new one, then calls createPackageContents() to allocate one EDataType per enum with
 * classifier IDs 0 to 38, and initializePackageContents() to bind each type to its Java enum class
 * and name. It then freezes the package and puts it into the global EPackage registry under the
 * namespace URI. The getters only hand out the fields filled in by that sequence, and they return
 * null until it has run.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;
import com.e1c.g5rt.appengine.ui.core.common.types.DataValidationResultG5Enum;
import com.e1c.g5rt.appengine.ui.core.common.types.InformationConnotationG5Enum;
import com.e1c.g5rt.appengine.ui.core.common.types.PopupWindowLocationG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ApplicationTitleLocationG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.AutofillContentKindG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ButtonKindG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ChartLegendLocationG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.CheckboxKindG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ComponentImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ContactInformationKindG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ContentOrientationG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.DisplayKindG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.EditClearModeG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.FormCloseModeG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.FormOpenMethodG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.GanttChartScaleG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.GanttChartTableLocationG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.HorizontalAlignG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.IndentSizeG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.LabelDisplayKindG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ListChoiceModeG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ListNavigationG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.MainSectionPositionG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.MatrixGroupAutoFillG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.NavigationPanelOrientationG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.OrganigramItemSizeG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.RowAutoSelectionG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.SearchFieldInListDisplayKindG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ShapeG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.SwitcherDisplayKindG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.TableColumnKindG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.TableDisplayKindG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.TitleDisplayKindG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.TooltipVisibilityG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.TreeSchemaLayoutKindG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.VerticalAlignG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.WidthInColumnsG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.UiStdComponentsFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.UiStdComponentsPackage;
import com.e1c.g5rt.appliedobjects.processingimage.common.ImageScalingG5Enum;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class UiStdComponentsPackageImpl extends EPackageImpl implements
    UiStdComponentsPackage
{

	/**
	 * Holds the EDataType for ContentOrientationG5Enum. Like every EDataType field below, it stays
	 * null until createPackageContents() runs. After that it keeps the same object, because no
	 * other code in this class assigns it.
	 */
	private EDataType contentOrientationG5EnumEDataType = null;

	private EDataType listNavigationG5EnumEDataType = null;

	private EDataType shapeG5EnumEDataType = null;

	private EDataType tooltipVisibilityG5EnumEDataType = null;

	private EDataType chartLegendLocationG5EnumEDataType = null;

	private EDataType checkboxKindG5EnumEDataType = null;

	private EDataType horizontalAlignG5EnumEDataType = null;

	private EDataType verticalAlignG5EnumEDataType = null;

	private EDataType matrixGroupAutoFillG5EnumEDataType = null;

	private EDataType indentSizeG5EnumEDataType = null;

	private EDataType buttonKindG5EnumEDataType = null;

	private EDataType listChoiceModeG5EnumEDataType = null;

	/**
	 * Describes an enumeration imported from the applied-objects image processing package rather
	 * than from the UI types packages. It is created with classifier ID 12 and initialized the
	 * same way as the rest.
	 */
	private EDataType imageScalingG5EnumEDataType = null;

	private EDataType rowAutoSelectionG5EnumEDataType = null;

	private EDataType navigationPanelOrientationG5EnumEDataType = null;

	private EDataType applicationTitleLocationG5EnumEDataType = null;

	private EDataType tableColumnKindG5EnumEDataType = null;

	private EDataType componentImportanceG5EnumEDataType = null;

	/**
	 * This field and the next two describe enumerations imported from the UI core common types
	 * package. They receive classifier IDs 18, 19 and 20.
	 */
	private EDataType actionSeverityG5EnumEDataType = null;

	private EDataType informationConnotationG5EnumEDataType = null;

	private EDataType dataValidationResultG5EnumEDataType = null;

	private EDataType displayKindG5EnumEDataType = null;

	private EDataType autofillContentKindG5EnumEDataType = null;

	private EDataType tableDisplayKindG5EnumEDataType = null;

	private EDataType widthInColumnsG5EnumEDataType = null;

	private EDataType mainSectionPositionG5EnumEDataType = null;

	private EDataType treeSchemaLayoutKindG5EnumEDataType = null;

	private EDataType contactInformationKindG5EnumEDataType = null;

	private EDataType organigramItemSizeG5EnumEDataType = null;

	private EDataType ganttChartTableLocationG5EnumEDataType = null;

	private EDataType editClearModeG5EnumEDataType = null;

	private EDataType searchFieldInListDisplayKindG5EnumEDataType = null;

	private EDataType ganttChartScaleG5EnumEDataType = null;

	private EDataType formCloseModeG5EnumEDataType = null;

	private EDataType formOpenMethodG5EnumEDataType = null;

	private EDataType popupWindowLocationG5EnumEDataType = null;

	private EDataType titleDisplayKindG5EnumEDataType = null;

	private EDataType labelDisplayKindG5EnumEDataType = null;

	private EDataType switcherDisplayKindG5EnumEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b> with its namespace URI and factory.
	 * <p>
	 * Note: the package should be obtained via the static factory method
	 * {@link #init init()}, which also initializes the package, or returns the registered
	 * package, if one already exists.
	 *
	 * @see #init()
	 */
	private UiStdComponentsPackageImpl()
	{
		// The namespace URI passed here is the same literal used for the registry lookup and the
		// registration in init(), and again in initializePackageContents(). If one copy is edited
		// without the others, the fast path in init() looks under a key where nothing was stored.
		// UiStdComponentsFactory.eINSTANCE becomes this package's factory instance.
		super("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/uistdcomponents", //$NON-NLS-1$
			UiStdComponentsFactory.eINSTANCE);
	}

	/**
	 * Static flag shared by every caller of init(). Once it is true, later calls skip construction
	 * and only look the package up in the registry, so only the first call builds the metadata.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, or returns
	 * the already registered one.
	 *
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static UiStdComponentsPackage init()
	{
		// Fast path for calls after the first. The cast expects the registry entry under this URI
		// to be a UiStdComponentsPackage, which holds once the first call has stored the package
		// at the end of this method.
		if(isInited)
			return (UiStdComponentsPackage)EPackage.Registry.INSTANCE
			.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/uistdcomponents"); //$NON-NLS-1$

		// Obtain or create the package
		Object registeredUiStdComponentsPackage = EPackage.Registry.INSTANCE
			.get("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/uistdcomponents"); //$NON-NLS-1$
		// A registry entry that is already this implementation class is reused. Any other value,
		// such as null or a package descriptor placed in the registry, leads to a fresh instance
		// being constructed.
		UiStdComponentsPackageImpl theUiStdComponentsPackage = registeredUiStdComponentsPackage instanceof UiStdComponentsPackageImpl
			? (UiStdComponentsPackageImpl)registeredUiStdComponentsPackage
			: new UiStdComponentsPackageImpl();

		// The flag is set before the contents are built. A nested call to init() made while the
		// steps below run therefore takes the fast path instead of starting a second build.
		isInited = true;

		// Create package meta-data objects
		theUiStdComponentsPackage.createPackageContents();

		// Initialize created meta-data
		theUiStdComponentsPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theUiStdComponentsPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/uistdcomponents", //$NON-NLS-1$
			theUiStdComponentsPackage);
		// Callers receive the same frozen object that now sits in the registry, so later calls get
		// it back through the fast path.
		return theUiStdComponentsPackage;
	}

	/**
	 * Each getter like this one returns the field assigned in createPackageContents(). Called
	 * before that method has run, it returns null rather than creating anything.
	 */
	@Override
	public EDataType getContentOrientationG5Enum()
	{
		return contentOrientationG5EnumEDataType;
	}

	@Override
	public EDataType getListNavigationG5Enum()
	{
		return listNavigationG5EnumEDataType;
	}

	@Override
	public EDataType getShapeG5Enum()
	{
		return shapeG5EnumEDataType;
	}

	@Override
	public EDataType getTooltipVisibilityG5Enum()
	{
		return tooltipVisibilityG5EnumEDataType;
	}

	@Override
	public EDataType getChartLegendLocationG5Enum()
	{
		return chartLegendLocationG5EnumEDataType;
	}

	@Override
	public EDataType getCheckboxKindG5Enum()
	{
		return checkboxKindG5EnumEDataType;
	}

	@Override
	public EDataType getHorizontalAlignG5Enum()
	{
		return horizontalAlignG5EnumEDataType;
	}

	@Override
	public EDataType getVerticalAlignG5Enum()
	{
		return verticalAlignG5EnumEDataType;
	}

	@Override
	public EDataType getMatrixGroupAutoFillG5Enum()
	{
		return matrixGroupAutoFillG5EnumEDataType;
	}

	@Override
	public EDataType getIndentSizeG5Enum()
	{
		return indentSizeG5EnumEDataType;
	}

	@Override
	public EDataType getButtonKindG5Enum()
	{
		return buttonKindG5EnumEDataType;
	}

	@Override
	public EDataType getListChoiceModeG5Enum()
	{
		return listChoiceModeG5EnumEDataType;
	}

	@Override
	public EDataType getImageScalingG5Enum()
	{
		// Example: after init() this returns the data type created with classifier ID 12 and bound
		// to ImageScalingG5Enum under the name "ImageScalingG5Enum".
		return imageScalingG5EnumEDataType;
	}

	@Override
	public EDataType getRowAutoSelectionG5Enum()
	{
		return rowAutoSelectionG5EnumEDataType;
	}

	@Override
	public EDataType getNavigationPanelOrientationG5Enum()
	{
		return navigationPanelOrientationG5EnumEDataType;
	}

	@Override
	public EDataType getApplicationTitleLocationG5Enum()
	{
		return applicationTitleLocationG5EnumEDataType;
	}

	@Override
	public EDataType getTableColumnKindG5Enum()
	{
		return tableColumnKindG5EnumEDataType;
	}

	@Override
	public EDataType getComponentImportanceG5Enum()
	{
		return componentImportanceG5EnumEDataType;
	}

	@Override
	public EDataType getActionSeverityG5Enum()
	{
		return actionSeverityG5EnumEDataType;
	}

	@Override
	public EDataType getInformationConnotationG5Enum()
	{
		return informationConnotationG5EnumEDataType;
	}

	@Override
	public EDataType getDataValidationResultG5Enum()
	{
		return dataValidationResultG5EnumEDataType;
	}

	@Override
	public EDataType getDisplayKindG5Enum()
	{
		return displayKindG5EnumEDataType;
	}

	@Override
	public EDataType getAutofillContentKindG5Enum()
	{
		return autofillContentKindG5EnumEDataType;
	}

	@Override
	public EDataType getTableDisplayKindG5Enum()
	{
		return tableDisplayKindG5EnumEDataType;
	}

	@Override
	public EDataType getWidthInColumnsG5Enum()
	{
		return widthInColumnsG5EnumEDataType;
	}

	@Override
	public EDataType getMainSectionPositionG5Enum()
	{
		return mainSectionPositionG5EnumEDataType;
	}

	@Override
	public EDataType getTreeSchemaLayoutKindG5Enum()
	{
		return treeSchemaLayoutKindG5EnumEDataType;
	}

	@Override
	public EDataType getContactInformationKindG5Enum()
	{
		return contactInformationKindG5EnumEDataType;
	}

	@Override
	public EDataType getOrganigramItemSizeG5Enum()
	{
		return organigramItemSizeG5EnumEDataType;
	}

	@Override
	public EDataType getGanttChartTableLocationG5Enum()
	{
		return ganttChartTableLocationG5EnumEDataType;
	}

	@Override
	public EDataType getEditClearModeG5Enum()
	{
		return editClearModeG5EnumEDataType;
	}

	@Override
	public EDataType getSearchFieldInListDisplayKindG5Enum()
	{
		return searchFieldInListDisplayKindG5EnumEDataType;
	}

	@Override
	public EDataType getGanttChartScaleG5Enum()
	{
		return ganttChartScaleG5EnumEDataType;
	}

	@Override
	public EDataType getFormCloseModeG5Enum()
	{
		return formCloseModeG5EnumEDataType;
	}

	@Override
	public EDataType getFormOpenMethodG5Enum()
	{
		return formOpenMethodG5EnumEDataType;
	}

	@Override
	public EDataType getPopupWindowLocationG5Enum()
	{
		return popupWindowLocationG5EnumEDataType;
	}

	@Override
	public EDataType getTitleDisplayKindG5Enum()
	{
		return titleDisplayKindG5EnumEDataType;
	}

	@Override
	public EDataType getLabelDisplayKindG5Enum()
	{
		return labelDisplayKindG5EnumEDataType;
	}

	@Override
	public EDataType getSwitcherDisplayKindG5Enum()
	{
		// Last of the 39 data type getters. The factory getter below is the only one that reads
		// inherited state rather than a field declared in this class.
		return switcherDisplayKindG5EnumEDataType;
	}

	@Override
	public UiStdComponentsFactory getUiStdComponentsFactory()
	{
		// The cast relies on the factory instance being the UiStdComponentsFactory.eINSTANCE
		// passed to the constructor. If a factory of another type were installed on the package,
		// this call would throw ClassCastException.
		return (UiStdComponentsFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no
	 * effect on any invocation but its first.
	 */
	public void createPackageContents()
	{
		// The guard makes repeated calls harmless. Without it, a second call would replace every
		// field with a new EDataType and append duplicate entries to the package's classifier
		// list.
		if(isCreated)
			return;
		isCreated = true;

		// Create data types
		contentOrientationG5EnumEDataType = createEDataType(0);
		// createEDataType stores the given classifier ID and appends the new type to the package's
		// classifier list. With the calls in this order, IDs 0 through 38 also match each type's
		// position in that list. Inserting a type in the middle means shifting every later ID.
		listNavigationG5EnumEDataType = createEDataType(1);
		shapeG5EnumEDataType = createEDataType(2);
		tooltipVisibilityG5EnumEDataType = createEDataType(3);
		chartLegendLocationG5EnumEDataType = createEDataType(4);
		checkboxKindG5EnumEDataType = createEDataType(5);
		horizontalAlignG5EnumEDataType = createEDataType(6);
		verticalAlignG5EnumEDataType = createEDataType(7);
		matrixGroupAutoFillG5EnumEDataType = createEDataType(8);
		indentSizeG5EnumEDataType = createEDataType(9);
		buttonKindG5EnumEDataType = createEDataType(10);
		listChoiceModeG5EnumEDataType = createEDataType(11);
		imageScalingG5EnumEDataType = createEDataType(12);
		rowAutoSelectionG5EnumEDataType = createEDataType(13);
		navigationPanelOrientationG5EnumEDataType = createEDataType(14);
		applicationTitleLocationG5EnumEDataType = createEDataType(15);
		tableColumnKindG5EnumEDataType = createEDataType(16);
		componentImportanceG5EnumEDataType = createEDataType(17);
		actionSeverityG5EnumEDataType = createEDataType(18);
		informationConnotationG5EnumEDataType = createEDataType(19);
		dataValidationResultG5EnumEDataType = createEDataType(20);
		displayKindG5EnumEDataType = createEDataType(21);
		autofillContentKindG5EnumEDataType = createEDataType(22);
		tableDisplayKindG5EnumEDataType = createEDataType(23);
		widthInColumnsG5EnumEDataType = createEDataType(24);
		mainSectionPositionG5EnumEDataType = createEDataType(25);
		treeSchemaLayoutKindG5EnumEDataType = createEDataType(26);
		contactInformationKindG5EnumEDataType = createEDataType(27);
		organigramItemSizeG5EnumEDataType = createEDataType(28);
		ganttChartTableLocationG5EnumEDataType = createEDataType(29);
		editClearModeG5EnumEDataType = createEDataType(30);
		searchFieldInListDisplayKindG5EnumEDataType = createEDataType(31);
		ganttChartScaleG5EnumEDataType = createEDataType(32);
		formCloseModeG5EnumEDataType = createEDataType(33);
		formOpenMethodG5EnumEDataType = createEDataType(34);
		popupWindowLocationG5EnumEDataType = createEDataType(35);
		titleDisplayKindG5EnumEDataType = createEDataType(36);
		labelDisplayKindG5EnumEDataType = createEDataType(37);
		// Last of the 39 types. ID 38 is the highest, so the classifier list holds 39 entries when
		// this method returns.
		switcherDisplayKindG5EnumEDataType = createEDataType(38);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded
	 * to have no effect on any invocation but its first.
	 */
	public void initializePackageContents()
	{
		// Guarded like createPackageContents(). This method works on the objects that method
		// created, so it must run afterwards; run first, it would pass null fields to
		// initEDataType.
		if(isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("model"); //$NON-NLS-1$
		// The name, prefix and namespace URI identify the package when models that use these types
		// are saved and loaded. The URI must stay identical to the one in the constructor and in
		// init().
		setNsPrefix("uistdcomponents"); //$NON-NLS-1$
		setNsURI("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/uistdcomponents"); //$NON-NLS-1$

		// Initialize data types
		initEDataType(contentOrientationG5EnumEDataType, ContentOrientationG5Enum.class,
			"ContentOrientationG5Enum", true, false); //$NON-NLS-1$
		// Each call binds a data type to its Java enum class and its name. The fourth argument,
		// true, marks the type as serializable, so values can be written to and read from model
		// resources as text through the package's factory. The fifth argument is false for every
		// type in this method.
		initEDataType(listNavigationG5EnumEDataType, ListNavigationG5Enum.class,
			"ListNavigationG5Enum", true, false); //$NON-NLS-1$
		initEDataType(shapeG5EnumEDataType, ShapeG5Enum.class, "ShapeG5Enum", true, false); //$NON-NLS-1$
		initEDataType(tooltipVisibilityG5EnumEDataType, TooltipVisibilityG5Enum.class,
			"TooltipVisibilityG5Enum", true, false); //$NON-NLS-1$
		initEDataType(chartLegendLocationG5EnumEDataType, ChartLegendLocationG5Enum.class,
			"ChartLegendLocationG5Enum", true, false); //$NON-NLS-1$
		initEDataType(checkboxKindG5EnumEDataType, CheckboxKindG5Enum.class,
			"CheckboxKindG5Enum", true, false); //$NON-NLS-1$
		initEDataType(horizontalAlignG5EnumEDataType, HorizontalAlignG5Enum.class,
			"HorizontalAlignG5Enum", true, false); //$NON-NLS-1$
		initEDataType(verticalAlignG5EnumEDataType, VerticalAlignG5Enum.class,
			"VerticalAlignG5Enum", true, false); //$NON-NLS-1$
		initEDataType(matrixGroupAutoFillG5EnumEDataType, MatrixGroupAutoFillG5Enum.class,
			"MatrixGroupAutoFillG5Enum", true, false); //$NON-NLS-1$
		initEDataType(indentSizeG5EnumEDataType, IndentSizeG5Enum.class,
			"IndentSizeG5Enum", true, false); //$NON-NLS-1$
		initEDataType(buttonKindG5EnumEDataType, ButtonKindG5Enum.class,
			"ButtonKindG5Enum", true, false); //$NON-NLS-1$
		initEDataType(listChoiceModeG5EnumEDataType, ListChoiceModeG5Enum.class,
			"ListChoiceModeG5Enum", true, false); //$NON-NLS-1$
		initEDataType(imageScalingG5EnumEDataType, ImageScalingG5Enum.class,
			"ImageScalingG5Enum", true, false); //$NON-NLS-1$
		initEDataType(rowAutoSelectionG5EnumEDataType, RowAutoSelectionG5Enum.class,
			"RowAutoSelectionG5Enum", true, false); //$NON-NLS-1$
		// The argument order is the same as in the other calls even though the line wraps
		// differently: data type, instance class, name, serializable flag, then generated flag.
		initEDataType(navigationPanelOrientationG5EnumEDataType,
			NavigationPanelOrientationG5Enum.class, "NavigationPanelOrientationG5Enum", //$NON-NLS-1$
			true, false);
		initEDataType(applicationTitleLocationG5EnumEDataType,
			ApplicationTitleLocationG5Enum.class, "ApplicationTitleLocationG5Enum", true, //$NON-NLS-1$
			false);
		initEDataType(tableColumnKindG5EnumEDataType, TableColumnKindG5Enum.class,
			"TableColumnKindG5Enum", true, false); //$NON-NLS-1$
		initEDataType(componentImportanceG5EnumEDataType, ComponentImportanceG5Enum.class,
			"ComponentImportanceG5Enum", true, false); //$NON-NLS-1$
		initEDataType(actionSeverityG5EnumEDataType, ActionSeverityG5Enum.class,
			"ActionSeverityG5Enum", true, false); //$NON-NLS-1$
		initEDataType(informationConnotationG5EnumEDataType, InformationConnotationG5Enum.class,
			"InformationConnotationG5Enum", true, false); //$NON-NLS-1$
		initEDataType(dataValidationResultG5EnumEDataType, DataValidationResultG5Enum.class,
			"DataValidationResultG5Enum", true, false); //$NON-NLS-1$
		initEDataType(displayKindG5EnumEDataType, DisplayKindG5Enum.class,
			"DisplayKindG5Enum", true, false); //$NON-NLS-1$
		initEDataType(autofillContentKindG5EnumEDataType, AutofillContentKindG5Enum.class,
			"AutofillContentKindG5Enum", true, false); //$NON-NLS-1$
		initEDataType(tableDisplayKindG5EnumEDataType, TableDisplayKindG5Enum.class,
			"TableDisplayKindG5Enum", true, false); //$NON-NLS-1$
		initEDataType(widthInColumnsG5EnumEDataType, WidthInColumnsG5Enum.class,
			"WidthInColumnsG5Enum", true, false); //$NON-NLS-1$
		initEDataType(mainSectionPositionG5EnumEDataType, MainSectionPositionG5Enum.class,
			"MainSectionPositionG5Enum", true, false); //$NON-NLS-1$
		initEDataType(treeSchemaLayoutKindG5EnumEDataType,
			TreeSchemaLayoutKindG5Enum.class, "TreeSchemaLayoutKindG5Enum", true, false); //$NON-NLS-1$
		initEDataType(contactInformationKindG5EnumEDataType,
			ContactInformationKindG5Enum.class, "ContactInformationKindG5Enum", true, //$NON-NLS-1$
			false);
		// The name string must match the enum's simple class name exactly, as in every other call
		// here. Models record the type under this name, so renaming it changes how existing models
		// refer to the type.
		initEDataType(organigramItemSizeG5EnumEDataType, OrganigramItemSizeG5Enum.class,
			"OrganigramItemSizeG5Enum", true, false); //$NON-NLS-1$
		initEDataType(ganttChartTableLocationG5EnumEDataType,
			GanttChartTableLocationG5Enum.class, "GanttChartTableLocationG5Enum", true, //$NON-NLS-1$
			false);
		initEDataType(editClearModeG5EnumEDataType, EditClearModeG5Enum.class,
			"EditClearModeG5Enum", true, false); //$NON-NLS-1$
		initEDataType(searchFieldInListDisplayKindG5EnumEDataType,
			SearchFieldInListDisplayKindG5Enum.class,
			"SearchFieldInListDisplayKindG5Enum", true, false); //$NON-NLS-1$
		initEDataType(ganttChartScaleG5EnumEDataType, GanttChartScaleG5Enum.class,
			"GanttChartScaleG5Enum", true, false); //$NON-NLS-1$
		initEDataType(formCloseModeG5EnumEDataType, FormCloseModeG5Enum.class,
			"FormCloseModeG5Enum", true, false); //$NON-NLS-1$
		initEDataType(formOpenMethodG5EnumEDataType, FormOpenMethodG5Enum.class,
			"FormOpenMethodG5Enum", true, false); //$NON-NLS-1$
		initEDataType(popupWindowLocationG5EnumEDataType, PopupWindowLocationG5Enum.class,
			"PopupWindowLocationG5Enum", true, false); //$NON-NLS-1$
		initEDataType(titleDisplayKindG5EnumEDataType, TitleDisplayKindG5Enum.class,
			"TitleDisplayKindG5Enum", true, false); //$NON-NLS-1$
		initEDataType(labelDisplayKindG5EnumEDataType, LabelDisplayKindG5Enum.class,
			"LabelDisplayKindG5Enum", true, false); //$NON-NLS-1$
		// Last data type initialized. Adding an enum to this package means adding a field, a
		// getter, a createEDataType call with the next ID (39) and an initEDataType call here, all
		// together.
		initEDataType(switcherDisplayKindG5EnumEDataType, SwitcherDisplayKindG5Enum.class,
			"SwitcherDisplayKindG5Enum", true, false); //$NON-NLS-1$

		// Create resource
		createResource("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/uistdcomponents"); //$NON-NLS-1$
	}

} // UiStdComponentsPackageImpl
