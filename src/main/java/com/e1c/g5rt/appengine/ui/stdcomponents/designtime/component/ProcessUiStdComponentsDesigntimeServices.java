/*
 * Registers, at process scope, the design-time producers that turn standard UI components, their
 * value instances, implicit values, open-form commands, the automatic application, its
 * command-interface root fragment and subsystem fragments into runtime metadata, plus the standard
 * component model provider part. Every binding adds elements to a Dagger multibound set keyed by
 * its exact declared type, so an injected Set of that type merges these elements with other
 * modules' contributions. The @Binds methods let Dagger build the given implementation. The static
 * @Provides methods hand over fixed immutable sets. Dagger resolves all of this when the component
 * is built, so no call order is involved.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISubsystemRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ArrayDataSourceFieldSettingInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ArrayDataSourceImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ArrayDataSourceInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.AutomaticGroupRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.BadgeDescriptionInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.BlockSchemaRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.BubbleChartDataFieldsImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.BubbleChartDataFieldsInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ButtonRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.CardRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ChartAxisInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ChartBubbleSeriesImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ChartBubbleSeriesInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ChartCategoryAxisImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ChartCategoryAxisInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ChartCircleSeriesImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ChartCircleSeriesInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ChartColumnSeriesImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ChartColumnSeriesInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ChartDataFieldImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ChartDataFieldInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ChartFunnelSeriesImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ChartFunnelSeriesInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ChartLegendImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ChartLegendInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ChartLineSeriesImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ChartLineSeriesInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ChartNumericAxisImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ChartNumericAxisInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ChartRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ChartSeriesInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ChartXYSeriesInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.CheckboxRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ChoiceComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.CircleChartDataFieldsImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.CircleChartDataFieldsInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.CircleChartRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ClientApplicationRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.CollaborationSystemConversationsFormRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.CollapsibleComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ConversationComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.CustomCardRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.CustomComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.CustomFormTemplateRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.CustomListRowRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.CustomListRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.CustomTableColumnRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.DataDiscoveryRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.DateTimeChoiceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.DateTimeInputSettingsInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.DesignThemeInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.DurationInputSettingsInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.EditEditingSettingsImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.EditEditingSettingsInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.EditRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.FilesChoiceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.FixedGroupRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.FloatingButtonRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.FormCloseParamsInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.FormRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.FormSectionAreaRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.FormSectionRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.FormTemplateRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.FormWithSectionsTemplateRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.FormattedDocumentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.FunnelChartRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.GanttChartIntervalInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.GanttChartItemInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.GanttChartRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.GraphicalSchemaItemInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.GraphicalSchemaRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.GroupRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.GroupWithFloatingComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.HtmlContainerRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.HtmlEditorRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.LabelRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ListEmptyStatePresentationInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ListEmptyStatesPresentationsInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ListRowRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ListRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ListWithDetailsGroupRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.LoadableTreeDataSourceImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.LoadableTreeDataSourceInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.MatrixGroupColumnInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.MatrixGroupRowInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.MatrixGroupRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.MenuItemInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.NumberInputSettingsInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ObjectFormRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.OnChartAxisItemClickEventInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.OnChartLegendItemClickEventInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.OnChartSeriesItemClickEventInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.OnGanttChartClickEventInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.OnGanttChartScaleChangeEventImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.OnGanttChartScaleChangeEventInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.OrganigramItemInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.OrganigramRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.PageRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.PagesRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.PdfViewRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.PictureRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.PopupComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.PopupMenuRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.RadarChartRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.RadioButtonRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.RecordFormRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ReferenceInputSettingsInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ReferencesInputSettingsInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ReportViewerRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.SavedListSettingInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.SeparatingGroupRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.SerialChartDataFieldsImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.SerialChartDataFieldsInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.SerialChartRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.SpeedometerChartRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.SpeedometerChartSeriesImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.SpeedometerChartSeriesInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.StackGroupRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.StandardCardRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.StandardListRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.StandardTableColumnRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.StringInputSettingsInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.SwitcherEditingSettingsImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.SwitcherEditingSettingsInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.TableColumnRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.TableRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.TreeDataSourceImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.TreeDataSourceInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.TreeSchemaItemInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.TreeSchemaRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.TreeSchemaSourceSettingsImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.TreeSchemaSourceSettingsInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.TutorialTooltipInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.TutorialTooltipSequenceInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ValueChoiceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.WebChatWindowInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.XYChartDataFieldsImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.XYChartDataFieldsInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.XYChartRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.CustomClientApplicationComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.ListFormMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.OpenFormCommandRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.ReportFormRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.StandardClientApplicationWithSectionsComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.StdComponentsModelProvider;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.auto.AutoApplicationRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.auto.AutoCommandInterfaceRootFragmentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.auto.SubsystemAutoFragmentRtMetadataProducer;
import com.google.common.collect.ImmutableSet;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;
import dagger.multibindings.IntoSet;

import java.util.Set;

/**
 * Dagger module of process-scoped design-time services of standard UI components. See {@link ProcessScope}.
 */
