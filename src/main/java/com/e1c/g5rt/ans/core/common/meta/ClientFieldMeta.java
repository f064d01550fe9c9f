/*
 * Builds the field descriptors sent to clients: from a source Field, as numbered hierarchy level
 * fields, or as copies for a virtual extension table. ClientTableMeta drives it, and for extension
 * tables it keeps only fields that pass isFieldNeedInExtensionTable, copying each dimension once
 * and expanding each measure into one field per suffix from the static maps. Copies come from a
 * Jackson round trip, so public fields carry over while the ignored strong flag does not.
 */
package com.e1c.g5rt.ans.core.common.meta;

import com.e1c.g5rt.ans.core.common.schema.SchemaId;
import com.e1c.g5rt.ans.core.common.schema.SchemaTerms;
import com.e1c.g5rt.ans.core.common.utils.DDUtils;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ClientFieldMeta {

    /**
     * Keys are table extension names. Each list holds the suffixes appended to measure names in
     * such a table, and the empty slice lists give slice tables no measure fields.
     */
    public static final Map<String, List<String>> extensionFields = new HashMap<>() {{
        put("remains", List.of(
                SchemaTerms.OpeningBalance.getLocaleString(),
                SchemaTerms.ClosingBalance.getLocaleString(),
                SchemaTerms.Turnover.getLocaleString(),
                SchemaTerms.Receipt.getLocaleString(),
                SchemaTerms.Expense.getLocaleString()
        ));
        put("turnover", List.of(SchemaTerms.Turnover.getLocaleString()));
        put("slice_first", new ArrayList<>());
        put("slice_last", new ArrayList<>());
    }};

    /**
     * Used for accounting registers, where the remains extension adds only the two balance
     * suffixes and turnover.
     */
    public static final Map<String, List<String>> accountingExtensionFields = new HashMap<>() {{
        put("remains", List.of(
                SchemaTerms.OpeningBalance.getLocaleString(),
                SchemaTerms.ClosingBalance.getLocaleString(),
                SchemaTerms.Turnover.getLocaleString()
        ));
        put("turnover", List.of(SchemaTerms.Turnover.getLocaleString()));
        put("slice_first", new ArrayList<>());
        put("slice_last", new ArrayList<>());
    }};

    /**
     * Maps each suffix to the words appended to the parent synonym. The balance entries join the
     * opening or closing term with the lowercased balance term, and the other entries map to
     * themselves.
     */
    public static final Map<String, String> extensionFieldSynonyms = new HashMap<>() {{
        put(SchemaTerms.OpeningBalance.getLocaleString(), String.format(
                "%s %s",
                SchemaTerms.Opening.getLocaleString(),
                SchemaTerms.Balance.getLocaleString().toLowerCase()
        ));
        put(SchemaTerms.ClosingBalance.getLocaleString(), String.format(
                "%s %s",
                SchemaTerms.Closing.getLocaleString(),
                SchemaTerms.Balance.getLocaleString().toLowerCase()
        ));
        put(SchemaTerms.Turnover.getLocaleString(), SchemaTerms.Turnover.getLocaleString());
        put(SchemaTerms.Receipt.getLocaleString(), SchemaTerms.Receipt.getLocaleString());
        put(SchemaTerms.Expense.getLocaleString(), SchemaTerms.Expense.getLocaleString());
    }};

    /**
     * Only the two balance suffixes get a flag. Any other suffix looks up null, so the field's
     * remains is left out of the JSON.
     */
    public static final Map<String, String> extensionFieldRemainsFlag = new HashMap<>() {{
        put(SchemaTerms.OpeningBalance.getLocaleString(), "start");
        put(SchemaTerms.ClosingBalance.getLocaleString(), "end");
    }};

    public String name;
    public String synonym;
    public String table;
    public String sourceTable;
    public String role;
    public String type;
    @JsonInclude(JsonInclude.Include.NON_NULL) public Integer hierarchyLevel;
    @JsonInclude(JsonInclude.Include.NON_NULL) public String nextHierarchyField;
    @JsonInclude(JsonInclude.Include.NON_NULL) public Boolean isNextFieldInHierarchy;
    @JsonInclude(JsonInclude.Include.NON_NULL) public String remains;
    /**
     * Ignored by Jackson, so it is neither written nor read, and every clone has it null.
     */
    @JsonIgnore
    private String strong;

    /**
     * Copies name, role and remains from the source field, sets table and sourceTable to the same
     * id, and nulls the hierarchy fields so NON_NULL drops them.
     */
    public static ClientFieldMeta create(SchemaId schemaId, String tableId, Field field) {
        ClientFieldMeta clientField = new ClientFieldMeta();
        clientField.name = field.name();
        clientField.synonym = DDUtils.firstNotEmpty(field.synonym(), clientField.name);
        clientField.table = tableId;
        clientField.sourceTable = tableId;
        clientField.role = field.role();
        clientField.type = schemaId.appendTo(field.type());
        clientField.hierarchyLevel = null;
        clientField.nextHierarchyField = null;
        clientField.isNextFieldInHierarchy = null;

        clientField.remains = field.remains;
        clientField.strong = Objects.nonNull(field.strong) ? field.strong.val : null;

        return clientField;
    }

    /**
     * For depth 3 and prefix H it yields dimensions H1, H2 and H3 typed by parentType, pointing
     * next to H2, H3 and the Ref term. Only H3 has isNextFieldInHierarchy false, and depth 0 gives
     * an empty list.
     */
    public static List<ClientFieldMeta> createHierarchyFields(String parentType, int depth) {
        List<ClientFieldMeta> result = new ArrayList<>();
        String levelNamePrefix = SchemaTerms.Hierarchy.getLocaleString();

        for (int level = 1; level <= depth; level++) {
            ClientFieldMeta clientField = new ClientFieldMeta();
            String name = levelNamePrefix.concat(String.valueOf(level));
            clientField.name = name;
            clientField.synonym = name;
            clientField.table = parentType;
            clientField.sourceTable = parentType;
            clientField.role = "dimension";
            clientField.type = parentType;
            clientField.hierarchyLevel = level;
            clientField.nextHierarchyField = level == depth
                    ? SchemaTerms.Ref.getLocaleString()
                    : levelNamePrefix.concat(String.valueOf(level + 1));
            clientField.isNextFieldInHierarchy = level != depth;
            result.add(clientField);
        }

        return result;
    }

    /**
     * The JSON round trip yields a distinct object that the caller can rename without touching the
     * original. A serialization failure is rethrown unchecked.
     */
    public static ClientFieldMeta clone(ClientFieldMeta original) {
        ObjectMapper om = new ObjectMapper();

        try {
            return om.readValue(om.writeValueAsString(original), ClientFieldMeta.class);
        } catch(JsonProcessingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * True when strong is "true" or "extensiononly", or, whatever strong holds, when the name
     * equals the period term.
     */
    public static boolean isFieldNeedInExtensionTable(ClientFieldMeta field) {
        return Objects.equals(field.strong, "true")
                || Objects.equals(field.strong, "extensiononly")
                || Objects.equals(field.name, SchemaTerms.Period.getLocaleString());
    }

    public static ClientFieldMeta createExtensionDimension(ClientFieldMeta parentField, boolean isAccountingRegister) {
        ClientFieldMeta clientField = ClientFieldMeta.clone(parentField);

        // в расширении регистров бухгалтерии название размерности без суффикса "Дт"
        if (isAccountingRegister && isDebitField(parentField.name)) {
            clientField.name = clientField.name.replace("Дт", "");
            // The synonym is reset to the shortened name, dropping the parent's synonym.
            clientField.synonym = clientField.name;
        }

        return clientField;
    }

    /**
     * fieldExtension must be a key of extensionFieldSynonyms, which holds every suffix listed in
     * both suffix maps.
     */
    public static ClientFieldMeta createExtensionMeasure(ClientFieldMeta parentField, String fieldExtension, boolean isAccountingRegister) {
        String oldName = parentField.name;

        boolean isDebit = isDebitField(oldName);
        boolean isCredit = isCreditField(oldName);
        boolean isDebitOrCredit = isCredit || isDebit;

        String newName;

        if (isDebitOrCredit && isAccountingRegister) {
            // например, l_ДвижениеКонечныйОстатокДт
            int baseNameLength = oldName.length() - 2;
            String baseName = oldName.substring(0, baseNameLength);
            String baseTail = oldName.substring(baseNameLength);

            newName = String.format("%s%s%s", baseName, fieldExtension, baseTail);
        } else {
            // например, l_АкцияКонечныйОстаток
            newName = String.format("%s%s", oldName, fieldExtension);
        }

        String extSynonym = extensionFieldSynonyms.get(fieldExtension);
        // With parent synonym S, suffix phrase P gives S, a space and P. An empty phrase leaves S
        // unchanged.
        String synonym = String.format("%s%s", parentField.synonym, extSynonym.isEmpty() ? "" : " " + extSynonym);
        String remains = extensionFieldRemainsFlag.get(fieldExtension);

        ClientFieldMeta clientField = ClientFieldMeta.clone(parentField);
        clientField.name = newName;
        clientField.synonym = synonym;
        clientField.remains = remains;

        return clientField;
    }

    private static boolean isDebitField(String fieldName) {
        return fieldName.endsWith("Дт");
    }

    private static boolean isCreditField(String fieldName) {
        return fieldName.endsWith("Кт");
    }
}
