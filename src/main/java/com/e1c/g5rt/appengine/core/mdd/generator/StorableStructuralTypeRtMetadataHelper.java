package com.e1c.g5rt.appengine.core.mdd.generator;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.types.ITypeQualifier;
import com.e1c.g5.datalayer.types.TypeDomain;
import com.e1c.g5rt.appengine.core.datalayer.common.fts.IFtsFieldRtMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.fts.IFtsSettingsRtMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ConfigurationMigrationModelPaths;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.MigrationParametersMetadataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterCollectionMetadataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterValueMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.StructuralTypeMirrorBlueprintMdHelpers;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.StructuralTypeMirrorBlueprintPaths;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructuralTypeMirrorBlueprintMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructureFieldBlueprintMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.IStorableStructureFieldExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.IStorableStructureLayoutExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.FacetsRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Содержит методы для работы с метаданными структурных типов, имплементирующих {@link IG5StorableStructuralType}.
 */
public final class StorableStructuralTypeRtMetadataHelper {

  /**
   * Декларирует метаданные чертежа зеркала структурного типа.
   */
  public static void declareBlueprintMd(
      IG5StorableStructuralType structureType,
      ICollectTimeServices services) {
    // Only declares the blueprint path for delayed generation. The metadata itself is set in
    // produceBlueprintMd.
    services.metadataCollector()
        .declareMetadataForDelayedGeneration(StructuralTypeMirrorBlueprintPaths
            .createStructuralMirrorBlueprintPath(structureType)
            .getPath());
  }

  /**
   * Декларирует метаданные структурного типа, его зеркального чертежа и настроек полнотекстового поиска.
   *
   * @param type            структурный тип
   * @param services        сервисы времени компиляции конфигурации
   * @param availableInYaml доступен ли тип в yaml представлении
   * @param uiTypeInfo      нужна ли информация о типе для UI
   */
  public static void declareStorableStructuralTypeMetadata(
      IG5StorableStructuralType type,
      ICollectTimeServices services,
      boolean availableInYaml,
      boolean uiTypeInfo) {
    StructuralTypeRtMetadataHelper.declareStructuralTypeMetadata(
        type,
        services.metadataCollector(),
        availableInYaml,
        uiTypeInfo);
    // Same blueprint path as in declareBlueprintMd. It must be built the same way as in
    // produceBlueprintMd, or the declared path and the path set later will differ.
    services.metadataCollector()
        .declareMetadataForDelayedGeneration(StructuralTypeMirrorBlueprintPaths
            .createStructuralMirrorBlueprintPath(type)
            .getPath());
    // The FTS settings path is declared alongside the type and blueprint paths, so
    // isStorableStructuralTypeMetadata must accept it too.
    services.metadataCollector().declareMetadataForDelayedGeneration(IFtsSettingsRtMetadata.path(type));
  }

  /**
   * Является ли путь путем к метаданным структурного типа, его зеркальному чертежу или настройкам
   * полнотекстового поиска.
   *
   * @param type структурный тип
   * @param path путь
   * @return true - является, False - не является
   */
  public static boolean isStorableStructuralTypeMetadata(
      IG5StorableStructuralType type,
      RtMetadataPath path) {
    // Must recognize exactly the three paths declared in declareStorableStructuralTypeMetadata. If
    // a declared path is added or removed there, this check has to change too.
    return StructuralTypeRtMetadataHelper.isStructuralTypeMetadataPath(type, path)
        || path.equals(StructuralTypeMirrorBlueprintPaths
        .createStructuralMirrorBlueprintPath(type)
        .getPath())
        || path.equals(IFtsSettingsRtMetadata.path(type));
  }

  /**
   * Запускает производство метаданных структурного типа, чертежа его зеркала и параметров миграции.
   *
   * @param type            структурный тип
   * @param layoutMd        расширенные метаданные layout'а структурного типа
   * @param viewName        имя view-расширения, если есть, иначе null
   * @param ftsSettingsMd   метаданные настроек полнотекстового поиска
   * @param services        сервисы времени компиляции конфигурации
   * @param availableInYaml доступен ли тип в yaml представлении
   */
  public static void produceStorableStructuralTypeMetadata(
      IG5StorableStructuralType type,
      IStorableStructureLayoutExRtMetadata layoutMd,
      @Nullable QName viewName,
      IFtsSettingsRtMetadata ftsSettingsMd,
      IProduceTimeServices services,
      boolean availableInYaml) {
    // An empty map means no field gets parameters beyond id, names and the FTS marker.
    produceStorableStructuralTypeMetadata(type, layoutMd, viewName, ftsSettingsMd,
        Collections.emptyMap(), services, availableInYaml);
  }

  /**
   * Запускает производство метаданных структурного типа, чертежа его зеркала и параметров миграции.
   *
   * @param type                               структурный тип
   * @param layoutMd                           расширенные метаданные layout'а структурного типа
   * @param viewName                           имя view-расширения, если есть, иначе null
   * @param ftsSettingsMd                      метаданные настроек полнотекстового поиска
   * @param additionalFieldMigrationParameters метаданные именованных параметров для каждого поля layout'а
   *                                           структурного типа<br>
   *                                           для использования при генерации файлов миграции конфигурации
   * @param services                           сервисы времени компиляции конфигурации
   * @param availableInYaml                    доступен ли тип в yaml представлении
   */
  public static void produceStorableStructuralTypeMetadata(
      IG5StorableStructuralType type,
      IStorableStructureLayoutExRtMetadata layoutMd,
      @Nullable QName viewName,
      IFtsSettingsRtMetadata ftsSettingsMd,
      Map<Term, Map<String, ParameterValueMetadata>> additionalFieldMigrationParameters,
      IProduceTimeServices services,
      boolean availableInYaml) {
    // Writes the structural type metadata, the mirror blueprint and the migration parameters, each
    // to its own path.
    StructuralTypeRtMetadataHelper.produceStructuralTypeMetadata(type, layoutMd, services, availableInYaml);
    produceBlueprintMd(type, layoutMd, viewName, services);
    produceMigrationMetadata(type, layoutMd, ftsSettingsMd, additionalFieldMigrationParameters, services);
  }

