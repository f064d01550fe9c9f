/*
 * Immutable description of a project type: qualified name, visibility scope, environment kind, an
 * optional default environment kind, abstractness, implementation scope, the spec class and, when
 * known, the type class. The public create and createAbstract factories pass through private
 * constructors that end in one constructor, which asserts that the environment settings agree with
 * the spec class and then stores the fields. The create variants that take explicit values build
 * non-abstract types with GLOBAL implementation scope, while createAbstract takes the scope from
 * the caller. Equality and hashing use only the qualified name.
 */
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.IHaveImplementationScope;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.types.utils.ImplementationScope;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.Objects;

/**
 * Описание типа проектного элемента.
 */
public final class DeclaredG5ProjectType
    implements IQNamed, IHaveVisibilityScope, IHaveEnvironment, IHaveImplementationScope
{
    private final QNames name;
    private final VisibilityScope scope;
    private final EnvironmentKind environmentKind;
    @Nullable
    private final EnvironmentKind defaultEnvironmentKind;
    /**
     * When a type class is given, this is that class's implementation class, cast without any
     * runtime check.
     */
    private final Class<? extends G5TypeSpec> projectType;
    private final boolean isAbstract;
    private final ImplementationScope implementationScope;
    /**
     * Null only for instances built by the factory that takes a bare spec class.
     */
    private final TypeClass<? extends IG5ProjectType> typeClass;

    /**
     * Copies every attribute from an existing type, including its abstractness and implementation
     * scope from its spec.
     */
    public static DeclaredG5ProjectType create(IG5ProjectType type) {
        return new DeclaredG5ProjectType(type);
    }

    /**
     * The only factory that takes a spec class directly; the result has no type class, so
     * getTypeClass returns null for it.
     */
    public static DeclaredG5ProjectType create(
        QNames name,
        VisibilityScope scope,
        EnvironmentKind environmentKind,
        @Nullable EnvironmentKind defaultEnvironmentKind,
        Class<? extends G5TypeSpec> projectType
    ) {
        return new DeclaredG5ProjectType(
            name, scope, environmentKind, defaultEnvironmentKind,
            false, ImplementationScope.GLOBAL, projectType, null
        );
    }

    public static DeclaredG5ProjectType create(
        QNames name,
        VisibilityScope scope,
        EnvironmentKind environmentKind,
        @Nullable EnvironmentKind defaultEnvironmentKind,
        TypeClass<? extends IG5ProjectType> typeClass
    ) {
        return new DeclaredG5ProjectType(
            name, scope, environmentKind, defaultEnvironmentKind,
            false, ImplementationScope.GLOBAL, typeClass
        );
    }

    public static DeclaredG5ProjectType create(
        NamespaceTerm namespaceTerm, Term name,
        VisibilityScope scope,
        EnvironmentKind environmentKind,
        @Nullable EnvironmentKind defaultEnvironmentKind,
        TypeClass<? extends IG5ProjectType> typeClass
    ) {
        return new DeclaredG5ProjectType(
            namespaceTerm, name, scope, environmentKind, defaultEnvironmentKind,
            false, ImplementationScope.GLOBAL, typeClass
        );
    }

    /**
     * Unlike create, marks the type abstract and uses the implementation scope given by the caller
     * instead of GLOBAL.
     */
    public static DeclaredG5ProjectType createAbstract(
        QNames name,
        VisibilityScope scope,
        EnvironmentKind environmentKind,
        @Nullable EnvironmentKind defaultEnvironmentKind,
        ImplementationScope implScope,
        TypeClass<? extends IG5ProjectType> typeClass
    ) {
        return new DeclaredG5ProjectType(
            name, scope, environmentKind, defaultEnvironmentKind, true, implScope, typeClass
        );
    }

    public static DeclaredG5ProjectType createAbstract(
        NamespaceTerm namespaceTerm, Term name,
        VisibilityScope scope,
        EnvironmentKind environmentKind,
        @Nullable EnvironmentKind defaultEnvironmentKind,
        ImplementationScope implScope,
        TypeClass<? extends IG5ProjectType> typeClass
    ) {
        return new DeclaredG5ProjectType(
            namespaceTerm, name, scope, environmentKind, defaultEnvironmentKind, true, implScope, typeClass
        );
    }

    private DeclaredG5ProjectType(IG5ProjectType type) {
        // The default environment kind is read only when the type is an IG5ExtendableType; for any
        // other type it is null.
        this(type.getQNames(), type.getVisibilityScope(), type.getEnvironmentKind(),
             type instanceof IG5ExtendableType ? ((IG5ExtendableType) type).getDefaultEnvironmentKind() : null,
             type.getSpec().isAbstract(), type.getSpec().getImplementationScope(),
             type.getTypeClass());
    }

    private DeclaredG5ProjectType(
        QNames name,
        VisibilityScope scope,
        EnvironmentKind environmentKind,
        @Nullable EnvironmentKind defaultEnvironmentKind,
        boolean isAbstract,
        ImplementationScope implementationScope,
        TypeClass<? extends IG5ProjectType> typeClass
    ) {
        // The cast through raw Class turns the type class's implementation class into a spec
        // class; because the cast is unchecked, nothing checks at this point that the class really
        // extends G5TypeSpec.
        this(name, scope, environmentKind, defaultEnvironmentKind, isAbstract, implementationScope,
            (Class<? extends G5TypeSpec>) (Class) typeClass.getTypeClassImpl(),
            typeClass
        );
    }

    private DeclaredG5ProjectType(
        QNames name,
        VisibilityScope scope,
        EnvironmentKind environmentKind,
        @Nullable EnvironmentKind defaultEnvironmentKind,
        boolean isAbstract,
        ImplementationScope implementationScope,
        Class<? extends G5TypeSpec> projectType,
        @Nullable TypeClass<? extends IG5ProjectType> typeClass
    ) {
        // Runs only when assertions are enabled; without them, inconsistent environment settings
        // are stored unchanged.
        assert checkEnvs(environmentKind, defaultEnvironmentKind, projectType);
        this.name = name;
        this.scope = scope;
        this.environmentKind = environmentKind;
        this.defaultEnvironmentKind = defaultEnvironmentKind;
        this.projectType = projectType;
        this.isAbstract = isAbstract;
        this.implementationScope = implementationScope;
        this.typeClass = typeClass;
    }

    private DeclaredG5ProjectType(
        NamespaceTerm namespaceTerm, Term name,
        VisibilityScope scope,
        EnvironmentKind environmentKind,
        @Nullable EnvironmentKind defaultEnvironmentKind,
        boolean isAbstract, ImplementationScope implementationScope,
        TypeClass<? extends IG5ProjectType> typeClass
    ) {
        // Composes the qualified name from the namespace term and the name term, then continues
        // like the QNames constructor.
        this(QNames.create(namespaceTerm, name), scope, environmentKind, defaultEnvironmentKind, isAbstract, implementationScope, typeClass);
    }

    @Override
    public QNames getQNames() {
        return name;
    }

    @Override
    public VisibilityScope getVisibilityScope() {
        return scope;
    }

    @Override
    public EnvironmentKind getEnvironmentKind() {
        return environmentKind;
    }

    @Nullable
    public EnvironmentKind getDefaultEnvironmentKind() {
        return defaultEnvironmentKind;
    }

    @Override
    public ImplementationScope getImplementationScope() {
        return implementationScope;
    }

    public boolean isAbstract() {
        return isAbstract;
    }

    public Class<? extends G5TypeSpec> getProjectType() {
        return projectType;
    }

    @Nullable
    public TypeClass<? extends IG5ProjectType> getTypeClass() {
        return typeClass;
    }

    /**
     * True when the spec class implements IG5ExtendableType; under checkEnvs, exactly those types
     * must carry a non-null default environment kind.
     */
    public boolean hasModule() {
        return IG5ExtendableType.class.isAssignableFrom(getProjectType());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final DeclaredG5ProjectType that = (DeclaredG5ProjectType) o;
        // Only the qualified name is compared, so two descriptions that differ in scope or
        // environment but share a name are equal.
        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        // Hashes only the name to stay consistent with equals.
        return Objects.hash(name);
    }

    @Override
    public String toString() {
        return name.toString();
    }

    /**
     * Environment rule: a non-extendable spec class must have no default kind; an extendable one
     * needs a default kind, and if it differs from environmentKind, the latter must be EVERYWHERE.
     * Example: an extendable type with environmentKind EVERYWHERE and any other default passes;
     * with a default that differs from a non-EVERYWHERE environmentKind it fails.
     */
    private boolean checkEnvs(
        EnvironmentKind environmentKind,
        @Nullable EnvironmentKind defaultEnvironmentKind,
        Class<? extends G5TypeSpec> projectType
    ) {
        if (!IG5ExtendableType.class.isAssignableFrom(projectType)) {
            return defaultEnvironmentKind == null;
        } else if (defaultEnvironmentKind == null) {
            return false;
        } else {
            if (defaultEnvironmentKind != environmentKind) {
                // при несовпадении окружений тип должен быть доступен везде
                return environmentKind == EnvironmentKind.EVERYWHERE;
            }
        }

        // Reached when an extendable type's default kind equals its environment kind.
        return true;
    }
}
