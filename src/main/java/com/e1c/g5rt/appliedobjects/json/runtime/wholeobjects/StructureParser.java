/*
 * Turns a JSON object that the parent parser has already read into a Java Map into a value of one
 * structural type. The constructor resolves the structure layout and collects the JSON aliases
 * declared on its properties once. Any conflicting alias declaration throws at that point.
 * parseStructure peeks at the parent parser's stack and acts on what it finds: a Map is parsed key
 * by key, a String is re-read as JSON text, and anything else is reported through the parent's
 * failure handler. Each key is matched to a field by its exact name or by an alias, then parsed
 * against the field's declared types. Fields that get no value are checked against the rules for
 * missing fields and filled with initial, empty-collection or type default values before
 * createStructureObject builds the result.
 */
package com.e1c.g5rt.appliedobjects.json.runtime.wholeobjects;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5.i18n.ILocalizedStringSupplier;
import com.e1c.g5rt.appliedobjects.json.common.annotations.G5JsonIgnorePropertyAnnotation;
import com.e1c.g5rt.appliedobjects.json.common.annotations.G5JsonObjectAnnotation;
import com.e1c.g5rt.appliedobjects.json.common.annotations.G5JsonPropertyAnnotation;
import com.e1c.g5rt.appliedobjects.json.runtime.G5JsonReaderException;
import com.e1c.g5rt.appliedobjects.json.runtime.IMessageList;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.CollectionG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableCollectionG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.types.collections.SetG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.collections.impl.G5Set;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.utils.CollectionTypeHelper;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import java8.util.function.Predicates;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

// Parses a JSON object into a structure
final class StructureParser {
  private final IG5StructuralType structureType;
  private final IStructureLayoutEx structureLayout;
  private final G5SimpleTypeParser parentParser;
  /**
   * Maps a field's English name to the JSON names accepted for it, taken from the aliases and name
   * of its G5JsonProperty annotation; options may add to or override these per lookup.
   */
  private final Map<String, Set<String>> annotationAliases;

  StructureParser(G5SimpleTypeParser parentParser, IG5StructuralType type) {
    this.structureType = type;
    this.structureLayout = parentParser.getHelper().getStructureLayout(type);
    this.parentParser = parentParser;
    // Must stay after the parentParser assignment, because alias collection reaches the BSL helper
    // through parentParser; invalid aliases make the constructor throw.
    this.annotationAliases = aliasesFromAnnotationForType(type);
  }

  /**
   * May return null; on failure the result is whatever the parent's onFailure or parseNewJson
   * yields.
   */
  @Nullable
  IG5TypeHolder parseStructure() {
    var stackPeek = parentParser.stackPeek();
    // The message is built lazily, only when a failure actually has to be reported.
    var errorMessageSupplier = (ILocalizedStringSupplier) () -> IMessageList.MESSAGES.json_read_error_parse__0__into_bsl_structure__1__(stackPeek, structName());
    // Any Map implementation counts as an already-read JSON object.
    if (Map.class.isAssignableFrom(stackPeek.getClass())) {
      try {
        return parseBslStructureInternal(stackPeek);
      } catch (G5JsonObjectsReadException pex) {
        // A field-level error is wrapped in a structure-level message that keeps the original
        // exception as its cause.
        return parentParser.onFailure(() -> new G5JsonObjectsReadException(errorMessageSupplier.get(), pex));
      }
    } else if (stackPeek instanceof String) {
      // A string is treated as embedded JSON text and parsed again against this same structure
      // type.
      return parentParser.parseNewJson((String) stackPeek, structureType,
                                       e -> new G5JsonObjectsReadException(errorMessageSupplier.get(), e));
    } else {
      return parentParser.onFailure(() -> new G5JsonObjectsReadException(errorMessageSupplier.get()));
    }
  }

