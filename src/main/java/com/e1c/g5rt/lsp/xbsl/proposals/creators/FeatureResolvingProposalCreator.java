/*
 * Builds content-assist proposals for the members that can follow a dot in BSL code, and does so
 * only when the requested feature is the source of a dynamic variable access. The recursive
 * dispatcher walks the model node under the cursor: wrapper nodes pass through to an inner node
 * until it reaches an expression whose type info, bound variable or name can be resolved to types.
 * Typed receivers go to getProposalsForG5Type, which reads members of the common base type and of
 * each type, and adds text replacements for casts and static calls. Receivers that name a type are
 * read separately as enum items or static constants. The class keeps only its injected
 * collaborators in final fields, so calls share no per-request state.
 */
package com.e1c.g5rt.lsp.xbsl.proposals.creators;

import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.xbsl.contentassist.ITypeSerializer;
import com.e1c.g5rt.lsp.xbsl.doc.BslDocumentationIdentifierProvider;
import com.e1c.g5rt.lsp.xbsl.proposals.BslProposalDescriptor;
import com.e1c.g5rt.lsp.xbsl.proposals.ICompileTimeMetaObjectReader;
import com.e1c.g5rt.lsp.xbsl.proposals.IProposalCreator;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleContext;
import com.e1c.g5rt.lsp.xbsl.util.ITypesResolver;
import com.e1c.g5rt.lsp.xbsl.util.KeywordReaderUtil;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.IPName;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.PNamespace;
import com.e1c.g5rt.types.utils.PQName;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.compiler.BslBinderUtils;
import com.e1c.g5rt.xbsl.engine.corelib.TypeStaticEnumCtMetaObject;
import com.e1c.g5rt.xbsl.idesupport.IDEBslSupportUtils;
import com.e1c.g5rt.xbsl.idesupport.IIDEBslSupport;
import com.e1c.g5rt.xbsl.language.model.AssignExpression;
import com.e1c.g5rt.xbsl.language.model.CastExpression;
import com.e1c.g5rt.xbsl.language.model.CollectionInitializer;
import com.e1c.g5rt.xbsl.language.model.Conditional;
import com.e1c.g5rt.xbsl.language.model.CreatorInvocation;
import com.e1c.g5rt.xbsl.language.model.DeclareVariableStatement;
import com.e1c.g5rt.xbsl.language.model.DynamicFeature;
import com.e1c.g5rt.xbsl.language.model.DynamicMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.DynamicVariableAccess;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.FeatureName;
import com.e1c.g5rt.xbsl.language.model.GlobalAccess;
import com.e1c.g5rt.xbsl.language.model.InsistentOperator;
import com.e1c.g5rt.xbsl.language.model.Literal;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.ReturnStatement;
import com.e1c.g5rt.xbsl.language.model.RichString;
import com.e1c.g5rt.xbsl.language.model.StaticMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.StaticVariableAccess;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;
import com.e1c.g5rt.xbsl.language.model.TypeLiteral;
import com.e1c.g5rt.xbsl.language.model.UnaryExpression;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;
import com.google.inject.Inject;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.ide.editor.contentassist.ContentAssistContext;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;
import org.eclipse.xtext.util.ITextRegion;
import org.eclipse.xtext.util.ReplaceRegion;

/**
 * Создает методы объекта по его типу
 */
@Singleton
public final class FeatureResolvingProposalCreator implements IProposalCreator {

    /**
     * Source of every member proposal here: instance and static members of a type, the global
     * context, and enum meta properties and methods.
     */
    private final ICompileTimeMetaObjectReader metaObjectReader;

    /**
     * Supplies the AS keyword rule, whose localized text is placed between the receiver and the
     * type name in cast replacements.
     */
    private final BslGrammarAccess grammarAccess;

    /**
     * Gives the IDE BSL support, module-relative paths for type providers and namespace contexts,
     * and module contexts.
     */
    private final IIdeSupportManager ideSupportManager;

