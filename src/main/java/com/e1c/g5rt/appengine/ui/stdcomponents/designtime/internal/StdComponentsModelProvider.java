/*
 * Supplies the design-time model information for the standard UI components: one model entry built
 * from two literals of UIComponentPackage, and a fixed set of EMF packages, one per standard
 * component, chart part, event or setting type. The injector creates the provider with one
 * instance per ProcessScope, and the provider keeps no instance state of its own. Both getters
 * build their answers without touching the instance, so they may be called in any order and as
 * often as needed. The package set lives in a static field that is filled once when the class
 * initializes, and every instance and caller shares it.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourceFieldSettingPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ArrayDataSourcePackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BadgeDescriptionPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BlockSchemaPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.BubbleChartDataFieldsPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ButtonPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CardPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartAxisPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartBubbleSeriesPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartCategoryAxisPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartCircleSeriesPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartColumnSeriesPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartDataFieldPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartFunnelSeriesPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartLegendPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartLineSeriesPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartNumericAxisPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartSeriesPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChartXYSeriesPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CheckboxPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ChoiceComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CircleChartDataFieldsPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CircleChartPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ClientApplicationPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CollaborationSystemConversationsFormPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CollapsibleComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ConversationComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomCardPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomClientApplicationPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomFormTemplatePackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomListPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomListRowPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomTableColumnPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DataDiscoveryPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DateTimeChoicePackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DateTimeInputSettingsPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DesignThemePackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DurationInputSettingsPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.EditEditingSettingsPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.EditPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FilesChoicePackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FixedGroupPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FloatingButtonPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormCloseParamsPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormSectionAreaPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormSectionPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormTemplatePackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormWithSectionsTemplatePackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormattedDocumentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FunnelChartPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GanttChartIntervalPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GanttChartItemPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GanttChartPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GraphicalSchemaItemPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GraphicalSchemaPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GroupWithFloatingComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlContainerPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.HtmlEditorPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LabelPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListEmptyStatePresentationPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListEmptyStatesPresentationsPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListFormPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListRowPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListWithDetailsGroupPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.LoadableTreeDataSourcePackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupRowPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MenuItemPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.NumberInputSettingsPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ObjectFormPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartAxisItemClickEventPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartLegendItemClickEventPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnChartSeriesItemClickEventPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartClickEventPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartScaleChangeEventPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OrganigramItemPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OrganigramPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PagePackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PagesPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PdfViewPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PicturePackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PopupComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.PopupMenuPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadarChartPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RadioButtonPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.RecordFormPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReferenceInputSettingsPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReferencesInputSettingsPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReportFormPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReportViewerPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SavedListSettingPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SeparatingGroupPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SerialChartDataFieldsPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SerialChartPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SpeedometerChartPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SpeedometerChartSeriesPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StackGroupPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardCardPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardClientApplicationWithSectionsPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardListPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardTableColumnPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StringInputSettingsPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SwitcherEditingSettingsPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TableColumnPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TablePackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeDataSourcePackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeSchemaItemPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeSchemaPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeSchemaSourceSettingsPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TutorialTooltipPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TutorialTooltipSequencePackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ValueChoicePackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.WebChatWindowPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.XYChartDataFieldsPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.XYChartPackage;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EPackage;

/**
 * Провайдер метаданных для стандартных компонентов
 * 
 */
@ProcessScope
public class StdComponentsModelProvider implements IProjectElementModelProviderPart
{
    @Inject
    StdComponentsModelProvider()
    {
    }

    /**
     * Reports the project-element models this part contributes. The result always holds exactly
     * one entry. A fresh singleton set is built on every call, so two calls give equal but not
     * identical sets. Callers cannot add or remove entries, because Collections.singleton throws
     * UnsupportedOperationException on any change.
     */
    @Override
    public Set<IProjectElementModelProvider.ProjectElementModel> getModels()
    {
        // Both arguments are EMF literals from UIComponentPackage, USER_UI_COMPONENT_DESCRIPTOR
        // first and COMPONENT_MODEL second. Swapping them would pass them to nativeAndPartial in
        // the other order and build a different model entry. To contribute a second model, replace
        // the singleton with a set of several entries; callers only depend on the Set interface,
        // not on the set having one element.
        return Collections.singleton(IProjectElementModelProvider.ProjectElementModel.nativeAndPartial(
            UIComponentPackage.Literals.USER_UI_COMPONENT_DESCRIPTOR, UIComponentPackage.Literals.COMPONENT_MODEL));
    }