  @Nullable
  private IG5TypeHolder parseBslStructureInternal(Object stackPeek) {
    final var jObjectMap = (Map) stackPeek;

    // Search for every field of the record, parse it, and place it in the map
    var fieldObjectMap = new HashMap<String, Object>(structureLayout.fields().size(), 1.0f);
    for (Object e : jObjectMap.entrySet()) {
      var ee = (Map.Entry) e;
      final var key = ee.getKey();
      final var value = parentParser.wrapIfNull(ee.getValue());
      // Skipped keys yield null and are not stored; if a name and an alias both resolve to one
      // field, the entry iterated last overwrites the earlier one.
      var parsedEntry = parseFieldOrReturnNull(key, value);
      if (parsedEntry != null) {
        fieldObjectMap.put(parsedEntry.getKey(), parsedEntry.getValue());
      }
    }

    // Shortcut: the keys can only be layout field names, so equal sizes mean every field already
    // has a value and neither the check nor the defaults are needed.
    if (structureLayout.fields().size() != fieldObjectMap.size()) {
      // Runs before any defaults are computed, so a structure with a required field absent is
      // rejected without partial initialization.
      checkAllRequiredFieldsAreInitialized(fieldObjectMap);

      // initialize missing fields with their initial or default values
      initializeMissingField(fieldObjectMap);
    }

    return bslHelper().createStructureObject(structureType, fieldObjectMap);
  }

  /**
   * A field counts as absent when it has no value, has none of the allowed fallbacks and is not
   * marked as ignored. For example, with fields a, b and c where only a was read and neither b nor
   * c has a fallback, one exception lists "b", "c".
   */
  private void checkAllRequiredFieldsAreInitialized(Map<String, Object> fieldObjectMap) {
    var actualKeys = fieldObjectMap.keySet();
    // Allocated only when the first absent field is found.
    Set<String> absentKeys = null;

    for (var field : structureLayout.fields()) {
      if (!allowedInitializeMissingField(field, actualKeys) && !isFieldAnnotatedAsIgnored(field.names().en())) {
        if (absentKeys == null) {
          absentKeys = new HashSet<>();
        }
        absentKeys.add(field.names().en());
      }
    }

    if (absentKeys != null) {
      final var absentFieldsString = setStringToString(absentKeys);
      throw new G5JsonObjectsReadException(IMessageList.MESSAGES.json_read_object_for_type_0_absent_fields_found_1(structName(), absentFieldsString));
    }
  }

  /**
   * Resolves the JSON key to a field name and parses its value; returns null when the key should
   * be skipped.
   */
  @Nullable
  private Map.Entry<String, Object> parseFieldOrReturnNull(Object jKey, Object jValue)
  throws G5JsonReaderException {
    // A non-String key makes Guava throw IllegalStateException.
    Preconditions.checkState(jKey instanceof String);
    var jsonFieldName = (String) jKey;
    // An exact field name takes precedence over an alias match.
    final var structureFieldName = structureLayout.findField(jsonFieldName) != null
                                   ? jsonFieldName
                                   : getStructureFieldNameFromAliases(structureType, jsonFieldName);
    // Skips a key when it is unknown and unknown properties are ignored, or when the resolved
    // field carries the ignore-property annotation.
    boolean canSkip = (structureFieldName == null && shouldUnknownFieldBeIgnored())
                      || isFieldAnnotatedAsIgnored(structureFieldName);
    if (canSkip) {
      return null;
    }

    // Reached only for an unknown key while ignoring unknown properties is off.
    if (structureFieldName == null) {
      throw new G5JsonObjectsReadException(
          IMessageList.MESSAGES.json_read_objects_unknown_property_found_0(structName(), jsonFieldName));
    }

    var fieldValue = parseFieldOrThrow(structureFieldName, jValue);

    return new AbstractMap.SimpleEntry<>(structureFieldName, fieldValue);
  }

