/*
 * Rewrites data-schema models during conversion by applying map and entry rules from conversion
 * metadata on top of the base kind-conversion converter. convertMap looks up the rule for the
 * current map and keeps it in mapConversion while the base conversion runs. The entry hooks read
 * that field, and convertMapEntry in turn keeps the matching entry rule in mapEntryConversion for
 * convertMapEntryAnnotations. Both fields are cleared after their super call, so the entry hooks
 * see a rule only while the enclosing convertMap or convertMapEntry is running.
 * createChildLinksForElementParts is separate from this flow: it walks every map rule and records
 * element-part renames in a schema link.
 */
package com.e1c.g5rt.appengine.dataconversion.common.model.build;

import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.IDataConversionRtMetadata;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.IMapConversionRtMetadata;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.IMapEntryConversionRtMetadata;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.MapConversionAction;
import com.e1c.g5rt.appengine.dataconversion.common.rtmetadata.MapEntryConversionAction;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaModelUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.ITypeKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.ModelKind;
import com.e1c.g5rt.appengine.dataschema.common.model.build.DataSchemaKindConversionDataSchemaConverterBase;
import com.e1c.g5rt.appengine.dataschema.common.model.build.DataSchemaModelBuildUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IDataSchemaModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IDataSchemaSetModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IMapEntryModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.IMapModelBuilder;
import com.e1c.g5rt.appengine.dataschema.common.model.build.SchemaLink;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Strings;

import java.util.Objects;

/**
 * Базовый конвертер моделей данных согласно разметке в метаданных.
 * 
 */
public class DataConversionDataSchemaConverterBase extends DataSchemaKindConversionDataSchemaConverterBase {

    /** Разметка конвертации для структуры данных. */
    protected final IDataConversionRtMetadata conversionRtMetadata;

    /** Поиск разметки конвертации для коллекции по имени исходной коллекции. */
    protected final MapConversionByLeftNameResolver mapConversionByLeftNameResolver;

    /** Разметка конвертации для текущей обрабатываемой коллекции. */
    protected IMapConversionRtMetadata mapConversion;

    /** Разметка конвертации для текущей обрабатываемой записи в коллекции. */
    protected IMapEntryConversionRtMetadata mapEntryConversion;

    /**
     * Создать конвертер моделей данных
     * 
     * @param schemaKindModel Описание конвертируемой структуры данных
     * @param schemaSet Конвертируемая структура данных
     * @param sourceSchemaKindModel Описание исходной структуры данных
     * @param conversionRtMetadata Разметка конвертации для структуры данных
     * @param mapConversionByLeftNameResolver Поиск разметки конвертации для коллекции по имени исходной коллекции
     */
    protected DataConversionDataSchemaConverterBase(
            IDataSchemaKindModel schemaKindModel,
            IDataSchemaSetModelBuilder schemaSet,
            IDataSchemaKindModel sourceSchemaKindModel,
            IDataConversionRtMetadata conversionRtMetadata,
            MapConversionByLeftNameResolver mapConversionByLeftNameResolver
    ) {
        super(schemaKindModel, schemaSet);
        this.conversionRtMetadata = conversionRtMetadata;
        this.mapConversionByLeftNameResolver = mapConversionByLeftNameResolver;
    }

    @Override
    protected void convertMap(IDataSchemaModelBuilder schema, IMapModelBuilder map) {
        String namespace = schema.getNamespace();
        // The map rule is looked up first by the map's own name within the schema namespace.
        mapConversion = mapConversionByLeftNameResolver.findMapConversionByLeftName(namespace, map.getName());

        // The lookup falls back to the element name only when no rule matched by map name and the
        // map has an element name; otherwise mapConversion stays null and the base conversion runs
        // unchanged.
        String elementName = DataSchemaModelUtils.findElementName(map);
        if (mapConversion == null && elementName != null) {
            mapConversion = mapConversionByLeftNameResolver.findMapConversionByLeftName(namespace, elementName);
        }

        if (mapConversion != null) {
            // An ignored map is removed from the schema and the method returns early, so the base
            // conversion never runs for it.
            if (MapConversionAction.IGNORE == mapConversion.action()) {
                schema.removeMap(map);
                return;
            }

            // The destination element kind is taken from the rule before super.convertMap runs, so
            // the base conversion can read it.
            destinationElementKind = DataSchemaModelUtils.findElementKind(mapConversion);

            // For an external TYPE map, a name link for its element name means the map takes part
            // in the conversion, so its external-type flag is reset to false.
            if (DataSchemaModelUtils.getIsExternalType(map)
                    && ModelKind.TYPE == DataSchemaModelUtils.getModelKind(map)) {
                SchemaLink.NameLink nameLink = schemaLink.findNameLinkBySource(namespace, elementName);
                if (nameLink != null) {
                    DataSchemaModelBuildUtils.addIsExternalType(map, false);
                }
            }
        }

        super.convertMap(schema, map);
        // The rule is cleared so that a later map with no rule does not inherit this one.
        mapConversion = null;
    }

