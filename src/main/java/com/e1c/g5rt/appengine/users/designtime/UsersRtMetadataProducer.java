/*
 * Builds the runtime metadata for the users project element in two phases. collectMetadata writes
 * the reference index and selection list right away, declares the object and data structural types
 * and the lock spaces, and marks the entity, full-text search, schema view and access-control
 * paths for delayed generation. produceMetadata then treats a request for any of those paths as a
 * trigger to build everything in one pass. That pass takes the validated descriptor attributes,
 * the private properties and two system fields, and from them produces the view, lock space,
 * entity, full-text search settings, migration parameters, access control and object and data
 * layouts. One attribute list, held by the view template, and one parallel list of names are
 * appended step by step and handed to every later stage. declareTypes and
 * produceTypesGenerationInfo both return null.
 */
package com.e1c.g5rt.appengine.users.designtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.accesscontrol.designtime.IAccessControlRtMetadataProducer;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.common.fts.FtsFieldRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.fts.IFtsFieldRtMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.fts.IFtsSettingsRtMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterValueMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.SchemaViewPaths;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ObjectTableViewMetadata;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityAccessControlMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ISelectionListMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadataBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.SelectionListMetadataBuilder;
import com.e1c.g5rt.appengine.core.entity.designtime.EntityCollectionAttributeProduceHelper;
import com.e1c.g5rt.appengine.core.entity.designtime.EntityIndexMetadataHelper;
import com.e1c.g5rt.appengine.core.entity.designtime.EntityMetadataProducerHelper;
import com.e1c.g5rt.appengine.core.entity.designtime.EntityStructureLayoutUtils;
import com.e1c.g5rt.appengine.core.entity.designtime.MigrationParametersMetadataBundle;
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.EntityAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.core.entity.designtime.model.CollectionAttributeModelUtil;
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityCollectionAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.model.RegularAttributeProduceTimeModel;
import com.e1c.g5rt.appengine.core.entity.designtime.view.FieldMetadataGenerator;
import com.e1c.g5rt.appengine.core.entity.designtime.view.ObjectViewTemplate;
import com.e1c.g5rt.appengine.core.entity.designtime.view.ViewMetadataBundle;
import com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata.LockSpaceDefinition;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.LockSpaceDefinitionUtil;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.StringValueFacetRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.StructuralTypeRtMetadataHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.FtsSettingsRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.StorableAttributesValidator;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.StorableAttributesValidator.ValidationResult;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.users.common.types.UsersDataG5ProjectType;
import com.e1c.g5rt.appengine.core.users.common.types.UsersObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.users.common.types.UsersReferenceG5ProjectType;
import com.e1c.g5rt.appengine.users.common.constants.UserMetadataConstants;
import com.e1c.g5rt.appengine.users.designtime.internal.UserIdProduceTimeModel;
import com.e1c.g5rt.appengine.users.designtime.internal.UsersProduceTimeAdapter;
import com.e1c.g5rt.appengine.users.designtime.model.UserRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.users.designtime.model.UsersNativeDescriptor;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.facets.LimitsControl;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Instances hold only final injected collaborators and static constants, so no state carries over
 * from one descriptor to the next.
 */
@ProcessScope
public class UsersRtMetadataProducer implements IProjectElementNativeRtMetadataProducer<UsersNativeDescriptor, UsersNativeDescriptor> {
    /**
     * Full-text search field for the presentation system attribute: a scalar, not a collection and
     * with no structural type. Attaching it to that attribute lets the full-text search settings
     * step find it through getFtsField.
     */
    @SuppressWarnings("nls")
    private static final IFtsFieldRtMetadata PRESENTATION_FTS_FIELD = FtsFieldRtMetadataBuilder.create()
            .setFieldName(UserMetadataConstants.PRESENTATION_ATTR_NAME)
            .setCollection(false)
            .setHasStructuralType(false)
            .build();
    /**
     * The one facet of the presentation attribute caps its string length at 50, with length
     * control set to raise an error when the limit is exceeded.
     */
    @SuppressWarnings("nls")
    private static final List<IValueFacetRtMetadata> PRESENTATION_FACETS = Collections.singletonList(StringValueFacetRtMetadataBuilder.create()
            .setMaxLength(50).setLengthControl(LimitsControl.RAISE_ERROR).build());

