/*
 * Maps the standard UI component type specs to their compile-time meta objects, and answers the
 * compile environment's lookups through the ICtEnvironmentPart contract. One static immutable
 * table is built once, when the class is initialized. It pairs each type's shared INSTANCE with
 * the matching meta object's shared INSTANCE. The one overridden method only reads that table and
 * returns null for any type spec it does not hold. Nothing changes after class initialization, and
 * instances have no fields of their own, so every instance reads the same table.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ArrayDataSourceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.AutomaticGroupG5Type;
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GraphicalSchemaG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GroupWithFloatingComponentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.HtmlContainerG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.HtmlEditorG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.JsObjectG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.LabelG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListRowG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListWithDetailsGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.LoadableTreeDataSourceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.MatrixGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ObjectFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OnGanttChartScaleChangeEventG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OrganigramG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PageG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PagesG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PdfViewG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PictureG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PopupComponentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PopupMenuG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.RadarChartG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.RadioButtonG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.RecordFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ReportFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ReportViewerG5Type;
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SwitcherEditingSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TableColumnG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TableG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TreeDataSourceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TreeSchemaG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TreeSchemaSourceSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ValueChoiceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.WebChatWindowG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.XYChartDataFieldsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.XYChartG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.ArrayDataSourceCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.AutomaticGroupCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.BlockSchemaCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.BubbleChartDataFieldsCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.ButtonCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.CardCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.ChartAxisCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.ChartBubbleSeriesCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.ChartCategoryAxisCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.ChartCircleSeriesCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.ChartColumnSeriesCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.ChartCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.ChartDataFieldCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.ChartFunnelSeriesCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.ChartLegendCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.ChartLineSeriesCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.ChartNumericAxisCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.ChartSeriesCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.ChartXYSeriesCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.CheckboxCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.ChoiceComponentCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.CircleChartCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.CircleChartDataFieldsCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.ClientApplicationCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.CollaborationSystemConversationsFormCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.CollapsibleComponentCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.ComponentCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.ConversationComponentCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.CustomCardCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.CustomClientApplicationCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.CustomComponentCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.CustomFormTemplateCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.CustomListCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.CustomListRowCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.CustomTableColumnCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.DataDiscoveryCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.DateTimeChoiceCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.EditCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.EditEditingSettingsCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.FilesChoiceCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.FixedGroupCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.FloatingButtonCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.FormCloseParamsCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.FormCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.FormSectionAreaCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.FormSectionCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.FormTemplateCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.FormWithSectionsTemplateCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.FormattedDocumentCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.FunnelChartCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.GanttChartCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.GraphicalSchemaCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.GroupCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.GroupWithFloatingComponentCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.HtmlContainerCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.HtmlEditorCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.JsObjectCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.LabelCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.ListCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.ListFormCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.ListRowCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.ListWithDetailsGroupCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.LoadableTreeDataSourceCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.MatrixGroupCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.ObjectFormCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.OnGanttChartScaleChangeEventCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.OrganigramCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.PageCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.PagesCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.PdfViewCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.PictureCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.PopupComponentCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.PopupMenuCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.RadarChartCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.RadioButtonCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.RecordFormCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.ReportFormCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.ReportViewerCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.SeparatingGroupCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.SerialChartCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.SerialChartDataFieldsCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.SpeedometerChartCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.SpeedometerChartSeriesCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.StackGroupCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.StandardCardCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.StandardClientApplicationWithSectionsCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.StandardListCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.StandardTableColumnCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.SwitcherEditingSettingsCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.TableColumnCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.TableCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.TreeDataSourceCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.TreeSchemaCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.TreeSchemaSourceSettingsCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.ValueChoiceCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.WebChatWindowCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.XYChartCtMetaObject;
import com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.XYChartDataFieldsCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Final implementation of the environment-part contract whose only behavior is a table lookup.
 * Because the class is final, the mapping cannot be changed by subclassing and overriding the
 * lookup. To add coverage for a new component type, add an entry to the table below rather than
 * extending this class.
 */
