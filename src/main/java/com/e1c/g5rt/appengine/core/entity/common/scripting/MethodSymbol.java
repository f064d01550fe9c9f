/*
 * Describes a script method as an immutable symbol made of a name, a return type set, an ordered
 * list of parameter symbols and a visibility scope. Instances come either from the constructors or
 * from the nested Builder. The Builder collects ParameterSymbol builders in order, lets their
 * types and defaults be changed by name, and turns them into ParameterSymbols only in build().
 * Equality and hashing use only the name and the parameter list.
 */
package com.e1c.g5rt.appengine.core.entity.common.scripting;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Внутреннее представление методов модулей сущностей.
 */
public final class MethodSymbol extends ScriptSymbol {

    /**
     * Only the four-argument constructor sets this to anything other than GLOBAL, and the Builder
     * never does.
     */
    private final VisibilityScope scope;
    private final List<ParameterSymbol> parameters;
    private final G5TypeSet returnType;
    private final Term name;

    /**
     * Delegates with the void type set, so the result is a procedure with the given parameters.
     */
    public MethodSymbol(Term name, List<ParameterSymbol> parameters) {
        this(name, VoidG5Type.typeSet(), parameters);
    }

    public MethodSymbol(Term name) {
        this(name, VoidG5Type.typeSet());
    }

    public MethodSymbol(Term name, G5TypeSet returnType) {
        this.name = name;
        this.returnType = returnType;
        this.parameters = Collections.emptyList();
        this.scope = VisibilityScope.GLOBAL;
    }

    public MethodSymbol(Term name, G5TypeSet returnType, List<ParameterSymbol> parameters) {
        this.name = name;
        this.returnType = returnType;
        // Wraps the caller's list in a read-only view rather than copying it, so the caller must
        // not change that list afterwards.
        this.parameters = Collections.unmodifiableList(parameters);
        this.scope = VisibilityScope.GLOBAL;
    }

    public MethodSymbol(Term name, VisibilityScope scope, G5TypeSet returnType, List<ParameterSymbol> parameters) {
        this.name = name;
        this.returnType = returnType;
        this.parameters = Collections.unmodifiableList(parameters);
        this.scope = scope;
    }

    @Override
    public Term getName() {
        return name;
    }

    @Override
    public G5TypeSet getTypes() {
        return returnType;
    }

    public List<ParameterSymbol> getParameters() {
        return parameters;
    }

    public VisibilityScope getScope() {
        return scope;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        MethodSymbol that = (MethodSymbol)o;

        // Return type and scope are ignored here: symbols with the same name and equal parameter
        // lists are equal even when their return types differ.
        return getName().equals(that.getName()) && parameters.equals(that.parameters);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getName(), parameters);
    }

    public static Builder builder(Term name) {
        return new Builder(name);
    }

    public static class Builder {

        private final Term name;
        /**
         * Defaults to void, so a builder that never calls setReturnType yields a procedure.
         */
        private G5TypeSet returnType = VoidG5Type.typeSet();
        /**
         * Parameters are kept as builders so that setParameterType and setParameterDefault can
         * still change an added parameter before build().
         */
        private final List<ParameterSymbol.Builder> parameters = new ArrayList<>();

        public Builder(Term name) {
            this.name = name;
        }

        public Builder setReturnType(G5TypeSet returnType) {
            this.returnType = returnType;
            return this;
        }

        public Builder addParameter(Term name) {
            return addParameter(name, G5TypeSet.emptyTypeSet());
        }

        public Builder addParameter(Term name, G5TypeSet types) {
            return  addParameter(name, types, ParameterSymbol.ParameterDefault.NONE);
        }

        public Builder addParameter(Term name, G5TypeSet types, ParameterSymbol.ParameterDefault parameterDefault) {
            this.parameters.add(ParameterSymbol.builder(name, types, parameterDefault));
            return this;
        }

        /**
         * Compares Terms by reference, not with equals, and takes the first match. Returns null
         * when no added parameter has this exact Term object.
         */
        public ParameterSymbol.Builder getParameter(Term name) {
            return this.parameters.stream()
                    .filter((parameter) -> (parameter.getName() == name))
                    .findFirst().orElse(null);
        }

        public Builder setParameterType(Term name, G5TypeSet types) {
            // The Term must be the same object that was passed to addParameter. Otherwise
            // getParameter returns null and this call throws NullPointerException.
            this.getParameter(name).setTypes(types.asTypeSet());
            return this;
        }

        public Builder setParameterDefault(Term name, ParameterSymbol.ParameterDefault parameterDefault) {
            this.getParameter(name).setDefault(parameterDefault);
            return this;
        }

        /**
         * Builds the parameters in the order they were added and uses the three-argument
         * constructor, so the result always has GLOBAL scope.
         */
        public MethodSymbol build() {
            return new MethodSymbol(name, returnType,
                this.parameters.stream().map((parameter) -> parameter.build())
                    .collect(Collectors.toList()));
        }
    }
}
