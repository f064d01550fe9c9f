/*
 * Converts a data-schema set model to a runtime metadata form and back. Serialization walks the
 * set's schemas, then each schema's maps, their entries and the data models and annotations inside
 * them, and produces RtMetadata objects through their builders. Deserialization walks the same
 * layers in the same order and feeds a DataSchemaSetModelBuilder, so the result is a model builder
 * rather than a finished model. Map-typed values travel only as namespace-and-name references,
 * while maps themselves are written once under their schema. Annotations whose kind has no
 * conversion case are dropped in both directions, and a type provider, when given, turns stored
 * type names back into live type annotations.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataModelSet;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaSetModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapLinkModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;
import com.e1c.g5rt.appengine.dataschema.common.model.INumberModel;
import com.e1c.g5rt.appengine.dataschema.common.model.INumberRestriction;
import com.e1c.g5rt.appengine.dataschema.common.model.ISequenceModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IStringModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IStringRestriction;
import com.e1c.g5rt.appengine.dataschema.common.model.ModelKind;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.AnnotationKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.ElementKindAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.ElementNameAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.ElementPartNameAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.FieldKindAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.G5TypeAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.G5TypeNameAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IElementKindSource;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IElementNameSource;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IElementPartNameSource;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IFieldKindSource;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IG5TypeNameSource;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IG5TypeSource;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IIgnoreSource;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IIsAbstractTypeSource;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IIsExternalTypeSource;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IModelKindSource;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.ITypeKindSource;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IgnoreAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IsAbstractTypeAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IsExternalTypeAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.ModelKindAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.TypeKindAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.build.DataSchemaSetModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IDataModelSetBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IDataSchemaModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IDataSchemaSetModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IMapEntryModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IMapModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.INumberModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.INumberRestrictionBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.ISequenceModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IStringModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IStringRestrictionBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.MapRefModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Objects;

/**
 * Stateless holder of static conversion helpers; it keeps no fields, so concurrent calls share
 * nothing through this class.
 */
public final class DataSchemaRtMetadataUtils {

    /**
     * The schema kind is copied first, then every schema is converted and built, then every map
     * link, each in source iteration order. The set builder itself is returned unbuilt, so the
     * caller decides when to finish it or add more.
     */
    public static DataSchemaSetRtMetadataBuilder serializeModel(IDataSchemaSetModel schemaSetSource) {
        DataSchemaSetRtMetadataBuilder schemaSetDestination = DataSchemaSetRtMetadataBuilder.create();
        schemaSetDestination.setSchemaKind(schemaSetSource.getSchemaKind());

        for (IDataSchemaModel schemaSource : schemaSetSource.getSchemas()) {
            schemaSetDestination.addSchemas(serializeSchema(schemaSource));
        }

        for (IMapLinkModel mapLinkSource : schemaSetSource.getMapLinks()) {
            schemaSetDestination.addMapLinks(serializeMapLink(mapLinkSource));
        }

        return schemaSetDestination;
    }

    /**
     * Mirrors serializeModel: schemas are rebuilt before map links, in stored order. The type
     * provider may be null; it is only consulted for type-name annotations, which then stay as
     * names instead of being resolved to types.
     */
    public static IDataSchemaSetModelBuilder deserializeModel(IDataSchemaSetRtMetadata schemaSetSource,
            ITypeProvider typeProvider) {
        IDataSchemaSetModelBuilder schemaSetDestination = new DataSchemaSetModelBuilder(schemaSetSource.schemaKind());

        for (IDataSchemaRtMetadata schemaSource : schemaSetSource.schemas()) {
            deserializeSchema(typeProvider, schemaSource, schemaSetDestination);
        }

        for (IMapLinkRtMetadata mapLinkSource : schemaSetSource.mapLinks()) {
            deserializeMapLink(mapLinkSource, schemaSetDestination);
        }

        return schemaSetDestination;
    }

    /**
     * Public single-annotation factory; the builder is built at once, so callers get a finished
     * metadata object.
     */
    public static IElementKindAnnotationRtMetadata createElementKindAnnotationRtMetadata(ElementKind elementKind) {
        ElementKindAnnotationRtMetadataBuilder annotation = ElementKindAnnotationRtMetadataBuilder.create();
        annotation.setElementKind(elementKind);
        return annotation.build();
    }