    /**
     * Provides the documentation attached to each enum item proposal.
     */
    private final BslDocumentationIdentifierProvider documentationIdentifierProvider;

    /**
     * Renders a type as source text for cast and static-call replacements.
     */
    private final ITypeSerializer typeSerializer;

    @Inject
    public FeatureResolvingProposalCreator(ICompileTimeMetaObjectReader metaObjectReader,
                                           BslGrammarAccess grammarAccess,
                                           IIdeSupportManager ideSupportManager,
                                           BslDocumentationIdentifierProvider documentationIdentifierProvider,
                                           ITypeSerializer typeSerializer) {
        this.metaObjectReader = metaObjectReader;
        this.grammarAccess = grammarAccess;
        this.ideSupportManager = ideSupportManager;
        this.documentationIdentifierProvider = documentationIdentifierProvider;
        this.typeSerializer = typeSerializer;
    }

    @Override
    public Collection<BslProposalDescriptor> createProposals(EStructuralFeature feature, EObject object,
                                                             ContentAssistContext context, LangAlias alias) {
        // Any other feature yields an empty list, so this creator contributes nothing outside
        // member access after a dot.
        if (feature == ModelPackage.Literals.DYNAMIC_VARIABLE_ACCESS__SOURCE) {
            return createFeatureResolvingProposals(object, alias);
        } else {
            return List.of();
        }
    }

