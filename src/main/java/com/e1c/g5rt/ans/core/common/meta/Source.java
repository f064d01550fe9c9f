/*
 * Holds one data source read from JSON, with its tables and subsystems. After loading,
 * fillNotJsonFields sets the name and lets every table fill its own non-JSON fields, and
 * joinTables merges further tables in. Equality and hashing use only the name.
 */
package com.e1c.g5rt.ans.core.common.meta;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import java8.util.stream.StreamSupport;

public final class Source {
    @JsonIgnore public String name;
    public String synonym;
    public DatabaseType type;
    public String version;
    public String locale;
    public final Tables tables = new Tables();
    public Map<String, List<String>> subsystems = new LinkedHashMap<>();

    public void fillNotJsonFields(String name) {
        this.name = name;
        // Each table receives this source and its own map key as its name.
        StreamSupport.stream(this.tables.entrySet()).forEach(x -> x.getValue().fillNotJsonFields(this, x.getKey()));
    }

    /**
     * A table with a new key is added and linked to this source. For an existing key only its
     * fields are copied in, replacing same-named fields and rebinding each to the existing table,
     * and the incoming table's other properties are not merged.
     */
    public void joinTables(Tables tables) {
        for (Map.Entry<String, Table> entry : tables.entrySet()) {

            Table t = this.tables.get(entry.getKey());

            if (t == null) {
                this.tables.put(entry.getKey(), entry.getValue());
                entry.getValue().fillNotJsonFields(this, entry.getKey());
                continue;
            }

            Table ot = entry.getValue();

            for (Map.Entry<String, Field> ef : ot.fields.entrySet()) {
                t.fields.put(ef.getKey(), ef.getValue());
                ef.getValue().fillNotJsonFields(t, ef.getKey());
            }
        }
    }

    public String name() {
        return this.name;
    }

    public String synonym() { return this.synonym; }

    public DatabaseType type() {
        return this.type;
    }

    public Map<String, Table> tables() {
        return this.tables;
    }

    public Map<String, List<String>> subsystems() { return this.subsystems; }

    public String locale() { return this.locale; }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Source) {
            Source s = (Source)o;
            return s.name.equals(this.name);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.name);
    }
}
