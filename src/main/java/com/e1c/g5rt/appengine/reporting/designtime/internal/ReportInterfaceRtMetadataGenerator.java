/*
 * Builds the runtime metadata for a report's user interface: the project command that opens the
 * report, an internal auto form that shows it, and the record of which form displays the report.
 * The declare methods give names and type classes for the command and for the form's own,
 * components and context types. collectMetadata must run before produceMetadata, because it stores
 * the auto-form record that produce time reads and queues the paths that produce time receives.
 * produceMetadata then sends each queued path to the report-form branch, the open-command branch
 * or the auto-form branch.
 */
package com.e1c.g5rt.appengine.reporting.designtime.internal;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.EMFUtils;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.environments.AnyEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataGeneratorForValueObjects;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataProducerHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.IFormIndexMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.InterfaceComponentComponentsG5ProjectType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.InterfaceComponentContextG5ProjectType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.InterfaceComponentG5ProjectType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.UserUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentFactory;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.appengine.core.ui.designtime.resolvers.ProduceTimeResolvers;
import com.e1c.g5rt.appengine.reporting.common.ReportConstants;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.FormReportRtMetadataBuilder;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.IFormReportRtMetadata;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.IReportFormRtMetadata;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.ReportFormRtMetadataBuilder;
import com.e1c.g5rt.appengine.reporting.designtime.IReportFormGenerator;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportFormName;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportInterfaceDescriptor;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportNativeDescriptorBase;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.ui.auto.designtime.AutoGenerationServices;
import com.e1c.g5rt.appengine.ui.auto.designtime.CollectTimeAutoGenServices;
import com.e1c.g5rt.appengine.ui.auto.designtime.ProduceTimeAutoGenServices;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.CommandMdPaths;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectNavigationCommandRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectNavigationCommandRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.IProjectNavigationCommandTypeInfo;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.ProjectNavigationCommandTypeInfoBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.ProjectNavigationCommandG5ProjectType;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandMetadataHelper;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ReportFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.AutoProjectElementMetadataBuilder;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.IAutoProjectElementMetadata;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Version5UuidGenerator;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import java8.util.Optional;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EClass;

/**
 * Генератор метаданных пользовательского интерфейса отчета и формы отчета (а также отображения формы
 * {@link IReportFormRtMetadata}) по {@link ReportNativeDescriptorBase метаданным отчета}
 * 
 */
@ProcessScope
public class ReportInterfaceRtMetadataGenerator
{

    /**
     * Appended to the report id string before hashing, so the auto-form id is derived from the
     * report id and is the same for the same report.
     */
    private static final String AUTOFORM_ID_SUFFIX = "REPORT_FORM";
    /**
     * Collects and later produces the form's metadata from a UserUiComponentDescriptor, so it is
     * used in both phases.
     */
    private final UserUiComponentRtMetadataProducer mdProducer;
    /**
     * Only passed into the produce-time services built for the auto form.
     */
    private final RtMetadataGeneratorForValueObjects generatorForValueObjects;
    /**
     * Builds the full auto-form descriptor at produce time; collect time uses a bare descriptor
     * instead.
     */
    private final IReportFormGenerator formGenerator;

    /**
     * Constructor injection; the matching Dagger factory calls this with the values of its three
     * providers.
     */
    @Inject
    public ReportInterfaceRtMetadataGenerator(UserUiComponentRtMetadataProducer mdProducer,
            RtMetadataGeneratorForValueObjects generatorForValueObjects,
            IReportFormGenerator formGenerator)
    {
        this.mdProducer = mdProducer;
        this.generatorForValueObjects = generatorForValueObjects;
        this.formGenerator = formGenerator;
    }

