/*
 * Builds EMF adapters for the report design-time model by sending each target object through a
 * ReportSwitch to a factory method for its type. createAdapter casts the target to EObject and
 * hands it to modelSwitch. Each case method there calls exactly one create method, and defaultCase
 * falls back to createEObjectAdapter. Every create method in this class returns null, so an
 * unmodified instance yields no adapter for any target; a subclass overrides chosen create methods
 * to supply real ones. isFactoryForType decides which objects the factory claims by comparing them
 * with the report package, which is held in a static field the constructor fills.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.FormName;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportAxisDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportAxisDisplaySettingsInterval;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportAxisXDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportColorSchemaDescriptorBase;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportColorSchemaNativeDescriptor;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportColorsVisualSettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementAuto;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementBase;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementChoiceList;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementEdit;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementSwitcher;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportExpression;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportField;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportFieldVisualRoles;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportFormName;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportFunnelChartDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportIndicatorDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportInterfaceDescriptor;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayout;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayoutParameter;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayoutParameterValue;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLegendDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLegendOverLocation;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportNativeDescriptor;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportNativeDescriptorBase;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelDescriptorBase;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelField;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelFieldDataSource;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelFilter;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelFilterUsage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelFilterWidget;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelLayout;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelNativeDescriptor;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelPositionSettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelReportWidget;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelTextWidget;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelWidget;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelWidgetLink;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelWidgetPosition;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportParameterDescriptor;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportProgressChartDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportSpeedometerChartDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportTableColumnWidth;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportTableDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportTableRowHeight;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportTableSizeDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportValue;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableContainerDescriptor;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * Extends AdapterFactoryImpl, which calls createAdapter(Notifier) when asked to adapt an object
 * that has no matching adapter yet. It attaches the result to that object only when the result is
 * not null.
 */
public class ReportAdapterFactory extends AdapterFactoryImpl
{

	/**
	 * Shared by every instance of this factory and by its subclasses. It stays null until the
	 * first constructor call and then always holds ReportPackage.eINSTANCE, because only the
	 * constructor writes it and only while it is null.
	 */
	protected static ReportPackage modelPackage;
	
	public ReportAdapterFactory()
	{
		// The null check makes the assignment happen once. Later constructions find the field
		// already set and leave it alone, so every instance compares against the same package
		// object.
		if (modelPackage == null)
		{
			modelPackage = ReportPackage.eINSTANCE;
		}
	}

