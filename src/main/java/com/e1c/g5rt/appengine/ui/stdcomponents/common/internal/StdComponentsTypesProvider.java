/*
 * Collects the singleton type specifications of the standard UI components, layout groups, forms,
 * charts, Gantt and chart events, input settings and display kinds, and hands them to the type
 * system split by environment. A dependency injector creates StdComponentsTypesProvider within a
 * process scope, and callers then invoke getTypes. That method builds two immutable lists of
 * G5TypeSpec INSTANCE fields and files them in a TypesByEnvironmentContainer, one list under
 * IClientEnvironmentType and the other under IEnvironmentType. The class declares no fields, so
 * each call works from local lists and the static INSTANCE singletons.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IClientEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.common.AuthenticationModeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ArrayDataSourceFieldSettingG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ArrayDataSourceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.AutomaticGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.BadgeDescriptionG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.BlockSchemaG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.BubbleChartDataFieldsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ButtonG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CardG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartAxisG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartBubbleSeriesG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartCategoryAxisG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartCircleSeriesG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartColumnSeriesG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartDataFieldG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartFunnelSeriesG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartLegendG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartLineSeriesG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartNumericAxisG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartSeriesG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartXYSeriesG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CheckboxG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChoiceComponentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CircleChartDataFieldsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CircleChartG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ClientApplicationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CollaborationSystemConversationsFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CollapsibleComponentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ConversationComponentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomCardG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomClientApplicationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomComponentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomFormTemplateG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomListG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomListRowG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomTableColumnG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DataDiscoveryG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DateTimeChoiceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DateTimeInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DesignThemeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DialogButtonG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DurationInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.EditEditingSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.EditG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FilesChoiceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FixedGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FloatingButtonG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormCloseParamsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormSectionAreaG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormSectionG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormTemplateG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormWithSectionsTemplateG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormattedDocumentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FunnelChartG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GanttChartG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GanttChartIntervalG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GanttChartItemG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GraphicalSchemaG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GraphicalSchemaItemG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GroupWithFloatingComponentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.HtmlContainerG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.HtmlEditorG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.JsObjectG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.LabelG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListEmptyStatePresentationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListEmptyStatesPresentationsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListRowG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListWithDetailsGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.LoadableTreeDataSourceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.MatrixGroupColumnG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.MatrixGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.MatrixGroupRowG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.MenuItemG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.NumberInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ObjectFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OnChartAxisItemClickEventG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OnChartLegendItemClickEventG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OnChartSeriesItemClickEventG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OnGanttChartClickEventG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OnGanttChartScaleChangeEventG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OrganigramG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OrganigramItemG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PageG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PagesG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PdfViewG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PictureG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PopupComponentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PopupMenuG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.RadarChartG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.RadioButtonG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.RecordFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ReferenceInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ReferencesInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ReportFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ReportViewerG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SavedListSettingG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SeparatingGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SerialChartDataFieldsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SerialChartG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SpeedometerChartG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SpeedometerChartSeriesG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StackGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StandardCardG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StandardClientApplicationWithSectionsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StandardListG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StandardTableColumnG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StringInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SwitcherEditingSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TableColumnG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TableG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TreeDataSourceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TreeSchemaG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TreeSchemaItemG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TreeSchemaSourceSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TutorialTooltipG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TutorialTooltipSequenceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ValueChoiceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.WebChatWindowG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.XYChartDataFieldsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.XYChartG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ApplicationTitleLocationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.AutofillContentKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ButtonKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ChartLegendLocationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.CheckboxKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ComponentImportanceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ContactInformationKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ContentOrientationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.DisplayKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.EditClearModeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.FormCloseModeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.FormOpenMethodG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.GanttChartScaleG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.GanttChartTableLocationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.HorizontalAlignG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.IndentSizeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.LabelDisplayKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ListChoiceModeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ListNavigationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.MainSectionPositionG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.MatrixGroupAutoFillG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.NavigationPanelOrientationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.OrganigramItemSizeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.RowAutoSelectionG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.SearchFieldInListDisplayKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ShapeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.SwitcherDisplayKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.TableColumnKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.TableDisplayKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.TitleDisplayKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.TooltipVisibilityG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.TreeSchemaLayoutKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.VerticalAlignG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.WidthInColumnsG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

import javax.inject.Inject;

/**
 * Process-scoped part of the standard types provider, reached through the IStdTypesProviderPart
 * interface. The scope annotation lets the injector reuse one instance within a process scope.
 * Because the class declares no fields, that reuse carries no state from one getTypes call to the
 * next. A new standard component type is reported by this part only once its INSTANCE is added to
 * one of the two lists in getTypes, with a matching import above; importing a type without listing
 * it does not report it.
 */
@ProcessScope
public class StdComponentsTypesProvider implements IStdTypesProviderPart {

	@Inject
	StdComponentsTypesProvider() {
	}

