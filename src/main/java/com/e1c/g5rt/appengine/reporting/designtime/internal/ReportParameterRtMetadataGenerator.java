/*
 * Turns report layout parameters and data source parameters into design-time types and runtime
 * metadata. Each layout parameter that has a non-empty list of values gets its own enum type.
 * declareEnumTypes declares that type, getEnums builds its items and default,
 * collectClientEnumMetadata registers a client enum metadata path per such type, and
 * produceClientEnumMetadata later fills that path from the type. addParametersForReport adds the
 * report's parameters to the type info builder: data source parameters first, then layout
 * parameters, rejecting layout parameters whose names clash with data source ones.
 * declareEnumTypes and getEnums pick parameters through the same filter, so both see the same
 * parameters in the same order.
 */
package com.e1c.g5rt.appengine.reporting.designtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual.VirtualViewMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual.VirtualViewParamMetadata;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.designtime.validation.NameValidator;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ClientEnumTypeInfoBuilder;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.IClientEnumTypeInfo;
import com.e1c.g5rt.appengine.reporting.common.ReportParameterValueG5EnumType;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.ITypeGenInfoForReportElement;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.ReportTypeInfoRtMetadataBuilder;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.TypeGenInfoForReportElementBuilder;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportDataSourceKind;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayoutParameter;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayoutParameterValue;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportNativeDescriptor;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportNativeDescriptorBase;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportParameterDescriptor;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTablePackage;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.PresentationUtils;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ReportParameterRtMetadataGenerator
{
    /** Declares enum types for the layout parameters that have values */
    public static Collection<DeclaredG5ProjectType> declareEnumTypes(
        PartialDescriptor<? extends ReportNativeDescriptorBase> partialDescriptor)
    {
        // Each layout parameter with values yields one type, named from the report's qualified
        // names and the parameter name, visible in the descriptor's scope and in every
        // environment. A descriptor that is not a full report yields an empty collection.
        return getParametersWithEnum(partialDescriptor.getDescriptor())
            .map(parameter -> DeclaredG5ProjectType.create(
                ReportParameterValueG5EnumType.getTypeQNames(partialDescriptor.getName(), parameter.getName()),
                partialDescriptor.getVisibilityScope(), EnvironmentKind.EVERYWHERE, null,
                ReportParameterValueG5EnumType.TYPE_CLASS))
            .collect(Collectors.toList());
    }

    /**
     * Builds one enum type info for each parameter chosen by getParametersWithEnum. Values with
     * invalid names are skipped. A value whose name repeats an earlier kept one is reported and
     * dropped. The first kept value marked default sets the default index, and later defaults are
     * reported. Example: values A (default), B, A, C (default) give items A, B, C with default
     * index 0, a duplicate-name diagnostic for the second A and a second-default diagnostic for C.
     */
    @SuppressWarnings("PMD.CognitiveComplexity")
    public static MdList<ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo> getEnums(
        PartialDescriptor<? extends ReportNativeDescriptorBase> partialDescriptor,
        ProjectElementDiagnosticsReporter diagnosticsReporter)
    {
        return MdCollectionsBuilder.wrapList(getParametersWithEnum(partialDescriptor.getDescriptor())
            .map(parameter -> {
                final TypeGenInfoForReportElementBuilder.ReportParameterValueEnumTypeGetInfoBuilder enumTypeInfo =
                    TypeGenInfoForReportElementBuilder.ReportParameterValueEnumTypeGetInfoBuilder.create().setTypeName(
                        ReportParameterValueG5EnumType.getTypeName(partialDescriptor.getName().getName(),
                            parameter.getName()));

                // Names are compared exactly as written, so values differing only in case both
                // become items. The set is created per parameter, so equal names under different
                // parameters do not clash.
                final Set<String> enumItemNames = new HashSet<>(parameter.getValues().size());
                final List<ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo.IReportParameterValueEnumItemTypeGetInfo> enumItems =
                    new ArrayList<>(parameter.getValues().size());

                // Проверки и создание значений перечисления
                for (ReportLayoutParameterValue value : parameter.getValues())
                {
                    // validateName is given the reporter; a rejected value produces no item and
                    // cannot become the default.
                    if (!NameValidator.validateName(value, diagnosticsReporter))
                    {
                        continue;
                    }

                    if (enumItemNames.add(value.getName()))
                    {
                        String presentation = value.getPresentation();
                        // A missing or blank presentation is derived from the value name instead.
                        if (G5Strings.isNullOrBlank(presentation))
                        {
                            presentation = PresentationUtils.toPresentation(value.getName());
                        }

                        final Term itemName = Term.term(value.getName());
                        enumItems.add(TypeGenInfoForReportElementBuilder.ReportParameterValueEnumTypeGetInfoBuilder.ReportParameterValueEnumItemTypeGetInfoBuilder
                            .create()
                            .setName(itemName)
                            .setPresentation(presentation)
                            .build());

                        if (value.isDefaultValue())
                        {
                            // The index points into enumItems and is taken right after the add, so
                            // size minus one is this item; dropped values do not count. Example:
                            // if the first value is dropped for an invalid name and the second is
                            // the default, the index is 0.
                            if (enumTypeInfo.defaultValueIndex() == null)
                            {
                                enumTypeInfo.setDefaultValueIndex(enumItems.size() - 1);
                            }
                            else
                            {
                                // The diagnostic is attached to the later value's default flag,
                                // and its item is still kept.
                                diagnosticsReporter.addDiagnostics(value,
                                    ReportPackage.Literals.REPORT_LAYOUT_PARAMETER_VALUE__DEFAULT_VALUE,
                                    IMessageList.INSTANCE.report_parameter_value_has_more_then_one_default(
                                        parameter.getName()));
                            }
                        }
                    }
                    else
                    {
                        // The repeated value is reported on its name and produces no item, so only
                        // the first of equal names appears in the type.
                        diagnosticsReporter.addDiagnostics(value, ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME,
                            IMessageList.INSTANCE.report_parameter_value_name_not_unique(value.getName(),
                                parameter.getName()));
                    }
                }

                // When every value was dropped, a single placeholder item is added, so the
                // generated enum type always has at least one item while the default index stays
                // unset.
                if (enumItems.isEmpty())
                {
                    enumItems.add(
                        TypeGenInfoForReportElementBuilder.ReportParameterValueEnumTypeGetInfoBuilder.ReportParameterValueEnumItemTypeGetInfoBuilder.create()
                            .setName(Term.term("ErrorNoValues", "ОшибкаНетЗначений"))
                            .setPresentation("Error")
                            .build());
                }

                enumTypeInfo.setItems(MdCollectionsBuilder.wrapList(enumItems));

                return enumTypeInfo.build();
            })
            .collect(Collectors.toList()));
    }

    /**
     * For each type registered for the project element that is a report parameter enum type, only
     * a metadata path keyed by the type's English qualified name is declared here. The content is
     * built later by produceClientEnumMetadata for that path.
     */
    public static void collectClientEnumMetadata(ICollectTimeServices collectTimeServices)
    {
        collectTimeServices
            .typesForProjectElement()
            .getAll()
            .filter(t -> t instanceof ReportParameterValueG5EnumType)
            .forEach(enumType -> {
                collectTimeServices.metadataCollector()
                    .declareMetadataForDelayedGeneration(
                        IClientEnumTypeInfo.getClientEnumMetadataPath(enumType.getQNames().en()));
            });
    }

    /**
     * Checks the path with the same IClientEnumTypeInfo helper family that builds the paths in
     * collectClientEnumMetadata.
     */
    public static boolean isClientEnumMetadataPath(RtMetadataPath path)
    {
        return IClientEnumTypeInfo.isClientEnumMetadataPath(path);
    }

    /**
     * Recovers the type name from the path, looks the type up and casts it, so the path must be
     * one declared by collectClientEnumMetadata for a report parameter enum type. The client
     * metadata carries the type class id, the short name and the default item index. For each item
     * it carries only the item name, in the services' language.
     */
    public static void produceClientEnumMetadata(RtMetadataPath path,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        final ReportParameterValueG5EnumType enumType = (ReportParameterValueG5EnumType)services
            .typesForProjectElement()
            .getByQName(IClientEnumTypeInfo.getTypeNameFromMetadataPath(path));

        final ClientEnumTypeInfoBuilder clientEnumTypeInfoBuilder = ClientEnumTypeInfoBuilder.create()
            .setTypeClass(enumType.getTypeClass().getTypeClassId())
            .setName(enumType.getQNames().getName())
            .setDefaultItemIndex(enumType.getDefaultItemIndex())
            .setItems(
                MdCollectionsBuilder.wrapList(enumType.getItems()
                    .stream()
                    .map(item -> ClientEnumTypeInfoBuilder.ClientEnumItemInfoBuilder.create()
                        .setName(item.getNameTerm().inLang(services.langAlias()))
                        .build()
                    ).collect(Collectors.toList())
                ));

        services.metadataCollector()
            .setMetadata(path, clientEnumTypeInfoBuilder.build());
    }

    public static void addParametersForReport(ReportNativeDescriptor report,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        ReportTypeInfoRtMetadataBuilder reportTypeInfoBuilder, @Nullable VirtualViewMetadata virtualViewMd)
    {
        // Data source parameters are added first because their lowercased names are needed to
        // reject layout parameters that clash with them.
        final Set<String> dataSourceParameterNames = addParametersFromDataSource(report, services, reportTypeInfoBuilder,
            virtualViewMd);
        addParametersFromLayout(report, services, reportTypeInfoBuilder, dataSourceParameterNames);
    }

    private static Set<String> addParametersFromDataSource(ReportNativeDescriptor report,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        ReportTypeInfoRtMetadataBuilder reportTypeInfoBuilder, VirtualViewMetadata virtualViewMd)
    {
        // With no virtual view there are no data source parameters, and the empty set lets every
        // layout parameter pass the clash check.
        if (virtualViewMd == null)
        {
            return Collections.emptySet();
        }

        final Set<String> result = new HashSet<>();
        final StringBuilder errorParameters = new StringBuilder();
        for (VirtualViewParamMetadata parameter : virtualViewMd.getParameters())
        {
            Term parameterName = parameter.getName();
            // Both the English and the Russian form are stored lowercased, so a layout parameter
            // clashes if its name matches either language in any case. Example: a view parameter
            // Period also blocks a layout parameter named PERIOD.
            result.add(parameterName.en().toLowerCase());
            result.add(parameterName.ru().toLowerCase());

            final IValueRtMetadata defaultValue = parameter.getDefaultValue();

            // A view parameter without a default is reported, but it is still added to the type
            // info below with a null default.
            if (defaultValue == null)
            {
                // For a query data source, the diagnostic goes on the report's query parameter
                // with the same English name, which must exist, since orElseThrow throws
                // otherwise.
                if (ReportDataSourceKind.QUERY.equals(report.getDataSourceKind()))
                {
                    final ReportParameterDescriptor parameterDescriptor =
                        (ReportParameterDescriptor)report.getQueryParameters()
                            .stream()
                            .filter(p -> p.getNameTerm().en().equals(parameterName.en()))
                            .findFirst()
                            .orElseThrow();

                    services.diagnosticsReporter().addDiagnostics(parameterDescriptor,
                        VirtualTablePackage.Literals.VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE__DEFAULT_VALUE,
                        IMessageList.INSTANCE.parameter_default_value_not_set(
                            parameterName.inLang(services.langAlias())));
                }
                else if (errorParameters.length() > 0)
                {
                    errorParameters.append(", ");
                    errorParameters.append(parameterName.inLang(services.langAlias()));
                }
                else
                {
                    errorParameters.append(parameterName.inLang(services.langAlias()));
                }
            }

            // Types come from the view's domain without the null type, and the entry is flagged as
            // a data source parameter.
            reportTypeInfoBuilder.addParameters(
                ReportTypeInfoRtMetadataBuilder.ReportParameterRtMetadataBuilder.create()
                    .addAllTypes(parameter.getTypeDomain().getTypesWithoutNull())
                    .setName(parameterName)
                    .setDefaultValue(defaultValue)
                    .setDataSourceParameter(true)
                    .build());
        }

        // The single report-level diagnostic names the virtual view by its full name in the
        // services' language, together with the joined list.
        if (errorParameters.length() > 0)
        {
            services.diagnosticsReporter()
                .addDiagnostics(report, ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR__DATA_SOURCE,
                    IMessageList.INSTANCE.virtual_table_parameters_default_value_not_set(
                        virtualViewMd.getQNames().getFullName(services.langAlias()),
                        errorParameters.toString()));
        }

        return result;
    }

    private static void addParametersFromLayout(ReportNativeDescriptor report,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        ReportTypeInfoRtMetadataBuilder reportTypeInfoBuilder, Set<String> dataSourceParameterNames)
    {
        // A report without a layout or without a parameter list adds no layout parameters and
        // reports nothing.
        if (report.getLayout() == null || report.getLayout().getParameters() == null)
        {
            return;
        }

        // Groups valid parameters by lowercased name, so names differing only in case count as
        // duplicates; the groups are reported after the loop.
        final Map<String, List<ReportLayoutParameter>> parametersByName = new HashMap<>();
        for (ReportLayoutParameter parameter : report.getLayout().getParameters())
        {
            // Parameters with invalid names are neither grouped nor added, so they never count as
            // duplicates.
            if (!NameValidator.validateName(parameter, services.diagnosticsReporter()))
            {
                continue;
            }

            IG5Type parameterType = parameter.getTypeName();

            // A parameter with values is typed by its generated enum type when that type is found
            // under the English qualified name; otherwise its declared type is kept.
            if (hasEnum(parameter))
            {
                final IG5Type enumType =
                    services.typesForProjectElement()
                        .findByQName(
                            ReportParameterValueG5EnumType.getTypeQNames(report.getQNames(),
                                parameter.getName()).en());

                if (enumType != null)
                {
                    parameterType = enumType;
                }
            }

            // Grouping happens before the clash check, so a parameter that clashes with a data
            // source name still counts towards its group's duplicates.
            final List<ReportLayoutParameter> parametersWithName =
                parametersByName.computeIfAbsent(parameter.getName().toLowerCase(), n -> new ArrayList<>(1));
            parametersWithName.add(parameter);

            // A parameter clashing with a data source parameter is reported on its name and not
            // added.
            if (dataSourceParameterNames.contains(parameter.getName().toLowerCase()))
            {
                services.diagnosticsReporter().addDiagnostics(parameter,
                    ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME,
                    IMessageList.INSTANCE.report_layout_parameter_name_equals_data_source_parameter(
                        parameter.getName()));
                continue;
            }

            // Не добавляем параметры, имя которых неоднозначно
            if (parametersWithName.size() == 1 && parameterType != null)
            {
                final IValueRtMetadata defaultValueMd = getParameterDefaultValueRtMetadata(parameter,
                    parameterType, services);

                reportTypeInfoBuilder.addParameters(
                    ReportTypeInfoRtMetadataBuilder.ReportParameterRtMetadataBuilder
                        .create()
                        .addTypes(parameterType)
                        .setName(Term.term(parameter.getName()))
                        .setDefaultValue(defaultValueMd)
                        .setDataSourceParameter(false)
                        .build());
            }
        }

        // Every member of a group of two or more gets a non-unique-name diagnostic, including the
        // first one, which was already added above.
        for (Map.Entry<String, List<ReportLayoutParameter>> e : parametersByName.entrySet())
        {
            if (e.getValue().size() <= 1)
            {
                continue;
            }

            for (ReportLayoutParameter parameter : e.getValue())
            {
                services.diagnosticsReporter()
                    .addDiagnostics(parameter, ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME,
                        IMessageList.INSTANCE.report_layout_parameter_name_not_unique(parameter.getName()));
            }
        }
    }

    /**
     * Without an explicit default, the implicit value for the type is produced and its diagnostics
     * are discarded. An explicit default is converted against the single value type with data
     * bindings not allowed. A null result from either path is reported as a missing default and is
     * still returned to the caller.
     */
    private static IValueRtMetadata getParameterDefaultValueRtMetadata(ReportLayoutParameter parameter,
        IG5Type valueType,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        final IValueRtMetadata defaultValueMd;
        if (parameter.getDefaultValue() == null)
        {
            defaultValueMd = services.produceImplicitValueMetadata(Set.of(valueType),
                List.of(EnvironmentTypes.ANY), NullDiagnosticRegistrar.create());
        }
        else
        {
            defaultValueMd = services.produceValueMetadata(
                parameter.getDefaultValue(),
                parameter,
                ReportPackage.Literals.REPORT_LAYOUT_PARAMETER__DEFAULT_VALUE,
                Set.of(valueType),
                List.of(EnvironmentTypes.ANY),
                DataBindingsPolicy.notAllowed());
        }

        if (defaultValueMd == null)
        {
            services.diagnosticsReporter().addDiagnostics(parameter,
                ReportPackage.Literals.REPORT_LAYOUT_PARAMETER__DEFAULT_VALUE,
                IMessageList.INSTANCE.parameter_default_value_not_set(parameter.getName()));
        }

        return defaultValueMd;
    }

    /**
     * Only a full ReportNativeDescriptor has a layout; other descriptor kinds yield an empty
     * stream. The filter keeps parameters with values whose names pass validation, with validation
     * errors dropped by the empty consumer, and keeps only the first of each lowercased name. The
     * name set is created per call and filled as the stream runs, so each returned stream must be
     * consumed only once.
     */
    private static Stream<ReportLayoutParameter> getParametersWithEnum(
        ReportNativeDescriptorBase partialDescriptor)
    {
        if (!(partialDescriptor instanceof ReportNativeDescriptor))
        {
            return Stream.empty();
        }

        final ReportNativeDescriptor report = (ReportNativeDescriptor)partialDescriptor;

        if (report.getLayout() != null
            && report.getLayout().getParameters() != null
            && !report.getLayout().getParameters().isEmpty())
        {
            final Set<String> parameterNames = new HashSet<>(report.getLayout().getParameters().size());
            return report.getLayout().getParameters()
                .stream()
                .filter(parameter -> hasEnum(parameter)
                    && NameValidator.validateNameWithDiagnostic(parameter.getName(), error -> {
                    })
                    && parameterNames.add(parameter.getName().toLowerCase()));
        }

        return Stream.empty();
    }

    /**
     * A null or empty value list means the parameter gets no enum type.
     */
    private static boolean hasEnum(ReportLayoutParameter parameter)
    {
        return parameter.getValues() != null
            && !parameter.getValues().isEmpty();
    }
}
