/*
 * Builds the table descriptors sent to clients, either from a source Table or as a virtual
 * extension table derived from an already built descriptor. Both constructors fill final fields
 * and then build an insertion-ordered map of ClientFieldMeta keyed by name. The source path adds
 * hierarchy level fields for a positive depth, and the extension path keeps only fields selected
 * for extensions. getTableExtensions lists the extension names a source table supports for the
 * second constructor.
 */
package com.e1c.g5rt.ans.core.common.meta;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.e1c.g5rt.ans.core.common.schema.SchemaId;
import com.e1c.g5rt.ans.core.common.schema.SchemaTerms;
import com.e1c.g5rt.ans.core.common.utils.DDUtils;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@DisableProguard
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class ClientTableMeta {

    /**
     * Query descriptor written with the table. params stays null, and so out of the JSON, unless
     * an extension name is given, which it then holds under the key extension.
     */
    private final class DSQuery {
        public String type = "system";
        public String from;
        @JsonInclude(JsonInclude.Include.NON_NULL) public Map<String, Object> params;

        public DSQuery(String from, @Nullable String extension) {
            this.from = from;

            if (Objects.nonNull(extension)) {
                this.params = new HashMap<>() {{ put("extension", extension); }};
            }
        }
    }

    public final String id;
    public final String owner = "system";
    public final String ownerName = "system";

    public final String dataVersion = "1";
    public final String baseDataVersion = "1";

    public final String domainType = "table";
    public final String name;
    public final String synonym;
    public final String type;
    public final SchemaId schemaId;

    public final String extension;
    /**
     * NON_DEFAULT leaves the flag out of the JSON when it is false.
     */
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    public final boolean isVirtualTable;
    public final String virtualTableType;
    public final String baseTable;
    public final String metadata;

    public final Map<String, String> variants;
    public final List<TableParameter> parameters;
    public final boolean isHierarchy;
    public final String representation;
    public final int depth;
    public final int count;

    public final Map<String, ClientFieldMeta> fields;
    public final DSQuery dsQuery;

    /**
     * depth and count fall back to 0 when absent, and only a positive depth marks a hierarchy.
     * schemaId is assigned before createFields because that method reads it.
     */
    public ClientTableMeta(SchemaId schemaId, Table sourceTable) {
        this.id = schemaId.appendTo(sourceTable.name());
        this.name = id;
        this.synonym = sourceTable.synonym();
        this.type = getTableType(sourceTable);
        this.schemaId = schemaId;
        this.baseTable = schemaId.appendTo(sourceTable.baseTable);
        this.representation = sourceTable.representation;
        this.depth = Objects.nonNull(sourceTable.depth) ? sourceTable.depth.intValue() : 0;
        this.count = Objects.nonNull(sourceTable.recordCount) ? sourceTable.recordCount.intValue() : 0;
        this.isHierarchy = depth > 0;
        this.metadata = schemaId.appendTo(DDUtils.firstNotEmpty(sourceTable.metadata, sourceTable.baseTable));
        this.variants = sourceTable.variants;
        this.parameters = sourceTable.parameters;

        // Both the extension name and virtualTableType come from the source's virtualTableType,
        // which also becomes the dsQuery parameter.
        this.extension = sourceTable.virtualTableType;
        this.virtualTableType = sourceTable.virtualTableType;
        this.isVirtualTable = sourceTable.isVirtualTable;
        this.dsQuery = new DSQuery(DDUtils.firstNotEmpty(baseTable, name), virtualTableType);

        this.fields = createFields(id, sourceTable.fields().values(), depth);
    }

    /**
     * For parent name N and extension turnover, the name is N|turnover passed through schemaId,
     * and the synonym is the parent synonym, a bar and the turnovers term. Any extension outside
     * the four known names makes translateExtension throw.
     */
    public ClientTableMeta(ClientTableMeta parentTable, String extension) {
        this.schemaId = parentTable.schemaId;
        this.name = schemaId.appendTo(createName(parentTable.name, extension));
        this.synonym = createName(parentTable.synonym, translateExtension(extension));
        this.id = this.name;
        this.type = parentTable.type;
        this.baseTable = schemaId.appendTo(parentTable.name);
        // Set before getParametersForExtensionTable, which reads this.extension.
        this.extension = extension;
        this.metadata = schemaId.appendTo(DDUtils.firstNotEmpty(parentTable.metadata, this.baseTable));
        this.parameters = getParametersForExtensionTable();
        this.representation = parentTable.representation;
        this.depth = parentTable.depth;
        this.count = parentTable.count;

        this.variants = null;
        this.isHierarchy = false;
        this.virtualTableType = null;

        // dsQuery reads from the parent table, passing the extension as its parameter.
        this.isVirtualTable = true;
        this.dsQuery = new DSQuery(this.baseTable, this.extension);

        this.fields = createFieldsForExtensionTable(parentTable, extension);
    }

    /**
     * Hierarchy fields are put last, so one whose name is already used replaces that value but
     * keeps the earlier position.
     */
    private Map<String, ClientFieldMeta> createFields(String tableId, Collection<Field> fields, int depth) {
        Map<String, ClientFieldMeta> clientFields = new LinkedHashMap<>();

        for (Field field : fields) {
            ClientFieldMeta clientField = ClientFieldMeta.create(schemaId, tableId, field);
            clientFields.put(clientField.name, clientField);
        }

        if (depth > 0) {
            List<ClientFieldMeta> hierarchyFields = ClientFieldMeta.createHierarchyFields(tableId, depth);

            for (ClientFieldMeta hierarchyField : hierarchyFields) {
                clientFields.put(hierarchyField.name, hierarchyField);
            }
        }

        return clientFields;
    }

    /**
     * Fields whose role is neither dimension nor measure are dropped. A dimension yields one copy
     * and a measure one copy per suffix, so in a non-accounting remains table a measure becomes
     * five fields and in a slice table none. Copies with equal names overwrite each other, and the
     * last one is kept.
     */
    private Map<String, ClientFieldMeta> createFieldsForExtensionTable(ClientTableMeta parentTable, String extension) {
        Map<String, ClientFieldMeta> clientFields = new LinkedHashMap<>();

        for (ClientFieldMeta parentField : parentTable.fields.values()) {
            if (!ClientFieldMeta.isFieldNeedInExtensionTable(parentField)) {
                continue;
            }

            boolean isAccountingRegister = Objects.equals(parentTable.type, TableType.AccountingRegister.toString());

            if (Objects.equals(parentField.role, "dimension")) {
                ClientFieldMeta clientField = ClientFieldMeta.createExtensionDimension(parentField, isAccountingRegister);
                clientFields.put(clientField.name, clientField);
            } else if (Objects.equals(parentField.role, "measure")) {
                Map<String, List<String>> extensionFieldsName = isAccountingRegister
                        ? ClientFieldMeta.accountingExtensionFields
                        : ClientFieldMeta.extensionFields;

                // translateExtension has already rejected any other name, so the lookup finds one
                // of the four lists.
                List<String> fieldExtensions = extensionFieldsName.get(extension);

                for (String fieldExtension : fieldExtensions) {
                    ClientFieldMeta clientField =
                            ClientFieldMeta.createExtensionMeasure(parentField, fieldExtension, isAccountingRegister);
                    clientFields.put(clientField.name, clientField);
                }
            }
        }

        return clientFields;
    }

    private List<TableParameter> getParametersForExtensionTable() {
        return TableParameter.createParametersByExtension(extension, SchemaTerms.Period.getLocaleString());
    }

    private String createName(String name, String extension) {
        return String.format("%s|%s", name, extension);
    }

    private String translateExtension(String extension) {
        return switch (extension) {
            case "turnover" -> SchemaTerms.Turnovers.getLocaleString();
            case "remains" -> SchemaTerms.BalanceAndTurnovers.getLocaleString();
            case "slice_first" -> SchemaTerms.SliceFirst.getLocaleString();
            case "slice_last" -> SchemaTerms.SliceLast.getLocaleString();
            default -> throw new RuntimeException("Unknown table extension");
        };
    }

    /**
     * A null extension gives an empty list. info gives slice_first and slice_last only when a
     * field is named by the period term, and otherwise an empty list. Any other value, such as
     * turnover, becomes the single entry.
     */
    public static List<String> getTableExtensions(Table sourceTable) {
        List<String> extensions = new ArrayList<>();

        if (Objects.isNull(sourceTable.extension)) {
            return extensions;
        }

        if (Objects.equals(sourceTable.extension, "info")) {
            if (sourceTable.fields.containsKey(SchemaTerms.Period.getLocaleString())) {
                extensions.addAll(List.of("slice_first", "slice_last"));
            }

            return extensions;
        }

        extensions.add(sourceTable.extension);

        return extensions;
    }

    /**
     * A non-empty query or a G5 owner selects the global custom type term. Otherwise the name up
     * to the first dot is used, so A.B gives A, and a name without a dot is used whole. TableType
     * then maps the term.
     */
    private String getTableType(Table sourceTable) {
        String typeValue;

        if ((Objects.nonNull(sourceTable.query()) && !sourceTable.query().isEmpty())
                || sourceTable.owner().type == DatabaseType.G5) {
            typeValue = SchemaTerms.GlobalCustomType.getLocaleString();
        } else {
            typeValue = sourceTable.name().split("\\.")[0];
        }

        return TableType.getByTerm(typeValue).toString();
    }
}
