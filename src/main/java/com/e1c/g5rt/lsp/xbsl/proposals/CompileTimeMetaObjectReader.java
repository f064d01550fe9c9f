/*
 * Builds code-completion proposal descriptors from compile-time meta objects: the properties,
 * methods and constants of a type, its static members, and the global context together with
 * singleton types and namespaces. Each public read method looks up a meta object through the IDE
 * support manager and drops LOCAL-scoped members unless the module belongs to the inspected type.
 * IDEBslSupportUtils then pairs each kept member with its name for the given alias, and each pair
 * becomes a descriptor with a signature label, insert text, resolved types and documentation.
 * Global-context members and singleton types are also passed through
 * ImportService.addImportReplaceRegion, and the descriptor it returns is the one kept.
 */
package com.e1c.g5rt.lsp.xbsl.proposals;

import com.e1c.g5rt.lsp.commons.contentassist.DocumentationIdentifier;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.xbsl.contentassist.ITypeSerializer;
import com.e1c.g5rt.lsp.xbsl.doc.BslDocumentationIdentifierProvider;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleContext;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleHelper;
import com.e1c.g5rt.lsp.xbsl.util.ITypesResolver;
import com.e1c.g5rt.lsp.xbsl.util.ImportService;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5InnerTypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IGcCtMetaMethod;
import com.e1c.g5rt.xbsl.api.IGcCtMetaObject;
import com.e1c.g5rt.xbsl.api.IGcCtMetaProperty;
import com.e1c.g5rt.xbsl.api.IMeta;
import com.e1c.g5rt.xbsl.engine.runtime.GenericUtils;
import com.e1c.g5rt.xbsl.idesupport.IDEBslSupportUtils;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Its only fields are four final injected collaborators, so the single instance carries no
 * per-request state; every request passes its module, type and alias as arguments.
 */