	/**
	 * Tells EMF's adapter machinery whether this factory handles the given object: either the
	 * report package itself or a model object whose class belongs to that package.
	 */
	@Override
	public boolean isFactoryForType(Object object)
	{
		// Uses identity, not equals. Passing ReportPackage.eINSTANCE returns true here, while any
		// other object falls through to the checks below.
		if (object == modelPackage)
		{
			return true;
		}
		// For model objects the answer depends on the package that owns the object's EClass. An
		// object whose class lies in another package gets false, even if it implements one of the
		// imported interfaces that modelSwitch has a case for.
		if (object instanceof EObject)
		{
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		// Anything else, such as a String, is not claimed. instanceof is false for null, so a null
		// argument also ends here and never reaches the eClass call.
		return false;
	}

	/**
	 * Maps model types to create methods. Each case ignores its argument and only delegates, so
	 * the adapter depends on which case runs, never on the object's field values. Because the
	 * anonymous class calls the create methods on the enclosing instance, a subclass's overrides
	 * are the ones invoked.
	 */
	protected ReportSwitch<Adapter> modelSwitch =
		new ReportSwitch<Adapter>()
		{
			// The cases from here through the colour schema descriptor cover types from
			// ReportPackage. The cases after them cover types imported from the core, virtual
			// table, types, utility and typed-value packages.
			@Override
			public Adapter caseReportColorsVisualSettings(ReportColorsVisualSettings object)
			{
				return createReportColorsVisualSettingsAdapter();
			}
			@Override
			public Adapter caseReportExpression(ReportExpression object)
			{
				return createReportExpressionAdapter();
			}
			@Override
			public Adapter caseReportFieldVisualRoles(ReportFieldVisualRoles object)
			{
				return createReportFieldVisualRolesAdapter();
			}
			@Override
			public Adapter caseReportField(ReportField object)
			{
				return createReportFieldAdapter();
			}
			// Column width, row height and table size settings each get their own case, separate
			// from the table display settings case below, so each can receive a different adapter.
			@Override
			public Adapter caseReportTableColumnWidth(ReportTableColumnWidth object)
			{
				return createReportTableColumnWidthAdapter();
			}
			@Override
			public Adapter caseReportTableRowHeight(ReportTableRowHeight object)
			{
				return createReportTableRowHeightAdapter();
			}
			@Override
			public Adapter caseReportTableSizeDisplaySettings(ReportTableSizeDisplaySettings object)
			{
				return createReportTableSizeDisplaySettingsAdapter();
			}
			@Override
			public Adapter caseReportTableDisplaySettings(ReportTableDisplaySettings object)
			{
				return createReportTableDisplaySettingsAdapter();
			}
			@Override
			public Adapter caseReportAxisDisplaySettingsInterval(ReportAxisDisplaySettingsInterval object)
			{
				return createReportAxisDisplaySettingsIntervalAdapter();
			}
			// The general axis settings and the X axis settings have separate cases and separate
			// create methods. An override for one type does not affect the other.
			@Override
			public Adapter caseReportAxisDisplaySettings(ReportAxisDisplaySettings object)
			{
				return createReportAxisDisplaySettingsAdapter();
			}
			@Override
			public Adapter caseReportAxisXDisplaySettings(ReportAxisXDisplaySettings object)
			{
				return createReportAxisXDisplaySettingsAdapter();
			}
			@Override
			public Adapter caseReportLegendOverLocation(ReportLegendOverLocation object)
			{
				return createReportLegendOverLocationAdapter();
			}
			@Override
			public Adapter caseReportLegendDisplaySettings(ReportLegendDisplaySettings object)
			{
				return createReportLegendDisplaySettingsAdapter();
			}
			@Override
			public Adapter caseReportIndicatorDisplaySettings(ReportIndicatorDisplaySettings object)
			{
				return createReportIndicatorDisplaySettingsAdapter();
			}
			@Override
			public Adapter caseReportFunnelChartDisplaySettings(ReportFunnelChartDisplaySettings object)
			{
				return createReportFunnelChartDisplaySettingsAdapter();
			}
			@Override
			public Adapter caseReportSpeedometerChartDisplaySettings(ReportSpeedometerChartDisplaySettings object)
			{
				return createReportSpeedometerChartDisplaySettingsAdapter();
			}
			@Override
			public Adapter caseReportProgressChartDisplaySettings(ReportProgressChartDisplaySettings object)
			{
				return createReportProgressChartDisplaySettingsAdapter();
			}
			@Override
			public Adapter caseReportDisplaySettings(ReportDisplaySettings object)
			{
				return createReportDisplaySettingsAdapter();
			}
			// The base control element has its own case next to the four concrete control kinds
			// that follow, so the base type and each specific kind can be given different
			// adapters.
			@Override
			public Adapter caseReportControlElementBase(ReportControlElementBase object)
			{
				return createReportControlElementBaseAdapter();
			}
			@Override
			public Adapter caseReportControlElementChoiceList(ReportControlElementChoiceList object)
			{
				return createReportControlElementChoiceListAdapter();
			}
			@Override
			public Adapter caseReportControlElementSwitcher(ReportControlElementSwitcher object)
			{
				return createReportControlElementSwitcherAdapter();
			}
			@Override
			public Adapter caseReportControlElementEdit(ReportControlElementEdit object)
			{
				return createReportControlElementEditAdapter();
			}
			@Override
			public Adapter caseReportControlElementAuto(ReportControlElementAuto object)
			{
				return createReportControlElementAutoAdapter();
			}
			@Override
			public Adapter caseReportLayoutParameterValue(ReportLayoutParameterValue object)
			{
				return createReportLayoutParameterValueAdapter();
			}
			@Override
			public Adapter caseReportLayoutParameter(ReportLayoutParameter object)
			{
				return createReportLayoutParameterAdapter();
			}
			@Override
			public Adapter caseReportLayout(ReportLayout object)
			{
				return createReportLayoutAdapter();
			}
			@Override
			public Adapter caseReportPanelWidgetLink(ReportPanelWidgetLink object)
			{
				return createReportPanelWidgetLinkAdapter();
			}
			@Override
			public Adapter caseReportPanelFilterUsage(ReportPanelFilterUsage object)
			{
				return createReportPanelFilterUsageAdapter();
			}
			// As with control elements, the general panel widget and the report, text and filter
			// widgets each route to a separate create method.
			@Override
			public Adapter caseReportPanelWidget(ReportPanelWidget object)
			{
				return createReportPanelWidgetAdapter();
			}
			@Override
			public Adapter caseReportPanelReportWidget(ReportPanelReportWidget object)
			{
				return createReportPanelReportWidgetAdapter();
			}
			@Override
			public Adapter caseReportPanelTextWidget(ReportPanelTextWidget object)
			{
				return createReportPanelTextWidgetAdapter();
			}
			@Override
			public Adapter caseReportPanelFilterWidget(ReportPanelFilterWidget object)
			{
				return createReportPanelFilterWidgetAdapter();
			}
			@Override
			public Adapter caseReportPanelWidgetPosition(ReportPanelWidgetPosition object)
			{
				return createReportPanelWidgetPositionAdapter();
			}
			@Override
			public Adapter caseReportPanelPositionSettings(ReportPanelPositionSettings object)
			{
				return createReportPanelPositionSettingsAdapter();
			}
			@Override
			public Adapter caseReportPanelFieldDataSource(ReportPanelFieldDataSource object)
			{
				return createReportPanelFieldDataSourceAdapter();
			}
			@Override
			public Adapter caseReportPanelField(ReportPanelField object)
			{
				return createReportPanelFieldAdapter();
			}
			@Override
			public Adapter caseReportPanelFilter(ReportPanelFilter object)
			{
				return createReportPanelFilterAdapter();
			}
			@Override
			public Adapter caseReportPanelDisplaySettings(ReportPanelDisplaySettings object)
			{
				return createReportPanelDisplaySettingsAdapter();
			}
			@Override
			public Adapter caseReportPanelLayout(ReportPanelLayout object)
			{
				return createReportPanelLayoutAdapter();
			}
			@Override
			public Adapter caseReportFormName(ReportFormName object)
			{
				return createReportFormNameAdapter();
			}
			@Override
			public Adapter caseReportInterfaceDescriptor(ReportInterfaceDescriptor object)
			{
				return createReportInterfaceDescriptorAdapter();
			}
			// The native descriptor base and the native descriptor each have their own create
			// method, and the same pattern repeats for panel and colour schema descriptors below.
			@Override
			public Adapter caseReportNativeDescriptorBase(ReportNativeDescriptorBase object)
			{
				return createReportNativeDescriptorBaseAdapter();
			}
			@Override
			public Adapter caseReportNativeDescriptor(ReportNativeDescriptor object)
			{
				return createReportNativeDescriptorAdapter();
			}
			@Override
			public Adapter caseReportParameterDescriptor(ReportParameterDescriptor object)
			{
				return createReportParameterDescriptorAdapter();
			}
			@Override
			public Adapter caseReportPanelDescriptorBase(ReportPanelDescriptorBase object)
			{
				return createReportPanelDescriptorBaseAdapter();
			}
			@Override
			public Adapter caseReportPanelNativeDescriptor(ReportPanelNativeDescriptor object)
			{
				return createReportPanelNativeDescriptorAdapter();
			}
			@Override
			public Adapter caseReportValue(ReportValue object)
			{
				return createReportValueAdapter();
			}
			@Override
			public Adapter caseReportColorSchemaDescriptorBase(ReportColorSchemaDescriptorBase object)
			{
				return createReportColorSchemaDescriptorBaseAdapter();
			}
			@Override
			public Adapter caseReportColorSchemaNativeDescriptor(ReportColorSchemaNativeDescriptor object)
			{
				return createReportColorSchemaNativeDescriptorAdapter();
			}
			// This case takes the INamedElement imported from the utility package at the top. The
			// core design-time interface with the same simple name is handled by caseINamedElement
			// further down, and the two route to different create methods.
			@Override
			public Adapter caseENamedElement(INamedElement object)
			{
				return createENamedElementAdapter();
			}
			@Override
			public Adapter caseISingleNamedElement(ISingleNamedElement object)
			{
				return createISingleNamedElementAdapter();
			}
			@Override
			public Adapter caseFormName(FormName object)
			{
				return createFormNameAdapter();
			}
			@Override
			public Adapter caseIIdentifiedElement(IIdentifiedElement object)
			{
				return createIIdentifiedElementAdapter();
			}
			// The case and create method names carry an E prefix while the parameter type is
			// IHaveVisibilityScope. When renaming, keep each case paired with its create method.
			@Override
			public Adapter caseEHaveVisibilityScope(IHaveVisibilityScope object)
			{
				return createEHaveVisibilityScopeAdapter();
			}
			@Override
			public Adapter caseIHaveVisibilityProperty(IHaveVisibilityProperty object)
			{
				return createIHaveVisibilityPropertyAdapter();
			}
			@Override
			public Adapter caseProjectItem(ProjectItem object)
			{
				return createProjectItemAdapter();
			}
			// The type is written out in full because the simple name INamedElement is already
			// taken by the utility-package import. This case calls createINamedElementAdapter, not
			// createENamedElementAdapter.
			@Override
			public Adapter caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object)
			{
				return createINamedElementAdapter();
			}
			@Override
			public Adapter caseIHaveIdeProjectItem(IHaveIdeProjectItem object)
			{
				return createIHaveIdeProjectItemAdapter();
			}
			@Override
			public Adapter caseProjectElementDescriptor(ProjectElementDescriptor object)
			{
				return createProjectElementDescriptorAdapter();
			}
			@Override
			public Adapter caseNativeProjectElementDescriptor(NativeProjectElementDescriptor object)
			{
				return createNativeProjectElementDescriptorAdapter();
			}
			// Starts the virtual table and attribute descriptor cases, whose types come from the
			// virtual table and core design-time packages rather than from ReportPackage.
			@Override
			public Adapter caseVirtualTableContainerDescriptor(VirtualTableContainerDescriptor object)
			{
				return createVirtualTableContainerDescriptorAdapter();
			}
			@Override
			public Adapter caseIAttributeDescriptor(IAttributeDescriptor object)
			{
				return createIAttributeDescriptorAdapter();
			}
			@Override
			public Adapter caseIRegularAttributeDescriptor(IRegularAttributeDescriptor object)
			{
				return createIRegularAttributeDescriptorAdapter();
			}
			@Override
			public Adapter caseIStorableAttributeDescriptor(IStorableAttributeDescriptor object)
			{
				return createIStorableAttributeDescriptorAdapter();
			}
			@Override
			public Adapter caseITypeFacetsHolder(ITypeFacetsHolder object)
			{
				return createITypeFacetsHolderAdapter();
			}
			@Override
			public Adapter caseIRegularStorableAttributeDescriptor(IRegularStorableAttributeDescriptor object)
			{
				return createIRegularStorableAttributeDescriptorAdapter();
			}
			@Override
			public Adapter caseVirtualTableParameterDescriptorBase(VirtualTableParameterDescriptorBase object)
			{
				return createVirtualTableParameterDescriptorBaseAdapter();
			}
			// EG5TypedValue comes from the xcoreyaml model package and has the last type-specific
			// case before the fallback.
			@Override
			public Adapter caseEG5TypedValue(EG5TypedValue object)
			{
				return createEG5TypedValueAdapter();
			}
			// Fallback for targets that the cases above do not match. It routes them to
			// createEObjectAdapter, which also returns null here.
			@Override
			public Adapter defaultCase(EObject object)
			{
				return createEObjectAdapter();
			}
		};

