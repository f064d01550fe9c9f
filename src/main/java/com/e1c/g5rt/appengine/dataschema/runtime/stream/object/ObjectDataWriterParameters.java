/*
 * Immutable writer options, a language alias and the mustWriteStruct flag, built through a Builder
 * that fills in defaults for anything left unset.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.object;

import com.e1c.g5rt.utils.common.LangAlias;

public final class ObjectDataWriterParameters
{
    /**
     * Holds LangAlias.DEFAULT and mustWriteStruct false, because those are the values the builder
     * falls back to.
     */
    public static final ObjectDataWriterParameters DEFAULT = builder().build();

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

    private final LangAlias langAlias;
    private final boolean mustWriteStruct;

    /*
     * Constructors
     */

    public ObjectDataWriterParameters(LangAlias langAlias, boolean mustWriteStruct)
    {
        // The public constructor does not replace a null alias; only build does.
        this.langAlias = langAlias;
        this.mustWriteStruct = mustWriteStruct;
    }

    /*
     * Getters
     */

    public LangAlias getLangAlias()
    {
        return langAlias;
    }

    public boolean mustWriteStruct()
    {
        return mustWriteStruct;
    }

    /*
     * Builder
     */

    public static final class Builder
    {
        /*
         * Fields
         */

        private LangAlias langAlias;
        private boolean mustWriteStruct = false;

        /*
         * Setters
         */

        public Builder langAlias(LangAlias value)
        {
            langAlias = value;
            return this;
        }

        public Builder mustWriteStruct(boolean value)
        {
            mustWriteStruct = value;
            return this;
        }

        /*
         * Builder
         */

        public ObjectDataWriterParameters build()
        {
            // A missing alias becomes LangAlias.DEFAULT here, so instances made by the builder
            // never carry a null alias.
            return new ObjectDataWriterParameters(langAlias != null ? langAlias : LangAlias.DEFAULT, mustWriteStruct);
        }

    }

}
