/*
 * Models a UNION data source: a list of output fields, each carrying its own per-conjunction
 * expressions, a list of aliased sources being combined, and a flag for keeping duplicate rows.
 * The Jackson creator requires all three fields and the type, and the type goes to the base
 * description class. Equality compares the three local fields and then the base state, and the
 * hash combines the base hash with the same three fields, so both lists are order-sensitive.
 */
package com.e1c.g5rt.ans.core.common.types.dataSource;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

/**
 * Источник данных — UNION.
 */
@DisableProguard
public class UnionDataSource extends DataSourceDescription {

    static final String SELECT_PROP_NAME = "select";
    static final String UNIONS_PROP_NAME = "unions";
    static final String WITH_DUPLICATES_PROP_NAME = "withDuplicates";
    // Выборка.
    private List<UnionDataSourceDescriptionField> select;
    // Конъюнкции источников данных.
    private List<DataSourceWithAlias> unions;
    // Признак выборки с дубликатами.
    private Boolean withDuplicates;

    @JsonCreator
    public UnionDataSource(
            @JsonProperty(value = SELECT_PROP_NAME, required = true) @Nonnull List<UnionDataSourceDescriptionField> select,
            @JsonProperty(value = UNIONS_PROP_NAME, required = true) @Nonnull List<DataSourceWithAlias> unions,
            @JsonProperty(value = WITH_DUPLICATES_PROP_NAME, required = true) @Nonnull Boolean withDuplicates,
            @JsonProperty(value = "type", required = true) @Nonnull DataSourceType type) {
        super(type);
        this.select = select;
        this.unions = unions;
        // Both lists are stored as given, so changes the caller makes afterwards show through the
        // getters and alter equality and hashing.
        this.withDuplicates = withDuplicates;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UnionDataSource)) {
            return false;
        }
        UnionDataSource sourceO = (UnionDataSource) o;
        return this.select.equals(sourceO.select) &&
               this.unions.equals(sourceO.unions) &&
               this.withDuplicates.equals(sourceO.withDuplicates) &&
               super.equals(o);
    }

    @Override
    public int hashCode() {
        // The hash uses the same fields as equals plus the base hash, so equal unions always
        // produce equal hashes.
        return Objects.hash(super.hashCode(), select, unions, withDuplicates);
    }

    @JsonGetter(SELECT_PROP_NAME)
    public @Nonnull List<UnionDataSourceDescriptionField> getSelect() {
        return select;
    }

    @JsonGetter(UNIONS_PROP_NAME)
    public @Nonnull List<DataSourceWithAlias> getUnions() {
        return unions;
    }

    @JsonGetter(WITH_DUPLICATES_PROP_NAME)
    public @Nonnull Boolean getWithDuplicates() {
        // The flag is returned boxed, so callers that unbox it rely on the non-null contract.
        return withDuplicates;
    }
}
