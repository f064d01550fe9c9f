/*
 * Works out which model feature a content-assist request in the BSL editor refers to, so the
 * caller knows which part of the model to collect proposals from; it returns null when nothing
 * should be proposed. getFeature reads the current and previous semantic models, the node at the
 * cursor and the last complete node, and turns their grammar elements into rule-name strings with
 * getRuleName. It then runs one long ordered chain of checks, keyed mostly on the type of the
 * current model and refined by the last token, the typed prefix and line positions, and the first
 * branch that returns decides. The private helpers only read the node model: they walk siblings,
 * ancestors or leaf nodes looking for a keyword on the cursor's line, skip whitespace and
 * identifiers backwards, or compare the prefix with the keywords of a terminal rule. The only
 * field is the injected grammar access, which is set once in the constructor.
 */
package com.e1c.g5rt.lsp.xbsl.util;

import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.xbsl.language.model.Annotation;
import com.e1c.g5rt.xbsl.language.model.AssignExpression;
import com.e1c.g5rt.xbsl.language.model.AstUtil;
import com.e1c.g5rt.xbsl.language.model.BinaryExpression;
import com.e1c.g5rt.xbsl.language.model.BslEnum;
import com.e1c.g5rt.xbsl.language.model.BslObject;
import com.e1c.g5rt.xbsl.language.model.CaseStatement;
import com.e1c.g5rt.xbsl.language.model.CastExpression;
import com.e1c.g5rt.xbsl.language.model.CatchSection;
import com.e1c.g5rt.xbsl.language.model.CollectionInitializer;
import com.e1c.g5rt.xbsl.language.model.CompoundTypeName;
import com.e1c.g5rt.xbsl.language.model.Conditional;
import com.e1c.g5rt.xbsl.language.model.CreatorInvocation;
import com.e1c.g5rt.xbsl.language.model.DeclareVariableStatement;
import com.e1c.g5rt.xbsl.language.model.DynamicFeature;
import com.e1c.g5rt.xbsl.language.model.DynamicMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.DynamicVariableAccess;
import com.e1c.g5rt.xbsl.language.model.ElsIfPartStatement;
import com.e1c.g5rt.xbsl.language.model.ElsePartStatement;
import com.e1c.g5rt.xbsl.language.model.EnumItem;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.FeatureName;
import com.e1c.g5rt.xbsl.language.model.FinallySection;
import com.e1c.g5rt.xbsl.language.model.ForEachStatement;
import com.e1c.g5rt.xbsl.language.model.ForToStatement;
import com.e1c.g5rt.xbsl.language.model.FuncTypeName;
import com.e1c.g5rt.xbsl.language.model.GenParam;
import com.e1c.g5rt.xbsl.language.model.GenTypeName;
import com.e1c.g5rt.xbsl.language.model.IfStatement;
import com.e1c.g5rt.xbsl.language.model.IndexAccess;
import com.e1c.g5rt.xbsl.language.model.Invocation;
import com.e1c.g5rt.xbsl.language.model.IsExpression;
import com.e1c.g5rt.xbsl.language.model.Lambda;
import com.e1c.g5rt.xbsl.language.model.LambdaSimpleBody;
import com.e1c.g5rt.xbsl.language.model.Literal;
import com.e1c.g5rt.xbsl.language.model.LiteralInitializer;
import com.e1c.g5rt.xbsl.language.model.LoopBodyStatements;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.MethodInvocation;
import com.e1c.g5rt.xbsl.language.model.MethodRef;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.ModuleConst;
import com.e1c.g5rt.xbsl.language.model.NamedParam;
import com.e1c.g5rt.xbsl.language.model.ObjectConstructor;
import com.e1c.g5rt.xbsl.language.model.ObjectField;
import com.e1c.g5rt.xbsl.language.model.Parameter;
import com.e1c.g5rt.xbsl.language.model.ParamsContainer;
import com.e1c.g5rt.xbsl.language.model.ResolvableLiteral;
import com.e1c.g5rt.xbsl.language.model.ReturnStatement;
import com.e1c.g5rt.xbsl.language.model.RichString;
import com.e1c.g5rt.xbsl.language.model.ScopeStatement;
import com.e1c.g5rt.xbsl.language.model.Statement;
import com.e1c.g5rt.xbsl.language.model.StaticMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.StaticVariableAccess;
import com.e1c.g5rt.xbsl.language.model.TernaryOperator;
import com.e1c.g5rt.xbsl.language.model.ThrowExpression;
import com.e1c.g5rt.xbsl.language.model.TrySection;
import com.e1c.g5rt.xbsl.language.model.TryStatement;
import com.e1c.g5rt.xbsl.language.model.TypeLiteral;
import com.e1c.g5rt.xbsl.language.model.TypeName;
import com.e1c.g5rt.xbsl.language.model.UnaryExpression;
import com.e1c.g5rt.xbsl.language.model.VariableAccess;
import com.e1c.g5rt.xbsl.language.model.VariableDeclaration;
import com.e1c.g5rt.xbsl.language.model.WhenPartStatement;
import com.e1c.g5rt.xbsl.language.model.WhileStatement;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.AbstractRule;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.Keyword;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.TerminalRule;
import org.eclipse.xtext.ide.editor.contentassist.ContentAssistContext;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.ILeafNode;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

/**
 * The converter analyzes the current and the previous model of a content assist context and determines
 * the structural feature that the completion refers to.
 *
 * <p>The feature defines which model have to be analysed to collect proposals.
 *
 * @see EStructuralFeature
 */
@Singleton
public final class ContextToFeatureConverter implements IContextToFeatureConverter {

	/**
	 * Supplies the grammar rules whose names are compared with the rule names of nodes (DOT, NL,
	 * IF_KW and so on), and the terminal rules whose keyword alternatives are compared with the
	 * typed prefix.
	 */
	private final BslGrammarAccess access;

	/**
	 * Main constructor to create {@link IContextToFeatureConverter converter}
	 *
	 * @param access the access to the grammar definitions
	 */
	@Inject
	public ContextToFeatureConverter(final BslGrammarAccess access) {
		this.access = access;
	}