    /**
     * Public factory that wraps one element name in built annotation metadata.
     */
    public static IElementNameAnnotationRtMetadata createElementNameAnnotationRtMetadata(String elementName) {
        ElementNameAnnotationRtMetadataBuilder annotation = ElementNameAnnotationRtMetadataBuilder.create();
        annotation.setElementName(elementName);
        return annotation.build();
    }

    /**
     * Public factory that wraps one element part name in built annotation metadata.
     */
    public static IElementPartNameAnnotationRtMetadata createElementPartNameAnnotationRtMetadata(
        String elementPartName) {
        ElementPartNameAnnotationRtMetadataBuilder annotation = ElementPartNameAnnotationRtMetadataBuilder.create();
        annotation.setElementPartName(elementPartName);
        return annotation.build();
    }

    /**
     * Private so the class cannot be instantiated; all access is through the static methods.
     */
    private DataSchemaRtMetadataUtils() {
    }

    /**
     * Dispatches on the annotation kind and casts the annotation to the source interface matching
     * that kind, so an annotation whose object does not implement the interface for its reported
     * kind fails with ClassCastException. Kinds without a case, which include G5_TYPE_NAME, return
     * null and callers skip them.
     */
    private static IAnnotationRtMetadata serializeAnnotation(IAnnotation annotationSource) {
        switch (annotationSource.getAnnotationKind()) {
            case MODEL_KIND:
                return createModelKindAnnotationRtMetadata(((IModelKindSource)annotationSource).getModelKind());

            case ELEMENT_KIND:
                return createElementKindAnnotationRtMetadata(((IElementKindSource)annotationSource).getElementKind());

            case ELEMENT_NAME:
                return createElementNameAnnotationRtMetadata(((IElementNameSource)annotationSource).getElementName());

            case ELEMENT_PART_NAME:
                return createElementPartNameAnnotationRtMetadata(((IElementPartNameSource)annotationSource)
                        .getElementPartName());

            case TYPE_KIND:
                TypeKind typeKind = ((ITypeKindSource)annotationSource).getTypeKind();
                return createTypeKindAnnotationRtMetadata(typeKind);

            // Only the qualified name of the live type is kept: the type is cast to IQNamed and
            // its QNames stored as a type-name annotation, so the runtime form carries no type
            // object and deserializeAnnotation later resolves the name through a type provider.
            case G5_TYPE:
                return createG5TypeNameAnnotationRtMetadata(
                        ((IQNamed)((IG5TypeSource)annotationSource).getG5Type()).getQNames());

            case FIELD_KIND:
                return createFieldKindAnnotationRtMetadata(((IFieldKindSource)annotationSource).getFieldKind());

            case IS_EXTERNAL_TYPE:
                return createIsExternalTypeAnnotationRtMetadata(
                        ((IIsExternalTypeSource)annotationSource).getIsExternalType());

            case IGNORE:
                return createIgnoreAnnotationRtMetadata(((IIgnoreSource)annotationSource).getIgnore());

            case IS_ABSTRACT_TYPE:
                return createIsAbstractTypeAnnotationRtMetadata(
                        ((IIsAbstractTypeSource)annotationSource).getIsAbstractType());

            default:
                return null;
        }
    }

    /**
     * The factories below each create a builder, set one value and build, giving one immutable
     * metadata object per annotation.
     */
    private static IFieldKindAnnotationRtMetadata createFieldKindAnnotationRtMetadata(FieldKind fieldKind) {
        FieldKindAnnotationRtMetadataBuilder annotation = FieldKindAnnotationRtMetadataBuilder.create();
        annotation.setFieldKind(fieldKind);
        return annotation.build();
    }

    private static IG5TypeNameAnnotationRtMetadata createG5TypeNameAnnotationRtMetadata(QNames typeName) {
        G5TypeNameAnnotationRtMetadataBuilder annotation = G5TypeNameAnnotationRtMetadataBuilder.create();
        annotation.setG5TypeName(typeName);
        return annotation.build();
    }

