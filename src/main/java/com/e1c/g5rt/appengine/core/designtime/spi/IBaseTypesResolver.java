package com.e1c.g5rt.appengine.core.designtime.spi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder;
import com.e1c.g5rt.appengine.core.mdd.common.types.BaseTypeValidator;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.utils.INamespaceSet;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QName;

import java.util.Collections;
import java.util.List;

/**
 * Base types resolver.
 */
public interface IBaseTypesResolver
{
    /**
     * Resolve base type in context.
     *
     * @param elementQName Element QName.
     * @param elementNamespace Element Namespace.
     * @param elementImports Element imports.
     * @param elementEnvironmentKind Element environment kind.
     * @param typeNameHolder Name holder of element type which has references for for resolve its bases type hierarchy.
     * @param typeValidators Base type validators.
     * @param options Resolving options.
     * @return Base type signature or {@code null}.
     */
    @Nullable
    String resolveSignature(
        QName elementQName,
        Namespace elementNamespace,
        INamespaceSet elementImports,
        EnvironmentKind elementEnvironmentKind,
        TypeNameHolder typeNameHolder,
        List<BaseTypeValidator> typeValidators,
        Options options);

    /**
     * Resolve base type in context with a single validator.
     *
     * @param elementQName Element QName.
     * @param elementNamespace Element Namespace.
     * @param elementImports Element imports.
     * @param elementEnvironmentKind Element environment kind.
     * @param typeNameHolder Name holder of element type which has references for for resolve its bases type hierarchy.
     * @param typeValidator Base type validator.
     * @param options Resolving options.
     * @return Base type signature or {@code null}.
     */
    @Nullable
    default String resolveSignature(
        QName elementQName,
        Namespace elementNamespace,
        INamespaceSet elementImports,
        EnvironmentKind elementEnvironmentKind,
        TypeNameHolder typeNameHolder,
        BaseTypeValidator typeValidator,
        Options options)
    {
        // The single validator is wrapped in a one-element list, and the given options are passed
        // through unchanged.
        return resolveSignature(
            elementQName,
            elementNamespace,
            elementImports,
            elementEnvironmentKind,
            typeNameHolder,
            Collections.singletonList(typeValidator),
            options
        );
    }

    /**
     * Without options, Options.empty() applies: type diagnostics on, self-cycle check off.
     */
    @Nullable
    default String resolveSignature(
        QName elementQName,
        Namespace elementNamespace,
        INamespaceSet elementImports,
        EnvironmentKind elementEnvironmentKind,
        TypeNameHolder typeNameHolder,
        BaseTypeValidator typeValidator)
    {
        return resolveSignature(
            elementQName,
            elementNamespace,
            elementImports,
            elementEnvironmentKind,
            typeNameHolder,
            Collections.singletonList(typeValidator),
            Options.empty()
        );
    }

    /**
     * Same defaults as the overload above: diagnostics on, self-cycle check off.
     */
    @Nullable
    default String resolveSignature(
        QName elementQName,
        Namespace elementNamespace,
        INamespaceSet elementImports,
        EnvironmentKind elementEnvironmentKind,
        TypeNameHolder typeNameHolder,
        List<BaseTypeValidator> typeValidators)
    {
        return resolveSignature(
            elementQName,
            elementNamespace,
            elementImports,
            elementEnvironmentKind,
            typeNameHolder,
            typeValidators,
            Options.empty()
        );
    }

    /**
     * Options for base types resolving in {@code IBaseTypesResolver}
     */
    class Options
    {
        public static Options empty()
        {
            // Despite the name, this enables type diagnostics. It must stay equal to the Builder
            // defaults, so both ways of getting defaults agree.
            return new Options(true, false);
        }

        public static Builder builder()
        {
            return new Builder();
        }

        /**
         * Private, so instances come only from empty() or a Builder. Both fields are final once
         * built.
         */
        private Options(boolean addTypeDiagnostics, boolean checkSelfCycle)
        {
            this.addTypeDiagnostics = addTypeDiagnostics;
            this.checkSelfCycle = checkSelfCycle;
        }

        public boolean isAddTypeDiagnostics()
        {
            return addTypeDiagnostics;
        }

        public boolean isCheckSelfCycle()
        {
            return checkSelfCycle;
        }

        private final boolean addTypeDiagnostics;
        private final boolean checkSelfCycle;

        public static class Builder
        {
            public Builder setIsAddTypeDiagnostics(boolean value) { this.addTypeDiagnostics = value; return this; }

            public Builder setIsCheckSelfCycle(boolean value) { this.checkSelfCycle = value; return this; }

            /**
             * Each call returns a new Options, so the builder can be changed and reused without
             * affecting earlier results.
             */
            public Options build()
            {
                return new Options(addTypeDiagnostics, checkSelfCycle);
            }

            /**
             * These defaults mirror empty(); change both together.
             */
            private boolean addTypeDiagnostics = true;
            private boolean checkSelfCycle = false;
        }
    }
}