    /**
     * Сгенерировать имя и тип для проектной команды открывающей отчет.
     * @param partial Неполный обьект-дескриптор отчёта
     * @return Определение типа команды
     */
    public DeclaredG5ProjectType declareOpenCommandType(
            PartialDescriptor<? extends ReportNativeDescriptorBase> partial)
    {
        // The command type is declared for the client environment only; its second environment
        // argument is null, unlike the auto-form type.
        return DeclaredG5ProjectType.create(
                ReportConstants.getOpenCommandNames(partial.getName()),
                partial.getVisibilityScope(), EnvironmentKind.CLIENT,
                null, ProjectNavigationCommandG5ProjectType.TYPE_CLASS);
    }


    /**
     * Сгенерировать имя и тип для внутренней формы, в которой будет отображен отчет.
     * @param partial Неполный обьект-дескриптор отчёта
     * @return Определение метаданных формы.
     */
    public DeclaredG5ProjectType declareAutoformType(
            PartialDescriptor<? extends ReportNativeDescriptorBase> partial)
    {
        // The form type itself is declared with client for both environment arguments.
        return DeclaredG5ProjectType.create(ReportConstants.getAutoFormNames(partial.getName()),
                partial.getVisibilityScope(), EnvironmentKind.CLIENT, EnvironmentKind.CLIENT,
                InterfaceComponentG5ProjectType.TYPE_CLASS);
    }

    /**
     * Сгенерировать имя и тип для компонентов формы.
     * @param partial Неполный обьект-дескриптор отчёта
     * @return Определение метаданных компонентов формы.
     */
    public DeclaredG5ProjectType declareAutoformComponentsType(
            PartialDescriptor<? extends ReportNativeDescriptorBase> partial)
    {
        // The components type names are derived from the auto-form names, so they stay tied to the
        // form type declared above.
        return DeclaredG5ProjectType.create(InterfaceComponentComponentsG5ProjectType
                .createTypeQNames(ReportConstants.getAutoFormNames(partial.getName())),
                partial.getVisibilityScope(), EnvironmentKind.CLIENT,
                null, InterfaceComponentComponentsG5ProjectType.TYPE_CLASS);
    }

    /**
     * Сгенерировать имя и тип для контекста формы.
     * @param partial Неполный обьект-дескриптор отчёта
     * @return Определение метаданных контекста формы.
     */
    public DeclaredG5ProjectType declareAutoformContextType(
            PartialDescriptor<? extends ReportNativeDescriptorBase> partial)
    {
        // The context is the one type here declared for the server environment.
        return DeclaredG5ProjectType.create(InterfaceComponentContextG5ProjectType
                .createTypeQNames(ReportConstants.getAutoFormNames(partial.getName())),
                partial.getVisibilityScope(), EnvironmentKind.SERVER,
                null, InterfaceComponentContextG5ProjectType.TYPE_CLASS);
    }

