/*
 * Collects the injected literal binder parts into a map keyed by the literal type each part
 * reports, then hands out binders that send each call to the part registered for the requested
 * literal type. getBinder narrows the advertised types to those the standard types provider
 * accepts for the given environment and compatibility mode, and the binder it returns keeps the
 * services so that parts receive them on value-type and compile calls. getTypeOnlyBinder applies
 * the same filter with no environment and exposes only type production. getSupportedTypes reports
 * every registered type with no filtering.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ILiteralBinderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStdTypesProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.compiler.ILiteralBinder;
import com.e1c.g5rt.xbsl.compiler.ILiteralBinderTypesOnly;
import com.e1c.g5rt.xbsl.language.model.AstNode;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

@ProcessScope
public final class BslLiteralBinderProvider implements IBslLiteralBinderProvider
{
    /**
     * Built once in the constructor and only read afterwards; the key is whatever the part's
     * getType returns.
     */
    private final Map<G5SimpleType, ILiteralBinderPart<?>> binders;
    private final IStdTypesProvider typesProvider;

    @Inject
    BslLiteralBinderProvider(Set<ILiteralBinderPart<?>> parts, IStdTypesProvider typesProvider)
    {
        // toMap without a merge function throws IllegalStateException on a duplicate key, so two
        // parts reporting the same literal type make construction fail.
        this.binders = StreamSupport.stream(parts).collect(Collectors.toMap(p -> p.getType(), p -> p));
        this.typesProvider = typesProvider;
    }

    @Override
    public ILiteralBinder getBinder(IBslCtServices services, IEnvironmentType env)
    {
        G5Preconditions.checkArgumentNotNull(services);
        G5Preconditions.checkArgumentNotNull(env);
        // The filtered set is computed once per getBinder call, and the anonymous binder below
        // keeps returning that same set.
        Set<G5SimpleType> supportedTypes = StreamSupport.stream(binders.keySet())
                .filter(t -> typesProvider.checkEnvironment(t, env, services.compatibilityMode()))
                .collect(Collectors.toSet());
        return new ILiteralBinder()
        {
            @Override
            public Set<G5SimpleType> supportedTypes()
            {
                return supportedTypes;
            }

            @Override
            public Collection<ILiteralBinderPart.ProducedTypeInfoWithEnv> produceTypes(LangAlias langAlias,
                    ModuleName moduleName, QNames owner, VisibilityScope moduleScope, VisibilityScope containerScope,
                    G5SimpleType literalType, String content, AstNode node,
                    Function<AstNode, Map<Class<?>, Object>> nodeDataProvider)
            {
                // The lookup uses the full map rather than supportedTypes, so a type that the
                // environment filter removed still reaches its part; a type with no registered
                // part gives null here and a NullPointerException on the call.
                return binders.get(literalType).produceTypes(langAlias, moduleName, owner, moduleScope, containerScope,
                        content, node, nodeDataProvider);
            }

            @Override
            @Nullable
            public IG5Type getValueType(INamespaceRegistry namespaceRegistry, INamespaceContext nsContext,
                    ModuleName moduleName, IG5Type moduleOwner, G5SimpleType literalType, String content,
                    AstNode node, Function<AstNode, Map<Class<?>, Object>> nodeDataProvider,
                    ILiteralBinderContextBase contextBase)
            {
                // The services passed to the enclosing getBinder are forwarded to the part, so
                // callers of the binder do not supply them.
                return binders.get(literalType).getValueType(services, namespaceRegistry, nsContext, moduleName,
                        moduleOwner, content, node, nodeDataProvider, contextBase);
            }

            @Override
            public Object validateAndCompileLiteral(IG5Type moduleOwner, G5SimpleType literalType, String content,
                    AstNode node, Function<AstNode, Map<Class<?>, Object>> nodeDataProvider,
                    INamespaceRegistry namespaceRegistry, NamespaceTerm currentNs, INamespaceContext nsContext,
                    Function<G5TypeSpec, ICompileTimeMetaObject> fullMOProvider,
                    Function<IG5StructuralType, IStructureLayout> layoutProvider, ILiteralBinderContext context)
            {
                // Same dispatch as above; services again come from the enclosing getBinder call.
                return binders.get(literalType).validateAndCompileLiteral(moduleOwner, content, node, nodeDataProvider,
                        namespaceRegistry, currentNs, nsContext, services, fullMOProvider, layoutProvider, context);
            }
        };
    }

    @Override
    public ILiteralBinderTypesOnly getTypeOnlyBinder(G5CompatibilityMode cmptMode)
    {
        // Null is passed in place of an environment, so which types survive depends on how
        // checkEnvironment treats a missing environment together with the compatibility mode.
        Set<G5SimpleType> supportedTypes = StreamSupport.stream(binders.keySet())
                .filter(t -> typesProvider.checkEnvironment(t, null, cmptMode))
                .collect(Collectors.toSet());
        return new ILiteralBinderTypesOnly()
        {
            @Override
            public Set<G5SimpleType> supportedTypes()
            {
                return supportedTypes;
            }

            @Override
            public Collection<ILiteralBinderPart.ProducedTypeInfoWithEnv> produceTypes(LangAlias langAlias,
                    ModuleName moduleName, QNames owner, VisibilityScope moduleScope, VisibilityScope containerScope,
                    G5SimpleType literalType, String content, AstNode node,
                    Function<AstNode, Map<Class<?>, Object>> nodeDataProvider)
            {
                return binders.get(literalType).produceTypes(langAlias, moduleName, owner, moduleScope, containerScope,
                        content, node, nodeDataProvider);
            }
        };
    }

    @Override
    public Collection<G5SimpleType> getSupportedTypes()
    {
        // Returns the map's key set itself, including types that getBinder or getTypeOnlyBinder
        // would filter out.
        return binders.keySet();
    }
}
