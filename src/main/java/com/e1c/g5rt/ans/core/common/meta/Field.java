/*
 * Describes one field of a source table as read from JSON. The name and owning table are not in
 * the JSON and are filled in by fillNotJsonFields from the map key and the enclosing table.
 * Identity rests on name and owner only.
 */
package com.e1c.g5rt.ans.core.common.meta;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.IG5Type;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Objects;
import java.util.Set;

public final class Field {

    /**
     * Ignored by Jackson because the name is the map key under which the field is stored.
     */
    @JsonIgnore public String name;
    @JsonInclude(JsonInclude.Include.NON_NULL) public Strong strong;
    public String synonym;
    public String role;
    /**
     * Back reference to the containing table, excluded from JSON.
     */
    @JsonIgnore public Table owner;
    public String type;
    @JsonInclude(JsonInclude.Include.NON_NULL) public String extension;
    @JsonInclude(JsonInclude.Include.NON_NULL) public String value;

    @JsonInclude(JsonInclude.Include.NON_NULL) public String remains; // флаг остатков при расширении
                                                                      // виртуальной таблицы
                                                                      // (значение - start, end)

    @JsonIgnore @Nullable public Set<IG5Type> g5Type;
    /**
     * Defaults to true both for fields read from JSON and for constructed fields, since neither
     * constructor sets it.
     */
    public boolean replaceGuid = true;

    public Field() { }

    public Field(Table owner, String name, String synonym, String type, String role, Strong strong, String extension,
            String value, Set<IG5Type> g5Type) {
        this.owner = owner;
        this.name = name;
        this.synonym = synonym;
        this.type = type;
        this.role = role;
        this.strong = strong;
        this.extension = extension;
        this.value = value;
        this.g5Type = g5Type;
    }

    // заполняет поля, которые не читаются из JSON
    public void fillNotJsonFields(Table table, String name) {
        this.owner = table;
        this.name = name;
    }

    public String name() {
        return this.name;
    }

    public String synonym() { return this.synonym; }

    public String type() { return this.type; }

    public String role() { return this.role; }

    public Strong strong() { return this.strong; }

    public String extension() {
        return this.extension;
    }

    public String value() {
        return this.value;
    }

    @Override
    public String toString() {
        // Produces F>owner>name>type>, with owner null in place of the table name when no owner is
        // set.
        return "F>" + (owner!=null?owner.name():"owner null") + ">" + this.name + ">" + this.type + ">";
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Field) {
            Field f = (Field)o;
            // Two fields are equal when they share name and owning table, matching hashCode.
            return f.name.equals(this.name) && f.owner.equals(this.owner);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, this.owner);
    }
}