	/**
	 * The branches are tried strictly from top to bottom and the first one that returns wins.
	 * Moving a block therefore changes the result for every context that more than one branch
	 * could match. For example, the dot check near the top answers before any type-specific branch
	 * is consulted. A null result means that no feature fits, and it is also what falls out at the
	 * end when no branch matches.
	 */
	@Override
	public EStructuralFeature getFeature(final ContentAssistContext context) {
		// This is the precondition on the context; everything below dereferences it and its models
		// without further null checks.
		G5Preconditions.checkArgumentNotNull(context);

		// current is not final because it is replaced below by the result of
		// BslModuleHelper.excludeNullStatements; previous keeps the value the context supplied.
		EObject current = context.getCurrentModel();
		EObject previous = context.getPreviousModel();

		// Most branches take the grammar rule names and the start and end lines of these two
		// nodes, so they must stay in step with the text around the cursor.
		final INode currentNode = context.getCurrentNode();
		final INode lastComplete = context.getLastCompleteNode();

		// This is the semantic object that the node model assigns to the cursor's node, which may
		// differ from the context's current model; only the IndexAccess branch uses it.
		final EObject actualCurrent = NodeModelUtils.findActualSemanticObjectFor(currentNode);
		// getRuleName turns a node whose text is RBR or | into exactly that string, and a node
		// with no rule, rule call or keyword into the literal string "null"; comparisons with
		// "null" further down refer to that case.
		final String ruleCurrent = getRuleName(currentNode);
		final String ruleLast = getRuleName(lastComplete);

		// Every later branch dispatches on this possibly substituted model, not on
		// context.getCurrentModel().
		current = BslModuleHelper.excludeNullStatements(current, previous);

		// The cast and default-operator probes read the node of current.eContainer(), so they run
		// only when a container exists; a root model skips both probes.
		if (current.eContainer() != null) {
			// A cast or type test takes priority over every branch below, so typing after AS or IS
			// gives the type-list features even inside statements that later branches would
			// otherwise claim.
			EReference featureCastAs = checkCurrentContextIsCast(currentNode, ruleLast, current, context.getPrefix());
			if (featureCastAs != null) {
				return featureCastAs;
			}
		}

		// The default-operator probe runs in the same way and only after the cast probe, so a
		// context that matches both is treated as a cast.
		if (current.eContainer() != null) {
			EReference featureDefOperator = checkCurrentContextIsDefault(currentNode, ruleLast, current, context.getPrefix());
			if (featureDefOperator != null) {
				return featureDefOperator;
			}
		}

		// After an import keyword the module's import list is completed, whatever the type of the
		// current model.
		if (access.getIMPORT_KWRule().getName().equals(ruleLast)) {
			return ModelPackage.Literals.MODULE__IMPORTS;
		}

		// A dot or safe-dot as the last complete token means a member is being completed. Inside a
		// method reference (either model) that member is the next reference segment; otherwise it
		// is the source of a dynamic variable access.
		if (access.getDOTRule().getName().equals(ruleLast) || access.getDOT_SAFERule().getName().equals(ruleLast)) {
			if ((current instanceof MethodRef) || (previous instanceof MethodRef)) {
				return ModelPackage.Literals.METHOD_REF__SEGMENTS;
			} else {
				return ModelPackage.Literals.DYNAMIC_VARIABLE_ACCESS__SOURCE;
			}
		}

		// Unlike the probe above, this check does not compare the prefix with the rule's keywords,
		// and it also runs when current has no container.
		if (access.getDEF_OPRule().getName().equals(ruleLast)) {
			return ModelPackage.Literals.DEFAULT_OPERATOR__DEFAULT;
		}

		// While both models are the same kind of if statement, the last token decides: after IF
		// the predicate, after ELSE the else part, after a newline a statement of the block, and
		// any other token still means the predicate. When previous is something else the cursor is
		// treated as being in the body.
		if (current instanceof IfStatement) {
			if (previous instanceof IfStatement) {
				if (access.getIF_KWRule().getName().equals(ruleLast)) {
					return ModelPackage.Literals.CONDITIONAL__PREDICATE;
				}

				// The ELSE terminal is reached through the if-statement grammar access, and the
				// name of its rule, not a keyword value, is compared with ruleLast.
				if (access.getIfStatementAccess().getELSETerminalRuleCall_2_0()
					.getRule()
					.getName()
					.equals(ruleLast)) {
					return ModelPackage.Literals.IF_STATEMENT__ELSE_PART;
				}

				if (access.getNLRule().getName().equals(ruleLast)) {
					return ModelPackage.Literals.BLOCK__STATEMENTS;
				}

				return ModelPackage.Literals.CONDITIONAL__PREDICATE;
			}

			return ModelPackage.Literals.BLOCK__STATEMENTS;
		}

		// A for-to header. A semicolon or newline ends the header so statements follow, TO asks
		// for the bound, STEP for the step, and a dot for member access; everything else is
		// treated as the initializer.
		if (current instanceof ForToStatement) {
			if (access.getSEMICOLONRule().getName().equals(ruleLast)) {
				return ModelPackage.Literals.BLOCK__STATEMENTS;
			}

			if (access.getTO_KWRule().getName().equals(ruleLast)) {
				return ModelPackage.Literals.FOR_TO_STATEMENT__BOUND;
			}

			if (access.getSTEP_KWRule().getName().equals(ruleLast)) {
				return ModelPackage.Literals.FOR_TO_STATEMENT__STEP;
			}

			if (access.getDOTRule().getName().equals(ruleLast) || access.getDOT_SAFERule().getName().equals(ruleLast)) {
				return ModelPackage.Literals.DYNAMIC_VARIABLE_ACCESS__SOURCE;
			}

			if (access.getNLRule().getName().equals(ruleLast)) {
				return ModelPackage.Literals.BLOCK__STATEMENTS;
			}

			if (hasRuleOnTheSameLineBeforeNode(currentNode, access.getFOR_KWRule().getName())) {
				return ModelPackage.Literals.FOR_TO_STATEMENT__INITIALIZER;
			}

			return ModelPackage.Literals.FOR_TO_STATEMENT__INITIALIZER;
		}

		// A loop body still attached to its header. After the for-statement rule the loop variable
		// is completed, after a colon its type, after STEP the step value, and otherwise
		// statements of the body.
		if (current instanceof LoopBodyStatements) {
			if (access.getForStatementRule().getName().equals(ruleLast)) {
				return ModelPackage.Literals.FOR_STATEMENT__VARIABLE_DECLARATION;
			}

			if (":".equals(ruleLast)) {
				return ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES;
			}

			if (access.getSTEP_KWRule().getName().equals(ruleLast)) {
				return ModelPackage.Literals.FOR_TO_STATEMENT__STEP;
			}

			return ModelPackage.Literals.BLOCK__STATEMENTS;
		}

		// A type annotation. As a method's return type, an abstract method gets no proposals at
		// all, and otherwise either the body or more type names are completed.
		if (current instanceof CompoundTypeName) {
			if (current.eContainer() instanceof Method) {
				Method method = (Method) current.eContainer();
				if (method.isAbstract()) {
					return null;
				}

				// Example: a header ending in a return type followed by a line break gives
				// ruleCurrent NL and a ruleLast other than |, so body statements are proposed; if
				// the last token is the union bar |, another union member is proposed instead.
				if (access.getNLRule().getName().equals(ruleCurrent) && !"|".equals(ruleLast)) {
					return ModelPackage.Literals.BLOCK__STATEMENTS;
				}

				return ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES;
			}

			// A type written on the variable of a catch section completes that catch variable
			// rather than a general type list.
			if (current.eContainer() instanceof VariableDeclaration && current.eContainer()
				.eContainer() instanceof CatchSection) {
				return ModelPackage.Literals.CATCH_SECTION__VARIABLE;
			}

			// When a FOR keyword comes before the cursor with no newline between them, statements
			// are proposed rather than a type name.
			if (isUnfinishedForStatement(context, ruleLast)) {
				return ModelPackage.Literals.BLOCK__STATEMENTS;
			}

			// Inside an abstract method, after a > that closes generic arguments or after ?,
			// nothing is proposed.
			if ((">".equals(ruleLast) || "?".equals(ruleLast)) && isInAbstract(current)) {
				return null;
			}

			return ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES;
		}

		// Both models are parameters. = asks for the default value, the AT rule leads back to the
		// method's parameter list, and anything else means the parameter's type.
		if (current instanceof Parameter && (previous instanceof Parameter)) {
			if ("=".equals(ruleLast)) {
				return ModelPackage.Literals.PARAMETER__INITIALIZER;
			}

			if (access.getATRule().getName().equals(ruleLast)) {
				return ModelPackage.Literals.METHOD__PARAMETERS;
			}

			return ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES;
		}

		// Argument lists. The order matters: a type literal in previous wins, then = for the value
		// of a named parameter, then the kind of call found at the container or the container's
		// container (creator, annotation, method invocation). The fallback is a method's parameter
		// declarations. previous is dereferenced here, so this branch relies on a previous model
		// being present.
		if (current instanceof ParamsContainer || current instanceof NamedParam) {
			if ((previous instanceof TypeLiteral) || (previous.eContainer() instanceof TypeLiteral)) {
				return ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES;
			}

			if ("=".equals(ruleLast)) {
				return ModelPackage.Literals.NAMED_PARAM__VALUE;
			}

			if (current.eContainer() instanceof CreatorInvocation
				|| (current.eContainer() != null && (current.eContainer()
					.eContainer() instanceof CreatorInvocation))) {
				return ModelPackage.Literals.CREATOR_INVOCATION__PARAMS;
			}

			if (current.eContainer() instanceof Annotation
				|| (current.eContainer() != null && (current.eContainer().eContainer() instanceof Annotation))) {
				return ModelPackage.Literals.ANNOTATION__PARAMS;
			}

			if (current.eContainer() instanceof MethodInvocation || previous instanceof VariableAccess
				|| current instanceof NamedParam) {
				return ModelPackage.Literals.METHOD_INVOCATION__PARAMS;
			}

			return ModelPackage.Literals.METHOD__PARAMETERS;
		}

		// After IN the collection expression is completed, after a semicolon or newline the loop
		// body, and after a dot member access; anything else is the loop variable declaration.
		if (current instanceof ForEachStatement) {
			if (access.getIN_KWRule().getName().equals(ruleLast)) {
				return ModelPackage.Literals.FOR_EACH_STATEMENT__COLLECTION;
			}

			if (access.getSEMICOLONRule().getName().equals(ruleLast)) {
				return ModelPackage.Literals.BLOCK__STATEMENTS;
			}

			if (access.getDOTRule().getName().equals(ruleLast) || access.getDOT_SAFERule().getName().equals(ruleLast)) {
				return ModelPackage.Literals.DYNAMIC_VARIABLE_ACCESS__SOURCE;
			}

			if (access.getNLRule().getName().equals(ruleLast)) {
				return ModelPackage.Literals.BLOCK__STATEMENTS;
			}

			return ModelPackage.Literals.FOR_STATEMENT__VARIABLE_DECLARATION;
		}

		// A conditional part. Dot, IF and RETURN tokens are handled first; after them the position
		// of the cursor line, an IS before the cursor, an enclosing elsif, the type of previous
		// and a colon each pick a feature in turn.
		if (current instanceof Conditional) {
			if (access.getDOTRule().getName().equals(ruleLast) || access.getDOT_SAFERule().getName().equals(ruleLast)) {
				return ModelPackage.Literals.DYNAMIC_VARIABLE_ACCESS__SOURCE;
			}

			if (access.getIF_KWRule().getName().equals(ruleLast)) {
				return ModelPackage.Literals.CONDITIONAL__PREDICATE;
			}

			if (access.getRETURNRule().getName().equals(ruleLast)) {
				return ModelPackage.Literals.RETURN_STATEMENT__EXPRESSION;
			}

			if (access.getNLRule().getName().equals(ruleCurrent)) {

				if (currentNode.getStartLine() > NodeModelUtils.getNode(current.eContainer()).getStartLine()) {
					return ModelPackage.Literals.BLOCK__STATEMENTS;
				}

				return ModelPackage.Literals.CONDITIONAL__PREDICATE;
			}

			// isInstanceOf holds when BslModuleHelper.findEndStatementWord reports the IS rule for
			// the parent of the cursor node and the prefix is not itself one of IS's keywords.
			if (isInstanceOf(currentNode, context.getPrefix())) {
				return ModelPackage.Literals.IS_EXPRESSION__TYPES;
			}

			// Inside an elsif part, the if statement's list of elsif parts is reported rather than
			// the predicate.
			if (current.eContainer() instanceof ElsIfPartStatement) {
				return ModelPackage.Literals.IF_STATEMENT__ELS_IF_PARTS;
			}

			if (previous instanceof Conditional) {
				return ModelPackage.Literals.CONDITIONAL__PREDICATE;
			}

			if (":".equals(ruleLast)) {
				return ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES;
			}

			// A literal as previous means the condition is still being written, so the predicate
			// is kept.
			if (previous instanceof Literal) {
				return ModelPackage.Literals.CONDITIONAL__PREDICATE;
			}

			return ModelPackage.Literals.BLOCK__STATEMENTS;
		}

		// Any position inside a try statement that reaches this point completes statements of its
		// block.
		if (current instanceof TryStatement) {
			return ModelPackage.Literals.BLOCK__STATEMENTS;
		}

		// A variable declaration statement. & starts a method reference; otherwise the answer
		// depends mainly on what previous is.
		if (current instanceof DeclareVariableStatement) {
			if ("&".equals(ruleLast)) {
				return ModelPackage.Literals.METHOD_REF__FIRST;
			}

			if (previous instanceof DeclareVariableStatement) {

				// The prefix is checked for ":" too, because the colon can still be part of the
				// typed prefix instead of a completed token.
				if (":".equals(ruleLast) || ":".equals(context.getPrefix())) {
					return ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES;
				}

				if (access.getDOTRule().getName().equals(ruleLast) || access.getDOT_SAFERule()
					.getName()
					.equals(ruleLast)) {
					return ModelPackage.Literals.DYNAMIC_VARIABLE_ACCESS__SOURCE;
				}

				// NEW asks for the type to construct.
				if (access.getNEW_KWRule().getName().equals(ruleLast)) {
					return ModelPackage.Literals.CREATOR_INVOCATION__TYPE_NAME;
				}

				// After VAR, VAL, USE or an identifier, the name of the declared variable is
				// completed; otherwise the initializer.
				if (isVariableDeclaration(ruleLast)) {
					return ModelPackage.Literals.VARIABLE_DECLARATION__NAME;
				}

				return ModelPackage.Literals.DECLARE_VARIABLE_STATEMENT__INITIALIZER;
			} else if (previous instanceof TypeName) {

				// ruleHasKeyword stops the IS and AS branches from firing while the prefix equals
				// one of that rule's keywords, that is, while the keyword itself is the text being
				// completed.
				if (access.getISRule().getName().equals(ruleLast)
					&& !ruleHasKeyword(access.getISRule(), context.getPrefix())) {
					return ModelPackage.Literals.IS_EXPRESSION__TYPES;
				}

				if (access.getASRule().getName().equals(ruleLast)
					&& !ruleHasKeyword(access.getASRule(), context.getPrefix())) {
					return ModelPackage.Literals.CAST_EXPRESSION__TYPES;
				}

				// Inside a method reference, < opens its generic parameters, and any other token
				// completes the reference's parameter types.
				if (EcoreUtil2.getContainerOfType(previous, MethodRef.class) != null) {

					if (access.getLTRule().getName().equals(ruleLast)) {
						return ModelPackage.Literals.GEN_TYPE_NAME__PARAMS;
					}

					return ModelPackage.Literals.METHOD_REF__METHOD_PARAMS;
				}

				return ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES;
			} else if (access.getPERCENTRule().getName().equals(ruleLast)
				|| access.getDOLLARRule().getName().equals(ruleLast)) {
				return ModelPackage.Literals.RICH_STRING__EXPRESSIONS;
			} else if (previous instanceof TypeLiteral) {
				return ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES;
			} else if (access.getNLRule().getName().equals(ruleCurrent)) {

				if (hasRuleOnTheSameLineBeforeNode(currentNode, access.getARROWRule().getName())) {
					return ModelPackage.Literals.LAMBDA_SIMPLE_BODY__EXPRESSION;
				}

				return ModelPackage.Literals.BLOCK__STATEMENTS;
			} else if (previous instanceof MethodRef) {
				return ModelPackage.Literals.METHOD_REF__METHOD_PARAMS;
			}

			return ModelPackage.Literals.DECLARE_VARIABLE_STATEMENT__INITIALIZER;
		}

		// A static call. < or , opens or continues generic arguments. An empty prefix is taken to
		// mean the cursor is in the argument list, and a non-empty prefix a new statement.
		if (current instanceof StaticMethodInvocation) {
			if (access.getDOTRule().getName().equals(ruleLast) || access.getDOT_SAFERule().getName().equals(ruleLast)) {
				return ModelPackage.Literals.DYNAMIC_VARIABLE_ACCESS__SOURCE;
			}

			if (access.getLTRule().getName().equals(ruleLast) || ",".equals(ruleLast)) {
				return ModelPackage.Literals.GEN_TYPE_NAME__PARAMS;
			}

			if (context.getPrefix().isEmpty()) {
				return ModelPackage.Literals.METHOD_INVOCATION__PARAMS;
			}

			return ModelPackage.Literals.BLOCK__STATEMENTS;
		}

		// After a newline the loop body is completed, after a dot member access, and anything else
		// means the while condition.
		if (current instanceof WhileStatement) {

			if (access.getNLRule().getName().equals(ruleLast)) {
				return ModelPackage.Literals.BLOCK__STATEMENTS;
			}

			if (access.getDOTRule().getName().equals(ruleLast) || access.getDOT_SAFERule().getName().equals(ruleLast)) {
				return ModelPackage.Literals.DYNAMIC_VARIABLE_ACCESS__SOURCE;
			}

			return ModelPackage.Literals.WHILE_STATEMENT__PREDICATE;
		}

		// The try section is a plain block, so statements are proposed.
		if (current instanceof TrySection) {
			return ModelPackage.Literals.BLOCK__STATEMENTS;
		}

		// Unless the last token is CATCH or a colon, the cursor is in the catch body. After those
		// tokens, a type name in previous gives the catch variable and anything else gives null.
		if (current instanceof CatchSection) {
			if (!access.getCATCH_KWRule().getName().equals(ruleLast) && !":".equals(ruleLast)) {
				return ModelPackage.Literals.BLOCK__STATEMENTS;
			}

			if ((previous instanceof TypeName)) {
				return ModelPackage.Literals.CATCH_SECTION__VARIABLE;
			} else {
				return null;
			}

		}

		// When both models are the finally section, CATCH still asks for a catch variable and
		// other tokens ask for the finally section itself; otherwise the cursor is in its body.
		if (current instanceof FinallySection) {
			if (previous instanceof FinallySection) {
				if (access.getCATCH_KWRule().getName().equals(ruleLast)) {
					return ModelPackage.Literals.CATCH_SECTION__VARIABLE;
				}

				return ModelPackage.Literals.TRY_STATEMENT__FINALLY_SECTION;
			}

			return ModelPackage.Literals.BLOCK__STATEMENTS;
		}

		// LBR and , are rule names returned by getRuleName, meaning constructor arguments. A
		// creator held by a throw completes the thrown expression, and otherwise the type after
		// NEW is completed.
		if (current instanceof CreatorInvocation) {
			if ("LBR".equals(ruleLast) || ",".equals(ruleLast)) {
				return ModelPackage.Literals.CREATOR_INVOCATION__PARAMS;
			}

			if (current.eContainer() instanceof ThrowExpression) {
				return ModelPackage.Literals.THROW_EXPRESSION__EXPRESSION;
			}

			return ModelPackage.Literals.CREATOR_INVOCATION__TYPE_NAME;
		}

		if (current instanceof ThrowExpression) {
			return ModelPackage.Literals.THROW_EXPRESSION__EXPRESSION;
		}

		if (current instanceof DynamicFeature && previous instanceof StaticVariableAccess) {

			if (previous instanceof StaticVariableAccess) {
				if (access.getDOTRule().getName().equals(ruleLast) || access.getDOT_SAFERule()
					.getName()
					.equals(ruleLast)) {
					return ModelPackage.Literals.DYNAMIC_VARIABLE_ACCESS__SOURCE;
				}

				// A dynamic feature without a name yet, inside a rich string, is handled as member
				// access on the embedded value; a named one, or one outside a rich string, gives a
				// new statement.
				DynamicFeature dynamicFeature = (DynamicFeature) current;
				if (dynamicFeature.getName() == null && current.eContainer() instanceof RichString) {
					return ModelPackage.Literals.DYNAMIC_VARIABLE_ACCESS__SOURCE;
				}

				return ModelPackage.Literals.BLOCK__STATEMENTS;
			} else if (previous instanceof FeatureName) {
				return ModelPackage.Literals.DYNAMIC_VARIABLE_ACCESS__SOURCE;
			} else if (previous instanceof DynamicFeature) {

				if (access.getDOTRule().getName().equals(ruleLast) || access.getDOT_SAFERule()
					.getName()
					.equals(ruleLast)) {
					return ModelPackage.Literals.DYNAMIC_VARIABLE_ACCESS__SOURCE;
				}

				if (access.getNEW_KWRule().getName().equals(ruleLast)) {
					return ModelPackage.Literals.CREATOR_INVOCATION__TYPE_NAME;
				}

				if ("RBR".equals(ruleCurrent)) {
					return ModelPackage.Literals.METHOD__PARAMETERS;
				}
			} else if (previous instanceof RichString) {
				return ModelPackage.Literals.DYNAMIC_VARIABLE_ACCESS__SOURCE;
			}
		}

		// A dot, or an access whose name is still null, means the member name is being typed;
		// otherwise the parameter list is completed.
		if (current instanceof DynamicVariableAccess && previous instanceof DynamicVariableAccess) {
			if (access.getDOTRule().getName().equals(ruleLast) || access.getDOT_SAFERule()
				.getName()
				.equals(ruleLast) || (((DynamicVariableAccess) current).getName() == null)) {
				return ModelPackage.Literals.DYNAMIC_VARIABLE_ACCESS__SOURCE;
			}

			return ModelPackage.Literals.METHOD__PARAMETERS;
		}

		// A dynamic access whose previous model is a feature name means the cursor has moved on to
		// a new statement.
		if (current instanceof DynamicVariableAccess && previous instanceof FeatureName) {
			return ModelPackage.Literals.BLOCK__STATEMENTS;
		}

		// A dynamic method call. The case taken depends on whether previous is the same kind of
		// call, a type name (generic arguments or a cast target), or an argument list.
		if (current instanceof DynamicMethodInvocation) {
			if (previous instanceof DynamicMethodInvocation) {
				if (access.getDOTRule().getName().equals(ruleLast) || access.getDOT_SAFERule()
					.getName()
					.equals(ruleLast)) {
					return ModelPackage.Literals.DYNAMIC_VARIABLE_ACCESS__SOURCE;
				}

				if (access.getNLRule().getName().equals(ruleCurrent) || access.getNLRule()
					.getName()
					.equals(ruleLast)) {
					return ModelPackage.Literals.BLOCK__STATEMENTS;
				}

				if (access.getLTRule().getName().equals(ruleLast) || ",".equals(ruleLast)) {
					return ModelPackage.Literals.GEN_TYPE_NAME__PARAMS;
				}

				return ModelPackage.Literals.METHOD_INVOCATION__PARAMS;
			}

			if (previous instanceof TypeName) {
				if (access.getLTRule().getName().equals(ruleLast) || ",".equals(ruleLast)) {
					return ModelPackage.Literals.GEN_TYPE_NAME__PARAMS;
				}
				return ModelPackage.Literals.CAST_EXPRESSION__TYPES;
			}

			if (previous instanceof ParamsContainer) {
				// The test is inclusive at both ends: with a previous node spanning offsets 40 to
				// 52 and the cursor at 52, invocation parameters are still proposed; at 53 a new
				// statement is.
				ICompositeNode node = NodeModelUtils.getNode(previous);
				// the cursor lies within the parameters of the previous invocation
				if (node.getOffset() <= context.getOffset() && node.getEndOffset() >= context.getOffset()) {
					return ModelPackage.Literals.METHOD_INVOCATION__PARAMS;
				}
				return ModelPackage.Literals.BLOCK__STATEMENTS;
			}
		}

		// Inside a generic type name, its type parameters are always the target.
		if (current instanceof GenTypeName) {
			return ModelPackage.Literals.GEN_TYPE_NAME__PARAMS;
		}

		// A generic parameter declared directly in a generic type name completes that parameter's
		// name.
		if (current instanceof GenParam && (current.eContainer() != null) && (current.eContainer() instanceof GenTypeName)) {
			return ModelPackage.Literals.GEN_PARAM__NAME;
		}

		// Both models are type names. A prefix ending in a dot asks for the next segment of a
		// qualified name, and a name nested in a generic type asks for generic parameters.
		if (current instanceof TypeName && previous instanceof TypeName) {

			if (context.getPrefix().endsWith(".")) {
				return ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES;
			}

			if (EcoreUtil2.getContainerOfType(current, GenTypeName.class) != null) {
				return ModelPackage.Literals.GEN_TYPE_NAME__PARAMS;
			}

			// A type name held directly by the module yields no proposals.
			if (current.eContainer() instanceof com.e1c.g5rt.xbsl.language.model.Module) {
				return null;
			}

			// A closing >, an opening < (plain or comparison rule), or a comma as the current or
			// last token keeps completion inside generic arguments.
			if (">".equals(ruleCurrent) || isGenOpenRule(ruleLast)
				|| ",".equals(ruleCurrent)
				|| ",".equals(ruleLast)) {
				return ModelPackage.Literals.GEN_TYPE_NAME__PARAMS;
			}

			// A type on a parameter, cast or variable declaration completes type names only when
			// something has been typed; with an empty prefix the checks below decide.
			if ((current.eContainer().eContainer() instanceof Parameter) || (current.eContainer()
				.eContainer() instanceof CastExpression) || (current.eContainer()
					.eContainer() instanceof DeclareVariableStatement)) {
				if (!context.getPrefix().isEmpty()) {
					return ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES;
				}
			}

			if ("|".equals(ruleLast)
				|| "LBR".equals(ruleLast)
				|| access.getARROWRule().getName().equals(ruleLast)) {

				return ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES;
			}

			// A type name anywhere inside an object field belongs to the object's field list.
			if (EcoreUtil2.getContainerOfType(current, ObjectField.class) != null) {
				return ModelPackage.Literals.BSL_OBJECT__FIELDS;
			}

			// "null" is what getRuleName returns for a node whose grammar element is neither a
			// rule, a rule call nor a keyword.
			if ("null".equals(ruleCurrent)) {
				return ModelPackage.Literals.GEN_TYPE_NAME__PARAMS;
			}

			if (access.getARROWRule().getName().equals(ruleLast) || "LBR".equals(ruleLast)) {
				return ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES;
			}

			if (EcoreUtil2.getContainerOfType(current, ObjectField.class) != null) {
				if ("|".equals(ruleLast)) {
					return ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES;
				}
				return ModelPackage.Literals.BSL_OBJECT__FIELDS;
			}

			// A type name inside an abstract method that reaches this point yields no proposals.
			if (isInAbstract(current)) {
				return null;
			}

			// Inside a method reference the remaining type positions are generic parameters.
			if (EcoreUtil2.getContainerOfType(current, MethodRef.class) != null) {
				return ModelPackage.Literals.GEN_TYPE_NAME__PARAMS;
			}

			return ModelPackage.Literals.BLOCK__STATEMENTS;
		}

		// An object field. A colon asks for its type, = for its initializer, and VAR, VAL, USE or
		// an identifier for its name; otherwise another field.
		if (current instanceof ObjectField) {

			if (":".equals(ruleLast)) {
				return ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES;
			}

			if ("=".equals(ruleLast)) {
				return ModelPackage.Literals.OBJECT_FIELD__INITIALIZER;
			}

			if (isVariableDeclaration(ruleLast)) {
				return ModelPackage.Literals.VARIABLE_DECLARATION__NAME;
			}

			return ModelPackage.Literals.BSL_OBJECT__FIELDS;
		}

		// Only = is handled for a module constant; other tokens continue to the checks below.
		if (current instanceof ModuleConst) {

			if ("=".equals(ruleLast)) {
				return ModelPackage.Literals.MODULE_CONST__INITIALIZER;
			}
		}

		// A variable declaration that is not a parameter.
		if (current instanceof VariableDeclaration && !(current instanceof Parameter)) {

			if (current.eContainer() instanceof CatchSection) {
				CatchSection section = (CatchSection) current.eContainer();

				// Object identity, not equality, tells whether the declaration is the section's
				// own caught variable; any other declaration in the section belongs to its body.
				if (section.getVariable() == current) {
					return ModelPackage.Literals.CATCH_SECTION__VARIABLE;
				}

				return ModelPackage.Literals.BLOCK__STATEMENTS;
			}

			if (isInstanceOf(currentNode, context.getPrefix())) {
				return ModelPackage.Literals.IS_EXPRESSION__TYPES;
			}

			// A NEW keyword ending the statement before the cursor asks for the type to construct.
			if (isCreator(currentNode)) {
				return ModelPackage.Literals.CREATOR_INVOCATION__TYPE_NAME;
			}

			if (access.getDOTRule().getName().equals(ruleLast) || access.getDOT_SAFERule()
				.getName()
				.equals(ruleLast)) {
				return ModelPackage.Literals.DYNAMIC_VARIABLE_ACCESS__SOURCE;
			}

			// An expression as previous, or a compound type with no names yet, means the
			// declaration is finished and a statement follows; otherwise its type is completed.
			if (previous instanceof Expression) {
				return ModelPackage.Literals.BLOCK__STATEMENTS;
			}

			if (previous instanceof CompoundTypeName && ((CompoundTypeName) previous).getTypeNames().isEmpty()) {
				return ModelPackage.Literals.BLOCK__STATEMENTS;
			}

			return ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES;
		}

		// An else part whose previous model lies inside a return statement completes the returned
		// expression.
		if (current instanceof ElsePartStatement) {
			if (EcoreUtil2.getContainerOfType(previous, ReturnStatement.class) != null) {
				return ModelPackage.Literals.RETURN_STATEMENT__EXPRESSION;
			}

			return ModelPackage.Literals.BLOCK__STATEMENTS;
		}

		// Apart from member access after a dot, a cast completes its target types.
		if (current instanceof CastExpression) {
			if (access.getDOTRule().getName().equals(ruleLast) || access.getDOT_SAFERule()
				.getName()
				.equals(ruleLast)) {
				return ModelPackage.Literals.DYNAMIC_VARIABLE_ACCESS__SOURCE;
			}

			return ModelPackage.Literals.CAST_EXPRESSION__TYPES;
		}

		// A type test always completes its type list.
		if (current instanceof IsExpression) {
			return ModelPackage.Literals.IS_EXPRESSION__TYPES;
		}

		// Binary and unary expressions. The nearest enclosing invocation decides which argument
		// list is meant; without one, the statement that contains the expression decides.
		if (current instanceof BinaryExpression || current instanceof UnaryExpression) {
			if (access.getDOTRule().getName().equals(ruleLast) || access.getDOT_SAFERule()
				.getName()
				.equals(ruleLast)) {
				return ModelPackage.Literals.DYNAMIC_VARIABLE_ACCESS__SOURCE;
			}

			if (previous instanceof TypeLiteral || previous.eContainer() instanceof TypeLiteral) {
				return ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES;
			}

			Invocation invocation = EcoreUtil2.getContainerOfType(current, Invocation.class);
			if (invocation != null) {
				if ((invocation instanceof StaticMethodInvocation) || (invocation instanceof DynamicMethodInvocation)) {
					return ModelPackage.Literals.METHOD_INVOCATION__PARAMS;
				} else if (invocation instanceof CreatorInvocation) {
					return ModelPackage.Literals.CREATOR_INVOCATION__PARAMS;
				} else {
					return ModelPackage.Literals.METHOD__PARAMETERS;
				}
			}

			Statement statement = AstUtil.getContainerStatement(current);
			if (statement instanceof IfStatement) {
				// Example: in an if statement with a binary expression like a > and no right
				// operand yet, the predicate is still being written; once the right side exists
				// the if part is proposed.
				if (current instanceof BinaryExpression && ((BinaryExpression) current).getRight() == null) {
					return ModelPackage.Literals.CONDITIONAL__PREDICATE;
				}

				return ModelPackage.Literals.IF_STATEMENT__IF_PART;
			} else if (statement instanceof ElsePartStatement) {
				return ModelPackage.Literals.IF_STATEMENT__ELS_IF_PARTS;
			} else {
				return ModelPackage.Literals.BLOCK__STATEMENTS;
			}
		}

		// An assignment. & starts a method reference, a dot means member access, LBR a new
		// statement, and RBR at the cursor a lambda body or parameters depending on whether an
		// arrow appears earlier on the line.
		if (current instanceof AssignExpression) {
			if ("&".equals(ruleLast)) {
				return ModelPackage.Literals.METHOD_REF__FIRST;
			}

			if (access.getDOTRule().getName().equals(ruleLast) || access.getDOT_SAFERule()
				.getName()
				.equals(ruleLast)) {
				return ModelPackage.Literals.DYNAMIC_VARIABLE_ACCESS__SOURCE;
			}

			if ("LBR".equals(ruleLast)) {
				return ModelPackage.Literals.BLOCK__STATEMENTS;
			}

			if ("RBR".equals(ruleCurrent)) {

				if (hasRuleOnTheSameLineBeforeNode(currentNode, access.getARROWRule().getName())) {
					return ModelPackage.Literals.LAMBDA_SIMPLE_BODY__EXPRESSION;
				}

				return ModelPackage.Literals.METHOD__PARAMETERS;
			}

			if (access.getIfStatementAccess().getELSETerminalRuleCall_2_0().getRule().getName().equals(ruleLast)) {

				if ((lastComplete.getEndLine() < currentNode.getStartLine())) {
					return ModelPackage.Literals.BLOCK__STATEMENTS;
				} else {
					return ModelPackage.Literals.IF_STATEMENT__ELSE_PART;
				}
			}

			if ("|".equals(ruleLast)) {
				return ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES;
			}

			return ModelPackage.Literals.BLOCK__STATEMENTS;
		}

		// Apart from member access, a return statement completes its returned expression.
		if (current instanceof ReturnStatement) {
			if (access.getDOTRule().getName().equals(ruleLast) || access.getDOT_SAFERule()
				.getName()
				.equals(ruleLast)) {
				return ModelPackage.Literals.DYNAMIC_VARIABLE_ACCESS__SOURCE;
			}

			return ModelPackage.Literals.RETURN_STATEMENT__EXPRESSION;
		}

		// An object declaration. A type name in previous or a | completes types; other cases are
		// decided by what previous is, down to a field initializer as the fallback.
		if (current instanceof BslObject) {

			if ((previous instanceof TypeName) || "|".equals(ruleLast)) {
				return ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES;
			}

			if ((previous instanceof BslObject) || (previous instanceof ObjectConstructor) || (previous instanceof Annotation)) {

				// VAR, VAL or USE as the last token asks for the name of a new field; identifiers
				// are not included here, unlike isVariableDeclaration.
				if (isVariableDeclarationKeywordRule(ruleLast)) {
					return ModelPackage.Literals.VARIABLE_DECLARATION__NAME;
				}

				return ModelPackage.Literals.BSL_OBJECT__FIELDS;
			} else if (previous instanceof ObjectField) {
				return ModelPackage.Literals.DYNAMIC_VARIABLE_ACCESS__SOURCE;
			} else if (previous instanceof Parameter || previous instanceof ParamsContainer) {
				return ModelPackage.Literals.METHOD__PARAMETERS;
			} else if (EcoreUtil2.getContainerOfType(previous, Method.class) != null) {
				return ModelPackage.Literals.BLOCK__STATEMENTS;
			} else {
				return ModelPackage.Literals.OBJECT_FIELD__INITIALIZER;
			}
		}

		// Also matched through actualCurrent, the object the node model gives for the cursor, when
		// the context's current model is something else.
		if (current instanceof IndexAccess || actualCurrent instanceof IndexAccess) {
			if (access.getDOTRule().getName().equals(ruleLast) || access.getDOT_SAFERule()
				.getName()
				.equals(ruleLast)) {
				return ModelPackage.Literals.DYNAMIC_VARIABLE_ACCESS__SOURCE;
			}

			return ModelPackage.Literals.INDEX_ACCESS__INDEX;
		}

		// After an identifier a new statement follows; otherwise the feature name is treated as
		// member access.
		if (current instanceof FeatureName) {
			if (access.get_IDENTRule().getName().equals(ruleLast)) {
				return ModelPackage.Literals.BLOCK__STATEMENTS;
			}

			return ModelPackage.Literals.DYNAMIC_VARIABLE_ACCESS__SOURCE;
		}

		// After an identifier the case body follows; otherwise the value being switched on is
		// completed.
		if (current instanceof CaseStatement) {

			if (access.get_IDENTRule().getName().equals(ruleLast)) {
				return ModelPackage.Literals.BLOCK__STATEMENTS;
			}

			return ModelPackage.Literals.CASE_STATEMENT__SOURCE;
		}

		// The same rule for a when branch: after an identifier its statements are completed,
		// otherwise its match expressions.
		if (current instanceof WhenPartStatement) {

			if (access.get_IDENTRule().getName().equals(ruleLast)) {
				return ModelPackage.Literals.BLOCK__STATEMENTS;
			}

			return ModelPackage.Literals.WHEN_PART_STATEMENT__EXPRESSIONS;
		}

		if (current instanceof StaticVariableAccess) {

			// A static access that is the first element of a method reference continues with the
			// reference's segments.
			if (current.eContainmentFeature() == ModelPackage.Literals.METHOD_REF__FIRST) {
				return ModelPackage.Literals.METHOD_REF__SEGMENTS;
			}

			return ModelPackage.Literals.BLOCK__STATEMENTS;
		}

		// Java precedence groups this condition as: ruleCurrent is >, or (ruleCurrent is "null"
		// and ruleLast is neither "null" nor LCURL), or the last token opens generics, or the
		// cursor is on a segmented name, or the last token is |. Any of these selects generic
		// parameters; otherwise the collection's elements are completed.
		if (current instanceof CollectionInitializer) {

			if (">".equals(ruleCurrent) || "null".equals(ruleCurrent)
				&& !"null".equals(ruleLast)
				&& !access.getLCURLRule().getName().equals(ruleLast)
				|| isGenOpenRule(ruleLast)
				|| access.getNameSegmentedRule().getName().equals(ruleCurrent)
				|| "|".equals(ruleLast)) {
				return ModelPackage.Literals.GEN_TYPE_NAME__PARAMS;
			}

			return ModelPackage.Literals.COLLECTION_INITIALIZER__PARAMS;
		}

		// A literal initializer of an object field is treated as part of the field list.
		if (current instanceof LiteralInitializer && current.eContainer() instanceof ObjectField) {
			return ModelPackage.Literals.BSL_OBJECT__FIELDS;
		}

		// % or $ opens an embedded expression and { opens statements; other tokens inside a rich
		// string continue to the checks below.
		if (current instanceof RichString) {
			if (access.getPERCENTRule().getName().equals(ruleLast) || access.getDOLLARRule()
				.getName()
				.equals(ruleLast)) {
				return ModelPackage.Literals.RICH_STRING__EXPRESSIONS;
			}

			if (access.getLCURLRule().getName().equals(ruleLast)) {
				return ModelPackage.Literals.BLOCK__STATEMENTS;
			}
		}

		// In a scope statement, = asks for an initializer value and anything else for a statement.
		if (current instanceof ScopeStatement) {

			if ("=".equals(ruleLast)) {
				return ModelPackage.Literals.DECLARE_VARIABLE_STATEMENT__INITIALIZER;
			}

			return ModelPackage.Literals.BLOCK__STATEMENTS;
		}

		// The result follows whichever containment slot previous occupies in the ternary, so
		// previous must not be null here.
		if (current instanceof TernaryOperator) {
			return previous.eContainmentFeature();
		}

		// A type literal, or a literal whose prefix equals the TypeG5Type singleton, completes
		// type names; any other resolvable literal completes its content.
		if (current instanceof ResolvableLiteral) {
			ResolvableLiteral resolvableLiteral = (ResolvableLiteral) current;
			if (current instanceof TypeLiteral || TypeG5Type.INSTANCE.equals(resolvableLiteral.getPrefix())) {
				return ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES;
			}

			return ModelPackage.Literals.RESOLVABLE_LITERAL__CONTENT;
		}

		if (current instanceof TypeLiteral) {
			return ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES;
		}

		if (current instanceof ObjectConstructor) {
			return ModelPackage.Literals.BSL_OBJECT__CTORS;
		}

		if (current instanceof FuncTypeName) {
			return ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES;
		}

		// A lambda. A type name in previous means a parameter or return type; otherwise the
		// lambda's form decides between a single expression and a statement block.
		if (current instanceof Lambda) {

			if (previous instanceof TypeName) {
				return ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES;
			}

			if (isShortLambda((Lambda) current)) {
				return ModelPackage.Literals.LAMBDA_SIMPLE_BODY__EXPRESSION;
			}

			return ModelPackage.Literals.BLOCK__STATEMENTS;
		}

		if (current instanceof LambdaSimpleBody) {
			return ModelPackage.Literals.LAMBDA_SIMPLE_BODY__EXPRESSION;
		}

		// After LBR or , the reference's argument list is meant, or its type literal when one is
		// already attached; any other token completes the reference's first element.
		if (current instanceof MethodRef) {

			if ("LBR".equals(ruleLast) || ",".equals(ruleLast)) {

				if (((MethodRef) current).getTypeLiteral() != null) {
					return ModelPackage.Literals.METHOD_REF__TYPE_LITERAL;
				}

				return ModelPackage.Literals.METHOD_REF__METHOD_PARAMS;
			}

			return ModelPackage.Literals.METHOD_REF__FIRST;
		}

		// An annotation is routed by what it annotates; annotations on other owners continue to
		// the checks below.
		if (current instanceof Annotation) {

			EObject parent = current.eContainer();

			if (parent instanceof Parameter) {
				return ModelPackage.Literals.METHOD__PARAMETERS;
			} else if (parent instanceof ObjectConstructor) {
				return ModelPackage.Literals.BSL_OBJECT__CTORS;
			} else if (parent instanceof ObjectField) {
				return ModelPackage.Literals.BSL_OBJECT__FIELDS;
			}
		}

		if (current instanceof Parameter) {
			return ModelPackage.Literals.METHOD__PARAMETERS;
		}

		// Either model being an enum item puts the cursor in the enum's item list.
		if (current instanceof EnumItem || previous instanceof EnumItem) {
			return ModelPackage.Literals.BSL_ENUM__ITEMS;
		}

		// An enum body. previous decides between parameters, type names and method statements,
		// with the item list as the fallback.
		if (current instanceof BslEnum) {
			if (previous instanceof Parameter) {
				return ModelPackage.Literals.METHOD__PARAMETERS;
			}

			if (previous instanceof TypeName) {
				return ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES;
			}

			if (EcoreUtil2.getContainerOfType(previous, Method.class) != null) {
				return ModelPackage.Literals.BLOCK__STATEMENTS;
			}

			return ModelPackage.Literals.BSL_ENUM__ITEMS;
		}

		// Walks from the cursor node back through its previous siblings, stopping before the last
		// complete node; a < or | among those siblings on the cursor's line selects generic
		// arguments.
		if (hasRuleOnTheSameLineBeforeNode(currentNode, access.getLTRule().getName(), lastComplete)
			|| hasRuleOnTheSameLineBeforeNode(currentNode, "|", lastComplete)) {
			return ModelPackage.Literals.GEN_TYPE_NAME__PARAMS;
		}

		// The cursor is in a method but previous is some other model. Each check below looks at
		// the last token or at the kind and placement of previous; any case not covered continues
		// to the checks after this block.
		if (current instanceof Method && !(previous instanceof Method)) {

			if (EcoreUtil2.getContainerOfType(previous, ReturnStatement.class) != null) {
				return ModelPackage.Literals.RETURN_STATEMENT__EXPRESSION;
			}

			if (access.getStaticFeatureResolvingRule().getName().equals(ruleLast)) {
				return ModelPackage.Literals.BLOCK__STATEMENTS;
			}

			if (access.getFOR_KWRule().getName().equals(ruleLast)) {
				return ModelPackage.Literals.FOR_STATEMENT__VARIABLE_DECLARATION;
			}

			if ((previous instanceof CompoundTypeName)) {
				if (access.getNLRule().getName().equals(ruleCurrent)) {
					return ModelPackage.Literals.BLOCK__STATEMENTS;
				}
				return ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES;
			}

			if ("|".equals(ruleLast)) {
				return ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES;
			}

			if (access.getFOR_KWRule().getName().equals(ruleLast) || access.getForStatementRule()
				.getName()
				.equals(ruleLast)) {
				return ModelPackage.Literals.FOR_STATEMENT__VARIABLE_DECLARATION;
			}

			if (isUnfinishedForStatement(context, ruleLast)) {
				return ModelPackage.Literals.FOR_TO_STATEMENT__INITIALIZER;
			}

			if (previous instanceof StaticVariableAccess) {
				if ("=".equals(ruleLast) && EcoreUtil2.getContainerOfType(previous, Parameter.class) != null) {
					return ModelPackage.Literals.PARAMETER__INITIALIZER;
				}

				if (access.getIfStatementAccess().getELSETerminalRuleCall_2_0().getRule().getName().equals(ruleLast)) {
					return ModelPackage.Literals.IF_STATEMENT__ELSE_PART;
				}

				return ModelPackage.Literals.BLOCK__STATEMENTS;
			}

			if (previous instanceof StaticMethodInvocation) {
				return ModelPackage.Literals.BLOCK__STATEMENTS;
			}

			if (previous instanceof TypeName) {
				return ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES;
			}

			// previous that sits directly in a block's statement list means another statement
			// follows.
			if (previous.eContainingFeature() == ModelPackage.Literals.BLOCK__STATEMENTS) {
				return ModelPackage.Literals.BLOCK__STATEMENTS;
			}

			if (previous instanceof Parameter) {
				return ModelPackage.Literals.METHOD__PARAMETERS;
			}
		}

		if (current instanceof Method && previous instanceof Method) {
			Method method = (Method) current;

			int bodyStart = method.getStatements()
				.isEmpty() ? Integer.MAX_VALUE
					: NodeModelUtils.getNode(method.getStatements()
						.get(0))
						.getStartLine();
			boolean inMethodBody = currentNode.getStartLine() >= bodyStart;

			// The for-statement rule as last token with whitespace at the cursor asks for the loop
			// variable.
			if (access.getForStatementRule().getName().equals(ruleLast) && access.getWSRule()
				.getName()
				.equals(ruleCurrent)) {
				return ModelPackage.Literals.FOR_STATEMENT__VARIABLE_DECLARATION;
			}

			if (":".equals(ruleLast)) {
				return ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES;
			}

			if (isReturn(currentNode)) {
				// Here the text of the last complete node, not its rule name, is compared with the
				// DOT rule's name.
				if (access.getDOTRule().getName().equals(lastComplete.getText())) {
					return ModelPackage.Literals.DYNAMIC_VARIABLE_ACCESS__SOURCE;
				}

				return ModelPackage.Literals.RETURN_STATEMENT__EXPRESSION;
			}

			// In the header, with RBR at the cursor: LBR or , gives parameters, | a union type, &
			// earlier on the line the reference parameters, and anything else the params
			// container.
			if (!inMethodBody && "RBR".equals(ruleCurrent)) {
				if ("LBR".equals(ruleLast) || ",".equals(ruleLast)) {
					return ModelPackage.Literals.METHOD__PARAMETERS;
				} else if ("|".equals(ruleLast)) {
					return ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES;
				} else if (hasRuleOnTheSameLineBeforeNode(currentNode, "&")) {
					return ModelPackage.Literals.METHOD_REF__METHOD_PARAMS;
				} else {
					return ModelPackage.Literals.PARAMS_CONTAINER__PARAMS;
				}
			}

			// && binds tighter than ||, so a comma as last token selects method parameters even
			// inside the body, while LBR does so only outside it.
			if (!inMethodBody && "LBR".equals(ruleLast) || ",".equals(ruleLast)) {
				return ModelPackage.Literals.METHOD__PARAMETERS;
			}

			if ("|".equals(ruleLast)) {
				return ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES;
			}

			// An abstract method, or _IMPL_KW as last rule, gives null; any other position in the
			// method completes statements.
			if (method.isAbstract() || "_IMPL_KW".equals(ruleLast)) {
				return null;
			}

			return ModelPackage.Literals.BLOCK__STATEMENTS;
		}

		// The cursor is at module level. A type name in previous completes types, and the other
		// kinds of previous listed below decide between parameters, a constant initializer,
		// statements and null.
		if (current instanceof com.e1c.g5rt.xbsl.language.model.Module) {
			if ((previous instanceof TypeName)) {
				return ModelPackage.Literals.COMPOUND_TYPE_NAME__TYPE_NAMES;
			}

			if ((previous instanceof AssignExpression) || (previous instanceof StaticVariableAccess)
				|| (previous instanceof StaticMethodInvocation)
				|| (previous instanceof TryStatement)
				|| (previous instanceof RichString)
				|| (previous instanceof Method)) {
				if ("RBR".equals(ruleCurrent)) {
					return ModelPackage.Literals.METHOD__PARAMETERS;
				} else if (access.getSEMICOLONRule().getName().equals(ruleLast)) {
					return null;
				} else if ("=".equals(ruleLast) && EcoreUtil2.getContainerOfType(previous, ModuleConst.class) != null) {
					return ModelPackage.Literals.MODULE_CONST__INITIALIZER;
				} else if (previous instanceof Method && ((Method) previous).isAbstract()) {
					return null;
				} else {
					return ModelPackage.Literals.BLOCK__STATEMENTS;
				}
			}

			if ((previous instanceof Parameter)) {
				return ModelPackage.Literals.METHOD__PARAMETERS;
			}
		}

		// An annotation inside an enum leads to the enum's items.
		if (previous instanceof Annotation) {
			if (EcoreUtil2.getContainerOfType(previous, BslEnum.class) != null) {
				return ModelPackage.Literals.BSL_ENUM__ITEMS;
			}
		}

		// Contexts that no branch recognises yield no proposals.
		return null;
	}

