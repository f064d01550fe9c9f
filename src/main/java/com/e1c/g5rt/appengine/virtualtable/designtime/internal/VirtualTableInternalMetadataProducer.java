/*
 * Turns a virtual table descriptor into runtime metadata: a schema view over the query's fields
 * and the table's parameters, a table record with the query text and namespace, a reflection
 * description, and, when the descriptor lists key fields, a record key structural type with its
 * layout, constructor, blueprint and type info. produceMetadata drives the work in a fixed order:
 * validate, fill the shared field container, build and store the view, then build the record key
 * layout. Both the view and the layout read the container's lists. The key field order set while
 * filling the container is therefore also the order of the record key's field ids and constructor
 * arguments.
 */
package com.e1c.g5rt.appengine.virtualtable.designtime.internal;

import com.e1c.g5.datalayer.types.ITypeQualifier;
import com.e1c.g5.datalayer.types.NumberTypeQualifier;
import com.e1c.g5.datalayer.types.QualifiedType;
import com.e1c.g5.datalayer.types.StringTypeQualifier;
import com.e1c.g5.datalayer.types.TypeDomain;
import com.e1c.g5.treesql.facades.QueryLiteralValidator;
import com.e1c.g5.treesql.internal.lang.schema.ISelectViewField;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructureFieldBlueprintMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.ViewMdHelpers;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.ExpressionFieldMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual.VirtualReferenceViewMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual.VirtualViewMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual.VirtualViewParamMetadata;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.NumberValueFacetRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.facets.StringValueFacetRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.ConstructorArgRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.ConstructorRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IConstructorArgRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IConstructorRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.IStorableStructureFieldExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.StorableStructureFieldExRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.StorableStructureLayoutExRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.StorableStructuralTypeRtMetadataHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.StructuralTypeRtMetadataHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.FacetsRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.StorableAttributesValidator;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementKindG5Enum;
import com.e1c.g5rt.appengine.core.reflection.common.rtmetadata.ReflectionMdPathUtil;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IMdPathReferenceDetector;
import com.e1c.g5rt.appengine.virtualtable.common.rtmetadata.IVirtualTableDescriptionRtMetadata;
import com.e1c.g5rt.appengine.virtualtable.common.rtmetadata.IVirtualTableTypeInfoRtMetadata;
import com.e1c.g5rt.appengine.virtualtable.common.rtmetadata.VirtualTableDescriptionRtMetadataBuilder;
import com.e1c.g5rt.appengine.virtualtable.common.rtmetadata.VirtualTableMetadata;
import com.e1c.g5rt.appengine.virtualtable.common.rtmetadata.VirtualTableMetadataBuilder;
import com.e1c.g5rt.appengine.virtualtable.common.rtmetadata.VirtualTableTypeInfoRtMetadataBuilder;
import com.e1c.g5rt.appengine.virtualtable.common.types.VirtualTableRecordKeyG5ProjectType;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableContainerDescriptor;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTablePackage;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.facets.LimitsControl;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import java8.util.Lists;

/**
 * The TDescriptor parameter only constrains what the constructor accepts; the descriptor is kept
 * as the base container type.
 */
public final class VirtualTableInternalMetadataProducer<TDescriptor extends VirtualTableContainerDescriptor> {
    private final VirtualTableContainerDescriptor nativeDescriptor;
    private final IProduceTimeServices services;
    /**
     * Looked up only when the descriptor has key fields and left null otherwise; every use below
     * sits behind a hasKeyFields check.
     */
    private VirtualTableRecordKeyG5ProjectType recordKeyType;
    /**
     * Built once per producer with the same services and called on every produceMetadata run.
     */
    VirtualTableValidator virtualTableValidator;

    /**
     * Parameter, key field and plain field lists filled by prepareMetadata and read afterwards by
     * the view and record key steps. It lives as long as the producer and is cleared at the start
     * of each preparation.
     */
    private final FieldsMetadataContainer metadataContainer = new FieldsMetadataContainer();

    public VirtualTableInternalMetadataProducer(TDescriptor nativeDescriptor, IProduceTimeServices services) {
        this.nativeDescriptor = nativeDescriptor;
        this.services = services;

        if (VirtualTableMetadataHelper.hasKeyFields(nativeDescriptor)) {
            recordKeyType = services.typesForProjectElement().getByClass(VirtualTableRecordKeyG5ProjectType.class);
        }

        virtualTableValidator = new VirtualTableValidator<>(services);
    }

