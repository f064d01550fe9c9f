/*
 * Source node holding a fixed, immutable list of documents, each an immutable map from property
 * name to value. Sources.noSqlFixedSource copies the caller's list and each Document copies its
 * map, so no caller-held collection can change a node after it is built. Equality and hashing
 * follow the documents in list order.
 */
package com._1c.dmf.source.source;

import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

/**
 * Fixed documents given as NoSQL data.
 */
public final class NoSqlFixedSource extends Source {
    private final ImmutableList<Document> documents;

    NoSqlFixedSource(ImmutableList<Document> documents) {
        Preconditions.checkNotNull(documents, "documents must not be null");
        this.documents = documents;
    }

    public ImmutableList<Document> getDocuments() {
        return documents;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NoSqlFixedSource that = (NoSqlFixedSource) o;
        return Objects.equals(documents, that.documents);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), documents);
    }

    @Override
    public String toString() {
        return "noSqlFixedSource(" + documents + ")";
    }

    /**
     * A document: property values by property name.
     */
    public static final class Document implements Serializable {
        private final ImmutableMap<String, Object> values;

        public Document(Map<String, Object> values) {
            // ImmutableMap.copyOf rejects null keys and null values with NullPointerException, so
            // a property cannot hold null; iteration keeps the given map's order.
            this.values = ImmutableMap.copyOf(values);
        }

        public ImmutableMap<String, Object> getValues() {
            return values;
        }

        @Override
        public boolean equals(Object o) {
            // Map equality ignores entry order, so documents built from {a=1, b=2} and {b=2, a=1}
            // are equal.
            return this == o || (o instanceof Document && values.equals(((Document) o).values));
        }

        @Override
        public int hashCode() {
            return values.hashCode();
        }

        @Override
        public String toString() {
            return "document(" + values + ")";
        }
    }
}