	/**
	 * The LT and LT_CMP rules are treated alike as an opening angle bracket.
	 */
	private boolean isGenOpenRule(final String ruleLast) {
		return access.getLTRule().getName().equals(ruleLast) || access.getLT_CMPRule().getName().equals(ruleLast);
	}

	/**
	 * Scans the leaf nodes of the method that encloses the previous model, walking backwards from
	 * the cursor. A FOR keyword reached before any newline gives true; a newline first, no FOR at
	 * all, or no method node gives false. The rule name passed in is not read.
	 */
	private boolean isUnfinishedForStatement(final ContentAssistContext context, final String lastRule) {
		final ICompositeNode previousNode = NodeModelUtils.getNode(
			EcoreUtil2.getContainerOfType(context.getPreviousModel(), Method.class));

		if (previousNode == null) {
			return false;
		}

		final Iterable<ILeafNode> leafNodes = previousNode.getLeafNodes();
		final List<ILeafNode> leafNodesOnCurrentLine = new ArrayList<>();

		for (final ILeafNode leafNode : leafNodes) {
			// Leaves are in text order, so the first leaf at or after the cursor offset ends the
			// collection.
			if (leafNode.getOffset() >= context.getOffset()) {
				break;
			}

			// Inserting at index 0 reverses the order; leaves a, b, c before the cursor are
			// scanned as c, b, a, nearest first.
			leafNodesOnCurrentLine.add(0, leafNode);
		}

		for (final ILeafNode leafNode : leafNodesOnCurrentLine) {
			final String ruleName = getRuleName(leafNode);

			if (access.getFOR_KWRule().getName().equals(ruleName)) {
				return true;
			} else if (access.getNLRule().getName().equals(ruleName)) {
				return false;
			}
		}

		return false;
	}