    /**
     * Returns the EMF packages of the standard components. Every call hands back the same
     * immutable instance, with no copy made, so two results compare identical with ==. Any attempt
     * to add, remove or clear through the returned set throws UnsupportedOperationException, which
     * keeps the shared set unchanged for all callers.
     */
    @Override
    public Set<EPackage> getPackages()
    {
        // No lazy initialization or null check is needed here. STD_PACKAGES is static final and is
        // assigned during class initialization, which the JVM completes before any instance method
        // of the class can run. The value read here is therefore always the fully built set.
        return STD_PACKAGES;
    }
    
    /**
     * Immutable set of the standard packages, package-private so code in this package can read it
     * without an instance. Reading each eINSTANCE field during this class's initialization loads
     * that package class. If any of them yields null, ImmutableSet.of throws, the class fails to
     * initialize and neither getter becomes usable. Iteration follows the argument order below. A
     * package listed twice is kept once, at its first position, so a duplicate entry is silently
     * dropped rather than reported. A new standard component needs both its import and an entry
     * here before getPackages returns it.
     */
    static final Set<EPackage> STD_PACKAGES = ImmutableSet.of(
        ArrayDataSourceFieldSettingPackage.eINSTANCE,
        ArrayDataSourcePackage.eINSTANCE,
        BadgeDescriptionPackage.eINSTANCE,
        DateTimeInputSettingsPackage.eINSTANCE,
        DurationInputSettingsPackage.eINSTANCE,
        DesignThemePackage.eINSTANCE,
        TreeDataSourcePackage.eINSTANCE,
        LoadableTreeDataSourcePackage.eINSTANCE,
        EditEditingSettingsPackage.eINSTANCE,
        GanttChartIntervalPackage.eINSTANCE,
        GanttChartItemPackage.eINSTANCE,
        GraphicalSchemaItemPackage.eINSTANCE,
        MatrixGroupColumnPackage.eINSTANCE,
        MatrixGroupRowPackage.eINSTANCE,
        MenuItemPackage.eINSTANCE,
        NumberInputSettingsPackage.eINSTANCE,
        OnGanttChartClickEventPackage.eINSTANCE,
        OnGanttChartScaleChangeEventPackage.eINSTANCE,
        OrganigramItemPackage.eINSTANCE,
        TreeSchemaSourceSettingsPackage.eINSTANCE,
        ReferenceInputSettingsPackage.eINSTANCE,
        ReferencesInputSettingsPackage.eINSTANCE,
        SavedListSettingPackage.eINSTANCE,
        StringInputSettingsPackage.eINSTANCE,
        SwitcherEditingSettingsPackage.eINSTANCE,
        TreeSchemaItemPackage.eINSTANCE,
        TutorialTooltipPackage.eINSTANCE,
        TutorialTooltipSequencePackage.eINSTANCE,
        AutomaticGroupPackage.eINSTANCE,
        BlockSchemaPackage.eINSTANCE,
        ButtonPackage.eINSTANCE,
        CardPackage.eINSTANCE,
        CheckboxPackage.eINSTANCE,
        ChoiceComponentPackage.eINSTANCE,
        ClientApplicationPackage.eINSTANCE,
        CollapsibleComponentPackage.eINSTANCE,
        CollaborationSystemConversationsFormPackage.eINSTANCE,
        ComponentPackage.eINSTANCE,
        ConversationComponentPackage.eINSTANCE,
        CustomCardPackage.eINSTANCE,
        CustomClientApplicationPackage.eINSTANCE,
        CustomComponentPackage.eINSTANCE,
        CustomFormTemplatePackage.eINSTANCE,
        CustomListPackage.eINSTANCE,
        CustomListRowPackage.eINSTANCE,
        CustomTableColumnPackage.eINSTANCE,
        DataDiscoveryPackage.eINSTANCE,
        DateTimeChoicePackage.eINSTANCE,
        EditPackage.eINSTANCE,
        ListEmptyStatePresentationPackage.eINSTANCE,
        ListEmptyStatesPresentationsPackage.eINSTANCE,
        FilesChoicePackage.eINSTANCE,
        FixedGroupPackage.eINSTANCE,
        FloatingButtonPackage.eINSTANCE,
        FormattedDocumentPackage.eINSTANCE,
        FormPackage.eINSTANCE,
        FormCloseParamsPackage.eINSTANCE,
        FormSectionAreaPackage.eINSTANCE,
        FormSectionPackage.eINSTANCE,
        FormTemplatePackage.eINSTANCE,
        FormWithSectionsTemplatePackage.eINSTANCE,
        GanttChartPackage.eINSTANCE,
        GraphicalSchemaPackage.eINSTANCE,
        GroupPackage.eINSTANCE,
        GroupWithFloatingComponentPackage.eINSTANCE,
        HtmlContainerPackage.eINSTANCE,
        HtmlEditorPackage.eINSTANCE,
        RecordFormPackage.eINSTANCE,
        LabelPackage.eINSTANCE,
        ListFormPackage.eINSTANCE,
        ListPackage.eINSTANCE,
        ListRowPackage.eINSTANCE,
        ListWithDetailsGroupPackage.eINSTANCE,
        MatrixGroupPackage.eINSTANCE,
        ObjectFormPackage.eINSTANCE,
        OrganigramPackage.eINSTANCE,
        PagePackage.eINSTANCE,
        PagesPackage.eINSTANCE,
        PdfViewPackage.eINSTANCE,
        PicturePackage.eINSTANCE,
        PopupMenuPackage.eINSTANCE,
        PopupComponentPackage.eINSTANCE,
        RadioButtonPackage.eINSTANCE,
        ReportFormPackage.eINSTANCE,
        ReportViewerPackage.eINSTANCE,
        SeparatingGroupPackage.eINSTANCE,
        StackGroupPackage.eINSTANCE,
        StandardCardPackage.eINSTANCE,
        StandardListPackage.eINSTANCE,
        StandardClientApplicationWithSectionsPackage.eINSTANCE,
        StandardTableColumnPackage.eINSTANCE,
        TableColumnPackage.eINSTANCE,
        TablePackage.eINSTANCE,
        TreeSchemaPackage.eINSTANCE,
        ValueChoicePackage.eINSTANCE,
        WebChatWindowPackage.eINSTANCE,
        ChartPackage.eINSTANCE,
        SerialChartPackage.eINSTANCE,
        XYChartPackage.eINSTANCE,
        CircleChartPackage.eINSTANCE,
        FunnelChartPackage.eINSTANCE,
        RadarChartPackage.eINSTANCE,
        SpeedometerChartPackage.eINSTANCE,
        ChartAxisPackage.eINSTANCE,
        ChartBubbleSeriesPackage.eINSTANCE,
        ChartCategoryAxisPackage.eINSTANCE,
        ChartCircleSeriesPackage.eINSTANCE,
        ChartColumnSeriesPackage.eINSTANCE,
        ChartDataFieldPackage.eINSTANCE,
        ChartFunnelSeriesPackage.eINSTANCE,
        SpeedometerChartSeriesPackage.eINSTANCE,
        ChartLegendPackage.eINSTANCE,
        ChartLineSeriesPackage.eINSTANCE,
        ChartSeriesPackage.eINSTANCE,
        ChartNumericAxisPackage.eINSTANCE,
        ChartXYSeriesPackage.eINSTANCE,
        CircleChartDataFieldsPackage.eINSTANCE,
        BubbleChartDataFieldsPackage.eINSTANCE,
        SerialChartDataFieldsPackage.eINSTANCE,
        XYChartDataFieldsPackage.eINSTANCE,
        OnChartAxisItemClickEventPackage.eINSTANCE,
        OnChartLegendItemClickEventPackage.eINSTANCE,
        OnChartSeriesItemClickEventPackage.eINSTANCE
    );
}
