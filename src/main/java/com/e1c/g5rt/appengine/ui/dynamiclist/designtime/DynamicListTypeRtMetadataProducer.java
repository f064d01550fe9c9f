/*
 * Declares and generates runtime metadata for the row data types that dynamic lists inside a UI
 * component name. When types are declared, the component's YAML is searched for row data type name
 * keys. Each name that occurs exactly once becomes one client-side type, and each repeated name is
 * reported as a diagnostic; the type generation info is built from the same set of names. At
 * collect time, each such type gets three metadata paths queued for delayed generation. At produce
 * time, the component model is walked for dynamic list instances, their query fields are resolved,
 * and the structure layout, extended layout and UI type info are written; types with no matching
 * instance get empty versions of all three.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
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
import com.e1c.g5rt.appengine.core.mdd.generator.StructuralTypeRtMetadataHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ClientStructuralTypeInfoBuilder;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.IClientStructuralTypeInfo;
import com.e1c.g5rt.appengine.core.ui.components.common.UiComponentConstants;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentModel;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IUIFieldInfoRtMetadata;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IUITableInfoRtMetadata;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IUITypeInfoRtMetadata;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.UIFieldInfoRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.UITypeInfoRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.QueryPartsValidator;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.QueryPartsValidator.FieldAndContainerInfo;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListConstants;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.IMessageList;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.rtmetadata.DynamicListTypeGenInfoBuilder;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.types.DynamicListRowDataG5ProjectType;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListCollectionFieldPackage;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListFieldPackage;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListInstance;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListTableInstance;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListTablePackage;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.yaml.yaml.KeyValuePair;
import com.e1c.g5rt.yaml.yaml.Mapping;
import com.e1c.g5rt.yaml.yaml.Scalar;
import com.e1c.g5rt.yaml.yaml.Sequence;
import com.e1c.g5rt.yaml.yaml.YamlNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Inject;

//@formatter:off
/**
 * Producer that declares and generates the metadata for the types referenced by the dynamic list
 * {@link DynamicListRowDataG5ProjectType model ROWDATATYPENAME}.
 */