	/**
	 * Text checks come first, so a node whose text is RBR or | is reported by that text whatever
	 * its grammar element. Otherwise the node gives a rule's name, a rule call's target rule name,
	 * or a keyword's value, and anything else gives the string "null" instead of a Java null.
	 */
	private String getRuleName(final INode node) {
		final EObject element = node.getGrammarElement();

		if ("RBR".equals(node.getText())) {
			return "RBR";
		} else if ("|".equals(node.getText())) {
			return "|";
		} else if (element instanceof AbstractRule) {
			return ((AbstractRule) element).getName();
		} else if (element instanceof RuleCall) {
			return ((RuleCall) element).getRule().getName();
		} else if (element instanceof Keyword) {
			return ((Keyword) element).getValue();
		} else {
			return "null";
		}
	}

	/**
	 * True when an IS keyword ends the statement before the cursor and the prefix is not one of
	 * IS's keywords.
	 */
	private boolean isInstanceOf(final INode currentNode, final String prefix) {
		return BslModuleHelper.findEndStatementWord(currentNode.getParent(), access.getISRule())
			&& !ruleHasKeyword(access.getISRule(), prefix);
	}

	/**
	 * True when BslModuleHelper.findEndStatementWord reports the NEW keyword rule for the parent
	 * of the cursor node.
	 */
	private boolean isCreator(final INode currentNode) {
		return BslModuleHelper.findEndStatementWord(currentNode.getParent(), access.getNEW_KWRule());
	}

