/*
 * Produces runtime metadata for user-defined structure elements. It declares one structure type
 * per element and builds type-generation info that carries the element's contract names. On
 * request it builds four things: the base structure layout (validated fields, annotations and an
 * all-arguments constructor), the extended layout (field types and initial values from default
 * values, plus a data-bindings module), client structural info and UI type info. The extended
 * layout reads the base layout back through the data provider, so the base layout must be
 * producible by the time the extended one is asked for. User errors go to the diagnostics
 * reporter, and the offending entry is skipped rather than aborting production.
 */
package com.e1c.g5rt.appengine.structure.designtime.internal;

import com.e1c.g5rt.appengine.core.contracts.common.types.TypeContractG5ProjectType;
import com.e1c.g5rt.appengine.core.contracts.designtime.ContractsUtils;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.model.IReadableArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.IReadableSetModel;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.EMFUtils;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.G5AnnotationAdapter;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBindingValue;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.common.environments.AnyEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.FieldExRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.FieldRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IConstructorRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IFieldExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IFieldRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.StructureLayoutExRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.StructureLayoutRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.ISystemModuleBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.ITypesLoopDetector;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataProducerHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.StructuralTypeRtMetadataHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.AttributesValidator;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractAttributeInfo;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.DefaultValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.FacetsRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ClientStructuralTypeInfoBuilder;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.IClientStructuralTypeInfo;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IUIFieldInfoRtMetadata;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IUITypeInfoRtMetadata;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.UIFieldInfoRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.UITypeInfoRtMetadataBuilder;
import com.e1c.g5rt.appengine.structure.common.StructureConstants;
import com.e1c.g5rt.appengine.structure.common.rtmetadata.TypeGenInfoForUserStructureBuilder;
import com.e1c.g5rt.appengine.structure.common.types.StructureG5ProjectType;
import com.e1c.g5rt.appengine.structure.designtime.model.FieldDescriptor;
import com.e1c.g5rt.appengine.structure.designtime.model.StructureDescriptor;
import com.e1c.g5rt.appengine.structure.designtime.model.StructurePackage;
import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.types.collections.impl.G5ReadableSet;
import com.e1c.g5rt.types.collections.impl.G5Set;
import com.e1c.g5rt.types.utils.PresentationUtils;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.Objects;
import java8.util.Sets;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Stateless producer for the structure element kind: every method works only on its arguments and
 * the given services, so one instance can serve many elements. The helper methods are static and
 * get the structure type from the services each time they need it.
 */