    /**
     * Chooses how to resolve a node by checking its kind in order. Wrapper nodes recurse into an
     * inner node, and typed nodes go straight to getProposalsForG5Type. An unmatched kind, or a
     * matched branch whose guard fails (null left side, null type info), falls through to the
     * empty list at the end.
     */
    private Collection<BslProposalDescriptor> createFeatureResolvingProposals(
            EObject object,
            LangAlias alias
    ) {
        // The insistent operator adds nothing of its own, so proposals come from the wrapped
        // expression.
        if (object instanceof InsistentOperator) {
            return createFeatureResolvingProposals(((InsistentOperator) object).getSource(), alias);
        } else if (object instanceof DynamicVariableAccess) {
            DynamicVariableAccess staticDynamicVariableAccess = (DynamicVariableAccess) object;
            // Member access and method invocation both pass their receiver on, so the receiver
            // decides between instance and static members.
            return readElementsPossibleStatic(staticDynamicVariableAccess, staticDynamicVariableAccess.getSource(), alias);
        } else if (object instanceof DynamicMethodInvocation) {
            DynamicMethodInvocation staticDynamicMethodInvocation = (DynamicMethodInvocation) object;
            return readElementsPossibleStatic(staticDynamicMethodInvocation, staticDynamicMethodInvocation.getSource(), alias);
        } else if (object instanceof StaticVariableAccess) {
            StaticVariableAccess sva = (StaticVariableAccess) object;
            // A static access with no bound variable is an unresolved name that may be a type, so
            // it is looked up as an enum. A bound variable is proposed through its declared types
            // instead.
            if (sva.getVariable() == null)
                return readEnumTypesManually(sva, alias);
            else return getProposalsForTypeInGlobalContext(sva, alias);
        } else if (object instanceof FeatureName) {
            FeatureName feature = (FeatureName) object;
            // The feature name is only the member token; the receiver that carries the type is its
            // container.
            return createFeatureResolvingProposals(feature.eContainer(), alias);
        } else if (object instanceof RichString) {
            RichString literal = (RichString) object;
            TypeInfo typeInfo = literal.getTypeInfo();
            // Missing type info becomes an empty type list, which getProposalsForG5Type widens to
            // the Object type.
            return getProposalsForG5Type(literal, typeInfo == null ? Collections.emptyList() : typeInfo.getTypes(), false, alias);
        } else if (object instanceof AssignExpression) {
            AssignExpression simpleStatement = (AssignExpression) object;
            Expression left = simpleStatement.getLeft();
            // An assignment resolves from its left side; with no left side the branch ends in the
            // empty list.
            if (left != null)
                return createFeatureResolvingProposals(left, alias);
        } else if (object instanceof DeclareVariableStatement) {
            DeclareVariableStatement dva = (DeclareVariableStatement) object;
            TypeInfo typeInfo = dva.getTypeInfo();

            if(typeInfo != null) {
                // An initializer, when present, is resolved in place of the declared type; without
                // one, the declared types are proposed.
                if (dva.getInitializer() != null)
                    return createFeatureResolvingProposals(dva.getInitializer(), alias);
                return getProposalsForG5Type(dva.getInitializer(), typeInfo.getTypes(), false, alias);
            }
        } else if (object instanceof StaticMethodInvocation) {
            StaticMethodInvocation invocation = (StaticMethodInvocation) object;
            TypeInfo typeInfo = invocation.getTypeInfo();
            if(typeInfo != null)
                return getProposalsForG5Type(invocation, typeInfo.getTypes(), false, alias);
        } else if (object instanceof Conditional) {
            Conditional conditional = (Conditional) object;
            // A conditional resolves from its predicate, not from its branches.
            return createFeatureResolvingProposals(conditional.getPredicate(), alias);
        } else if (object instanceof ReturnStatement) {
            ReturnStatement statement = (ReturnStatement) object;
            return createFeatureResolvingProposals(statement.getExpression(), alias);
        } else if (object instanceof CastExpression) {
            CastExpression cast = (CastExpression) object;
            // A cast proposes the members of its target type, which it takes from its own type
            // info.
            return getProposalsForG5Type(cast, cast.getTypeInfo().getTypes(), false, alias);
        } else if (object instanceof UnaryExpression) {
            UnaryExpression expression = (UnaryExpression) object;
            return createFeatureResolvingProposals(expression.getOperand(), alias);
        } else if (object instanceof CreatorInvocation) {
            CreatorInvocation creator = (CreatorInvocation) object;
            // Creator calls, collection initializers and literals each propose the members of
            // their own computed type.
            return getProposalsForG5Type(creator, creator.getTypeInfo().getTypes(), false, alias);
        } else if (object instanceof CollectionInitializer) {
            CollectionInitializer initializer = (CollectionInitializer) object;
            return getProposalsForG5Type(initializer, initializer.getTypeInfo().getTypes(), false, alias);
        } else if (object instanceof Literal) {
            Literal literal = (Literal) object;
            return getProposalsForG5Type(literal, literal.getTypeInfo().getTypes(), false, alias);
        }
        return Collections.emptyList();
    }

    /**
     * Merges two readings of the receiver: as a typed value, and as a name that may denote a type.
     * A global-access receiver bypasses both readings.
     */
    private Collection<BslProposalDescriptor> readElementsPossibleStatic(
            DynamicFeature expression,
            Expression source,
            LangAlias alias
    ) {
        // A global-access receiver lists the global context of the enclosing module item instead
        // of any type's members.
        if (source instanceof GlobalAccess)
            return readGlobaElements(source, alias);
        List<BslProposalDescriptor> elements = new ArrayList<>();
        TypeInfo sourceTypeInfo = source.getTypeInfo();
        // Access counts as static when the receiver has no usable type (missing or the error
        // type), is a type literal, or is a singleton static variable. For example, `x.` on a
        // typed local is instance access, while a type literal before the dot is static.
        final boolean hasType = sourceTypeInfo != null && !TypeInfo.T_ERROR.equals(sourceTypeInfo);
        final boolean isStaticAccess = !hasType || source instanceof TypeLiteral
                || (source instanceof StaticVariableAccess && ((StaticVariableAccess) source).isSingletonAccess());
        // Instance or static members of the receiver's type come first, and only when a real type
        // is known.
        if(hasType)
            elements.addAll(getProposalsForG5Type(expression, sourceTypeInfo.getTypes(), isStaticAccess, alias));
        // Each type the receiver may name is checked. Enum types, directly or as Type of an enum,
        // always add items and enum members. Other types add static constants only when access is
        // static.
        Collection<IG5Type> staticTypes = getExpressionType(source);
        for (IG5Type staticType: staticTypes) {
            G5EnumType enumType = getEnumType(staticType);
            if (enumType != null)
                elements.addAll(readEnum(enumType, expression, alias));
            else if (isStaticAccess)
                elements.addAll(readConstants(staticType, expression, alias));
        }
        return elements;
    }