    /**
     * Collect-time step for one report; it stores the auto-form record and queues the paths that
     * produceMetadata later handles.
     */
    public void collectMetadata(ReportNativeDescriptorBase descriptor, ICollectTimeServices services)
    {
        // generate open report command
        ReportInterfaceDescriptor reportUI = descriptor.getUserInterface();
        // The command is included in the auto interface when the report has no UI descriptor;
        // otherwise the descriptor's flag decides. produceOpenCommandMetadata uses the same
        // default.
        CommandMetadataHelper.collectMetadata(ReportConstants.getOpenCommandNames(descriptor.getQNames()),
                descriptor.getQNames(), descriptor.getVisibilityScope(),
                reportUI == null || reportUI.getIncludeInAutoInterface(), services);

        // generate report form
        QNames autoFormNames = ReportConstants.getAutoFormNames(descriptor.getQNames());
        // Name-based UUID from the report id plus the suffix; produce time reads this id back from
        // the stored record instead of recomputing it.
        UUID autoFormId = Version5UuidGenerator.nameUUIDFromString(descriptor.getId() + AUTOFORM_ID_SUFFIX);
        // Looks up the EMF class behind ReportFormG5Type in the YAML model, so the form can
        // inherit from an empty instance of it.
        EClass formEClass = (EClass) services.yamlModel()
                .findXType(ReportFormG5Type.INSTANCE).eType;
        // A bare form with only id, names, scope, base type and parent set, which is enough to
        // collect the paths the form will need; the full form is built at produce time.
        UserUiComponentDescriptor formDescriptor = UIComponentFactory.eINSTANCE
                .createUserUiComponentDescriptor();
        formDescriptor.setId(autoFormId);
        formDescriptor.setNamespace(autoFormNames.getNamespace());
        formDescriptor.setName(autoFormNames.getName());
        formDescriptor.setVisibilityScope(descriptor.getVisibilityScope());
        // The base type is the report form type specialized with the undefined type set.
        formDescriptor.setBaseType(ReportFormG5Type.INSTANCE.specialize(UndefinedG5Type.typeSet()));
        formDescriptor.setInherits(EMFUtils.createEObject(formEClass));

        // The wrapped services send the form's diagnostics to the auto-generation reporter and
        // record the form's declared paths for reading back below.
        ProjectElementDiagnosticsReporter reporter = AutoGenerationServices
                .getAutoGeneratorReporter(services);
        CollectTimeAutoGenServices collectServicesForForms = new CollectTimeAutoGenServices(
                services, services.typesForProjectElement(), reporter);
        // No extra elements are passed, so collection works on the bare descriptor alone.
        mdProducer.collectMetadata(formDescriptor, Collections.emptyList(), collectServicesForForms);

        List<RtMetadataPath> declaredFormMetadataList = collectServicesForForms.getDeclaredMetadata();

        // Each path the form declared is queued on the real collector, so produceMetadata is
        // called for it and routed to produceAutoFormMetadata.
        for (RtMetadataPath rtMetadataPath : declaredFormMetadataList)
        {
            services.metadataCollector().declareMetadataForDelayedGeneration(rtMetadataPath);
        }

        // Stores the form id and a copy of its declared paths; produceAutoFormMetadata uses the
        // paths as a filter and the id to rebuild the same form.
        IAutoProjectElementMetadata idMetadata = AutoProjectElementMetadataBuilder.create()
                .setId(autoFormId)
                .setPaths(MdCollectionsBuilder.copySet(declaredFormMetadataList))
                .build();
        // Keyed by the auto form's English name. The report-form path queued next is handled by
        // the first branch of produceMetadata.
        services.metadataCollector().setMetadata(IAutoProjectElementMetadata.path(autoFormNames.en()),
                idMetadata);

        // declare report form metadata for delayed generation
        services.metadataCollector().declareMetadataForDelayedGeneration(IReportFormRtMetadata
                .path(descriptor.getQNames().en()));
    }

    /**
     * Produce-time dispatcher: the report-form path goes to the first branch, the open-command
     * path to produceOpenCommandMetadata, and every other path to produceAutoFormMetadata, which
     * ignores paths the form did not declare.
     */
    public void produceMetadata(RtMetadataPath path, ReportNativeDescriptorBase descriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        QNames autoFormNames = ReportConstants.getAutoFormNames(descriptor.getQNames());

        // Matches the report-form path keyed by the report's English name, as queued in
        // collectMetadata.
        if (path.equals(IReportFormRtMetadata.path(descriptor.getQNames().en())))
        {
            QName formName = resolveReportForm(descriptor, services, autoFormNames);
            IReportFormRtMetadata formMetadata = ReportFormRtMetadataBuilder.create()
                    .setFormName(formName)
                    .build();
            // produceOpenCommandMetadata reads the form name back from this record through the
            // data provider.
            services.metadataCollector().setMetadata(path, formMetadata);

            // When the form name is not the empty QName, a back-link from that form to this report
            // is also stored.
            if (!RtMetadataProducerHelper.emptyQName().equals(formName))
            {
                IFormReportRtMetadata formReportMd = FormReportRtMetadataBuilder.create()
                        .setReportName(descriptor.getQNames().en())
                        .build();
                // The child path is named by the report id, so several reports that use one form
                // get separate entries under that form's path.
                RtMetadataPath formMetadataTargetPath = IFormReportRtMetadata.path(formName)
                        .createChildPath(descriptor.getId().toString());
                services.metadataCollector().setMetadata(formMetadataTargetPath, formReportMd);
            }
        }
        else
        {
            QNames openCommandNames = ReportConstants.getOpenCommandNames(descriptor.getQNames());
            // Any path other than the open command's falls through to the auto form.
            if (path.equals(CommandMdPaths.pathForCommand(openCommandNames.en())))
            {
                produceOpenCommandMetadata(path, descriptor, services, openCommandNames);
            }
            else
            {
                produceAutoFormMetadata(path, descriptor, services, autoFormNames);
            }
        }
    }