	/**
	 * Builds the answer from scratch on every call: two new immutable lists, then a container from
	 * the TypesByEnvironmentContainer factory, keyed by environment interface class. In this
	 * method, the only difference between the two groups is the key they are filed under. Both
	 * lists use Guava's ImmutableList.of, whose varargs overload accepts lists of this length. It
	 * throws NullPointerException if any element is null, so an INSTANCE that is still null during
	 * a static initialisation cycle makes this method throw instead of returning a partial set.
	 */
	@Override
	public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
		// Types filed under the client environment key. The list mixes visual components and
		// layout groups, forms and form templates, data sources, chart kinds with their axes,
		// series, legends and data-field groups, Gantt and chart event types, and several input
		// settings types such as NumberInputSettings, DateTimeInputSettings and
		// DurationInputSettings. Placement is chosen per type, not per package:
		// StringInputSettings and ReferenceInputSettings sit in the other list. ImmutableList
		// keeps entries in exactly the written order and also keeps duplicates, so listing a type
		// twice passes it twice to addTypes.
		Collection<G5TypeSpec> clientTypes = ImmutableList.of(AutomaticGroupG5Type.INSTANCE,
				ArrayDataSourceG5Type.INSTANCE, ArrayDataSourceFieldSettingG5Type.INSTANCE, BlockSchemaG5Type.INSTANCE,
				ButtonG5Type.INSTANCE, CardG5Type.INSTANCE, CheckboxG5Type.INSTANCE, ChoiceComponentG5Type.INSTANCE,
				ClientApplicationG5Type.INSTANCE, CollapsibleComponentG5Type.INSTANCE,
				CollaborationSystemConversationsFormG5Type.INSTANCE, ConversationComponentG5Type.INSTANCE,
				CustomCardG5Type.INSTANCE, CustomClientApplicationG5Type.INSTANCE, CustomComponentG5Type.INSTANCE,
				CustomFormTemplateG5Type.INSTANCE, CustomListG5Type.INSTANCE, CustomListRowG5Type.INSTANCE,
				CustomTableColumnG5Type.INSTANCE, DataDiscoveryG5Type.INSTANCE, DateTimeChoiceG5Type.INSTANCE,
				DateTimeInputSettingsG5Type.INSTANCE, DesignThemeG5Type.INSTANCE, DialogButtonG5Type.INSTANCE,
				DurationInputSettingsG5Type.INSTANCE, TreeDataSourceG5Type.INSTANCE, LoadableTreeDataSourceG5Type.INSTANCE,
				EditEditingSettingsG5Type.INSTANCE, EditG5Type.INSTANCE, ListEmptyStatePresentationG5Type.INSTANCE,
				ListEmptyStatesPresentationsG5Type.INSTANCE, FilesChoiceG5Type.INSTANCE,
				FloatingButtonG5Type.INSTANCE, FormattedDocumentG5Type.INSTANCE, FormG5Type.INSTANCE,
				FormCloseParamsG5Type.INSTANCE, FormSectionAreaG5Type.INSTANCE, FormSectionG5Type.INSTANCE,
				FormTemplateG5Type.INSTANCE, FormWithSectionsTemplateG5Type.INSTANCE, GanttChartG5Type.INSTANCE,
				GraphicalSchemaG5Type.INSTANCE, GroupG5Type.INSTANCE, GroupWithFloatingComponentG5Type.INSTANCE,
				HtmlContainerG5Type.INSTANCE, HtmlEditorG5Type.INSTANCE, JsObjectG5Type.INSTANCE,
				RecordFormG5Type.INSTANCE, LabelG5Type.INSTANCE, ListFormG5Type.INSTANCE, ListG5Type.INSTANCE,
				ListRowG5Type.INSTANCE, ListWithDetailsGroupG5Type.INSTANCE, MatrixGroupG5Type.INSTANCE,
				NumberInputSettingsG5Type.INSTANCE, OnGanttChartClickEventG5Type.INSTANCE,
				OnGanttChartScaleChangeEventG5Type.INSTANCE,
				ObjectFormG5Type.INSTANCE, OrganigramG5Type.INSTANCE, SwitcherEditingSettingsG5Type.INSTANCE,
				TreeSchemaSourceSettingsG5Type.INSTANCE,
				PageG5Type.INSTANCE, PagesG5Type.INSTANCE,
				PdfViewG5Type.INSTANCE, PictureG5Type.INSTANCE, PopupComponentG5Type.INSTANCE, PopupMenuG5Type.INSTANCE,
				RadioButtonG5Type.INSTANCE, ReportFormG5Type.INSTANCE, ReportViewerG5Type.INSTANCE,
				SeparatingGroupG5Type.INSTANCE,
				StackGroupG5Type.INSTANCE, StandardCardG5Type.INSTANCE, StandardListG5Type.INSTANCE,
				StandardClientApplicationWithSectionsG5Type.INSTANCE, StandardTableColumnG5Type.INSTANCE,
				ValueChoiceG5Type.INSTANCE, TableColumnG5Type.INSTANCE, TableG5Type.INSTANCE,
				TreeSchemaG5Type.INSTANCE, TutorialTooltipG5Type.INSTANCE, TutorialTooltipSequenceG5Type.INSTANCE,
				FixedGroupG5Type.INSTANCE, WebChatWindowG5Type.INSTANCE, ChartG5Type.INSTANCE,
				SerialChartG5Type.INSTANCE, XYChartG5Type.INSTANCE, CircleChartG5Type.INSTANCE,
				FunnelChartG5Type.INSTANCE, SpeedometerChartG5Type.INSTANCE, RadarChartG5Type.INSTANCE,
				ChartAxisG5Type.INSTANCE, ChartCategoryAxisG5Type.INSTANCE, ChartCircleSeriesG5Type.INSTANCE,
				ChartColumnSeriesG5Type.INSTANCE, ChartDataFieldG5Type.INSTANCE, ChartFunnelSeriesG5Type.INSTANCE,
				SpeedometerChartSeriesG5Type.INSTANCE, ChartLegendG5Type.INSTANCE, ChartLineSeriesG5Type.INSTANCE,
				ChartBubbleSeriesG5Type.INSTANCE, ChartSeriesG5Type.INSTANCE, ChartNumericAxisG5Type.INSTANCE,
				ChartXYSeriesG5Type.INSTANCE, BubbleChartDataFieldsG5Type.INSTANCE, CircleChartDataFieldsG5Type.INSTANCE,
				SerialChartDataFieldsG5Type.INSTANCE, XYChartDataFieldsG5Type.INSTANCE,
				OnChartAxisItemClickEventG5Type.INSTANCE, OnChartLegendItemClickEventG5Type.INSTANCE,
				OnChartSeriesItemClickEventG5Type.INSTANCE);
		// Types filed under the IEnvironmentType key instead of the client key. Most entries come
		// from the types subpackage, but the list also holds item and settings types from the
		// common package, such as GanttChartItem, MenuItem, OrganigramItem, TreeSchemaItem,
		// SavedListSetting and StringInputSettings, plus AuthenticationModeG5Type from the core UI
		// package. Within this method, moving an entry between this list and clientTypes only
		// changes the key it is filed under. Reading each INSTANCE here also initialises that
		// type's class on the first call if nothing has done so earlier.
		Collection<G5TypeSpec> anyTypes = ImmutableList.of(ApplicationTitleLocationG5Type.INSTANCE,
				AuthenticationModeG5Type.INSTANCE, AutofillContentKindG5Type.INSTANCE,
				BadgeDescriptionG5Type.INSTANCE, ButtonKindG5Type.INSTANCE,
				ChartLegendLocationG5Type.INSTANCE, CheckboxKindG5Type.INSTANCE,
				ComponentImportanceG5Type.INSTANCE, ContactInformationKindG5Type.INSTANCE,
				ContentOrientationG5Type.INSTANCE, DisplayKindG5Type.INSTANCE,
				EditClearModeG5Type.INSTANCE, FormCloseModeG5Type.INSTANCE, FormOpenMethodG5Type.INSTANCE,
				GanttChartIntervalG5Type.INSTANCE, GanttChartItemG5Type.INSTANCE,
				GanttChartTableLocationG5Type.INSTANCE, GanttChartScaleG5Type.INSTANCE,
				GraphicalSchemaItemG5Type.INSTANCE, HorizontalAlignG5Type.INSTANCE, IndentSizeG5Type.INSTANCE,
				LabelDisplayKindG5Type.INSTANCE, ListChoiceModeG5Type.INSTANCE, ListNavigationG5Type.INSTANCE,
				MatrixGroupAutoFillG5Type.INSTANCE, MatrixGroupColumnG5Type.INSTANCE,
				MatrixGroupRowG5Type.INSTANCE, MenuItemG5Type.INSTANCE,
				NavigationPanelOrientationG5Type.INSTANCE, OrganigramItemG5Type.INSTANCE,
				OrganigramItemSizeG5Type.INSTANCE,
				MainSectionPositionG5Type.INSTANCE, ReferenceInputSettingsG5Type.INSTANCE,
				ReferencesInputSettingsG5Type.INSTANCE, RowAutoSelectionG5Type.INSTANCE,
				SavedListSettingG5Type.INSTANCE, SearchFieldInListDisplayKindG5Type.INSTANCE, ShapeG5Type.INSTANCE,
				StringInputSettingsG5Type.INSTANCE, SwitcherDisplayKindG5Type.INSTANCE,
				TableColumnKindG5Type.INSTANCE, TableDisplayKindG5Type.INSTANCE, TitleDisplayKindG5Type.INSTANCE,
				TooltipVisibilityG5Type.INSTANCE, TreeSchemaItemG5Type.INSTANCE,
				TreeSchemaLayoutKindG5Type.INSTANCE, VerticalAlignG5Type.INSTANCE, WidthInColumnsG5Type.INSTANCE);
		// Obtains the container from its static factory and chains two addTypes calls, each
		// returning the object that the next call and the return statement use. The first argument
		// is the environment interface's Class object, used as the key, and the second is one of
		// the lists built above, client key first. Whether the lists are copied, and how a type
		// listed under both keys would be handled, is decided by TypesByEnvironmentContainer. This
		// method only fixes which list goes with which key.
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
				.addTypes(IClientEnvironmentType.class, clientTypes)
				.addTypes(IEnvironmentType.class, anyTypes);
	}
}