    /**
     * prepareMetadata must run before the view is built, because the view reads the container
     * lists. The record key layout needs the finished view for its qualified names. validateQuery
     * is passed to the validator. useTypeDefaultValue lets a parameter with no explicit default
     * get one derived from its types.
     */
    public void produceMetadata(NamespaceTerm namespaceTerm, Term nameTerm, boolean validateQuery, boolean useTypeDefaultValue) {
        // The holder maps the view path to the table's English name and is closed when the block
        // ends, including when a step throws.
        try (IMdPathReferenceDetector.IPathHolder holder = services.mdPathMdReferenceDetector().addProducingPaths(
            Map.of(VirtualTableMetadataHelper.getVirtualTableViewRtMetadataPath(nativeDescriptor.getId()), nameTerm.en()))) {

            // The result carries per-parameter results, the select view result and the validated
            // key field names, which all feed prepareMetadata.
            ValidationResultContainer validationResult = virtualTableValidator.validate(
                nativeDescriptor, validateQuery);
            prepareMetadata(validationResult, useTypeDefaultValue);

            ViewMetadata viewMd = produceVirtualViewMetadata(namespaceTerm, nameTerm);

            produceRecordKeyLayout(viewMd);
        }
    }

    /**
     * Picks the view kind from whether key fields exist, then stores the view, the table record
     * and the description. It returns the view so the record key step can reuse its qualified
     * names.
     */
    private ViewMetadata produceVirtualViewMetadata(NamespaceTerm namespaceTerm, Term nameTerm) {
        ViewMetadata viewMd;
        if (VirtualTableMetadataHelper.hasKeyFields(nativeDescriptor)) {
            // With key fields, a reference view is built and given the record key attribute's
            // English name along with the key, plain and parameter lists.
            viewMd = VirtualReferenceViewMetadata.create(namespaceTerm, nameTerm,
                nativeDescriptor.getVisibilityScope(), metadataContainer.keyFieldMetadataList,
                metadataContainer.fieldMetadataList, metadataContainer.parameterMetadataList,
                EntityConstants.RECORD_KEY_ATTRIBUTE_NAME.en(), true);
        } else {
            // Without key fields, a plain virtual view is built from the lists exactly as
            // prepareMetadata left them.
            viewMd = VirtualViewMetadata.create(namespaceTerm, nameTerm, nativeDescriptor.getVisibilityScope(),
                metadataContainer.keyFieldMetadataList, metadataContainer.fieldMetadataList,
                metadataContainer.parameterMetadataList);
        }

        RtMetadataPath vtViewMdPath = VirtualTableMetadataHelper.getVirtualTableViewRtMetadataPath(nativeDescriptor.getId());
        services.metadataCollector().setMetadata(vtViewMdPath, ViewMdHelpers.viewMd(viewMd));
        // Reported to the reference detector only after the view is stored under the same path.
        services.mdPathMdReferenceDetector().accountMetadataProduced(vtViewMdPath);

        // A descriptor without a query gets an empty query string rather than null. The record is
        // stored under a child of MD_KEY's path, named by the view's full English name.
        VirtualTableMetadata tableMd = VirtualTableMetadataBuilder.create()
            .setQNames(viewMd.getQNames())
            .setQuery(nativeDescriptor.getQuery() != null ? nativeDescriptor.getQuery().getContent() : "")
            .setNamespace(nativeDescriptor.getNamespace().en())
            .build();
        services.metadataCollector().setMetadata(VirtualTableMetadata.MD_KEY.getPath().createChildPath(tableMd.getQNames().getFullNameEn()), tableMd);

        // The description reuses the view's qualified names and the descriptor id, and is stored
        // under the reflection description path for the same full English name.
        IVirtualTableDescriptionRtMetadata descriptionRtMetadata = VirtualTableDescriptionRtMetadataBuilder.create()
            .setFullName(viewMd.getQNames())
            .setId(nativeDescriptor.getId())
            .setKind(ProjectElementKindG5Enum.VIRTUALTABLE)
            .build();

        services.metadataCollector().setMetadata(
            ReflectionMdPathUtil.INSTANCE.createDescriptionMdPath(tableMd.getQNames().getFullNameEn()),
            descriptionRtMetadata);

        return viewMd;
    }