    /**
     * Сгенерировать проектную команду по дескриптору объекта отчёта
     * @param path Путь для рутметы команды
     * @param descriptor Дескриптор отчёта
     * @param services Сервис генерации
     * @param openCommandNames Имя проектной команды
     */
    private void produceOpenCommandMetadata(RtMetadataPath path, ReportNativeDescriptorBase descriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            QNames openCommandNames)
    {
        // Reads the form name from the record stored by the report-form branch of produceMetadata.
        QName formName = services.dataProvider()
                .getRtMetadata(IReportFormRtMetadata.path(descriptor.getQNames().en()),
                        IReportFormRtMetadata.class)
                .formName();

        // An empty form name gives the undefined type; otherwise the type is found by name across
        // all visible namespaces and cast to G5SimpleType.
        IG5Type formType = formName.equals(RtMetadataProducerHelper.emptyQName())
                ? UndefinedG5Type.INSTANCE
                : (G5SimpleType) services.typeProvider()
                        .findByQName(formName, INamespaceContext.allVisibleSamePriority())
                        .type();

        ReportInterfaceDescriptor reportUI = descriptor.getUserInterface();

        // Defaults used when the report has no UI descriptor: included in the auto interface and
        // no image.
        boolean includeInAutoInterface = true;
        IValueRtMetadata image = ScalarValueRtMetadata.UNDEFINED;
        if (reportUI != null)
        {
            includeInAutoInterface = reportUI.getIncludeInAutoInterface();
            // An image that is set becomes value metadata allowing a binary object reference or
            // undefined, in the command's default-language namespace for any environment; a
            // missing image stays undefined.
            image = Optional.ofNullable(reportUI.getImage())
                    .map(img -> services.produceValueMetadata(img, reportUI,
                            ReportPackage.Literals.REPORT_INTERFACE_DESCRIPTOR__IMAGE,
                            G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE,
                                    UndefinedG5Type.INSTANCE),
                            openCommandNames.getNamespace(LangAlias.DEFAULT),
                            Collections.singletonList(AnyEnvironmentType.INSTANCE),
                            DataBindingsPolicy.allowed()))
                    .orElse(ScalarValueRtMetadata.UNDEFINED);
        }

        // The presentation comes from ReportRtMetadataProducer for the compatibility mode and
        // language; a null or blank result is stored as undefined.
        String presentation = ReportRtMetadataProducer.getReportPresentation(descriptor,
                services.compatibilityMode(), services.langAlias());

        // Besides name, type, auto-interface flag, presentation, image and form type, the command
        // gets fixed values: no module, enabled, visible, normal importance and no action
        // severity.
        IProjectNavigationCommandRtMetadata commandMd = ProjectNavigationCommandRtMetadataBuilder.create()
                .setCommandName(openCommandNames)
                .setCommandType(services.typesForProjectElement().getByQName(openCommandNames.en()))
                .setIncludeInAutoInterface(includeInAutoInterface)
                .setPresentation(G5Strings.isNullOrBlank(presentation)
                        ? ScalarValueRtMetadata.UNDEFINED
                        : ScalarValueRtMetadata.of(presentation))
                .setImage(image)
                .setFormType(formType)
                .setHasModule(false)
                .setEnabled(true)
                .setVisible(true)
                .setImportance(CommandImportanceG5Enum.NORMAL)
                .setActionSeverity(ActionSeverityG5Enum.NONE)
                .build();

