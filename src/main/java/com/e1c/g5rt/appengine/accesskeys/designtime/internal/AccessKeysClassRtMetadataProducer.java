/*
 * Produces the runtime metadata for project elements of the access key and access privilege kinds.
 * declareTypes declares two server-side types per element, and collectMetadata runs at collect
 * time: it registers the record key layout and blueprint at once and declares paths for delayed
 * generation (key info, entity metadata, schema view, inner views, lock space). produceMetadata
 * later fills those paths. It validates the element's parameters, turns them into attribute models
 * after the fixed hash and record key models, and derives from the same model lists the entity
 * metadata, view bundle, migration parameters, lock space, object and data layouts and key info.
 * Both passes look up the object type again from the types declared for the element.
 */
package com.e1c.g5rt.appengine.accesskeys.designtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.accesskeys.common.AccessKeysClassConstants;
import com.e1c.g5rt.appengine.accesskeys.common.rtmetadata.AccessKeyInfo;
import com.e1c.g5rt.appengine.accesskeys.common.rtmetadata.AccessKeyInfoBuilder;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyDataG5ProjectType;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyG5ProjectType;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyObjectG5ProjectType;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyRecordKeyBlueprintCreator;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyRecordKeyG5ProjectType;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassDescriptor;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassOwnerParameter;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassPackage;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassRegularParameter;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.IAccessKeysClassParameter;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.common.fts.IFtsSettingsRtMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterCollectionMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterCollectionMetadataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterValueMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.StructuralTypeMirrorBlueprintMdHelpers;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.StructuralTypeMirrorBlueprintPaths;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructuralTypeMirrorBlueprintMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.SchemaViewPaths;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.InnerViewMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.NonObjectTableViewMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadataKind;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IPresentableElement;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadataBuilder;
import com.e1c.g5rt.appengine.core.entity.designtime.EntityCollectionAttributeProduceHelper;
import com.e1c.g5rt.appengine.core.entity.designtime.EntityIndexMetadataHelper;
import com.e1c.g5rt.appengine.core.entity.designtime.EntityMetadataProducerHelper;
import com.e1c.g5rt.appengine.core.entity.designtime.EntityStructureLayoutUtils;
import com.e1c.g5rt.appengine.core.entity.designtime.MigrationParametersMetadataBundle;
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.EntityAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.core.entity.designtime.model.CollectionAttributeModelUtil;
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityCollectionAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.model.OwnerAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.model.RegularAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.validation.OwnerAttributeValidator;
import com.e1c.g5rt.appengine.core.entity.designtime.view.FieldMetadataGenerator;
import com.e1c.g5rt.appengine.core.entity.designtime.view.ViewMetadataBundle;
import com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata.LockSpaceDefinition;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.LockSpaceDefinitionUtil;
import com.e1c.g5rt.appengine.core.mdd.common.environments.AnyEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.ConstructorArgRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.ConstructorRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.FieldExRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.StructureLayoutExRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.IMessageList;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataProducerHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.StructuralTypeRtMetadataHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.TypesForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.StorableAttributesValidator;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.utils.PresentationUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import java8.util.Lists;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Producer for rt-metadata related to generated access keys class.
 */
@ProcessScope
public class AccessKeysClassRtMetadataProducer implements IProjectElementNativeRtMetadataProducer<AccessKeysClassDescriptor, AccessKeysClassDescriptor> {

    /**
     * Turns each attribute model into view field metadata while createViewBundle splits the fields
     * into key and non-key lists.
     */
    private final FieldMetadataGenerator fieldMetadataGenerator;
    /**
     * Turns each plain attribute model into entity property metadata in produceMetadata.
     */
    private final EntityAttributeMetadataGenerator attributeMetadataGenerator;

    /**
     * Both generators are injected; the producer keeps no other state, so one instance serves
     * every access keys element.
     */
    @Inject
    AccessKeysClassRtMetadataProducer(FieldMetadataGenerator fieldMetadataGenerator,
            EntityAttributeMetadataGenerator attributeMetadataGenerator) {
        this.fieldMetadataGenerator = fieldMetadataGenerator;
        this.attributeMetadataGenerator = attributeMetadataGenerator;
    }