	/**
	 * Entry point that AdapterFactoryImpl calls; the switch's result is returned unchanged.
	 */
	@Override
	public Adapter createAdapter(Notifier target)
	{
		// The cast requires the target to be an EObject. A Notifier that is not one, such as an
		// EMF Resource, makes it throw ClassCastException. For a ReportField target,
		// caseReportField calls createReportFieldAdapter, which returns null, so createAdapter
		// returns null and nothing is attached.
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Returns null, so ReportColorsVisualSettings targets get no adapter from this class. A
	 * subclass overrides this method to return one. The same holds for each create method that
	 * follows.
	 */
	public Adapter createReportColorsVisualSettingsAdapter()
	{
		return null;
	}

	public Adapter createReportExpressionAdapter()
	{
		return null;
	}

	public Adapter createReportFieldVisualRolesAdapter()
	{
		return null;
	}

	/**
	 * Reached through caseReportField only. Overriding it affects report fields and leaves
	 * ReportFieldVisualRoles, which has its own method above, unchanged.
	 */
	public Adapter createReportFieldAdapter()
	{
		return null;
	}

	public Adapter createReportTableColumnWidthAdapter()
	{
		return null;
	}

	public Adapter createReportTableRowHeightAdapter()
	{
		return null;
	}

	public Adapter createReportTableSizeDisplaySettingsAdapter()
	{
		return null;
	}

	/**
	 * Overriding this changes only ReportTableDisplaySettings targets. The row, column and size
	 * settings keep whatever their own create methods return.
	 */
	public Adapter createReportTableDisplaySettingsAdapter()
	{
		return null;
	}

	public Adapter createReportAxisDisplaySettingsIntervalAdapter()
	{
		return null;
	}

	public Adapter createReportAxisDisplaySettingsAdapter()
	{
		return null;
	}

	public Adapter createReportAxisXDisplaySettingsAdapter()
	{
		return null;
	}

	public Adapter createReportLegendOverLocationAdapter()
	{
		return null;
	}

	public Adapter createReportLegendDisplaySettingsAdapter()
	{
		return null;
	}

	public Adapter createReportIndicatorDisplaySettingsAdapter()
	{
		return null;
	}

	public Adapter createReportFunnelChartDisplaySettingsAdapter()
	{
		return null;
	}

	public Adapter createReportSpeedometerChartDisplaySettingsAdapter()
	{
		return null;
	}

	public Adapter createReportProgressChartDisplaySettingsAdapter()
	{
		return null;
	}

	public Adapter createReportDisplaySettingsAdapter()
	{
		return null;
	}

	/**
	 * Called only from caseReportControlElementBase. The choice list, switcher, edit and auto
	 * kinds below each have their own method.
	 */
	public Adapter createReportControlElementBaseAdapter()
	{
		return null;
	}

	public Adapter createReportControlElementChoiceListAdapter()
	{
		return null;
	}

	public Adapter createReportControlElementSwitcherAdapter()
	{
		return null;
	}

	public Adapter createReportControlElementEditAdapter()
	{
		return null;
	}

	public Adapter createReportControlElementAutoAdapter()
	{
		return null;
	}

	public Adapter createReportLayoutParameterValueAdapter()
	{
		return null;
	}

	public Adapter createReportLayoutParameterAdapter()
	{
		return null;
	}

	public Adapter createReportLayoutAdapter()
	{
		return null;
	}

	public Adapter createReportPanelWidgetLinkAdapter()
	{
		return null;
	}

	public Adapter createReportPanelFilterUsageAdapter()
	{
		return null;
	}

	/**
	 * Serves the general ReportPanelWidget case. The report, text and filter widget methods that
	 * follow are separate override points.
	 */
	public Adapter createReportPanelWidgetAdapter()
	{
		return null;
	}

	public Adapter createReportPanelReportWidgetAdapter()
	{
		return null;
	}

	public Adapter createReportPanelTextWidgetAdapter()
	{
		return null;
	}

	public Adapter createReportPanelFilterWidgetAdapter()
	{
		return null;
	}

	public Adapter createReportPanelWidgetPositionAdapter()
	{
		return null;
	}

	public Adapter createReportPanelPositionSettingsAdapter()
	{
		return null;
	}

	public Adapter createReportPanelFieldDataSourceAdapter()
	{
		return null;
	}

	public Adapter createReportPanelFieldAdapter()
	{
		return null;
	}

	public Adapter createReportPanelFilterAdapter()
	{
		return null;
	}

	/**
	 * Used for ReportPanelDisplaySettings targets. The general report display settings have
	 * createReportDisplaySettingsAdapter instead.
	 */
	public Adapter createReportPanelDisplaySettingsAdapter()
	{
		return null;
	}

	public Adapter createReportPanelLayoutAdapter()
	{
		return null;
	}

	public Adapter createReportFormNameAdapter()
	{
		return null;
	}

	public Adapter createReportInterfaceDescriptorAdapter()
	{
		return null;
	}

	public Adapter createReportNativeDescriptorBaseAdapter()
	{
		return null;
	}

	/**
	 * Paired with caseReportNativeDescriptor. The base descriptor's method just above is a
	 * distinct override point.
	 */
	public Adapter createReportNativeDescriptorAdapter()
	{
		return null;
	}

	public Adapter createReportParameterDescriptorAdapter()
	{
		return null;
	}

	public Adapter createReportPanelDescriptorBaseAdapter()
	{
		return null;
	}

	public Adapter createReportPanelNativeDescriptorAdapter()
	{
		return null;
	}

	public Adapter createReportValueAdapter()
	{
		return null;
	}

	public Adapter createReportColorSchemaDescriptorBaseAdapter()
	{
		return null;
	}

	public Adapter createReportColorSchemaNativeDescriptorAdapter()
	{
		return null;
	}

	/**
	 * Serves the utility-package INamedElement through caseENamedElement. Do not confuse it with
	 * createINamedElementAdapter below.
	 */
	public Adapter createENamedElementAdapter()
	{
		return null;
	}

	public Adapter createISingleNamedElementAdapter()
	{
		return null;
	}

	public Adapter createFormNameAdapter()
	{
		return null;
	}

	public Adapter createIIdentifiedElementAdapter()
	{
		return null;
	}

	public Adapter createEHaveVisibilityScopeAdapter()
	{
		return null;
	}

	public Adapter createIHaveVisibilityPropertyAdapter()
	{
		return null;
	}

	public Adapter createProjectItemAdapter()
	{
		return null;
	}

	/**
	 * Serves the core design-time INamedElement through caseINamedElement, the case declared with
	 * the fully qualified type.
	 */
	public Adapter createINamedElementAdapter()
	{
		return null;
	}

	public Adapter createIHaveIdeProjectItemAdapter()
	{
		return null;
	}

	public Adapter createProjectElementDescriptorAdapter()
	{
		return null;
	}

	public Adapter createNativeProjectElementDescriptorAdapter()
	{
		return null;
	}

	/**
	 * Starts the create methods for types from the virtual table and core attribute packages. Like
	 * the rest, each returns null until a subclass overrides it.
	 */
	public Adapter createVirtualTableContainerDescriptorAdapter()
	{
		return null;
	}

	public Adapter createIAttributeDescriptorAdapter()
	{
		return null;
	}

	public Adapter createIRegularAttributeDescriptorAdapter()
	{
		return null;
	}

	public Adapter createIStorableAttributeDescriptorAdapter()
	{
		return null;
	}

	public Adapter createITypeFacetsHolderAdapter()
	{
		return null;
	}

	public Adapter createIRegularStorableAttributeDescriptorAdapter()
	{
		return null;
	}

	public Adapter createVirtualTableParameterDescriptorBaseAdapter()
	{
		return null;
	}

	/**
	 * Called for EG5TypedValue targets through caseEG5TypedValue.
	 */
	public Adapter createEG5TypedValueAdapter()
	{
		return null;
	}

	/**
	 * Called from defaultCase, so overriding it gives an adapter to every EObject that no type
	 * case matched. Left as is, such targets also end up with null.
	 */
	public Adapter createEObjectAdapter()
	{
		return null;
	}

}