public final class StdComponentsCtEnvironmentPart implements ICtEnvironmentPart
{
	static final Map<G5TypeSpec, ICompileTimeMetaObject> METAOBJECTS = new ImmutableMap.Builder<G5TypeSpec, ICompileTimeMetaObject>()
			.put(AutomaticGroupG5Type.INSTANCE, AutomaticGroupCtMetaObject.INSTANCE)
			.put(ArrayDataSourceG5Type.INSTANCE, ArrayDataSourceCtMetaObject.INSTANCE)
			.put(BlockSchemaG5Type.INSTANCE, BlockSchemaCtMetaObject.INSTANCE)
			.put(ButtonG5Type.INSTANCE, ButtonCtMetaObject.INSTANCE)
			.put(CardG5Type.INSTANCE, CardCtMetaObject.INSTANCE)
			.put(CheckboxG5Type.INSTANCE, CheckboxCtMetaObject.INSTANCE)
			.put(ChoiceComponentG5Type.INSTANCE, ChoiceComponentCtMetaObject.INSTANCE)
			.put(ClientApplicationG5Type.INSTANCE, ClientApplicationCtMetaObject.INSTANCE)
			.put(CollapsibleComponentG5Type.INSTANCE, CollapsibleComponentCtMetaObject.INSTANCE)
			.put(CollaborationSystemConversationsFormG5Type.INSTANCE, CollaborationSystemConversationsFormCtMetaObject.INSTANCE)
			.put(ComponentG5Type.INSTANCE, ComponentCtMetaObject.INSTANCE)
			.put(ConversationComponentG5Type.INSTANCE, ConversationComponentCtMetaObject.INSTANCE)
			.put(CustomCardG5Type.INSTANCE, CustomCardCtMetaObject.INSTANCE)
			.put(CustomClientApplicationG5Type.INSTANCE, CustomClientApplicationCtMetaObject.INSTANCE)
			.put(CustomComponentG5Type.INSTANCE, CustomComponentCtMetaObject.INSTANCE)
			.put(CustomFormTemplateG5Type.INSTANCE, CustomFormTemplateCtMetaObject.INSTANCE)
			.put(CustomListG5Type.INSTANCE, CustomListCtMetaObject.INSTANCE)
			.put(CustomListRowG5Type.INSTANCE, CustomListRowCtMetaObject.INSTANCE)
			.put(CustomTableColumnG5Type.INSTANCE, CustomTableColumnCtMetaObject.INSTANCE)
			.put(DataDiscoveryG5Type.INSTANCE, DataDiscoveryCtMetaObject.INSTANCE)
			.put(DateTimeChoiceG5Type.INSTANCE, DateTimeChoiceCtMetaObject.INSTANCE)
			.put(TreeDataSourceG5Type.INSTANCE, TreeDataSourceCtMetaObject.INSTANCE)
			.put(LoadableTreeDataSourceG5Type.INSTANCE, LoadableTreeDataSourceCtMetaObject.INSTANCE)
			.put(EditEditingSettingsG5Type.INSTANCE, EditEditingSettingsCtMetaObject.INSTANCE)
			.put(EditG5Type.INSTANCE, EditCtMetaObject.INSTANCE)
			.put(FilesChoiceG5Type.INSTANCE, FilesChoiceCtMetaObject.INSTANCE)
			.put(FloatingButtonG5Type.INSTANCE, FloatingButtonCtMetaObject.INSTANCE)
			.put(FormattedDocumentG5Type.INSTANCE, FormattedDocumentCtMetaObject.INSTANCE)
			.put(FormG5Type.INSTANCE, FormCtMetaObject.INSTANCE)
			.put(FormCloseParamsG5Type.INSTANCE, FormCloseParamsCtMetaObject.INSTANCE)
			.put(FormSectionAreaG5Type.INSTANCE, FormSectionAreaCtMetaObject.INSTANCE)
			.put(FormSectionG5Type.INSTANCE, FormSectionCtMetaObject.INSTANCE)
			.put(FormTemplateG5Type.INSTANCE, FormTemplateCtMetaObject.INSTANCE)
			.put(FormWithSectionsTemplateG5Type.INSTANCE, FormWithSectionsTemplateCtMetaObject.INSTANCE)
			.put(GanttChartG5Type.INSTANCE, GanttChartCtMetaObject.INSTANCE)
			.put(GraphicalSchemaG5Type.INSTANCE, GraphicalSchemaCtMetaObject.INSTANCE)
			.put(GroupG5Type.INSTANCE, GroupCtMetaObject.INSTANCE)
			.put(GroupWithFloatingComponentG5Type.INSTANCE, GroupWithFloatingComponentCtMetaObject.INSTANCE)
			.put(HtmlContainerG5Type.INSTANCE, HtmlContainerCtMetaObject.INSTANCE)
			.put(HtmlEditorG5Type.INSTANCE, HtmlEditorCtMetaObject.INSTANCE)
			.put(JsObjectG5Type.INSTANCE, JsObjectCtMetaObject.INSTANCE)
			.put(RecordFormG5Type.INSTANCE, RecordFormCtMetaObject.INSTANCE)
			.put(LabelG5Type.INSTANCE, LabelCtMetaObject.INSTANCE)
			.put(ListFormG5Type.INSTANCE, ListFormCtMetaObject.INSTANCE)
			.put(ListG5Type.INSTANCE, ListCtMetaObject.INSTANCE)
			.put(ListRowG5Type.INSTANCE, ListRowCtMetaObject.INSTANCE)
			.put(ListWithDetailsGroupG5Type.INSTANCE, ListWithDetailsGroupCtMetaObject.INSTANCE)
			.put(MatrixGroupG5Type.INSTANCE, MatrixGroupCtMetaObject.INSTANCE)
			.put(ObjectFormG5Type.INSTANCE, ObjectFormCtMetaObject.INSTANCE)
			.put(OnGanttChartScaleChangeEventG5Type.INSTANCE, OnGanttChartScaleChangeEventCtMetaObject.INSTANCE)
			.put(OrganigramG5Type.INSTANCE, OrganigramCtMetaObject.INSTANCE)
			.put(TreeSchemaSourceSettingsG5Type.INSTANCE, TreeSchemaSourceSettingsCtMetaObject.INSTANCE)
			.put(PageG5Type.INSTANCE, PageCtMetaObject.INSTANCE)
			.put(PagesG5Type.INSTANCE, PagesCtMetaObject.INSTANCE)
			.put(PdfViewG5Type.INSTANCE, PdfViewCtMetaObject.INSTANCE)
			.put(PictureG5Type.INSTANCE, PictureCtMetaObject.INSTANCE)
			.put(PopupComponentG5Type.INSTANCE, PopupComponentCtMetaObject.INSTANCE)
			.put(PopupMenuG5Type.INSTANCE, PopupMenuCtMetaObject.INSTANCE)
			.put(RadioButtonG5Type.INSTANCE, RadioButtonCtMetaObject.INSTANCE)
			.put(ReportFormG5Type.INSTANCE, ReportFormCtMetaObject.INSTANCE)
			.put(ReportViewerG5Type.INSTANCE, ReportViewerCtMetaObject.INSTANCE)
			.put(SeparatingGroupG5Type.INSTANCE, SeparatingGroupCtMetaObject.INSTANCE)
			.put(StackGroupG5Type.INSTANCE, StackGroupCtMetaObject.INSTANCE)
			.put(StandardCardG5Type.INSTANCE, StandardCardCtMetaObject.INSTANCE)
			.put(StandardListG5Type.INSTANCE, StandardListCtMetaObject.INSTANCE)
			.put(StandardClientApplicationWithSectionsG5Type.INSTANCE, StandardClientApplicationWithSectionsCtMetaObject.INSTANCE)
			.put(StandardTableColumnG5Type.INSTANCE, StandardTableColumnCtMetaObject.INSTANCE)
			.put(SwitcherEditingSettingsG5Type.INSTANCE, SwitcherEditingSettingsCtMetaObject.INSTANCE)
			.put(ValueChoiceG5Type.INSTANCE, ValueChoiceCtMetaObject.INSTANCE)
			.put(TableColumnG5Type.INSTANCE, TableColumnCtMetaObject.INSTANCE)
			.put(TableG5Type.INSTANCE, TableCtMetaObject.INSTANCE)
			.put(TreeSchemaG5Type.INSTANCE, TreeSchemaCtMetaObject.INSTANCE)
			.put(FixedGroupG5Type.INSTANCE, FixedGroupCtMetaObject.INSTANCE)
			.put(ChartG5Type.INSTANCE, ChartCtMetaObject.INSTANCE)
			.put(CircleChartG5Type.INSTANCE, CircleChartCtMetaObject.INSTANCE)
			.put(FunnelChartG5Type.INSTANCE, FunnelChartCtMetaObject.INSTANCE)
			.put(RadarChartG5Type.INSTANCE, RadarChartCtMetaObject.INSTANCE)
			.put(SpeedometerChartG5Type.INSTANCE, SpeedometerChartCtMetaObject.INSTANCE)
			.put(SerialChartG5Type.INSTANCE, SerialChartCtMetaObject.INSTANCE)
			.put(XYChartG5Type.INSTANCE, XYChartCtMetaObject.INSTANCE)
			.put(BubbleChartDataFieldsG5Type.INSTANCE, BubbleChartDataFieldsCtMetaObject.INSTANCE)
			.put(ChartAxisG5Type.INSTANCE, ChartAxisCtMetaObject.INSTANCE)
			.put(ChartBubbleSeriesG5Type.INSTANCE, ChartBubbleSeriesCtMetaObject.INSTANCE)
			.put(ChartCategoryAxisG5Type.INSTANCE, ChartCategoryAxisCtMetaObject.INSTANCE)
			.put(ChartCircleSeriesG5Type.INSTANCE, ChartCircleSeriesCtMetaObject.INSTANCE)
			.put(ChartColumnSeriesG5Type.INSTANCE, ChartColumnSeriesCtMetaObject.INSTANCE)
			.put(ChartDataFieldG5Type.INSTANCE, ChartDataFieldCtMetaObject.INSTANCE)
			.put(ChartFunnelSeriesG5Type.INSTANCE, ChartFunnelSeriesCtMetaObject.INSTANCE)
			.put(SpeedometerChartSeriesG5Type.INSTANCE, SpeedometerChartSeriesCtMetaObject.INSTANCE)
			.put(ChartLegendG5Type.INSTANCE, ChartLegendCtMetaObject.INSTANCE)
			.put(ChartLineSeriesG5Type.INSTANCE, ChartLineSeriesCtMetaObject.INSTANCE)
			.put(ChartSeriesG5Type.INSTANCE, ChartSeriesCtMetaObject.INSTANCE)
			.put(ChartNumericAxisG5Type.INSTANCE, ChartNumericAxisCtMetaObject.INSTANCE)
			.put(ChartXYSeriesG5Type.INSTANCE, ChartXYSeriesCtMetaObject.INSTANCE)
			.put(CircleChartDataFieldsG5Type.INSTANCE, CircleChartDataFieldsCtMetaObject.INSTANCE)
			.put(SerialChartDataFieldsG5Type.INSTANCE, SerialChartDataFieldsCtMetaObject.INSTANCE)
			.put(XYChartDataFieldsG5Type.INSTANCE, XYChartDataFieldsCtMetaObject.INSTANCE)
			.put(WebChatWindowG5Type.INSTANCE, WebChatWindowCtMetaObject.INSTANCE)
			.build();

	/**
	 * Package-private, so only code in this internal package can create an instance, and callers
	 * outside it receive instances through whatever wiring this package provides. The constructor
	 * does no work because all state lives in the static table, which is already built by the time
	 * any instance exists.
	 */
	StdComponentsCtEnvironmentPart()
	{
	}

	/**
	 * Resolves a type spec to its compile-time meta object by a single lookup in METAOBJECTS. The
	 * result is chosen from type alone, so the same type spec gives the same answer whatever
	 * environment is passed in. The returned object is the shared singleton stored in the table,
	 * not a new object per call, so every caller asking for the same type gets the identical meta
	 * object. The Nullable annotation marks the result that callers must handle when this part
	 * does not know the type.
	 */
	@Override
	public @Nullable ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type,
			ICompileEnvironment env)
	{
		// A hit returns the stored singleton. For example, ButtonG5Type.INSTANCE yields
		// ButtonCtMetaObject.INSTANCE, and ChartG5Type.INSTANCE yields ChartCtMetaObject.INSTANCE.
		// A type spec with no entry here, such as one belonging to a component family this part
		// does not register, finds no key and gets null. That null tells the caller this
		// environment part has no meta object for the type; it does not signal an error.
		return METAOBJECTS.get(type);
	}

}