    @Override
    public String getKey() {
        // Fixed key string that identifies this producer.
        return "AccessKeysMdProducer";
    }

    @Override
    public Set<Term> getProjectElementKinds() {
        // Both element kinds go to the same producer; they differ only in which type class
        // constants declareTypes picks.
        return ImmutableSet.of(
                AccessKeysClassConstants.ACCESS_KEY_TERM,
                AccessKeysClassConstants.ACCESS_PRIVILEGE_TERM);
    }

    /**
     * Declares two types that both run on the server: the object type, in the element's namespace
     * with a name derived from the element name, and a type named by the element's own name. isKey
     * picks the key constants for both, otherwise the privilege constants.
     */
    @Override
    public Collection<DeclaredG5ProjectType> declareTypes(PartialDescriptor<? extends AccessKeysClassDescriptor> partial,
            IDeclareTypeServices services) {
        // Any element type other than the key term is treated as a privilege;
        // getProjectElementKinds lists the privilege term as the only other kind.
        boolean isKey = AccessKeysClassConstants.ACCESS_KEY_TERM.equals(partial.getElementType());
        return Lists.of(DeclaredG5ProjectType.create(
                partial.getNamespaceTerm(),
                ProjectTypesHelper.objectTypeName(partial.getName().getName()),
                partial.getVisibilityScope(),
                EnvironmentKind.SERVER,
                EnvironmentKind.SERVER,
                isKey
                        ? AccessKeyObjectG5ProjectType.TYPE_CLASS_KEY
                        : AccessKeyObjectG5ProjectType.TYPE_CLASS_PRIVILEGE),
                    DeclaredG5ProjectType.create(
                        partial.getName(),
                        partial.getVisibilityScope(),
                        EnvironmentKind.SERVER,
                        EnvironmentKind.SERVER,
                        isKey ? AccessKeyG5ProjectType.TYPE_CLASS_KEY : AccessKeyG5ProjectType.TYPE_CLASS_PRIVILEGE));

    }

    @Override
    public ITypeGenInfo produceTypesGenerationInfo(PartialDescriptor<? extends AccessKeysClassDescriptor> partial,
            ITypeGenServices services) {
        // Type generation info comes from the shared simple helper; key and privilege elements
        // need nothing of their own here.
        return RtMetadataProducerHelper.buildSimpleTypeGenInfo(partial);
    }

    @Override
    public void collectMetadata(AccessKeysClassDescriptor accessKeysClass, ICollectTimeServices services) {

        // The object type declared in declareTypes, fetched by class from the element's types.
        AccessKeyObjectG5ProjectType type = getItemType(services.typesForProjectElement());

        // Inner-view data keyed by QNames, derived from the element's attributes; the loop at the
        // end declares one inner-view path per entry.
        Map<QNames, EntityIndexMetadataHelper.InnerViewCollectTimeData> innerViewsData =
                EntityIndexMetadataHelper.getInnerViewData(
                        type,
                        accessKeysClass.getNamespace(),
                        accessKeysClass.getNameTerm(),
                        accessKeysClass.getAttributes(),
                        Collections.emptyList());

        // structure layout for recordKey type
        collectRecordKeyStructureLayout(services);

        // Structural metadata is declared for both the object type and its data type;
        // produceObjectLayout and produceDataLayout later produce a layout for each of them.
        StructuralTypeRtMetadataHelper.declareStructuralTypeMetadata(type, services.metadataCollector(),
                false, false);

        StructuralTypeRtMetadataHelper.declareStructuralTypeMetadata(type.getTypePack().getDataType(),
                services.metadataCollector(), false, false);

        // The blueprint is set now, not delayed, because it needs only the record key type and the
        // view name.
        collectRecordKeyBlueprintMetadata(accessKeysClass, services);

        // Key info and entity metadata both live under their MD_KEY with the object type as child;
        // produceMetadata sets metadata on exactly these child paths.
        services.metadataCollector().declareMetadataForDelayedGeneration(
                AccessKeyInfo.MD_KEY.createChild(type).getPath());

        services.metadataCollector().declareMetadataForDelayedGeneration(
                RuntimeEntityMetadata.MD_KEY.createChild(type).getPath());

        // The main schema view path; produceMetadata accepts it through isViewMdPath and fills it
        // through addViewMetadata.
        services.metadataCollector().declareMetadataForDelayedGeneration(
                SchemaViewPaths.createSchemaViewPath(type).getPath());

        // The lock space name is built from the element's QNames and the record key attribute
        // name. createLockSpace later builds its path from the produced space's name, so both must
        // give the same full English name or the declared path stays unset.
        services.metadataCollector().declareMetadataForDelayedGeneration(
                LockSpaceDefinition.MD_KEY.getPath().createChildPath(
                        LockSpaceDefinitionUtil.createSpaceName(
                                accessKeysClass.getQNames(),
                                EntityConstants.RECORD_KEY_ATTRIBUTE_NAME).getFullNameEn()));

        // One delayed path per inner view, named by the entry's own name, matching the inner views
        // that createViewBundle builds from collection attributes.
        for (Map.Entry<QNames, EntityIndexMetadataHelper.InnerViewCollectTimeData> entry : innerViewsData.entrySet()) {
            services.metadataCollector().declareMetadataForDelayedGeneration(
                    SchemaViewPaths.createSchemaInnerViewPath(
                            type,
                            entry.getValue().getOwnName()));
        }
    }

