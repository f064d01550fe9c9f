/*
 * Builds code-completion proposals for the type list of a cast or "is" expression. createProposals
 * accepts only those two features, and createCastProposals works out, from whichever model node
 * the cursor landed on, the TypeInfo of the value being tested. readCastTypes then picks
 * candidates from every type known to the module. An unknown or object-undef source allows all of
 * them, a plain object source allows all but the undefined type, and any other source allows only
 * types deriving from one of its types. Each candidate becomes a "CLASS" descriptor with an import
 * region and documentation attached.
 */
package com.e1c.g5rt.lsp.xbsl.proposals.creators;

import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.xbsl.doc.BslDocumentationIdentifierProvider;
import com.e1c.g5rt.lsp.xbsl.proposals.BslProposalDescriptor;
import com.e1c.g5rt.lsp.xbsl.proposals.IProposalCreator;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleContext;
import com.e1c.g5rt.lsp.xbsl.util.ImportService;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.idesupport.IDEBslSupportUtils;
import com.e1c.g5rt.xbsl.language.model.CaseStatement;
import com.e1c.g5rt.xbsl.language.model.CastExpression;
import com.e1c.g5rt.xbsl.language.model.DeclareVariableStatement;
import com.e1c.g5rt.xbsl.language.model.DynamicMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.ForToStatement;
import com.e1c.g5rt.xbsl.language.model.IndexAccess;
import com.e1c.g5rt.xbsl.language.model.IsExpression;
import com.e1c.g5rt.xbsl.language.model.LoopBodyStatements;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.StaticVariableAccess;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;
import com.e1c.g5rt.xbsl.language.model.TypeName;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.ide.editor.contentassist.ContentAssistContext;

@SuppressWarnings("nls")
@Singleton
public final class CastProposalCreator implements IProposalCreator {
    private final BslDocumentationIdentifierProvider documentationIdentifierProvider;
    private final IIdeSupportManager ideSupportManager;
    private final ImportService importService;

    @Inject
    public CastProposalCreator(final BslDocumentationIdentifierProvider documentationIdentifierProvider,
            final IIdeSupportManager ideSupportManager, final ImportService importService) {
        this.documentationIdentifierProvider = documentationIdentifierProvider;
        this.ideSupportManager = ideSupportManager;
        this.importService = importService;
    }

    @Override
    public Collection<BslProposalDescriptor> createProposals(final EStructuralFeature feature,
            final EObject object, final ContentAssistContext context, final LangAlias alias) {
        // Any feature other than the types slot of a cast or is expression yields an empty
        // immutable list.
        if (feature != ModelPackage.Literals.CAST_EXPRESSION__TYPES
                && feature != ModelPackage.Literals.IS_EXPRESSION__TYPES) {
            return List.of();
        }

        return createCastProposals(object, alias);
    }