    /**
     * Fills the container from the validation result. Each parameter becomes a view parameter.
     * Each query field becomes a key field or a plain field. With key fields, a record key
     * attribute is appended to the plain fields.
     */
    private void prepareMetadata(ValidationResultContainer validationResult, boolean useTypeDefaultValue) {
        // Clearing first keeps a repeated call from appending a second copy of every entry.
        metadataContainer.clear();
        for (StorableAttributesValidator.ValidationResult<VirtualTableParameterDescriptorBase> paramResult : validationResult.getParameterValidationResult()) {
            final VirtualTableParameterDescriptorBase param = paramResult.attr;
            IValueRtMetadata defValue = null;
            // An explicit default always wins. Without one, an implicit value is built from the
            // validated types only when useTypeDefaultValue is set and type names exist, and its
            // diagnostics go to a registrar that drops them. Example: no default and
            // useTypeDefaultValue false leaves defValue null.
            if (param.getDefaultValue() == null && useTypeDefaultValue && param.getTypeNames() != null) {
                defValue = services.produceImplicitValueMetadata(paramResult.types,
                    Lists.of(EnvironmentTypes.ANY),
                    nativeDescriptor.getNamespace().en(),
                    NullDiagnosticRegistrar.create());
            } else if (param.getDefaultValue() != null) {
                // The explicit default is read against the validated types; data bindings are
                // rejected with a virtual-table-specific message.
                defValue = services.produceValueMetadata(param.getDefaultValue(),
                    param,
                    VirtualTablePackage.Literals.VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE__DEFAULT_VALUE,
                    paramResult.types,
                    nativeDescriptor.getNamespace().en(),
                    Lists.of(EnvironmentTypes.ANY),
                    DataBindingsPolicy.notAllowed(IMessageList.Messages.data_bindings_are_not_allowed_for_virtual_table_parameters()));
            }
            // The parameter's type domain pairs the validated types with qualifiers converted from
            // the primary facets. The same primary facets are also passed on as a list.
            metadataContainer.parameterMetadataList.add(new VirtualViewParamMetadata(
                param.getNameTerm(),
                TypeDomain.create(paramResult.types, FacetsRtMetadataProducer.facetsToTypeQualifiers(paramResult.types, paramResult.facets.primary)),
                true,
                defValue,
                paramResult.facets.primary.stream().collect(Collectors.toList())
            ));
        }
        // Stays null unless the query validated successfully and at least one query field matched
        // a key field.
        String recordKeyTypeExpression = null;
        // Query fields are added only when select validation succeeded. On failure both field
        // lists stay empty, and at most the record key attribute is added below.
        if (validationResult.getSelectViewResult() instanceof QueryLiteralValidator.Result.Success) {
            SelectValidationInfo selectInfo = (SelectValidationInfo) ((QueryLiteralValidator.Result.Success) validationResult.getSelectViewResult()).getResult();
            for (ISelectViewField field : selectInfo.view.getFields()) {
                FieldMetadata fieldMetadata = new FieldMetadata(field.getNameTerm(), field.getTypeDomain());
                // A field counts as a key when its name term holds any validated key field name.
                // Both lists keep the query's field order.
                if (validationResult.getValidatedKeyFields().stream().anyMatch(keyField -> fieldMetadata.getNameTerm().hasValue(keyField))) {
                    metadataContainer.keyFieldMetadataList.add(fieldMetadata);
                } else {
                    metadataContainer.fieldMetadataList.add(fieldMetadata);
                }
            }
            // Key names are joined with commas and no spaces, in query order. The hasKeyFields
            // check also guarantees recordKeyType was looked up, so it is non-null here.
            if (VirtualTableMetadataHelper.hasKeyFields(nativeDescriptor) && !metadataContainer.keyFieldMetadataList.isEmpty()) {
                // Record key expression: RecordKeyType(keyField1,keyField2,...)
                recordKeyTypeExpression = recordKeyType.getQNames().en().getFullName() +
                    "(" +
                    metadataContainer.keyFieldMetadataList.stream()
                        .map(f -> f.getNameTerm().en())
                        .collect(Collectors.joining(",")) +
                    ")";
            }
        }

        // With key fields, the record key attribute is always added. If no expression could be
        // built (failed validation or no matching field), it is a plain field of Undefined type.
        // Otherwise it is an expression field typed with the record key type.
        if (VirtualTableMetadataHelper.hasKeyFields(nativeDescriptor)) {
            if (recordKeyTypeExpression == null) {
                metadataContainer.fieldMetadataList.add(new FieldMetadata(EntityConstants.RECORD_KEY_ATTRIBUTE_NAME,
                    TypeDomain.create(G5TypeSet.builder().add(UndefinedG5Type.INSTANCE).build(), Collections.emptyList())));
            } else {
                metadataContainer.fieldMetadataList.add(new ExpressionFieldMetadata(EntityConstants.RECORD_KEY_ATTRIBUTE_NAME,
                    TypeDomain.create(G5TypeSet.builder().add(recordKeyType).build(), Collections.emptyList()),
                    recordKeyTypeExpression));
            }
        }
    }