    /**
     * The record key layout has exactly one field, the read-only bytes field named by the hash
     * constant, and one constructor whose single argument binds to field index 0. A record key is
     * therefore built only from the hash bytes, and the field's initializer is not used as a
     * default value.
     */
    private void collectRecordKeyStructureLayout(ICollectTimeServices services) {
        AccessKeyObjectG5ProjectType type = getItemType(services.typesForProjectElement());
        AccessKeyRecordKeyG5ProjectType recordKeyType = type.getTypePack().getRecordKeyType();

        IStructureLayoutExRtMetadata layoutMd = StructureLayoutExRtMetadataBuilder.create()
                .setType(recordKeyType)
                .addFieldsMd(FieldExRtMetadataBuilder.create()
                        .setNames(AccessKeysClassConstants.HASH_ATTRIBUTE_NAME)
                        .setTypes(BytesG5Type.typeSet())
                        .setReadOnly(true)
                        .build())
                .addCtorsMd(ConstructorRtMetadataBuilder.create()
                        .addArgs(ConstructorArgRtMetadataBuilder.create()
                                .setFieldIndex(0)
                                .setUseFieldInitAsDefaultValue(false)
                                .build())
                        .build()
                )
                .build();

        // Registered under the record key type's QNames; the final false is passed through
        // unchanged to the helper.
        StructuralTypeRtMetadataHelper.collectStructuralTypeMetadata(recordKeyType.getQNames(),
                layoutMd, services, false);
    }

    /**
     * Builds the mirror blueprint that ties the record key type to the English name of the main
     * view. getViewName is also used by createViewBundle, so the blueprint names the same table
     * that produceMetadata creates.
     */
    private void collectRecordKeyBlueprintMetadata(AccessKeysClassDescriptor accessKeysClass,
            ICollectTimeServices services) {

        AccessKeyObjectG5ProjectType type = getItemType(services.typesForProjectElement());
        AccessKeyRecordKeyG5ProjectType recordKeyType = type.getTypePack().getRecordKeyType();
        QName viewName = getViewName(type).en();

        StructuralTypeMirrorBlueprintMetadata blueprint = AccessKeyRecordKeyBlueprintCreator.create(
                recordKeyType,
                viewName);

        // Stored at once under the record key type's blueprint path; nothing at produce time sets
        // this path again.
        services.metadataCollector().setMetadata(
                StructuralTypeMirrorBlueprintPaths
                        .createStructuralMirrorBlueprintPath(recordKeyType)
                        .getPath(),
                StructuralTypeMirrorBlueprintMdHelpers.blueprintMd(blueprint));
    }

