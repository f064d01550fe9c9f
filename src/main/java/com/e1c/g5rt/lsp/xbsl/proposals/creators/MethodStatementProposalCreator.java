/*
 * Offers the general completions available wherever a statement or value can be written: local
 * module objects, global-context members, enum types, the global and this keywords, and literal
 * templates. createProposals checks the structural feature being completed against a fixed set of
 * statement and expression positions. On a match, it builds a module context and concatenates the
 * five proposal groups in that order. Local objects get a priority adjustment as local entities;
 * the other groups are returned as the reader and the IDE support layer produce them.
 */
package com.e1c.g5rt.lsp.xbsl.proposals.creators;

import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.xbsl.contentassist.IPriorityProvider;
import com.e1c.g5rt.lsp.xbsl.proposals.BslProposalDescriptor;
import com.e1c.g5rt.lsp.xbsl.proposals.ICompileTimeMetaObjectReader;
import com.e1c.g5rt.lsp.xbsl.proposals.IProposalCreator;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleContext;
import com.e1c.g5rt.lsp.xbsl.util.KeywordReaderUtil;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.idesupport.IDEBslSupportUtils;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.ide.editor.contentassist.ContentAssistContext;

@Singleton
public final class MethodStatementProposalCreator implements IProposalCreator {
    private final ICompileTimeMetaObjectReader metaObjectReader;
    /**
     * Used only to rank local module objects.
     */
    private final IPriorityProvider priorityProvider;
    /**
     * Supplies the grammar rules from which keyword spellings are read for the requested language.
     */
    private final BslGrammarAccess grammarAccess;
    /**
     * Gives access to IDE language support for the module's types, owner and literal prefixes.
     */
    private final IIdeSupportManager ideSupportManager;

    @Inject
    public MethodStatementProposalCreator(ICompileTimeMetaObjectReader metaObjectReader,
            IPriorityProvider priorityProvider, BslGrammarAccess grammarAccess,
            IIdeSupportManager ideSupportManager) {
        this.metaObjectReader = metaObjectReader;
        this.priorityProvider = priorityProvider;
        this.grammarAccess = grammarAccess;
        this.ideSupportManager = ideSupportManager;
    }

    @Override
    public Collection<BslProposalDescriptor> createProposals(EStructuralFeature feature, EObject eObject,
            ContentAssistContext context, LangAlias langAlias) {

        // The feature names the slot being completed, and each listed feature is a place where an
        // expression or statement may begin. Invocation arguments are decided by
        // InvocationParametersUtils, and a when-part expression qualifies only when
        // TypeProposalUtils finds no enum type for it.
        if (feature == ModelPackage.Literals.BLOCK__STATEMENTS
                || feature == ModelPackage.Literals.DECLARE_VARIABLE_STATEMENT__INITIALIZER
                || feature == ModelPackage.Literals.WHILE_STATEMENT__PREDICATE
                || feature == ModelPackage.Literals.TRY_STATEMENT__TRY_SECTION
                || feature == ModelPackage.Literals.TRY_STATEMENT__FINALLY_SECTION
                || feature == ModelPackage.Literals.IF_PART_STATEMENT__CONDITIONAL
                || feature == ModelPackage.Literals.IF_STATEMENT__IF_PART
                || feature == ModelPackage.Literals.IF_STATEMENT__ELSE_PART
                || feature == ModelPackage.Literals.ELS_IF_PART_STATEMENT__CONDITIONAL
                || feature == ModelPackage.Literals.IF_STATEMENT__ELS_IF_PARTS
                || feature == ModelPackage.Literals.FOR_TO_STATEMENT__BOUND
                || feature == ModelPackage.Literals.FOR_TO_STATEMENT__STEP
                || feature == ModelPackage.Literals.FOR_TO_STATEMENT__INITIALIZER
                || feature == ModelPackage.Literals.FOR_EACH_STATEMENT__COLLECTION
                || feature == ModelPackage.Literals.PARAMS_CONTAINER__PARAMS
                || feature == ModelPackage.Literals.RETURN_STATEMENT__EXPRESSION
                || feature == ModelPackage.Literals.INDEX_ACCESS__INDEX
                || feature == ModelPackage.Literals.FOR_STATEMENT__VARIABLE_DECLARATION
                || feature == ModelPackage.Literals.CONDITIONAL__PREDICATE
                || feature == ModelPackage.Literals.CASE_STATEMENT__SOURCE
                || feature == ModelPackage.Literals.COLLECTION_INITIALIZER__PARAMS
                || feature == ModelPackage.Literals.TERNARY_OPERATOR__CONDITION
                || feature == ModelPackage.Literals.TERNARY_OPERATOR__FALSE_EXPRESSION
                || feature == ModelPackage.Literals.TERNARY_OPERATOR__TRUE_EXPRESSION
                || feature == ModelPackage.Literals.DEFAULT_OPERATOR__DEFAULT
                || feature == ModelPackage.Literals.LAMBDA_SIMPLE_BODY__EXPRESSION
                || feature == ModelPackage.Literals.NAMED_PARAM__VALUE
                || InvocationParametersUtils.acceptsRegularArguments(feature, eObject)
                || (feature == ModelPackage.Literals.WHEN_PART_STATEMENT__EXPRESSIONS
                        && TypeProposalUtils.getWhenPartStatementEnumType(feature, eObject) == null)) {

            return createMethodStatementsProposals(eObject, langAlias);
        }
        // Other features produce no proposals from this creator.
        return List.of();
    }