@Module
public interface ProcessUiStdComponentsDesigntimeServices
{

    /**
     * {@link IProjectElementModelProviderPart}.
     * 
     * @param stdComponentsModelProvider
     *            Standard component model provider
     * @return {@link IProjectElementModelProviderPart}
     */
    @Binds
    @ProcessScope
    @IntoSet
    IProjectElementModelProviderPart stdComponentsModelProvider(
            StdComponentsModelProvider stdComponentsModelProvider);

    /**
     * @return set of metadata producers for data component instances
     */
    @Provides
    @ProcessScope
    @ElementsIntoSet
    static Set<IValueRtMetadataProducer<?>> dataComponentnstanceMetadataProducers()
    {
        // The set is built from fresh producer objects created with new, so they get no injected
        // dependencies. The process scope makes Dagger cache the set, so within one scoped
        // component this body runs once and every consumer shares the same producers.
        // ImmutableSet.of keeps insertion order, drops an element equal to an earlier one and
        // throws on a null element. The key is Set of IValueRtMetadataProducer with a wildcard, a
        // different key from Set of IImplicitValueRtMetadataProducer, so these instance producers
        // never mix with the implicit-value producers bound below. Several of them, such as the
        // chart series and data-field ones, have an implicit-value counterpart registered later in
        // this module.
        return ImmutableSet.of(
                new ArrayDataSourceInstanceRtMetadataProducer(),
                new ArrayDataSourceFieldSettingInstanceRtMetadataProducer(),
                new BadgeDescriptionInstanceRtMetadataProducer(),
                new DateTimeInputSettingsInstanceRtMetadataProducer(),
                new DurationInputSettingsInstanceRtMetadataProducer(),
                new DesignThemeInstanceRtMetadataProducer(), 
                new TreeDataSourceInstanceRtMetadataProducer(),
                new LoadableTreeDataSourceInstanceRtMetadataProducer(),
                new EditEditingSettingsInstanceRtMetadataProducer(),
                new ListEmptyStatePresentationInstanceRtMetadataProducer(),
                new ListEmptyStatesPresentationsInstanceRtMetadataProducer(),
                new FormCloseParamsInstanceRtMetadataProducer(),
                new GanttChartIntervalInstanceRtMetadataProducer(),
                new GanttChartItemInstanceRtMetadataProducer(),
                new GraphicalSchemaItemInstanceRtMetadataProducer(),
                new MatrixGroupColumnInstanceRtMetadataProducer(),
                new MatrixGroupRowInstanceRtMetadataProducer(),
                new MenuItemInstanceRtMetadataProducer(),
                new NumberInputSettingsInstanceRtMetadataProducer(),
                new OnGanttChartClickEventInstanceRtMetadataProducer(),
                new OnGanttChartScaleChangeEventInstanceRtMetadataProducer(),
                new OrganigramItemInstanceRtMetadataProducer(),
                new TreeSchemaSourceSettingsInstanceRtMetadataProducer(),
                new ReferenceInputSettingsInstanceRtMetadataProducer(),
                new ReferencesInputSettingsInstanceRtMetadataProducer(),
                new SavedListSettingInstanceRtMetadataProducer(),
                new StringInputSettingsInstanceRtMetadataProducer(),
                new SwitcherEditingSettingsInstanceRtMetadataProducer(),
                new TutorialTooltipInstanceRtMetadataProducer(),
                new TutorialTooltipSequenceInstanceRtMetadataProducer(),
                new TreeSchemaItemInstanceRtMetadataProducer(),
                new WebChatWindowInstanceRtMetadataProducer(),
                new ChartAxisInstanceRtMetadataProducer(),
                new ChartBubbleSeriesInstanceRtMetadataProducer(),
                new ChartCategoryAxisInstanceRtMetadataProducer(),
                new ChartCircleSeriesInstanceRtMetadataProducer(),
                new ChartColumnSeriesInstanceRtMetadataProducer(),
                new ChartDataFieldInstanceRtMetadataProducer(),
                new ChartFunnelSeriesInstanceRtMetadataProducer(),
                new SpeedometerChartSeriesInstanceRtMetadataProducer(),
                new ChartLegendInstanceRtMetadataProducer(),
                new ChartLineSeriesInstanceRtMetadataProducer(),
                new ChartSeriesInstanceRtMetadataProducer(),
                new ChartNumericAxisInstanceRtMetadataProducer(),
                new ChartXYSeriesInstanceRtMetadataProducer(),
                new CircleChartDataFieldsInstanceRtMetadataProducer(),
                new BubbleChartDataFieldsInstanceRtMetadataProducer(),
                new SerialChartDataFieldsInstanceRtMetadataProducer(),
                new XYChartDataFieldsInstanceRtMetadataProducer(),
                new OnChartAxisItemClickEventInstanceRtMetadataProducer(),
                new OnChartLegendItemClickEventInstanceRtMetadataProducer(),
                new OnChartSeriesItemClickEventInstanceRtMetadataProducer()
        );
    }

