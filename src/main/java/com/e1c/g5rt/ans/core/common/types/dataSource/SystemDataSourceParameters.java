/*
 * Wraps the optional extension of a system data source. The single field may be null, and both
 * equality and hashing treat null as an ordinary value.
 */
package com.e1c.g5rt.ans.core.common.types.dataSource;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Параметры системного источника данных.
 */
@DisableProguard
public class SystemDataSourceParameters {

    static final String EXTENSION_PROP_NAME = "extension";
    // Расширение системного источника данных.
    private SystemDataSourceExtension extension;

    @JsonCreator
    public SystemDataSourceParameters(
            @JsonProperty(EXTENSION_PROP_NAME) @Nullable SystemDataSourceExtension extension) {
        // When the JSON omits the extension, the field stays null rather than taking a default
        // constant.
        this.extension = extension;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SystemDataSourceParameters)) {
            return false;
        }
        SystemDataSourceParameters sourceO = (SystemDataSourceParameters) o;
        // Two parameter objects without an extension compare equal here.
        return Objects.equals(this.extension, sourceO.extension);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode returns 0 when there is no extension, which matches the equality above.
        // When an extension is set, the result is that enum constant's hash.
        return Objects.hashCode(extension);
    }

    @JsonGetter(EXTENSION_PROP_NAME)
    public @Nullable SystemDataSourceExtension getExtension() {
        return extension;
    }
}