    /**
     * Does nothing without key fields. Otherwise it gives the record key type one read-only field
     * per key field, with no initial value. It then adds an all-fields constructor and produces
     * the structural, blueprint and client type info metadata.
     */
    private void produceRecordKeyLayout(ViewMetadata view) {
        if (!VirtualTableMetadataHelper.hasKeyFields(nativeDescriptor)) {
            return;
        }

        StorableStructureLayoutExRtMetadataBuilder builder = StorableStructureLayoutExRtMetadataBuilder.create()
            .setType(recordKeyType);

        IStorableStructureFieldExRtMetadata structureField;
        // Maps each generated field id back to its source query field, so the blueprint step can
        // recover type domains and qualifiers.
        Map<UUID, FieldMetadata> fieldsMap = new HashMap<>();
        // Ids are UUID(0,0), UUID(0,1), and so on in key field order, so they are distinct within
        // this layout. For example, key fields A and B get index parts 0 and 1.
        int currentIndex = 0;
        for (FieldMetadata field : metadataContainer.keyFieldMetadataList) {
            structureField = StorableStructureFieldExRtMetadataBuilder.create()
                .setId(new UUID(0, currentIndex++))
                .setNames(field.getNameTerm())
                .setTypes(G5TypeSet.typeSet(field.getTypeDomain().getTypesSet()))
                .setReadOnly(true)
                .setHasInitialValue(false)
                .build();
            builder.addFieldsMd(structureField);
            fieldsMap.put(structureField.id(), field);
        }

        // Built after the loop so the constructor covers every field already added to the builder.
        builder.addCtorsMd(createAllFieldsConstructor(builder.fieldsMd()));

        StructuralTypeRtMetadataHelper.produceStructuralTypeMetadata(recordKeyType, builder, services, false);
        // Each blueprint field takes its names and initial value from the structure field, and its
        // type domain and facets from the matching query field found through fieldsMap.
        StorableStructuralTypeRtMetadataHelper.produceBlueprintMd(recordKeyType, builder.build(), view.getQNames().en(),
            services,
            fieldMd -> new StructureFieldBlueprintMetadata(fieldMd.names(),
                fieldsMap.get(fieldMd.id()).getTypeDomain(),
                typeQualifiersToFacets(fieldsMap.get(fieldMd.id()).getTypeDomain().getQualifiers()),
                fieldMd.initValue())
        );

        // Links the descriptor's qualified names to the record key type. It is stored under the
        // path derived from the descriptor's English qualified names.
        IVirtualTableTypeInfoRtMetadata clientTypeInfoMetadata = VirtualTableTypeInfoRtMetadataBuilder.create()
            .setName(nativeDescriptor.getQNames())
            .setRecordKeyType(recordKeyType)
            .build();
        services.metadataCollector().setMetadata(IVirtualTableTypeInfoRtMetadata.getVirtualTableMetadataPath(nativeDescriptor.getQNames().en()),
            clientTypeInfoMetadata);
    }

    /**
     * Only String and Number qualifiers become facets; other kinds are dropped, and an empty map
     * gives an empty list. A String qualifier sets the max length, and overlong values raise an
     * error. A Number qualifier sets the integer and fractional lengths, with out-of-range values
     * raising an error and excess precision corrected.
     */
    private List<IValueFacetRtMetadata> typeQualifiersToFacets(Map<QualifiedType, ITypeQualifier> qualifiersMap) {
        return qualifiersMap.entrySet().stream()
            .filter(entry -> entry.getKey().equals(QualifiedType.String) || entry.getKey().equals(QualifiedType.Number))
            .map(entry -> {
                if (entry.getKey().equals(QualifiedType.String)) {
                    return StringValueFacetRtMetadataBuilder.create()
                        .setMaxLength(((StringTypeQualifier)entry.getValue()).getLength())
                        .setLengthControl(LimitsControl.RAISE_ERROR)
                        .build();
                } else {
                    return NumberValueFacetRtMetadataBuilder.create()
                        .setIntegerPartLength(((NumberTypeQualifier)entry.getValue()).getIntegerPartLength())
                        .setFractionalPartLength(((NumberTypeQualifier)entry.getValue()).getFractionalPartLength())
                        .setLimitValuesControl(LimitsControl.RAISE_ERROR)
                        .setPrecisionControl(LimitsControl.CORRECT)
                        .build();
                }
            })
            .collect(Collectors.toList());
    }

    /**
     * Builds one argument per field, in field order, with argument i bound to field index i and
     * defaulting to that field's initial value. Two key fields give arguments for indices 0 and 1;
     * no fields give a constructor without arguments. The named-params annotation is attached.
     */
    private IConstructorRtMetadata createAllFieldsConstructor(MdList<IStorableStructureFieldExRtMetadata> fieldsMd) {
        List<IConstructorArgRtMetadata> args = new ArrayList<>(fieldsMd.size());
        for (int i = 0; i < fieldsMd.size(); i++) {
            args.add(ConstructorArgRtMetadataBuilder.create()
                .setFieldIndex(i)
                .setUseFieldInitAsDefaultValue(true)
                .build());
        }
        return ConstructorRtMetadataBuilder.create().setArgs(MdCollectionsBuilder.wrapList(args))
            .addAnnotations(NamedParamsG5Annotation.INSTANCE)
            .build();
    }
}
