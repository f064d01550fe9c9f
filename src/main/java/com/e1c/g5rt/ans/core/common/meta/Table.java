/*
 * Table describes one metadata table that Jackson reads from and writes to JSON, with its fields,
 * parameters, query text and variants. Properties marked NON_NULL are left out of the output when
 * null. The name and owner are ignored by Jackson, so a caller must run fillNotJsonFields after
 * reading, and that call also links every Field back to this table. equals, hashCode and toString
 * depend on that name and owner, and hasPeriodicity checks the query text for a periodicity
 * parameter.
 */
package com.e1c.g5rt.ans.core.common.meta;

import com.e1c.g5rt.ans.core.common.schema.SchemaTerms;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import java8.util.stream.StreamSupport;

public class Table {

    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String metadata;
    public String synonym;
    @JsonIgnore
    public Boolean hierarchical;
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String record;
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Integer depth;
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String extension;
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public boolean isVirtualTable;
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String virtualTableType;
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public java.util.List<Property> properties;
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String representation;
    /**
     * Keyed by field name; LinkedHashMap keeps the order in which fields were read, so iteration
     * and output follow it.
     */
    public Map<String, Field> fields = new LinkedHashMap<>();
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Map<String, String> variants;
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String query;
    public List<TableParameter> parameters = new ArrayList<>();
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Integer recordCount;
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String baseTable;
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String baseTable2;
    @JsonIgnore
    private String name;
    @JsonIgnore
    private Source owner;

    /**
     * Sets the JSON-ignored name and owner, then hands this table and each map key to the matching
     * Field so every field knows its parent and its own name; it must run before equals or
     * hashCode are used.
     */
    public void fillNotJsonFields(final Source owner, final String name) {
        this.owner = owner;
        this.name = name;
        StreamSupport.stream(this.fields.entrySet()).forEach(v -> v.getValue().fillNotJsonFields(this, v.getKey()));
    }

    public List<TableParameter> parameters() {
        return parameters;
    }

    /**
     * Returns false when there is no query, otherwise true if the query mentions the parameter
     * followed by an underscore and the periodicity term in English or Russian, e.g. paramKey "P"
     * is searched as "&P_" plus that term.
     */
    public boolean hasPeriodicity(String paramKey) {
        if (query == null) {
            return false;
        }
        return query().contains("&" + paramKey + "_" + SchemaTerms.Periodicity.en())
                || query().contains("&" + paramKey + "_" + SchemaTerms.Periodicity.ru());
    }

    public String query() {
        return query;
    }

    public String name() {
        return name;
    }

    public String synonym() {
        return synonym;
    }

    public Map<String, Field> fields() {
        return fields;
    }

    public Map<String, String> variants() {
        return variants;
    }

    public Source owner() {
        return owner;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Table) {
            final Table t = (Table) o;
            // Identity is only name plus owner; this dereferences the other table's name, so both
            // tables must already have been filled.
            return t.name.equals(name) && t.owner.equals(owner);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, owner);
    }

    @Override
    public String toString() {
        return "T>" + name;
    }
}