    /**
     * @param producer
     *            instance of metadata producer for implicit value of array data source
     * @return instance of metadata producer for implicit value of array data source
     */
    @Binds
    @ProcessScope
    @IntoSet
    IImplicitValueRtMetadataProducer arrayDataSourceImplicitValueRtMetadataProducer(
            ArrayDataSourceImplicitValueRtMetadataProducer producer);

    /**
     * @param producer
     *            instance of metadata producer for implicit value of tree data source
     * @return instance of metadata producer for implicit value of tree data source
     */
    @Binds
    @ProcessScope
    @IntoSet
    IImplicitValueRtMetadataProducer treeDataSourceImplicitValueRtMetadataProducer(
            TreeDataSourceImplicitValueRtMetadataProducer producer);

    /**
     * @param producer
     *            instance of metadata producer for implicit value of loadable tree data source
     * @return instance of metadata producer for implicit value of loadable tree data source
     */
    @Binds
    @ProcessScope
    @IntoSet
    IImplicitValueRtMetadataProducer loadableTreeDataSourceImplicitValueRtMetadataProducer(
            LoadableTreeDataSourceImplicitValueRtMetadataProducer producer);

    /**
     * @param producer
     *            instance of metadata producer for implicit value of TreeSchemaSourceSettings
     * @return instance of metadata producer for implicit value of TreeSchemaSourceSettings
     */
    @Binds
    @ProcessScope
    @IntoSet
    IImplicitValueRtMetadataProducer treeSchemaSourceSettingsImplicitValueRtMetadataProducer(
            TreeSchemaSourceSettingsImplicitValueRtMetadataProducer producer);