    @Override
    protected void convertMapEntries(IDataSchemaModelBuilder schema, IMapModelBuilder map) {
        // Existing entries are converted first; the rule-driven additions below then apply to the
        // resulting entry set.
        super.convertMapEntries(schema, map);
        if (mapConversion != null) {
            for (IMapEntryConversionRtMetadata mapEntryConversion : mapConversion.entries()) {
                // Only IGNORE rules that name a right key are handled here. If no entry remains
                // under the left key, an entry under the right key is added with the not-used
                // scalar, and either way the entry is marked ignored. For example, with left Code
                // and right Код, an earlier removal of Code causes a placeholder Код entry to be
                // added.
                if (MapEntryConversionAction.IGNORE == mapEntryConversion.action()
                        && mapEntryConversion.right() != null) {
                    IMapEntryModelBuilder entry = map.findEntryByKey(mapEntryConversion.left());
                    if (entry == null) {
                        entry = map.addEntry(mapEntryConversion.right());
                        entry.getValue().addScalar(DataSchemaModelUtils.NOT_USED_DATA_KIND);
                    }
                    DataSchemaModelBuildUtils.addIgnore(entry, true);
                }
            }

            // This runs as a separate pass after all ignore placeholders exist, so the
            // standard-field check sees the final entries.
            for (IMapEntryConversionRtMetadata mapEntryConversion : mapConversion.entries()) {
                removeIgnoredStandardFieldIfRequired(map, mapEntryConversion);
            }
        }
    }

    @Override
    protected void convertMapEntry(IDataSchemaModelBuilder schema, IMapModelBuilder map, IMapEntryModelBuilder entry) {
        if (mapConversion == null) {
            mapEntryConversion = null;

        } else {
            // Entry rules are matched by exact equality of their left name with the entry key.
            mapEntryConversion = findMapEntryConversionByLeftName(entry.getKey());
        }

        if (mapEntryConversion != null && MapEntryConversionAction.IGNORE == mapEntryConversion.action()) {
            // An IGNORE rule with a left name drops the source entry entirely and skips the base
            // entry conversion.
            if (mapEntryConversion.left() != null) {
                map.removeEntry(entry);
                return;
            }
        }

        if (mapEntryConversion != null) {
            String rightKey = mapEntryConversion.right();
            // A rename happens only when the right key is non-empty and differs from the current
            // key. Right Name on an entry already keyed Name changes nothing.
            if (!Strings.isNullOrEmpty(rightKey) && !Objects.equals(entry.getKey(), rightKey)) {
                this.destinationMapEntryKey = rightKey;
            }
            // A right type in the rule overrides the destination value type that the base
            // conversion will use.
            if (mapEntryConversion.rightType() != null) {
                this.destinationMapEntryValue = mapEntryConversion.rightType();
            }
        }

        super.convertMapEntry(schema, map, entry);
        mapEntryConversion = null;
    }

    @Override
    protected void convertMapEntryAnnotations(IDataSchemaModelBuilder schema, IMapModelBuilder map,
            IMapEntryModelBuilder entry) {
        // When no rule or action applies, getFieldAction yields AUTO, so the entry is left as it
        // is.
        if (getFieldAction() == MapEntryConversionAction.IGNORE) {
            DataSchemaModelBuildUtils.addIgnore(entry, true);

            // All value types are cleared so that the ignored entry carries only the not-used
            // scalar.
            entry.getValue().clear();
            entry.getValue().addScalar(DataSchemaModelUtils.NOT_USED_DATA_KIND);
        }

        super.convertMapEntryAnnotations(schema, map, entry);
    }

