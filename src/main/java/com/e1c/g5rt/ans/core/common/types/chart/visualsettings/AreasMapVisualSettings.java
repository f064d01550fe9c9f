/*
 * Holds one optional mapping identifier for area-map charts as an immutable value. Jackson reads
 * it through the annotated constructor and writes it through the annotated getter, and both sides
 * use the same name constant.
 */
package com.e1c.g5rt.ans.core.common.types.chart.visualsettings;

import com.e1c.annotations.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * A null identifier is left out of the written JSON rather than written as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AreasMapVisualSettings {

    static final String MAPPING_ID_PROP_NAME = "mappingId";

    private final String mappingId;

    @JsonCreator
    public AreasMapVisualSettings(@JsonProperty(MAPPING_ID_PROP_NAME) @Nullable String mappingId) {
        super();
        this.mappingId = mappingId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AreasMapVisualSettings)) {
            return false;
        }

        AreasMapVisualSettings that = (AreasMapVisualSettings) obj;
        return Objects.equals(mappingId, that.mappingId);
    }

    @Override
    public int hashCode() {
        // Equals and this hash both depend only on the identifier, so a null identifier hashes to
        // 0.
        return Objects.hashCode(mappingId);
    }

    @JsonGetter(MAPPING_ID_PROP_NAME)
    public @Nullable String getMappingId() {
        return mappingId;
    }
}
