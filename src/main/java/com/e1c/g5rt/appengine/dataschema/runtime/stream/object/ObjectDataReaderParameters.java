/*
 * Immutable reader options, holding one nullable default namespace; instances come from the
 * mutable Builder or from the public constructor.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.object;

import com.e1c.annotations.Nullable;

public final class ObjectDataReaderParameters
{
    /**
     * Built with no namespace set, so getDefaultNamespace returns null for DEFAULT.
     */
    public static final ObjectDataReaderParameters DEFAULT = builder().build();

    /*
     * Static
     */

    public static Builder builder()
    {
        return new Builder();
    }

    /*
     * Fields
     */

    private final String defaultNamespace;

    /*
     * Constructors
     */

    public ObjectDataReaderParameters(@Nullable String defaultNamespace)
    {
        this.defaultNamespace = defaultNamespace;
    }

    /*
     * Getters
     */

    @Nullable
    public String getDefaultNamespace()
    {
        return defaultNamespace;
    }

    /*
     * Builder
     */

    public static final class Builder
    {
        /*
         * Fields
         */

        private String defaultNamespace;

        /*
         * Setters
         */

        public Builder defaultNamespace(@Nullable String value)
        {
            // Null is accepted and simply clears a value set earlier.
            defaultNamespace = value;
            return this;
        }

        /*
         * Builder
         */

        public ObjectDataReaderParameters build()
        {
            return new ObjectDataReaderParameters(defaultNamespace);
        }

    }

}