@ProcessScope
//@formatter:on
public class DynamicListTypeRtMetadataProducer
        implements IProjectElementNativeRtMetadataProducer<UserUiComponentDescriptor, ComponentModel> {

    /**
     * Holds both the English and the Russian spelling of the row data type name property, so a
     * YAML key written in either language is recognised by searchTypeNamesInYamlNode.
     */
    private final static Set<String> TYPE_KEY_NAMES =
            Set.of(DynamicListConstants.ROWDATATYPENAME_PROPERTY_TERM.en(),
                    DynamicListConstants.ROWDATATYPENAME_PROPERTY_TERM.ru());

    //@formatter:off
    /**
     * Constructor.
     */
    @Inject
    public DynamicListTypeRtMetadataProducer() {
        // Do nothing
    }

    @Override
    public String getKey() {
        return "DynamicListTypeMdProducer"; //$NON-NLS-1$
    }

    @Override
    public Set<Term> getProjectElementKinds() {
        // Limits this producer to project elements of the UI component kind.
        return Collections.singleton(UiComponentConstants.PROJECT_ELEMENT_KIND_TERM);
    }

    @Override
    public Collection<DeclaredG5ProjectType> declareTypes(PartialDescriptor<? extends ComponentModel> partial,
            IDeclareTypeServices services) {
        // find duplicates before declar 
        Set<String> typeNames = new HashSet<>();
        // The filter relies on a side effect: HashSet.add returns false from the second occurrence
        // on, so only repeated names pass. For names A, B, A this gives typeNames {A, B} and
        // duplicatedTypeNames {A}. A name seen three times is still reported once, because the
        // result is a set.
        Set<String> duplicatedTypeNames = getTypeNames(partial)
                .filter(typeName -> !typeNames.add(typeName))
                .collect(Collectors.toSet());
        // One diagnostic per repeated name is attached to the descriptor, and declaration carries
        // on for the other names.
        duplicatedTypeNames.forEach(
                duplicatedTypeName -> services.reporter().addDiagnostics(partial.getDescriptor(),
                        IMessageList.Messages.typed_dynamic_list_row_data_type_name_not_unique(duplicatedTypeName)));
        // Repeated names are dropped entirely rather than kept once, so no type is declared for
        // them. For the example above only B remains.
        typeNames.removeIf(duplicatedTypeNames::contains);
        
        // Each declared type gets its name from the component name combined with the row data type
        // name. It is visible on the client only and uses the row data type class.
        List<DeclaredG5ProjectType> result = new ArrayList<>(typeNames.size());
        /*
         Register the dedicated types used to represent the row data of the dynamic list
        */
        typeNames.forEach(typeName ->
                result.add(
                        DeclaredG5ProjectType.create(partial.getNamespaceTerm(),
                                DynamicListRowDataG5ProjectType.createTypeQNames(partial.getName(), typeName).getName(),
                                partial.getVisibilityScope(),
                                EnvironmentKind.CLIENT,
                                null,
                                DynamicListRowDataG5ProjectType.TYPE_CLASS)));
        // Returns an empty list when the YAML names no row data type or every name is repeated.
        return result;
    }
    
    @Override
    public ITypeGenInfo produceTypesGenerationInfo(PartialDescriptor<? extends ComponentModel> partial,
            ITypeGenServices services) {
        
        // find duplicates before gen
        Set<String> additionalTypeNames = new HashSet<>();
        // Uses the same duplicate detection as declareTypes, so generation info covers exactly the
        // names that were declared as types.
        Set<String> duplicatedTypeNames = getTypeNames(partial)
                .filter(typeName -> !additionalTypeNames.add(typeName))
                .collect(Collectors.toSet());
        additionalTypeNames.removeIf(duplicatedTypeNames::contains);
        
        // Returns null rather than an empty info object when no unique name is left. Otherwise the
        // info carries the partial's id, namespace, English element kind, scope, object name and
        // the unique type names.
        return additionalTypeNames.isEmpty()
                ? null
                : DynamicListTypeGenInfoBuilder.create()
                    .setUuid(partial.getId().toString())
                    .setNamespace(partial.getNamespaceTerm())
                    .setCfgObjectType(partial.getElementType().en())
                    .setScope(partial.getVisibilityScope())
                    .setCfgObjName(partial.getName().getName())
                    .addAllTypeNames(additionalTypeNames)
                    .build();
    }

    /**
     * Only row data types registered for this project element are handled, so other structural
     * types of the component get no layouts from here.
     */
    @Override
    public void collectMetadata(UserUiComponentDescriptor descriptor, ICollectTimeServices services) {
        /* 
         * We declare metadata for produce only for DynamicListRowDataG5ProjectType, because we need not all
         * structure layouts, but only ones that are specified
         */
        services.typesForProjectElement().getAll()
                .filter(DynamicListRowDataG5ProjectType.class::isInstance)
                .map(DynamicListRowDataG5ProjectType.class::cast)
                .forEach(rowDataType -> collectMetadataForDynamicListInstance(rowDataType, services));
    }

    @Override
    public void produceMetadata(RtMetadataPath path, UserUiComponentDescriptor descriptor,
            ProduceTimeServicesInSubsystem services) {
        // Any path other than a structure layout, an extended layout or a UI type info is ignored.
        // For a matching path, all three kinds are written for every row data type, not only the
        // one requested.
        if (!IStructureLayoutRtMetadata.isStructureLayoutRtMetadata(path)
                && !IStructureLayoutExRtMetadata.isStructureLayoutExRtMetadata(path)
                && !IUITypeInfoRtMetadata.isUITypeInfoPath(path)) {
            return;
        }
        
        /* 
         * We generate metadata for produce only for DynamicListRowDataG5ProjectType, because we need not
         * all structure layouts, but only ones that are specified.
         */
        List<DynamicListRowDataG5ProjectType> rowDataTypesToProcess = services.typesForProjectElement().getAll()
                .filter(DynamicListRowDataG5ProjectType.class::isInstance)
                .map(DynamicListRowDataG5ProjectType.class::cast)
                .collect(java8.util.stream.Collectors.toList());
        // Only instances with a non-empty row data type name are returned. Each instance processed
        // removes its own type from rowDataTypesToProcess.
        List<DynamicListInstance> dynamicListInstances = findDynamicListInstances(descriptor);
        // If two instances use the same row data type name, the later one writes to the same paths
        // and replaces what the earlier one wrote.
        for (DynamicListInstance dynamicListInstance : dynamicListInstances) {
            produceMetadataForDynamicListInstance(dynamicListInstance, descriptor, services, rowDataTypesToProcess);
        }
        //regenerate empty layout, if not present
        rowDataTypesToProcess.forEach(rowDataType -> {
            QName typeName = rowDataType.getQNames().en();
            produceStructureLayoutMetadata(Collections.emptyList(), typeName, services);
            produceStructureLayoutExMetadata(Collections.emptyList(), typeName, services);
            produceUITypeInfoMetadata(Collections.emptyList(), typeName, services);
        });
    }

    /**
     * Declaring the three paths for delayed generation is what later leads to produceMetadata
     * being called for them. The client structural type info is set right away from the type
     * itself.
     */
    private void collectMetadataForDynamicListInstance(DynamicListRowDataG5ProjectType rowDataType,
            ICollectTimeServices services) {
        // Declare, that response type can be definetly created
        QName typeName = rowDataType.getQNames().en();
        // All three paths are keyed by the English QName. produceMetadata writes to the same keys.
        services.metadataCollector().declareMetadataForDelayedGeneration(IStructureLayoutRtMetadata.path(typeName));
        services.metadataCollector()
                .declareMetadataForDelayedGeneration(IStructureLayoutExRtMetadata.path(typeName));
        services.metadataCollector()
                .declareMetadataForDelayedGeneration(IUITypeInfoRtMetadata.pathForType(typeName));
        services.metadataCollector().setMetadata(IClientStructuralTypeInfo.structurePathPath(typeName),
                ClientStructuralTypeInfoBuilder.create().setStructuralType(rowDataType).build());
    }
    
    private void produceMetadataForDynamicListInstance(DynamicListInstance dynamicListInstance,
            UserUiComponentDescriptor descriptor, ProduceTimeServicesInSubsystem services,
            List<DynamicListRowDataG5ProjectType> rowDataTypesToProcess) {
        // Builds the QName from the descriptor's names and the instance's row data type name, then
        // takes the English form. That form is the key of the metadata paths and is used in the
        // removal below.
        QName typeName =
                DynamicListRowDataG5ProjectType.createTypeQNames(descriptor.getQNames(),
                        dynamicListInstance.getRowDataTypeName()).en();
        // Deduplicates by field name: groupingBy collects the infos per name and only the first of
        // each group is kept. If "Name" comes from both the main table and a joined table, only
        // the first is used. groupingBy builds a HashMap, so the field order follows that map and
        // not the query.
        List<FieldAndContainerInfo> uniqueFieldAndContainerInfos =
                resolveFields(dynamicListInstance, services).stream()
                        .collect(Collectors.groupingBy(f -> f.getField()))
                        .values().stream()
                        .map(fl -> fl.get(0))
                        .collect(Collectors.toList());
        // All three metadata kinds are built from the same deduplicated list, so their field sets
        // match.
        produceStructureLayoutMetadata(uniqueFieldAndContainerInfos, typeName, services);
        produceStructureLayoutExMetadata(uniqueFieldAndContainerInfos, typeName, services);
        produceUITypeInfoMetadata(uniqueFieldAndContainerInfos, typeName, services);
        
        // Mark, that metadata is generated
        rowDataTypesToProcess
                .removeIf(t -> t.getQNames().en().equals(typeName));
    }
    
    private void produceStructureLayoutMetadata(List<FieldAndContainerInfo> fieldAndContainerInfos, QName typeName,
            ProduceTimeServicesInSubsystem services) {
        // The type is looked up by QName and cast; this relies on the QName belonging to a row
        // data type of this element.
        DynamicListRowDataG5ProjectType type = (DynamicListRowDataG5ProjectType) services.typesForProjectElement()
                .findByQName(typeName);
        List<IFieldRtMetadata> fields = new ArrayList<>(fieldAndContainerInfos.size());
        for (FieldAndContainerInfo field : fieldAndContainerInfos) {
            // Each row data field is read-only, overrides nothing and has no initial value. Its
            // only name is the field name, in a single language.
            IFieldRtMetadata fieldMd = FieldRtMetadataBuilder.create()
                    .setNames(Term.term(field.getField()))
                    .setTypes(G5TypeSet.typeSet(field.getTypes()))
                    .setReadOnly(true)
                    .setOverride(false)
                    .setHasInitialValue(false)
                    .build();
            fields.add(fieldMd);
        }
        // The single constructor takes every field as an argument. With an empty field list it has
        // no parameters.
        IConstructorRtMetadata allArgsCtor = StructuralTypeRtMetadataHelper.createAllArgsCtor(fields);

        IStructureLayoutRtMetadata structureLayoutRtMetadata = StructureLayoutRtMetadataBuilder.create()
                .setType(type)
                .setFieldsMd(MdCollectionsBuilder.wrapList(fields))
                .addCtorsMd(allArgsCtor)
                .build();
        // Replaces any metadata already stored at this path, which is how the empty fallback and
        // per-instance results interact.
        services.metadataCollector().setMetadata(IStructureLayoutRtMetadata.path(typeName), structureLayoutRtMetadata);
    }
    
    private void produceStructureLayoutExMetadata(List<FieldAndContainerInfo> fieldAndContainerInfos, QName typeName,
            ProduceTimeServicesInSubsystem services) {
        DynamicListRowDataG5ProjectType type = (DynamicListRowDataG5ProjectType) services.typesForProjectElement()
                .findByQName(typeName);
        List<IFieldExRtMetadata> fields = new ArrayList<>(fieldAndContainerInfos.size());
        // Builds the same field settings as the plain layout but with the extended field builder,
        // so both layouts describe identical fields.
        for (FieldAndContainerInfo field : fieldAndContainerInfos) {
            //TODO extended info to field
            IFieldExRtMetadata fieldMd = FieldExRtMetadataBuilder.create()
                    .setNames(Term.term(field.getField()))
                    .setTypes(G5TypeSet.typeSet(field.getTypes()))
                    .setReadOnly(true)
                    .setOverride(false)
                    .setHasInitialValue(false)
                    .build();
            fields.add(fieldMd);
        }
        IConstructorRtMetadata allArgsCtor = StructuralTypeRtMetadataHelper.createAllArgsCtor(fields);
        IStructureLayoutExRtMetadata structureLayoutRtMetadata = StructureLayoutExRtMetadataBuilder.create()
                .setType(type)
                .setFieldsMd(MdCollectionsBuilder.wrapList(fields))
                .addCtorsMd(allArgsCtor)
                .build();
        // Stored at the extended layout path of the same type.
        services.metadataCollector().setMetadata(IStructureLayoutExRtMetadata.path(typeName), structureLayoutRtMetadata);
    }
    
    private void produceUITypeInfoMetadata(List<FieldAndContainerInfo> fieldAndContainerInfos, QName typeName,
            ProduceTimeServicesInSubsystem services) {
        // Collects every table named by any field, flattening the per-field table lists. Fields
        // without a table list are skipped.
        Set<QName> tables = fieldAndContainerInfos.stream()
            .filter(t -> t.getTable() != null)
            .flatMap(t -> t.getTable().stream())
            .collect(Collectors.toSet());
        Map<QName, Map<String, IUIFieldInfoRtMetadata>> tableFieldUiInfos = new HashMap<>(tables.size());
        for (QName tableName : tables) {
            IUITableInfoRtMetadata uiTableInfoRtMetadata = findUITableInfo(tableName, services);
            // A table without UI table info is left out of the index, so its fields get only a
            // name.
            if (uiTableInfoRtMetadata == null) {
                continue;
            }
            Map<String, IUIFieldInfoRtMetadata> uiFields = new HashMap<>(uiTableInfoRtMetadata.fields().size());
            for (IUIFieldInfoRtMetadata uiField : uiTableInfoRtMetadata.fields()) {
                // Each UI field is indexed under its English name and, for bilingual terms, also
                // under its Russian name, so a query field written in either language finds it.
                uiFields.put(uiField.name().en(), uiField);
                if (!uiField.name().isSingleLanguage()) {
                    uiFields.put(uiField.name().ru(), uiField);
                }
            }
            tableFieldUiInfos.put(tableName, uiFields);
        }

        // Collects the distinct storable structure types of the fields; fields without one are
        // skipped.
        Set<IG5Type> structureTypes = fieldAndContainerInfos.stream()
                .map(FieldAndContainerInfo::getStorableStructureType)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
        Map<IG5Type, Map<String, IUIFieldInfoRtMetadata>> structureFieldUiInfos = new HashMap<>(structureTypes.size());
        for (IG5Type type : structureTypes) {
            IUITypeInfoRtMetadata iuiTypeInfoRtMetadata = findUITypeInfo(type, services);
            // A structure type without UI type info is skipped, the same way as a table without UI
            // info.
            if (iuiTypeInfoRtMetadata == null) {
                continue;
            }
            Map<String, IUIFieldInfoRtMetadata> uiFields = new HashMap<>(iuiTypeInfoRtMetadata.fields().size());
            for (IUIFieldInfoRtMetadata uiField : iuiTypeInfoRtMetadata.fields()) {
                uiFields.put(uiField.name().en(), uiField);
                if (!uiField.name().isSingleLanguage()) {
                    uiFields.put(uiField.name().ru(), uiField);
                }
            }
            structureFieldUiInfos.put(type, uiFields);
        }
        
        List<IUIFieldInfoRtMetadata> fields = new ArrayList<>(fieldAndContainerInfos.size());
        for (FieldAndContainerInfo field : fieldAndContainerInfos) {
            UIFieldInfoRtMetadataBuilder fieldBuilder = UIFieldInfoRtMetadataBuilder.create()
                    .setName(Term.term(field.getField()));
            Map<String, IUIFieldInfoRtMetadata> uiFields = null;
            // Table UI info is used only when the field comes from exactly one table. With two
            // tables, or none, the storable structure type is tried instead; with neither, the
            // field keeps just its name.
            if (field.getTable() != null && field.getTable().size() == 1) {
                uiFields = tableFieldUiInfos.get(field.getTable().get(0));
            } else if (field.getStorableStructureType() != null) {
                uiFields = structureFieldUiInfos.get(field.getStorableStructureType());
            }
            
            if (uiFields != null) {
                // The lookup uses the field name exactly as the query gives it; it matches when
                // that name equals the English or Russian name of a UI field.
                IUIFieldInfoRtMetadata uiField = uiFields.get(field.getField());
                if (uiField != null) {
                    // Copies the presentation, multiline flag, required flag, value bounds, number
                    // part lengths and maximum length from the source field's UI info.
                    fieldBuilder.setPresentation(uiField.presentation())
                    .setMultiline(uiField.multiline())
                    .setRequired(uiField.required())
                    .setMaxValue(uiField.maxValue())
                    .setMinValue(uiField.minValue())
                    .setIntegerPartLength(uiField.integerPartLength())
                    .setFractionalPartLength(uiField.fractionalPartLength())
                    .setMaxLength(uiField.maxLength());
                }
            }
            fields.add(fieldBuilder.build());
        }
        // The UI type info lists the fields in the same order as the layouts, one entry for each
        // resolved field.
        IUITypeInfoRtMetadata uiTypeInfoRtMetadata = UITypeInfoRtMetadataBuilder.create()
                .setFields(MdCollectionsBuilder.wrapList(fields))
                .build();
        services.metadataCollector().setMetadata(IUITypeInfoRtMetadata.pathForType(typeName), uiTypeInfoRtMetadata);
    }

    private IUITypeInfoRtMetadata findUITypeInfo(IG5Type type, ProduceTimeServicesInSubsystem services) {
        // Looks up UI type info by the English QName of the type's spec. A null result is handled
        // by the caller.
        return services.dataProvider().findRtMetadata(
                IUITypeInfoRtMetadata.pathForType(type.getSpec().getQNames().en()), IUITypeInfoRtMetadata.class);
    }

    private static IUITableInfoRtMetadata findUITableInfo(QName tableName, ProduceTimeServicesInSubsystem services) {
        // Looks up UI table info by table QName. A null result is handled by the caller.
        return services.dataProvider().findRtMetadata(IUITableInfoRtMetadata.pathForTable(tableName),
                IUITableInfoRtMetadata.class);
    }

    private static Stream<String> getTypeNames(PartialDescriptor<? extends ComponentModel> partial) {
        // Flattens every node list in the partial's YAML map and searches each node. Names are
        // returned in the order found, repeats included, so callers can detect duplicates.
        return partial.getYamlMap().values()
                .stream()
                .flatMap(Collection::stream)
                .flatMap(DynamicListTypeRtMetadataProducer::searchTypeNamesInYamlNode);
    }

    private static Stream<String> searchTypeNamesInYamlNode(YamlNode yamlNode) {
        // Mappings and sequences are searched element by element, to any depth.
        if (yamlNode instanceof Mapping) {
            Mapping mapping = (Mapping) yamlNode;
            return mapping.getElements().stream()
                    .flatMap(DynamicListTypeRtMetadataProducer::searchTypeNamesInYamlNode);
        } else if (yamlNode instanceof Sequence) {
            Sequence mapping = (Sequence) yamlNode;
            return mapping.getElements().stream()
                    .flatMap(DynamicListTypeRtMetadataProducer::searchTypeNamesInYamlNode);
        } else if (yamlNode instanceof KeyValuePair) {
            KeyValuePair keyValue = (KeyValuePair) yamlNode;
            // A scalar value is taken as a type name only when its key's text matches one of the
            // two spellings; any other scalar pair yields nothing. A non-scalar value is searched
            // recursively, so nested dynamic lists are found.
            if (keyValue.getValue() instanceof Scalar) {
                if (TYPE_KEY_NAMES.contains(keyValue.getKey().toString())) {
                    return Stream.of(keyValue.getValue().toString());
                }
            } else {
                return searchTypeNamesInYamlNode(keyValue.getValue());
            }
        }
        // Scalars and other node kinds reached outside a pair yield no names.
        return Stream.empty();
    }

    private List<DynamicListInstance> findDynamicListInstances(UserUiComponentDescriptor descriptor) {
        List<DynamicListInstance> result = new ArrayList<>();
        // Walks all contents of the descriptor's model tree, not only direct children, so nested
        // dynamic lists are included.
        descriptor.eAllContents().forEachRemaining(t -> {
            if (t instanceof DynamicListInstance) {
                DynamicListInstance dynamicListInstance = (DynamicListInstance) t;
                // Instances without a row data type name are skipped, because no type was declared
                // for them.
                if (!G5Strings.isNullOrEmpty(dynamicListInstance.getRowDataTypeName())) {
                    result.add((DynamicListInstance) t);
                }
            }
        });
        return result;
    }

    /**
     * Returns an empty list when the fields, main table, table name, alias or joined tables are
     * given as a binding, or when the main table or its table name is absent. Only statically
     * written queries are resolved.
     */
    public static List<FieldAndContainerInfo> resolveFields(DynamicListInstance dynamicListInstance,
            ProduceTimeServicesInSubsystem services) {
        if (dynamicListInstance.getFields() != null && dynamicListInstance.getFields().isBinding()) {
            return Collections.emptyList();
        }
        if (dynamicListInstance.getMainTable() == null || dynamicListInstance.getMainTable().isBinding()) {
            return Collections.emptyList();
        }
        DynamicListTableInstance mainTable =
                (DynamicListTableInstance) dynamicListInstance.getMainTable().getValue();
        if (mainTable.getTable() == null || mainTable.getTable().isBinding()) {
            return Collections.emptyList();
        }
        if (mainTable.getAlias() != null && mainTable.getAlias().isBinding()) {
            return Collections.emptyList();
        }
        if (dynamicListInstance.getJoinedTables() != null && dynamicListInstance.getJoinedTables().isBinding()) {
            return Collections.emptyList();
        }
        // Absent fields or joined tables are passed on as null.
        ArrayModel fields = dynamicListInstance.getFields() != null
                ? (ArrayModel) dynamicListInstance.getFields().getValue()
                : null;
        // Without an alias, the table name itself serves as the alias: main table "Orders" with no
        // alias gives alias "Orders".
        String mainTableAlias = mainTable.getAlias() != null
                ? (String) mainTable.getAlias().getValue()
                : (String) mainTable.getTable().getValue();
        ArrayModel joinedTables = dynamicListInstance.getJoinedTables() != null
                ? (ArrayModel) dynamicListInstance.getJoinedTables().getValue()
                : null;
        // Delegates to the shared query resolver. It passes the model features for table, alias
        // and field expressions so that they map to the dynamic list's own attributes.
        List<FieldAndContainerInfo> fieldAndContainerInfos = QueryPartsValidator.resolveFields(dynamicListInstance, fields,
                (String) mainTable.getTable().getValue(),
                mainTable, mainTableAlias,
                DynamicListTablePackage.Literals.DYNAMIC_LIST_TABLE_INSTANCE__TABLE,
                DynamicListTablePackage.Literals.DYNAMIC_LIST_TABLE_INSTANCE__ALIAS,
                mainTable.getArguments(), joinedTables,
                DynamicListFieldPackage.Literals.DYNAMIC_LIST_FIELD_INSTANCE__EXPRESSION,
                DynamicListFieldPackage.Literals.DYNAMIC_LIST_FIELD_INSTANCE__ALIAS,
                DynamicListCollectionFieldPackage.Literals.DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__EXPRESSION,
                DynamicListCollectionFieldPackage.Literals.DYNAMIC_LIST_COLLECTION_FIELD_INSTANCE__ALIAS, services);
        return fieldAndContainerInfos;
    }
//@formatter:on
}
