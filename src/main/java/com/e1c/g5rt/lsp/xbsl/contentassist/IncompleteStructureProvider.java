/*
 * Builds keyword completion proposals for Xtext content assist. It inspects the semantic object at
 * the cursor, its parsed node model and the injected grammar access. createIncompleteProposals
 * suggests words that finish partly typed structures: for/to/step, for-each/in, if/else,
 * try/catch/finally, case/when, enum default, and method abstract/return. It does this by walking
 * outward through the enclosing statements. createKeywordProposals suggests literals, operators
 * and statement keywords, chosen from the feature being completed and from type info found around
 * the cursor. Most proposals pass through addProposalToList, which looks up the keyword text for
 * the language alias and drops one whose label already appears as a proposal. The only field is
 * the injected grammar access, so the singleton holds no per-request state.
 */
package com.e1c.g5rt.lsp.xbsl.contentassist;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.lsp.xbsl.proposals.BslProposalDescriptor;
import com.e1c.g5rt.lsp.xbsl.proposals.creators.InvocationParametersUtils;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleHelper;
import com.e1c.g5rt.lsp.xbsl.util.KeywordReaderUtil;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.compiler.BslBinderUtils;
import com.e1c.g5rt.xbsl.idesupport.IDEBslSupportUtils;
import com.e1c.g5rt.xbsl.language.model.AssignExpression;
import com.e1c.g5rt.xbsl.language.model.AstUtil;
import com.e1c.g5rt.xbsl.language.model.BinaryExpression;
import com.e1c.g5rt.xbsl.language.model.BinaryOperation;
import com.e1c.g5rt.xbsl.language.model.BslObject;
import com.e1c.g5rt.xbsl.language.model.CaseStatement;
import com.e1c.g5rt.xbsl.language.model.CatchSection;
import com.e1c.g5rt.xbsl.language.model.CollectionInitializer;
import com.e1c.g5rt.xbsl.language.model.Conditional;
import com.e1c.g5rt.xbsl.language.model.CreatorInvocation;
import com.e1c.g5rt.xbsl.language.model.DeclareVariableStatement;
import com.e1c.g5rt.xbsl.language.model.DefaultOperator;
import com.e1c.g5rt.xbsl.language.model.DynamicMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.EnumItem;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.ForEachStatement;
import com.e1c.g5rt.xbsl.language.model.ForToStatement;
import com.e1c.g5rt.xbsl.language.model.IfPartStatement;
import com.e1c.g5rt.xbsl.language.model.IfStatement;
import com.e1c.g5rt.xbsl.language.model.Literal;
import com.e1c.g5rt.xbsl.language.model.LoopBodyStatements;
import com.e1c.g5rt.xbsl.language.model.LoopStatement;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.NamedParam;
import com.e1c.g5rt.xbsl.language.model.ObjectField;
import com.e1c.g5rt.xbsl.language.model.ParamsContainer;
import com.e1c.g5rt.xbsl.language.model.Statement;
import com.e1c.g5rt.xbsl.language.model.StaticMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.TryStatement;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;
import com.e1c.g5rt.xbsl.language.model.VariableDeclaration;
import com.e1c.g5rt.xbsl.language.model.WhileStatement;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.AbstractRule;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.ide.editor.contentassist.ContentAssistContext;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.ILeafNode;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.impl.HiddenLeafNode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;
import org.eclipse.xtext.util.LineAndColumn;

@Singleton
public class IncompleteStructureProvider {

    /**
     * Source of the keyword rules turned into proposal text, and of the grammar elements that leaf
     * nodes are compared against to find which keywords are already typed.
     */
    private final BslGrammarAccess access;

    @Inject
    public IncompleteStructureProvider(BslGrammarAccess access) {
        this.access = access;
    }