    @Override
    public void produceMetadata(RtMetadataPath path, AccessKeysClassDescriptor accessKeysClass,
            ProduceTimeServicesInSubsystem services) {

        AccessKeyObjectG5ProjectType type = getItemType(services.typesForProjectElement());

        // Accepted are key info, entity metadata, the element's view paths, structural type paths
        // and lock space paths; these cover the paths declared in collectMetadata.
        if (!(path.beginsWith(AccessKeyInfo.MD_KEY.getPath())
                || path.beginsWith(RuntimeEntityMetadata.MD_KEY.getPath())
                || EntityMetadataProducerHelper.isViewMdPath(
                        path, accessKeysClass, type,
                        accessKeysClass.getParameters(),
                        Collections.emptyList())
                || StructuralTypeRtMetadataHelper.pathBeginsWithStructuralTypeMetadataPath(path)
                || path.beginsWith(LockSpaceDefinition.MD_KEY.getPath()))) {
            return;
        }

        // A second early exit, judged by the helper from the path and the element's parameters.
        if (EntityMetadataProducerHelper.isPathFoBadOwner(path, accessKeysClass.getParameters())) {
            return;
        }

        // fixed service attributes
        List<EntityAttributeProduceTimeModel> attributeModels =
                new ArrayList<>(accessKeysClass.getParameters().size() + 2);
        // Receives parameters that the validator marks as multiple; they become collection
        // attributes rather than plain properties.
        List<EntityCollectionAttributeProduceTimeModel> collectionAttributeModels = new ArrayList<>();
        // build type attributes
        attributeModels.add(new AccessKeyHashProduceTimeModel(type));
        // The hash model is added first and the record key model second. createViewBundle picks
        // the table key by class, not position, but its list capacity relies on at least one model
        // being present.
        attributeModels.add(new AccessKeyRecordKeyProduceTimeModel(type));

        // Each parameter is registered with a hint chosen by its kind; see createValidator.
        AccessKeysClassAttributesValidator validator =
                createValidator(accessKeysClass.getParameters(), services);

        // Ids of the parameters that produced a model, in validation order; they become the
        // parameter ids of the key info. A parameter skipped below leaves no id here.
        List<UUID> parameterUUIDs = new ArrayList<>(accessKeysClass.getParameters().size());
        // A mutable copy that starts with the two fixed English names; each accepted parameter
        // appends its name, plain or collection.
        List<String> allAttributeNames =
                new ArrayList<>(StreamSupport.stream(attributeModels)
                        .map(attr -> attr.getName().en())
                        .toList());

        for (StorableAttributesValidator.ValidationResult<IAccessKeysClassParameter>
                        validationResult : validator.validate()) {
            // Built for every result, even multiple ones, so owner type validation and owner
            // metadata preparation run in both branches.
            EntityAttributeProduceTimeModel parameterModel =
                    buildParameterModel(validationResult, type, services);
            // A null model means owner type validation failed; the parameter is then left out of
            // every output, including the key info ids.
            if (parameterModel == null) {
                continue;
            }

            if (validationResult.isMultiple) {
                // For a multiple parameter only the collection model is kept; the plain model
                // served only the null check.
                EntityCollectionAttributeProduceTimeModel collectionModelFromMultipleField =
                        CollectionAttributeModelUtil.createCollectionModelFromMultipleField(
                                type,
                                validationResult);
                collectionAttributeModels.add(collectionModelFromMultipleField);
                allAttributeNames.add(collectionModelFromMultipleField.getNameTerm().en());
            } else {
                attributeModels.add(parameterModel);
                allAttributeNames.add(parameterModel.getName().en());
            }

            // Reached in both branches, so the id list follows the accepted parameters, whether
            // plain or collection.
            parameterUUIDs.add(validationResult.attr.getId());
        }

        // The view bundle is built from the final model lists; the hash model becomes the table
        // key.
        ViewMetadataBundle<?> viewBundle =
                createViewBundle(accessKeysClass, type, attributeModels, collectionAttributeModels);

        // Plain models become properties and collection models become collection properties.
        // allAttributeNames lists both, and full-text search is off for this entity.
        RuntimeEntityMetadata entityMd = RuntimeEntityMetadataBuilder.create()
                .addAllProperties(
                        StreamSupport.stream(attributeModels)
                                .map(attributeMetadataGenerator::generate)
                                .toList()
                )
                .setCollectionProperties(
                        MdCollectionsBuilder.wrapList(
                                StreamSupport.stream(collectionAttributeModels)
                                        .map(EntityCollectionAttributeProduceHelper::createRtEntityCollectionAttributeMd)
                                        .toList()))
                .setAllPropertyNames(MdCollectionsBuilder.wrapList(allAttributeNames))
                .setUseInFullTextSearch(false)
                .build();

        // Fills the entity metadata path declared at collect time.
        services.metadataCollector().setMetadata(
                RuntimeEntityMetadata.MD_KEY.createChild(type).getPath(),
                entityMd);

        // fields parameters required by migration creation service
        ImmutableMap.Builder<String,ParameterCollectionMetadata> fieldParametersBuilder =
                ImmutableMap.builder();
        // One entry per plain attribute, keyed by its English name and carrying its id as
        // propertyId; collection attributes get no entry. ImmutableMap.Builder.build() throws on
        // duplicate keys, so two plain attributes with the same English name would fail here.
        for (EntityAttributeProduceTimeModel field : attributeModels) {
            fieldParametersBuilder.put(
                    field.getName().en(),
                    ParameterCollectionMetadataBuilder.create()
                            .addParameters(
                                    "propertyId",
                                    ParameterValueMetadata.parameterValue(field.getId()))
                            .build());
        }
        // Migration metadata is derived from the entity metadata and view bundle, with empty
        // full-text settings and empty maps for the remaining inputs.
        MigrationParametersMetadataBundle migrationMetadata =
                EntityMetadataProducerHelper.generateMigrationParametersMetadata(
                        entityMd,
                        viewBundle,
                        IFtsSettingsRtMetadata.empty(),
                        type,
                        Collections.emptyMap(),
                        Collections.emptyMap(),
                        Collections.emptyMap());
        // The main view carries a clearOnChange marker and the object type's unique id as
        // configurationObjectTypeId, plus the per-field parameters built above.
        migrationMetadata.getMain()
                .setViewParameters(
                    ParameterCollectionMetadataBuilder.create()
                        .addParameters("clearOnChange", ParameterValueMetadata.marker())
                        .addParameters("configurationObjectTypeId",
                                ParameterValueMetadata.parameterValue(type.getUniqueId())))
                .setFieldsParameters(MdCollectionsBuilder.wrapMap(fieldParametersBuilder.build()));

        // Sets the main and inner view metadata with their migration parameters, filling the
        // schema view paths declared at collect time.
        EntityMetadataProducerHelper.addViewMetadata(type, viewBundle, migrationMetadata,
                Collections.emptyList(),
                services);

        // The lock space is built over the main view and keyed by the record key attribute.
        createLockSpace(services, viewBundle.getMainView(), accessKeysClass.getQNames());

        // Object and data layouts take the same model and name lists; the data type comes from the
        // object type's pack, matching the two structural declarations at collect time.
        produceObjectLayout(type, attributeModels, collectionAttributeModels, allAttributeNames, services);
        produceDataLayout(type.getTypePack().getDataType(), attributeModels, collectionAttributeModels,
                allAttributeNames, services);

        // Parameter ids are set first; a presentation is added only when the descriptor also
        // implements IPresentableElement.
        AccessKeyInfoBuilder info = AccessKeyInfoBuilder.create()
                .addAllParametersIds(parameterUUIDs);
        if (accessKeysClass instanceof IPresentableElement) {
            info.setPresentation(processPresentation((IPresentableElement)accessKeysClass,
                    accessKeysClass.getName().en(),
                    services));
        }
        services.metadataCollector().setMetadata(
                AccessKeyInfo.MD_KEY.createChild(type).getPath(),
                info.build());
    }