    /**
     * The parser may report the cursor on the cast or is expression itself, on a partly typed
     * TypeName inside one, or on a surrounding node when the input is incomplete. Each branch
     * recovers the TypeInfo of the expression being checked. Unmatched nodes, a LoopBodyStatements
     * outside a for-to, and a TypeName inside neither expression all give an empty set.
     */
    private Collection<BslProposalDescriptor> createCastProposals(final EObject object, final LangAlias alias) {
        if (object instanceof final CastExpression cast) {
            final TypeInfo typeInfo = cast.getSource().getTypeInfo();
            return readCastTypes(object, typeInfo, alias);
        }
        if (object instanceof IsExpression) {
            final TypeInfo typeInfo = getTypeInfo((IsExpression) object);
            return readCastTypes(object, typeInfo, alias);
        }
        if (object instanceof TypeName) {
            // The is-expression container is looked up before the cast container. So when a type
            // name is enclosed by both, the is-expression's source decides, even if the cast is
            // nearer.
            final IsExpression isExpression = EcoreUtil2.getContainerOfType(object, IsExpression.class);
            if (isExpression != null) {
                final TypeInfo typeInfo = getTypeInfo(isExpression);
                return readCastTypes(object, typeInfo, alias);
            }

            final CastExpression castType = EcoreUtil2.getContainerOfType(object, CastExpression.class);
            if (castType != null) {
                final TypeInfo typeInfo = castType.getSource().getTypeInfo();
                return readCastTypes(object, typeInfo, alias);
            }
        } else if (object instanceof final StaticVariableAccess staticAccess) {
            final TypeInfo typeInfo = staticAccess.getTypeInfo();
            return readCastTypes(object, typeInfo, alias);
        } else if (object instanceof final DeclareVariableStatement statement) {
            final TypeInfo typeInfo = statement.getInitializer().getTypeInfo();
            return readCastTypes(object, typeInfo, alias);
        } else if (object instanceof final DynamicMethodInvocation dynamicMethod) {
            final TypeInfo typeInfo = dynamicMethod.getTypeInfo();
            return readCastTypes(dynamicMethod, typeInfo, alias);
        } else if (object instanceof LoopBodyStatements) {
            // For a for-to loop body, the loop bound supplies both the type and the node used to
            // find the module.
            if (object.eContainer() instanceof ForToStatement) {
                final ForToStatement forStatement = (ForToStatement) object.eContainer();
                final TypeInfo typeInfo = forStatement.getBound().getTypeInfo();
                return readCastTypes(forStatement.getBound(), typeInfo, alias);
            }
        } else if (object instanceof IndexAccess) {
            // An index access has no type resolved here, so it is treated as unknown, and every
            // type is proposed.
            return readCastTypes(object, TypeInfo.T_UNKNOWN, alias);
        }

        return Collections.emptySet();
    }

    /**
     * The object must lie inside a ModuleItem, because the container found here is dereferenced
     * without a check. A null TypeInfo short-circuits to an empty list before that lookup.
     */
    private List<BslProposalDescriptor> readCastTypes(final EObject object, final TypeInfo typeInfo,
            final LangAlias alias) {
        if (typeInfo == null) {
            return Collections.emptyList();
        }

        final ModuleItem moduleItem = EcoreUtil2.getContainerOfType(object, ModuleItem.class);
        final BslModuleContext bslContext = new BslModuleContext(moduleItem, moduleItem.getModule(),
                ideSupportManager, false);
        // The types are copied into a mutable ArrayList because the T_OBJECT branch removes an
        // element from it.
        final List<G5TypeSpec> allTypes = Lists.newArrayList(ideSupportManager.getIdeBslSupport()
                .getAllTypes(bslContext.getModulePath(), moduleItem));
        // Unknown and object-undef sources put no constraint on the target, so the full list is
        // proposed unfiltered.
        if (typeInfo.equals(TypeInfo.T_UNKNOWN) || typeInfo.equals(TypeInfo.T_OBJECT_UNDEF)) {
            return completeTypeSpecs(allTypes, bslContext, alias);
        } else if (typeInfo.equals(TypeInfo.T_OBJECT)) {
            // A plain object source cannot be undefined, so the undefined type is dropped. remove
            // uses equals and drops only its first occurrence.
            allTypes.remove(UndefinedG5Type.INSTANCE);
            return completeTypeSpecs(allTypes, bslContext, alias);
        }

        // Otherwise only types related to the source's type set survive, possibly specialized, so
        // they go through completeTypes rather than completeTypeSpecs.
        return completeTypes(getTypes(allTypes, typeInfo.getTypes()), bslContext, alias);
    }

    private TypeInfo getTypeInfo(final IsExpression isExpression) {
        // When the is expression's grandparent is a CaseStatement, the tested value is the case
        // statement's source, not the is expression's own source. So the case source's type drives
        // the proposals.
        if (isExpression.eContainer() != null && isExpression.eContainer().eContainer() instanceof CaseStatement) {
            final CaseStatement caseStatement = (CaseStatement) isExpression.eContainer().eContainer();
            return caseStatement.getSource().getTypeInfo();
        }

        return isExpression.getSource().getTypeInfo();
    }