  /**
   * Both a reader exception and a null result are reported with the same per-field message; the
   * result is therefore never null.
   */
  @Nonnull
  private Object parseFieldOrThrow(String fieldName, Object jValue) throws G5JsonReaderException {
    IStructureLayoutEx.Field field = structureLayout.findField(fieldName);
    // The name can be absent from the layout when it came from an options alias keyed by a name
    // that is not a field.
    if (field == null) {
      throw new G5JsonObjectsReadException(
          IMessageList.MESSAGES.json_read_field__0__error_in_structure__1__(fieldName, structName()));
    }

    Object fieldValue;
    try {
      // The value is tried against the field's declared types, and the parent's throw-on-fail
      // setting is passed on.
      fieldValue = parentParser.getHelper()
                               .parseForTypes(jValue, field.types(), parentParser.isThrowOnFail(), false);
    } catch (G5JsonReaderException pex) {
      throw new G5JsonObjectsReadException(
          IMessageList.MESSAGES.json_read_field__0__error_in_structure__1__(fieldName, structName()), pex);
    }

    if (fieldValue == null) {
      throw new G5JsonObjectsReadException(
          IMessageList.MESSAGES.json_read_field__0__error_in_structure__1__(fieldName, structName()));
    }

    return fieldValue;
  }

  /**
   * An explicit option wins; otherwise the structure type's G5JsonObject annotation decides, and
   * the annotations are read on every call.
   */
  private boolean shouldUnknownFieldBeIgnored() {
    if (options().getIgnoreUnknownProperties() != null) {
      return options().getIgnoreUnknownProperties();
    }

    final var annotations = bslHelper().getMetaObjectForType(structureType.getSpec()).getAnnotations();
    return StreamSupport.stream(annotations)
                        .filter(annotation -> annotation instanceof G5JsonObjectAnnotation)
                        .map(annotation -> (G5JsonObjectAnnotation) annotation)
                        .anyMatch(G5JsonObjectAnnotation::isIgnoreUnknown);
  }

  @Nullable
  private String getStructureFieldNameFromAliases(IG5Type structureType, String jsonFieldName) {
    // Copies the annotation aliases, so overlaying option aliases does not change the cached map;
    // the merged map is rebuilt on every lookup.
    final var aliases = new HashMap<>(this.annotationAliases);

    final IG5ReadableMap<String, IG5ReadableSet<String>> propertiesAliases = (IG5ReadableMap) options().getPropertiesAliases().get(structureType);
    if (propertiesAliases != null) {
      var compiledOptionsPropertiesAliases = StreamSupport.stream(propertiesAliases.asMap().entrySet())
                                                          .collect(Collectors.toMap(Map.Entry::getKey,
                                                                                    e -> e.getValue().asCollection()));

      // An option entry replaces the annotation entry for the same field rather than merging with
      // it.
      aliases.putAll(compiledOptionsPropertiesAliases);
    }

    // Returns the first field whose alias set contains the name; because HashMap order is
    // unspecified, it is undefined which field wins when two fields share an alias.
    var entry = StreamSupport.stream(aliases.entrySet())
                             .filter(e -> e.getValue().contains(jsonFieldName))
                             .findFirst()
                             .orElse(null);

    return entry != null ? entry.getKey() : null;
  }

  /**
   * Only properties with a G5JsonProperty annotation contribute. Each property's aliases are
   * validated against field names and against aliases already collected, then stored.
   */
  private Map<String, Set<String>> aliasesFromAnnotationForType(IG5Type structureType) {
    final var properties = bslHelper().getMetaObjectForType(structureType.getSpec()).getPermanentMetaProperties();
    final Set<String> structureFieldNames = getStructureFields(properties);

    final var aliases = new HashMap<String, Set<String>>();

    for (ITypeRtMetaProperty<?> property : properties) {
      boolean hasNotJsonPropertyAnnotation = !StreamSupport.stream(property.getAnnotations()).anyMatch(annotation -> annotation instanceof G5JsonPropertyAnnotation);
      if (hasNotJsonPropertyAnnotation) {
        continue;
      }

      final String stuctureName = bslHelper().getStructureTypeOwnName(structureType);
      final String fieldName = property.getNameTerm().en();

      Set<String> fieldAliases = aliasesFromAnnotationForProperty(property);

      // Validate before inserting
      validateAnnotationAliases(stuctureName, structureFieldNames, aliases, fieldAliases);

      // name and aliases must work in the same way.
      String fieldAnnotatedName = nameFromAnnotationForProperty(property);
      if (fieldAnnotatedName != null) {
        // Added to a fresh copy so the set returned by the annotation lookup is left unchanged.
        fieldAliases = new HashSet<>(fieldAliases);
        fieldAliases.add(fieldAnnotatedName);
      }

      // A property with neither aliases nor a non-blank name gets no entry.
      if (!fieldAliases.isEmpty()) {
        aliases.put(fieldName, fieldAliases);
      }
    }

    return aliases;
  }