    /**
     * @param producer
     *            instance of metadata producer for implicit value of OnGanttChartScaleChange event
     * @return instance of metadata producer for implicit value of OnGanttChartScaleChange event
     */
    @Binds
    @ProcessScope
    @IntoSet
    IImplicitValueRtMetadataProducer onGanttChartScaleChangeEventImplicitValueRtMetadataProducer(
            OnGanttChartScaleChangeEventImplicitValueRtMetadataProducer producer);

    /**
     * @param producer
     *            instance of metadata producer for implicit value of EditEditingSettings
     * @return instance of metadata producer for implicit value of EditEditingSettings
     */
    @Binds
    @ProcessScope
    @IntoSet
    IImplicitValueRtMetadataProducer editEditingSettingsImplicitValueRtMetadataProducer(
            EditEditingSettingsImplicitValueRtMetadataProducer producer);

    /**
     * @param producer
     *            instance of metadata producer for implicit value of SwitcherEditingSettings
     * @return instance of metadata producer for implicit value of SwitcherEditingSettings
     */
    @Binds
    @ProcessScope
    @IntoSet
    IImplicitValueRtMetadataProducer switcherEditingSettingsImplicitValueRtMetadataProducer(
            SwitcherEditingSettingsImplicitValueRtMetadataProducer producer);

    /**
     * @return instance of metadata producers for building project scope of runtime metadata graph 
     * for configuration objects
     */
    @Provides @ElementsIntoSet @ProcessScope
    static Set<IUiComponentRtMetadataProducer> cfgObjectMetadataProducers()
    {
        // These producers come from shared static INSTANCE fields rather than new objects. The
        // same objects are therefore reused no matter how many scoped components build this set,
        // and the process scope only caches the wrapping set. The list mixes public producers with
        // ones from the internal package, such as the list-form, report-form and
        // client-application producers, and all are exposed under the single
        // IUiComponentRtMetadataProducer element type. Dagger merges this set with the single
        // contributions from the two @IntoSet methods that follow, so a consumer sees one combined
        // set. If any INSTANCE field is still null when this runs, ImmutableSet.of throws a
        // NullPointerException.
        return ImmutableSet.of(
                AutomaticGroupRtMetadataProducer.INSTANCE,
                BlockSchemaRtMetadataProducer.INSTANCE,
                ButtonRtMetadataProducer.INSTANCE,
                CardRtMetadataProducer.INSTANCE,
                CheckboxRtMetadataProducer.INSTANCE,
                ChoiceComponentRtMetadataProducer.INSTANCE,
                ClientApplicationRtMetadataProducer.INSTANCE,
                CollapsibleComponentRtMetadataProducer.INSTANCE,
                CollaborationSystemConversationsFormRtMetadataProducer.INSTANCE,
                ComponentRtMetadataProducer.INSTANCE,
                ConversationComponentRtMetadataProducer.INSTANCE,
                CustomCardRtMetadataProducer.INSTANCE,
                CustomClientApplicationComponentRtMetadataProducer.INSTANCE,
                CustomComponentRtMetadataProducer.INSTANCE,
                CustomFormTemplateRtMetadataProducer.INSTANCE,
                CustomListRowRtMetadataProducer.INSTANCE,
                CustomListRtMetadataProducer.INSTANCE,
                CustomTableColumnRtMetadataProducer.INSTANCE,
                DateTimeChoiceRtMetadataProducer.INSTANCE,
                EditRtMetadataProducer.INSTANCE,
                FilesChoiceRtMetadataProducer.INSTANCE,
                FixedGroupRtMetadataProducer.INSTANCE,
                FloatingButtonRtMetadataProducer.INSTANCE,
                FormattedDocumentRtMetadataProducer.INSTANCE,
                FormSectionAreaRtMetadataProducer.INSTANCE,
                FormSectionRtMetadataProducer.INSTANCE,
                FormRtMetadataProducer.INSTANCE,
                FormTemplateRtMetadataProducer.INSTANCE,
                FormWithSectionsTemplateRtMetadataProducer.INSTANCE,
                GanttChartRtMetadataProducer.INSTANCE,
                GraphicalSchemaRtMetadataProducer.INSTANCE,
                GroupRtMetadataProducer.INSTANCE,
                GroupWithFloatingComponentRtMetadataProducer.INSTANCE,
                HtmlContainerRtMetadataProducer.INSTANCE,
                HtmlEditorRtMetadataProducer.INSTANCE,
                RecordFormRtMetadataProducer.INSTANCE,
                LabelRtMetadataProducer.INSTANCE,
                ListFormMetadataProducer.INSTANCE,
                ListRowRtMetadataProducer.INSTANCE,
                ListRtMetadataProducer.INSTANCE,
                ListWithDetailsGroupRtMetadataProducer.INSTANCE,
                MatrixGroupRtMetadataProducer.INSTANCE,
                ObjectFormRtMetadataProducer.INSTANCE,
                OrganigramRtMetadataProducer.INSTANCE,
                PageRtMetadataProducer.INSTANCE,
                PagesRtMetadataProducer.INSTANCE,
                PdfViewRtMetadataProducer.INSTANCE,
                PictureRtMetadataProducer.INSTANCE,
                PopupMenuRtMetadataProducer.INSTANCE,
                PopupComponentRtMetadataProducer.INSTANCE,
                RadioButtonRtMetadataProducer.INSTANCE,
                ReportFormRtMetadataProducer.INSTANCE,
                SeparatingGroupRtMetadataProducer.INSTANCE,
                StackGroupRtMetadataProducer.INSTANCE,
                StandardCardRtMetadataProducer.INSTANCE,
                StandardListRtMetadataProducer.INSTANCE,
                StandardClientApplicationWithSectionsComponentRtMetadataProducer.INSTANCE,
                StandardTableColumnRtMetadataProducer.INSTANCE,
                TableColumnRtMetadataProducer.INSTANCE,
                TableRtMetadataProducer.INSTANCE,
                TreeSchemaRtMetadataProducer.INSTANCE,
                ValueChoiceRtMetadataProducer.INSTANCE,
                ChartRtMetadataProducer.INSTANCE,
                SerialChartRtMetadataProducer.INSTANCE,
                XYChartRtMetadataProducer.INSTANCE,
                CircleChartRtMetadataProducer.INSTANCE,
                FunnelChartRtMetadataProducer.INSTANCE,
                RadarChartRtMetadataProducer.INSTANCE,
                SpeedometerChartRtMetadataProducer.INSTANCE
        );
    }