	/**
	 * The RETURN terminal is taken through the return-statement grammar access and checked in the
	 * same way as the IS and NEW helpers.
	 */
	private boolean isReturn(final INode currentNode) {
		return BslModuleHelper.findEndStatementWord(currentNode.getParent(),
			access.getReturnStatementAccess().getRETURNTerminalRuleCall_0());
	}

	/**
	 * After a dot nothing is a cast. Otherwise AS or IS as the last token, with a prefix that is
	 * not one of that rule's keywords, gives the cast or type-test types. Failing that, the last
	 * child of the container's node gives a starting rule, and backtrackLastRule looks behind the
	 * cursor, skipping whitespace and identifiers, for the token that really comes before it.
	 */
	private EReference checkCurrentContextIsCast(final INode currentNode, final String ruleLast, final EObject current,
		final String prefix) {
		if (access.getDOTRule().getName().equals(ruleLast) || access.getDOT_SAFERule().getName().equals(ruleLast)) {
			return null;
		}
		if (access.getASRule().getName().equals(ruleLast) && !ruleHasKeyword(access.getASRule(), prefix)) {
			return ModelPackage.Literals.CAST_EXPRESSION__TYPES;
		}
		if (access.getISRule().getName().equals(ruleLast) && !ruleHasKeyword(access.getISRule(), prefix)) {
			return ModelPackage.Literals.IS_EXPRESSION__TYPES;
		}

		// Both calls come after the container check in getFeature, so current.eContainer() is not
		// null here.
		INode node = NodeModelUtils.findActualNodeFor(current.eContainer()).getLastChild();
		String lastRule = getRuleName(node);
		lastRule = backtrackLastRule(currentNode, lastRule, prefix);
		if (access.getASRule().getName().equals(lastRule) && !ruleHasKeyword(access.getASRule(), prefix)) {
			return ModelPackage.Literals.CAST_EXPRESSION__TYPES;
		}
		if (access.getISRule().getName().equals(lastRule) && !ruleHasKeyword(access.getISRule(), prefix)) {
			return ModelPackage.Literals.IS_EXPRESSION__TYPES;
		}
		return null;
	}

