/*
 * Holds an immutable script parameter made of a name, an allowed type set and a default marker.
 * The nested Builder lets MethodSymbol.Builder adjust types and defaults before build() fixes
 * them.
 */
package com.e1c.g5rt.appengine.core.entity.common.scripting;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;

/**
 * Внутреннее представление параметра методов модулей сущностей.
 */
public class ParameterSymbol extends ScriptSymbol {

    private final Term name;
    private final G5TypeSet types;
    private final ParameterDefault parameterDefault;

    /**
     * Without an explicit default the parameter gets NONE.
     */
    public ParameterSymbol(Term name, G5TypeSet types) {
        this(name, types, ParameterDefault.NONE);
    }

    public ParameterSymbol(Term name, G5TypeSet types, ParameterDefault parameterDefault) {
        this.name = name;
        this.types = types;
        this.parameterDefault = parameterDefault;
    }

    @Override
    public Term getName() {
        return this.name;
    }

    @Override
    public G5TypeSet getTypes() {
        return this.types;
    }

    public ParameterDefault getDefault() {
        return this.parameterDefault;
    }

    /**
     * Default markers for a parameter. NONE is used when no default is given, and the language
     * models give entity attributes SKIPPED.
     */
    public enum ParameterDefault {
        NONE,
        SKIPPED,
        UNDEFINED,
        TRUE,
        FALSE;
    }

    public static Builder builder(Term name) {
        return new Builder(name);
    }

    public static Builder builder(Term name, G5TypeSet types) {
        return new Builder(name).setTypes(types);
    }

    public static Builder builder(Term name, G5TypeSet types, ParameterDefault parameterDefault) {
        return new Builder(name).setTypes(types).setDefault(parameterDefault);
    }

    public static class Builder {

        private final Term name;
        /**
         * A builder that is left unset yields an empty type set and a NONE default, the same
         * result as addParameter with only a name.
         */
        private G5TypeSet types = G5TypeSet.emptyTypeSet();
        private ParameterDefault parameterDefault = ParameterDefault.NONE;

        public Builder(Term name) {
            this.name = name;
        }

        public Builder setTypes(G5TypeSet types) {
            this.types = types;
            return this;
        }

        public Builder setDefault(ParameterDefault parameterDefault) {
            this.parameterDefault = parameterDefault;
            return this;
        }

        /**
         * Exposed so that MethodSymbol.Builder.getParameter can find a parameter by name before it
         * is built.
         */
        public Term getName() {
            return this.name;
        }

        /**
         * Each call creates a new symbol from the current settings, so the same builder can be
         * built more than once.
         */
        public ParameterSymbol build() {
            return new ParameterSymbol(name, types, parameterDefault);
        }
    }
}