    private static ITypeKindAnnotationRtMetadata createTypeKindAnnotationRtMetadata(TypeKind typeKind) {
        TypeKindAnnotationRtMetadataBuilder annotation = TypeKindAnnotationRtMetadataBuilder.create();
        annotation.setTypeKind(typeKind);
        return annotation.build();
    }

    private static IModelKindAnnotationRtMetadata createModelKindAnnotationRtMetadata(ModelKind modelKind) {
        ModelKindAnnotationRtMetadataBuilder annotation = ModelKindAnnotationRtMetadataBuilder.create();
        annotation.setModelKind(modelKind);
        return annotation.build();
    }

    private static IIsExternalTypeAnnotationRtMetadata createIsExternalTypeAnnotationRtMetadata(
        boolean isExternalType) {
        IsExternalTypeAnnotationRtMetadataBuilder annotation = IsExternalTypeAnnotationRtMetadataBuilder.create();
        annotation.setIsExternalType(isExternalType);
        return annotation.build();
    }

    /**
     * The boolean parameter, whatever its name, is stored as the ignore flag.
     */
    private static IIgnoreAnnotationRtMetadata createIgnoreAnnotationRtMetadata(boolean isExternalType) {
        IgnoreAnnotationRtMetadataBuilder annotation = IgnoreAnnotationRtMetadataBuilder.create();
        annotation.setIgnore(isExternalType);
        return annotation.build();
    }

    private static IIsAbstractTypeAnnotationRtMetadata createIsAbstractTypeAnnotationRtMetadata(
        boolean isAbstractType) {
        IsAbstractTypeAnnotationRtMetadataBuilder annotation = IsAbstractTypeAnnotationRtMetadataBuilder.create();
        annotation.setIsAbstractType(isAbstractType);
        return annotation.build();
    }

    /**
     * Copies the namespace and then every map of the schema in iteration order; each map is built
     * before being added.
     */
    private static IDataSchemaRtMetadata serializeSchema(IDataSchemaModel schemaSource) {
        DataSchemaRtMetadataBuilder schemaDestination = DataSchemaRtMetadataBuilder.create();
        schemaDestination.setNamespace(schemaSource.getNamespace());

        for (IMapModel mapSource : schemaSource.getMaps()) {
            schemaDestination.addMaps(serializeMap(mapSource));
        }

        return schemaDestination.build();
    }

    /**
     * Flattens the source and destination map references into two namespace-and-name pairs plus
     * the link kind. The builder is returned directly as the metadata value, without a build call.
     */
    private static IMapLinkRtMetadata serializeMapLink(IMapLinkModel mapLinkSource) {
        MapLinkRtMetadataBuilder mapLinkDestination = MapLinkRtMetadataBuilder.create();
        mapLinkDestination.setSourceNamespace(mapLinkSource.getSource().getNamespace());
        mapLinkDestination.setSourceName(mapLinkSource.getSource().getName());
        mapLinkDestination.setDestinationNamespace(mapLinkSource.getDestination().getNamespace());
        mapLinkDestination.setDestinationName(mapLinkSource.getDestination().getName());
        mapLinkDestination.setKind(mapLinkSource.getKind());
        return mapLinkDestination;
    }

    /**
     * The name is set first, then annotations, then entries. A null annotation list is tolerated
     * and simply adds none, while the entry list is iterated without a null check.
     */
    private static IMapRtMetadata serializeMap(IMapModel mapSource) {
        MapRtMetadataBuilder mapDestination = MapRtMetadataBuilder.create();
        mapDestination.setName(mapSource.getName());

        if (mapSource.getAnnotations() != null) {
            for (IAnnotation annotationSource : mapSource.getAnnotations()) {
                IAnnotationRtMetadata annotationDestination = serializeAnnotation(annotationSource);

                // Annotations that serializeAnnotation cannot convert come back as null and are
                // left out rather than stored as null elements.
                if (annotationDestination == null) {
                    continue;
                }

                mapDestination.addAnnotations(annotationDestination);
            }
        }

        // Each entry is serialized with its own annotations and value models.
        for (IMapEntryModel entrySource : mapSource.getEntries()) {
            mapDestination.addEntries(serializeMapEntry(entrySource));
        }

        return mapDestination.build();
    }

