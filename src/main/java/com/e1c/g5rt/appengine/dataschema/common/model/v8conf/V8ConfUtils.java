/*
 * Translates between the schema's enum kinds and their bilingual configuration terms through
 * immutable maps built once when the class initializes. Element kinds and field kinds can be
 * resolved in both directions, while type kinds only map to terms; the reverse name maps are
 * derived from the forward term tables, so those tables are the single place to add a kind. Each
 * find method returns null on a miss and its get counterpart turns that null into a
 * NullPointerException, so callers choose between optional and mandatory lookup.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.v8conf;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;

public final class V8ConfUtils {

    /**
     * Gives the sequence item element name only for TABULAR_PART_ROW (Row) and RECORD (Record);
     * any other TypeKind yields null from get.
     */
    public static final Map<TypeKind, String> TYPE_KIND_TO_SEQUENCE_ITEM_ELEMENT_NAME =
            createSequenceItemElementNameByTypeKind();

    /**
     * Each lookup map is built by its own create method, and the derived ones rebuild their source
     * table by calling createElementKindToTerm or createFieldKindToTerm again instead of reading
     * these fields, so the declaration order of the fields does not matter.
     */
    private static final Map<ElementKind, Term> elementKindToTerm = createElementKindToTerm();
    private static final Map<String, ElementKind> enNameToElementKind = createEnNameToElementKind();
    private static final Map<String, ElementKind> ruNameToElementKind = createRuNameToElementKind();
    private static final Map<TypeKind, Term> typeKindToTerm = createTypeKindToTerm();
    private static final Map<FieldKind, Term> fieldKindToTerm = createFieldKindToTerm();
    private static final Map<String, FieldKind> nameToFieldKind = createNameToFieldKind();

    /**
     * Returns null instead of throwing when the kind has no term.
     */
    @Nullable
    public static Term findTermByElementKind(ElementKind elementKind) {
        return elementKindToTerm.get(elementKind);
    }

    /**
     * Throws NullPointerException for an element kind missing from the table, that is, any
     * ElementKind not among the eleven listed in createElementKindToTerm.
     */
    public static Term getTermByElementKind(ElementKind elementKind) {
        return Preconditions.checkNotNull(findTermByElementKind(elementKind));
    }

    /**
     * Tries the English name first and falls back to the Russian one; matching is exact and
     * case-sensitive, so "Catalog" and "Справочник" both give CATALOG while "catalog" gives null.
     */
    @Nullable
    public static ElementKind findElementKindByName(String name) {
        ElementKind nullableResult = enNameToElementKind.get(name);
        if (nullableResult != null) {
            return nullableResult;
        }
        nullableResult = ruNameToElementKind.get(name);
        return nullableResult;
    }

    @Nullable
    public static Term findTermByTypeKind(TypeKind typeKind) {
        return typeKindToTerm.get(typeKind);
    }

    /**
     * Seven type kinds are mapped; any other TypeKind makes this throw NullPointerException.
     */
    public static Term getTermByTypeKind(TypeKind typeKind) {
        return Preconditions.checkNotNull(findTermByTypeKind(typeKind));
    }

    @Nullable
    public static Term findTermByFieldKind(FieldKind fieldKind) {
        return fieldKindToTerm.get(fieldKind);
    }

    /**
     * Throws NullPointerException for a FieldKind not among the thirty in createFieldKindToTerm.
     */
    public static Term getTermByFieldKind(FieldKind fieldKind) {
        return Preconditions.checkNotNull(findTermByFieldKind(fieldKind));
    }

    /**
     * One map holds both languages, so "Code" and "Код" each return CODE in a single lookup.
     */
    @Nullable
    public static FieldKind findFieldKindByName(String name) {
        return nameToFieldKind.get(name);
    }

    /**
     * Throws NullPointerException for a name that is not an exact English or Russian field word.
     */
    public static FieldKind getFieldKindByName(String name) {
        return Preconditions.checkNotNull(findFieldKindByName(name));
    }

    private V8ConfUtils() {
        // utility class
    }

    /**
     * Immutable, so callers sharing the public constant cannot change it.
     */
    private static Map<TypeKind, String> createSequenceItemElementNameByTypeKind() {
        ImmutableMap.Builder<TypeKind, String> builder = ImmutableMap.builder();
        builder.put(TypeKind.TABULAR_PART_ROW, V8ConfConstants.TABULAR_PART_ROW_SEQUENCE_ITEM_ELEMENT_NAME);
        builder.put(TypeKind.RECORD, V8ConfConstants.RECORD_SET_RECORD_SEQUENCE_ITEM_ELEMENT_NAME);
        return builder.build();
    }

    /**
     * Keys are the English words only; findElementKindByName consults this map before the Russian
     * one.
     */
    private static Map<String, ElementKind> createEnNameToElementKind() {
        ImmutableMap.Builder<String, ElementKind> builder = ImmutableMap.builder();
        for (Map.Entry<Term, ElementKind> entry : createTermToElementKind().entrySet()) {
            builder.put(entry.getKey().en(), entry.getValue());
        }
        return builder.build();
    }

    /**
     * Same inversion keyed by the Russian words.
     */
    private static Map<String, ElementKind> createRuNameToElementKind() {
        ImmutableMap.Builder<String, ElementKind> builder = ImmutableMap.builder();
        for (Map.Entry<Term, ElementKind> entry : createTermToElementKind().entrySet()) {
            builder.put(entry.getKey().ru(), entry.getValue());
        }
        return builder.build();
    }

    /**
     * Inverts the element table so each term maps back to its kind; build() throws
     * IllegalArgumentException if two kinds share an equal term, which would fail class
     * initialization.
     */
    private static Map<Term, ElementKind> createTermToElementKind() {
        ImmutableMap.Builder<Term, ElementKind> builder = ImmutableMap.builder();
        for (Map.Entry<ElementKind, Term> entry : createElementKindToTerm().entrySet()) {
            builder.put(entry.getValue(), entry.getKey());
        }
        return builder.build();
    }

    /**
     * Forward table for element kinds and the source of every element lookup; adding an entry here
     * makes the kind resolvable by term and by both names.
     */
    private static Map<ElementKind, Term> createElementKindToTerm() {
        ImmutableMap.Builder<ElementKind, Term> builder = ImmutableMap.builder();
        builder.put(ElementKind.CATALOG, V8ConfConstants.CATALOG_ELEMENT_KIND_TERM);
        builder.put(ElementKind.DOCUMENT, V8ConfConstants.DOCUMENT_ELEMENT_KIND_TERM);
        builder.put(ElementKind.TASK, V8ConfConstants.TASK_ELEMENT_KIND_TERM);
        builder.put(ElementKind.BUSINESS_PROCESS, V8ConfConstants.BUSINESS_PROCESS_ELEMENT_KIND_TERM);
        builder.put(ElementKind.CHART_OF_ACCOUNTS, V8ConfConstants.CHART_OF_ACCOUNTS_ELEMENT_KIND_TERM);
        builder.put(ElementKind.CHART_OF_CALCULATION_TYPES,
                V8ConfConstants.CHART_OF_CALCULATION_TYPES_ELEMENT_KIND_TERM);
        builder.put(ElementKind.CHART_OF_CHARACTERISTIC_TYPES,
                V8ConfConstants.CHART_OF_CHARACTERISTIC_TYPES_ELEMENT_KIND_TERM);
        builder.put(ElementKind.EXCHANGE_PLAN, V8ConfConstants.EXCHANGE_PLAN_ELEMENT_KIND_TERM);
        builder.put(ElementKind.ENUMERATION, V8ConfConstants.ENUMERATION_ELEMENT_KIND_TERM);
        builder.put(ElementKind.INFORMATION_REGISTER, V8ConfConstants.INFORMATION_REGISTER_ELEMENT_KIND_TERM);
        builder.put(ElementKind.ACCUMULATION_REGISTER, V8ConfConstants.ACCUMULATION_REGISTER_ELEMENT_KIND_TERM);
        // Maps.immutableEnumMap keeps the entries in enum declaration order, so iteration over
        // this map follows ElementKind ordinal rather than insertion order.
        return Maps.immutableEnumMap(builder.build());
    }

    private static Map<TypeKind, Term> createTypeKindToTerm() {
        ImmutableMap.Builder<TypeKind, Term> builder = ImmutableMap.builder();
        builder.put(TypeKind.OBJECT, V8ConfConstants.OBJECT_TYPE_KIND_TERM);
        builder.put(TypeKind.REFERENCE, V8ConfConstants.REFERENCE_TYPE_KIND_TERM);
        builder.put(TypeKind.RECORD, V8ConfConstants.RECORD_TYPE_KIND_TERM);
        builder.put(TypeKind.MAIN_FILTER, V8ConfConstants.MAIN_FILTER_TYPE_KIND_TERM);
        builder.put(TypeKind.RECORD_SET, V8ConfConstants.RECORD_SET_TYPE_KIND_TERM);
        builder.put(TypeKind.TABULAR_PART_ROW, V8ConfConstants.TABULAR_PART_ROW_TYPE_KIND_TERM);
        // Ref / Ссылка is shared with REFERENCE here; harmless because no map is keyed by type
        // kind terms.
        builder.put(TypeKind.ENUMERATION, V8ConfConstants.ENUMERATION_TYPE_KIND_TERM);
        return Maps.immutableEnumMap(builder.build());
    }

    /**
     * Forward table for field kinds; createNameToFieldKind derives its keys from both words of
     * each term listed here.
     */
    private static Map<FieldKind, Term> createFieldKindToTerm() {
        ImmutableMap.Builder<FieldKind, Term> builder = ImmutableMap.builder();
        builder.put(FieldKind.REFERENCE, V8ConfConstants.REFERENCE_FIELD_TERM);
        builder.put(FieldKind.IDENTIFIER, V8ConfConstants.IDENTIFIER_FIELD_TERM);
        builder.put(FieldKind.CODE, V8ConfConstants.CODE_FIELD_TERM);
        builder.put(FieldKind.NAME, V8ConfConstants.NAME_FIELD_TERM);
        builder.put(FieldKind.DELETION_MARK, V8ConfConstants.DELETION_MARK_FIELD_TERM);
        builder.put(FieldKind.OWNER, V8ConfConstants.OWNER_FIELD_TERM);
        builder.put(FieldKind.PARENT, V8ConfConstants.PARENT_FIELD_TERM);
        builder.put(FieldKind.IS_FOLDER, V8ConfConstants.IS_FOLDER_FIELD_TERM);
        builder.put(FieldKind.DATE, V8ConfConstants.DATE_FIELD_TERM);
        builder.put(FieldKind.NUMBER, V8ConfConstants.NUMBER_FIELD_TERM);
        builder.put(FieldKind.POSTED, V8ConfConstants.POSTED_FIELD_TERM);
        builder.put(FieldKind.THIS_NODE, V8ConfConstants.THIS_NODE_FIELD_TERM);
        builder.put(FieldKind.SENT_NUMBER, V8ConfConstants.SENT_NUMBER_FIELD_TERM);
        builder.put(FieldKind.RECEIVED_NUMBER, V8ConfConstants.RECEIVED_NUMBER_FIELD_TERM);
        builder.put(FieldKind.BUSINESS_PROCESS, V8ConfConstants.BUSINESS_PROCESS_FIELD_TERM);
        builder.put(FieldKind.ROUTE_POINT, V8ConfConstants.ROUTE_POINT_FIELD_TERM);
        builder.put(FieldKind.EXECUTED, V8ConfConstants.EXECUTED_FIELD_TERM);
        builder.put(FieldKind.HEAD_TASK, V8ConfConstants.HEAD_TASK_FIELD_TERM);
        builder.put(FieldKind.STARTED, V8ConfConstants.STARTED_FIELD_TERM);
        builder.put(FieldKind.COMPLETED, V8ConfConstants.COMPLETED_FIELD_TERM);
        builder.put(FieldKind.VALUE_TYPE, V8ConfConstants.VALUE_TYPE_FIELD_TERM);
        builder.put(FieldKind.ORDER, V8ConfConstants.ORDER_FIELD_TERM);
        builder.put(FieldKind.KIND, V8ConfConstants.KIND_FIELD_TERM);
        builder.put(FieldKind.OFF_BALANCE, V8ConfConstants.OFF_BALANCE_FIELD_TERM);
        builder.put(FieldKind.ACTION_PERIOD_IS_BASIC, V8ConfConstants.ACTION_PERIOD_IS_BASIC_FIELD_TERM);
        builder.put(FieldKind.PREDEFINED_DATA_NAME, V8ConfConstants.PREDEFINED_DATA_NAME_FIELD_TERM);
        builder.put(FieldKind.PERIOD, V8ConfConstants.PERIOD_FIELD_TERM);
        builder.put(FieldKind.RECORDER, V8ConfConstants.RECORDER_FIELD_TERM);
        builder.put(FieldKind.ACTIVE, V8ConfConstants.ACTIVE_FIELD_TERM);
        builder.put(FieldKind.RECORD_KIND, V8ConfConstants.RECORD_KIND_FIELD_TERM);
        return Maps.immutableEnumMap(builder.build());
    }

    private static Map<String, FieldKind> createNameToFieldKind() {
        ImmutableMap.Builder<String, FieldKind> builder = ImmutableMap.builder();
        for (Map.Entry<FieldKind, Term> entry : createFieldKindToTerm().entrySet()) {
            // Both words go into the same builder, so a word shared by two field terms, or by the
            // English and Russian sides of one, makes build() throw IllegalArgumentException.
            builder.put(entry.getValue().en(), entry.getKey());
            builder.put(entry.getValue().ru(), entry.getKey());
        }
        return builder.build();
    }

}