    /**
     * Writes the default access-control metadata for the main view at the end of produceMetadata.
     */
    private final IAccessControlRtMetadataProducer accessControlMetadataProducer;
    /**
     * Passed to ObjectViewTemplate.create, which builds the field metadata of the view from the
     * attribute models.
     */
    private final FieldMetadataGenerator fieldMetadataGenerator;
    /**
     * Turns each produce-time attribute model in the view template into entity property metadata
     * for RuntimeEntityMetadataBuilder.
     */
    private final EntityAttributeMetadataGenerator attributeMetadataGenerator;

    /**
     * Package-private constructor for injection; the three collaborators are stored unchanged.
     */
    @Inject
    UsersRtMetadataProducer(IAccessControlRtMetadataProducer accessControlMetadataProducer,
            FieldMetadataGenerator fieldMetadataGenerator,
            EntityAttributeMetadataGenerator attributeMetadataGenerator) {
        this.accessControlMetadataProducer = accessControlMetadataProducer;
        this.fieldMetadataGenerator = fieldMetadataGenerator;
        this.attributeMetadataGenerator = attributeMetadataGenerator;
    }

    /**
     * Fixed key that identifies this producer.
     */
    @Override
    public String getKey() {
        return "UsersMdProducer";
    }

    /**
     * Declares no types: returns null whatever partial descriptor and services are passed in.
     */
    @Override
    public Collection<DeclaredG5ProjectType> declareTypes(PartialDescriptor<? extends UsersNativeDescriptor> partial,
            IDeclareTypeServices services) {
        return null;
    }

    @Override
    public @Nullable ITypeGenInfo produceTypesGenerationInfo(
            PartialDescriptor<? extends UsersNativeDescriptor> partial, ITypeGenServices services) {
        return null;
    }

    /**
     * This producer accepts exactly one project element kind, the users kind.
     */
    @Override
    public Set<Term> getProjectElementKinds() {
        return Collections.singleton(UserMetadataConstants.PROJECT_ELEMENT_KIND_TERM);
    }

    /**
     * Collect phase: the metadata produceMetadata later fills must be announced here. The delayed
     * paths declared below, together with the structural type and lock-space paths, are exactly
     * what the isMainPath test in produceMetadata recognises. A path added here without a matching
     * test there would not be filled by this producer.
     */
    @Override
    public void collectMetadata(UsersNativeDescriptor usersDescriptor, ICollectTimeServices services) {
        // объект Reference
        EntityIndexMetadataHelper.collectMetadata(
            services, UsersReferenceG5ProjectType.INSTANCE, usersDescriptor.getQNames(),
            Collections.emptyMap(), Collections.emptyMap());

        // Built and stored at once rather than delayed. The selection list sits in the folder of
        // the object type and lists only the presentation field.
        var selectionListMetadataBuilder = buildSelectionListMetadataBuilder();
        services.metadataCollector().setMetadata(
                ISelectionListMetadata.getSelectionListMetadataFolderPath(UsersObjectG5ProjectType.INSTANCE),
                selectionListMetadataBuilder.build());

        // Declares both the object and the data structural type with both flags false.
        // produceObjectLayout and produceDataLayout fill them during produceMetadata.
        StructuralTypeRtMetadataHelper.declareStructuralTypeMetadata(
                UsersObjectG5ProjectType.INSTANCE, services.metadataCollector(), false, false);
        StructuralTypeRtMetadataHelper.declareStructuralTypeMetadata(
                UsersDataG5ProjectType.INSTANCE, services.metadataCollector(), false, false);

        services.metadataCollector().declareMetadataForDelayedGeneration(
                RuntimeEntityMetadata.MD_KEY.getPath().createChildPath(UsersObjectG5ProjectType.INSTANCE));

        services.metadataCollector().declareMetadataForDelayedGeneration(
                IFtsSettingsRtMetadata.path(UsersObjectG5ProjectType.INSTANCE));

        services.metadataCollector().declareMetadataForDelayedGeneration(
                SchemaViewPaths.createSchemaViewPath(UsersObjectG5ProjectType.INSTANCE).getPath());

        // Lock spaces are keyed on the single reference attribute. createLockSpace writes the
        // actual definition under the LockSpaceDefinition metadata path.
        LockSpaceDefinitionUtil.declareLockSpaces(services.metadataCollector(), usersDescriptor.getQNames(), Collections.singletonList(EntityConstants.REFERENCE_ATTRIBUTE_NAME));

        services.metadataCollector().declareMetadataForDelayedGeneration(
                EntityAccessControlMetadata.getPath(UsersObjectG5ProjectType.INSTANCE).getPath());
    }