    /**
     * Writes the key, then the converted annotations, then the value; entries carry annotations
     * separately from their map.
     */
    private static IMapEntryRtMetadata serializeMapEntry(IMapEntryModel entrySource) {
        MapEntryRtMetadataBuilder entryDestination = MapEntryRtMetadataBuilder.create();
        entryDestination.setKey(entrySource.getKey());
        if (entrySource.getAnnotations() != null) {
            for (IAnnotation annotationSource : entrySource.getAnnotations()) {
                IAnnotationRtMetadata annotationDestination = serializeAnnotation(annotationSource);

                if (annotationDestination == null) {
                    continue;
                }

                entryDestination.addAnnotations(annotationDestination);
            }
        }

        IDataModelSet value = entrySource.getValue();

        // A value set holding exactly one model is written through getOneDataModel; otherwise
        // every model is written in turn. Either way the value becomes a list, so one model yields
        // one element and an empty set yields none.
        if (value.containOnlyOneDataModel()) {
            entryDestination.addValue(serializeDataModel(value.getOneDataModel()));
        } else {
            for (IDataModel dataModelSource : value.getDataModels()) {
                entryDestination.addValue(serializeDataModel(dataModelSource));
            }
        }

        return entryDestination.build();
    }

    /**
     * Chooses the metadata shape from the data kind: number and string scalars keep their
     * restrictions, other scalars keep only the kind, maps become references and sequences recurse
     * into their items. Any other kind ends in IllegalStateException.
     */
    private static IDataModelRtMetadata serializeDataModel(IDataModel dataModelSource) {
        DataKind dataKind = dataModelSource.getDataKind();

        if (dataKind.isScalar()) {
            if (DataKind.NUMBER == dataKind) {
                NumberDataModelRtMetadataBuilder dataModelDestination = NumberDataModelRtMetadataBuilder.create();
                dataModelDestination.setDataKind(dataKind);

                INumberModel numberDataModelSource = (INumberModel)dataModelSource;

                // The restriction is optional; when it is null the number metadata is built
                // without one.
                if (numberDataModelSource.getRestriction() != null) {
                    dataModelDestination.setRestriction(
                            serializeNumberRestriction(numberDataModelSource.getRestriction()));
                }

                return dataModelDestination.build();
            } else if (DataKind.STRING == dataKind) {
                StringDataModelRtMetadataBuilder dataModelDestination = StringDataModelRtMetadataBuilder.create();
                dataModelDestination.setDataKind(dataKind);

                IStringModel stringDataModelSource = (IStringModel)dataModelSource;

                // As for numbers, a missing string restriction is left unset rather than written
                // as empty.
                if (stringDataModelSource.getRestriction() != null) {
                    dataModelDestination.setRestriction(
                            serializeStringRestriction(stringDataModelSource.getRestriction()));
                }

                return dataModelDestination.build();
            }

            // Scalar kinds other than NUMBER and STRING carry no extra data, so only the kind is
            // stored.
            DataModelRtMetadataBuilder dataModelDestination = DataModelRtMetadataBuilder.create();
            dataModelDestination.setDataKind(dataKind);

            return dataModelDestination.build();
        } else if (DataKind.MAP == dataKind) {
            MapDataModelRtMetadataBuilder dataModelDestination = MapDataModelRtMetadataBuilder.create();
            dataModelDestination.setDataKind(dataKind);

            // Only the map's namespace and name are stored, so a value that points at a map does
            // not copy its entries; those are serialized once by serializeMap under the owning
            // schema. This also keeps maps that refer to themselves from recursing here.
            IMapModel mapSource = (IMapModel)dataModelSource;
            dataModelDestination.setNamespace(mapSource.getNamespace());
            dataModelDestination.setName(mapSource.getName());

            return dataModelDestination.build();
        } else if (DataKind.SEQUENCE == dataKind) {
            SequenceDataModelRtMetadataBuilder dataModelDestination = SequenceDataModelRtMetadataBuilder.create();
            dataModelDestination.setDataKind(dataKind);

            // Sequence items form a data model set and are serialized by recursion, so nested
            // sequences of any depth become nested item lists.
            ISequenceModel sequenceSource = (ISequenceModel)dataModelSource;

            IDataModelSet items = sequenceSource.getItem();

            // Same single-versus-many split as for entry values: one item model yields a
            // one-element item list.
            if (items.containOnlyOneDataModel()) {
                dataModelDestination.addItem(serializeDataModel(items.getOneDataModel()));
            } else {
                for (IDataModel itemDataModelSource : items.getDataModels()) {
                    dataModelDestination.addItem(serializeDataModel(itemDataModelSource));
                }
            }

            return dataModelDestination.build();
        }

        // Reached for a non-scalar kind that is neither MAP nor SEQUENCE.
        throw new IllegalStateException();
    }