    @Nullable
    private IValueRtMetadata processPresentation(IPresentableElement presentable, String name,
            ProduceTimeServicesInSubsystem services) {
        Localizable lPresentation = presentable.getPresentation();
        if (lPresentation == null) {
            return ScalarValueRtMetadata.of(PresentationUtils.toPresentation(name));
        } else {
            return services.produceValueMetadata(lPresentation, presentable,
                            ProjectPackage.Literals.IPRESENTABLE_ELEMENT__PRESENTATION,
                            StringG5Type.typeSet(),
                            Collections.singletonList(AnyEnvironmentType.INSTANCE),
                            DataBindingsPolicy.<StringG5Type>notAllowed());
        }
    }

    /**
     * Validator hints per parameter kind. The owner hint passes the owner parameter's type-names
     * feature and nulls for the others; the regular hint passes the regular type-names feature and
     * the item-restrictions feature. Their message overrides are identical.
     */
    private static final StorableAttributesValidator.Hint OWNER_ATTRIBUTE_HINT;
    private static final StorableAttributesValidator.Hint REGULAR_ATTRIBUTE_HINT;
    static {
        OWNER_ATTRIBUTE_HINT = new StorableAttributesValidator.Hint(
                AccessKeysClassPackage.Literals.ACCESS_KEYS_CLASS_OWNER_PARAMETER__TYPE_NAMES,
                null,
                null, null) {

            // Each override maps one validator problem to the standard message for that problem,
            // filled with the attribute name and, where given, the conflicting names.
            @Override
            public String attrNameIsNotUnique(String attrName) {
                return IMessageList.Messages.standard_attr__0__not_unique(attrName);
            }

            @Override
            public String attrNameIsNotUniqueIgnoreCase(String attrName, String conflicts) {
                return IMessageList.Messages.name_of_attr_is_not_unique_ignore_case(attrName, conflicts);
            }

            @Override
            public String attrNameIsForbidden(String attrName) {
                return IMessageList.Messages.forbidden_attr_name(attrName);
            }

            @Override
            public String attrIdIsNotUnique(String attrName) {
                return IMessageList.Messages.uuid_of_attr__0__not_unique(attrName);
            }

            @Override
            public String canNotSetItemFacetsForNonArrayAttr(String attrName) {
                return IMessageList.Messages.cannot_set_item_facet_for_non_array_attribute__0(attrName);
            }

            @Override
            public String canNotSetStringFacetForNonStringAttr(String attrName) {
                return IMessageList.Messages.cannot_set_string_facet_for_nonstring_attribute__0(attrName);
            }

            @Override
            public String canNotSetNumberFacetForNonNumberAttribute(String attrName) {
                return IMessageList.Messages.cannot_set_number_facet_for_nonnumber_attribute__0(attrName);
            }
        };
        // Same message overrides as the owner hint; only the feature references passed to the
        // constructor differ.
        REGULAR_ATTRIBUTE_HINT = new StorableAttributesValidator.Hint(
                AccessKeysClassPackage.Literals.ACCESS_KEYS_CLASS_REGULAR_PARAMETER__TYPE_NAMES,
                null,
                null,
                ProjectPackage.Literals.REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR__ITEM_RESTRICTIONS){

            @Override
            public String attrNameIsNotUnique(String attrName) {
                return IMessageList.Messages.standard_attr__0__not_unique(attrName);
            }

            @Override
            public String attrNameIsNotUniqueIgnoreCase(String attrName, String conflicts) {
                return IMessageList.Messages.name_of_attr_is_not_unique_ignore_case(attrName, conflicts);
            }

            @Override
            public String attrNameIsForbidden(String attrName) {
                return IMessageList.Messages.forbidden_attr_name(attrName);
            }

            @Override
            public String attrIdIsNotUnique(String attrName) {
                return IMessageList.Messages.uuid_of_attr__0__not_unique(attrName);
            }

            @Override
            public String canNotSetItemFacetsForNonArrayAttr(String attrName) {
                return IMessageList.Messages.cannot_set_item_facet_for_non_array_attribute__0(attrName);
            }

            @Override
            public String canNotSetStringFacetForNonStringAttr(String attrName) {
                return IMessageList.Messages.cannot_set_string_facet_for_nonstring_attribute__0(
                        attrName);
            }

            @Override
            public String canNotSetNumberFacetForNonNumberAttribute(String attrName) {
                return IMessageList.Messages.cannot_set_number_facet_for_nonnumber_attribute__0(
                        attrName);
            }
        };
    }
    