    private Collection<BslProposalDescriptor> readGlobaElements(Expression source, LangAlias alias) {
        // Global members depend on the enclosing module item, so the lookup is scoped to it.
        return metaObjectReader.readGlobalContext(EcoreUtil2.getContainerOfType(source, ModuleItem.class), alias);
    }

    /**
     * Returns the enum itself, or the enum wrapped by a Type generic whose single type argument
     * holds exactly one type. For example, Type of Color gives Color, while a Type argument
     * holding two alternatives gives null, as does any non-enum.
     */
    private G5EnumType getEnumType(IG5Type staticType) {
        if(staticType instanceof G5EnumType)
            return (G5EnumType)staticType;
        @SuppressWarnings("unchecked")
        G5GenType genericBase = staticType.getGenericBase(TypeG5Type.INSTANCE);
        if(genericBase != null && genericBase.getTypeArgs().size() == 1) {
            // The type argument is read as a set of alternative types; only a one-element set can
            // name a single enum.
            Set<?> typeArg = (Set<?>) genericBase.getTypeArgs().get(0);
            if(typeArg.size() == 1) {
                if(typeArg.iterator().next() instanceof G5EnumType) {
                    return (G5EnumType)typeArg.iterator().next();
                }
            }
        }
        return null;
    }
    /**
     * Finds the types a receiver expression may name. A type literal with a bound type wins
     * outright; otherwise a possible type name is looked up through the module's type provider.
     */
    @SuppressWarnings("unchecked")
    private Collection<IG5Type> getExpressionType(Expression staticExpression) {
        if (staticExpression instanceof TypeLiteral) {
            if (((TypeLiteral) staticExpression).getType().getG5Type() != null) {
                return List.of(((TypeLiteral) staticExpression).getType().getG5Type());
            }
        }

        // A null name means the expression cannot denote a type, so the result is empty.
        IPName typeName = BslBinderUtils.getPossibleTypeName(staticExpression);
        if (typeName != null) {
            IIDEBslSupport bslSupport = ideSupportManager.getIdeBslSupport();
            String relativePath = ideSupportManager.getRelativePath(staticExpression);
            // The provider is scoped to the module path and the enclosing module item, so lookups
            // see that module's visible types.
            ITypeSpecByNameProvider provider = bslSupport.getTypeProvider(relativePath,
                    EcoreUtil2.getContainerOfType(staticExpression, ModuleItem.class));

            // A qualified name is resolved through the module's namespace context, and an exact
            // simple-type match returns at once.
            if (typeName instanceof PQName) {
                INamespaceContext nsContext = bslSupport.getNamespaceContext(relativePath);
                QName name = nsContext
                        .resolve(bslSupport.getNamespaceRegistry(), (PQName) typeName);
                
                G5TypeSpec type = provider.findByQName(name);
                if (type != null && type instanceof G5SimpleType)
                    return Collections.singleton((G5SimpleType) type);
            }
            
            // Otherwise a plain-name search is used and every simple type among the matches is
            // returned, so one name can yield several types.
            Collection<G5TypeSpec> typeSpecs = provider.findByName((Name) typeName);
            return typeSpecs.stream()
                    .filter(G5SimpleType.class::isInstance)
                    .map(typeSpec -> (G5SimpleType) typeSpec)
                    .collect(Collectors.toList());

        }
        return List.of();
    }

