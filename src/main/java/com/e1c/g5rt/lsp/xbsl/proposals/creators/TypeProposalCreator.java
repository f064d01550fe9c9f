/*
 * Produces code-completion proposals for type positions in the xbsl model. It dispatches on the
 * grammar feature being completed. It then either lists every visible type from the IDE support,
 * optionally only exception types, or, inside a generic type's parameter list, offers "name = "
 * snippets for generic parameters not yet used and decides whether plain type proposals follow
 * them. Type proposals flow from the enclosing ModuleItem through a BslModuleContext and
 * visibility and prefix filters into descriptors that carry an import edit, documentation and a
 * priority boost for local types.
 */
package com.e1c.g5rt.lsp.xbsl.proposals.creators;

import com.e1c.g5rt.lsp.commons.contentassist.DocumentationIdentifier;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.util.TypeVisibilityUtil;
import com.e1c.g5rt.lsp.xbsl.contentassist.IPriorityProvider;
import com.e1c.g5rt.lsp.xbsl.doc.BslDocumentationIdentifierProvider;
import com.e1c.g5rt.lsp.xbsl.proposals.BslProposalDescriptor;
import com.e1c.g5rt.lsp.xbsl.proposals.IProposalCreator;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleContext;
import com.e1c.g5rt.lsp.xbsl.util.ImportService;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.idesupport.IDEBslSupportUtils;
import com.e1c.g5rt.xbsl.language.model.GenParam;
import com.e1c.g5rt.xbsl.language.model.GenTypeName;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.TypeName;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.ide.editor.contentassist.ContentAssistContext;

/**
 * Holds no mutable state, only the injected collaborators, so a single instance can serve every
 * completion request.
 */
@Singleton
public final class TypeProposalCreator implements IProposalCreator {

    private final BslDocumentationIdentifierProvider documentationIdentifierProvider;
    private final IPriorityProvider priorityProvider;
    private final IIdeSupportManager ideSupportManager;
    private final ImportService importService;

    @Inject
    public TypeProposalCreator(BslDocumentationIdentifierProvider documentationIdentifierProvider,
                               IPriorityProvider priorityProvider,
                               IIdeSupportManager ideSupportManager,
                               ImportService importService) {
        this.documentationIdentifierProvider = documentationIdentifierProvider;
        this.priorityProvider = priorityProvider;
        this.ideSupportManager = ideSupportManager;
        this.importService = importService;
    }

    /**
     * Any feature not listed here gets an empty list rather than null.
     */
    @Override
    public Collection<BslProposalDescriptor> createProposals(EStructuralFeature feature,
                                                             EObject object,
                                                             ContentAssistContext context,
                                                             LangAlias alias) {
        // Compound type names, method-reference type literals and both sides of a generic
        // parameter all accept any type.
        if (feature == ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES ||
            feature == ModelPackage.Literals.METHOD_REF__TYPE_LITERAL ||
            feature == ModelPackage.Literals.GEN_PARAM__VALUE ||
            feature == ModelPackage.Literals.GEN_PARAM__NAME) {

            return createTypeProposals(object, false, context.getPrefix(), alias);
        } else if (feature == ModelPackage.Literals.GEN_TYPE_NAME__PARAMS) {
            // Inside a generic type's parameter list, parameter-name snippets may come before, or
            // replace, the plain type list.
            return createGenericTypeNameProposals(object, context, alias);
        } else if (feature == ModelPackage.Literals.CATCH_SECTION__VARIABLE) {
            // In a catch section only types that have the exception base type are offered.
            return createTypeProposals(object, true, context.getPrefix(), alias);
        } else {
            return List.of();
        }
    }