    /**
     * Owner parameters get the owner hint and every other parameter the regular hint. Parameters
     * are added in the descriptor's order, and validate() yields the results that produceMetadata
     * iterates.
     */
    private static AccessKeysClassAttributesValidator createValidator(
            Collection<? extends IAccessKeysClassParameter> params, IProduceTimeServices services) {

        AccessKeysClassAttributesValidator validator = new AccessKeysClassAttributesValidator(services);
        for (IAccessKeysClassParameter param : params) {
            if (param instanceof AccessKeysClassOwnerParameter) {
                validator.addAttribute(param, OWNER_ATTRIBUTE_HINT);
            } else {
                validator.addAttribute(param, REGULAR_ATTRIBUTE_HINT);
            }
        }
        return validator;
    }

    /**
     * Splits the attribute models into key and non-key fields and builds a non-object table named
     * by getViewName. Each collection attribute becomes an inner table view under the main view's
     * name.
     */
    private ViewMetadataBundle<?> createViewBundle(AccessKeysClassDescriptor accessKeysClass,
            AccessKeyObjectG5ProjectType type,
            List<EntityAttributeProduceTimeModel> attributeModels,
            List<EntityCollectionAttributeProduceTimeModel> collectionAttributeModels) {

        QNames viewName = getViewName(type);

        // The English record key name is handed to the table so it knows which field is the record
        // key.
        String recordKeyName = AccessKeysClassConstants.RECORD_KEY_ATTRIBUTE_NAME.en();

        // split model list into key and non key list, key is required for table
        List<FieldMetadata> keyFields = new ArrayList<>(1);
        // Capacity size minus one assumes the hash model is present; with an empty list the
        // capacity would be -1 and the ArrayList constructor would throw IllegalArgumentException.
        List<FieldMetadata> nonKeyFields = new ArrayList<>(attributeModels.size() - 1);

        for (EntityAttributeProduceTimeModel model : attributeModels) {

            // The generator sees the whole model list along with the current model; the flag
            // passed is always true here.
            FieldMetadata field = fieldMetadataGenerator.generate(
                    attributeModels,
                    model,
                    true);

            // the hash attribute is the table key
            if (model instanceof AccessKeyHashProduceTimeModel) {
                // Only the hash model becomes a key field, so keyFields holds exactly one field
                // whenever produceMetadata added the hash model.
                keyFields.add(field);
            } else {
                nonKeyFields.add(field);
            }
        }

        // Visibility comes from the object type, so the table is visible where the type is.
        ViewMetadata mainView = NonObjectTableViewMetadata.create(
                viewName.getNamespace(),
                viewName.getName(),
                type.getVisibilityScope(),
                keyFields,
                nonKeyFields,
                recordKeyName);

        // Inner views get no extra fields and are table views, parented by the main view's QNames.
        List<InnerViewMetadata> innerViews = StreamSupport.stream(collectionAttributeModels)
                .map(attr -> EntityCollectionAttributeProduceHelper.makeInnerView(
                        mainView.getQNames(),
                        type.getVisibilityScope(),
                        attr,
                        Collections.emptyList(),
                        ViewMetadataKind.TABLE)
                ).toList();

        return new ViewMetadataBundle<>(mainView, innerViews);
    }