    /**
     * Handles a name that did not bind to a variable by looking it up as a type, and proposes enum
     * items and members only when that type is an enum.
     */
    private Collection<BslProposalDescriptor> readEnumTypesManually(
            StaticVariableAccess variableAccess,
            LangAlias alias
    ) {
        // Only a name that is the receiver of a member access gets proposals, because readEnum
        // needs that containing access.
        if (!(variableAccess.eContainer() instanceof DynamicVariableAccess))
            return Collections.emptyList();
        String modulePath = ideSupportManager.getRelativePath(variableAccess);
        ModuleItem moduleItem = EcoreUtil2.getContainerOfType(variableAccess, ModuleItem.class);
        String name = variableAccess.getName();
        List<String> namespace = variableAccess.getNamespace();

        IIDEBslSupport bslSupport = ideSupportManager.getIdeBslSupport();
        G5TypeSpec type = null;
        // A name with a namespace prefix is resolved to a qualified name, and the type is fetched
        // by that exact name.
        if (namespace != null && !namespace.isEmpty()) {
            INamespaceContext nsContext = bslSupport.getNamespaceContext(modulePath);
            QName qName = nsContext
                    .resolve(bslSupport.getNamespaceRegistry(), PQName.create(PNamespace.create(namespace), name));
            type = ideSupportManager.getIdeBslSupport().getTypeProvider(modulePath, moduleItem).findByQName(qName);
        } else {
            Collection<G5TypeSpec> types = bslSupport.getTypeProvider(modulePath, moduleItem).findByName(new Name(name));
            // An unqualified name must match exactly one type; no match or an ambiguous one yields
            // nothing.
            if(types != null && types.size() == 1)
                type = types.iterator().next();
        }

        if (type == null)
            return Collections.emptyList();

        // Non-enum types produce no proposals here.
        if (type instanceof G5EnumType)
            return readEnum((G5EnumType) type, (DynamicVariableAccess) variableAccess.eContainer(), alias);
        // TODO ошибка если найден не тип
        return Collections.emptyList();
    }

    /**
     * Proposes members of a global variable's types. The types are resolved against the access
     * site and requested as static access, so getStaticAccessMethods adds no static-call extras.
     */
    private Collection<BslProposalDescriptor> getProposalsForTypeInGlobalContext(
            StaticVariableAccess staticVariableAccess,
            LangAlias alias
    ) {
        ICompileTimeMetaProperty metaProperty = staticVariableAccess.getVariable();
        if (metaProperty != null)
            return getProposalsForG5Type(staticVariableAccess,
                    IDEBslSupportUtils.resolveTypes(staticVariableAccess, metaProperty.getTypes()), true, alias);
        return Collections.emptyList();
    }