    /**
     * Collects parameter-name snippets first and returns them alone when the list is in named mode
     * and the user is typing a name. Otherwise it appends the ordinary type proposals.
     */
    private Collection<BslProposalDescriptor> createGenericTypeNameProposals(EObject object,
                                                                             ContentAssistContext context,
                                                                             LangAlias alias) {
        Collection<BslProposalDescriptor> typeParameterProposals = new ArrayList<>();
        G5GenTypeSpec genericSpecification = null;
        GenTypeName genericTypeName = null;
        String paramPrefix = null;

        // Completing directly in the parameter list: the spec comes from the resolved generic
        // type, and there is no parameter prefix.
        if (object instanceof GenTypeName) {
            genericSpecification = getSpecForGenTypeName((GenTypeName) object);
            genericTypeName = (GenTypeName) object;
        } else if (isTypeNameOfGenericParam(object)) {
            genericSpecification = getSpecForTypeName((TypeName) object);
            genericTypeName = EcoreUtil2.getContainerOfType(object, GenTypeName.class);
            paramPrefix = ((TypeName) object).getName();
        }

        // Both values stay null when the generic type is unresolved or the object is elsewhere,
        // and then only ordinary type proposals are returned.
        if (genericSpecification != null && genericTypeName != null) {
            typeParameterProposals.addAll(createNamedTypeProposals(genericSpecification, genericTypeName, alias, paramPrefix));

            // Example: with a spec that allows only named arguments, an empty parameter list and a
            // null prefix, hasOnlyNamedParams is vacuously true, so only the "name = " snippets
            // come back.
            if ((genericSpecification.onlyNamedArgs() || hasNamedParams(genericTypeName)) && shouldProvideOnlyNamedParams(genericTypeName, paramPrefix)) {
                return typeParameterProposals;
            }
        }

        // Reached for positional lists or value positions, so type names are offered after any
        // parameter snippets.
        typeParameterProposals.addAll(createTypeProposals(object, false, context.getPrefix(), alias));

        return typeParameterProposals;
    }

    /**
     * Зависит от того, начал ли пользователь вводить название генерик-параметра или
     * указывает значение для уже введенного пользователем генерик-параметра.
     */
    private boolean shouldProvideOnlyNamedParams(GenTypeName genericTypeName, String paramPrefix) {
        // True when a prefix is present and matches no named parameter's value text, which means a
        // name is being typed. It is also true when there is no prefix and every existing
        // parameter is named, including an empty list.
        return (paramPrefix != null && !isNamedParamValueSelection(genericTypeName, paramPrefix))
                ||  (paramPrefix == null && hasOnlyNamedParams(genericTypeName));
    }

    /**
     * Compares the prefix with toString() of each named parameter's value. Named parameters
     * without a value are skipped, so a match means the cursor is on the value side of "name =
     * value".
     */
    private boolean isNamedParamValueSelection(GenTypeName genericTypeName, String paramPrefix) {
        return genericTypeName.getParams().stream()
                .filter(GenParam::hasName)
                .filter(param -> param.getValue() != null)
                .anyMatch(param -> param.getValue().toString().equals(paramPrefix));
    }

    /**
     * allMatch makes an empty parameter list count as all named.
     */
    private boolean hasOnlyNamedParams(GenTypeName genericTypeName) {
        return genericTypeName.getParams().stream()
                .map(GenParam::getName)
                .allMatch(Objects::nonNull);
    }

    /**
     * anyMatch makes an empty parameter list count as having no named parameter.
     */
    private boolean hasNamedParams(GenTypeName genericTypeName) {
        return genericTypeName.getParams().stream()
                .map(GenParam::getName)
                .anyMatch(Objects::nonNull);
    }

    /**
     * Non-TypeName objects are rejected at once. A TypeName qualifies only with a GenParam
     * container that itself sits inside a GenTypeName.
     */
    private boolean isTypeNameOfGenericParam(EObject object) {
        if (object instanceof TypeName) {
            GenParam genParam = EcoreUtil2.getContainerOfType(object, GenParam.class);
            return genParam != null && EcoreUtil2.getContainerOfType(genParam, GenTypeName.class) != null;
        } else {
            return false;
        }
    }