    private void createLockSpace(IProduceTimeServices services, ViewMetadata view, QNames elementName) {

        // The space is built over the given view, keyed by the entity record key attribute name,
        // with the flag true.
        LockSpaceDefinition space = LockSpaceDefinitionUtil.createSpace(
                elementName,
                EntityConstants.RECORD_KEY_ATTRIBUTE_NAME,
                view,
                true);

        // The path comes from the produced space's full English name and must match the path
        // declared in collectMetadata.
        RtMetadataPath metadataPath = LockSpaceDefinition.MD_KEY.getPath().createChildPath(
                space.name().getFullNameEn());

        services.metadataCollector().setMetadata(metadataPath, space);
    }

    private void produceObjectLayout(AccessKeyObjectG5ProjectType type,
            List<EntityAttributeProduceTimeModel> attributeModels,
            List<EntityCollectionAttributeProduceTimeModel> collectionAttributes,
            List<String> allAttributeNames,
            IProduceTimeServices services) {
        // The object layout is built from the attribute models and the full name list, then
        // produced as structural metadata for the object type.
        IStructureLayoutExRtMetadata layoutMd = EntityStructureLayoutUtils.createObjectLayoutFromAttrsProduceTimeModel(type,
                attributeModels, collectionAttributes, allAttributeNames);
        StructuralTypeRtMetadataHelper.produceStructuralTypeMetadata(type, layoutMd, services, false);
    }