        // Two records are written: the command at the requested path, and its type info holding
        // the command's name at the command-type path.
        services.metadataCollector().setMetadata(path, commandMd);
        services.metadataCollector()
                .setMetadata(
                        IProjectNavigationCommandTypeInfo.pathForCommandType(openCommandNames.en()),
                        ProjectNavigationCommandTypeInfoBuilder.create()
                                .setName(openCommandNames.getName())
                                .build());
    }

    /**
     * Поиск формы для отчета {@code descriptor}.
     * <p>
     * Если в дескрипторе отчета указана форма - используется она, в противном случае - внутренняя
     * форма 'по умолчанию'
     */
    private QName resolveReportForm(ReportNativeDescriptorBase descriptor, IProduceTimeServices services,
            QNames autoFormNames)
    {
        ReportInterfaceDescriptor reportUI = descriptor.getUserInterface();
        if (reportUI != null)
        {
            ReportFormName formName = reportUI.getForm();
            // A form is looked up only when the UI descriptor names one with a non-empty value;
            // otherwise the auto form is used.
            if (formName != null && G5Strings.isNotNullOrEmpty(formName.getValue()))
            {
                // Resolves the value as a report-kind form relative to the report's English
                // namespace; a null result falls back to the auto form below.
                QNames result = ProduceTimeResolvers
                        .of(descriptor
                                .getNamespace()
                                .en(),
                                descriptor, services)
                        .formByKindResolver(IFormIndexMetadata.FormKind.REPORT_FORM)
                        .resolve(formName.getValue(), reportUI,
                                ReportPackage.Literals.REPORT_INTERFACE_DESCRIPTOR__FORM);
                if (result != null)
                {
                    // A resolved form is returned by its English name, like the fallback below.
                    return result.en();
                }
            }
        }
        // Fallback for no UI descriptor, no form value or an unresolved name: the auto form's
        // English name.
        return autoFormNames.en();
    }

    /**
     * Сгенерировать внутренню модель формы отчёта
     */
    private void produceAutoFormMetadata(RtMetadataPath path, ReportNativeDescriptorBase descriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            QNames autoFormNames)
    {
        // Reads the record stored by collectMetadata, holding the form id and the paths the bare
        // form declared.
        IAutoProjectElementMetadata autoProjectElementMetadata = services.dataProvider()
                .getRtMetadata(IAutoProjectElementMetadata.path(autoFormNames.en()),
                        IAutoProjectElementMetadata.class);

        // Paths the bare form did not declare get no metadata here; unknown paths end up at this
        // return.
        if (!autoProjectElementMetadata.paths().contains(path))
        {
            return;
        }

        // produce md for autoform
        UserUiComponentDescriptor formDescriptor = formGenerator.generate(
                autoProjectElementMetadata.id(), autoFormNames, descriptor.getVisibilityScope(), descriptor
                        .getQNames(),
                ReportRtMetadataProducer.getReportPresentation(descriptor,
                        services.compatibilityMode(), services.langAlias()),
                services.langAlias(), new AutoGenerationServices(services));

        // The full form is rebuilt for each path with the id stored at collect time, so each
        // produced path belongs to the same form that was collected.
        ProjectElementDiagnosticsReporter reporter = AutoGenerationServices.getAutoGeneratorReporter(services);
        ProduceTimeAutoGenServices produceServicesForForm = new ProduceTimeAutoGenServices(services, services
                .typesForProjectElement(), reporter, generatorForValueObjects);
        // As at collect time, no extra elements are passed; the producer emits metadata for this
        // one path.
        mdProducer.produceMetadata(path, formDescriptor, Collections.emptyList(), produceServicesForForm);
    }
}
