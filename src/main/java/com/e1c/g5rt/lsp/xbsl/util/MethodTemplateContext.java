/*
 * Carries everything the template generator needs to write a method: name, argument name and type
 * pairs, return type, annotations, modifier flags and body indent. Instances are made only through
 * newBuilder, whose inner Builder writes straight into the enclosing instance. build checks that
 * name, arguments, environment annotations and indent are non-null, then hands back that same
 * instance.
 */
package com.e1c.g5rt.lsp.xbsl.util;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.IG5TypeSetSource;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.google.common.base.Preconditions;

import java.util.List;

public final class MethodTemplateContext {

    private String name;
    /**
     * Defaults to an empty list so a builder that never sets arguments still passes the null check
     * in build.
     */
    private List<Pair<String, IG5TypeSetSource>> arguments = List.of();
    /**
     * Null means the generated header gets no return type annotation.
     */
    private IG5TypeSetSource returnType;
    /**
     * Defaults to an empty list, which produces no environment annotation line.
     */
    private List<String> environmentAnnotations = List.of();
    /**
     * Null or blank means no scope annotation line is written.
     */
    private String scopeAnnotation;
    /**
     * The generator drops the static keyword when isAbstract is also set.
     */
    private boolean isStatic;
    private boolean isAbstract;
    /**
     * When true, the generator adds an implementation annotation line.
     */
    private boolean isImplementation;
    /** Начальный отступ для тела метода. */
    private String indent;

    private MethodTemplateContext() {
    }

    public String getName() {
        return name;
    }

    public List<Pair<String, IG5TypeSetSource>> getArguments() {
        return arguments;
    }

    @Nullable
    public IG5TypeSetSource getReturnType() {
        return returnType;
    }

    public List<String> getEnvironmentAnnotations() {
        return environmentAnnotations;
    }

    @Nullable
    public String getScopeAnnotation() {
        return scopeAnnotation;
    }

    public boolean isStatic() {
        return isStatic;
    }

    public boolean isAbstract() {
        return isAbstract;
    }

    public boolean isImplementation() {
        return isImplementation;
    }

    public String getIndent() {
        return indent;
    }

    public static Builder newBuilder() {
        // The outer instance is created first and the Builder bound to it, so every setter mutates
        // that instance directly.
        return new MethodTemplateContext().new Builder();
    }

    public class Builder {
        private Builder() {
        }

        public Builder setName(String name) {
            MethodTemplateContext.this.name = name;
            return this;
        }

        /**
         * Passing null here makes build fail its check.
         */
        public Builder setArguments(List<Pair<String, IG5TypeSetSource>> arguments) {
            MethodTemplateContext.this.arguments = arguments;
            return this;
        }

        public Builder setReturnType(@Nullable IG5TypeSetSource returnType) {
            MethodTemplateContext.this.returnType = returnType;
            return this;
        }

        public Builder setEnvironmentAnnotations(List<String> environmentAnnotations) {
            MethodTemplateContext.this.environmentAnnotations = environmentAnnotations;
            return this;
        }

        public Builder setScopeAnnotation(@Nullable String scopeAnnotation) {
            MethodTemplateContext.this.scopeAnnotation = scopeAnnotation;
            return this;
        }

        public Builder setStatic(boolean isStatic) {
            MethodTemplateContext.this.isStatic = isStatic;
            return this;
        }

        public Builder setAbstract(boolean isAbstract) {
            MethodTemplateContext.this.isAbstract = isAbstract;
            return this;
        }

        public Builder setImplementation(boolean isImplementation) {
            MethodTemplateContext.this.isImplementation = isImplementation;
            return this;
        }

        public Builder setIndent(String indent) {
            MethodTemplateContext.this.indent = indent;
            return this;
        }

        /**
         * Returns the very instance the setters wrote to, so setter calls made on this builder
         * after build also change the returned context.
         */
        public MethodTemplateContext build() {
            Preconditions.checkNotNull(MethodTemplateContext.this.name, "Method name cannot be null."); //$NON-NLS-1$
            Preconditions.checkNotNull(MethodTemplateContext.this.arguments, "Method arguments cannot be null."); //$NON-NLS-1$
            Preconditions.checkNotNull(MethodTemplateContext.this.environmentAnnotations,
                    "Method environment annotations cannot be null."); //$NON-NLS-1$
            Preconditions.checkNotNull(MethodTemplateContext.this.indent, "Method indent cannot be null."); //$NON-NLS-1$
            return MethodTemplateContext.this;
        }
    }
}