    private void produceDataLayout(AccessKeyDataG5ProjectType type,
            List<EntityAttributeProduceTimeModel> attributeModels,
            List<EntityCollectionAttributeProduceTimeModel> collectionAttributes,
            List<String> allAttributeNames,
            IProduceTimeServices services) {
        // Same as produceObjectLayout but for the data type of the type pack.
        IStructureLayoutExRtMetadata layoutMd = EntityStructureLayoutUtils.createDataLayoutFromAttrsProduceTimeModel(type,
                attributeModels, collectionAttributes, allAttributeNames);
        StructuralTypeRtMetadataHelper.produceStructuralTypeMetadata(type, layoutMd, services, false);
    }

    private static QNames getViewName(AccessKeyObjectG5ProjectType type) {
        // Shared by the blueprint and the view bundle so both refer to the same view name.
        return AccessKeysClassConstants.getViewName(type);
    }

    private AccessKeyObjectG5ProjectType getItemType(TypesForProjectElement typesForProjectElement) {
        // Looks up the object type by class among the types declared for the element.
        return typesForProjectElement.getByClass(AccessKeyObjectG5ProjectType.class);
    }

    @Nullable
    private static EntityAttributeProduceTimeModel buildParameterModel(
            StorableAttributesValidator.ValidationResult<? extends IAttributeDescriptor> paramValidationResult,
            AccessKeyObjectG5ProjectType type,
            IProduceTimeServices services) {

        if (paramValidationResult.attr instanceof AccessKeysClassOwnerParameter) {

            @SuppressWarnings("unchecked")
            StorableAttributesValidator.ValidationResult<AccessKeysClassOwnerParameter> validationResult =
                    (StorableAttributesValidator.ValidationResult<AccessKeysClassOwnerParameter>)paramValidationResult;

            // Returns the owner attribute's type set, or null when validation fails, in which case
            // the parameter is dropped.
            G5TypeSet attributeType = OwnerAttributeValidator.validateAndGetOwnerAttributeTypes(
                    validationResult,
                    false,
                    AccessKeysClassPackage.Literals.ACCESS_KEYS_CLASS_OWNER_PARAMETER__TYPE_NAMES,
                    null,
                    services);
            if (attributeType == null) {
                return null;
            }

            // Owner-related metadata for the object type is prepared from the validated types
            // before the model is created.
            EntityMetadataProducerHelper.prepareMetadataForOwnerAttribute(
                    services,
                    type,
                    attributeType);

            return new OwnerAttributeProduceTimeModel(
                    type, false, attributeType, null,
                    null, false, false);

        } else if (paramValidationResult.attr instanceof AccessKeysClassRegularParameter) {
            @SuppressWarnings("unchecked")
            StorableAttributesValidator.ValidationResult<AccessKeysClassRegularParameter> validationResult =
                    (StorableAttributesValidator.ValidationResult<AccessKeysClassRegularParameter>)paramValidationResult;
            return new RegularAttributeProduceTimeModel(
                    type,
                    validationResult.attr.getNameTerm(),
                    validationResult.attr.getId(),
                    validationResult.types,
                    validationResult.facets.primary,
                    validationResult.facets.secondary,
                    null,
                    false,
                    null,
                    null,
                    false,
                    false);
        } else {
            // The message includes the class of the rejected parameter.
            throw new IllegalArgumentException(
                    "Bad param class in AccessKeysClass :" + paramValidationResult.attr.getClass());
        }
    }

}