    /**
     * Each of the four bounds is copied only when it is non-null, so an absent bound stays unset
     * in the metadata. For example, a restriction with only a max value of 100 produces metadata
     * with max value 100 and nothing else set.
     */
    private static INumberRestrictionRtMetadata serializeNumberRestriction(
        INumberRestriction numberRestrictionSource) {
        NumberRestrictionRtMetadataBuilder numberRestrictionDestination = NumberRestrictionRtMetadataBuilder.create();

        if (numberRestrictionSource.getMinValue() != null) {
            numberRestrictionDestination.setMinValue(numberRestrictionSource.getMinValue());
        }

        if (numberRestrictionSource.getMaxValue() != null) {
            numberRestrictionDestination.setMaxValue(numberRestrictionSource.getMaxValue());
        }

        if (numberRestrictionSource.getIntegerPartLength() != null) {
            numberRestrictionDestination.setIntegerPartLength(numberRestrictionSource.getIntegerPartLength());
        }

        if (numberRestrictionSource.getFractionalPartLength() != null) {
            numberRestrictionDestination.setFractionalPartLength(numberRestrictionSource.getFractionalPartLength());
        }

        return numberRestrictionDestination.build();
    }

    /**
     * Only the maximum length is copied, and it is copied without a null check, unlike the number
     * restriction fields.
     */
    private static IStringRestrictionRtMetadata serializeStringRestriction(
        IStringRestriction stringRestrictionSource) {
        return StringRestrictionRtMetadataBuilder.create()
                .setMaxLength(stringRestrictionSource.getMaxLength())
                .build();
    }

    /**
     * addSchema registers the namespace on the set builder and returns the schema builder that the
     * maps are then added to.
     */
    private static void deserializeSchema(ITypeProvider typeProvider, IDataSchemaRtMetadata schemaSource,
            IDataSchemaSetModelBuilder schemaSetDestination) {
        IDataSchemaModelBuilder schemaDestination = schemaSetDestination.addSchema(schemaSource.namespace());

        for (IMapRtMetadata mapSource : schemaSource.maps()) {
            // The set builder is passed down with the schema builder so nested calls can reach
            // both levels.
            deserializeMap(typeProvider, mapSource, schemaSetDestination, schemaDestination);
        }
    }

    /**
     * Rebuilds both ends of the link as MapRefModelBuilder references from their namespace and
     * name, and adds the link with its kind to the set's link builder.
     */
    private static void deserializeMapLink(IMapLinkRtMetadata mapLinkSource,
            IDataSchemaSetModelBuilder schemaSetDestination) {
        schemaSetDestination.getMapLinks().addMapLink(
                new MapRefModelBuilder(mapLinkSource.sourceNamespace(), mapLinkSource.sourceName()),
                new MapRefModelBuilder(mapLinkSource.destinationNamespace(), mapLinkSource.destinationName()),
                mapLinkSource.getKind());
    }

    /**
     * The map is created on the schema builder by name first, then its annotations are attached,
     * then its entries are added in stored order.
     */
    private static void deserializeMap(ITypeProvider typeProvider, IMapRtMetadata mapSource,
            IDataSchemaSetModelBuilder schemaSetDestination, IDataSchemaModelBuilder schemaDestination) {
        IMapModelBuilder mapDestination = schemaDestination.addMap(mapSource.name());

        // A null annotation list is tolerated here as during serialization; entries are iterated
        // without a null check.
        if (mapSource.annotations() != null) {
            for (IAnnotationRtMetadata annotationSource : mapSource.annotations()) {
                IAnnotation annotationDestination = deserializeAnnotation(typeProvider, annotationSource);

                // Annotations with an unknown or unhandled kind come back as null and are skipped.
                if (annotationDestination == null) {
                    continue;
                }

                mapDestination.addAnnotation(annotationDestination);
            }
        }

        for (IMapEntryRtMetadata entrySource : mapSource.entries()) {
            deserializeMapEntry(typeProvider, entrySource, schemaSetDestination, schemaDestination, mapDestination);
        }
    }

