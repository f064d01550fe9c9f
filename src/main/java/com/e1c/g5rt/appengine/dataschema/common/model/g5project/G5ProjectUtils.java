/*
 * Translates between the project type system and the data schema model. Fixed tables map TypeKind
 * and FieldKind to Term names, map field names back to FieldKind, and map scalar DataKind values
 * to and from singleton IG5Type instances. All tables are immutable and built once during class
 * initialization from G5ProjectConstants. Each find method returns null when nothing matches, and
 * its get twin wraps it in Preconditions.checkNotNull, so callers choose between a null result and
 * a NullPointerException. createTypeSetByDataModelSet walks a data model tree recursively to build
 * the matching type set.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.g5project;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.mdd.common.MddUtils;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaModelUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataModelSet;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;
import com.e1c.g5rt.appengine.dataschema.common.model.ISequenceModel;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Set;

public final class G5ProjectUtils {

  /**
   * Gives the child element name for sequence items: TABULAR_PART_ROW items use the row name and
   * RECORD items the record name, and any other kind gets null from get.
   */
  public static final Map<TypeKind, String> TYPE_KIND_TO_SEQUENCE_ITEM_ELEMENT_NAME =
      createTypeKindToSequenceItemElementName();

  public static final Set<String> OBJECT_DELETION_KEYS = Set.of(G5ProjectConstants.REFERENCE_FIELD_NAME);

  public static final Set<String> BINARY_OBJECT_REFERENCE_KEYS = Set.of(
      G5ProjectConstants.BINARY_OBJECT_REFERENCE_DATA_FIELD_NAME);

  /**
   * Static initializers run in declaration order; the two inverse tables below rebuild their
   * source tables instead of reading these fields, so they do not depend on that order.
   */
  static private final Map<FieldKind, Term> fieldKindToTerm = createFieldKindToTerm();
  static private final Map<String, FieldKind> nameToFieldKind = createNameToFieldKind();

  static private final Map<IG5Type, DataKind> g5TypeToScalarKind = createG5TypeToScalarKind();
  static private final Map<DataKind, IG5Type> scalarKindToG5Type = createScalarKindToG5Type();
  static private final Map<TypeKind, Term> typeKindToTerm = createTypeKindToTerm();

  @Nullable
  public static Term findTermByTypeKind(TypeKind typeKind) {
    return typeKindToTerm.get(typeKind);
  }

  public static Term getTermByTypeKind(TypeKind typeKind) {
    return Preconditions.checkNotNull(findTermByTypeKind(typeKind));
  }

  /**
   * Returns null for any type that is not one of the registered scalar singletons, such as an
   * ArrayG5Type or a project type.
   */
  public static DataKind findScalarKindByType(IG5Type type) {
    return g5TypeToScalarKind.get(type);
  }

  /**
   * Throws NullPointerException for kinds such as MAP or SEQUENCE, because the table holds only
   * the eleven scalar entries registered in createG5TypeToScalarKind.
   */
  public static IG5Type getTypeByScalarKind(DataKind dataKind) {
    return Preconditions.checkNotNull(scalarKindToG5Type.get(dataKind));
  }

  /**
   * Returns element name by type
   * @return element name
   * or null
   */
  @Nullable
  public static QNames findElementNameByG5Type(IG5Type g5Type) {
    // Only project types have element names. A project type whose type pack is an entity pack
    // takes the pack's entity name; any other project type gets the name MddUtils derives from its
    // own QNames.
    if (g5Type == null || !(g5Type instanceof IG5ProjectType)) {
      return null;
    }
    IG5ProjectType g5ProjectType = (IG5ProjectType) g5Type;

    IEntityTypePackBase entityTypePack = findEntityTypePackByG5ProjectType(g5ProjectType);
    if (entityTypePack != null) {
      return entityTypePack.getEntityName();
    }
    return MddUtils.getProjectElementQNames(g5ProjectType.getQNames());
  }

  public static QNames getElementNameByG5Type(IG5Type g5Type) {
    return Preconditions.checkNotNull(findElementNameByG5Type(g5Type));
  }

  /**
   * Returns element type by type
   * @return element type
   * or null
   */
  @Nullable
  public static IG5ProjectType findElementTypeByG5Type(IG5Type g5Type) {
    // Follows the same rule as findElementNameByG5Type: an entity pack substitutes its entity
    // type, and any other project type is its own element type.
    if (g5Type == null || !(g5Type instanceof IG5ProjectType)) {
      return null;
    }
    IG5ProjectType g5ProjectType = (IG5ProjectType) g5Type;
    IEntityTypePackBase entityTypePack = findEntityTypePackByG5ProjectType(g5ProjectType);
    if (entityTypePack != null) {
      return entityTypePack.getEntityType();
    }
    return g5ProjectType;
  }

  public static IG5ProjectType getElementTypeByG5Type(IG5Type g5Type) {
    return Preconditions.checkNotNull(findElementTypeByG5Type(g5Type));
  }

  /**
   * Returns type name in a namespace
   * @return type name
   */
  public static String getNameInSchema(IG5Type type) {
    // The type must implement IQNamed, or this cast throws ClassCastException.
    return getNameInSchema((IQNamed) type);
  }

  public static String getNameInSchema(IQNamed type) {
    return getNameInSchema(type.getQNames());
  }

  /**
   * Returns string to use as type name in data schema
   * @param typeName to use
   * @return string to use as type name in data schema
   */
  public static String getNameInSchema(Term typeName) {
    // Schema names always use the English form, as do the QNames overload through enName and the
    // NamespaceTerm overload through en().
    return typeName.en();
  }

  public static String getNameInSchema(QName typeName) {
    return typeName.getName();
  }

  public static String getNameInSchema(QNames typeNames) {
    return typeNames.enName();
  }

  public static String getNamespaceInSchema(QNames typeNames) {
    return getNamespaceInSchema(typeNames.getNamespace());
  }

  public static String getNamespaceInSchema(QName typeName) {
    return getNamespaceInSchema(typeName.getNamespace());
  }

  public static String getNamespaceInSchema(NamespaceTerm typeNamespace) {
    return typeNamespace.en().asString();
  }

  public static String getNamespaceInSchema(Namespace typeNamespace) {
    return typeNamespace.asString();
  }

  public static QName getQName(IQNamed type) {
    return getQName(type.getQNames());
  }

  public static QName getQName(QNames typeNames) {
    return typeNames.inDefault();
  }

  @Nullable
  public static Term findTermByFieldKind(FieldKind fieldKind) {
    return fieldKindToTerm.get(fieldKind);
  }

  public static Term getTermByFieldKind(FieldKind fieldKind) {
    return Preconditions.checkNotNull(findTermByFieldKind(fieldKind));
  }

  @Nullable
  public static FieldKind findFieldKindByName(String name) {
    // Accepts either form of a field term as an exact, case-sensitive map key; for example, both
    // names of DELETION_MARK_FIELD_TERM resolve to FieldKind.DELETION_MARK.
    return nameToFieldKind.get(name);
  }

  public static FieldKind getFieldKindByName(String name) {
    return Preconditions.checkNotNull(findFieldKindByName(name));
  }

  public static G5TypeSet createTypeSetByDataModelSet(IDataModelSet dataModelSet) {
    // Mutually recursive with createTypeByDataModel: each model in the set becomes one type, and
    // sequence models recurse into their item set. For example, a set holding a STRING model and a
    // SEQUENCE of NUMBER yields a set of StringG5Type and an ArrayG5Type over a set of
    // NumberG5Type.
    G5TypeSet.G5TypeSetBuilder typeSetBuilder = G5TypeSet.builder();
    for (IDataModel itemModel : dataModelSet.getDataModels()) {
      typeSetBuilder.add(createTypeByDataModel(itemModel));
    }
    return typeSetBuilder.build();
  }

  public static String getEmbeddedDataSchemaNamespace(DataSchemaKind schemaKind) {
    // Both known schema kinds share one namespace; any other DataSchemaKind value throws
    // IllegalStateException, so a new kind needs its own case here.
    switch (schemaKind) {
      case G5_PROJECT:
        return G5ProjectConstants.G5_EMBEDDED_DATA_SCHEMA_NAMESPACE;
      case V8_CONF:
        return G5ProjectConstants.G5_EMBEDDED_DATA_SCHEMA_NAMESPACE;
      default:
        throw new IllegalStateException();
    }

  }

  private G5ProjectUtils() {}

  @Nullable
  private static IEntityTypePackBase findEntityTypePackByG5ProjectType(IG5ProjectType g5ProjectType) {
    // Returns the type pack only when it is an entity pack, otherwise null.
    return (g5ProjectType.getTypePack() instanceof IEntityTypePackBase)
        ? (IEntityTypePackBase) g5ProjectType.getTypePack() : null;
  }

  private static IG5Type createTypeByDataModel(IDataModel dataModel) {
    DataKind dataKind = dataModel.getDataKind();
    // Scalar kinds go straight through the scalar table, which throws NullPointerException for a
    // scalar kind that has no entry there.
    if (dataKind.isScalar()) {
      return getTypeByScalarKind(dataKind);
    }

    // Map models delegate to DataSchemaModelUtils, while sequence models become an array over the
    // type set of their item models.
    if (DataKind.MAP == dataKind) {
      return DataSchemaModelUtils.getG5Type((IMapModel) dataModel);
    }

    if (DataKind.SEQUENCE == dataKind) {
      return ArrayG5Type.of(createTypeSetByDataModelSet(((ISequenceModel) dataModel).getItem()));
    }

    // Reached for any kind that is neither scalar, MAP nor SEQUENCE.
    throw new IllegalStateException();
  }

  private static Map<TypeKind, String> createTypeKindToSequenceItemElementName() {
    // ImmutableMap keeps insertion order, and build() throws IllegalArgumentException on a
    // repeated key.
    ImmutableMap.Builder<TypeKind, String> builder = ImmutableMap.builder();
    builder.put(TypeKind.TABULAR_PART_ROW, G5ProjectConstants.TABULAR_PART_ROW_SEQUENCE_ITEM_ELEMENT_NAME);
    builder.put(TypeKind.RECORD, G5ProjectConstants.RECORD_SET_RECORD_SEQUENCE_ITEM_ELEMENT_NAME);
    return builder.build();
  }

  private static Map<IG5Type, DataKind> createG5TypeToScalarKind() {
    // Each scalar singleton maps to one DataKind. The values must also be distinct, because
    // createScalarKindToG5Type inverts this table and its builder rejects duplicate keys.
    ImmutableMap.Builder<IG5Type, DataKind> builder = ImmutableMap.builder();
    builder.put(StringG5Type.INSTANCE, DataKind.STRING);
    builder.put(NumberG5Type.INSTANCE, DataKind.NUMBER);
    builder.put(BooleanG5Type.INSTANCE, DataKind.BOOLEAN);

    builder.put(BytesG5Type.INSTANCE, DataKind.BYTES);

    builder.put(UuidG5Type.INSTANCE, DataKind.UUID);

    builder.put(DateTimeG5Type.INSTANCE, DataKind.DATE_TIME);
    builder.put(DateG5Type.INSTANCE, DataKind.DATE);
    builder.put(TimeG5Type.INSTANCE, DataKind.TIME);
    builder.put(DurationG5Type.INSTANCE, DataKind.DURATION);
    builder.put(InstantG5Type.INSTANCE, DataKind.INSTANT);

    builder.put(UndefinedG5Type.INSTANCE, DataKind.UNDEFINED);

    return builder.build();
  }

  private static Map<DataKind, IG5Type> createScalarKindToG5Type() {
    // Builds a fresh copy of the forward table rather than reading the static field.
    Map<IG5Type, DataKind> g5TypeToScalarKind = createG5TypeToScalarKind();
    ImmutableMap.Builder<DataKind, IG5Type> scalarKindToG5Type = ImmutableMap.builder();
    for (Map.Entry<IG5Type, DataKind> entry : g5TypeToScalarKind.entrySet()) {
      scalarKindToG5Type.put(entry.getValue(), entry.getKey());
    }
    return scalarKindToG5Type.build();
  }

  private static Map<FieldKind, Term> createFieldKindToTerm() {
    ImmutableMap.Builder<FieldKind, Term> builder = ImmutableMap.builder();
    builder.put(FieldKind.IDENTIFIER, G5ProjectConstants.IDENTIFIER_FIELD_TERM);
    builder.put(FieldKind.REFERENCE, G5ProjectConstants.REFERENCE_FIELD_TERM);
    builder.put(FieldKind.PRESENTATION, G5ProjectConstants.PRESENTATION_FIELD_TERM);
    builder.put(FieldKind.VERSION, G5ProjectConstants.VERSION_STAMP_FIELD_TERM);
    builder.put(FieldKind.CODE, G5ProjectConstants.CODE_FIELD_TERM);
    builder.put(FieldKind.NAME, G5ProjectConstants.NAME_FIELD_TERM);
    builder.put(FieldKind.DELETION_MARK, G5ProjectConstants.DELETION_MARK_FIELD_TERM);
    builder.put(FieldKind.DELETION_MARK_INSTANT, G5ProjectConstants.DELETION_MARK_INSTANT_FIELD_TERM);
    builder.put(FieldKind.OWNER, G5ProjectConstants.OWNER_FIELD_TERM);
    builder.put(FieldKind.DATE, G5ProjectConstants.DATE_FIELD_TERM);
    builder.put(FieldKind.NUMBER, G5ProjectConstants.NUMBER_FIELD_TERM);

    builder.put(FieldKind.OBJECT_KEY, G5ProjectConstants.OBJECT_KEY_FIELD_TERM);
    builder.put(FieldKind.SETTING_KEY, G5ProjectConstants.SETTING_KEY_FIELD_TERM);
    builder.put(FieldKind.USER, G5ProjectConstants.USER_FIELD_TERM);
    builder.put(FieldKind.VARIANT, G5ProjectConstants.VARIANT_FIELD_TERM);
    builder.put(FieldKind.VALUE, G5ProjectConstants.VALUE_FIELD_TERM);
    builder.put(FieldKind.SHARED, G5ProjectConstants.SHARED_FIELD_TERM);

    builder.put(FieldKind.PERIOD, G5ProjectConstants.PERIOD_FIELD_TERM);
    builder.put(FieldKind.RECORDER, G5ProjectConstants.RECORDER_FIELD_TERM);
    builder.put(FieldKind.ACTIVE, G5ProjectConstants.ACTIVE_FIELD_TERM);
    builder.put(FieldKind.RECORD_KIND, G5ProjectConstants.RECORD_KIND_FIELD_TERM);
    // Maps.immutableEnumMap returns an enum-keyed copy that iterates in FieldKind declaration
    // order.
    return Maps.immutableEnumMap(builder.build());
  }

  private static Map<String, FieldKind> createNameToFieldKind() {
    ImmutableMap.Builder<String, FieldKind> builder = ImmutableMap.builder();
    // Registers both names of every term. Two terms sharing a name, or a term whose two names are
    // equal, would make build() throw and fail class initialization.
    for (Map.Entry<FieldKind, Term> entry : createFieldKindToTerm().entrySet()) {
      builder.put(entry.getValue().ru(), entry.getKey());
      builder.put(entry.getValue().en(), entry.getKey());
    }
    return builder.build();
  }

  private static Map<TypeKind, Term> createTypeKindToTerm() {
    ImmutableMap.Builder<TypeKind, Term> builder = ImmutableMap.builder();
    builder.put(TypeKind.OBJECT, G5ProjectConstants.OBJECT_TYPE_KIND_TERM);
    builder.put(TypeKind.REFERENCE, G5ProjectConstants.REFERENCE_TYPE_KIND_TERM);
    builder.put(TypeKind.RECORD, G5ProjectConstants.RECORD_TYPE_KIND_TERM);
    builder.put(TypeKind.RECORD_KEY, G5ProjectConstants.RECORD_KEY_TYPE_KIND_TERM);
    builder.put(TypeKind.MAIN_FILTER, G5ProjectConstants.MAIN_FILTER_TYPE_KIND_TERM);
    builder.put(TypeKind.RECORD_SET, G5ProjectConstants.RECORD_SET_TYPE_KIND_TERM);
    // Only six type kinds have terms, so findTermByTypeKind returns null for others such as
    // TABULAR_PART_ROW.
    return Maps.immutableEnumMap(builder.build());
  }

}