    /**
     * Production is all or nothing. Any recognised path causes the full set of user metadata to be
     * built and written through the metadata collector; a path that isn't recognised writes
     * nothing. The services object is passed where the private helpers expect
     * IProduceTimeServices.
     */
    @Override
    public void produceMetadata(RtMetadataPath path, UsersNativeDescriptor nativeDescriptor,
            ProduceTimeServicesInSubsystem services) {
        // Exact equality for the entity, schema view, full-text search and access-control paths.
        // The structural-type helper covers the object and data types. Any path that begins with
        // the lock-space key matches, whatever its child name, which covers the path
        // createLockSpace writes.
        final boolean isMainPath = path.equals(RuntimeEntityMetadata.MD_KEY.getPath()
                    .createChildPath(UsersObjectG5ProjectType.INSTANCE))
                || path.equals(SchemaViewPaths.createSchemaViewPath(UsersObjectG5ProjectType.INSTANCE).getPath())
                || StructuralTypeRtMetadataHelper.isStructuralTypeMetadataPath(UsersObjectG5ProjectType.INSTANCE, path)
                || StructuralTypeRtMetadataHelper.isStructuralTypeMetadataPath(UsersDataG5ProjectType.INSTANCE, path)
                || path.equals(IFtsSettingsRtMetadata.path(UsersObjectG5ProjectType.INSTANCE))
                || path.equals(EntityAccessControlMetadata.getPath(UsersObjectG5ProjectType.INSTANCE).getPath())
                || path.beginsWith(LockSpaceDefinition.MD_KEY.getPath());

        if (isMainPath) {
            // атрибуты
            var modelProxy = new UsersProduceTimeAdapter(nativeDescriptor);
            var viewTemplate = ObjectViewTemplate.create(services, fieldMetadataGenerator, modelProxy);
            // validate runs once and yields one result per descriptor attribute. Each result
            // carries the resolved types, facets, full-text search field, default value,
            // presentation and the required flag.
            var validator = createValidator(nativeDescriptor.getAttributes(), services);

            Collection<ValidationResult<UserRegularAttributeDescriptor>> attrsValidationResult = validator.validate();
            List<EntityCollectionAttributeProduceTimeModel> collectionAttributes = new ArrayList<>();
            // Starts from the attributes already in the template. From here on, every attribute
            // added to the template or to collectionAttributes also appends its English name, so
            // this list names all of them.
            List<String> allAttributeNames = new ArrayList<>(StreamSupport.stream(viewTemplate.getAttributes())
                    .map(attr -> attr.getName().en()).toList());

            // A result marked isMultiple becomes a collection model. It goes only into
            // collectionAttributes, never into the view template, though its name is interleaved
            // here in validation order. Every other result becomes a regular model added to the
            // template.
            for (ValidationResult<UserRegularAttributeDescriptor> validationResult : attrsValidationResult) {
                if (validationResult.isMultiple) {
                    // коллекция
                    var collectionAttributeModel = CollectionAttributeModelUtil
                            .createCollectionModelFromMultipleField(UsersObjectG5ProjectType.INSTANCE, validationResult);
                    collectionAttributes.add(collectionAttributeModel);
                    allAttributeNames.add(collectionAttributeModel.getNameTerm().en());
                } else {
                    var attributeModel = produceAttributeMetadata(validationResult);
                    if (attributeModel != null) {
                        viewTemplate.getAttributes().add(attributeModel);
                        allAttributeNames.add(attributeModel.getName().en());
                    }
                }
            }

            // Five private properties are appended after the user attributes: id, listId, claims,
            // authData and binaryKey. Their order here is their order in the template and in the
            // name list.
            List<EntityAttributeProduceTimeModel> privateProperties = producePrivateProperties();
            viewTemplate.getAttributes().addAll(privateProperties);
            allAttributeNames.addAll(StreamSupport.stream(privateProperties).map(attr -> attr.getName().en()).toList());

            // Системные поля

            var idAttr = new RegularAttributeProduceTimeModel(UsersObjectG5ProjectType.INSTANCE,
                    UserMetadataConstants.REFERENCE_ATTR_NAME, UserMetadataConstants.REFERENCE_ATTR_UUID,
                    UsersReferenceG5ProjectType.INSTANCE.asTypeSet(), Collections.emptyList(), Collections.emptyList(),
                    null, false, null, null, false, false);
            // The reference attribute is typed by the reference type's type set and has no facets,
            // no full-text search field and no default. It is added after the private properties.
            viewTemplate.getAttributes().add(idAttr);
            allAttributeNames.add(idAttr.getName().en());

            // The presentation attribute is a string limited by PRESENTATION_FACETS and indexed
            // through PRESENTATION_FTS_FIELD, with an empty-string scalar as its default.
            var presentationAttr = new RegularAttributeProduceTimeModel(UsersObjectG5ProjectType.INSTANCE,
                    EntityConstants.PRESENTATION_ATTRIBUTE_NAME, EntityConstants.PRESENTATION_ATTRIBUTE_UUID,
                    StringG5Type.typeSet(), PRESENTATION_FACETS, Collections.emptyList(), PRESENTATION_FTS_FIELD, false,
                    ScalarValueRtMetadata.of(""), null, false, false);
            viewTemplate.getAttributes().add(presentationAttr);
            allAttributeNames.add(presentationAttr.getName().en());

            // представление
            var viewBundle = viewTemplate.build();

            // Регистрация замков
            createLockSpace(services, viewBundle.getMainView(), nativeDescriptor.getQNames());

            // сущность
            var entityMd = RuntimeEntityMetadataBuilder.create()
                    .addAllProperties(StreamSupport.stream(viewTemplate.getAttributes())
                            .map(attributeMetadataGenerator::generate).toList())
                    .setCollectionProperties(MdCollectionsBuilder.wrapList(StreamSupport.stream(collectionAttributes)
                            .map(EntityCollectionAttributeProduceHelper::createRtEntityCollectionAttributeMd).toList()))
                    .setAllPropertyNames(MdCollectionsBuilder.wrapList(allAttributeNames))
                    .setUseInFullTextSearch(nativeDescriptor.getUseInFullTextSearch() != Boolean.FALSE).build();
            // The entity above takes its properties from every template attribute through
            // attributeMetadataGenerator and its collections from collectionAttributes. Full-text
            // search is switched off only when the descriptor value is exactly Boolean.FALSE, so
            // null counts as enabled.
            services.metadataCollector().setMetadata(RuntimeEntityMetadata.MD_KEY.getPath().createChildPath(UsersObjectG5ProjectType.INSTANCE), entityMd);

            // настройки движка полнотекстового поиска
            var ftsSettingsMd = FtsSettingsRtMetadataProducer.produceFtsSettingsRtMetadata(
                    UsersObjectG5ProjectType.INSTANCE, modelProxy.getUseInFullTextSearch(),
                    StreamSupport.stream(viewTemplate.getAttributes()).map(EntityAttributeProduceTimeModel::getFtsField)
                            .filter(Objects::nonNull).toList(),
                    services);

            // параметры миграции данных
            Map<Term, Map<String, ParameterValueMetadata>> additionalFieldParameters = ImmutableMap.of(
                    EntityConstants.PRESENTATION_ATTRIBUTE_NAME,
                    ImmutableMap.of("Presentation", ParameterValueMetadata.marker()));
            // Only the presentation attribute gets an extra migration parameter, a "Presentation"
            // marker; the last two maps are empty. This bundle must exist before addViewMetadata
            // runs. The steps that follow reuse the same view bundle and attribute lists, so
            // attributes must not be added after this point.
            var migrationMetadataBundle = EntityMetadataProducerHelper.generateMigrationParametersMetadata(entityMd,
                    viewBundle, ftsSettingsMd, UsersObjectG5ProjectType.INSTANCE, additionalFieldParameters,
                    Collections.emptyMap(), Collections.emptyMap());

            // Само представление
            EntityMetadataProducerHelper.addViewMetadata(UsersObjectG5ProjectType.INSTANCE, viewBundle,
                    migrationMetadataBundle, Collections.emptyList(), services);

            // настройки доступа
            accessControlMetadataProducer.produceDefaultEntityAccessControlMetadata(services.metadataCollector(),
                    viewBundle.getMainView(), UsersObjectG5ProjectType.INSTANCE, UsersObjectG5ProjectType.INSTANCE,
                    Term.term("NoPCDFieldsInUsers"));

            // структура объекта
            produceObjectLayout(services, viewTemplate.getAttributes(), collectionAttributes, allAttributeNames);

            // структура данных
            produceDataLayout(services, viewTemplate.getAttributes(), collectionAttributes, allAttributeNames);
        }
    }