    /**
     * Reads member proposals for a set of possible receiver types. Members of their common
     * accessible base appear once, unchanged. Members found only on a specific type get a cast
     * replacement. Under instance access, each type's static members are added as well.
     */
    private Collection<BslProposalDescriptor> getProposalsForG5Type(
            Expression expression,
            Collection<? extends IG5Type> types,
            boolean staticAccess,
            LangAlias alias
    ) {
        Collection<? extends IG5Type> typesToPropose = types;
        // With no types at all, Object is used, so the common Object members are still offered.
        if (types == null || types.isEmpty())
            typesToPropose = List.of(ObjectG5Type.INSTANCE);
        // The type set is reduced to a base type whose members are accessible; null means no
        // common base and skips the first pass.
        TypeInfo baseType = BslBinderUtils.getTypeIfCanAccessMembersOrCommonsBase(TypeInfo.typeInfo(typesToPropose.toArray(IG5Type[]::new)));

        Set<String> baseProposals = new HashSet<>();
        List<BslProposalDescriptor> proposals = new ArrayList<>();
        if (baseType != null) {
            for(IG5Type type: baseType.getTypes()) {
                ModuleItem moduleItem = EcoreUtil2.getContainerOfType(expression, ModuleItem.class);
                proposals.addAll(metaObjectReader
                        .readType(moduleItem, type, staticAccess, alias));
                // Every proposal text gathered so far is recorded, so the second pass can drop
                // members already offered through the base.
                baseProposals.addAll(proposals.stream()
                        .map(BslProposalDescriptor::getProposal)
                        .collect(Collectors.toSet()));
            }
        }
        // Each type is read again, and members whose text matches a base member are dropped.
        // Because the filter checks only base texts, a member shared by two types but absent from
        // the base is proposed once per type.
        typesToPropose.stream().filter(Objects::nonNull)
                .flatMap(type -> {
                    ModuleItem moduleItem = EcoreUtil2.getContainerOfType(expression, ModuleItem.class);
                    return metaObjectReader
                            .readType(moduleItem, type, staticAccess, alias).stream();
                }).filter(proposal -> baseProposals.stream()
                        .noneMatch(baseProposal -> baseProposal.equals(proposal.getProposal())))
                .collect(Collectors.toList())
                .forEach(proposal -> {
                    // Choosing such a member rewrites the receiver as a cast to the type that
                    // declares it.
                    castProposal(proposal, proposal.getSourceType(), expression, alias);
                    proposals.add(proposal);
                });
        if (!staticAccess) {
            // Under instance access, static members of each type are also proposed, and their
            // receiver text is replaced by the type name.
            typesToPropose.forEach(type -> proposals.addAll(getStaticAccessMethods(expression, type, alias)));
        }
        return proposals;
    }

    /**
     * Adds a replacement that wraps the receiver text in a cast. For receiver `obj` and type
     * Customer, the region of `obj` becomes `(obj <AS keyword in alias language> Customer)`.
     */
    private void castProposal(
            BslProposalDescriptor proposal,
            IG5Type type,
            Expression expression,
            LangAlias alias
    ) {
        // The node is that of the receiver, not the whole access, so only `a` in `a.b` is
        // replaced.
        ICompositeNode node = NodeModelUtils.getNode(getSourceExpression(expression));
        ITextRegion textRegion = node.getTextRegion();
        // The receiver text is cut from the full document text by the node's offset and length.
        String textToReplace = node.getRootNode().getText()
                .substring(textRegion.getOffset(), textRegion.getOffset() + textRegion.getLength());
        String typeName = getTypeName(expression, type, alias);
        proposal.addReplacementRegion(
                new ReplaceRegion(
                        textRegion,
                        MessageFormat.format("({0} {1} {2})",
                                textToReplace,
                                KeywordReaderUtil.getAlias(grammarAccess.getASRule(), alias),
                                typeName
                        )));
    }

    /**
     * Reads the static members of a type, and gives each one a replacement that swaps the receiver
     * text for the type name. Choosing one turns `x.M` into `T.M`.
     */
    private List<BslProposalDescriptor> getStaticAccessMethods(
            Expression expression,
            IG5Type type,
            LangAlias alias
    ) {
        // The receiver node and the type name are computed once and reused for every proposal in
        // the stream.
        ICompositeNode node = NodeModelUtils.getNode(getSourceExpression(expression));
        String typeName = getTypeName(expression, type, alias);
        ModuleItem moduleItem = EcoreUtil2.getContainerOfType(expression, ModuleItem.class);
        return metaObjectReader.readStaticType(moduleItem, type, alias)
                .stream()
                .peek(proposal -> {
                    ITextRegion textRegion = node.getTextRegion();
                    proposal.addReplacementRegion(new ReplaceRegion(textRegion, typeName));
                })
                .collect(Collectors.toList());
    }