  /**
   * Collects the English names of all permanent properties; aliases must not collide with these.
   */
  private Set<String> getStructureFields(Collection<? extends ITypeRtMetaProperty> properties) {
    return StreamSupport.stream(properties)
                        .map(p -> p.getNameTerm().en())
                        .collect(Collectors.toSet());
  }

  /**
   * Three checks run in order: restricted aliases, collisions with field names, and collisions
   * with aliases of fields processed earlier; the first failure throws.
   */
  private void validateAnnotationAliases(String structureName, Set<String> structureFieldNames, Map<String, Set<String>> aliases, Set<String> fieldAliases) {
    AliasesValidator.validateAliasesAreNotRestricted(fieldAliases);

    validateAliasesAreDifferentFromFields(structureName, structureFieldNames, fieldAliases);

    validateAliasesAreUnique(structureName, aliases, fieldAliases);
  }

  private void validateAliasesAreDifferentFromFields(String structureName, Set<String> structureFieldNames, Set<String> fieldAliases) {
    // check if there is an intersection with fields
    var intersection = Sets.intersection(structureFieldNames, fieldAliases);
    if (!intersection.isEmpty()) {
      // Only one clashing name is reported, even when several aliases collide.
      throw new G5JsonObjectsReadException(IMessageList.MESSAGES.json_read_alias_0_same_as_field(intersection.iterator().next(),
                                                                                                 structureName));
    }
  }

  /**
   * Compares the new aliases with alias sets already stored and reports one shared name from the
   * first non-empty intersection found.
   */
  private void validateAliasesAreUnique(String structureName, Map<String, Set<String>> aliases, Set<String> fieldAliases) {
    @Nullable var intersection = StreamSupport.stream(aliases.values())
                                              .filter(anotherFieldAliases -> !anotherFieldAliases.equals(fieldAliases))
                                              .map(anotherFieldAliases -> Sets.intersection(anotherFieldAliases, fieldAliases))
                                              .filter(Predicates.not(Set::isEmpty))
                                              .findAny()
                                              .orElse(null);

    if (intersection != null) {
      throw new G5JsonObjectsReadException(IMessageList.MESSAGES.json_read_alias_0_is_not_unique(intersection.iterator().next(),
                                                                                                 structureName));
    }
  }

  /**
   * Uses the first G5JsonProperty annotation with a non-empty alias set, converted from its
   * compiled form into a runtime set; returns an empty set otherwise.
   */
  private Set<String> aliasesFromAnnotationForProperty(ITypeRtMetaProperty<?> property) {
    return StreamSupport.stream(property.getAnnotations())
                        .filter(annotation -> annotation instanceof G5JsonPropertyAnnotation)
                        .map(annotation -> (G5JsonPropertyAnnotation) annotation)
                        .map(G5JsonPropertyAnnotation::getAliases)
                        .map(aliases -> (IG5ReadableSet<String>) bslHelper().transformCompiledValueIntoRuntime(aliases))
                        .map(IG5ReadableSet::asCollection)
                        .filter(Predicates.not(Set::isEmpty))
                        .findFirst()
                        .orElse(new HashSet<>());
  }

  /**
   * Whitespace-only names are ignored; the first non-blank name is returned, otherwise null.
   */
  @Nullable
  private String nameFromAnnotationForProperty(ITypeRtMetaProperty<?> property) {
    return StreamSupport.stream(property.getAnnotations())
                        .filter(annotation -> annotation instanceof G5JsonPropertyAnnotation)
                        .map(annotation -> (G5JsonPropertyAnnotation) annotation)
                        .map(G5JsonPropertyAnnotation::getName)
                        .filter(name -> !name.trim().isEmpty())
                        .findFirst()
                        .orElse(null);
  }