  public static void produceBlueprintMd(
      IG5StorableStructuralType structureType,
      IStorableStructureLayoutExRtMetadata layoutMd,
      @Nullable QName viewName,
      IProduceTimeServices services) {
    produceBlueprintMd(structureType, layoutMd, viewName, services,
        StorableStructuralTypeRtMetadataHelper::prepareBlueprintField);
  }

  /**
   * Lets callers replace the per-field mapping while keeping the blueprint path and the way it is
   * stored.
   */
  public static void produceBlueprintMd(
      IG5StorableStructuralType structureType,
      IStorableStructureLayoutExRtMetadata layoutMd,
      @Nullable QName viewName,
      IProduceTimeServices services,
      Function<IStorableStructureFieldExRtMetadata, StructureFieldBlueprintMetadata> prepareBlueprintFieldFunction) {

    // Blueprint fields keep the order in which the layout yields them. The mapping function is
    // applied once per field.
    final List<StructureFieldBlueprintMetadata> fields = StreamSupport.stream(layoutMd.fieldsMd())
        .map(prepareBlueprintFieldFunction)
        .collect(Collectors.toList());

    StructuralTypeMirrorBlueprintMetadata blueprint =
        new StructuralTypeMirrorBlueprintMetadata(structureType, fields, viewName);
    services.metadataCollector()
        .setMetadata(
            StructuralTypeMirrorBlueprintPaths
                .createStructuralMirrorBlueprintPath(structureType)
                .getPath(),
            StructuralTypeMirrorBlueprintMdHelpers.blueprintMd(blueprint));
  }

  /**
   * Default field mapping. The twin-type qualifiers are derived from the primary facets, and the
   * facets are also passed on unchanged.
   */
  private static StructureFieldBlueprintMetadata prepareBlueprintField(IStorableStructureFieldExRtMetadata field) {
    Collection<ITypeQualifier> twinTypesQualifiers = FacetsRtMetadataProducer
        .facetsToTypeQualifiers(field.types(), field.primaryFacets());
    TypeDomain typeDomain = TypeDomain.create(field.types(), twinTypesQualifiers);
    return new StructureFieldBlueprintMetadata(
        field.names(),
        typeDomain,
        field.primaryFacets(),
        field.initValue());
  }

  private static void produceMigrationMetadata(
      IG5StorableStructuralType storableStructuralType,
      IStorableStructureLayoutExRtMetadata layoutMd,
      IFtsSettingsRtMetadata ftsSettingsMd,
      Map<Term, Map<String, ParameterValueMetadata>> additionalMigrationParameters,
      IProduceTimeServices services) {
    // Collected into a set for lookups per field. Duplicate FTS entries for one name collapse into
    // one.
    final Set<Term> ftsFieldNames = StreamSupport.stream(ftsSettingsMd.fields())
        .map(IFtsFieldRtMetadata::fieldName)
        .collect(Collectors.toSet());

    // View parameters are always an empty collection here, whatever viewName is passed for the
    // blueprint.
    MigrationParametersMetadataBuilder migrationParametersBuilder = MigrationParametersMetadataBuilder.create()
        .setViewParameters(ParameterCollectionMetadataBuilder
            .create()
            .build());

    for (IStorableStructureFieldExRtMetadata fieldExMd : layoutMd.fieldsMd()) {
      ParameterCollectionMetadataBuilder fieldParametersBuilder = ParameterCollectionMetadataBuilder
          .create()
          .addParameters("propertyId", ParameterValueMetadata.parameterValue(fieldExMd.id()))
          .addParameters("propertyQNames", ParameterValueMetadata.parameterValue(fieldExMd.names()));

      // Membership is tested against the field's full names Term, the same key the FTS settings
      // use, so a field is marked only when its whole name set matches an FTS field name.
      if (ftsFieldNames.contains(fieldExMd.names())) {
        fieldParametersBuilder.addParameters("usedInFullTextSearch", ParameterValueMetadata.marker());
      }

      // Extra parameters are looked up by the field's names Term. Fields without an entry get only
      // the base parameters, and extra entries are added after the base ones.
      Map<String, ParameterValueMetadata> additionalFieldParameters = additionalMigrationParameters.get(fieldExMd.names());
      if (additionalFieldParameters != null) {
        for (Map.Entry<String, ParameterValueMetadata> p : additionalFieldParameters.entrySet()) {
          fieldParametersBuilder.addParameters(p.getKey(), p.getValue());
        }
      }
      // Field parameter collections are keyed by the English name alone, while the lookups above
      // use the full names Term.
      migrationParametersBuilder.addFieldsParameters(fieldExMd.names().en(), fieldParametersBuilder.build());
    }

    // The migration parameters are stored under the spec's unique id, not under a path derived
    // from the type like the blueprint.
    services.metadataCollector().setMetadata(
        ConfigurationMigrationModelPaths.createConfigurationMigrationModelParametersPath(
            storableStructuralType.getSpec().getUniqueId()),
        migrationParametersBuilder.build());
  }

}
