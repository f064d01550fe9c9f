/*
 * Turns a user UI component that inherits from a form into an "open form" navigation command with
 * its own project type. The two supports overloads decide applicability: one works from a
 * partially parsed ComponentModel, the other from a resolved UserUiComponentDescriptor, and both
 * end in inheritedFromForm. declareTypes and produceTypesGenerationInfo declare the command type
 * under the name built by createTypeName. collectMetadata registers the command names, and
 * produceMetadata then writes the command and command-type metadata for whichever of the English
 * or Russian command paths is being produced.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.mdd.common.environments.AnyEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStdTypesProvider;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.GenericSystemUiComponentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.ComponentValidatorBase;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentModel;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.ProduceValueMetadataUtil;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.CommandMdPaths;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.IProjectNavigationCommandRtMetadata;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command.ProjectNavigationCommandRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.IProjectNavigationCommandTypeInfo;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo.ProjectNavigationCommandTypeInfoBuilder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.ProjectNavigationCommandG5ProjectType;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.CommandMetadataHelper;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.Constants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.OpenFormCommandTypeGenInfoBuilder;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormPackage;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeModelParser;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.serv.TypeResolveException;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.PQName;
import com.e1c.g5rt.types.utils.PresentationUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;

/**
 * Process-scoped, so one instance and its injected type provider serve every supports call in the
 * process.
 */