@Singleton
public final class CompileTimeMetaObjectReader
        implements ICompileTimeMetaObjectReader
{

    /**
     * Documentation is looked up for every descriptor; global-context members are looked up with a
     * null parent type spec.
     */
    private final BslDocumentationIdentifierProvider docsReader;
    private final ITypeSerializer typeSerializer;
    /**
     * Source of relative module paths, meta objects, module owners and the full type list that
     * every read method depends on.
     */
    private final IIdeSupportManager ideSupportManager;
    /**
     * Global members and singleton types are passed through this service, and the descriptor it
     * returns replaces the one built here.
     */
    private final ImportService importService;

    @Inject
    public CompileTimeMetaObjectReader(
            BslDocumentationIdentifierProvider documentationIdentifierProvider,
            ITypeSerializer typeSerializer,
            IIdeSupportManager ideSupportManager,
            ImportService importService)
    {
        this.docsReader = documentationIdentifierProvider;
        this.typeSerializer = typeSerializer;
        this.ideSupportManager = ideSupportManager;
        this.importService = importService;
    }

    /**
     * Kind comes from the caller; every call in this class passes "FIELD".
     */
    @Override
    public BslProposalDescriptor readMetaProperty(ICompileTimeMetaProperty property,
            String name,
            IG5Type parentType,
            BslModuleContext moduleContext,
            ITypesResolver typesResolver,
            LangAlias alias,
            String kind)
    {
        // The label has the form "name: types", where the type text comes from typeSerializer.
        var label = createPropertyProposalLabel(property, name, typesResolver, alias, moduleContext);
        // getTypeSpec returns null when parentType is null, so documentation can still be
        // requested for a member with no parent type.
        DocumentationIdentifier docs = docsReader.getForProperty(getTypeSpec(parentType), property, moduleContext.getModuleItem());
        BslProposalDescriptor desc = BslProposalDescriptor.createWithLabel(name,
                kind,
                typesResolver.resolveTypes(property.getTypes(), property),
                label);

        desc.setDocumentation(docs);
        // Unlike the global-context variant, a type member records the type it was read from.
        desc.setSourceType(parentType);
        return desc;
    }

    @Override
    public BslProposalDescriptor readGcMetaProperty(IGcCtMetaProperty property,
            IName name,
            BslModuleContext moduleContext,
            ITypesResolver typesResolver,
            LangAlias alias,
            String kind)
    {
        var label = createPropertyProposalLabel(property, name, typesResolver, alias, moduleContext);
        // Global properties have no owning type, so the documentation lookup always gets a null
        // type spec here and no source type is set.
        DocumentationIdentifier docs = docsReader.getForProperty(null, property, moduleContext.getModuleItem());
        // The descriptor is built from the plain name, then passed through importService together
        // with the property's qualified names, and the returned descriptor is used from then on.
        BslProposalDescriptor desc = importService.addImportReplaceRegion(
                BslProposalDescriptor.createWithLabel(name.toString(), kind, typesResolver
                        .resolveTypes(property.getTypes(), property), label),
                property.getQNames(),
                alias, moduleContext);

        desc.setDocumentation(docs);
        return desc;
    }

    /**
     * Call form: the insert text is "name()" or "name($0)", and includeTypes is passed as true but
     * does not affect this form. The list holds one descriptor, or none when method is null.
     */
    @Override
    public List<BslProposalDescriptor> readMetaMethod(ICompileTimeMetaMethod method,
            String name,
            IG5Type parentType,
            BslModuleContext moduleContext,
            ITypesResolver typesResolver,
            LangAlias alias)
    {
        return metaMethodToProposals(method, name, parentType, moduleContext, typesResolver, alias, false, true);
    }

    /**
     * Reference form: the insert text is the bare name, or "name(T1, T2)" when includeTypes is
     * set. The label is still the full signature.
     */
    @Override
    public List<BslProposalDescriptor> readMetaMethodReference(ICompileTimeMetaMethod method,
            String name,
            IG5Type parentType,
            BslModuleContext moduleContext,
            ITypesResolver typesResolver,
            LangAlias alias,
            boolean includeTypes)
    {
        return metaMethodToProposals(method, name, parentType, moduleContext, typesResolver, alias, true, includeTypes);
    }

    /**
     * Global counterpart of readMetaMethod; it has no parent type, and the result goes through
     * importService.
     */
    @Override
    public List<BslProposalDescriptor> readGcMetaMethod(IGcCtMetaMethod method,
            IName name,
            BslModuleContext moduleContext,
            ITypesResolver typesResolver,
            LangAlias alias)
    {
        return metaGcMethodToProposals(method, name, moduleContext, typesResolver, alias, false, true);
    }

    /**
     * Global counterpart of readMetaMethodReference, using the same reference insert text rules.
     */
    @Override
    public List<BslProposalDescriptor> readGcMetaMethodReference(IGcCtMetaMethod method,
            IName name,
            BslModuleContext moduleContext,
            ITypesResolver typesResolver,
            LangAlias alias,
            boolean includeTypes)
    {
        return metaGcMethodToProposals(method, name, moduleContext, typesResolver, alias, true, includeTypes);
    }

    /**
     * Reads the instance view of a type, and its static methods as well when includeStatic is set.
     */
    @Override
    public List<BslProposalDescriptor> readType(ModuleItem moduleItem,
            IG5Type g5Type,
            boolean includeStatic,
            LangAlias alias)
    {
        var modulePath = ideSupportManager.getRelativePath(moduleItem.getModule());
        // The meta object is keyed by the type spec plus the requesting module's path and item, so
        // the same type may give different members in different modules.
        var metaObject = ideSupportManager.getIdeBslSupport()
                .getMetaObject(
                        g5Type.getSpec(),
                        modulePath,
                        moduleItem);
        if (metaObject != null)
        {
            // The module context and the types resolver are both bound to g5Type, so type
            // references in member signatures are resolved against this type.
            return readObject(metaObject,
                    new BslModuleContext(moduleItem, moduleItem.getModule(), ideSupportManager, g5Type),
                    ITypesResolver.getMetaObjectTypesResolver(g5Type),
                    g5Type,
                    includeStatic,
                    alias);
        }
        // With no meta object the result is an immutable empty list; callers must not add to it.
        return List.of();
    }

    /**
     * Unlike readType, this reads only static methods and constants, never permanent properties or
     * methods. Static methods also skip the type-condition check that readObject applies to
     * permanent methods.
     */
    @Override
    public List<BslProposalDescriptor> readStaticType(ModuleItem moduleItem,
            IG5Type type,
            LangAlias alias)
    {

        // A mutable list is returned even when it stays empty, because the meta object may be
        // missing.
        List<BslProposalDescriptor> proposals = new ArrayList<>();

        var moduleContext = new BslModuleContext(moduleItem, moduleItem.getModule(), ideSupportManager, type);
        var modulePath = ideSupportManager.getRelativePath(moduleItem.getModule());
        var metaObject = ideSupportManager.getIdeBslSupport()
                .getMetaObject(type.getSpec(),
                        modulePath,
                        moduleItem);
        if (metaObject == null)
        {
            return proposals;
        }

        // Static methods are added first and constants after them; each method gives at most one
        // descriptor.
        IDEBslSupportUtils.getProposalsMeta(filterElementsMeta(metaObject.getStaticMetaMethods(), type, modulePath),
                moduleContext.getModuleInfo(),
                moduleContext.getNamespaceContext(),
                alias)
                .entrySet()
                .stream()
                .flatMap(entry -> readMetaMethod(entry.getKey(),
                        entry.getValue(),
                        type,
                        moduleContext,
                        ITypesResolver.getMetaObjectTypesResolver(type),
                        alias).stream())
                .forEach(proposals::add);

        // Constants become FIELD proposals, built the same way as ordinary properties.
        IDEBslSupportUtils.getProposalsMeta(filterElementsMeta(metaObject.getMetaConstants(), type, modulePath),
                moduleContext.getModuleInfo(),
                moduleContext.getNamespaceContext(),
                alias)
                .forEach((property, name) -> proposals.add(readMetaProperty(property,
                        name,
                        type,
                        moduleContext,
                        ITypesResolver.getMetaObjectTypesResolver(type),
                        alias,
                        "FIELD")));

        return proposals;
    }

    /**
     * Concatenates three groups in fixed order: global properties and methods, then singleton and
     * static-holding types, then namespaces already in use.
     */
    @Override
    public List<BslProposalDescriptor> readGlobalContext(ModuleItem moduleItem,
            LangAlias alias)
    {
        List<BslProposalDescriptor> proposals = new ArrayList<>();

        // Global members are read from the module's global context object with the global-context
        // types resolver; the context is built with true as its last argument.
        proposals.addAll(readGcObject(ideSupportManager.getIdeBslSupport()
                .getBslGlobalContext(
                        ideSupportManager.getRelativePath(moduleItem.getModule()),
                        moduleItem),
                new BslModuleContext(moduleItem,
                        moduleItem.getModule(),
                        ideSupportManager,
                        true),
                ITypesResolver.getGlobalContextTypesResolver(),
                alias));

        // This group gets a context built with false as its last argument, whereas the other two
        // groups use true.
        proposals.addAll(createSingletonTypeProposals(new BslModuleContext(moduleItem,
                moduleItem.getModule(),
                ideSupportManager, false), alias));

        // Namespace proposals come last and carry no types or documentation.
        proposals.addAll(createImportProposals(new BslModuleContext(moduleItem,
                moduleItem.getModule(),
                ideSupportManager, true), alias));
        return proposals;
    }

    //--- Private ---

    private List<BslProposalDescriptor> readObject(ICompileTimeMetaObject metaObject,
            BslModuleContext moduleContext,
            ITypesResolver typesResolver,
            IG5Type parentType,
            boolean includeStatic,
            LangAlias alias)
    {
        // Output order is fixed: permanent properties, then permanent methods whose generic type
        // conditions hold for parentType, then static methods if requested, then constants. Each
        // group is visibility-filtered through filterElementsMeta against the module owner.
        var descriptions = new ArrayList<BslProposalDescriptor>();

        // The path is computed once and reused by all four filter calls, each of which looks up
        // the module owner again.
        var relativePath = ideSupportManager.getRelativePath(moduleContext.getModule());
        // Собственные свойства
        IDEBslSupportUtils.getProposalsMeta(
                filterElementsMeta(metaObject.getPermanentMetaProperties(), parentType, relativePath),
                moduleContext.getModuleInfo(),
                moduleContext.getNamespaceContext(),
                alias)
                .forEach((property, name) -> descriptions.add(readMetaProperty(property,
                        name,
                        parentType,
                        moduleContext,
                        typesResolver,
                        alias,
                        "FIELD")));

        // Собственные методы, условия на типы которых выполняются для parentType
        var permanentMetaMethods = metaObject.getPermanentMetaMethods()
                .stream()
                .filter(method -> GenericUtils.getWrongTypeConditions(method,
                        parentType,
                        typeRefs -> typesResolver.resolveTypes(typeRefs, method))
                        .isEmpty())
                .collect(Collectors.toList());
        // Methods that pass the type-condition filter are filtered by visibility in a second step;
        // a method is kept only when getWrongTypeConditions returns an empty result.
        IDEBslSupportUtils.getProposalsMeta(
                filterElementsMeta(permanentMetaMethods, parentType, relativePath),
                moduleContext.getModuleInfo(),
                moduleContext.getNamespaceContext(),
                alias)
                .forEach((method, name) -> descriptions.addAll(
                        readMetaMethod(method,
                                name,
                                parentType,
                                moduleContext,
                                typesResolver,
                                alias)));

        // readType passes its caller's includeStatic through; with false, static methods are left
        // out while constants are still listed.
        if (includeStatic)
        {
            IDEBslSupportUtils.getProposalsMeta(
                    filterElementsMeta(metaObject.getStaticMetaMethods(), parentType, relativePath),
                    moduleContext.getModuleInfo(),
                    moduleContext.getNamespaceContext(),
                    alias)
                    .forEach((method, name) -> descriptions.addAll(
                            readMetaMethod(method,
                                    name,
                                    parentType,
                                    moduleContext,
                                    typesResolver,
                                    alias)));
        }

        // Constants are emitted as FIELD descriptors after all methods and share the parent type
        // and resolver.
        IDEBslSupportUtils.getProposalsMeta(filterElementsMeta(metaObject.getMetaConstants(), parentType, relativePath),
                moduleContext.getModuleInfo(),
                moduleContext.getNamespaceContext(),
                alias)
                .forEach((property, name) -> descriptions.add(readMetaProperty(property,
                        name,
                        parentType,
                        moduleContext,
                        typesResolver,
                        alias,
                        "FIELD")));

        // The list is mutable and may be empty when the meta object has no visible members.
        return descriptions;
    }

    /**
     * Global properties and methods have no owning type, so they are filtered with a null type.
     * filterElements therefore keeps LOCAL members only in a module whose owner is also null.
     */
    private List<BslProposalDescriptor> readGcObject(IGcCtMetaObject metaObject,
            BslModuleContext moduleContext,
            ITypesResolver typesResolver,
            LangAlias alias)
    {
        var descriptions = new ArrayList<BslProposalDescriptor>();
        Set<String> subsystems = new HashSet<>();
        var relativePath = ideSupportManager.getRelativePath(moduleContext.getModule());
        IDEBslSupportUtils.getProposals(
                filterElements(metaObject.getGlobalMetaProperties(), null, relativePath),
                moduleContext.getModuleInfo(),
                moduleContext.getNamespaceContext(),
                alias)
                .forEach((property, name) ->
                {
                    descriptions.add(readGcMetaProperty(property,
                            name,
                            moduleContext,
                            typesResolver,
                            alias,
                            "FIELD"));
                    subsystems.add(property.getQNames().getNamespace(alias).asString());
                });

        // Global methods follow global properties in the result; each pair from getProposals gives
        // at most one descriptor.
        IDEBslSupportUtils.getProposals(
                filterElements(metaObject.getGlobalMetaMethods(), null, relativePath),
                moduleContext.getModuleInfo(),
                moduleContext.getNamespaceContext(),
                alias)
                .forEach((method, name) ->
                {
                    descriptions.addAll(readGcMetaMethod(method,
                            name,
                            moduleContext,
                            typesResolver,
                            alias));
                    subsystems.add(method.getQNames().getNamespace(alias).asString());
                });

        return descriptions;
    }

    /**
     * Keeps every element when the module owner equals g5Type by Objects.equals, otherwise drops
     * LOCAL-scoped ones. Example: with an owner of null and g5Type null the check is true and
     * everything is kept; with any non-null owner and g5Type null, LOCAL members are removed.
     */
    private <T extends IQNamed & IHaveVisibilityScope> Collection<T> filterElements(Collection<T> elements,
            IG5Type g5Type,
            String modulePath)
    {
        IG5Type moduleOwner = ideSupportManager.getIdeBslSupport().getModuleOwner(modulePath);
        // Despite its name, a true value keeps LOCAL elements rather than removing them.
        boolean filterLocals = Objects.equals(moduleOwner, g5Type);
        return elements.stream()
                .filter(element -> filterLocals || element.getVisibilityScope() != VisibilityScope.LOCAL)
                .collect(Collectors.toList());
    }

    /**
     * Same visibility rule as filterElements, but ownership is decided by qualified name through
     * isLocalType. When the type is local, the input collection itself is returned rather than a
     * filtered copy.
     */
    private <T extends IMeta & IHaveVisibilityScope> Collection<T> filterElementsMeta(Collection<T> elements,
            IG5Type g5Type,
            String modulePath)
    {

        IG5Type moduleOwner = ideSupportManager.getIdeBslSupport().getModuleOwner(modulePath);
        if (isLocalType(moduleOwner, g5Type))
        {
            return elements;
        }
        return elements.stream()
                .filter(element -> element.getVisibilityScope() != VisibilityScope.LOCAL)
                .collect(Collectors.toList());
    }

    /**
     * True when the owner's qualified name equals the type's. For an inner type spec the owner
     * name is compared instead, so a module owned by the outer type sees LOCAL members of its
     * inner types. Two nulls also count as equal.
     */
    private boolean isLocalType(IG5Type ownerType,
            IG5Type g5Type)
    {
        // Either side may be null, because a module may have no owner and global-context callers
        // pass no type.
        QNames ownerTypeName = ownerType != null ? ownerType.getSpec().getQNames() : null;
        QNames typeName = g5Type != null ? g5Type.getSpec().getQNames() : null;
        if (g5Type instanceof IG5InnerTypeSpec)
        {
            typeName = ((IG5InnerTypeSpec) g5Type).getOwnerName();
        }

        return Objects.equals(ownerTypeName, typeName);
    }

    private List<BslProposalDescriptor> metaMethodToProposals(ICompileTimeMetaMethod method,
            String name,
            IG5Type parentType,
            BslModuleContext moduleContext,
            ITypesResolver typesResolver,
            LangAlias alias,
            boolean isReference,
            boolean includeTypes)
    {

        // A fresh list is made each call, and the null check returns it empty rather than failing.
        List<BslProposalDescriptor> descriptions = new ArrayList<>();

        if (method == null)
        {
            return descriptions;
        }

        // The String name is wrapped in Name because the shared builder takes an IName.
        var createMetaMethodDesc = createMetaMethodDesc(method,
                new Name(name),
                moduleContext,
                typesResolver,
                alias,
                isReference,
                includeTypes);

        // Documentation is keyed by the parent's spec, or by null when there is no parent type.
        var doc = docsReader.getForMethod(getTypeSpec(parentType), method, moduleContext.getModuleItem());
        createMetaMethodDesc.setDocumentation(doc);
        createMetaMethodDesc.setSourceType(parentType);

        descriptions.add(createMetaMethodDesc);

        return descriptions;
    }

    private List<BslProposalDescriptor> metaGcMethodToProposals(IGcCtMetaMethod method,
            IName name,
            BslModuleContext moduleContext,
            ITypesResolver typesResolver,
            LangAlias alias,
            boolean isReference,
            boolean includeTypes)
    {

        // Mirrors metaMethodToProposals without a parent type; the import wrapping happens before
        // documentation is attached.
        List<BslProposalDescriptor> descriptions = new ArrayList<>();

        if (method == null)
        {
            return descriptions;
        }

        var createMetaMethodDesc = createMetaMethodDesc(method,
                name,
                moduleContext,
                typesResolver,
                alias,
                isReference,
                includeTypes);
        // The descriptor from importService replaces the one just built, so documentation is set
        // on the returned object.
        createMetaMethodDesc = importService.addImportReplaceRegion(createMetaMethodDesc, method.getQNames(), alias,
                moduleContext);
        var doc = docsReader.getForMethod(null, method, moduleContext.getModuleItem());
        createMetaMethodDesc.setDocumentation(doc);
        descriptions.add(createMetaMethodDesc);
        return descriptions;
    }

    /**
     * Builds "name(p1: T1 = d1, p2: T2): R", with type text from typeSerializer. Example: two
     * parameters a with default 0 and b with none, and a return value, gives "F(a: T = 0, b: U):
     * R"; no parameters and no return value gives "F()".
     */
    private String createMethodProposalLabel(ICompileTimeMetaMethod method,
            BslModuleContext moduleContext,
            ITypesResolver typesResolver,
            IName name,
            LangAlias alias)
    {
        var methodLabel = new StringBuilder();

        methodLabel.append(name.toString());
        methodLabel.append("(");

        // Parameter types are resolved per index against the method itself, so generic references
        // are resolved in the method's context.
        for (int parameterIndex = 0; parameterIndex < method.getParametersCount(); parameterIndex++)
        {
            String param = typeSerializer.compoundTypeToString(
                    typesResolver.resolveTypes(
                            method.getParameterTypes(parameterIndex),
                            method),
                    moduleContext, alias);
            methodLabel.append(method.getParameterName(parameterIndex, alias))
                    .append(": ")
                    .append(param);
            // The default value text is looked up through the module info and type provider; when
            // it is null the " = " part is omitted.
            var defaultValue = BslModuleHelper.getDefaultValue(method,
                    parameterIndex,
                    moduleContext.getModuleInfo(),
                    moduleContext.getTypeProvider(),
                    alias);
            if (defaultValue != null)
            {
                methodLabel.append(" = ");
                methodLabel.append(defaultValue);
            }

            // The separator goes after every parameter except the last, so a single parameter
            // gives no trailing comma.
            if (parameterIndex < method.getParametersCount() - 1)
            {
                methodLabel.append(", ");
            }
        }

        methodLabel.append(")");
        // The ": R" suffix appears only for methods with a return value.
        if (method.hasReturnValue())
        {
            methodLabel.append(": ");
            methodLabel.append(typeSerializer.compoundTypeToString(
                    typesResolver.resolveTypes(method.getReturnTypes(), method),
                    moduleContext,
                    alias));
        }

        return methodLabel.toString();
    }

    /**
     * "$0" is the snippet final-cursor marker, so after insertion the cursor lands inside the
     * parentheses when the method has parameters. A parameterless method gets "F()", which leaves
     * the cursor after the closing parenthesis.
     */
    private String createMethodProposal(ICompileTimeMetaMethod method,
            IName name,
            LangAlias alias)
    {
        return name.toString() + (method.getParametersCount() > 0 ? "($0)" : "()");
    }

    /**
     * Without includeTypes the reference is just the name. With it, only the parameter types are
     * listed, not their names. Example: two parameters give "F(T1, T2)", and none give "F()".
     */
    private String createMethodReferenceProposal(ICompileTimeMetaMethod method,
            IName name,
            ITypesResolver typesResolver,
            LangAlias alias,
            BslModuleContext moduleContext,
            boolean includeTypes)
    {
        if (!includeTypes)
        {
            return name.toString();
        }
        var builder = new StringBuilder(name.toString());
        builder.append('(');
        for (int parameterIndex = 0; parameterIndex < method.getParametersCount(); parameterIndex++)
        {
            // The separator goes before every parameter but the first, giving ", " between types
            // and none at either end.
            if (parameterIndex > 0)
            {
                builder.append(',').append(' ');
            }
            builder.append(typeSerializer.compoundTypeToString(
                    typesResolver.resolveTypes(method.getParameterTypes(parameterIndex), method),
                    moduleContext,
                    alias));
        }
        builder.append(')');

        return builder.toString();
    }

    /**
     * The label is "name: types", with the property's types resolved against the property itself.
     */
    private String createPropertyProposalLabel(ICompileTimeMetaProperty property,
            String name,
            ITypesResolver typesResolver,
            LangAlias alias,
            BslModuleContext moduleContext)
    {
        var propertyLabel = new StringBuilder();

        propertyLabel.append(name);
        propertyLabel.append(": ");
        propertyLabel.append(
                typeSerializer.compoundTypeToString(
                        typesResolver.resolveTypes(property.getTypes(), property),
                        moduleContext,
                        alias));

        return propertyLabel.toString();
    }

    /**
     * Global properties use the same label format; the IName is simply turned into its string
     * form.
     */
    private String createPropertyProposalLabel(IGcCtMetaProperty property,
            IName name,
            ITypesResolver typesResolver,
            LangAlias alias,
            BslModuleContext moduleContext)
    {
        return createPropertyProposalLabel(property, name.toString(), typesResolver, alias, moduleContext);
    }

    /**
     * The label is always the full signature; only the insert text differs between the call and
     * reference forms.
     */
    private BslProposalDescriptor createMetaMethodDesc(ICompileTimeMetaMethod method,
            IName name,
            BslModuleContext moduleContext,
            ITypesResolver typesResolver,
            LangAlias alias,
            boolean isReference,
            boolean includeTypes)
    {
        String label = createMethodProposalLabel(method, moduleContext, typesResolver, name, alias);
        String proposal = isReference ? createMethodReferenceProposal(method,
                name,
                typesResolver,
                alias,
                moduleContext,
                includeTypes)
                : createMethodProposal(method, name, alias);
        // Methods with a return value are listed as FUNCTION and the others as METHOD.
        String kind =
                method.hasReturnValue()
                        ? "FUNCTION"
                        : "METHOD";

        // Methods without a return value get an empty type list, so their descriptor carries no
        // resolved types.
        Collection<? extends IG5TypeRef> returnTypes =
                method.hasReturnValue()
                        ? method.getReturnTypes()
                        : Collections.emptyList();

        return BslProposalDescriptor.createWithLabel(
                proposal,
                kind,
                typesResolver.resolveTypes(returnTypes, method),
                label);
    }

    /**
     * A type is offered when it is a G5SingletonType or its meta object has static methods. The
     * test for static methods fetches a meta object for each type that is not a singleton, so its
     * cost grows with the number of types.
     */
    private Collection<? extends BslProposalDescriptor> createSingletonTypeProposals(BslModuleContext moduleContext,
            LangAlias alias)
    {
        Iterable<G5TypeSpec> allTypes = ideSupportManager.getIdeBslSupport()
                .getAllTypes(moduleContext.getModulePath(),
                        moduleContext.getModuleItem());
        List<G5TypeSpec> singletonTypes = StreamSupport.stream(allTypes.spliterator(), false)
                .filter(type -> type instanceof G5SingletonType || hasStaticMethods(type, moduleContext))
                .collect(Collectors.toList());
        return IDEBslSupportUtils.getProposals(singletonTypes,
                moduleContext.getModuleInfo(),
                moduleContext.getNamespaceContext(),
                alias)
                .entrySet()
                .stream()
                .map(entry ->
                {
                    // The same naming call gives the insert text when its last argument is false
                    // and the label when it is true.
                    String name = moduleContext.getTypeNameInModuleContext(entry.getKey(), entry.getValue(), false);
                    String label = moduleContext.getTypeNameInModuleContext(entry.getKey(), entry.getValue(), true);
                    // Type proposals have kind CLASS and no types; they go through importService
                    // using the type's own qualified names.
                    var proposal = importService.addImportReplaceRegion(
                            BslProposalDescriptor.createWithLabel(name, "CLASS", List.of(), label),
                            entry.getKey().getQNames(), alias, moduleContext);
                    proposal.setDocumentation(
                            docsReader.getForType(entry.getKey(),
                                    moduleContext.getModuleItem()));
                    return proposal;
                })
                .collect(Collectors.toList());
    }

    /**
     * A type without a meta object counts as having no static methods.
     */
    private boolean hasStaticMethods(G5TypeSpec typeSpec,
            BslModuleContext moduleContext)
    {
        ICompileTimeMetaObject metaObject =
                ideSupportManager.getIdeBslSupport()
                        .getMetaObject(
                                typeSpec,
                                moduleContext.getModulePath(),
                                moduleContext.getModuleItem());
        return metaObject != null
                && !metaObject.getStaticMetaMethods().isEmpty();
    }

    /**
     * Collects the namespace of every known type under the given alias, removes duplicates, and
     * keeps only namespaces the module context reports as in use. Example: types a::X, a::Y and
     * b::Z give namespaces a and b; if only a is in use, one MODULE proposal is made, with insert
     * text "a::" and label "a".
     */
    private Collection<BslProposalDescriptor> createImportProposals(BslModuleContext moduleContext,
            LangAlias alias)
    {
        return StreamSupport.stream(
                ideSupportManager.getIdeBslSupport()
                        .getAllTypes(moduleContext.getModulePath(),
                                moduleContext.getModuleItem())
                        .spliterator(),
                false)
                .map(type -> type.getQNames().getNamespace(alias))
                .distinct()
                .filter(namespace -> moduleContext.getNamespaceContext().isNamespaceUsing(namespace))
                .map(namespace ->
                {
                    return BslProposalDescriptor.createWithLabel(
                            namespace.toString() + "::",
                            "MODULE",
                            Collections.emptyList(),
                            namespace.toString());
                })
                .collect(Collectors.toList());
    }

    /**
     * Null-safe helper, so documentation lookups accept a missing parent type.
     */
    private G5TypeSpec getTypeSpec(IG5Type type)
    {
        return type == null ? null : type.getSpec();
    }
}