    private void removeIgnoredStandardFieldIfRequired(IMapModelBuilder map,
            IMapEntryConversionRtMetadata mapEntryConversion) {

        if (MapEntryConversionAction.IGNORE == mapEntryConversion.action()) {

            if (mapEntryConversion.left() != null) {
                String entryKey;
                // The entry to check is the renamed right key if there is one, otherwise the left
                // key.
                if (mapEntryConversion.right() != null) {
                    entryKey = mapEntryConversion.right();
                } else {
                    entryKey = mapEntryConversion.left();
                }
                IMapEntryModelBuilder mapEntry = map.findEntryByKey(entryKey);
                if (mapEntry == null) {
                    return;
                }
                ITypeKindModel typeKindModel = DataSchemaModelUtils.findTypeKindModel(schemaKindModel, map);
                if (typeKindModel == null) {
                    return;
                }
                FieldKind fieldKind = schemaKindModel.findFieldKindByName(entryKey);
                if (fieldKind == null) {
                    return;
                }
                // Removal applies only to standard field kinds that the type kind lists as
                // ignorable in DTOs when they do not exist.
                if (!typeKindModel.getIgnoreInDtoIfNotExistsFieldKinds().contains(fieldKind)) {
                    return;
                }

                Term standardFieldTerm = schemaKindModel.getTermByFieldKind(fieldKind);
                // The same standard field is searched for under its other-language term. If
                // entryKey equals the English term, the Russian term is checked, and vice versa.
                String otherKey = Objects.equals(entryKey, standardFieldTerm.en())
                        ? standardFieldTerm.ru()
                        : standardFieldTerm.en();
                IMapEntryModelBuilder other = map.findEntryByKey(otherKey);
                if (other == null) {
                    return;
                }
                // The ignored entry is removed only when the map already holds that field under
                // the other term, so the field is not listed twice.
                map.removeEntry(mapEntry);
            }
        }
    }

    private MapEntryConversionAction getFieldAction() {
        // A missing rule or a missing action is treated as AUTO.
        if (mapEntryConversion == null || mapEntryConversion.action() == null) {
            return MapEntryConversionAction.AUTO;

        } else {
            return mapEntryConversion.action();
        }
    }

    private IMapEntryConversionRtMetadata findMapEntryConversionByLeftName(String leftName) {
        if (mapConversion == null) {
            return null;
        }

        // The first rule in entries() order whose left name matches wins.
        for (IMapEntryConversionRtMetadata entry : mapConversion.entries()) {
            if (Objects.equals(entry.left(), leftName)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Создать ссылки для частей элементов.
     * 
     * @param schemaLink Ссылки между структурами данных
     */
    protected void createChildLinksForElementParts(SchemaLink.SchemaLinkBuilder schemaLink) {
        // Ignored map rules produce no links.
        for (IMapConversionRtMetadata mapConversion : conversionRtMetadata.maps()) {
            if (MapConversionAction.IGNORE == mapConversion.action()) {
                continue;
            }
            IMapModelBuilder map = getMapByMapConversionLeft(mapConversion);
            var modelKind = DataSchemaModelUtils.getModelKind(map);
            // Only TYPE models with an element part name in the rule are linked.
            if (ModelKind.TYPE != modelKind) {
                continue;
            }
            String rightElementPartName = DataSchemaModelUtils.findElementPartName(mapConversion);
            if (rightElementPartName == null) {
                continue;
            }

            String leftElementPartName = DataSchemaModelUtils.getElementPartName(map);
            // A child name link is added only when the part name actually changes between the left
            // map and the rule.
            if (!Objects.equals(leftElementPartName, rightElementPartName)) {
                schemaLink.addChildNameLink(
                        G5ProjectUtils.getNamespaceInSchema(mapConversion.left()),
                        DataSchemaModelUtils.getElementName(map), leftElementPartName, rightElementPartName);
            }
        }
    }

    /**
     * Получить коллекцию в текущей структуре данных по коллекции преобразования.
     * 
     * @param mapConversion Коллекция преобразования
     * @return Коллекция в текущей структуре данных по коллекции преобразования
     */
    protected IMapModelBuilder getMapByMapConversionLeft(IMapConversionRtMetadata mapConversion) {
        QName left = mapConversion.left();
        // The namespace and the map name are both derived from the rule's left qualified name.
        return schemaSet.getSchemaByNamespace(G5ProjectUtils.getNamespaceInSchema(left))
                .getMapByName(G5ProjectUtils.getNameInSchema(left));
    }

}