    /**
     * Returns an empty list for type, condition and argument-like positions, and for a cursor
     * inside a literal. Otherwise it runs the structure checks in a fixed order: enclosing blocks,
     * then the method, then enum items, then the unparsed for initializer. Because duplicates are
     * dropped at insertion, an earlier check decides where a repeated keyword appears in the list.
     */
    public Collection<BslProposalDescriptor> createIncompleteProposals(ContentAssistContext context,
            @Nullable EStructuralFeature feature, LangAlias alias) {
        // Features that expect an expression, a type, a catch variable or a condition, where a
        // block-completing keyword would not fit.
        if (feature == ModelPackage.Literals.IS_EXPRESSION__TYPES ||
                feature == ModelPackage.Literals.CAST_EXPRESSION__TYPES ||
                feature == ModelPackage.Literals.DYNAMIC_VARIABLE_ACCESS__SOURCE ||
                feature == ModelPackage.Literals.METHOD__PARAMETERS ||
                feature == ModelPackage.Literals.THROW_EXPRESSION__EXPRESSION ||
                feature == ModelPackage.Literals.FOR_TO_STATEMENT__BOUND ||
                feature == ModelPackage.Literals.FOR_TO_STATEMENT__STEP ||
                feature == ModelPackage.Literals.CATCH_SECTION__VARIABLE ||
                feature == ModelPackage.Literals.IF_PART_STATEMENT__CONDITIONAL ||
                feature == ModelPackage.Literals.WHILE_STATEMENT__PREDICATE ||
                feature == ModelPackage.Literals.CONDITIONAL__PREDICATE ||
                feature == ModelPackage.Literals.CASE_STATEMENT__SOURCE ||
                feature == ModelPackage.Literals.WHEN_PART_STATEMENT__EXPRESSIONS ||
                feature == ModelPackage.Literals.IF_STATEMENT__ELSE_PART ||
                feature == ModelPackage.Literals.METHOD_REF__METHOD_PARAMS ||
                feature == ModelPackage.Literals.METHOD_REF__FIRST ||
                feature == ModelPackage.Literals.IF_STATEMENT__IF_PART) {
            return Collections.emptyList();
        }
        // Null statements are skipped first, so the checks below start from a real statement or
        // its container.
        final var current = getCurrentObject(context);
        if (current instanceof Literal) {
            return Collections.emptyList();
        }
        final List<BslProposalDescriptor> blockProposals = new ArrayList<>();
        completeBlockStatements(blockProposals, current, context, alias);
        methodIncomplete(blockProposals, current, context, alias, feature);
        enumItemIncomplete(blockProposals, current, context, alias);
        // methodIncomplete returns early for this feature, so at a for initializer only the
        // loop-form proposals from processUnparsedForStatement are added besides the block checks.
        if (feature == ModelPackage.Literals.FOR_TO_STATEMENT__INITIALIZER) {
            processUnparsedForStatement(blockProposals, current, alias);
        }
        return blockProposals;
    }
    /**
     * Collects keyword and literal proposals for the feature at the cursor. Several independent
     * checks append to one list, and the dedup in addProposalToList keeps, for example, OR offered
     * by both the expression type and an enclosing Conditional from appearing twice. The context
     * type info is computed mid-way, may be replaced by the IF predicate or an EQ/NE left operand,
     * and finally selects TRUE/FALSE/UNDEFINED/default-operator literals.
     */
    public Collection<BslProposalDescriptor> createKeywordProposals(ContentAssistContext context,
            EStructuralFeature feature, LangAlias alias) {
        // Name, type and method-reference positions take no keywords. Neither do argument lists
        // that require named arguments.
        if (feature == ModelPackage.Literals.IS_EXPRESSION__TYPES ||
                feature == ModelPackage.Literals.CAST_EXPRESSION__TYPES ||
                feature == ModelPackage.Literals.DYNAMIC_VARIABLE_ACCESS__SOURCE ||
                feature == ModelPackage.Literals.CREATOR_INVOCATION__TYPE_NAME ||
                feature == ModelPackage.Literals.METHOD_REF__METHOD_PARAMS ||
                feature == ModelPackage.Literals.METHOD_REF__FIRST ||
                feature == ModelPackage.Literals.VARIABLE_DECLARATION__NAME ||
                feature == ModelPackage.Literals.GEN_PARAM__NAME ||
                InvocationParametersUtils.requiresNamedArguments(feature, context.getCurrentModel())) {
            return Collections.emptyList();
        }
        List<BslProposalDescriptor> entries = new ArrayList<>();
        // Right after ELSE only IF is offered, tagged with the Boolean type, so the user can form
        // an else-if. No other keyword applies here.
        if (feature == ModelPackage.Literals.IF_STATEMENT__ELSE_PART) {
            addProposalToList(entries, access.getIF_KWRule(), alias, List.of(BooleanG5Type.INSTANCE));
            return entries;
        }
        EObject current = getCurrentObject(context);
        // Inside condition-bearing nodes the Boolean literals are offered with a Boolean type
        // attached. Later untyped TRUE/FALSE additions are then dropped as duplicates.
        if (current instanceof IfStatement || current instanceof BinaryExpression
                || current instanceof Conditional || current instanceof WhileStatement) {
            addProposalToList(entries, access.getTRUERule(), alias, List.of(BooleanG5Type.INSTANCE));
            addProposalToList(entries, access.getFALSERule(), alias, List.of(BooleanG5Type.INSTANCE));
        }
        // In a return expression the literals follow the enclosing method's declared type. A
        // Boolean type gives TRUE/FALSE. Undefined or a wholly unknown type gives UNDEFINED.
        if (feature == ModelPackage.Literals.RETURN_STATEMENT__EXPRESSION) {
            Method function = EcoreUtil2.getContainerOfType(current, Method.class);
            if (function != null && function.getTypeInfo() != null) {
                TypeInfo typeInfo = function.getTypeInfo();
                if (typeInfo != null) {
                    if (typeInfo.contains(BooleanG5Type.INSTANCE)) {
                        addProposalToList(entries, access.getTRUERule(), alias);
                        addProposalToList(entries, access.getFALSERule(), alias);
                    }
                    if (typeInfo.contains(UndefinedG5Type.INSTANCE) || TypeInfo.T_UNKNOWN.equals(typeInfo)) {
                        addProposalToList(entries, access.getUNDEFINEDRule(), alias);
                    }
                }
            }
        }
        if (feature == ModelPackage.Literals.OBJECT_FIELD__INITIALIZER) {
            addProposalToList(entries, access.getUNDEFINEDRule(), alias);
        }
        if (feature == ModelPackage.Literals.BSL_OBJECT__FIELDS) {
            // Offered only when the enclosing object has no constructor yet, so at most one is
            // suggested.
            addConstructorProposals(entries, context, alias);
        }
        TypeInfo typeInfo = getContextTypeInfo(context);
        if (feature == ModelPackage.Literals.BLOCK__STATEMENTS
                || feature == ModelPackage.Literals.EXECUTABLE_BATCH__STATEMENTS
                || feature == ModelPackage.Literals.LOOP_STATEMENT__BODY_STATEMENTS) {
            // Statement keywords need an enclosing method. The previous model is tried when the
            // current one sits outside it, e.g. on a fresh line after the last parsed statement.
            Method method = EcoreUtil2.getContainerOfType(current, Method.class);
            if (method == null) {
                method = EcoreUtil2.getContainerOfType(context.getPreviousModel(), Method.class);
            }
            if (method != null) {
                INode methodNode = NodeModelUtils.getNode(method);
                LineAndColumn currentLinaAndColumn = NodeModelUtils.getLineAndColumn(context.getCurrentNode(),
                        context.getOffset());
                if (currentLinaAndColumn.getLine() > methodNode.getStartLine()) {
                    addProposalToList(entries, access.getIF_KWRule(), alias);
                    addProposalToList(entries, access.getFOR_KWRule(), alias);
                    addProposalToList(entries, access.getWHILE_KWRule(), alias);
                    addProposalToList(entries, access.getVARRule(), alias);
                    addProposalToList(entries, access.getVALRule(), alias);
                    addProposalToList(entries, access.getNEW_KWRule(), alias);
                    addProposalToList(entries, access.getTHROWRule(), alias);
                    // BREAK and CONTINUE make sense only with some loop statement among the
                    // containers.
                    if (EcoreUtil2.getContainerOfType(current, LoopStatement.class) != null) {
                        addProposalToList(entries, access.getBREAKRule(), alias);
                        addProposalToList(entries, access.getCONTINUERule(), alias);
                    }
                }
            }
        }

        // In argument positions a new object or UNDEFINED can be passed as a value.
        if (feature == ModelPackage.Literals.PARAMS_CONTAINER__PARAMS
                || InvocationParametersUtils.acceptsRegularArguments(feature, current)) {
            addProposalToList(entries, access.getNEW_KWRule(), alias);
            addProposalToList(entries, access.getUNDEFINEDRule(), alias);
        }
        EObject currentModel = context.getCurrentModel();
        // A Boolean-typed expression gets the logical operators. Otherwise an expression that may
        // be Undefined gets the default operator. Boolean wins when both types are present.
        if (BslBinderUtils.isNotVoidExpression(currentModel)) {
            Expression expression = (Expression) currentModel;
            if (expression.getTypeInfo() != null) {
                if (expression.getTypeInfo().contains(BooleanG5Type.INSTANCE)) {
                    addProposalToList(entries, access.getOR_KWRule(), alias);
                    addProposalToList(entries, access.getAND_KWRule(), alias);
                    addProposalToList(entries, access.getNOT_KWRule(), alias);
                } else if (expression.getTypeInfo().contains(UndefinedG5Type.INSTANCE)) {
                    addProposalToList(entries, access.getDEF_OPRule(), alias);
                }
            }
        }
        // Any enclosing Conditional, however deep, allows the logical operators.
        Conditional parentConditional = EcoreUtil2.getContainerOfType(currentModel, Conditional.class);
        if (parentConditional != null) {
            addProposalToList(entries, access.getOR_KWRule(), alias);
            addProposalToList(entries, access.getAND_KWRule(), alias);
            addProposalToList(entries, access.getNOT_KWRule(), alias);
        }

        // Three cases of an assignment. With a right side, logical operators follow when that side
        // can be Boolean. Without one, inside a condition or loop body, the bare expression may
        // continue as a test, so IS and AS are offered too. Directly in a method, the default
        // operator follows only when the previous statement on the same line has an Undefined
        // type.
        if (currentModel instanceof AssignExpression) {
            AssignExpression simpleStatement = (AssignExpression) currentModel;
            if (simpleStatement.getRight() != null) {
                TypeInfo rightTypeInfo = simpleStatement.getRight().getTypeInfo();
                if (rightTypeInfo != null && rightTypeInfo.contains(BooleanG5Type.INSTANCE)) {
                    addProposalToList(entries, access.getOR_KWRule(), alias);
                    addProposalToList(entries, access.getAND_KWRule(), alias);
                    addProposalToList(entries, access.getNOT_KWRule(), alias);
                }
            } else if (simpleStatement.eContainer() instanceof Conditional
                    || simpleStatement.eContainer() instanceof LoopBodyStatements) {
                addProposalToList(entries, access.getOR_KWRule(), alias);
                addProposalToList(entries, access.getAND_KWRule(), alias);
                addProposalToList(entries, access.getNOT_KWRule(), alias);
                addProposalToList(entries, access.getISRule(), alias);
                addProposalToList(entries, access.getASRule(), alias);
            } else if (simpleStatement.eContainer() instanceof Method) {
                if (currentStatementHasUndefinedType(simpleStatement)) {
                    addProposalToList(entries, access.getDEF_OPRule(), alias);
                }
            }
        }
        if (currentModel instanceof Conditional || currentModel instanceof IfStatement) {
            addProposalToList(entries, access.getOR_KWRule(), alias);
            addProposalToList(entries, access.getAND_KWRule(), alias);
            addProposalToList(entries, access.getNOT_KWRule(), alias);
            addProposalToList(entries, access.getNEW_KWRule(), alias);
            addProposalToList(entries, access.getISRule(), alias);
            // For an IF statement, the literal choice below follows the predicate's type instead
            // of the context type.
            if (currentModel instanceof IfStatement) {
                IfPartStatement ifPart = ((IfStatement) currentModel).getIfPart();
                if (ifPart != null && ifPart.getConditional() != null && ifPart.getConditional().getPredicate() != null) {
                    typeInfo = ifPart.getConditional().getPredicate().getTypeInfo();
                }
            }
        }
        if (currentModel instanceof BinaryExpression) {
            BinaryExpression binary = (BinaryExpression) currentModel;
            // For equality tests the literals should match the left operand. Example: `flag == `
            // with a Boolean `flag` ends in TRUE/FALSE being offered.
            if (binary.getOperation() == BinaryOperation.EQ
                    || binary.getOperation() == BinaryOperation.NE) {
                typeInfo = binary.getLeft().getTypeInfo();
            }
        }

        // A null feature or a type-name position gets no literals. Object, unknown and error types
        // cannot rule anything out, so they get both the Boolean literals and UNDEFINED.
        if (typeInfo != null && feature != null && !(feature == ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES)) {
            if (typeInfo.contains(TypeInfo.T_BOOLEAN)
                    || typeInfo.equals(TypeInfo.T_OBJECT)
                    || typeInfo.equals(TypeInfo.T_UNKNOWN)
                    || typeInfo.equals(TypeInfo.T_ERROR)) {
                addProposalToList(entries, access.getTRUERule(), alias);
                addProposalToList(entries, access.getFALSERule(), alias);
            }
            if (typeInfo.contains(TypeInfo.T_UNDEFINED)
                    || typeInfo.equals(TypeInfo.T_OBJECT)
                    || typeInfo.equals(TypeInfo.T_UNKNOWN)
                    || typeInfo.equals(TypeInfo.T_ERROR)) {
                addProposalToList(entries, access.getUNDEFINEDRule(), alias);
            }
            if (typeInfo.contains(UndefinedG5Type.INSTANCE)) {
                addProposalToList(entries, access.getDEF_OPRule(), alias);
            }
        }
        return entries;
    }

