/*
 * Turns type-name text into a canonical English signature string. Each name is looked up among the
 * project's declared types, indexed under both their enName and ruName, and among standard types;
 * validators and diagnostics are applied along the way. The public resolveSignature parses the
 * text and recurses through positional and named type arguments. It records in shared maps which
 * project elements a bare declared type refers to, and a depth-first search over those records
 * reports inheritance cycles. This state builds up across calls on one instance and is never
 * cleared, so cycle detection only sees the edges recorded by earlier and current resolutions.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder;
import com.e1c.g5rt.appengine.core.designtime.spi.IBaseTypesResolver;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.common.MddUtils;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.types.BaseTypeValidator;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStdTypesProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeModelParser;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.serv.TypeResolveException;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.INamespaceSet;
import com.e1c.g5rt.types.utils.IPName;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.types.utils.ImplementationScope;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceContextWithImports;
import com.e1c.g5rt.types.utils.PQName;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.collections.G5Collections;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.Maps;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.eclipse.emf.ecore.EObject;

public final class BaseTypesResolver implements IBaseTypesResolver
{
    /**
     * Maps the root container of each diagnostic element to the project element names it resolved;
     * filled in resolveType and never cleared here.
     */
    final Map<EObject, Set<IName>> dependencies = new HashMap<>();

    private final IStdTypesProvider stdTypesProvider;
    private final INamespaceRegistry namespaceRegistry;
    /**
     * Keyed by subsystem namespace; resolveType looks up the context with the element's subsystem
     * namespace and then adds the element's imports.
     */
    private final Map<Namespace, INamespaceContext> subsystemNamespaceContexts;
    /**
     * Edges from an element's full name to the project element names its bare declared base types
     * point at; a list multimap, so repeated resolutions can add the same edge more than once.
     */
    private final ArrayListMultimap<String, String> projectElementsDependencies = ArrayListMultimap.create();
    /**
     * Maps a project element name to the name as the source text wrote it; used only to print
     * cycle paths.
     */
    Map<String, String> qNameToName = new HashMap<>();

    /**
     * Immutable index from each declared type's enName and ruName to the type.
     */
    private final Multimap<String, DeclaredG5ProjectType> typesByName;
    private final ProjectElementDiagnosticsReporter reporter;
    /**
     * Supplies the environments tried for a standard type that is not valid in every environment.
     */
    private final ApplicationInfo applicationInfo;
    private final LangAlias alias;
    private final G5CompatibilityMode cmptMode;

    public BaseTypesResolver(IStdTypesProvider stdTypesProvider, INamespaceRegistry namespaceRegistry,
            Map<Namespace, INamespaceContext> subsystemNamespaceContexts,
            Collection<DeclaredG5ProjectType> declaredTypes, ProjectElementDiagnosticsReporter reporter,
            ApplicationInfo applicationInfo, LangAlias alias, G5CompatibilityMode cmptMode)
    {
        this.namespaceRegistry = namespaceRegistry;
        this.stdTypesProvider = stdTypesProvider;
        this.reporter = reporter;
        this.subsystemNamespaceContexts = subsystemNamespaceContexts;
        this.applicationInfo = applicationInfo;
        this.alias = alias;
        this.cmptMode = cmptMode;

        ImmutableMultimap.Builder<String, DeclaredG5ProjectType> typesByNameBuilder = ImmutableMultimap.builder();
        for (DeclaredG5ProjectType type : declaredTypes)
        {
            String enName = type.getQNames().enName();
            String ruName = type.getQNames().ruName();
            typesByNameBuilder.put(enName, type);
            // Skipping the second put when both names are equal keeps the type from being listed
            // twice under one key, which would give duplicate candidates.
            if (!ruName.equals(enName))
            {
                typesByNameBuilder.put(ruName, type);
            }
        }
        this.typesByName = typesByNameBuilder.build();
    }

    @Override
    public String resolveSignature(QName elementQName, Namespace elementNamespace, INamespaceSet elementImports,
            EnvironmentKind elementEnvironmentKind, TypeNameHolder typeNameHolder,
            List<BaseTypeValidator> validators, Options options)
    {
        // An empty name is reported and yields null without being parsed.
        if (typeNameHolder.getName().isEmpty())
        {
            reporter.addDiagnostics(typeNameHolder,
                    IMessageList.Messages.contract_name_must_not_be_empty());

            return null;
        }

        try
        {
            G5TypeModelParser.IG5TypeModel typeName = G5TypeModelParser.parse(typeNameHolder.getName());
            // Resolution must run before the cycle check, because resolving a bare declared type
            // is what records this element's dependency edge.
            String resolvedSignature = resolveSignature(elementQName, elementNamespace, elementImports,
                    elementEnvironmentKind, typeName, typeNameHolder, validators, options);

            // Even a resolved signature is dropped when a cycle is reported, so the caller gets
            // null.
            if (!hasDependenciesCyclesDepth(elementQName, typeNameHolder, options))
            {
                return resolvedSignature;
            }

            return null;
        }
        catch (TypeResolveException e)
        {

            // Parse errors and the structure error thrown for non-name models land here; they are
            // reported only when type diagnostics are on, and the result is null either way.
            if (options.isAddTypeDiagnostics())
            {
                reporter.addDiagnostics(typeNameHolder,
                        IMessageList.Messages.unknown_type(typeNameHolder.getName()));
            }

            return null;
        }
    }

    /**
     * Looks at each recorded dependency of the element. A different element starts a depth-first
     * search back to it, while a self-edge counts only when self-cycle checks are enabled.
     * Example: with edges A->B, B->C and C->A, checking A gives the path [B, C, A]; the trailing A
     * is removed, and the message names A and the path B->C through qNameToName. The method
     * returns true after the first cycle is reported.
     */
    private boolean hasDependenciesCyclesDepth(QName qName, TypeNameHolder typeNameHolder, Options options)
    {
        for (String dep : projectElementsDependencies.get(qName.getFullName()))
        {
            if (!dep.equals(qName.getFullName()))
            {
                ArrayList<String> path = new ArrayList<>();
                path.add(dep);

                if (getCycle(dep, qName, path))
                {
                    path.remove(path.size() - 1);
                    reporter.addDiagnostics(typeNameHolder,
                            IMessageList.Messages.inheritance_cycle(qName.getFullName(),
                                    StreamSupport.stream(path)
                                            .map(qNameToName::get)
                                            .collect(Collectors.joining("->"))), "TRS-008"); //$NON-NLS-1$ //$NON-NLS-2$

                    return true;
                }
            }
            else if (options.isCheckSelfCycle())
            {
                reporter.addDiagnostics(typeNameHolder,
                        IMessageList.Messages.dependency_cycle_detected(qName.getFullName() + " -> " //$NON-NLS-1$
                                + qName.getFullName()), "TRS-008"); //$NON-NLS-1$

                return true;
            }
        }

        return false;
    }

    private boolean getCycle(String toCheck, QName qName, ArrayList<String> path)
    {
        // A node matches the target by either its short name or its full name.
        if (toCheck.equals(qName.getName()) || toCheck.equals(qName.getFullName()))
        {
            return true;
        }

        // Reserves a slot for the child being explored; the loop overwrites it for each
        // dependency, and it is removed on backtrack so the path holds only the current chain.
        path.add(""); //$NON-NLS-1$

        for (String dep : projectElementsDependencies.get(toCheck))
        {
            // Skipping nodes already on the current path ensures the recursion terminates on
            // cycles that do not pass through the target.
            if (!path.contains(dep))
            {
                path.set(path.size() - 1, dep);

                if (getCycle(dep, qName, path))
                {
                    return true;
                }
            }
        }

        path.remove(path.size() - 1);

        return false;
    }

    private String resolveSignature(QName elementQName, Namespace elementNamespace, INamespaceSet elementImports,
            EnvironmentKind elementEnvironmentKind, G5TypeModelParser.IG5TypeModel typeModel,
            EObject diagnosticElement, List<BaseTypeValidator> validators, Options options)
    {
        // Only a name model with optional arguments is accepted; anything else throws, and the
        // public method catches it.
        if (!(typeModel instanceof G5TypeModelParser.G5TypeNameModel))
        {
            // тип это всегда имя и его аргументы. Сами аргументы это отдельные имена
            throw new TypeResolveException("", "", TypeResolveException.ErrorKind.BROKEN_STRUCTURE); //$NON-NLS-1$ //$NON-NLS-2$
        }

        G5TypeModelParser.G5TypeNameModel typeName = (G5TypeModelParser.G5TypeNameModel) typeModel;
        // Null means no usable candidate, and any diagnostic has already been reported by the
        // helper or a validator.
        IQNamed resolvedName = resolveType(elementNamespace, elementImports, elementEnvironmentKind, typeName.name,
                diagnosticElement, validators, options);

        if (resolvedName == null)
        {
            return null;
        }

        // Bare name: an edge is recorded only when the resolved name matches a declared project
        // type exactly, so standard types and generic types never add dependency edges.
        if (typeName.argsPos.isEmpty() && typeName.argsNamed.isEmpty())
        {
            String projectElementQName = MddUtils.getProjectElementName(resolvedName.getQNames().getFullName(alias));
            if (StreamSupport.stream(typesByName.get(resolvedName.getQNames().getName(alias)))
                    .anyMatch(x -> x.getQNames().equals(resolvedName.getQNames())))
            {
                qNameToName.put(projectElementQName, MddUtils.getProjectElementName(typeName.name.toString()));
                projectElementsDependencies.put(elementQName.getFullName(), projectElementQName);
            }

            // The English full name is returned whatever alias is configured, so signatures do not
            // depend on language.
            return resolvedName.getQNames().getFullName(LangAlias.English);
        }

        List<List<String>> argsQNamed = new ArrayList<>();
        Map<String, List<String>> argsNamedQNamed = new LinkedHashMap<>();

        // Positional arguments are checked only by validators marked applicable to type arguments;
        // named arguments get no validators at all.
        List<BaseTypeValidator> applicableValidators = StreamSupport.stream(validators)
                .filter(BaseTypeValidator::isApplicableForTypeArgs)
                .collect(Collectors.toList());
        for (List<G5TypeModelParser.IG5TypeModel> typeArg : typeName.argsPos)
        {
            List<String> argQNamed = new ArrayList<>();
            for (G5TypeModelParser.IG5TypeModel type : typeArg)
            {
                String arg = resolveSignature(elementQName, elementNamespace, elementImports,
                        elementEnvironmentKind, type, diagnosticElement, applicableValidators, options);
                // An unresolved argument becomes the English name of the unknown type, so the
                // signature keeps its shape instead of failing.
                if (arg == null)
                {
                    arg = G5Types.UNKNOWN.en();
                }
                argQNamed.add(arg);
            }
            argsQNamed.add(argQNamed);
        }
        for (Map.Entry<String, List<G5TypeModelParser.IG5TypeModel>> typeArg : typeName.argsNamed.entrySet())
        {
            List<String> argQNamed = new ArrayList<>();
            for (G5TypeModelParser.IG5TypeModel type : typeArg.getValue())
            {
                String arg = resolveSignature(elementQName, elementNamespace, elementImports,
                        elementEnvironmentKind, type, diagnosticElement, Collections.emptyList(), options);
                if (arg == null)
                {
                    arg = G5Types.UNKNOWN.en();
                }
                argQNamed.add(arg);
            }
            argsNamedQNamed.put(typeArg.getKey(), argQNamed);
        }

        // Alternatives within one argument are joined with a bar and arguments with commas.
        // Example: for a name resolving to M, with positional arguments [[S], [N, D]] and no named
        // ones, the result is M<S,N|D>. An argument with no alternatives prints as the unknown
        // type.
        return resolvedName.getQNames().getFullName(LangAlias.English)
                + "<" + //$NON-NLS-1$
                StreamSupport.stream(argsQNamed).map(x -> {
                    if (x.size() == 0)
                        return G5Types.UNKNOWN.en();
                    return StreamSupport.stream(x).collect(Collectors.joining("|")); //$NON-NLS-1$
                }).collect(Collectors.joining(","))//$NON-NLS-1$
                + StreamSupport.stream(argsNamedQNamed.entrySet()).map(x -> {
                    String val;
                    if (x.getValue().size() == 0)
                    {
                        val = G5Types.UNKNOWN.en();
                    }
                    else
                    {
                        val = StreamSupport.stream(x.getValue()).collect(Collectors.joining("|")); //$NON-NLS-1$
                    }
                    return x.getKey() + "=" + val; //$NON-NLS-1$
                }).collect(Collectors.joining(","))//$NON-NLS-1$
                + ">"; //$NON-NLS-1$
    }

    /**
     * Candidate lookup for a single name: a prefixed name is resolved against the subsystem
     * context plus imports, and a plain Name is used as written. The name is recorded under the
     * diagnostic element's root; declared candidates come before standard ones. The helper picks
     * the result, running validators through resolveTypeWrapper and reporting through the
     * reporter.
     */
    private IQNamed resolveType(Namespace elementNamespace, INamespaceSet elementImports,
            EnvironmentKind elementEnvironmentKind, IPName typeName, EObject diagnosticElement,
            List<BaseTypeValidator> validators, Options options)
    {
        INamespaceContext namespaceContext = NamespaceContextWithImports.of(
                subsystemNamespaceContexts.get(elementNamespace.getSubsystemNamespace()),
                elementImports);

        IName resolvedName;
        if (typeName instanceof PQName)
        {
            resolvedName = namespaceContext.resolve(namespaceRegistry, (PQName) typeName);
        }
        else
        {
            resolvedName = (Name) typeName;
        }

        EObject root = EMFUtils.getRootContainer(diagnosticElement);
        Maps.computeIfAbsent(dependencies, root, k -> new HashSet<>())
                .add(MddUtils.getProjectElementName(resolvedName));

        List<TypesResolverHelper.ITypeWrapper> allCandidates = new ArrayList<>();
        List<TypesResolverHelper.ITypeWrapper> candidates = find(resolvedName);
        allCandidates.addAll(candidates);
        allCandidates.addAll(findStd(resolvedName));

        return TypesResolverHelper.resolveType(resolvedName, allCandidates, elementNamespace, namespaceRegistry,
                namespaceContext, elementEnvironmentKind, validators,
                typeWrapper -> resolveTypeWrapper(typeWrapper, diagnosticElement, validators),
                (error, code) -> reporter.addDiagnostics(diagnosticElement, error, code),
                options.isAddTypeDiagnostics(), alias);
    }

    /**
     * Validators run in list order; the first one that fails reports its hint's error and code,
     * and the candidate is rejected with null.
     */
    private IQNamed resolveTypeWrapper(TypesResolverHelper.ITypeWrapper wrapper, EObject diagnosticElement,
            List<BaseTypeValidator> validators)
    {
        IQNamed type = wrapper.getType();

        for (BaseTypeValidator validator : validators)
        {
            if (!validator.getPredicate().test(type))
            {
                reporter.addDiagnostics(diagnosticElement, validator.getHint().error(type),
                        validator.getHint().code());
                return null;
            }
        }
        return type;
    }

    /**
     * A qualified name is looked up by its short name and then narrowed to types carrying that
     * qualified name; a plain name matches declared types of that name in every namespace.
     */
    private List<TypesResolverHelper.ITypeWrapper> find(IName name)
    {
        if (name instanceof QName)
        {
            QName qName = (QName) name;
            Collection<DeclaredG5ProjectType> types = typesByName.get(qName.getName());
            return wrapDeclaredTypes(G5Collections.lazyResultFilter(types, t -> t.getQNames().hasQName(qName)));
        }

        Collection<DeclaredG5ProjectType> types = typesByName.get(((Name) name).getName());
        return wrapDeclaredTypes(types);
    }

    private List<TypesResolverHelper.ITypeWrapper> wrapDeclaredTypes(Collection<DeclaredG5ProjectType> types)
    {
        return StreamSupport.stream(types)
                .map(t -> new DeclaredTypeWrapper(t))
                .collect(Collectors.toList());
    }

    private List<TypesResolverHelper.ITypeWrapper> findStd(IName name)
    {
        return name instanceof QName ? findStdByQName((QName) name) : findStdByName((Name) name);
    }

    /**
     * Each standard type valid in every environment gets one wrapper for ANY. Otherwise it gets
     * one wrapper per available environment that accepts it. Example: a type rejected for ANY but
     * accepted in two of three available environments gives two wrappers; a type accepted nowhere
     * gives none.
     */
    private List<TypesResolverHelper.ITypeWrapper> findStdByName(Name name)
    {
        List<TypesResolverHelper.ITypeWrapper> types = new ArrayList<>();

        for (G5TypeSpec t : stdTypesProvider.findType(name, cmptMode, null))
        {
            if (stdTypesProvider.checkEnvironment(t, EnvironmentTypes.ANY, cmptMode))
            {
                types.add(new TypesResolverHelper.G5SpecTypeWrapper(t, EnvironmentTypes.ANY));
            }
            else
            {
                for (IEnvironmentType envType : applicationInfo.availableEnvironments())
                {
                    if (stdTypesProvider.checkEnvironment(t, envType, cmptMode))
                    {
                        types.add(new TypesResolverHelper.G5SpecTypeWrapper(t, envType));
                    }
                }
            }
        }
        return types;
    }

    /**
     * Same environment rules as findStdByName, but for the single type a qualified name can match;
     * no match gives an empty list.
     */
    private List<TypesResolverHelper.ITypeWrapper> findStdByQName(QName name)
    {
        G5TypeSpec t = stdTypesProvider.findType(name, cmptMode, null);

        if (t == null)
        {
            return Collections.emptyList();
        }

        List<TypesResolverHelper.ITypeWrapper> types = new ArrayList<>();
        if (stdTypesProvider.checkEnvironment(t, EnvironmentTypes.ANY, cmptMode))
        {
            types.add(new TypesResolverHelper.G5SpecTypeWrapper(t, EnvironmentTypes.ANY));
        }
        else
        {
            for (IEnvironmentType envType : applicationInfo.availableEnvironments())
            {
                if (stdTypesProvider.checkEnvironment(t, envType, cmptMode))
                {
                    types.add(new TypesResolverHelper.G5SpecTypeWrapper(t, envType));
                }
            }
        }
        return types;
    }

    /**
     * Adapts a declared project type to the wrapper interface by delegating each accessor. getType
     * returns the declared type itself, so resolution yields the same object.
     */
    private static final class DeclaredTypeWrapper implements TypesResolverHelper.ITypeWrapper
    {
        private final DeclaredG5ProjectType type;

        DeclaredTypeWrapper(DeclaredG5ProjectType type)
        {
            this.type = type;
        }

        @Override
        public QNames getQNames()
        {
            return type.getQNames();
        }

        @Override
        public VisibilityScope getVisibilityScope()
        {
            return type.getVisibilityScope();
        }

        @Override
        public ImplementationScope getImplementationScope()
        {
            return type.getImplementationScope();
        }

        @Override
        public IQNamed getType()
        {
            return type;
        }

        @Override
        public EnvironmentKind getEnvironmentKind()
        {
            return type.getEnvironmentKind();
        }
    }

}