	/**
	 * Works like the cast probe, but for the default operator DEF_OP: first the last token, then
	 * the rule found by backtracking behind the cursor.
	 */
	private EReference checkCurrentContextIsDefault(final INode currentNode, final String ruleLast,
		final EObject current, final String prefix) {
		if (access.getDOTRule().getName().equals(ruleLast) || access.getDOT_SAFERule().getName().equals(ruleLast)) {
			return null;
		}

		if (access.getDEF_OPRule().getName().equals(ruleLast) && !ruleHasKeyword(access.getDEF_OPRule(), prefix)) {
			return ModelPackage.Literals.DEFAULT_OPERATOR__DEFAULT;
		}

		INode node = NodeModelUtils.findActualNodeFor(current.eContainer()).getLastChild();
		String lastRule = getRuleName(node);
		lastRule = backtrackLastRule(currentNode, lastRule, prefix);
		if (access.getDEF_OPRule().getName().equals(lastRule) && !ruleHasKeyword(access.getDEF_OPRule(), prefix)) {
			return ModelPackage.Literals.DEFAULT_OPERATOR__DEFAULT;
		}
		return null;
	}

	/**
	 * Walks back over the preceding siblings of the given node, skipping whitespace and identifiers,
	 * and returns the name of the rule found there.
	 *
	 * @param currentNode current Node.
	 * @param lastRule    last Rule.
	 * @param prefix      prefix word.
	 * @return last Rule
	 */
	private String backtrackLastRule(final INode currentNode, final String lastRule, final String prefix) {
		INode temp = currentNode;
		String currentRule = lastRule;
		// Each sibling that is neither whitespace nor an identifier becomes the candidate. A leaf
		// ends the walk at once. A composite is descended to its deepest last child, whose rule
		// replaces the candidate, and the walk goes on only when that child's text equals the
		// prefix. Example: siblings whitespace then an AS leaf give the AS rule name.
		while (temp.hasPreviousSibling()) {
			temp = temp.getPreviousSibling();
			String tempRuleName = getRuleName(temp);
			if (access.getWSRule().getName().equals(tempRuleName)
				|| access.get_IDENTRule().getName().equals(tempRuleName)) {
				continue;
			}
			currentRule = tempRuleName;
			if (!(temp instanceof ICompositeNode)) {
				break;
			}
			while (temp instanceof ICompositeNode) {
				temp = ((ICompositeNode) temp).getLastChild();
			}
			// getLastChild yields null for a composite with no children, which ends the walk with
			// the composite's own rule as the result.
			if (temp == null) {
				break;
			}
			currentRule = getRuleName(temp);
			if (!prefix.equals(temp.getText())) {
				break;
			}
		}
		return currentRule;
	}