    /**
     * Returns the first leaf, in document order, whose grammar element equals the given one, or
     * null when none does. Leaves of nested statements are searched too.
     */
    @Nullable
    protected INode getStartStatementWord(INode statementNode, EObject grammarRule) {
        for (ILeafNode node : statementNode.getLeafNodes()) {
            if (node.getGrammarElement() != null && node.getGrammarElement().equals(grammarRule)) {
                return node;
            }
        }
        return null;
    }

    /**
     * Adds the keyword with no type information attached.
     */
    protected void addProposalToList(Collection<BslProposalDescriptor> entries, AbstractRule rule, LangAlias alias) {
        addProposalToList(entries, rule, alias, null);
    }
    /**
     * The duplicate check compares each existing descriptor's proposal text with the new label.
     * Example: after RETURN has been added with proposal "return", a second add labelled "return"
     * is ignored.
     */
    protected void addProposalToList(Collection<BslProposalDescriptor> entries, String proposal, String label,
            Collection<IG5Type> types) {
        if (entries.stream()
                .noneMatch(existingDescriptor -> existingDescriptor.getProposal().equals(label))) {
            entries.add(createKeywordDescriptorWithLabel(proposal, label, types));
        }
    }
    /**
     * Empty here. methodIncomplete calls it first for every case except the for initializer, so an
     * overriding subclass can add signature proposals.
     */
    protected void methodSignatureIncomplete(Collection<BslProposalDescriptor> entries,
            ContentAssistContext context, LangAlias alias) {
    }
    /**
     * Works out which type the value at the cursor should have. It tries, in order: a collection
     * initializer (unknown), the parameter slot of a method call, a default operator's source, the
     * enclosing variable declaration or assignment target, and an object field. It returns null
     * when none applies.
     */
    private TypeInfo getContextTypeInfo(ContentAssistContext context) {
        EObject actual = context.getPreviousModel();
        CollectionInitializer collectionInitializer = EcoreUtil2.getContainerOfType(actual, CollectionInitializer.class);
        if (collectionInitializer != null) {
            return TypeInfo.T_UNKNOWN;
        }
        EObject container = context.getCurrentModel();
        // A named argument sits one level inside the parameter list, so the list is its container.
        // When the current model is not a list but the previous one is, the cursor has just left
        // the list and the previous model is used.
        if (container instanceof NamedParam) {
            container = container.eContainer();
        } else if (!(container instanceof ParamsContainer)
                && context.getPreviousModel() instanceof ParamsContainer) {
            container = context.getPreviousModel();
        }
        if (container instanceof ParamsContainer) {
            IParameterCollection parameterCollection = getParameterCollection(container);
            int parameterIndex = getParameterIndex((ParamsContainer) container, context.getOffset());
            // The slot is resolved only when the method declares that many parameters. Example: a
            // two-parameter method with the cursor after the second comma gives index 2 and falls
            // through.
            if (parameterCollection != null && parameterCollection.getParametersCount() > parameterIndex) {
                EObject parent = container.eContainer();
                // Only method invocations resolve the declared parameter types here. An empty
                // result becomes unknown, so every literal is offered rather than none.
                if (parent instanceof StaticMethodInvocation || parent instanceof DynamicMethodInvocation) {
                    return TypeInfo.emptyToUnknown(IDEBslSupportUtils.resolveTypes((Expression) parent,
                            parameterCollection.getParameterTypes(parameterIndex)));
                }
            }
        }
        if (container instanceof DefaultOperator) {
            return ((DefaultOperator) container).getSource().getTypeInfo();
        }
        Statement statement = AstUtil.getContainerStatement(actual);
        if (statement instanceof DeclareVariableStatement) {
            DeclareVariableStatement dvs = (DeclareVariableStatement) statement;
            return dvs.getTypeInfo();
        }
        if (statement instanceof AssignExpression) {
            AssignExpression simpleStatement = (AssignExpression) statement;
            if (simpleStatement.getLeft() != null) {
                TypeInfo typeInfo = simpleStatement.getLeft().getTypeInfo();
                // An assignment target with no type counts as an error type, which later still
                // yields the Boolean and UNDEFINED literals.
                return typeInfo != null ? typeInfo : TypeInfo.T_ERROR;
            }
        }
        ObjectField objectField = EcoreUtil2.getContainerOfType(actual, ObjectField.class);
        if (objectField != null) {
            return objectField.getTypeInfo();
        }
        return null;
    }
    /**
     * The parameter list's parent gives the callee: the bound method for static and dynamic calls,
     * the constructor for creator invocations. It returns null for any other parent.
     */
    private IParameterCollection getParameterCollection(EObject container) {
        if (container instanceof ParamsContainer) {
            EObject invocation = container.eContainer();
            if (invocation instanceof StaticMethodInvocation) {
                return ((StaticMethodInvocation) invocation).getMethod();
            }
            if (invocation instanceof DynamicMethodInvocation) {
                return ((DynamicMethodInvocation) invocation).getMethod();
            }
            if (invocation instanceof CreatorInvocation) {
                return ((CreatorInvocation) invocation).getCtor();
            }
        }
        return null;
    }
    /**
     * Climbs from the current statement through each enclosing statement until none is left. This
     * way keywords for every unfinished outer construct are offered too. Example: inside an IF
     * nested in a FOR, both ELSE and a missing TO can appear.
     */
    private void completeBlockStatements(Collection<BslProposalDescriptor> entries, EObject current,
            ContentAssistContext context, LangAlias alias) {
        EObject currentEObject = current;
        while (currentEObject != null) {
            forToIncomplete(entries, currentEObject, context, alias);
            forEachIncomplete(entries, currentEObject, alias);
            ifElseIncomplete(entries, currentEObject, context, alias);
            tryCatchIncomplete(entries, currentEObject, context, alias);
            caseWhenIncomplete(entries, currentEObject, context, alias);
            currentEObject = AstUtil.getContainerStatement(currentEObject.eContainer());
        }
    }
    /**
     * True when any leaf under the node matches one of the given grammar elements. The reversed
     * order does not change the answer.
     */
    private boolean findEndStatementWord(INode statementNode, EObject... grammarRule) {
        List<ILeafNode> leafNodes = Lists.newArrayList(statementNode.getLeafNodes());
        Collections.reverse(leafNodes);
        List<EObject> rules = Arrays.asList(grammarRule);
        for (ILeafNode node : leafNodes) {
            if (rules.contains(node.getGrammarElement())) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns the last matching leaf in document order, nested statements included, or null when
     * the keyword was never typed.
     */
    private INode getEndStatementWord(INode statementNode, EObject grammarRule) {
        List<ILeafNode> leafNodes = Lists.newArrayList(statementNode.getLeafNodes());
        Collections.reverse(leafNodes);
        for (ILeafNode node : leafNodes) {
            if (node.getGrammarElement() != null && node.getGrammarElement().equals(grammarRule)) {
                return node;
            }
        }
        return null;
    }
    /**
     * Outside any method only RETURN is offered, and only at block-statement level. Inside a
     * method, ABSTRACT is offered when the cursor is before the method keyword and no abstract
     * marker exists yet. RETURN is offered anywhere off the method's first line where the feature
     * permits it.
     */
    private void methodIncomplete(Collection<BslProposalDescriptor> entries, EObject object,
            ContentAssistContext context, LangAlias alias, EStructuralFeature feature) {
        if (feature == ModelPackage.Literals.FOR_TO_STATEMENT__INITIALIZER) {
            return;
        }
        methodSignatureIncomplete(entries, context, alias);
        Method method = EcoreUtil2.getContainerOfType(object, Method.class);
        if (method == null) {
            if (feature == ModelPackage.Literals.BLOCK__STATEMENTS) {
                addProposalToList(entries, access.getRETURNRule(), alias);
            }
            return;
        }
        INode abstractNode = getEndStatementWord(NodeModelUtils.getNode(method),
                access.getAbstractMethodAccess().get_ABSTRACTParserRuleCall_1());
        INode methodNode = getEndStatementWord(NodeModelUtils.getNode(method),
                access.getAbstractMethodAccess().get_METHODParserRuleCall_2());
        if (abstractNode == null && methodNode != null && context.getOffset() < methodNode.getOffset()) {
            addProposalToList(entries, access.get_ABSTRACT_KWRule(), alias);
        }
        // findActualNodeFor gives the node covering the method's own text, so the start-line test
        // excludes the header line.
        if (NodeModelUtils.findActualNodeFor(method).getStartLine() != context.getCurrentNode().getStartLine()
                && canReturnInContext(feature)) {
            String returnProposal = KeywordReaderUtil.getAlias(access.getRETURNRule(), alias);
            String label = returnProposal;
            // A method that returns a value gets a trailing space in the inserted text so the
            // expression can follow at once. The label stays the bare keyword.
            if (method.isHasReturnType() && !method.isReturnVoid()) {
                returnProposal += " ";
            }
            addProposalToList(entries, returnProposal, label, List.of());
        }
    }
    /**
     * Uses the nearest enclosing try statement. TRY is offered while its keyword is missing and no
     * CATCH sits on or above the cursor line. CATCH is offered while no FINALLY sits on or above
     * the cursor line. FINALLY is offered once it is missing and any CATCH lies above the cursor
     * line.
     */
    private void tryCatchIncomplete(Collection<BslProposalDescriptor> entries, EObject current,
            ContentAssistContext context, LangAlias alias) {
        TryStatement statement = EcoreUtil2.getContainerOfType(current, TryStatement.class);
        if (statement == null) {
            return;
        }
        INode node = NodeModelUtils.findActualNodeFor(statement);
        INode tryNode = getEndStatementWord(node, access.getTRYAccess().getTRY_KWTerminalRuleCall_0());
        INode catchNode = getEndStatementWord(node, access.getCATCHAccess().getCATCH_KWTerminalRuleCall_0());
        INode finallyNode = getEndStatementWord(node,
                access.getFinallySectionAccess().getFINALLYTerminalRuleCall_0());
        int currentLine = context.getCurrentNode().getStartLine();
        if (tryNode == null && (catchNode == null || catchNode.getStartLine() > currentLine)) {
            addProposalToList(entries, access.getTRYRule(), alias);
            return;
        }
        if (finallyNode == null || finallyNode.getStartLine() > currentLine) {
            // Inside a catch section, another CATCH is offered only after the catch variable has a
            // name and the cursor has passed it. This keeps CATCH out of the variable name
            // position.
            if (context.getCurrentModel() instanceof CatchSection) {
                CatchSection catchSection = (CatchSection) context.getCurrentModel();
                INode variableNode = NodeModelUtils.getNode(catchSection.getVariable());
                if (catchSection.getVariable().getName() != null
                        && variableNode.getOffset() < context.getOffset()) {
                    addProposalToList(entries, access.getCATCH_KWRule(), alias);
                }
            } else if (!(context.getCurrentModel() instanceof VariableDeclaration)) {
                addProposalToList(entries, access.getCATCH_KWRule(), alias);
            }
        }
        if (finallyNode == null
                && (catchNode == null || catchNode.getStartLine() < context.getCurrentNode().getStartLine())) {
            addProposalToList(entries, access.getFINALLYRule(), alias);
        }
    }
    /**
     * Checks a for-to statement, or a loop body reached while walking outward. A missing TO gives
     * TO. A for-to that is not already downward also gets the combined downward form, inserted
     * with a space and labelled with a hyphen. STEP is offered only on TO's own line and only
     * until STEP exists. Example: `for i = 1 to 10 ` gives STEP on that line.
     */
    private void forToIncomplete(Collection<BslProposalDescriptor> entries, EObject current,
            ContentAssistContext context, LangAlias alias) {
        Statement statement = AstUtil.getContainerStatement(current);
        if (statement instanceof ForToStatement || statement instanceof LoopBodyStatements) {
            ICompositeNode node = NodeModelUtils.getNode(statement);
            INode toNode = getEndStatementWord(node, access.getTOAccess().getTO_KWTerminalRuleCall_0());
            if (toNode == null) {
                addProposalToList(entries, access.getTO_KWRule(), alias);
            }
            if (statement instanceof ForToStatement) {
                if (toNode == null && !((ForToStatement) statement).isDownTo()) {
                    String down = KeywordReaderUtil.getAlias(access.getDOWN_KWRule(), alias);
                    String to = KeywordReaderUtil.getAlias(access.getTO_KWRule(), alias);
                    addProposalToList(entries, down + " " + to, down + "-" + to, null);
                }
                if (toNode != null && context.getCurrentNode().getStartLine() == toNode.getStartLine()) {
                    INode stepNode = getEndStatementWord(node,
                            access.getSTEPAccess().getSTEP_KWTerminalRuleCall_0());
                    if (stepNode == null) {
                        addProposalToList(entries, access.getSTEP_KWRule(), alias);
                    }
                }
            }
        }
    }
    /**
     * Offers IN until the for-each (or loop body) already contains that keyword. The `toNode`
     * variable holds the IN leaf.
     */
    private void forEachIncomplete(Collection<BslProposalDescriptor> entries, EObject current,
            LangAlias alias) {
        Statement statement = AstUtil.getContainerStatement(current);
        if (statement instanceof ForEachStatement || statement instanceof LoopBodyStatements) {
            ICompositeNode node = NodeModelUtils.getNode(statement);
            INode toNode = getEndStatementWord(node, access.getINAccess().getIN_KWTerminalRuleCall_0());
            if (toNode == null) {
                addProposalToList(entries, access.getIN_KWRule(), alias);
            }
        }
    }
    /**
     * Applies only below the IF's first line. ELSE is offered when absent. If the last IF call in
     * the node is not part of an else-if, the method returns before offering ELSE IF. ELSE IF is
     * offered when no ELSE exists or the ELSE ends after the cursor, so it can be placed before an
     * existing ELSE.
     */
    private void ifElseIncomplete(Collection<BslProposalDescriptor> entries, EObject current,
            ContentAssistContext context, LangAlias alias) {
        Statement statement = AstUtil.getContainerStatement(current);
        if (statement instanceof IfStatement) {
            ICompositeNode node = NodeModelUtils.getNode(statement);
            if (node != null && context.getCurrentNode().getStartLine() > node.getStartLine()) {
                INode elseNode = getEndStatementWord(node,
                        access.getIfStatementAccess().getELSETerminalRuleCall_3_0());
                if (elseNode == null) {
                    addProposalToList(entries, access.getELSERule(), alias);
                }
                INode elseIfNode = getEndStatementWord(node,
                        access.getIfStatementAccess().getIFParserRuleCall_2_1());
                if (elseIfNode != null && !isElseIfNode(elseIfNode)) {
                    return;
                }
                if (elseNode == null || elseNode.getEndOffset() > context.getOffset()) {
                    String proposal = KeywordReaderUtil.getAlias(access.getELSERule(), alias) + " "
                            + KeywordReaderUtil.getAlias(access.getIF_KWRule(), alias);
                    addProposalToList(entries, proposal, proposal, null);
                }
            }
        }
    }
    /**
     * Walks back through earlier siblings on the same line, skipping hidden leaves such as
     * whitespace. The first visible one decides whether it is the ELSE of an else-if. Reaching
     * another line or the first sibling gives false.
     */
    private boolean isElseIfNode(INode ifNode) {
        INode current = ifNode.getPreviousSibling();
        while (current != null && current.getStartLine() == ifNode.getStartLine()) {
            if (!(current instanceof HiddenLeafNode)) {
                return current.getGrammarElement().equals(access.getIfStatementAccess().getELSETerminalRuleCall_2_0());
            }
            current = current.getPreviousSibling();
        }
        return false;
    }
    /**
     * Same pattern as if/else below the CASE line. ELSE is offered when absent. WHEN is offered
     * unless an ELSE already ends at or before the cursor.
     */
    private void caseWhenIncomplete(Collection<BslProposalDescriptor> entries, EObject current,
            ContentAssistContext context, LangAlias alias) {
        Statement statement = AstUtil.getContainerStatement(current);
        if (statement instanceof CaseStatement) {
            ICompositeNode node = NodeModelUtils.getNode(statement);
            if (node != null && context.getCurrentNode().getStartLine() > node.getStartLine()) {
                INode elseNode = getEndStatementWord(node,
                        access.getCaseStatementAccess().getELSETerminalRuleCall_4_0());
                if (elseNode == null) {
                    addProposalToList(entries, access.getELSERule(), alias);
                }
                if (elseNode == null || elseNode.getEndOffset() > context.getOffset()) {
                    String proposal = KeywordReaderUtil.getAlias(access.getWHEN_KWRule(), alias);
                    addProposalToList(entries, proposal, proposal, null);
                }
            }
        }
    }
    /**
     * Offers DEFAULT on the enum item's own line when neither spelling of the default keyword is
     * present. It is added directly, without the duplicate check used elsewhere.
     */
    private void enumItemIncomplete(Collection<BslProposalDescriptor> entries, EObject current,
            ContentAssistContext context, LangAlias alias) {
        EnumItem bslEnumItem = EcoreUtil2.getContainerOfType(current, EnumItem.class);
        if (bslEnumItem != null) {
            INode node = NodeModelUtils.findActualNodeFor(current);
            if (!findEndStatementWord(node,
                    access.getBslEnumItemAccess().getDefaultDEFAULT_KWTerminalRuleCall_2_0_0(),
                    access.getBslEnumItemAccess().getDefaultDEFAULT_KW_UPTerminalRuleCall_2_0_1())
                    && context.getCurrentNode().getStartLine() == node.getStartLine()) {
                String defaultTerm = KeywordReaderUtil.getAlias(access.getDEFAULT_KWRule(), alias);
                BslProposalDescriptor createKeywordDescriptorWithLabel =
                        createKeywordDescriptorWithLabel(defaultTerm, defaultTerm, null);
                entries.add(createKeywordDescriptorWithLabel);
            }
        }
    }
    /**
     * Resolves the keyword text for the alias. A rule with no text for the alias adds nothing.
     */
    private void addProposalToList(Collection<BslProposalDescriptor> entries, AbstractRule rule,
            LangAlias alias, Collection<IG5Type> types) {
        String proposal = KeywordReaderUtil.getAlias(rule, alias);
        if (proposal != null && !proposal.isEmpty()) {
            addProposalToList(entries, proposal, proposal, types);
        }
    }
    private BslProposalDescriptor createKeywordDescriptorWithLabel(String proposal, String label,
            Collection<IG5Type> types) {
        // Every proposal built here carries the "KEYWORD" kind, with its types and a separate
        // display label.
        return BslProposalDescriptor.createWithLabel(proposal, "KEYWORD", types, label);
    }

    /**
     * Repeats until the object is no longer a null statement. Each step moves to the closest
     * non-null statement, or to the container when there is none.
     */
    private EObject getCurrentObject(ContentAssistContext context) {
        var current = context.getCurrentModel();
        while (BslModuleHelper.isNullStatement(current)) {
            final var closest = BslModuleHelper.getClosestNonNullStatement(current);
            if (closest == null) {
                current = current.eContainer();
            } else {
                current = closest;
            }
        }
        return current;
    }

    /**
     * A null feature, meaning the grammar position is unknown, is treated as a place where RETURN
     * may go.
     */
    private boolean canReturnInContext(EStructuralFeature feature) {
        return feature == ModelPackage.Literals.BLOCK__STATEMENTS
                || feature == ModelPackage.Literals.IF_STATEMENT__ELSE_PART
                || feature == ModelPackage.Literals.IF_STATEMENT__IF_PART
                || feature == ModelPackage.Literals.TRY_STATEMENT__FINALLY_SECTION
                || feature == null;
    }

    /**
     * While the initializer has not parsed as a for-to statement, either loop form is still
     * possible. So both the for-each IN and the for-to equals sign are offered.
     */
    private void processUnparsedForStatement(Collection<BslProposalDescriptor> entries, EObject current,
            LangAlias alias) {
        if (!(current instanceof ForToStatement)) {
            addProposalToList(entries, access.getIN_KWRule(), alias);
            String equalsSign = access.getForToStatementAccess().getEqualsSignKeyword_2().getValue();
            addProposalToList(entries, equalsSign, equalsSign, null);
        }
    }

    private void addConstructorProposals(List<BslProposalDescriptor> entries, ContentAssistContext context,
            LangAlias alias) {
        // Finds the object declaration around the cursor. When it has no constructors yet, a
        // CONSTRUCTOR keyword is offered.
        var bslObject = EcoreUtil2.getContainerOfType(context.getCurrentModel(), BslObject.class);
        if (bslObject.getCtors().isEmpty()) {
            addProposalToList(entries, access.getCONSTRUCTOR_KWRule(), alias);
        }
    }

    /**
     * Counts the parameter-list commas among the children that start before the offset. Counting
     * stops at the first child at or after the offset. Example: in `f(a, b|` one comma precedes
     * the cursor, giving index 1.
     */
    private int getParameterIndex(ParamsContainer container, int offset){
        int currentParameterIndex = 0;
        for (var node : NodeModelUtils.getNode(container).getChildren()) {
            if (node.getOffset() >= offset) {
               return currentParameterIndex;
            }
            if (node.getGrammarElement().equals(access.getParamsAccess().getCommaKeyword_3_1_1())) {
                currentParameterIndex++;
            }
        }
        return currentParameterIndex;
    }

    /**
     * Applies only when the previous statement in the method ends on the line where this one
     * starts, so both are read as one expression. That previous statement's assignment target or
     * declaration type decides whether it may be Undefined. The first statement always gives
     * false.
     */
    private boolean currentStatementHasUndefinedType(AssignExpression simpleStatement) {
        var statements = ((Method) simpleStatement.eContainer()).getStatements();
        int statementIndex = statements.indexOf(simpleStatement);
        if (statementIndex > 0) {
            var previousStatement = statements.get(statementIndex - 1);
            var previousStatementNode = NodeModelUtils.getNode(previousStatement);
            var currentStatement = NodeModelUtils.getNode(simpleStatement);
            if (previousStatementNode.getEndLine() == currentStatement.getStartLine()) {
                TypeInfo statementTypeInfo = null;
                if (previousStatement instanceof AssignExpression
                        && ((AssignExpression) previousStatement).getLeft() != null) {
                    statementTypeInfo =
                            ((AssignExpression) previousStatement).getLeft().getTypeInfo();
                } else if (previousStatement instanceof DeclareVariableStatement) {
                    statementTypeInfo = ((DeclareVariableStatement) previousStatement).getTypeInfo();
                }
                return statementTypeInfo != null && statementTypeInfo.contains(UndefinedG5Type.INSTANCE);
            }
        }
        return false;
    }
}