    /**
     * Maps each stored annotation back to a model annotation. A null kind fails the instanceof
     * test and yields null, as does any kind without a case, including G5_TYPE. Kind-valued
     * annotations are obtained through the annotation classes' lookup methods, while name-valued
     * ones are constructed fresh.
     */
    private static IAnnotation deserializeAnnotation(ITypeProvider typeProvider,
            IAnnotationRtMetadata annotationSource) {
        if (annotationSource.getAnnotationKind() instanceof AnnotationKind) {
            AnnotationKind annotationKind = annotationSource.getAnnotationKind();

            switch (annotationKind) {
                case MODEL_KIND:
                    return ModelKindAnnotation.getModelByKind(((IModelKindSource)annotationSource).getModelKind());

                case ELEMENT_KIND:
                    return ElementKindAnnotation.getElementByKind(
                            ((IElementKindSource)annotationSource).getElementKind());

                case ELEMENT_NAME:
                    return new ElementNameAnnotation(((IElementNameSource)annotationSource).getElementName());

                case ELEMENT_PART_NAME:
                    return new ElementPartNameAnnotation(((IElementPartNameSource)annotationSource)
                            .getElementPartName());

                case TYPE_KIND:
                    return TypeKindAnnotation.getTypeByKind(
                            ((ITypeKindSource)annotationSource).getTypeKind());

                case FIELD_KIND:
                    return FieldKindAnnotation.getFieldByKind(((IFieldKindSource)annotationSource).getFieldKind());

                case IS_EXTERNAL_TYPE:
                    return IsExternalTypeAnnotation.create(((IIsExternalTypeSource)annotationSource)
                            .getIsExternalType());

                case IGNORE:
                    return IgnoreAnnotation.create(((IIgnoreSource)annotationSource).getIgnore());

                case IS_ABSTRACT_TYPE:
                    return IsAbstractTypeAnnotation.create(((IIsAbstractTypeSource)annotationSource)
                            .getIsAbstractType());

                // The stored form only ever holds a type name, so this case is the counterpart of
                // G5_TYPE during serialization.
                case G5_TYPE_NAME:
                    QNames typeName = ((IG5TypeNameSource)annotationSource).getG5TypeName();
                    // With a provider, the QNames are turned into a qualified name through
                    // G5ProjectUtils, looked up and cast to IG5Type, giving a G5TypeAnnotation.
                    // Without one, the name is kept as a G5TypeNameAnnotation. So the same
                    // metadata loads as a live type annotation when a provider is given and as a
                    // plain name when null is passed.
                    if (typeProvider != null) {
                        IG5Type g5Type = (IG5Type)typeProvider.getTypeByQName(G5ProjectUtils.getQName(typeName));
                        return new G5TypeAnnotation(g5Type);
                    }
                    return new G5TypeNameAnnotation(typeName);

                default:
                    return null;
            }
        }

        return null;
    }

    /**
     * The entry is added to the map builder by key; its annotations are then attached, and each
     * stored value model is appended to the entry's value set builder obtained from getValue.
     */
    private static void deserializeMapEntry(ITypeProvider typeProvider, IMapEntryRtMetadata entrySource,
            IDataSchemaSetModelBuilder schemaSetDestination, IDataSchemaModelBuilder schemaDestination,
            IMapModelBuilder mapDestination) {
        IMapEntryModelBuilder entryDestination = mapDestination.addEntry(entrySource.key());
        if (entrySource.annotations() != null) {
            for (IAnnotationRtMetadata annotationSource : entrySource.annotations()) {
                IAnnotation annotationDestination = deserializeAnnotation(typeProvider, annotationSource);

                if (annotationDestination == null) {
                    continue;
                }

                entryDestination.addAnnotation(annotationDestination);
            }
        }

        // Every stored value model is appended to the same value set, so a one-element list and a
        // longer list both go through this one loop.
        for (IDataModelRtMetadata dataModelSource : entrySource.value()) {
            deserializeDataModel(dataModelSource, schemaSetDestination, schemaDestination,
                    entryDestination.getValue());
        }

    }