    /**
     * getProposals pairs each spec with a display name. That name is then adapted to the module
     * with the false flag and inserted as the proposal text. The list is presized to the input
     * count, although getProposals may return fewer pairs.
     */
    private List<BslProposalDescriptor> completeTypeSpecs(final List<G5TypeSpec> typeSpecs,
            final BslModuleContext moduleContext, final LangAlias alias) {
        final List<BslProposalDescriptor> proposals = new ArrayList<>(typeSpecs.size());
        IDEBslSupportUtils
                .getProposals(typeSpecs, moduleContext.getModuleInfo(), moduleContext.getNamespaceContext(), alias)
                .forEach((type, name) -> {
                    // The descriptor returned by the import service, not the one passed in, is the
                    // one kept and documented.
                    final BslProposalDescriptor descriptor = importService.addImportReplaceRegion(
                            BslProposalDescriptor.createSimple(
                                    moduleContext.getTypeNameInModuleContext(type, name, false), "CLASS",
                                    null),
                            type.getQNames(), alias, moduleContext);
                    descriptor.setDocumentation(
                            documentationIdentifierProvider.getForType(type, moduleContext.getModuleItem()));
                    proposals.add(descriptor);
                });

        return proposals;
    }

    /**
     * Handles resolved IG5Type values, which may be specialized generics, so text comes from
     * formatTypeRef on the full type. Documentation is looked up by the underlying spec, so every
     * specialization of one generic shares the same docs.
     */
    private List<BslProposalDescriptor> completeTypes(final Collection<IG5Type> types,
            final BslModuleContext moduleContext, final LangAlias alias) {
        final List<BslProposalDescriptor> proposals = new ArrayList<>(types.size());
        types.forEach((type) -> {
            final String formattedType = IDEBslSupportUtils.formatTypeRef(type, alias, moduleContext.getModuleInfo(),
                    moduleContext.getTypeProvider());
            final BslProposalDescriptor descriptor = importService.addImportReplaceRegion(
                    BslProposalDescriptor.createSimple(formattedType, "CLASS", null),
                    type.getSpec().getQNames(), alias, moduleContext);
            descriptor.setDocumentation(
                    documentationIdentifierProvider.getForType(type.getSpec(), moduleContext.getModuleItem()));
            proposals.add(descriptor);
        });

        return proposals;
    }

    private Collection<IG5Type> getTypes(final Collection<G5TypeSpec> allTypes, final G5TypeSet caseTypes) {
        // Keeps the order of allTypes and drops every spec for which resolveType found no matching
        // source type.
        return allTypes.stream().map(type -> resolveType(type, caseTypes)).filter(Objects::nonNull).collect(Collectors.toList());
    }

    /**
     * The first source type that the candidate spec derives from wins. A simple type is returned
     * as is. A generic spec is specialized with that source type's own type arguments: for a
     * source that is a generic type with argument Number, a deriving generic spec comes back with
     * Number as its argument. A generic spec against a non-generic source, or any other kind of
     * spec, moves on to the next source type, and null means none matched.
     */
    private IG5Type resolveType(final G5TypeSpec type, final G5TypeSet castTypes) {
        for (final IG5Type castType : castTypes) {
            if (type.hasBaseWithSpec(castType.getSpec())) {
                if (type instanceof G5SimpleType) {
                    return (G5SimpleType) type;
                } else if (type instanceof G5GenTypeSpec && castType instanceof G5GenType) {
                    final G5GenTypeSpec genTypeSpec = (G5GenTypeSpec) type;
                    return genTypeSpec.specialize((((G5GenType) castType).getTypeArgs()));
                }
            }
        }

        return null;
    }
}