    private Collection<BslProposalDescriptor> createMethodStatementsProposals(EObject eObject, LangAlias langAlias) {

        // eObject is expected to sit inside a ModuleItem, because the module is read from it
        // directly.
        var moduleItem = EcoreUtil2.getContainerOfType(eObject, ModuleItem.class);
        var module = moduleItem.getModule();
        var moduleContext = new BslModuleContext(moduleItem, module, ideSupportManager, true);

        // Groups are appended in a fixed order (local objects, global context, enums, keywords,
        // literals), and the returned list keeps that order.
        List<BslProposalDescriptor> descriptors = new ArrayList<>();
        descriptors.addAll(createLocalObjectsProposals(module));
        descriptors.addAll(createGlobalContextProposals(langAlias, moduleItem));
        descriptors.addAll(createEnumsProposals(moduleContext, langAlias));
        descriptors.addAll(createKeywordProposals(moduleContext, langAlias));
        descriptors.addAll(createLiteralProposals(moduleContext, langAlias));
        return descriptors;
    }

    private List<BslProposalDescriptor> createGlobalContextProposals(LangAlias alias, ModuleItem moduleItem) {
        // Global-context proposals come from the meta object reader for this module item and alias
        // and are returned as given.
        var proposals = metaObjectReader.readGlobalContext(moduleItem, alias);
        return proposals;
    }

    private List<BslProposalDescriptor> createLocalObjectsProposals(com.e1c.g5rt.xbsl.language.model.Module module) {
        // Each module object becomes a PROPERTY proposal that carries its type when one is known
        // and an empty type list otherwise.
        var proposals = module.getObjects().stream().map(it -> {
            var bslProsal = BslProposalDescriptor.createSimple(it.getName(), "PROPERTY",
                it.getType() != null ? List.of(it.getType()) : List.of());
            // Priority is adjusted on each descriptor before it is collected, marking it as a
            // local entity.
            priorityProvider.adjustPriorityForLocalEntity(bslProsal);
            return bslProsal;
        }).collect(Collectors.toList());
        return proposals;
    }

    private List<BslProposalDescriptor> createEnumsProposals(BslModuleContext moduleContext, LangAlias alias) {
        // All types visible from the module are turned into proposals, and only entries whose key
        // is a G5EnumType are kept; the value's toString becomes the ENUM label.
        var types = ideSupportManager.getIdeBslSupport().getAllTypes(
            moduleContext.getModulePath(), moduleContext.getModuleItem());

        List<BslProposalDescriptor> result = IDEBslSupportUtils.getProposals(Lists.newArrayList(types),
            moduleContext.getModuleInfo(), moduleContext.getNamespaceContext(), alias).entrySet().stream()
            .filter(it -> it.getKey() instanceof G5EnumType).map(Map.Entry::getValue)
            .map(it -> BslProposalDescriptor.createSimple(it.toString(),
                "ENUM", null))
            .collect(Collectors.toList());
        return result;
    }

    private List<BslProposalDescriptor> createKeywordProposals(BslModuleContext moduleContext, LangAlias alias) {
        // English reads the keyword from the GLOBAL_EN rule, and every other alias reads it from
        // the GLOBAL_RU rule, both for the given alias.
        String globalKeywordString = alias == LangAlias.English
                ? KeywordReaderUtil.getAlias(grammarAccess.getGLOBAL_ENRule(), alias)
                : KeywordReaderUtil.getAlias(grammarAccess.getGLOBAL_RURule(), alias);

        var globalKeyword = BslProposalDescriptor.createSimple(globalKeywordString,
            "KEYWORD", List.of());

        // The this keyword is offered only when the module has an owner, so modules without one
        // get just the global keyword.
        if (ideSupportManager.getIdeBslSupport().getModuleOwner(moduleContext.getModulePath()) != null) {
            return List.of(globalKeyword, BslProposalDescriptor.createSimple(
                KeywordReaderUtil.getAlias(grammarAccess.getTHISRule(), alias), "KEYWORD", List.of()));
        } else {
            return List.of(globalKeyword);
        }
    }

    private List<BslProposalDescriptor> createLiteralProposals(BslModuleContext moduleContext, LangAlias alias) {
        List<BslProposalDescriptor> literalProposals = new ArrayList<>();
        // The type literal keyword is offered as a METHOD proposal whose insert text appends <$0>,
        // where $0 marks the final cursor position in LSP snippet syntax, while the label shows
        // the bare keyword.
        String typeLiteralKeyword = KeywordReaderUtil.getAlias(
            grammarAccess.getTypeLiteralAccess().getTYPETerminalRuleCall_0(), alias);
        literalProposals.add(
            BslProposalDescriptor.createWithLabel(typeLiteralKeyword + "<$0>", "METHOD",
                List.of(), typeLiteralKeyword));

        // Each literal prefix known for the module adds a similar template: the prefix in the
        // requested language followed by {$0}, labelled by the prefix alone.
        ideSupportManager.getIdeBslSupport().getLiteralPrefixes(
            moduleContext.getModulePath(), moduleContext.getModuleItem())
            .forEach(it -> literalProposals.add(BslProposalDescriptor
                .createWithLabel(it.inLang(alias) + "{$0}", "METHOD", List.of(),
                    it.inLang(alias))));

        return literalProposals;
    }

}