    /**
     * Emits snippets in the spec's declared parameter order, in the requested language, skipping
     * names already taken.
     */
    private Collection<BslProposalDescriptor> createNamedTypeProposals(G5GenTypeSpec spec, GenTypeName genericTypeName,
                                                                       LangAlias alias, String parameterPrefix) {
        List<GenParam> existedParams = genericTypeName.getParams();
        Collection<BslProposalDescriptor> proposals = new ArrayList<>();

        // With no written parameters, every formal name is offered without working out which names
        // are used.
        if (existedParams.isEmpty()) {
            for (int paramIndex = 0; paramIndex < spec.genParamsCount(); paramIndex++) {
                proposals.add(createBslProposalDescriptor(spec.genParamName(paramIndex).inLang(alias)));
            }
        } else {
            Set<String> alreadyUsedParamNames = getAlreadyUsedParamNames(existedParams, spec, parameterPrefix, alias);

            for (int paramIndex = 0; paramIndex < spec.genParamsCount(); paramIndex++) {
                String paramName = spec.genParamName(paramIndex).inLang(alias);

                if (!alreadyUsedParamNames.contains(paramName)) {
                    proposals.add(createBslProposalDescriptor(paramName));
                }
            }
        }

        return proposals;
    }

    /**
     * Walks only the indexes shared by the spec and the written list. A named parameter reserves
     * its written name, and a positional one reserves the formal name at its index. The parameter
     * whose value equals the prefix is skipped because it is the one being edited. Example: formal
     * names Key and Value, one positional parameter printing as "Str": prefix "Str" reserves
     * nothing, while a null prefix reserves "Key", leaving only "Value = ".
     */
    private Set<String> getAlreadyUsedParamNames(List<GenParam> existedParams,
                                                 G5GenTypeSpec spec, String parameterPrefix, LangAlias alias) {
        Set<String> ignoredParamNames = new HashSet<>();

        for (int paramIndex = 0; paramIndex < spec.genParamsCount(); paramIndex++) {
            if (paramIndex < existedParams.size()) {
                String currentFormalParamName = spec.genParamName(paramIndex).inLang(alias);
                GenParam currentExistedParam = existedParams.get(paramIndex);

                if (parameterPrefix == null || currentExistedParam.hasName() ||
                    !parameterPrefix.equals(currentExistedParam.getValue().toString())) {
                    ignoredParamNames.add(currentExistedParam.hasName()
                                          ? currentExistedParam.getName()
                                          : currentFormalParamName);
                }
            }
        }

        return ignoredParamNames;
    }

    /**
     * The inserted text and the label are the same; for example parameter Key yields "Key = " with
     * kind SNIPPET and an empty third argument.
     */
    private BslProposalDescriptor createBslProposalDescriptor(String paramName) {
        String proposal = paramName + " = ";
        return BslProposalDescriptor.createWithLabel(proposal, "SNIPPET", List.of(), proposal);
    }

    /**
     * Returns null while the generic type name has no resolved G5 type; otherwise the resolved
     * spec is cast to a generic spec.
     */
    private G5GenTypeSpec getSpecForGenTypeName(GenTypeName genTypeName) {
        if (genTypeName.getG5Type() != null) {
            return (G5GenTypeSpec) genTypeName.getG5Type().getSpec();
        }

        return null;
    }

    /**
     * Returns the spec of the generic type enclosing the TypeName's GenParam, or null if either
     * container is missing.
     */
    private G5GenTypeSpec getSpecForTypeName(TypeName typeName) {
        GenParam genParam = EcoreUtil2.getContainerOfType(typeName, GenParam.class);

        if (genParam != null) {
            GenTypeName genTypeName = EcoreUtil2.getContainerOfType(genParam, GenTypeName.class);

            if (genTypeName != null) {
                return getSpecForGenTypeName((GenTypeName) genParam.eContainer());
            }
        }

        return null;
    }