  /**
   * The value sources are tried in order: the field's initial value, then a collection default for
   * collection-typed fields, then the default of its type set. A field that is still null throws.
   */
  private void initializeMissingField(Map<String, Object> fieldObjectMap) throws G5JsonObjectsReadException {
    final var compatibilityMode = parentParser.getHelper().getBslHelper().getCompatibilityMode();

    for (IStructureLayoutEx.Field field : structureLayout.fields()) {
      var fieldName = field.names().en();
      if (fieldObjectMap.containsKey(fieldName)) {
        continue;
      }

      Object fieldValue = null;
      if (field.hasInitialValue()) {
        fieldValue = field.computeInitValue();
      }

      if (fieldValue == null && CollectionTypeHelper.hasCollectionType(field.types())) {
        // Reached only with a null fieldValue, so a collection field without an initial value gets
        // an empty collection, or Undefined when the compatibility rule applies.
        fieldValue = getDefaultValueForCollection(field, fieldValue, compatibilityMode);
      }

      // If no value was obtained, fall back to the default value of the field types
      if (fieldValue == null) {
        Collection<? extends IG5Type> types = field.types();
        fieldValue = G5TypeSet.computeDefaultValue(types);
        if (fieldValue == null) {
          String typePresentation = bslHelper().typePresentation(types);
          throw new G5JsonObjectsReadException(IMessageList.MESSAGES.ignored_field_has_no_default_value(typePresentation, fieldName));
        }
      }

      fieldObjectMap.put(fieldName, fieldValue);
    }
  }

  /**
   * Read-only and mutable array or collection types all produce a mutable G5Array with the same
   * type arguments, and set types produce a G5Set; other collection types throw.
   */
  private Object createEmptyCollectionValue(String fieldName, Collection<? extends IG5Type> types)
  throws G5JsonObjectsReadException {
    @Nullable var type = getFirstCollectionType(types);

    // Throws NullPointerException when none of the types counts as a collection type.
    Objects.requireNonNull(type);

    Object value;
    if (type.getSpec() == ArrayG5Type.INSTANCE
        || type.getSpec() == CollectionG5Type.INSTANCE
        || type.getSpec() == ReadableArrayG5Type.INSTANCE
        || type.getSpec() == ReadableCollectionG5Type.INSTANCE) {
      value = G5Array.init(ArrayG5Type.INSTANCE.specialize(type.getTypeArgs()));
    } else if (type.getSpec() == ReadableSetG5Type.INSTANCE
               || type.getSpec() == SetG5Type.INSTANCE) {
      value = G5Set.init(SetG5Type.INSTANCE.specialize(type.getTypeArgs()));
    } else {
      var errorMessage =
          IMessageList.MESSAGES.json_read_error__0__is_not_supported_for_forced_initialization_of_empty_collection(fieldName);
      throw new G5JsonObjectsReadException(errorMessage);
    }
    return value;
  }

  /**
   * From compatibility mode 7.0 onward, a field typed for example as Array or Undefined gets
   * Undefined instead of an empty array; below that mode, an empty collection is created.
   */
  private Object getDefaultValueForCollection(IStructureLayoutEx.Field field, Object fieldValue, G5CompatibilityMode compatibilityMode) throws G5JsonObjectsReadException {
    if (compatibilityMode.ge(G5CompatibilityMode.CMODE_7_0)) {
      boolean hasUnknownType = hasUndefinedType(field);
      if (fieldValue == null && hasUnknownType) {
        return UndefinedG5Type.VALUE_INSTANCE;
      }
    }

    return createEmptyCollectionValue(field.names().en(), field.types());
  }

  /**
   * Listing a fallback here only keeps the field from being reported as absent; the value itself
   * is produced by initializeMissingField. A field whose types include Undefined is never reported
   * as absent.
   */
  private boolean allowedInitializeMissingField(IStructureLayoutEx.Field field, Set<String> actualKeys) {
    return actualKeys.contains(field.names().en())
           || allowedInitialValueForMissingFields(field)
           || allowedInitializeEmptyCollections(field)
           || hasUndefinedType(field)
           || allowedImplicitInitialValueForMissingFields(field);
  }