    /**
     * Registers every descriptor attribute in iteration order. An empty collection gives a
     * validator with nothing to validate, so produceMetadata then adds only the private and system
     * attributes.
     */
    private static StorableAttributesValidator<UserRegularAttributeDescriptor> createValidator(
            Collection<? extends UserRegularAttributeDescriptor> attributes, IProduceTimeServices services) {
        var validator = new StorableAttributesValidator<UserRegularAttributeDescriptor>(services);
        for (var attribute : attributes) {
            validator.addAttribute(attribute);
        }
        return validator;
    }

    /**
     * Returns a new list on each call. id uses UserIdProduceTimeModel with the implicit UUID
     * default; the other four come from createSimpleAttributeProduceTimeModel, listId typed as a
     * UUID and claims, authData and binaryKey as strings.
     */
    private static List<EntityAttributeProduceTimeModel> producePrivateProperties() {
        List<EntityAttributeProduceTimeModel> result = new ArrayList<>();

        // Сгенерировать свойство "id" (и для него сразу дефолтное значение)
        result.add(new UserIdProduceTimeModel(getImplicitDefaultValue(UuidG5Type.INSTANCE)));

        // Сгенерировать свойство "listId"
        result.add(createSimpleAttributeProduceTimeModel(UserMetadataConstants.LIST_ID_ATTR_NAME,
                UserMetadataConstants.LIST_ID_ATTR_UUID, UuidG5Type.INSTANCE));

        // Сгенерировать свойство "claims"
        result.add(createSimpleAttributeProduceTimeModel(UserMetadataConstants.CLAIMS_PROP_NAME,
                UserMetadataConstants.CLAIMS_PROP_UUID, StringG5Type.INSTANCE));

        // Сгенерировать свойство "authData"
        result.add(createSimpleAttributeProduceTimeModel(UserMetadataConstants.AUTH_DATA_PROP_NAME,
                UserMetadataConstants.AUTH_DATA_PROP_UUID, StringG5Type.INSTANCE));

        // Сгенерировать свойство "binaryKey"
        result.add(createSimpleAttributeProduceTimeModel(UserMetadataConstants.BINARY_KEY_PROP_NAME,
                UserMetadataConstants.BINARY_KEY_PROP_UUID, StringG5Type.INSTANCE));

        return result;
    }