@ProcessScope
public final class OpenFormCommandRtMetadataProducer implements
        IProjectElementNativeRtMetadataProducer<UserUiComponentDescriptor, ComponentModel> {
    /**
     * Suffix added after a dot to the component name for both the command names and the declared
     * type name; for a component named Orders the English command and type name is
     * Orders.OpenForm.
     */
    private final static Term COMMAND_TERM = Term.term("OpenForm", "ОткрытьФорму"); //$NON-NLS-1$ //$NON-NLS-2$
    /**
     * Used only by inheritedFromForm to resolve the base type name against standard types in a
     * given compatibility mode.
     */
    private final IStdTypesProvider typeProvider;

    @Inject
    OpenFormCommandRtMetadataProducer(IStdTypesProvider typeProvider) {
        this.typeProvider = typeProvider;
    }

    /**
     * Fixed key that identifies this producer among the registered producers.
     */
    @Override
    public String getKey() {
        return "OpenFormCommandMdProducer"; //$NON-NLS-1$
    }

    /**
     * Applicability check on a partial model, before descriptors are resolved: false unless the
     * descriptor is a ComponentModel with an inherits clause that carries a type name.
     */
    @Override
    public boolean supports(PartialDescriptor<?> partial, G5CompatibilityMode cmptMode) {
        if (!(partial.getDescriptor() instanceof ComponentModel)) {
            return false;
        }
        ComponentModel componentModel = (ComponentModel) partial.getDescriptor();
        if (componentModel.getInherits() == null) {
            return false;
        }
        TypeNameHolder typeNameHolder = componentModel.getInherits().getType();
        if (typeNameHolder == null) {
            return false;
        }
        try {
            // parseNothrow is used so a malformed name is rejected by the instanceof check below
            // rather than by an exception; only a plain type-name model is accepted, so any other
            // parse result gives false.
            G5TypeModelParser.IG5TypeModel typeModel = G5TypeModelParser.parseNothrow(typeNameHolder.getName());
            if (!(typeModel instanceof G5TypeModelParser.G5TypeNameModel)) {
                return false;
            }
            G5TypeModelParser.G5TypeNameModel typeNameModel = (G5TypeModelParser.G5TypeNameModel) typeModel;
            String baseTypeName;
            // For a PQName only its getName() part is passed on; any other name is passed through
            // its toString form.
            if (typeNameModel.name instanceof PQName) {
                baseTypeName = ((PQName) typeNameModel.name).getName();
            } else {
                baseTypeName = typeNameModel.name.toString();
            }
            return inheritedFromForm(baseTypeName, cmptMode);
        } catch (TypeResolveException excp) {
            return false;
        }
    }

    /**
     * Applicability check on a resolved descriptor: the component must inherit through a
     * FormInstance, and its base type's English name must resolve to a form-derived system UI
     * component.
     */
    @Override
    public boolean supports(ProjectElementDescriptor cfgObj, G5CompatibilityMode cmptMode) {
        if (!(cfgObj instanceof UserUiComponentDescriptor)) {
            return false;
        }
        UserUiComponentDescriptor descriptor = (UserUiComponentDescriptor) cfgObj;
        if (descriptor.getInherits() == null || !(descriptor.getInherits() instanceof FormInstance)) {
            return false;
        }
        String baseTypeName = descriptor.getBaseType().getSpec().getQNames().enName();
        return inheritedFromForm(baseTypeName, cmptMode);
    }

    /**
     * Declares exactly one client-side type of the navigation command type class, in the partial's
     * namespace and visibility scope, named by createTypeName so it matches the names used in
     * produceTypesGenerationInfo.
     */
    @Override
    public Collection<DeclaredG5ProjectType> declareTypes(
            PartialDescriptor<? extends ComponentModel> partial,
            IDeclareTypeServices services) {
        return Collections.singleton(DeclaredG5ProjectType.create(partial.getNamespaceTerm(), createTypeName(partial), partial.getVisibilityScope(), EnvironmentKind.CLIENT, null, ProjectNavigationCommandG5ProjectType.TYPE_CLASS));
    }

    @Override
    public ITypeGenInfo produceTypesGenerationInfo(
            PartialDescriptor<? extends ComponentModel> partial,
            ITypeGenServices services) {
        Term objectName = partial.getName().getName();
        // The UUID is the partial's id followed by the English element-type constant, which keeps
        // it different from the id of the component itself.
        return OpenFormCommandTypeGenInfoBuilder.create().setUuid(partial.getId().toString() + Constants.OPEN_FORM_COMMAND_PROJECT_ELEMENT_TYPE.en())
                .setNamespace(partial.getNamespaceTerm())
                .setCfgObjName(objectName)
                .setCfgObjectType(Constants.OPEN_FORM_COMMAND_PROJECT_ELEMENT_TYPE.en())
                .setScope(partial.getVisibilityScope())
                .setTypeNames(createTypeName(partial));
    }

    /**
     * Collect phase: registers the command names with the component's names, scope and the form's
     * include-in-auto-interface flag, so that produceMetadata is later called for the command
     * paths.
     */
    @Override
    public void collectMetadata(UserUiComponentDescriptor descr, ICollectTimeServices services) {
        QNames commandNames = createCommandNames(descr);
        // The cast relies on the supports checks having accepted only components whose inherits is
        // a FormInstance.
        FormInstance form = (FormInstance) descr.getInherits();
        CommandMetadataHelper.collectMetadata(commandNames, descr.getQNames(), descr.getVisibilityScope(), form.getIncludeInAutoInterface(), services);
    }

    /**
     * Called for a requested path; builds both language variants of the command path and writes
     * metadata only for the one equal to path, so other paths produce nothing even though the
     * presentation is still resolved.
     */
    @Override
    public void produceMetadata(RtMetadataPath path, UserUiComponentDescriptor descr,
            com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        QNames commandNames = createCommandNames(descr);
        FormInstance form = (FormInstance) descr.getInherits();
        QName commandNameEn = commandNames.en();
        RtMetadataPath commandPathEn = CommandMdPaths.pathForCommand(commandNameEn);
        QName commandNameRu = commandNames.ru();
        RtMetadataPath commandPathRu = CommandMdPaths.pathForCommand(commandNameRu);

        IValueRtMetadata commandPresentationMd = null;
        // Only an EObject presentation is resolved as a model value; otherwise the presentation
        // falls back to one built from the component's English name.
        if (form.getPresentation() instanceof EObject) {
            commandPresentationMd = resolveCommandPresentation(form, descr, services);
        } else {
            commandPresentationMd = ScalarValueRtMetadata.of(
                    PresentationUtils.toPresentation(descr.getName().en()));
        }

        if (path.equals(commandPathEn)) {
            produceMetadataForCommand(descr, services, commandNames, commandNameEn, commandPathEn, commandPresentationMd, form);
        }

        if (path.equals(commandPathRu)) {
            produceMetadataForCommand(descr, services, commandNames, commandNameRu, commandPathRu, commandPresentationMd, form);
        }
    }

    /**
     * Builds the command metadata with fixed defaults (no module, enabled, visible, normal
     * importance, no action severity) and stores it at commandPath, then stores the command type
     * info at the path derived from the same commandName.
     */
    private static void produceMetadataForCommand(UserUiComponentDescriptor descr,
            ProduceTimeServicesInSubsystem services, QNames commandNames, QName commandName, RtMetadataPath commandPath,
            IValueRtMetadata commandPresentationMd, FormInstance form) {
        // Looks up the component's own type by its English qualified name; the cast requires that
        // lookup to yield a G5SimpleType.
        IG5Type formType = (G5SimpleType)services.typeProvider().findByQName(descr,  descr.getQNames().en()).type();
        IProjectNavigationCommandRtMetadata commandMd = ProjectNavigationCommandRtMetadataBuilder.create()
                .setCommandName(commandNames)
                .setCommandType(services.typesForProjectElement().getByClass(ProjectNavigationCommandG5ProjectType.class))
                .setIncludeInAutoInterface(form.getIncludeInAutoInterface())
                .setPresentation(commandPresentationMd)
                .setImage(Optional.ofNullable(form.getImage())
                        .map(image -> {
                            return ProduceValueMetadataUtil.produceImage(image, descr.getInherits(),
                                    FormPackage.Literals.FORM_INSTANCE__IMAGE, Collections.singleton(EnvironmentTypes.ANY),
                                    DataBindingsPolicy.allowed(), services);
                        })
                        .orElse(ScalarValueRtMetadata.UNDEFINED))
                .setFormType(formType)
                .setHasModule(false)
                .setEnabled(true)
                .setVisible(true)
                .setImportance(CommandImportanceG5Enum.NORMAL)
                .setActionSeverity(ActionSeverityG5Enum.NONE)
                .build();

        services.metadataCollector().setMetadata(commandPath, commandMd);
        services.metadataCollector().setMetadata(IProjectNavigationCommandTypeInfo.pathForCommandType(commandName),
                ProjectNavigationCommandTypeInfoBuilder.create()
                    .setName(commandNames.getName())
                    .build());
    }

    /**
     * Resolves the form's presentation as a localized string; the supplier, which produces
     * string-typed value metadata for the presentation attribute in any environment with bindings
     * not allowed, is passed in unevaluated so resolveLocalizedString decides whether it runs.
     */
    private IValueRtMetadata resolveCommandPresentation(FormInstance form,
            UserUiComponentDescriptor descr, ProduceTimeServicesInSubsystem services) {

        IValueRtMetadata md = ComponentValidatorBase.resolveLocalizedString(form.getPresentation(),
                form.getName() != null ? form.getName().en() : null, () ->
            services.produceValueMetadataOrImplicitDefault(form.getPresentation(), form,
                    form.eClass().getEStructuralFeature(EntityConstants.PRESENTATION_ATTRIBUTE_NAME.en()),
                    StringG5Type.typeSet(),
                    Collections.singletonList(AnyEnvironmentType.INSTANCE),
                    DataBindingsPolicy.notAllowed()),
            services);

        // A null result falls through to the same name-based presentation used when the form
        // presentation is not an EObject.
        if (md != null) {
            return md;
        }

        String localizedStringId = PresentationUtils.toPresentation(descr.getName().en());
        return ScalarValueRtMetadata.of(localizedStringId);
    }

    /**
     * Appends the command suffix to the component's English and Russian short names and qualifies
     * them with the component's namespace, e.g. Orders becomes Orders.OpenForm in that namespace.
     */
    private QNames createCommandNames(UserUiComponentDescriptor form) {
        String enName = form.getQNames().getName().en() + "." + COMMAND_TERM.en(); //$NON-NLS-1$
        String ruName = form.getQNames().getName().ru() + "." + COMMAND_TERM.ru(); //$NON-NLS-1$
        Term term = Term.term(enName, ruName);
        return QNames.create(form.getNamespace(), term);
    }

    /**
     * Same naming rule as createCommandNames but built from the partial's name, so declared types
     * and command names agree only while both names agree.
     */
    private static Term createTypeName(PartialDescriptor<? extends ComponentModel> partial) {
        Term objectName = partial.getName().getName();
        return  Term.term(objectName.en() + "." + COMMAND_TERM.en(), objectName.ru() + "." + COMMAND_TERM.ru()); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Nullable
    private boolean inheritedFromForm(String baseTypeName, G5CompatibilityMode cmptMode) {
        if (baseTypeName.isEmpty()) {
            return false;
        }
        List<G5TypeSpec> baseTypeList = typeProvider.findType(new Name(baseTypeName), cmptMode, null);
        if (baseTypeList.size() != 1) {
            return false;
        }
        G5TypeSpec baseType = baseTypeList.get(0);
        if (!(baseType instanceof G5SimpleSystemUiComponentType) && !(baseType instanceof GenericSystemUiComponentType)) {
            return false;
        }

        return baseType.hasBaseWithSpec(FormG5Type.INSTANCE);
    }
}