    /**
     * Returns the receiver of a member access or method invocation; any other expression serves as
     * its own receiver.
     */
    private Expression getSourceExpression(
            Expression expression
    ) {
        if (expression instanceof DynamicVariableAccess) {
            return ((DynamicVariableAccess) expression).getSource();
        } else if (expression instanceof DynamicMethodInvocation) {
            return ((DynamicMethodInvocation) expression).getSource();
        }
        return expression;
    }

    /**
     * Lists enum items first, as ENUM proposals with their documentation, followed by the static
     * meta properties and methods that every enum type carries.
     */
    private Collection<BslProposalDescriptor> readEnum(
            G5EnumType bslEnum,
            Expression expression,
            LangAlias alias
    ) {
        BslModuleContext moduleContext = new BslModuleContext(EcoreUtil2.getContainerOfType(expression, ModuleItem.class),
                EcoreUtil2.getContainerOfType(expression, Module.class), ideSupportManager, true);
        List<BslProposalDescriptor> enumStaticItems = new ArrayList<>();

        // These permanent properties come from the shared static-enum meta object, not from the
        // specific enum.
        Collection<? extends ICompileTimeMetaProperty> props = TypeStaticEnumCtMetaObject.INSTANCE.getPermanentMetaProperties();

        // Each meta member is mapped to its display name for the alias, in light of the module
        // info and namespace context.
        Map<ICompileTimeMetaProperty, String> fields = IDEBslSupportUtils
                .getProposalsMeta(props, moduleContext.getModuleInfo(), moduleContext.getNamespaceContext(), alias);

        // Properties are read as FIELD proposals and use a resolver built from the expression.
        fields.forEach((property, name) -> enumStaticItems
                .add(metaObjectReader
                        .readMetaProperty(property, name, null, moduleContext, ITypesResolver.getTypesResolver(expression), alias, "FIELD")));

        Map<ITypeCtMetaMethod, String> methods = IDEBslSupportUtils
                .getProposalsMeta(TypeStaticEnumCtMetaObject.INSTANCE
                                .getPermanentMetaMethods(),
                        moduleContext.getModuleInfo(), moduleContext.getNamespaceContext(), alias);

        // Methods use a static resolver bound to this enum, so their types are resolved against
        // it.
        methods
                .forEach((method, name) -> enumStaticItems
                        .addAll(metaObjectReader
                                .readMetaMethod(method, name, null,
                                        moduleContext, ITypesResolver.getStaticTypesResolver(bslEnum, expression), alias)));

        return Stream.concat(bslEnum.getItems().stream()
                .map(item -> {
                    BslProposalDescriptor proposalDescriptor = BslProposalDescriptor
                            .createSimple(item.getNameTerm().inLang(alias), "ENUM",
                                    Arrays.asList(bslEnum));
                    proposalDescriptor
                            .setDocumentation(documentationIdentifierProvider.getForEnumItem(
                                    bslEnum, item, moduleContext.getModuleItem()));
                    return proposalDescriptor;
                }), enumStaticItems.stream())
                .collect(Collectors.toList());
    }

    /**
     * Renders a type as text the way it reads in the module that contains the object, so the
     * inserted name matches that module's context and alias.
     */
    private String getTypeName(
            EObject object, IG5Type type, LangAlias alias
    ) {
        BslModuleContext moduleContext = new BslModuleContext(EcoreUtil2.getContainerOfType(object, ModuleItem.class),
                EcoreUtil2.getContainerOfType(object, Module.class), ideSupportManager, false);
        // A single type is wrapped as a one-element type set, because the serializer formats
        // compound types.
        return typeSerializer.compoundTypeToString(type.asTypeSet(), moduleContext, alias);
    }

    /**
     * Reads static members of a non-enum type for static access. It is scoped to the module item
     * that contains the context object.
     */
    private Collection<BslProposalDescriptor> readConstants(
            IG5Type type,
            EObject contextEObject,
            LangAlias alias
    ) {
        return metaObjectReader.readStaticType(EcoreUtil2.getContainerOfType(contextEObject, ModuleItem.class), type, alias);
    }
}