    /**
     * @return instance of metadata producer for building project scope of runtime metadata graph
     * for the data discovery component
     */
    @Provides @IntoSet @ProcessScope
    static IUiComponentRtMetadataProducer dataDiscoveryMetadataProducer()
    {
        // This adds a single element through @IntoSet to the same Set of
        // IUiComponentRtMetadataProducer that the bulk method above fills. A consumer therefore
        // sees the data discovery producer next to the others, and nothing in the set records
        // where an element came from. It returns the shared static INSTANCE, so every scope gets
        // the same producer object. To move this producer into the bulk list, remove this method
        // in the same change; otherwise the object is contributed twice and the result depends on
        // how Dagger merges duplicate elements. The element type must stay exactly
        // IUiComponentRtMetadataProducer, or Dagger files the element under a different set key.
        return DataDiscoveryRtMetadataProducer.INSTANCE;
    }

    /**
     * @return instance of metadata producer for building project scope of runtime metadata graph
     * for the report viewer component
     */
    @Provides @IntoSet @ProcessScope
    static IUiComponentRtMetadataProducer reportViewerMetadataProducer()
    {
        // Like the data discovery method, this contributes one shared INSTANCE singleton to the
        // combined Set of IUiComponentRtMetadataProducer. With @IntoSet Dagger wraps the return
        // value itself. The bulk method uses @ElementsIntoSet and must return a whole Set instead.
        // Mixing the two annotations wrongly changes the key: a Set returned under @IntoSet would
        // become a single element of a set of sets. The process scope has little effect because
        // the value is already a static field. It only fixes the binding to the process-scoped
        // component, so components of other scopes cannot install this module unless they carry
        // that scope.
        return ReportViewerRtMetadataProducer.INSTANCE;
    }