    /**
     * Appends the rebuilt model to the given set builder instead of returning it. Number and
     * string models first create their builder in the set, then fill that builder's restriction in
     * place; maps become references and sequences recurse into their item set.
     */
    private static void deserializeDataModel(IDataModelRtMetadata dataModelSource,
            IDataSchemaSetModelBuilder schemaSetDestination, IDataSchemaModelBuilder schemaDestination,
            IDataModelSetBuilder dataModelSetDestination) {
        DataKind dataKind = dataModelSource.dataKind();

        if (dataKind.isScalar()) {
            if (DataKind.NUMBER == dataKind) {
                INumberDataModelRtMetadata numberDataModelSource = (INumberDataModelRtMetadata)dataModelSource;

                INumberModelBuilder numberDataModelDestination = dataModelSetDestination.addNumber();

                // When no restriction is stored, the restriction builder is left untouched.
                if (numberDataModelSource.restriction() != null) {
                    deserializeNumberRestriction(numberDataModelSource.restriction(),
                            numberDataModelDestination.getRestriction());
                }
            } else if (DataKind.STRING == dataKind) {
                IStringDataModelRtMetadata stringDataModelSource = (IStringDataModelRtMetadata)dataModelSource;

                IStringModelBuilder stringDataModelDestination = dataModelSetDestination.addString();

                if (stringDataModelSource.restriction() != null) {
                    deserializeStringRestriction(stringDataModelSource.restriction(),
                            stringDataModelDestination.getRestriction());
                }
            } else {
                // Any other scalar kind is added by kind alone, matching how it was stored.
                dataModelSetDestination.addScalar(dataKind);
            }
        } else if (DataKind.MAP == dataKind) {
            IMapDataModelRtMetadata mapDataModelSource = (IMapDataModelRtMetadata)dataModelSource;

            // A reference to a map in a different namespace also records a schema reference on the
            // current schema, with Objects.equals tolerating a null namespace on either side. For
            // example, an entry in schema "a" pointing to map "m" in "b" adds schema ref "b" and
            // then a map ref to b/m. A reference within the same namespace adds only the map ref.
            if (!Objects.equals(schemaDestination.getNamespace(), mapDataModelSource.namespace())) {
                schemaDestination.addSchemaRef(mapDataModelSource.namespace());
            }

            dataModelSetDestination.addMapRef(mapDataModelSource.namespace(), mapDataModelSource.name());
        } else if (DataKind.SEQUENCE == dataKind) {
            // The new sequence's item set becomes the target of the recursive calls, so each
            // stored item is appended there and nested sequences rebuild to the same depth.
            ISequenceDataModelRtMetadata mapDataModelSource = (ISequenceDataModelRtMetadata)dataModelSource;

            ISequenceModelBuilder sequenceDestination = dataModelSetDestination.addSequence();

            for (IDataModelRtMetadata itemDataModelSource : mapDataModelSource.item()) {
                deserializeDataModel(itemDataModelSource, schemaSetDestination, schemaDestination,
                        sequenceDestination.getItem());
            }
        } else {
            // A stored kind that is neither scalar, MAP nor SEQUENCE is rejected with
            // IllegalStateException.
            throw new IllegalStateException();
        }
    }

    /**
     * All four values are passed on, null ones included, so absent bounds reach the restriction
     * builder as null rather than being skipped as in serializeNumberRestriction.
     */
    private static void deserializeNumberRestriction(INumberRestrictionRtMetadata restrictionSource,
        INumberRestrictionBuilder restrictionDestination) {
        restrictionDestination.setMinValue(restrictionSource.minValue());
        restrictionDestination.setMaxValue(restrictionSource.maxValue());
        restrictionDestination.setIntegerPartLength(restrictionSource.integerPartLength());
        restrictionDestination.setFractionalPartLength(restrictionSource.fractionalPartLength());
    }

    private static void deserializeStringRestriction(IStringRestrictionRtMetadata restrictionSource,
        IStringRestrictionBuilder restrictionDestination) {
        // Only the maximum length exists for string restrictions, and it is passed on unchanged.
        restrictionDestination.setMaxLength(restrictionSource.maxLength());
    }
}