	/**
	 * Climbs parents while they start on the cursor's line, stopping at the first one that starts
	 * earlier, or at the root. It then scans that whole subtree for a node on the cursor's line
	 * with the given rule name. Nodes after the cursor on the same line also match.
	 */
	private boolean hasRuleOnTheSameLineBeforeNode(final INode currentNode, final String ruleName) {
		final int currentLine = currentNode.getStartLine();
		INode pullUp = currentNode;

		while (pullUp.getStartLine() == currentLine && pullUp.getParent() != null) {
			pullUp = pullUp.getParent();
		}

		for (final INode node : pullUp.getAsTreeIterable()) {
			if (node.getStartLine() != currentLine) {
				// only nodes on the current line are of interest
				continue;
			}

			if (ruleName.equals(getRuleName(node))) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Compares the cursor node and its previous siblings only, not their children, stopping at
	 * breakOn or when the siblings run out. Siblings on other lines are skipped without ending the
	 * walk.
	 */
	private boolean hasRuleOnTheSameLineBeforeNode(final INode currentNode, final String ruleName,
		final INode breakOn) {
		final int currentLine = currentNode.getStartLine();
		INode pullUp = currentNode;

		while ((pullUp != null) && pullUp != breakOn) {
			if (pullUp.getStartLine() == currentLine && ruleName.equals(getRuleName(pullUp))) {
				return true;
			}

			pullUp = pullUp.getPreviousSibling();
		}

		return false;
	}

	/**
	 * Compares the prefix exactly, and case-sensitively, with each keyword that is a direct child
	 * of the rule's alternatives element.
	 */
	private boolean ruleHasKeyword(final TerminalRule rule, final String keyword) {
		for (final EObject eObject : rule.getAlternatives().eContents()) {
			if (eObject instanceof Keyword) {
				if (((Keyword) eObject).getValue().equals(keyword)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * A lambda counts as short unless its first visible token is a call to the METHOD keyword
	 * rule.
	 */
	private boolean isShortLambda(final Lambda lambda) {
		final EObject grammarElement = getFirstNotHidden(NodeModelUtils.getNode(lambda)).getGrammarElement();
		return !(grammarElement instanceof RuleCall)
			|| !((RuleCall) grammarElement).getRule().equals(access.get_METHOD_KWRule());
	}

	/**
	 * Returns the first leaf that is not hidden, or the parent itself when every leaf is hidden or
	 * none exist.
	 */
	private INode getFirstNotHidden(final ICompositeNode parent) {
		for (final ILeafNode node : parent.getLeafNodes()) {
			if (!node.isHidden()) {
				return node;
			}
		}

		return parent;
	}

	/**
	 * Uses the object itself or its nearest container that is a Method, and is false when there is
	 * none.
	 */
	private boolean isInAbstract(final EObject object) {
		final Method method = EcoreUtil2.getContainerOfType(object, Method.class);
		return method != null && method.isAbstract();
	}

	/**
	 * Adds a plain identifier to the VAR, VAL and USE keyword rules as the token before a declared
	 * name.
	 */
	private boolean isVariableDeclaration(final String ruleLast) {
		return isVariableDeclarationKeywordRule(ruleLast) || access.get_IDENTRule().getName().equals(ruleLast);
	}

	private boolean isVariableDeclarationKeywordRule(final String ruleLast) {
		return access.getVARRule().getName().equals(ruleLast) || access.getVALRule()
			.getName()
			.equals(ruleLast) || access.getUSERule().getName().equals(ruleLast);
	}

}