public final class UserStructureRtMetadataProducer implements
        IProjectElementNativeRtMetadataProducer<StructureDescriptor, StructureDescriptor> {

    @Inject
    UserStructureRtMetadataProducer() {
    }

    @Override
    public String getKey() {
        // Fixed key under which this producer is identified among producers.
        return "UserStructureMdProducer";
    }

    @Override
    public Set<Term> getProjectElementKinds() {
        // Handles only the structure project element kind.
        return Collections.singleton(StructureConstants.STRUCTURE_PROJECT_ELEMENT_KIND_TERM);
    }

    @Override
    public Collection<DeclaredG5ProjectType> declareTypes(PartialDescriptor<? extends StructureDescriptor> partial,
            IDeclareTypeServices services) {
        // The kind is computed once and passed for both environment arguments of the declared
        // type, so the type declares one kind where those two arguments could otherwise differ.
        final EnvironmentKind envKind = RtMetadataProducerHelper.toEnvironmentKind(
                partial.getDescriptor().getEnvironment());
        return Collections.singleton(DeclaredG5ProjectType.create(partial.getName(),
                partial.getVisibilityScope(), envKind, envKind, StructureG5ProjectType.TYPE_CLASS));
    }

    @Override
    public ITypeGenInfo produceTypesGenerationInfo(PartialDescriptor<? extends StructureDescriptor> partial,
            ITypeGenServices services) {
        // Contract names are resolved from the descriptor's type options as type contracts in the
        // element's environment kind. They become the contract type names of the generated type.
        final List<String> baseTypeNames = ContractsUtils.getContractNames(partial,
                TypeContractG5ProjectType.class, partial.getDescriptor().getTypeOptions().getContracts(),
                RtMetadataProducerHelper.toEnvironmentKind(partial.getDescriptor().getEnvironment()),
                services);
        // The element id becomes the UUID string, and the English name of the element type becomes
        // the configuration object type.
        return TypeGenInfoForUserStructureBuilder.create() //
                .setUuid(partial.getId().toString()) //
                .setNamespace(partial.getNamespaceTerm()) //
                .setCfgObjName(partial.getName().getName()) //
                .setCfgObjectType(partial.getElementType().en()) //
                .setEnvironmentKind(
                        RtMetadataProducerHelper.toEnvironmentKind(partial.getDescriptor().getEnvironment())) //
                .setScope(partial.getVisibilityScope()) //
                .addAllContractTypeNames(baseTypeNames) //
                .build();
    }



    @Override
    public void collectMetadata(StructureDescriptor structure, ICollectTimeServices services) {
        // Declares the structural type metadata paths for the structure's qualified names, so that
        // later produceMetadata calls can be routed by path.
        StructuralTypeRtMetadataHelper.declareStructuralTypeMetadata(structure.getQNames(),
                services.metadataCollector(),
                true, true);

        // Checks the descriptor's environment and reports problems through the diagnostics
        // reporter.
        RtMetadataProducerHelper.validateEnvAndGet(structure, services.diagnosticsReporter());
        final StructureG5ProjectType structuralType = services.typesForProjectElement()
                .getByClass(StructureG5ProjectType.class);

        // Client structural info is registered for every kind but SERVER, so CLIENT and EVERYWHERE
        // structures both get an entry under the English qualified name.
        if (structuralType.getEnvironmentKind() != EnvironmentKind.SERVER) {
            services.metadataCollector().setMetadata(
                    IClientStructuralTypeInfo.structurePathPath(structuralType.getQNames().en()),
                    ClientStructuralTypeInfoBuilder.create().setStructuralType(structuralType).build());
        }

    }

    @Override
    public void produceMetadata(RtMetadataPath path, StructureDescriptor structure,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        final StructureG5ProjectType type = services.typesForProjectElement()
                .getByClass(StructureG5ProjectType.class);

        // The extended-layout path is tested first, and the branches are exclusive. A path that
        // passes several tests is handled only by the first branch it matches.
        if (IStructureLayoutExRtMetadata.isStructureLayoutExRtMetadata(path)) {
            // The guard marks this type as being produced while the extended layout is built, and
            // try-with-resources releases it even if preparation throws. Default values can refer
            // to other types, so the loop detector can catch a type that reaches itself again.
            try (ITypesLoopDetector.Guard guard = services.typesLoopDetector().checkNoLoopProducedType(type)) {
                final IStructureLayoutExRtMetadata layoutExMd = prepareLayoutExMd(structure, services);
                StructuralTypeRtMetadataHelper.produceStructureLayoutEx(structure.getQNames(), layoutExMd,
                        services);
            }
        } else if (StructuralTypeRtMetadataHelper.isStructuralTypeMetadataPath(type, path)) {
            // The base layout is built here and produced through the shared structural helper.
            final IStructureLayoutRtMetadata layoutMd = prepareLayoutMd(structure, services);
            StructuralTypeRtMetadataHelper.produceStructureLayout(structure.getQNames(), layoutMd, services,
                    true);
        } else if (IUITypeInfoRtMetadata.isUITypeInfoPath(path)) {
            // UI info is stored directly under the requested path instead of going through a
            // structural helper.
            IUITypeInfoRtMetadata uiTypeInfoRtMetadata = produceUITypeInfo(structure, services);
            services.metadataCollector().setMetadata(path, uiTypeInfoRtMetadata);

        }
    }

    private IUITypeInfoRtMetadata produceUITypeInfo(StructureDescriptor structure,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // Fields whose name is null or has an empty English form are left out, so each UI field
        // has a usable name. As a result, buildPresentation never reaches its null branch from
        // this call.
        List<IUIFieldInfoRtMetadata> fields = StreamSupport.stream(structure.getFields())
                .filter(t -> (t.getName() != null && !Strings.isNullOrEmpty(t.getName().en())))
                .map(f -> buildUIFieldInfo(f, services))
                .collect(Collectors.toList());

        return UITypeInfoRtMetadataBuilder.create() //
                .setFields(MdCollectionsBuilder.wrapList(fields)) //
                .build();
    }

    private static IUIFieldInfoRtMetadata buildUIFieldInfo(FieldDescriptor field,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // The multiline and required flags are fixed to false here, whatever the descriptor says
        // about required.
        return UIFieldInfoRtMetadataBuilder.create() //
                .setName(field.getName()) //
                .setPresentation(buildPresentation(field, services)) //
                // default values
                .setMultiline(false) //
                .setRequired(false) //
                .build();
    }

    private static IValueRtMetadata buildPresentation(FieldDescriptor fieldDescription,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // An explicit presentation wins. It is produced as a string-typed value valid in any
        // environment, with data bindings not allowed.
        if (fieldDescription.getPresentation() != null) {
            return services.produceValueMetadata(fieldDescription.getPresentation(), fieldDescription,
                    ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION,
                    StringG5Type.typeSet(), Collections.singletonList(AnyEnvironmentType.INSTANCE),
                    DataBindingsPolicy.notAllowed());
        }
        if (fieldDescription.getName() != null) {
            // Without an explicit presentation, one is derived from the English name through
            // PresentationUtils.
            return ScalarValueRtMetadata.of(PresentationUtils.toPresentation(fieldDescription.getName().en()));
        }
        // Returns null only when the field has neither a presentation nor a name.
        return null;
    }

    private static IStructureLayoutRtMetadata prepareLayoutMd(StructureDescriptor structure,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        final StructureG5ProjectType type = services.typesForProjectElement()
                .getByClass(StructureG5ProjectType.class);
        // The validator checks fields against the environments the structure runs in and rejects
        // the default forbidden names.
        final AttributesValidator<FieldDescriptor> validator = new AttributesValidator<>(services,
                environmentsToCheck(type, services), AttributesValidator.getDefaultForbiddenNames());
        // Contract attributes are added as base attributes before any field. Fields are then
        // checked against them for type compatibility, the read-only flag and overrides.
        final Map<TypeNameHolder, List<BaseContractAttributeInfo>> contractAttributes = ContractsUtils
                .getTypeContractAttributes(type, structure.getTypeOptions().getContracts(), services);
        validator.addBaseAttributes(contractAttributes);

        final List<IFieldRtMetadata> fields = new ArrayList<>(structure.getFields().size());
        for (FieldDescriptor field : structure.getFields()) {
            // A required field with a default value is only reported. It is still added to the
            // validator and stays in the layout.
            if (field.getRequired() && field.getDefaultValue() != null) {
                services.diagnosticsReporter()
                        .addDiagnostics(field, IMessageList.Messages.required_field__0__cannot_have_default_value(
                                field.getNameTerm().inLang(services.langAlias())));
            }

            // The hint supplies field-specific wording for the validator's messages.
            validator.addAttribute(field, FIELD_ATTRIBUTE_HINT);
        }
        // The layout is built from the validation results, not from the descriptors, so the types
        // and override flag come from the validator.
        final Collection<AttributesValidator.ValidationResult<FieldDescriptor>> fieldsValidationRes = validator
                .validate();

        for (AttributesValidator.ValidationResult<FieldDescriptor> validationResult : fieldsValidationRes) {
            // hasInitialValue is the inverse of required: a required field gets no initial value
            // and must be supplied by the caller.
            final IFieldRtMetadata fieldMd = FieldRtMetadataBuilder.create()//
                    .setNames(validationResult.attr.getNameTerm())//
                    .setTypes(validationResult.types)//
                    .setReadOnly(validationResult.attr.isReadOnly()) //
                    .setOverride(validationResult.isOverride())//
                    .setAnnotations(checkAnnotations(G5AnnotationType.G5AnnotationTarget.FIELD,
                            validationResult.attr.getAnnotations(), services))
                    .setHasInitialValue(!validationResult.attr.getRequired())//
                    .build();
            fields.add(fieldMd);
        }
        // The constructor takes every field in the list and is added as the layout's only
        // constructor.
        final IConstructorRtMetadata allArgsCtor = StructuralTypeRtMetadataHelper.createAllArgsCtor(fields);

        return StructureLayoutRtMetadataBuilder.create() //
                .setType(type) //
                .setFieldsMd(MdCollectionsBuilder.wrapList(fields)) //
                .setAnnotations(checkAnnotations(G5AnnotationType.G5AnnotationTarget.TYPE,
                        structure.getTypeOptions().getAnnotations(), services)) //
                .addCtorsMd(allArgsCtor) //
                .build();
    }

    /**
     * Maps the structure's environment kind to the environments to validate against. CLIENT maps
     * to the web client, SERVER to the application's server environment, and EVERYWHERE to both.
     * Any other kind throws IllegalArgumentException carrying the kind's string.
     */
    private static Collection<IEnvironmentType> environmentsToCheck(StructureG5ProjectType type,
            IProduceTimeServices services) {
        final ApplicationInfo appInfo = services.applicationInfo();
        final IServerEnvironmentType serverEnvironment = appInfo.getAppEnvironment();
        switch (type.getEnvironmentKind()) {
        case CLIENT:
            return Collections.singleton(EnvironmentTypes.WEB_CLIENT);
        case SERVER:
            return Collections.singleton(serverEnvironment);
        case EVERYWHERE:
            return Sets.of(serverEnvironment, EnvironmentTypes.WEB_CLIENT);
        default:
            throw new IllegalArgumentException(Objects.toString(type.getEnvironmentKind()));
        }
    }

    private static IStructureLayoutExRtMetadata prepareLayoutExMd(StructureDescriptor structure,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // Reads the base layout produced earlier for the same qualified names. The extended layout
        // copies its type, constructors and annotations and reuses its field types.
        final IStructureLayoutRtMetadata layoutMd = services.dataProvider()
                .getRtMetadata(IStructureLayoutRtMetadata.typedPath(structure.getQNames()));

        final StructureG5ProjectType structureType = services.typesForProjectElement()
                .getByClass(StructureG5ProjectType.class);
        // Data bindings are fully allowed only for CLIENT structures. SERVER and EVERYWHERE
        // structures use the policy that forbids bindings in types available on the server.
        final DataBindingsPolicy dataBindingsPolicy = structureType
                .getEnvironmentKind() == EnvironmentKind.CLIENT ? DataBindingsPolicy.allowed()
                        : DataBindingsPolicy.notAllowedInAvailableOnServerTypes();

        // The bindings module is created before the fields are processed and is generated and
        // saved only after the loop.
        final ISystemModuleBuilder bindingsModuleBuilder = services.createDataBindingsModule(structureType,
                structure, services.getNsContext(structure));
        // Indexes base layout fields by name. The toMap collector throws on duplicate keys, so
        // names in the base layout must be unique.
        final Map<Term, ? extends IFieldRtMetadata> layoutFields = StreamSupport//
                .stream(layoutMd.fieldsMd())//
                .collect(Collectors.toMap(IFieldRtMetadata::names, it -> it));
        // LinkedHashMap keeps descriptor order, and keying by name lets the first descriptor with
        // a given name win.
        final Map<Term, IFieldExRtMetadata> layoutExFields = new LinkedHashMap<>(structure.getFields().size());
        for (FieldDescriptor field : structure.getFields()) {
            // Unnamed fields have no entry in the base layout and are skipped.
            if (field.getName() == null) {
                continue;
            }
            final IFieldRtMetadata layoutField = layoutFields.get(field.getNameTerm());
            // Skips fields that are missing from the base layout or whose name is already handled.
            // With two descriptors named A, only the first builds A's extended field.
            if (layoutField == null || layoutExFields.containsKey(layoutField.names())) {
                continue;
            }
            // Required fields get no default value, so their extended field keeps the layout types
            // and has no initial value.
            DefaultValueRtMetadataProducer.DefaultValueProduceResult defaultValue = field.getRequired()
                    ? null
                    : DefaultValueRtMetadataProducer.produceDefaultValue(field, layoutField.types(),
                            FacetsRtMetadataProducer.FacetsProduceResult.EMPTY,
                            StructurePackage.Literals.FIELD_DESCRIPTOR__TYPE_NAMES,
                            StructurePackage.Literals.FIELD_DESCRIPTOR__DEFAULT_VALUE,
                            structure.getNamespace().en(),
                            environmentsToCheck(structureType, services), dataBindingsPolicy, services);

            // If a default was produced, its type replaces the layout types. The field counts as
            // having an initial value only when the default result carries value metadata. For
            // example, a result with a type and a null valueMd changes the type but leaves
            // hasInitialValue false.
            final IFieldExRtMetadata fieldExMd = FieldExRtMetadataBuilder.create() //
                    .setNames(layoutField.names()) //
                    .setReadOnly(layoutField.isReadOnly()) //
                    .setOverride(layoutField.isOverride()) //
                    .addAllAnnotations(ProjectModelUtils.sortAnnotations(layoutField.annotations())) //
                    .setTypes(G5TypeSet.typeSet(defaultValue != null ? defaultValue.type : layoutField.types())) //
                    .setHasInitialValue(defaultValue != null && defaultValue.valueMd != null) //
                    .setInitValue(defaultValue != null ? defaultValue.valueMd : null) //
                    .build();
            layoutExFields.put(layoutField.names(), fieldExMd);
        }

        // Runs after every field is processed, so the module is saved once per structure.
        bindingsModuleBuilder.generateAndSaveMd(services);

        // The field list is copied from the map's values and keeps descriptor order. Constructors
        // and annotations are taken unchanged from the base layout.
        return StructureLayoutExRtMetadataBuilder.create() //
                .setType(layoutMd.type()) //
                .setFieldsMd(MdCollectionsBuilder.copyList(layoutExFields.values())) //
                .setCtorsMd(layoutMd.ctorsMd()) //
                .setAnnotations(layoutMd.annotations()) //
                .build();
    }

    /**
     * Turns annotation model objects into annotation values for the given target. Entries placed
     * on the wrong target, repeated when not repeatable, or missing a parameter with no default
     * are reported and dropped, and the rest are still processed. An empty input returns the
     * shared empty set.
     */
    public static MdSet<G5Annotation> checkAnnotations(G5AnnotationType.G5AnnotationTarget target,
            List<EObject> eAnnotations,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        if (eAnnotations.isEmpty()) {
            return MdSet.EMPTY_SET;
        }
        final Set<G5Annotation> result = new LinkedHashSet<>();
        // Holds only the types of non-repeatable annotations that were already accepted, so a
        // repeat is detected on its second occurrence.
        final Set<G5AnnotationType> checkRepeatable = new HashSet<>();

        for (EObject eObject : eAnnotations) {
            // The annotation type comes from an adapter attached to the object's EClass.
            final G5AnnotationType annotationType = EMFUtils.getAdapter(eObject.eClass(),
                    G5AnnotationAdapter.class).annotationType;

            // The target check comes first, so an annotation on the wrong place is never counted
            // for repeat detection.
            if (!annotationType.getTargets().contains(target)) {
                services.diagnosticsReporter().addDiagnostics(eObject,
                        IMessageList.Messages.wrong_place_to_use_annotation__0(target.getName().inLang(
                                services.langAlias())));
                continue;
            }

            // add returns false when the type was already seen. The first occurrence is kept and
            // each later one is reported and skipped.
            if (!annotationType.isRepeatable() && !checkRepeatable.add(annotationType)) {
                services.diagnosticsReporter().addDiagnostics(eObject,
                        IMessageList.Messages.annotation_is_not_repeatable());
                continue;
            }

            final List<G5AnnotationType.G5AnnotationParam> paramDefs = annotationType.params();

            // Arguments are positional and line up with the parameter definitions by index.
            final Object[] args = new Object[paramDefs.size()];

            boolean valid = true;
            for (int i = 0; i < paramDefs.size(); i++) {
                final G5AnnotationType.G5AnnotationParam defValue = paramDefs.get(i);

                Object eValue = null;
                // Finds the structural feature whose property term equals the parameter's name and
                // reads its value. If nothing matches, the parameter counts as absent.
                for (EStructuralFeature f : eObject.eClass().getEStructuralFeatures()) {
                    if (Objects.equals(annotationType.params().get(i).name,
                            services.yamlModel().annotationsHelper()
                                    .getPropertyInfoTerm(f, services.compatibilityMode()))) {
                        eValue = eObject.eGet(f);
                        break;
                    }
                }

                // Only a non-null value is converted. A value that converts to null, such as a
                // data binding, is treated like an absent one.
                final Object value = eValue != null ? convertToG5Value(eValue, services.diagnosticsReporter())
                        : null;

                // Absent values fall back to the parameter's default. For parameters (a, b) where
                // b is absent and has a default, args becomes [a's value, b's default].
                if (value != null) {
                    args[i] = value;
                } else {
                    // With no default, the annotation is reported and the remaining parameters are
                    // not examined.
                    if (defValue.defaultValue == null) {
                        services.diagnosticsReporter()
                                .addDiagnostics(eObject,
                                        IMessageList.Messages.param__0__has_no_def_value(
                                                defValue.name.inLang(services.langAlias())));
                        valid = false;
                        break;
                    } else {
                        args[i] = defValue.defaultValue;
                    }
                }
            }

            // Only annotations whose every argument was filled become values. The LinkedHashSet
            // keeps their input order.
            if (valid) {
                result.add(annotationType.createValue(args));
            }
        }
        // Returns a copy of the collected set.
        return MdCollectionsBuilder.copySet(result);
    }

    /**
     * Unwraps a model value and returns it unchanged if it is already a known G5 value. Data
     * bindings are reported and give null. Array and set models are converted item by item,
     * recursively, and wrapped with their declared generic type. Anything else throws
     * IllegalArgumentException.
     */
    private static Object convertToG5Value(Object obj, ProjectElementDiagnosticsReporter diagnosticsReporter) {
        final Object value = ProjectModelUtils.extractValue(obj);
        if (G5Types.tryGetTypeFromObject(value) != null) {
            return value;
        }

        if (value instanceof DataBindingValue) {
            diagnosticsReporter.addDiagnostics(((DataBindingValue)value),
                    IMessageList.Messages.data_bindings_are_not_supported());
            return null;
        }

        if (value instanceof IReadableArrayModel) {
            final G5GenType type = (G5GenType)((IReadableArrayModel)value).getG5Type();
            List<Object> items = new ArrayList<>();
            for (EObject item : ((IReadableArrayModel)value).getItems()) {
                items.add(convertToG5Value(item, diagnosticsReporter));
            }
            return G5ReadableArray.wrap(type, items);
        } else if (value instanceof IReadableSetModel) {
            final IReadableSetModel set = (IReadableSetModel)value;
            final G5GenType type = (G5GenType)(set.getG5Type());
            // The inner set is sized to the model's item count before the items are added.
            Set<Object> items = G5Set.initInner(set.getItems().size());
            for (EObject item : set.getItems()) {
                items.add(convertToG5Value(item, diagnosticsReporter));
            }
            return G5ReadableSet.wrap(type, items);
        }

        throw new IllegalArgumentException("Cannot convert to g5 value:" + obj);
    }

    /**
     * Supplies field-specific diagnostics to the validator and points it at the field's type-names
     * feature. Each override returns the message built for the given names.
     */
    private static final AttributesValidator.Hint FIELD_ATTRIBUTE_HINT = new AttributesValidator.Hint(
            StructurePackage.Literals.FIELD_DESCRIPTOR__TYPE_NAMES) {

        @Override
        public String attrNameIsNotUnique(String attrName) {
            return IMessageList.Messages.name_of_field__0__not_unique(attrName);
        }

        @Override
        public String attrNameIsNotUniqueIgnoreCase(String attrName, String conflicts) {
            return IMessageList.Messages.name_of_field__0__not_unique_ignore_case(attrName, conflicts);
        }

        @Override
        public String attrNameIsForbidden(String attrName) {
            return IMessageList.Messages.forbidden_field_name(attrName);
        }

        @Override
        public String attrTypeNotCompatibleWithContractAttrType(String attrName, String attrType,
                String contractName, String contractAttrType) {
            // Receives the field name and type together with the contract's name and attribute
            // type, so the message can show both sides.
            return IMessageList.Messages.field_type_is_not_compatible_with_contract_attr_type(attrName, attrType,
                    contractName, contractAttrType);
        }

        @Override
        public String attrReadonlyFlagIsForbidden(String attrName, String contractName) {
            return IMessageList.Messages.field_read_only_flag_is_forbidden(attrName, contractName);
        }

        @Override
        public String attrImplementsMultipleContractAttributes(String attrName, String contractName,
                String contractAttrs) {
            // Used when one field matches several attributes of the same contract, whose names are
            // passed as a single string.
            return IMessageList.Messages.field_implements_two_props_from_contract(attrName, contractName,
                    contractAttrs);
        }

    };
}