    private Collection<BslProposalDescriptor> createTypeProposals(EObject object, boolean exceptionsOnly, String prefix,
                                                                  LangAlias alias) {
        // The enclosing ModuleItem supplies the module context, whose module path selects which
        // types the IDE support returns.
        ModuleItem moduleItem = EcoreUtil2.getContainerOfType(object, ModuleItem.class);
        com.e1c.g5rt.xbsl.language.model.Module module = moduleItem.getModule();
        BslModuleContext bslContext = new BslModuleContext(moduleItem, module, ideSupportManager, false);

        Iterable<G5TypeSpec> types = ideSupportManager.getIdeBslSupport().getAllTypes(bslContext.getModulePath(),
                moduleItem);
        // Each entry's key is a type spec. Its value goes with the spec to
        // getTypeNameInModuleContext, with false for the inserted name and true for the label. An
        // entry is dropped if the type cannot be proposed in this module or, in exception mode,
        // lacks the exception base.
        return IDEBslSupportUtils.getProposals(Lists.newArrayList(types), bslContext.getModuleInfo(),
                bslContext.getNamespaceContext(), alias)
                .entrySet()
                .stream()
                .filter(entry -> TypeVisibilityUtil.canProposeTypeInModule(bslContext.getModuleInfo(), entry.getKey()))
                .filter(entry -> !exceptionsOnly || entry.getKey().hasBaseWithSpec(ExceptionG5Type.INSTANCE))
                .map(entry -> new ProposalWithType(
                        bslContext.getTypeNameInModuleContext(entry.getKey(), entry.getValue(), false),
                        bslContext.getTypeNameInModuleContext(entry.getKey(), entry.getValue(), true),
                        entry.getKey()))
                .filter(nameAndType -> hasAcceptablePrefix(prefix, nameAndType.getName()))
                .map(nameAndType -> getBslProposalDescriptor(alias, moduleItem, bslContext, nameAndType))
                .collect(Collectors.toList());
    }

    /**
     * The insert text is the type name plus, for generics, parameter placeholders without an end
     * stop, with kind CLASS. The import service then adds an edit for the type's qualified names,
     * and documentation is attached before the local-type priority adjustment.
     */
    private BslProposalDescriptor getBslProposalDescriptor(LangAlias alias, ModuleItem moduleItem,
                                                           BslModuleContext bslContext,
                                                           ProposalWithType proposalWithType) {
        BslProposalDescriptor descriptor = importService.addImportReplaceRegion(
                BslProposalDescriptor.createWithLabel(
                        TypeProposalUtils.generateTypeProposal(proposalWithType.getName(),
                                proposalWithType.getTypeSpec(), alias, false), "CLASS",
                        null, proposalWithType.getLabel()),
                proposalWithType.getTypeSpec().getQNames(), alias, bslContext);

        DocumentationIdentifier documentation = documentationIdentifierProvider.getForType(proposalWithType.getTypeSpec(),
                moduleItem);
        descriptor.setDocumentation(documentation);

        if (bslContext.isLocalType(proposalWithType.getTypeSpec())) {
            priorityProvider.adjustPriorityForLocalEntity(descriptor);
        }

        return descriptor;
    }

    /**
     * The prefix narrows the list only when it contains a dot, that is, when a qualified name is
     * typed, and the match ignores case. Example: "a.B" keeps "A.Bcd" and drops "Abc", while "Ab"
     * keeps everything.
     */
    private boolean hasAcceptablePrefix(String prefix, String proposal) {
        if (prefix.contains(".")) {
            return proposal.toLowerCase().startsWith(prefix.toLowerCase());
        } else {
            return true;
        }
    }

    /**
     * Carries a type spec with its inserted name and display label from the mapping step to the
     * descriptor step.
     */
    private static class ProposalWithType {

        private final String name;
        private final String label;
        private final G5TypeSpec typeSpec;

        private ProposalWithType(String name, String label, G5TypeSpec typeSpec) {
            this.name = name;
            this.label = label;
            this.typeSpec = typeSpec;
        }

        public String getName() {
            return name;
        }

        public G5TypeSpec getTypeSpec() {
            return typeSpec;
        }

        public String getLabel() {
            return label;
        }
    }
}
