/*
 * Supplies local-variable completion proposals where an expression or statement may appear in the
 * xbsl model. createProposals checks the feature being completed against a fixed set of expression
 * and statement slots. On a match, it reads the local variables through the injected reader and
 * lets the priority provider adjust each one before returning them. Any other feature yields an
 * empty list, so this creator adds nothing outside those slots.
 */
package com.e1c.g5rt.lsp.xbsl.proposals.creators;

import com.e1c.g5rt.lsp.xbsl.contentassist.IPriorityProvider;
import com.e1c.g5rt.lsp.xbsl.proposals.BslProposalDescriptor;
import com.e1c.g5rt.lsp.xbsl.proposals.IProposalCreator;
import com.e1c.g5rt.lsp.xbsl.util.IBslLocalVariablesReader;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.ide.editor.contentassist.ContentAssistContext;

/**
 * One shared instance is injected; it holds no per-request state, only its two collaborators,
 * which are set once in the constructor.
 */
@Singleton
public final class LocalVariablesProposalCreator implements IProposalCreator {

    /**
     * Supplies the local-variable proposal descriptors for a given model object, content-assist
     * context and language alias.
     */
    private final IBslLocalVariablesReader variablesReader;
    private final IPriorityProvider priorityProvider;

    @Inject
    public LocalVariablesProposalCreator(
            IBslLocalVariablesReader variablesReader,
            IPriorityProvider priorityProvider
    ) {
        this.variablesReader = variablesReader;
        this.priorityProvider = priorityProvider;
    }

    @Override
    public Collection<BslProposalDescriptor> createProposals(
            EStructuralFeature feature,
            EObject object,
            ContentAssistContext context,
            LangAlias alias
    ) {
        // The whole test is one boolean expression. Because && binds tighter than ||, the
        // enum-type check applies only to WHEN_PART_STATEMENT__EXPRESSIONS: a when branch gets
        // local variables only when getWhenPartStatementEnumType finds no enum type.
        // METHOD_INVOCATION__PARAMS is not listed directly, so method-call arguments get variables
        // only when acceptsRegularArguments allows it. CREATOR_INVOCATION__PARAMS is listed and
        // matches by itself.
        if (feature == ModelPackage.Literals.RICH_STRING__EXPRESSIONS
                || feature == ModelPackage.Literals.BLOCK__STATEMENTS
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
                || feature == ModelPackage.Literals.TERNARY_OPERATOR__CONDITION
                || feature == ModelPackage.Literals.TERNARY_OPERATOR__FALSE_EXPRESSION
                || feature == ModelPackage.Literals.TERNARY_OPERATOR__TRUE_EXPRESSION
                || feature == ModelPackage.Literals.CREATOR_INVOCATION__PARAMS
                || feature == ModelPackage.Literals.DEFAULT_OPERATOR__DEFAULT
                || feature == ModelPackage.Literals.LAMBDA_SIMPLE_BODY__EXPRESSION
                || feature == ModelPackage.Literals.NAMED_PARAM__VALUE
                || feature == ModelPackage.Literals.COLLECTION_INITIALIZER__PARAMS
                || InvocationParametersUtils.acceptsRegularArguments(feature, object)
                || feature == ModelPackage.Literals.WHEN_PART_STATEMENT__EXPRESSIONS
                && TypeProposalUtils.getWhenPartStatementEnumType(feature, object) == null) {
            return createLocalVariableProposals(object, context, alias);
        }
        // Every non-matching feature gets an immutable empty list rather than null.
        return List.of();
    }

    /**
     * Copies the reader's proposals into a new mutable list, keeping the reader's order. Each
     * descriptor is passed to adjustPriorityForLocalEntity before it is added, and the same
     * descriptor object is what goes into the list. An empty reader result gives an empty list.
     */
    private Collection<BslProposalDescriptor> createLocalVariableProposals(
            EObject object,
            ContentAssistContext context,
            LangAlias alias
    ) {
        List<BslProposalDescriptor> list = new ArrayList<>();
        for (BslProposalDescriptor proposal : variablesReader.getLocalVariables(object, context, alias)) {
            priorityProvider.adjustPriorityForLocalEntity(proposal);
            list.add(proposal);
        }
        return list;
    }

}