    /**
     * Builds a regular attribute on the users object type from a single type's type set. It has no
     * facets, no full-text search field, no presentation and required set to false. Its default
     * comes from getImplicitDefaultValue, so it is null when the type has no computed default.
     */
    private static EntityAttributeProduceTimeModel createSimpleAttributeProduceTimeModel(Term nameTerm, UUID id,
            IG5Type type) {
        return new RegularAttributeProduceTimeModel(UsersObjectG5ProjectType.INSTANCE, nameTerm, id, type.asTypeSet(),
                Collections.emptyList(), Collections.emptyList(), null, false, getImplicitDefaultValue(type), null,
                false, false);
    }

    /**
     * Wraps the default that G5TypeSet computes for the type's type set as scalar value metadata.
     * When the computed default is null, the result is null rather than a wrapper around null.
     */
    private static @Nullable IValueRtMetadata getImplicitDefaultValue(IG5Type type) {
        Object defaultValue = G5TypeSet.computeDefaultValue(type.asTypeSet());
        IValueRtMetadata defaultValueMd;
        if (defaultValue != null) {
            defaultValueMd = ScalarValueRtMetadata.of(defaultValue);
        } else {
            defaultValueMd = null;
        }
        return defaultValueMd;
    }

    /**
     * Построить параметры выбора.
     *
     * @return построитель метаданных параметров выбора
     */
    @SuppressWarnings("nls")
    private static SelectionListMetadataBuilder buildSelectionListMetadataBuilder() {
        // Returns the builder without building it; collectMetadata calls build before storing the
        // result. Only the presentation attribute's English name is used, both as the single field
        // and as the presentation attribute name.
        var selectionListMetadataBuilder = SelectionListMetadataBuilder.create();

        var selectionNamesList = ImmutableList.of(UserMetadataConstants.PRESENTATION_ATTR_NAME.en());
        selectionListMetadataBuilder.setFieldNames(MdCollectionsBuilder.wrapList(selectionNamesList));
        selectionListMetadataBuilder.setPresentationAttrName(UserMetadataConstants.PRESENTATION_ATTR_NAME.en());
        return selectionListMetadataBuilder;
    }