  /**
   * The option, when set, overrides the skip-empty-values annotation; either way the field's types
   * must include a collection type.
   */
  private boolean allowedInitializeEmptyCollections(IStructureLayoutEx.Field field) {
    var allowedBySettings = options().getInitializeEmptyCollections() != null
                            ? options().getInitializeEmptyCollections().booleanValue()
                            : isSkipAnnotationActive();

    return allowedBySettings && CollectionTypeHelper.hasCollectionType(field.types());
  }

  /**
   * An implicit value is the default of the field's type set; it applies only when that default is
   * non-null.
   */
  private boolean allowedImplicitInitialValueForMissingFields(IStructureLayoutEx.Field field) {
    var allowedBySettings = options().getInitializeMissingFields() != null
                            ? options().getInitializeMissingFields().booleanValue()
                            : isSkipAnnotationActive();

    return allowedBySettings && field.types().getDefaultValue() != null;
  }

  /**
   * Uses the same switch as the implicit case but requires an explicit initial value declared on
   * the field.
   */
  private boolean allowedInitialValueForMissingFields(IStructureLayoutEx.Field field) {
    var allowedBySettings = options().getInitializeMissingFields() != null
                            ? options().getInitializeMissingFields().booleanValue()
                            : isSkipAnnotationActive();

    return allowedBySettings && field.hasInitialValue();
  }

  /**
   * Provides the fallback for both initialization options when they are unset, based on the
   * G5JsonObject annotation's skip-empty-values flag.
   */
  private boolean isSkipAnnotationActive() {
    final var annotations = bslHelper().getMetaObjectForType(structureType.getSpec()).getAnnotations();
    return StreamSupport.stream(annotations)
                        .filter(a -> a instanceof G5JsonObjectAnnotation)
                        .map(a -> (G5JsonObjectAnnotation) a)
                        .anyMatch(G5JsonObjectAnnotation::isSkipEmptyValues);
  }

  private boolean isFieldAnnotatedAsIgnored(String fieldName) {
    // Looks the name up among the type's permanent meta properties; an unknown name is not treated
    // as ignored.
    final var metaProp = bslHelper().getMetaObjectForType(structureType.getSpec()).findPermanentMetaProperty(fieldName);
    return metaProp != null && checkIgnoreAnnotation(metaProp);
  }

  private boolean checkIgnoreAnnotation(@Nonnull ITypeRtMetaProperty<?> property) {
    return StreamSupport.stream(property.getAnnotations())
                        .anyMatch(annotation -> annotation instanceof G5JsonIgnorePropertyAnnotation);
  }

  private G5JsonObjectsReadOptions options() {
    return this.parentParser.getHelper().getOptions();
  }

  private IBslHelper bslHelper() {
    return this.parentParser.getHelper().getBslHelper();
  }

  private String structName() {
    return bslHelper().getStructureTypeOwnName(structureType);
  }

  /**
   * Joins the names with quotes in set iteration order; for example, {a, b} gives "a", "b", and an
   * empty set gives an empty string.
   */
  private static String setStringToString(final Set<String> keys) {
    final var sb = new StringBuilder();
    boolean first = true;
    for (var key : keys) {
      if (first) {
        first = false;
        sb.append(String.format("\"%s\"", key));
      } else {
        sb.append(String.format(", \"%s\"", key));
      }
    }
    return sb.toString();
  }

  /**
   * Returns the first collection type in iteration order, or null when there is none; the cast
   * provides getSpec and getTypeArgs.
   */
  @Nullable
  private static G5GenType getFirstCollectionType(Collection<? extends IG5Type> types) {
    for (IG5Type type : types) {
      if (CollectionTypeHelper.isCollectionType(type)) {
        return (G5GenType) type;
      }
    }
    return null;
  }

  private static boolean hasUndefinedType(IStructureLayoutEx.Field field) {
    return field.types().contains(UndefinedG5Type.INSTANCE);
  }
}