    /**
     * @param openFormCommandRtMetadataProducer
     *            metadata producer for building runtime metadata graph for open form commands
     * @return {@link IProjectElementRtMetadataProducer} instance
     * @see IProjectElementRtMetadataProducer
     */
    @Binds
    @IntoSet
    @ProcessScope
    IProjectElementRtMetadataProducer<?, ?, ?> openFormCommandRtMetadataProducer(
            OpenFormCommandRtMetadataProducer openFormCommandRtMetadataProducer);

    /**
     * @param autoApplicationRtMetadataProducer
     *            metadata producer application metadata for UI-application client
     * @return {@link IProjectRtMetadataProducer} instance
     * @see IProjectRtMetadataProducer
     */
    @Binds
    @IntoSet
    @ProcessScope
    IProjectRtMetadataProducer autoApplicationRtMetadataProducer(
            AutoApplicationRtMetadataProducer autoApplicationRtMetadataProducer);

    /**
     * @param autoCommandInterfaceRootFragmentRtMetadataProducer
     *            metadata producer for global fragment group of command interface of UI-application client
     * @return {@link IProjectRtMetadataProducer} instance
     * @see IProjectRtMetadataProducer
     */
    @Binds
    @IntoSet
    @ProcessScope
    IProjectRtMetadataProducer autoCommandInterfaceRootFragmentRtMetadataProducer(
            AutoCommandInterfaceRootFragmentRtMetadataProducer autoCommandInterfaceRootFragmentRtMetadataProducer);

    /**
     * @param subsystemFragmentMdProducer
     *            metadata producer for subsystem fragment group of command interface of UI-application client
     * @return {@link ISubsystemRtMetadataProducer} instance
     * @see ISubsystemRtMetadataProducer
     */
    @Binds
    @IntoSet
    @ProcessScope
    ISubsystemRtMetadataProducer subsystemAutoFragmentMdProducer(
            SubsystemAutoFragmentRtMetadataProducer subsystemFragmentMdProducer);

    /**
     * @return set of {@link IImplicitValueRtMetadataProducer} for chart
     */
    @Provides
    @ElementsIntoSet
    @ProcessScope
    static Set<IImplicitValueRtMetadataProducer> chartImplicitValueRtMetadataProducers()
    {
        // The chart implicit-value producers are built with new and handed over as one immutable
        // set. Dagger merges them with the seven @Binds contributions above into one Set of
        // IImplicitValueRtMetadataProducer. The @Binds producers are built by Dagger and can
        // receive injected dependencies, while these cannot. Each entry here matches a chart
        // instance producer in the instance set. ChartAxis, ChartSeries and ChartXYSeries have
        // instance producers in this module but no implicit-value counterpart. Insertion order is
        // kept but means nothing to consumers of a Dagger set. A null element makes
        // ImmutableSet.of throw, and Dagger then fails the provision.
        return ImmutableSet.of(
                new ChartDataFieldImplicitValueRtMetadataProducer(),
                new ChartNumericAxisImplicitValueRtMetadataProducer(),
                new SpeedometerChartSeriesImplicitValueRtMetadataProducer(),
                new ChartLineSeriesImplicitValueRtMetadataProducer(),
                new ChartLegendImplicitValueRtMetadataProducer(),
                new ChartFunnelSeriesImplicitValueRtMetadataProducer(),
                new ChartColumnSeriesImplicitValueRtMetadataProducer(),
                new ChartCircleSeriesImplicitValueRtMetadataProducer(),
                new ChartCategoryAxisImplicitValueRtMetadataProducer(),
                new ChartBubbleSeriesImplicitValueRtMetadataProducer(),
                new BubbleChartDataFieldsImplicitValueRtMetadataProducer(),
                new CircleChartDataFieldsImplicitValueRtMetadataProducer(),
                new XYChartDataFieldsImplicitValueRtMetadataProducer(),
                new SerialChartDataFieldsImplicitValueRtMetadataProducer()
        );
    }
}