    /**
     * Defines the lock space for the element over the main view, keyed on the reference attribute.
     * It is stored under a child of the lock-space key named by the definition's English full
     * name, so isMainPath's prefix test matches that path.
     */
    private static void createLockSpace(IProduceTimeServices services, ObjectTableViewMetadata view, QNames elementName) {
        var definition = LockSpaceDefinitionUtil.createSpace(elementName, EntityConstants.REFERENCE_ATTRIBUTE_NAME, view, true);
        RtMetadataPath metadataPath = LockSpaceDefinition.MD_KEY.getPath().createChildPath(definition.name().en().getFullName());
        services.metadataCollector().setMetadata(metadataPath, definition);
    }

    /**
     * Turns the regular and collection attribute models, plus the combined name list, into the
     * object structure layout, then fills the object structural type declared in collectMetadata.
     */
    private static void produceObjectLayout(IProduceTimeServices services, List<EntityAttributeProduceTimeModel> attributes, List<EntityCollectionAttributeProduceTimeModel> collectionAttributes, List<String> allAttributeNames) {
        var layoutMd = EntityStructureLayoutUtils.createObjectLayoutFromAttrsProduceTimeModel(
            UsersObjectG5ProjectType.INSTANCE, attributes, collectionAttributes, allAttributeNames);
        StructuralTypeRtMetadataHelper.produceStructuralTypeMetadata(UsersObjectG5ProjectType.INSTANCE, layoutMd, services, false);
    }

    /**
     * Same construction as produceObjectLayout, but for the data type. It builds the data layout
     * and fills the data structural type declared in collectMetadata.
     */
    private static void produceDataLayout(IProduceTimeServices services, List<EntityAttributeProduceTimeModel> attributes, List<EntityCollectionAttributeProduceTimeModel> collectionAttributes, List<String> allAttributeNames) {
        var layoutMd = EntityStructureLayoutUtils.createDataLayoutFromAttrsProduceTimeModel(
            UsersDataG5ProjectType.INSTANCE, attributes, collectionAttributes, allAttributeNames);
        StructuralTypeRtMetadataHelper.produceStructuralTypeMetadata(UsersDataG5ProjectType.INSTANCE, layoutMd, services, false);
    }

    /**
     * Only UserRegularAttributeDescriptor is accepted; any other attribute class throws. The
     * unchecked cast below rests on the instanceof test. The result's fields map one to one from
     * the validation result, with the regular attribute's flag fixed to false.
     */
    @SuppressWarnings("unchecked")
    private static @Nullable EntityAttributeProduceTimeModel produceAttributeMetadata(
            ValidationResult<? extends IAttributeDescriptor> validationResult) {
        if (validationResult.attr instanceof UserRegularAttributeDescriptor) {
            // Exactly one type name is required. An attribute declaring two type names, or none,
            // throws an IllegalStateException with no message.
            if (validationResult.attr.getTypeNames().size() != 1) {
                throw new IllegalStateException();
            }
            var regAttrValidationResult = (ValidationResult<UserRegularAttributeDescriptor>) validationResult;
            // Changes the descriptor object itself, so its read-only flag stays false after this
            // call.
            regAttrValidationResult.attr.setReadOnly(false);
            return new RegularAttributeProduceTimeModel(UsersObjectG5ProjectType.INSTANCE,
                    regAttrValidationResult.attr.getNameTerm(), regAttrValidationResult.attr.getId(),
                    regAttrValidationResult.types, regAttrValidationResult.facets.primary,
                    regAttrValidationResult.facets.secondary, regAttrValidationResult.ftsField, false,
                    regAttrValidationResult.defaultValue, regAttrValidationResult.presentation,
                    regAttrValidationResult.required, false);
        } else {
            throw new IllegalStateException("Unknown attribute class");
        }
    }
}
