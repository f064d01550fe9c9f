/*
 * Formats source text through Xtext's formatting2 API. format dispatches a resource, a module or a
 * single method, and private methods walk the semantic model, find each token's region by the
 * grammar element that parsed it, and attach spacing, newline, indent and autowrap rules to the
 * gaps around it. A module is handled as imports, objects, enums, constants and methods, and
 * method bodies recurse through formatStatements and formatExpression. Most blocks share one
 * pattern: a break after the header, an indented interior and a high-priority newline before the
 * closing ';'. Autowrap formatters are created lazily and cached in fields, and
 * BslHiddenRegionReplacer rewrites every gap.
 */
package com.e1c.g5rt.lsp.xbsl.formatter;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.xbsl.language.model.Annotation;
import com.e1c.g5rt.xbsl.language.model.AssignExpression;
import com.e1c.g5rt.xbsl.language.model.BinaryExpression;
import com.e1c.g5rt.xbsl.language.model.BslEnum;
import com.e1c.g5rt.xbsl.language.model.BslException;
import com.e1c.g5rt.xbsl.language.model.BslStructure;
import com.e1c.g5rt.xbsl.language.model.CaseStatement;
import com.e1c.g5rt.xbsl.language.model.CastExpression;
import com.e1c.g5rt.xbsl.language.model.CatchSection;
import com.e1c.g5rt.xbsl.language.model.CollectionInitializer;
import com.e1c.g5rt.xbsl.language.model.CompoundTypeName;
import com.e1c.g5rt.xbsl.language.model.Conditional;
import com.e1c.g5rt.xbsl.language.model.CreatorInvocation;
import com.e1c.g5rt.xbsl.language.model.DeclareVariableStatement;
import com.e1c.g5rt.xbsl.language.model.DynamicMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.DynamicVariableAccess;
import com.e1c.g5rt.xbsl.language.model.ElsePartStatement;
import com.e1c.g5rt.xbsl.language.model.EnumItem;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.FeatureName;
import com.e1c.g5rt.xbsl.language.model.FinallySection;
import com.e1c.g5rt.xbsl.language.model.ForEachStatement;
import com.e1c.g5rt.xbsl.language.model.ForStatement;
import com.e1c.g5rt.xbsl.language.model.ForToStatement;
import com.e1c.g5rt.xbsl.language.model.Formattable;
import com.e1c.g5rt.xbsl.language.model.FuncTypeName;
import com.e1c.g5rt.xbsl.language.model.GenParam;
import com.e1c.g5rt.xbsl.language.model.GenTypeName;
import com.e1c.g5rt.xbsl.language.model.IAnnotated;
import com.e1c.g5rt.xbsl.language.model.ITypeName;
import com.e1c.g5rt.xbsl.language.model.IfStatement;
import com.e1c.g5rt.xbsl.language.model.IndexAccess;
import com.e1c.g5rt.xbsl.language.model.InitializerKind;
import com.e1c.g5rt.xbsl.language.model.IsExpression;
import com.e1c.g5rt.xbsl.language.model.Lambda;
import com.e1c.g5rt.xbsl.language.model.LambdaSimpleBody;
import com.e1c.g5rt.xbsl.language.model.LiteralInitializer;
import com.e1c.g5rt.xbsl.language.model.LoopStatement;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.MethodRef;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.model.ModuleConst;
import com.e1c.g5rt.xbsl.language.model.NamedParam;
import com.e1c.g5rt.xbsl.language.model.NamespaceName;
import com.e1c.g5rt.xbsl.language.model.ObjectConstructor;
import com.e1c.g5rt.xbsl.language.model.ObjectField;
import com.e1c.g5rt.xbsl.language.model.Parameter;
import com.e1c.g5rt.xbsl.language.model.ParamsContainer;
import com.e1c.g5rt.xbsl.language.model.ReturnStatement;
import com.e1c.g5rt.xbsl.language.model.RichString;
import com.e1c.g5rt.xbsl.language.model.Statement;
import com.e1c.g5rt.xbsl.language.model.StaticMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.StaticVariableAccess;
import com.e1c.g5rt.xbsl.language.model.TernaryOperator;
import com.e1c.g5rt.xbsl.language.model.ThrowExpression;
import com.e1c.g5rt.xbsl.language.model.TrySection;
import com.e1c.g5rt.xbsl.language.model.TryStatement;
import com.e1c.g5rt.xbsl.language.model.TypeLiteral;
import com.e1c.g5rt.xbsl.language.model.UnaryExpression;
import com.e1c.g5rt.xbsl.language.model.WhenPartStatement;
import com.e1c.g5rt.xbsl.language.model.WhileStatement;
import com.e1c.g5rt.xbsl.language.services.BslGrammarAccess;
import com.google.common.collect.Lists;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.Assignment;
import org.eclipse.xtext.Keyword;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.formatting2.AbstractFormatter2;
import org.eclipse.xtext.formatting2.IAutowrapFormatter;
import org.eclipse.xtext.formatting2.IFormattableDocument;
import org.eclipse.xtext.formatting2.IHiddenRegionFormatter;
import org.eclipse.xtext.formatting2.IHiddenRegionFormatting;
import org.eclipse.xtext.formatting2.ITextReplacer;
import org.eclipse.xtext.formatting2.ITextReplacerContext;
import org.eclipse.xtext.formatting2.internal.HiddenRegionReplacer;
import org.eclipse.xtext.formatting2.internal.CommentReplacer;
import org.eclipse.xtext.formatting2.internal.MultilineCommentReplacer;
import org.eclipse.xtext.formatting2.internal.SinglelineCodeCommentReplacer;
import org.eclipse.xtext.formatting2.internal.WhitespaceReplacer;
import org.eclipse.xtext.formatting2.regionaccess.IComment;
import org.eclipse.xtext.formatting2.regionaccess.IEObjectRegion;
import org.eclipse.xtext.formatting2.regionaccess.IHiddenRegion;
import org.eclipse.xtext.formatting2.regionaccess.IHiddenRegionPart;
import org.eclipse.xtext.formatting2.regionaccess.ISemanticRegion;
import org.eclipse.xtext.formatting2.regionaccess.ISemanticRegionFinder;
import org.eclipse.xtext.formatting2.regionaccess.ISemanticRegionsFinder;
import org.eclipse.xtext.formatting2.regionaccess.ITextSegment;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.xbase.lib.Procedures;

/**
 * BSL formatter based on eclipse.formatting2 {@link IFormattableDocument}.
 */
@SuppressWarnings({ "unchecked" })
@Singleton
public class BslFormatter extends AbstractFormatter2 {

	private static final int GAP_LENGTH = 2;
	// Trigger length given to autowrap(int) on the gap after '=' in module constants and variable
	// declarations; a wrap there indents the continuation by one level.
	private static final int AUTOWRAP_TRIGGER_LENGTH_EQUALS_SIGN = 300;
	// Trigger length given to autowrap(int) on the gaps before the '?' and ':' of a ternary
	// operator, both of which also wrap with one extra indent.
	private static final int AUTOWRAP_TRIGGER_LENGTH_TERNARY = 300;
	// Source of the grammar elements (rules, rule calls, keywords, assignments) that every token
	// lookup in this class compares against; region finders match by these exact objects, so they
	// must come from the grammar the document was parsed with.
	@Inject
	private BslGrammarAccess grammarAccess;
	// Wraps with one extra indent. It is used after '=' of fields, constants and variables, before
	// binary operators and member dots, before ternary '?' and ':', and before call and
	// initializer arguments. Null until getDefaultAutowrapFormatter first runs.
	private IAutowrapFormatter defaultAutowrapFormatter;
	// Wraps without adding indent. It is set only on named call arguments that are not preceded by
	// an NL token. Null until first requested.
	private IAutowrapFormatter noIndentIncreaseAutowrapFormatter;
	// Wraps with two extra indents. It is used after the '=' of a method parameter's default
	// value, so a wrapped value sits deeper than a wrapped parameter, which gets one. Null until
	// first requested.
	private IAutowrapFormatter doubleIndentIncreaseAutowrapFormatter;
	// Puts method declaration parameters one per line on wrap and may add a blank line after the
	// signature (see MethodParametersAutowrapFormatter). Null until first requested.
	private IAutowrapFormatter methodParametersAutowrapFormatter;

	// Entry point called by the framework with the object to format. An XtextResource goes to the
	// inherited _format, which passes the resource's root object back into this method. A Module
	// is formatted whole and a Method alone, and any other object gets no rules.
	@Override
	public void format(Object obj, IFormattableDocument document) {
		if (obj instanceof XtextResource)
			_format((XtextResource) obj, document);
		else if (obj instanceof Module)
			formatModule((Module) obj, document);
		else if (obj instanceof Method)
			formatMethod((Method) obj, document);
	}

	// Picks how a comment's text and surrounding whitespace are rewritten, based on the token rule
	// that read it. Unrecognised text gets no replacement, SL_COMMENT gets line-comment handling,
	// DOC_COMMENT gets block handling with a '*' prefix, and any other rule gets the framework
	// default.
	@Override
	public ITextReplacer createCommentReplacer(IComment comment) {
		var grammarElement = comment.getGrammarElement();
		if (grammarElement == null) {
			// Text that no token rule reads, such as an unclosed comment, stays as it is.
			return new CommentReplacer(comment) {
				// Returning the context unchanged adds no replacement, so the comment's text is
				// kept exactly as written.
				@Override
				public ITextReplacerContext createReplacements(ITextReplacerContext context) {
					return context;
				}

				// Left empty, so the whitespace on either side keeps whatever the neighbouring
				// tokens' formatting asks for.
				@Override
				public void configureWhitespace(WhitespaceReplacer leading, WhitespaceReplacer trailing) {
				}
			};
		} else if (grammarElement.equals(grammarAccess.getSL_COMMENTRule())) {
			return new SinglelineCodeCommentReplacer(comment, "//") {
				// The existing newline count before a line comment is clamped to 0..3, so a
				// comment trailing code on the same line stays there, and five newlines above a
				// comment shrink to three. After the comment at least one newline is forced,
				// because anything following on the same line would become part of the comment.
				@Override
				public void configureWhitespace(WhitespaceReplacer leading, WhitespaceReplacer trailing) {
					var formatting = leading.getFormatting();
					formatting.setNewLinesDefault(1);
					formatting.setNewLinesMin(0);
					formatting.setNewLinesMax(3);
					formatting = trailing.getFormatting();
					formatting.setNewLinesDefault(1);
					formatting.setNewLinesMin(1);
					formatting.setNewLinesMax(3);
				}
			};
		} else if (grammarElement.equals(grammarAccess.getDOC_COMMENTRule())) {
			// Doc comments are re-laid out line by line, with '*' passed as the prefix character
			// for continued lines.
			return new MultilineCommentReplacer(comment, '*');
		}
		// Comments read by any other token rule get the framework's default replacer.
		return super.createCommentReplacer(comment);
	}

	// Every gap between tokens is rewritten by BslHiddenRegionReplacer instead of the framework's
	// own replacer class.
	@Override
	public ITextReplacer createHiddenRegionReplacer(IHiddenRegion region, IHiddenRegionFormatting formatting) {
		return new BslHiddenRegionReplacer(region, formatting);
	}

	// Central dispatcher for expressions. The parentheses around an expression are handled first
	// for every kind, then the first matching instanceof branch formats the rest. The order of the
	// branches decides the handler when an object implements more than one of these types, and an
	// expression matching none gets only the parenthesis rule. Many handlers call back here for
	// their operands, so nested expressions are formatted depth first.
	protected void formatExpression(Expression expression, IFormattableDocument document) {
		formatParenthesises(expression, document);
		if (expression instanceof AssignExpression e)
			formatAssignExpression(e, document);
		else if (expression instanceof BinaryExpression e)
			formatBinaryExpression(e, document);
		else if (expression instanceof CastExpression e)
			formatCastExpression(e, document);
		else if (expression instanceof CreatorInvocation e)
			formatCreatorInvocation(e, document);
		else if (expression instanceof DynamicMethodInvocation e)
			formatDynamicMethodInvocation(e, document);
		else if (expression instanceof DynamicVariableAccess e)
			formatDynamicVariableAccess(e, document);
		else if (expression instanceof CollectionInitializer e)
			formatCollectionInitializer(e, document);
		else if (expression instanceof Formattable e)
			formatFormattable(e, document);
		else if (expression instanceof IndexAccess e)
			formatIndexAccess(e, document);
		else if (expression instanceof IsExpression e)
			formatIsExpression(e, document);
		else if (expression instanceof LiteralInitializer e)
			formatLiteralInitializer(e, document);
		else if (expression instanceof RichString e)
			formatRichString(e, document);
		else if (expression instanceof StaticMethodInvocation e)
			formatStaticMethodInvocation(e, document);
		else if (expression instanceof StaticVariableAccess e)
			formatStaticVariableAccess(e, document);
		else if (expression instanceof TernaryOperator e)
			formatTernaryOperator(e, document);
		else if (expression instanceof UnaryExpression e)
			formatUnaryExpression(e, document);
		else if (expression instanceof MethodRef e)
			formatMethodRef(e, document);
		else if (expression instanceof Lambda e)
			formatLambda(e, document);
		else if (expression instanceof TypeLiteral e)
			formatTypeLiteral(e, document);
		else if (expression instanceof ThrowExpression e)
			formatThrowExpression(e, document);
		else if (expression instanceof Annotation e)
			formatAnnotation(e, document);
	}

	// Annotations on declarations (structures, exceptions, fields, constructors, enums, constants
	// and methods) each end with a line break, so every annotation sits on its own line above what
	// it annotates.
	protected void formatRegularAnnotations(IAnnotated annotated, IFormattableDocument document) {
		formatAnnotations(annotated, document, formatter -> formatter.newLine());
	}

	// Removes space inside an annotation and formats its argument list. allRegionsFor also returns
	// tokens owned by nested model objects, unlike regionFor, so the namespace and identifier
	// tokens are found wherever the parser attached them. Each namespace token gets no space on
	// either side, the name gets none before it, and the arguments go through
	// formatParameterContainer.
	protected void formatAnnotation(Annotation annotation, IFormattableDocument document) {
		// Namespace
		var regionsFinder = textRegionExtensions.allRegionsFor(annotation);
		regionsFinder
				.ruleCalls(grammarAccess.getAnnotationAccess().getNSTerminalRuleCall_0_1_1(),
						grammarAccess.getAnnotationAccess().getNSTerminalRuleCall_0_1_1(), grammarAccess
								.getAnnotationAccess().getNamespaceIdentParserRuleCall_0_1_0_0(),
						grammarAccess.getAnnotationAccess().getNamespaceIdentParserRuleCall_0_1_2_0_0())
				.forEach(region -> {
					document.surround(region, formatter -> formatter.noSpace());
				});

		// Annotation name
		var annotationNameRegion = regionsFinder.ruleCall(
				grammarAccess.getAnnotationAccess().getNameIdentParserRuleCall_0_2_0_0());
		// No space before the name, so it touches the token that precedes it inside the
		// annotation.
		document.prepend(annotationNameRegion, formatter -> formatter.noSpace());

		// Annotation parameters
		formatParameterContainer(annotation.getParams(), document);
	}

	// Returns the token after which the annotation's trailing separator goes: the closing ')' of
	// its arguments, else the opening '(' when no ')' was parsed, else the annotation name. For
	// example, an annotation with arguments '(x)' yields the ')', and one with no parentheses
	// yields its name. formatAnnotations appends a newline or a space to this token.
	@Nullable
	protected ISemanticRegion getLastAnnotationRegion(Annotation annotation) {
		// The parentheses belong to the params object, not to the annotation itself, so they are
		// searched there with the ParamsWithAnn rule's elements.
		var lastRegionsFinder = textRegionExtensions.regionFor(annotation.getParams());
		var lastRegion = lastRegionsFinder.ruleCall(grammarAccess.getParamsWithAnnAccess().getRBRTerminalRuleCall_3());
		if (lastRegion != null)
			return lastRegion;
		lastRegion = lastRegionsFinder.ruleCall(grammarAccess.getParamsWithAnnAccess().getLBRTerminalRuleCall_0());
		if (lastRegion != null)
			return lastRegion;
		lastRegionsFinder = textRegionExtensions.regionFor(annotation);
		return lastRegionsFinder.ruleCall(grammarAccess.getAnnotationAccess().getNameIdentParserRuleCall_0_2_0_0());
	}

	// Module level
	// -------------------------------------------------------------------

	private void formatModule(Module module, IFormattableDocument document) {
		// No whitespace before the module's first token. Together with BslHiddenRegionReplacer
		// clearing the space at offset 0, this strips leading blank lines and indentation from the
		// text.
		document.prepend(module, IHiddenRegionFormatter::noSpace);
		// The separator appended after each element below is chosen from the token that follows it
		// in the text, not from the element's group, so the layout does not depend on the order of
		// these five calls.
		formatImports(module, document);
		formatObjects(module, document);
		formatEnums(module, document);
		formatConstants(module, document);
		formatMethods(module, document);
	}

	// Each import gets a separator chosen from what follows it: nothing at the end of the text, 1
	// or 2 newlines before another import (the existing count is clamped, so one blank line may
	// stay), and exactly 2 newlines, one blank line, before anything else. For example, three
	// blank lines between two imports shrink to one.
	private void formatImports(Module module, IFormattableDocument document) {
		var iterator = module.getImports().iterator();
		while (iterator.hasNext()) {
			var moduleImport = iterator.next();
			formatImport(moduleImport, document);
			var nextRegion = textRegionExtensions.regionForEObject(moduleImport).getNextSemanticRegion();
			if (nextRegion == null) {
				document.append(moduleImport, formatter -> formatter.noSpace());
			} else if (nextRegion.getSemanticElement() instanceof NamespaceName) {
				document.append(moduleImport, formatter -> formatter.setNewLines(1, 1, 2));
			} else {
				document.append(moduleImport, formatter -> formatter.setNewLines(2));
			}
		}
	}

	// Formats structures and exceptions and puts exactly one blank line between each object and
	// the next token; an object that ends the text gets no trailing whitespace. Objects of any
	// other type get only the separator.
	private void formatObjects(Module module, IFormattableDocument document) {
		for (var object : module.getObjects()) {
			if (object instanceof BslStructure s)
				formatBslStructure(s, document);
			else if (object instanceof BslException e)
				formatBslException(e, document);
			var nextRegion = textRegionExtensions.regionForEObject(object).getNextSemanticRegion();
			if (nextRegion == null)
				document.append(object, IHiddenRegionFormatter::noSpace);
			else
				document.append(object, formatter -> formatter.setNewLines(2));
		}
	}

	// Same separator scheme as objects: one blank line after each enum, and no trailing whitespace
	// when the enum ends the text.
	private void formatEnums(Module module, IFormattableDocument document) {
		var iterator = module.getEnums().iterator();
		while (iterator.hasNext()) {
			var e = iterator.next();
			formatEnum(e, document);
			var nextRegion = textRegionExtensions.regionForEObject(e).getNextSemanticRegion();
			if (nextRegion == null) {
				document.append(e, formatter -> formatter.noSpace());
			} else {
				document.append(e, formatter -> formatter.setNewLines(2));
			}
		}
	}

	// Consecutive constants stay 1 or 2 newlines apart, so a single blank line between them is
	// kept. Anything else after a constant is pushed exactly one blank line away, and a constant
	// that ends the text gets no trailing whitespace.
	private void formatConstants(Module module, IFormattableDocument document) {
		var iterator = module.getConsts().iterator();
		while (iterator.hasNext()) {
			var constant = iterator.next();
			formatConstant(constant, document);
			var nextRegion = textRegionExtensions.regionForEObject(constant).getNextSemanticRegion();
			if (nextRegion == null) {
				document.append(constant, formatter -> formatter.noSpace());
			} else if (nextRegion.getSemanticElement() instanceof ModuleConst) {
				document.append(constant, formatter -> formatter.setNewLines(1, 1, 2));
			} else {
				document.append(constant, formatter -> formatter.setNewLines(2));
			}
		}
	}

	// Regular and abstract methods are merged into one list with the regular ones first, so the
	// list need not follow text order. Since each separator is chosen from the following token,
	// text order still decides the layout: one blank line after each method, or nothing when it
	// ends the text.
	private void formatMethods(Module module, IFormattableDocument document) {
		var methods = new ArrayList<Method>(module.getMethods());
		methods.addAll(module.getAbstractMethods());

		for (var method : methods) {
			formatMethod(method, document);
			var nextRegion = textRegionExtensions.regionForEObject(method).getNextSemanticRegion();
			if (nextRegion == null) {
				document.append(method, formatter -> formatter.noSpace());
			} else {
				document.append(method, formatter -> formatter.setNewLines(2));
			}
		}
	}

	// One space after the import keyword, then the namespace name's own spacing.
	private void formatImport(NamespaceName moduleImport, IFormattableDocument document) {
		var regionFinder = textRegionExtensions.regionFor(moduleImport);
		var importKeyword = regionFinder.ruleCall(grammarAccess.getNamespaceImportAccess().getIMPORTParserRuleCall_0());
		document.append(importKeyword, formatter -> formatter.oneSpace());

		formatNamespaceName(moduleImport, document);
	}

	// Object level
	// ----------------------------------------------------------
	private void formatBslStructure(BslStructure structure, IFormattableDocument document) {
		// Lays out a structure as a block: annotations on their own lines, one space before the
		// name and a line break after it, members indented one level, and the closing ';' on its
		// own line. Members come in three groups (fields, constructors, nested methods), and each
		// group decides its trailing spacing by whether the ';' follows it.
		formatRegularAnnotations(structure, document);
		var regionFinder = textRegionExtensions.regionFor(structure);

		var nameRegion = regionFinder.assignment(grammarAccess.getBslStructureAccess().getNameAssignment_2());
		document.prepend(nameRegion, formatter -> formatter.oneSpace());
		document.append(nameRegion, formatter -> formatter.newLine());

		var semicolonRegion = regionFinder
				.ruleCall(grammarAccess.getBslStructureAccess().getSEMICOLONTerminalRuleCall_4());
		document.prepend(semicolonRegion, formatter -> formatter.newLine());

		// Every line strictly between the name and the ';' gets one indent level, while the ';'
		// keeps the structure's own level.
		document.interior(nameRegion, semicolonRegion, formatter -> formatter.indent());

		formatFields(structure.getFields().iterator(), document, semicolonRegion);
		formatConstructors(structure.getCtors().iterator(), document, semicolonRegion);
		formatNestedMethods(structure.getMethods(), document, semicolonRegion);
	}

	// Consecutive fields stay 1 or 2 newlines apart, keeping at most one blank line. After the
	// last field a blank line is forced only if something other than the closing ';' follows, for
	// example a constructor or method. If the ';' follows, the newline the caller placed before it
	// decides the spacing.
	private void formatFields(Iterator<ObjectField> iterator, IFormattableDocument document,
			ISemanticRegion semicolonRegion) {
		while (iterator.hasNext()) {
			var field = iterator.next();
			formatField(field, document);
			if (iterator.hasNext()) {
				document.append(field, formatter -> formatter.setNewLines(1, 1, 2));
			} else {
				var nextRegion = textRegionExtensions.regionForEObject(field).getNextSemanticRegion();
				if (!nextRegion.equals(semicolonRegion)) {
					document.append(field, formatter -> formatter.setNewLines(2));
				}
			}
		}
	}

	// Spacing inside one field declaration. A required marker and the first modifier token each
	// get one space after them, a ':' before a type touches the preceding token and has one space
	// after it, and '=' has one space on each side. With an initializer, the field's interior is
	// indented, so an initializer that spans lines sits one level deeper than the field.
	private void formatField(ObjectField field, IFormattableDocument document) {
		formatRegularAnnotations(field, document);
		var regionFinder = textRegionExtensions.regionFor(field);
		var requiredRegions = regionFinder
				.ruleCalls(grammarAccess.getObjectFieldAccess().getRequiredREQTerminalRuleCall_1_0());
		if (!requiredRegions.isEmpty())
			document.append(requiredRegions.get(0), formatter -> formatter.oneSpace());
		var modifierRegions = regionFinder.ruleCalls(grammarAccess.getObjectFieldAccess().getVARTerminalRuleCall_2_1(),
				grammarAccess.getObjectFieldAccess().getReadonlyVALTerminalRuleCall_2_0_0(),
				grammarAccess.getObjectFieldAccess().getUSETerminalRuleCall_2_2());
		if (!modifierRegions.isEmpty())
			document.append(modifierRegions.get(0), formatter -> formatter.oneSpace());
		if (field.getTypes() != null) {
			var colonRegion = regionFinder.keyword(grammarAccess.getObjectFieldAccess().getColonKeyword_5_0());
			document.prepend(colonRegion, formatter -> formatter.noSpace());
			document.append(colonRegion, formatter -> formatter.oneSpace());
			formatCompoundTypeName(field.getTypes(), document);
		}
		if (field.getInitializer() != null) {
			var equalSignRegion = regionFinder.keyword(grammarAccess.getObjectFieldAccess().getEqualsSignKeyword_6_0());
			document.surround(equalSignRegion, formatter -> formatter.oneSpace());
			// Registers the one-indent formatter to run if the gap after '=' is wrapped.
			document.append(equalSignRegion, formatter -> formatter.setOnAutowrap(getDefaultAutowrapFormatter()));
			document.interior(field, formatter -> formatter.indent());
			formatExpression(field.getInitializer(), document);
		}
	}

	// Consecutive constructors are separated by exactly one newline, so blank lines between them
	// are removed. After the last constructor a blank line is forced unless the closing ';' comes
	// next.
	private void formatConstructors(Iterator<ObjectConstructor> iterator, IFormattableDocument document,
			ISemanticRegion semicolonRegion) {
		while (iterator.hasNext()) {
			var constructor = iterator.next();
			formatConstructor(constructor, document);
			if (iterator.hasNext()) {
				document.append(constructor, formatter -> formatter.newLine());
			} else {
				var nextRegion = textRegionExtensions.regionForEObject(constructor).getNextSemanticRegion();
				if (!nextRegion.equals(semicolonRegion)) {
					document.append(constructor, formatter -> formatter.setNewLines(2));
				}
			}
		}
	}

	// Only a constructor's annotations are handled here; the rest of its text keeps the spacing
	// the surrounding rules give it.
	private void formatConstructor(ObjectConstructor constructor, IFormattableDocument document) {
		formatRegularAnnotations(constructor, document);
	}

	// Each nested method is followed by one blank line, unless the container's closing ';' comes
	// right after it, in which case the newline placed before the ';' applies.
	private void formatNestedMethods(Collection<Method> methods, IFormattableDocument document,
			ISemanticRegion semicolonRegion) {
		for (var method : methods) {
			formatMethod(method, document);
			var nextRegion = textRegionExtensions.regionForEObject(method).getNextSemanticRegion();
			if (!nextRegion.equals(semicolonRegion)) {
				document.append(method, formatter -> formatter.setNewLines(2));
			}
		}
	}

	// Exceptions use the same block layout as structures. The name and ';' are looked up through
	// the exception rule's own grammar elements, because tokens are matched by the exact element
	// that parsed them.
	private void formatBslException(BslException exception, IFormattableDocument document) {
		formatRegularAnnotations(exception, document);
		var regionFinder = textRegionExtensions.regionFor(exception);

		var nameRegion = regionFinder.assignment(grammarAccess.getBslExceptionAccess().getNameAssignment_2());
		document.prepend(nameRegion, formatter -> formatter.oneSpace());
		document.append(nameRegion, formatter -> formatter.newLine());

		var semicolonRegion = regionFinder.ruleCall(grammarAccess.getBslExceptionAccess().getSEMICOLONTerminalRuleCall_4());
		document.prepend(semicolonRegion, formatter -> formatter.newLine());

		document.interior(nameRegion, semicolonRegion, formatter -> formatter.indent());

		formatFields(exception.getFields().iterator(), document, semicolonRegion);
		formatConstructors(exception.getCtors().iterator(), document, semicolonRegion);
		formatNestedMethods(exception.getMethods(), document, semicolonRegion);
	}

	// Lays out an enum like a structure block: name, indented items, then ';' on its own line. A
	// comma after an item touches the item and is followed by 1 or 2 newlines, so items end up one
	// per line with at most one blank line between them. Methods, if any, start after one blank
	// line and are separated like other nested methods.
	private void formatEnum(BslEnum bslEnum, IFormattableDocument document) {
		formatRegularAnnotations(bslEnum, document);
		var regionFinder = textRegionExtensions.regionFor(bslEnum);

		var nameRegion = regionFinder.assignment(grammarAccess.getBslEnumAccess().getNameAssignment_2());
		document.prepend(nameRegion, formatter -> formatter.oneSpace());
		document.append(nameRegion, formatter -> formatter.newLine());

		var semicolonRegion = regionFinder.ruleCall(grammarAccess.getBslEnumAccess().getSEMICOLONTerminalRuleCall_5());
		document.prepend(semicolonRegion, formatter -> formatter.newLine());

		document.interior(nameRegion, semicolonRegion, formatter -> formatter.indent());

		for (var item : bslEnum.getItems()) {
			formatEnumItem(item, document);
			var nextRegion = textRegionExtensions.regionForEObject(item).getNextSemanticRegion();
			// Only a token parsed as the enum's item-separating comma gets the comma layout; any
			// other next token leaves the item's trailing gap to other rules.
			if (grammarAccess.getBslEnumAccess().getCommaKeyword_3_1_0().equals(nextRegion.getGrammarElement())) {
				document.prepend(nextRegion, formatter -> formatter.noSpace());
				document.append(nextRegion, formatter -> formatter.setNewLines(1, 1, 2));
			}
		}

		if (!bslEnum.getMethods().isEmpty()) {
			// Two newlines before the first method give exactly one blank line between the item
			// list and the method section.
			document.prepend(bslEnum.getMethods().get(0), formatter -> formatter.setNewLines(2));
			formatNestedMethods(bslEnum.getMethods(), document, semicolonRegion);
		}
	}

	// The item's default marker, when present, gets exactly one space before it.
	private void formatEnumItem(EnumItem enumItem, IFormattableDocument document) {
		var regionFinder = textRegionExtensions.regionFor(enumItem);
		var defaultRegion = regionFinder.assignment(grammarAccess.getBslEnumItemAccess().getDefaultAssignment_2());
		if (defaultRegion != null)
			document.prepend(defaultRegion, formatter -> formatter.oneSpace());
	}

	// Constant declaration: annotations, one space before the name, an optional ':' type with no
	// space before and one after, and '=' with one space on each side. The gap after '=' may wrap
	// at the trigger length AUTOWRAP_TRIGGER_LENGTH_EQUALS_SIGN, which indents the initializer one
	// level.
	private void formatConstant(ModuleConst constant, IFormattableDocument document) {
		formatRegularAnnotations(constant, document);
		var regionFinder = textRegionExtensions.regionFor(constant);
		var nameRegion = regionFinder.assignment(grammarAccess.getModuleConstAccess().getNameAssignment_2());
		document.prepend(nameRegion, formatter -> formatter.oneSpace());

		if (constant.getTypes() != null) {
			var colonRegion = regionFinder.keyword(grammarAccess.getModuleConstAccess().getColonKeyword_3_0());
			document.prepend(colonRegion, formatter -> formatter.noSpace());
			document.append(colonRegion, formatter -> formatter.oneSpace());

			formatCompoundTypeName(constant.getTypes(), document);
		}

		var equalSignRegion = regionFinder.keyword(grammarAccess.getModuleConstAccess().getEqualsSignKeyword_4_0());
		document.surround(equalSignRegion, formatter -> formatter.oneSpace());
		document.append(equalSignRegion, formatter -> {
			formatter.autowrap(AUTOWRAP_TRIGGER_LENGTH_EQUALS_SIGN);
			formatter.setOnAutowrap(getDefaultAutowrapFormatter());
		});
		formatExpression(constant.getInitializer(), document);
	}

	// A method counts as abstract only when it is stored in the module's abstract-methods feature;
	// methods nested in structures, exceptions or enums sit in other features and never pass this
	// test.
	private static boolean isAbstractMethod(EObject o) {
		return o.eContainingFeature() == ModelPackage.Literals.MODULE__ABSTRACT_METHODS;
	}

	// Abstract methods have only a signature, so they get no annotation, body-indent or end
	// handling here. Other methods get annotations, signature, indented body and the newline
	// before their closing ';', in that order.
	private void formatMethod(Method method, IFormattableDocument document) {
		if (isAbstractMethod(method)) {
			formatAbstractMethodSignature(method, document);
			return;
		}
		formatRegularAnnotations(method, document);
		formatSignature(method, document);
		formatBody(method, document);
		formatMethodEnd(method, document);
	}

	// Annotations on a parameter stay on the parameter's line, each followed by one space.
	private void formatParameterAnnotations(IAnnotated annotated, IFormattableDocument document) {
		formatAnnotations(annotated, document, formatter -> formatter.oneSpace());
	}

	// Formats each annotation, then appends the given rule (newline or single space) after the
	// annotation's last token as found by getLastAnnotationRegion.
	private void formatAnnotations(IAnnotated annotated, IFormattableDocument document,
			Procedures.Procedure1<IHiddenRegionFormatter> afterAnnotationRule) {

		for (var annotation : annotated.getAnnotations()) {
			formatAnnotation(annotation, document);
			var region = getLastAnnotationRegion(annotation);
			document.append(region, afterAnnotationRule);
		}
	}

	// Uses the AbstractMethod rule's '(', ')' and comma elements, because tokens are matched by
	// the exact grammar element that parsed them and the Method rule's elements would find nothing
	// in an abstract method.
	private void formatAbstractMethodSignature(Method method, IFormattableDocument document) {
		formatAbstractMethodName(method, document);
		formatMethodMethodParameters(method, grammarAccess.getAbstractMethodAccess().getLBRTerminalRuleCall_4(),
				grammarAccess.getAbstractMethodAccess().getRBRTerminalRuleCall_6(),
				grammarAccess.getAbstractMethodAccess().getCommaKeyword_5_1_0(), document);
	}

	// Name, parameter list and return type, then a line break that starts the body: after the
	// return types when the method declares them, otherwise after the closing ')'. When parameters
	// wrap, MethodParametersAutowrapFormatter raises that break to two newlines at a higher
	// priority.
	private void formatSignature(Method method, IFormattableDocument document) {
		formatName(method, document);
		formatMethodMethodParameters(method, grammarAccess.getMethodAccess().getLBRTerminalRuleCall_4(),
				grammarAccess.getMethodAccess().getRBRTerminalRuleCall_6(),
				grammarAccess.getMethodAccess().getCommaKeyword_5_1_0(), document);
		formatReturnValues(method, document);
		if (!isAbstractMethod(method)) {
			if (method.isHasReturnType())
				document.append(method.getReturnTypes(), formatter -> formatter.newLine());
			else
				textRegionExtensions.regionFor(method)
						.ruleCalls(grammarAccess.getMethodAccess().getRBRTerminalRuleCall_6())
						.forEach(region -> {
							document.append(region, formatter -> formatter.newLine());
						});
		}
	}

	// A static modifier, when present, gets one space after it; then formatMethodCall spaces the
	// method keyword and name.
	private void formatName(Method method, IFormattableDocument document) {
		var regionFinder = textRegionExtensions.regionFor(method);
		var staticRegion = regionFinder
				.ruleCall(grammarAccess.getMethodAccess().getHasStaticModifierSTATIC_KWTerminalRuleCall_1_0_0());
		if (staticRegion != null)
			document.append(staticRegion, formatter -> formatter.oneSpace());
		formatMethodCall(regionFinder, grammarAccess.getMethodAccess().get_METHODParserRuleCall_2(),
				grammarAccess.getMethodAccess().getNameAssignment_3(), document);
	}

	// The abstract keyword gets no space before it and one after, then the method keyword and name
	// are spaced as in a regular method.
	private void formatAbstractMethodName(Method method, IFormattableDocument document) {
		var regionFinder = textRegionExtensions.regionFor(method);
		var abstractRegion = regionFinder
				.ruleCall(grammarAccess.getAbstractMethodAccess().get_ABSTRACTParserRuleCall_1());
		if (abstractRegion != null) {
			document.prepend(abstractRegion, formatter -> formatter.noSpace());
			document.append(abstractRegion, formatter -> formatter.oneSpace());
		}
		formatMethodCall(regionFinder, grammarAccess.getAbstractMethodAccess().get_METHODParserRuleCall_2(),
				grammarAccess.getAbstractMethodAccess().getNameAssignment_3(), document);
	}

	// One space after the method keyword and none after the name, so the name and the '(' of the
	// parameter list end up adjacent.
	private void formatMethodCall(ISemanticRegionFinder regionFinder, RuleCall methodRule, Assignment nameAssignment,
			IFormattableDocument document) {
		var methodKeywordRegion = regionFinder.ruleCall(methodRule);
		document.append(methodKeywordRegion, formatter -> formatter.oneSpace());
		var nameRegion = regionFinder.assignment(nameAssignment);
		document.append(nameRegion, formatter -> formatter.noSpace());
	}

	// Formats a parameter list, given the rule-specific '(', ')' and comma elements. '(' loses the
	// space on both sides, ')' the space before it, and each comma gets one space after. Because
	// each parameter also removes the space after itself, the space before a comma disappears too:
	// '( a ,b )' becomes '(a, b)'.
	private void formatMethodMethodParameters(Method method, RuleCall leftParenthesis, RuleCall rightParenthesis,
			Keyword paramComma, IFormattableDocument document) {
		var methodRegionFinder = textRegionExtensions.regionFor(method);
		var leftParen = methodRegionFinder.ruleCall(leftParenthesis);
		document.prepend(leftParen, formatter -> formatter.noSpace());
		document.append(leftParen, formatter -> formatter.noSpace());

		var commaRegions = methodRegionFinder.keywords(paramComma);
		commaRegions.forEach(region -> document.append(region, formatter -> formatter.oneSpace()));

		for (var parameter : method.getParameters()) {
			formatMethodParameter(parameter, document);
		}

		var rightParen = methodRegionFinder.ruleCall(rightParenthesis);
		document.prepend(rightParen, formatter -> formatter.noSpace());
	}

	// Layout of one declared parameter. The gap before it is an autowrap point that, on wrap, puts
	// the parameters one per line through MethodParametersAutowrapFormatter, and the gap after it
	// is emptied. A type gets a ':' touching the preceding token with one space after it. A
	// default value gets one space around '=', and the gap after '=' may wrap with two extra
	// indents.
	private void formatMethodParameter(Parameter parameter, IFormattableDocument document) {
		formatParameterAnnotations(parameter, document);
		IEObjectRegion parameterRegion = textRegionExtensions.regionForEObject(parameter);
		document.prepend(parameter, formatter -> {
			formatter.autowrap();
			formatter.setOnAutowrap(getMethodParametersAutowrapFormatter());
		});

		document.append(parameter, formatter -> formatter.noSpace());
		if (parameter.getTypes() != null) {
			var colonRegion = parameterRegion.getAllRegionsFor()
					.keyword(grammarAccess.getParameterAccess().getColonKeyword_2_0());
			document.prepend(colonRegion, function -> function.noSpace());
			document.append(colonRegion, function -> function.oneSpace());

			formatCompoundTypeName(parameter.getTypes(), document);
		}

		if (parameter.getInitializer() != null) {
			var equalSignRegion = parameterRegion.getAllRegionsFor()
					.keyword(grammarAccess.getParameterAccess().getEqualsSignKeyword_3_0());
			document.prepend(equalSignRegion, formatter -> formatter.oneSpace());
			document.append(equalSignRegion, formatter -> {
				formatter.autowrap();
				formatter.setOnAutowrap(getDoubleIndentParametersAutowrapFormatter());
				formatter.oneSpace();
			});
			formatExpression(parameter.getInitializer(), document);
		}
	}

	// Only when return types are present: the ':' touches the preceding token and is followed by
	// one space, then the types are formatted.
	private void formatReturnValues(Method method, IFormattableDocument document) {
		if (method.getReturnTypes() != null) {
			var colonRegion = textRegionExtensions.regionFor(method)
					.keyword(grammarAccess.getMethodAccess().getHasReturnTypeColonKeyword_7_0_0());
			document.prepend(colonRegion, formatter -> formatter.noSpace());
			document.append(colonRegion, formatter -> formatter.oneSpace());

			formatCompoundTypeName(method.getReturnTypes(), document);
		}
	}

	/**
	 * TypeName or CompoundTypeName_no_undef
	 */
	private void formatCompoundTypeName(CompoundTypeName compoundTypeName, IFormattableDocument document) {
		// Each alternative type is formatted, then every '|' between alternatives loses its
		// surrounding spaces, so 'A | B' becomes 'A|B'. The separator is searched under both the
		// general rule and its no-undef variant, since either rule may have parsed this name.
		compoundTypeName.getTypeNames().forEach(typeName -> formatTypeName(typeName, document));

		List<ISemanticRegion> verticalLineRegions = textRegionExtensions.regionFor(compoundTypeName).keywords(
				grammarAccess.getCompoundTypeNameAccess().getVerticalLineKeyword_3_2_0(),
				grammarAccess.getCompoundTypeName_no_undefAccess().getVerticalLineKeyword_3_1_0());
		verticalLineRegions.forEach(verticalLineRegion -> {
			document.surround(verticalLineRegion, formatter -> formatter.noSpace());
		});
	}

	// Formats the generic argument's type; a named argument also gets one space on each side of
	// its '='.
	private void formatGenParam(GenParam genParam, IFormattableDocument document) {
		formatCompoundTypeName(genParam.getValue(), document);
		if (genParam.hasName()) {
			var regionFinder = textRegionExtensions.regionFor(genParam);
			regionFinder.keywords(grammarAccess.getGenTypeParamAccess().getEqualsSignKeyword_0_1()).forEach(region -> {
				document.surround(region, formatter -> formatter.oneSpace());
			});
		}
	}

	/**
	 * TypeName
	 */
	private void formatTypeName(ITypeName typeName, IFormattableDocument document) {
		// Namespace separators inside the type name lose the space around them. If the token right
		// after the type is the UndefType rule's '?', the space before it is removed, so 'T ?'
		// becomes 'T?'. Generic and function type names then get their bracket layout.
		var regionFinder = textRegionExtensions.regionFor(typeName);
		var namespaceRegions = regionFinder.ruleCalls(grammarAccess.getTypeNameAccess().getNSTerminalRuleCall_0_1_1());
		namespaceRegions.forEach(namespacePostfix -> {
			document.surround(namespacePostfix, formatter -> formatter.noSpace());
		});

		var semanticRegion = textRegionExtensions.regionForEObject(typeName);
		if (semanticRegion != null) {
			var questionMark = semanticRegion.getNextSemanticRegion();
			if (questionMark != null && grammarAccess.getUndefTypeAccess().getNameQuestionMarkKeyword_0()
					.equals(questionMark.getGrammarElement()))
				document.append(typeName, formatter -> formatter.noSpace());
		}

		if (typeName instanceof GenTypeName t)
			formatGenTypeName(t, document, regionFinder);
		else if (typeName instanceof FuncTypeName fT)
			formatFuncTypeName(fT, document, regionFinder);
	}

	/**
	 * TypeName -> GenTypeName
	 */
	private void formatGenTypeName(GenTypeName typeName, IFormattableDocument document,
			ISemanticRegionsFinder typeNameRegionFinder) {
		// The '<' may have been read by either of two token rules, so the second is tried when the
		// first finds nothing.
		var lessThanSignRegion = typeNameRegionFinder
				.ruleCall(grammarAccess.getTypeNameAccess().getLTTerminalRuleCall_0_3_1_0());
		if (lessThanSignRegion == null)
			lessThanSignRegion = typeNameRegionFinder
					.ruleCall(grammarAccess.getTypeNameAccess().getLT_CMPTerminalRuleCall_0_3_1_1());
		// '<' loses the space on both sides and '>' the space before it, while commas get none
		// before and one after: 'A < B ,C >' becomes 'A<B, C>'.
		document.surround(lessThanSignRegion, formatter -> formatter.noSpace());

		var commaRegions = typeNameRegionFinder
				.keywords(grammarAccess.getTypeNameAccess().getCommaKeyword_0_3_2_1_0());
		commaRegions.forEach(commaRegion -> {
			document.prepend(commaRegion, formatter -> formatter.noSpace());
			document.append(commaRegion, formatter -> formatter.oneSpace());
		});

		typeName.getParams().forEach(param -> formatGenParam(param, document));

		var greaterThanSignRegion = typeNameRegionFinder
				.keyword(grammarAccess.getTypeNameAccess().getGreaterThanSignKeyword_0_3_3());
		document.prepend(greaterThanSignRegion, formatter -> formatter.noSpace());
	}

	/**
	 * TypeName -> FuncTypeName
	 */
	private void formatFuncTypeName(FuncTypeName typeName, IFormattableDocument document,
			ISemanticRegionsFinder typeNameRegionFinder) {
		// A function type has two parenthesis pairs, one from the TypeName rule and one from
		// FuncTypeName around the parameter types. Both pairs lose their inner spaces, parameter
		// commas get one space after them, the arrow token touches both neighbours, and the return
		// type is formatted last.
		var typeNameLeftParenthesisRegion = typeNameRegionFinder
				.ruleCall(grammarAccess.getTypeNameAccess().getLBRTerminalRuleCall_2_0());
		document.append(typeNameLeftParenthesisRegion, formatter -> formatter.noSpace());

		var typeNameRightParenthesisRegion = typeNameRegionFinder
				.ruleCall(grammarAccess.getTypeNameAccess().getRBRTerminalRuleCall_2_2());
		document.prepend(typeNameRightParenthesisRegion, formatter -> formatter.noSpace());

		var paramsLeftParenthesisRegion = typeNameRegionFinder
				.ruleCall(grammarAccess.getFuncTypeNameAccess().getLBRTerminalRuleCall_0());
		document.append(paramsLeftParenthesisRegion, formatter -> formatter.noSpace());

		var paramsCommaRegions = typeNameRegionFinder.keywords(grammarAccess.getFuncTypeNameAccess().getCommaKeyword_2_1_0());
		paramsCommaRegions.forEach(commaRegion -> {
			document.prepend(commaRegion, formatter -> formatter.noSpace());
			document.append(commaRegion, formatter -> formatter.oneSpace());
		});

		typeName.getParams().forEach(param -> formatCompoundTypeName(param, document));

		var paramsRightParenthesisRegion = typeNameRegionFinder.ruleCall(grammarAccess.getFuncTypeNameAccess().getRBRTerminalRuleCall_3());
		document.prepend(paramsRightParenthesisRegion, formatter -> formatter.noSpace());

		var arrowRegion = typeNameRegionFinder.ruleCall(grammarAccess.getFuncTypeNameAccess().getARROWTerminalRuleCall_4());
		document.surround(arrowRegion, formatter -> formatter.noSpace());

		formatCompoundTypeName(typeName.getRet(), document);
	}

	/**
	 * NamespaceName
	 */
	private void formatNamespaceName(NamespaceName namespaceName, IFormattableDocument document) {
		// Namespace separators in an imported name lose the space around them, and a following
		// UndefType '?' is pulled against the name, as in formatTypeName.
		var namespaceRegions = textRegionExtensions.regionFor(namespaceName)
				.ruleCalls(grammarAccess.getNamespaceImportAccess().getNSTerminalRuleCall_2_1());
		namespaceRegions.forEach(namespacePostfix -> {
			document.surround(namespacePostfix, formatter -> formatter.noSpace());
		});

		var semanticRegion = textRegionExtensions.regionForEObject(namespaceName);
		if (semanticRegion != null) {
			var questionMark = semanticRegion.getNextSemanticRegion();
			if (questionMark != null && grammarAccess.getUndefTypeAccess().getNameQuestionMarkKeyword_0()
					.equals(questionMark.getGrammarElement()))
				document.append(namespaceName, formatter -> formatter.noSpace());
		}
	}

	// Indents everything between the method keyword and the final ';' by one level, then formats
	// the statements. The ';' keeps the method's level and is put on its own line by
	// formatMethodEnd.
	private void formatBody(Method method, IFormattableDocument document) {
		var regionFinder = textRegionExtensions.regionFor(method);
		var methodKeywordRegion = regionFinder.ruleCall(grammarAccess.getMethodAccess().get_METHODParserRuleCall_2());
		var semicolonRegion = regionFinder
				.ruleCall(grammarAccess.getMethodAccess().getSEMICOLONTerminalRuleCall_9());
		document.interior(methodKeywordRegion, semicolonRegion, formatter -> formatter.indent());
		formatStatements(method.getStatements(), document);
	}

	// Dispatches each statement to its handler, sending expression statements through
	// formatExpression. After every statement 1 or 2 newlines are enforced, keeping at most one
	// blank line, so three blank lines between statements become one. A short lambda body is
	// skipped because it stays on the same line as the lambda's arrow.
	private void formatStatements(Collection<Statement> statements, IFormattableDocument document) {
		for (var statement : statements) {
			if (statement instanceof Expression s)
				formatExpression(s, document);
			else if (statement instanceof CaseStatement s)
				formatCaseStatement(s, document);
			else if (statement instanceof DeclareVariableStatement s)
				formatDeclareVariableStatement(s, document);
			else if (statement instanceof IfStatement s)
				formatIfStatement(s, document);
			else if (statement instanceof LoopStatement s)
				formatLoopStatement(s, document);
			else if (statement instanceof ReturnStatement s)
				formatReturnStatement(s, document);
			else if (statement instanceof TryStatement s)
				formatTryStatement(s, document);
			else if (statement instanceof LambdaSimpleBody s)
				formatLambdaSimpleBodyStatement(s, document);
			if (!isInShortLambda(statement))
				document.append(statement, formatter -> formatter.setNewLines(1, 1, 2));
		}
	}

	// Lays out a case statement. The case keyword is followed by one space when it has a source
	// expression, otherwise by a line break. Each when part is indented from its when keyword to
	// the next when, the else token or the closing ';', whichever comes next, so when keywords
	// line up with case and their bodies sit one level deeper. With three when parts and an else,
	// parts 0 and 1 indent up to the next when and part 2 up to the else.
	private void formatCaseStatement(CaseStatement statement, IFormattableDocument document) {
		var regionFinder = textRegionExtensions.regionFor(statement);
		var caseKeyword = regionFinder
				.ruleCall(grammarAccess.getCaseStatementAccess().getCASEParserRuleCall_1());
		document.append(caseKeyword, formatter -> {
			// Formatting for case with no expression
			if (statement.getSource() != null)
				formatter.oneSpace();
			else
				formatter.newLine();
		});
		formatExpression(statement.getSource(), document);
		document.append(statement.getSource(), formatter -> formatter.newLine());

		for (var whenPartIndex = 0; whenPartIndex < statement.getWhenParts().size(); whenPartIndex++) {
			var whenPart = statement.getWhenParts().get(whenPartIndex);
			formatWhenPart(whenPart, document);
			var currentWhen = textRegionExtensions.regionFor(whenPart)
					.ruleCall(grammarAccess.getWhenPartStatementAccess().getWHENParserRuleCall_1());
			if (whenPartIndex < statement.getWhenParts().size() - 1) {
				document.interior(currentWhen, textRegionExtensions
						.regionFor(statement.getWhenParts().get(whenPartIndex + 1))
						.ruleCall(grammarAccess.getWhenPartStatementAccess().getWHENParserRuleCall_1()),
						formatter -> formatter.indent());
			} else if (statement.getElsePart() != null) {
				document.interior(currentWhen, regionFinder
						.ruleCall(grammarAccess.getCaseStatementAccess().getELSETerminalRuleCall_4_0()),
						formatter -> formatter.indent());
			} else {
				document.interior(currentWhen, regionFinder
						.ruleCall(grammarAccess.getCaseStatementAccess().getSEMICOLONTerminalRuleCall_5()),
						formatter -> formatter.indent());
			}
		}

		// The else token gets a line break after it, and formatElsePart indents its statements up
		// to the ';'.
		if (statement.getElsePart() != null) {
			var elseKeyword = regionFinder
					.ruleCall(grammarAccess.getCaseStatementAccess().getELSETerminalRuleCall_4_0());
			document.append(elseKeyword, formatter -> formatter.newLine());
			formatElsePart(statement.getElsePart(), document);
		}
		var semicolonKeyword = regionFinder.ruleCall(grammarAccess.getCaseStatementAccess().getSEMICOLONTerminalRuleCall_5());
		// High priority lets this newline win over the spacing that the last inner statement
		// appends to the same gap.
		document.prepend(semicolonKeyword, formatter -> {
			formatter.highPriority();
			formatter.newLine();
		});
	}

	// One space after the when keyword, comma-separated conditions, a line break after the last
	// condition, then the statements, with at most one blank line kept after the last of them.
	private void formatWhenPart(WhenPartStatement statement, IFormattableDocument document) {
		var regionFinder = textRegionExtensions.regionFor(statement);
		var whenKeywordRegion = regionFinder.ruleCall(grammarAccess.getWhenPartStatementAccess().getWHENParserRuleCall_1());
		document.append(whenKeywordRegion, formatter -> formatter.oneSpace());

		formatParameters(statement.getExpressions(), document,
				Set.of(grammarAccess.getWhenPartStatementAccess().getCommaKeyword_3_0()));
		document.append(getLastExpression(statement), formatter -> formatter.newLine());
		formatStatements(statement.getStatements(), document);
		document.append(getLastChildStatement(statement), formatter -> formatter.setNewLines(1, 1, 2));
	}

	// Last condition of a when part, or null when it has none.
	@Nullable
	private Expression getLastExpression(WhenPartStatement statement) {
		return statement.getExpressions().isEmpty() ? null
				: statement.getExpressions().get(statement.getExpressions().size() - 1);
	}

	// Last statement of a when part, or null when the part has no statements.
	@Nullable
	private Statement getLastChildStatement(WhenPartStatement statement) {
		return statement.getStatements().isEmpty() ? null
				: statement.getStatements().get(statement.getStatements().size() - 1);
	}

	// The else token and the ';' belong to the enclosing case statement, not to the else part, so
	// the finder is opened on the container and uses the CaseStatement rule's elements.
	private void formatElsePart(ElsePartStatement statement, IFormattableDocument document) {
		var regionFinder = textRegionExtensions.regionFor(statement.eContainer());
		var elseKeywordRegion = regionFinder
				.ruleCall(grammarAccess.getCaseStatementAccess().getELSETerminalRuleCall_4_0());
		var semicolonRegion = regionFinder
				.ruleCall(grammarAccess.getCaseStatementAccess().getSEMICOLONTerminalRuleCall_5());
		document.interior(elseKeywordRegion, semicolonRegion, formatter -> formatter.indent());

		formatStatements(statement.getStatements(), document);
	}

	// One space after the declaration kind. A type gets a ':' touching the preceding token with
	// one space after it. An initializer gets one space around '=' and an autowrap point after it,
	// using the trigger length AUTOWRAP_TRIGGER_LENGTH_EQUALS_SIGN and one extra indent on wrap.
	private void formatDeclareVariableStatement(DeclareVariableStatement statement, IFormattableDocument document) {
		var declarationKindRegion = textRegionExtensions.regionFor(statement).ruleCall(
				grammarAccess.getDeclareVariableStatementAccess().getKindDeclarationKindParserRuleCall_0_0_0());
		document.append(declarationKindRegion, formatter -> formatter.oneSpace());

		if (statement.getTypes() != null) {
			var colonRegion = textRegionExtensions.regionFor(statement)
					.keyword(grammarAccess.getDeclareVariableStatementAccess().getColonKeyword_0_2_0());
			document.prepend(colonRegion, formatter -> formatter.noSpace());
			document.append(colonRegion, formatter -> formatter.oneSpace());
			formatCompoundTypeName(statement.getTypes(), document);
		}

		if (statement.getInitializer() != null) {
			var equalSignRegion = textRegionExtensions.regionFor(statement)
					.keyword(grammarAccess.getDeclareVariableStatementAccess().getEqualsSignKeyword_0_3_0());
			document.surround(equalSignRegion, formatter -> formatter.oneSpace());
			document.append(equalSignRegion, formatter -> {
				formatter.autowrap(AUTOWRAP_TRIGGER_LENGTH_EQUALS_SIGN);
				formatter.setOnAutowrap(getDefaultAutowrapFormatter());
			});
			formatExpression(statement.getInitializer(), document);
		}
	}

	// Lays out an if chain: one space after each if, an indent for each branch, a line break
	// before each else and after every predicate, the final else's statements indented up to ';',
	// and a high-priority line break before that ';'.
	private void formatIfStatement(IfStatement statement, IFormattableDocument document) {
		var regionFinder = textRegionExtensions.regionFor(statement);
		formatIfRegions(statement, document, regionFinder);
		formatConditional(statement.getIfPart().getConditional(), document);
		formatElseRegions(document, regionFinder);
		for (var elseIfPartStatement : statement.getElsIfParts()) {
			formatConditional(elseIfPartStatement.getConditional(), document);
		}
		var semicolonRegion = regionFinder.ruleCall(grammarAccess.getIfStatementAccess().getSEMICOLONTerminalRuleCall_4());
		if (statement.getElsePart() != null) {
			// The final else part runs from the last else token to the ';'.
			document.interior(getLastElse(regionFinder), semicolonRegion, formatter -> formatter.indent());
			formatStatements(statement.getElsePart().getStatements(), document);
		}
		document.prepend(semicolonRegion, formatter -> {
			formatter.highPriority();
			formatter.newLine();
		});
	}

	// Pairs the i-th if token with the i-th else token and indents the lines between them. When no
	// i-th else exists, the last if is indented up to the ';', but only if the statement has no
	// final else part. For 'if … else if … else … ;', ifs [0,1] and elses [0,1] give if0→else0 and
	// if1→else1, and formatIfStatement covers else1→';'. Without the final else the lists are
	// [0,1] and [0], so if1 runs to ';'.
	private void formatIfRegions(IfStatement statement, IFormattableDocument document,
			ISemanticRegionsFinder regionFinder) {
		var ifRegions = regionFinder.ruleCallsTo(grammarAccess.getIFRule());
		var elseRegions = regionFinder.ruleCallsTo(grammarAccess.getELSERule());
		for (var conditionalExprIndex = 0; conditionalExprIndex < ifRegions.size(); conditionalExprIndex++) {
			var ifRegion = ifRegions.get(conditionalExprIndex);
			document.append(ifRegion, formatter -> formatter.oneSpace());
			if (elseRegions.size() > conditionalExprIndex) {
				var nextElseRegion = elseRegions.get(conditionalExprIndex);
				document.interior(ifRegion, nextElseRegion, formatter -> formatter.indent());
			} else if (conditionalExprIndex == ifRegions.size() - 1 && statement.getElsePart() == null) {
				var semicolonRegion = regionFinder
						.ruleCall(grammarAccess.getIfStatementAccess().getSEMICOLONTerminalRuleCall_4());
				document.interior(ifRegion, semicolonRegion, formatter -> formatter.indent());
			}
		}
	}

	// Each else starts on a new line with at most one blank line before it. After it comes one
	// space when an if follows (else-if), no space on either side of an NL token when one follows,
	// and otherwise a line break, so the else body starts on the next line.
	private void formatElseRegions(IFormattableDocument document, ISemanticRegionsFinder regionFinder) {
		var elseRegions = regionFinder.ruleCallsTo(grammarAccess.getELSERule());
		for (var elseRegion : elseRegions) {
			document.prepend(elseRegion, formatter -> formatter.setNewLines(1, 1, 2));
			if (grammarAccess.getIfStatementAccess().getIFParserRuleCall_2_1()
					.equals(elseRegion.getNextSemanticRegion().getGrammarElement())) {
				document.append(elseRegion, formatter -> formatter.oneSpace());
			} else if (grammarAccess.getIfStatementAccess().getNLTerminalRuleCall_3_1()
					.equals(elseRegion.getNextSemanticRegion().getGrammarElement())) {
				document.append(elseRegion, formatter -> formatter.noSpace());
				document.append(elseRegion.getNextSemanticRegion(), formatter -> formatter.noSpace());
			} else {
				document.append(elseRegion, formatter -> formatter.newLine());
			}
		}
	}

	// Returns the last else token among the statement's own tokens.
	private ISemanticRegion getLastElse(ISemanticRegionsFinder regionFinder) {
		var elseRegions = regionFinder.ruleCallsTo(grammarAccess.getELSERule());
		return elseRegions.get(elseRegions.size() - 1);
	}

	// A predicate is followed by a line break, then its branch statements are formatted; their
	// indentation comes from formatIfRegions.
	private void formatConditional(Conditional conditional, IFormattableDocument document) {
		formatExpression(conditional.getPredicate(), document);
		document.append(conditional.getPredicate(), formatter -> formatter.newLine());
		formatStatements(conditional.getStatements(), document);
	}

	// The loop header is laid out by loop kind. Then the whole loop's interior is indented, so
	// body lines sit one level deeper while the first and last tokens keep the loop's level. The
	// closing ';' gets its own line at high priority.
	private void formatLoopStatement(LoopStatement statement, IFormattableDocument document) {
		if (statement instanceof ForStatement f)
			formatForStatement(f, document);
		else if (statement instanceof WhileStatement w)
			formatWhileStatement(w, document);

		document.interior(statement, formatter -> formatter.indent());
		formatStatements(statement.getBodyStatements().getStatements(), document);

		// ruleCallTo finds the ';' by rule rather than by a specific rule call, so the same lookup
		// works for every loop kind.
		var semicolonRegion = textRegionExtensions.regionFor(statement)
				.ruleCallTo(grammarAccess.getSEMICOLONRule());
		document.prepend(semicolonRegion, formatter -> {
			formatter.highPriority();
			formatter.newLine();
		});
	}

	// One space after the for keyword and on both sides of the loop variable, then the
	// kind-specific header.
	private void formatForStatement(ForStatement statement, IFormattableDocument document) {
		var forKeywordRegion = textRegionExtensions.regionFor(statement)
				.ruleCall(grammarAccess.getFORAccess().getFOR_KWTerminalRuleCall_0());
		document.append(forKeywordRegion, formatter -> formatter.oneSpace());
		var variableDeclaration = statement.getVariableDeclaration();
		document.surround(variableDeclaration, formatter -> formatter.oneSpace());

		if (statement instanceof ForToStatement s)
			formatForToStatement(s, document);
		else if (statement instanceof ForEachStatement a)
			formatForEachStatement(a, document);
	}

	// For-to header: one space around '=', around the down keyword when present, and around the to
	// keyword. Without a step, a line break follows the bound. With a step, the bound gets one
	// space after it and the step one space before and a line break after, so the header stays on
	// one line.
	private void formatForToStatement(ForToStatement statement, IFormattableDocument document) {
		var regionFinder = textRegionExtensions.regionFor(statement);
		var equalsSignRegion = regionFinder
				.keyword(grammarAccess.getForToStatementAccess().getEqualsSignKeyword_2());
		document.surround(equalsSignRegion, formatter -> formatter.oneSpace());

		if (statement.isDownTo()) {
			var downKeywordRegion = regionFinder
					.ruleCall(grammarAccess.getForToStatementAccess().getDownToDOWN_KWTerminalRuleCall_4_0());
			document.surround(downKeywordRegion, formatter -> formatter.oneSpace());
		}

		var toKeyword = regionFinder.ruleCall(grammarAccess.getForToStatementAccess().getTOParserRuleCall_5());
		document.surround(toKeyword, formatter -> formatter.oneSpace());

		formatExpression(statement.getBound(), document);

		formatExpression(statement.getInitializer(), document);

		if (statement.getStep() == null) {
			document.append(statement.getBound(), formatter -> formatter.newLine());
		} else {
			formatExpression(statement.getStep(), document);
			document.append(statement.getBound(), formatter -> formatter.oneSpace());
			// surround returns the step object it was given, so the line break can be appended to
			// it in the same statement.
			document.append(document.surround(statement.getStep(), formatter -> formatter.oneSpace()),
					formatter -> formatter.newLine());
		}
	}

	// One space on both sides of the IN token, then the collection expression and a line break
	// after it.
	private void formatForEachStatement(ForEachStatement statement, IFormattableDocument document) {
		var fromKeywordRegion = textRegionExtensions.regionFor(statement)
				.ruleCall(grammarAccess.getForEachStatementAccess().getINParserRuleCall_2());
		document.surround(fromKeywordRegion, formatter -> formatter.oneSpace());

		formatExpression(statement.getCollection(), document);
		document.append(statement.getCollection(), formatter -> formatter.newLine());
	}

	// One space after the while keyword, then the predicate and a line break, so the body starts
	// on the next line.
	private void formatWhileStatement(WhileStatement statement, IFormattableDocument document) {
		var whileKeywordRegion = textRegionExtensions.regionFor(statement).ruleCall(grammarAccess.getWhileStatementAccess().getWHILEParserRuleCall_1());
		document.append(whileKeywordRegion, formatter -> formatter.oneSpace());

		formatExpression(statement.getPredicate(), document);
		document.append(statement.getPredicate(), formatter -> formatter.newLine());
	}

	// The return keyword gets one space after it only when a value follows; a bare return gets no
	// spacing rule here.
	private void formatReturnStatement(ReturnStatement statement, IFormattableDocument document) {
		var returnKeywordRegion = textRegionExtensions.regionFor(statement)
				.ruleCall(grammarAccess.getReturnStatementAccess().getRETURNTerminalRuleCall_0());
		if (statement.getExpression() != null) {
			document.append(returnKeywordRegion, formatter -> formatter.oneSpace());
			formatExpression(statement.getExpression(), document);
		}
	}

	// Formats the target, gives the assignment operator one space on each side whenever its token
	// is present, and formats the value when there is one.
	private void formatAssignExpression(AssignExpression statement, IFormattableDocument document) {
		formatExpression(statement.getLeft(), document);

		var operationRegion = textRegionExtensions.regionFor(statement).assignment(
				grammarAccess.getExpressionWithAssignAccess().getOperationAssignment_1_1());
		if (operationRegion != null)
			document.surround(operationRegion, formatter -> formatter.oneSpace());

		if (statement.getRight() != null)
			formatExpression(statement.getRight(), document);
	}

	// One space after the throw keyword, then the thrown expression.
	private void formatThrowExpression(ThrowExpression statement, IFormattableDocument document) {
		var throwKeywordRegion = textRegionExtensions.regionFor(statement)
				.ruleCall(grammarAccess.getThrowExpressionAccess().getTHROWTerminalRuleCall_0());
		document.append(throwKeywordRegion, formatter -> formatter.oneSpace());

		formatExpression(statement.getExpression(), document);
	}

	// Formats the try, catch and finally sections, then adds the indentation between their
	// keywords.
	private void formatTryStatement(TryStatement statement, IFormattableDocument document) {
		formatTrySection(statement.getTrySection(), document);
		statement.getCatchSections().forEach(section -> formatCatchSection(section, document));
		if (statement.getFinallySection() != null)
			formatFinallySection(statement.getFinallySection(), document);
		formatTryStatementIndents(statement, document);

	}

	private void formatTryStatementIndents(TryStatement statement, IFormattableDocument document) {
		// TRY, CATCH and FINALLY belong to the child sections, not to the statement itself, so
		// each is searched in its own section.
		var tryStatementRegionFinder = textRegionExtensions.regionFor(statement);
		// Ordered keyword tokens: try, each catch, finally if present, then ';'. Each consecutive
		// pair bounds one indented section. For example, try, one catch, finally and ';' give
		// three pairs, so three bodies are indented; if no ';' is found, the last section gets no
		// indent.
		var tryStatementSections = new ArrayList<ISemanticRegion>();
		tryStatementSections.add(textRegionExtensions.regionFor(statement.getTrySection())
				.ruleCall(grammarAccess.getTrySectionAccess().getTRYParserRuleCall_0()));
		statement.getCatchSections().forEach(section -> tryStatementSections.add(textRegionExtensions
				.regionFor(section).ruleCall(grammarAccess.getCatchSectionAccess().getCATCHParserRuleCall_0())));
		var finallyKeywordRegion = statement.getFinallySection() == null ? null
				: textRegionExtensions.regionFor(statement.getFinallySection())
						.ruleCall(grammarAccess.getFinallySectionAccess().getFINALLYTerminalRuleCall_0());
		if (finallyKeywordRegion != null)
			tryStatementSections.add(finallyKeywordRegion);
		var semicolonRegion = tryStatementRegionFinder
				.ruleCall(grammarAccess.getTryStatementAccess().getSEMICOLONTerminalRuleCall_3());
		if (semicolonRegion != null) {
			tryStatementSections.add(semicolonRegion);
			document.prepend(semicolonRegion, formatter -> {
				formatter.highPriority();
				formatter.newLine();
			});
		}
		if (tryStatementSections.size() > 1) {
			for (var sectionIndex = 0; sectionIndex < tryStatementSections.size() - 1; sectionIndex++) {
				var section = tryStatementSections.get(sectionIndex);
				document.interior(section, tryStatementSections.get(sectionIndex + 1),
						formatter -> formatter.indent());

			}
		}
	}

	// A line break after try starts its body on the next line.
	private void formatTrySection(TrySection section, IFormattableDocument document) {
		var tryKeywordRegion = textRegionExtensions.regionFor(section)
				.ruleCall(grammarAccess.getTrySectionAccess().getTRYParserRuleCall_0());
		document.append(tryKeywordRegion, formatter -> formatter.newLine());
		formatStatements(section.getStatements(), document);
	}

	// Catch starts on a new line at high priority, overriding the spacing the previous section's
	// last statement appends. Its variable gets one space before it, a ':' touching the preceding
	// token with one space after it, its types, and a line break so the body starts below.
	private void formatCatchSection(CatchSection section, IFormattableDocument document) {
		var catchKeywordRegion = textRegionExtensions.regionFor(section)
				.ruleCall(grammarAccess.getCatchSectionAccess().getCATCHParserRuleCall_0());
		document.prepend(catchKeywordRegion, formatter -> {
			formatter.highPriority();
			formatter.newLine();
		});
		document.prepend(section.getVariable(), formatter -> formatter.oneSpace());

		var colonRegion = textRegionExtensions.regionFor(section.getVariable())
				.keyword(grammarAccess.getCatchVariableDeclarationAccess().getColonKeyword_1());
		document.prepend(colonRegion, formatter -> formatter.noSpace());
		document.append(colonRegion, formatter -> formatter.oneSpace());
		formatCompoundTypeName(section.getVariable()
				.getTypes(), document);
		document.append(section.getVariable(), formatter -> formatter.newLine());

		formatStatements(section.getStatements(), document);
	}

	// Finally gets a line break before and after it at high priority, so it stands alone on its
	// line.
	private void formatFinallySection(FinallySection section, IFormattableDocument document) {
		var finallyKeywordRegion = textRegionExtensions.regionFor(section)
				.ruleCall(grammarAccess.getFinallySectionAccess().getFINALLYTerminalRuleCall_0());
		document.surround(finallyKeywordRegion, formatter -> {
			formatter.highPriority();
			formatter.newLine();
		});

		formatStatements(section.getStatements(), document);
	}

	// A short lambda body is formatted as its single expression.
	private void formatLambdaSimpleBodyStatement(LambdaSimpleBody statement, IFormattableDocument document) {
		formatExpression(statement.getExpression(), document);
	}

	// The token right after the left operand's region is taken as the operator. It gets one space
	// on each side, and the gap before it carries the one-indent wrap formatter, so a wrapped line
	// starts with the operator one level deeper.
	private void formatBinaryExpression(BinaryExpression expression, IFormattableDocument document) {
		formatExpression(expression.getLeft(), document);

		var operationRegion = textRegionExtensions.regionForEObject(expression.getLeft()).getNextSemanticRegion();
		document.prepend(operationRegion, formatter -> formatter.setOnAutowrap(getDefaultAutowrapFormatter()));
		document.surround(operationRegion, formatter -> formatter.oneSpace());
		formatExpression(expression.getRight(), document);
	}

	// Removes space just inside a parenthesised expression, so '( a + b )' becomes '(a + b)'. The
	// '(' may come from either the LBR or the LBR_EXPR token rule, so both are tried.
	private void formatParenthesises(Expression expression, IFormattableDocument document) {
		var regionFinder = textRegionExtensions.regionFor(expression);
		var lbrRegion = regionFinder.ruleCall(grammarAccess.getPrimaryAccess().getLBRTerminalRuleCall_0_0_1());
		if (lbrRegion == null)
			lbrRegion = regionFinder.ruleCall(grammarAccess.getPrimaryAccess().getLBR_EXPRTerminalRuleCall_0_0_0());
		if (lbrRegion != null)
			document.append(lbrRegion, formatter -> formatter.noSpace());
		var rbrRegion = regionFinder.ruleCall(grammarAccess.getPrimaryAccess().getRBRTerminalRuleCall_0_2());
		if (rbrRegion != null)
			document.prepend(rbrRegion, formatter -> formatter.noSpace());
	}

	// One space around the AS token, then the source expression and the target types.
	private void formatCastExpression(CastExpression expression, IFormattableDocument document) {
		var solidusRegion = textRegionExtensions.regionFor(expression)
				.ruleCall(grammarAccess.getLogFactAccess().getASTerminalRuleCall_1_0_1_1());
		document.surround(solidusRegion, formatter -> formatter.oneSpace());

		formatExpression(expression.getSource(), document);
		formatCompoundTypeName(expression.getTypes(), document);
	}

	// One space after the NEW token, then the created type name and the argument list.
	private void formatCreatorInvocation(CreatorInvocation expression, IFormattableDocument document) {
		var regionFinder = textRegionExtensions.regionFor(expression);
		var hideExpressionParanthesesRegion = regionFinder
				.ruleCall(grammarAccess.getCreatorAccess().getNEWParserRuleCall_1());
		document.append(hideExpressionParanthesesRegion, formatter -> formatter.oneSpace());

		formatTypeName(expression.getTypeName(), document);
		formatParameterContainer(expression.getParams(), document);
	}

	// Member call on a receiver. The dot (plain or safe) is looked up among the prefix object's
	// tokens; it touches both neighbours, and a wrap before it adds one indent. When the
	// receiver's tokens include an NL token, the lines from that token to the token after the dot
	// are indented one level. Then the receiver, member name and arguments are formatted.
	private void formatDynamicMethodInvocation(DynamicMethodInvocation expression, IFormattableDocument document) {
		var dotRegion = textRegionExtensions.regionFor(expression.getPrefix())
				.ruleCalls(grammarAccess.getFeatureResolvingAccess().getDOTTerminalRuleCall_2_0_2_0(),
						grammarAccess.getFeatureResolvingAccess().getSafeDOT_SAFETerminalRuleCall_2_0_2_1_0())
				.get(0);
		document.prepend(dotRegion, formatter -> formatter.setOnAutowrap(getDefaultAutowrapFormatter()));
		document.surround(dotRegion, formatter -> formatter.noSpace());

		var sourceNlRegion = textRegionExtensions.regionFor(expression.getSource())
				.ruleCalls(grammarAccess.getFeatureResolvingAccess().getNLTerminalRuleCall_2_0_0());
		if (!sourceNlRegion.isEmpty()) {
			document.interior(sourceNlRegion.get(0), dotRegion.getNextSemanticRegion(),
					formatter -> formatter.indent());
		}

		formatExpression(expression.getSource(), document);
		formatFeatureName(expression.getName(), document);
		formatParameterContainer(expression.getParams(), document);
	}

	// Namespace separators in a member name lose the space around them.
	private void formatFeatureName(FeatureName featureName, IFormattableDocument document) {
		var namespaceRegions = textRegionExtensions.regionFor(featureName)
				.ruleCalls(grammarAccess.getFeatureNameAccess().getNSTerminalRuleCall_0_1());
		namespaceRegions.forEach(namespacePostfix -> {
			document.surround(namespacePostfix, formatter -> formatter.noSpace());
		});
	}

	// Same dot and NL handling as formatDynamicMethodInvocation, except that the dot is searched
	// among the access's own tokens and there is no argument list.
	private void formatDynamicVariableAccess(DynamicVariableAccess expression, IFormattableDocument document) {
		var dotRegion = textRegionExtensions.regionFor(expression)
				.ruleCalls(grammarAccess.getFeatureResolvingAccess().getDOTTerminalRuleCall_2_0_2_0(),
						grammarAccess.getFeatureResolvingAccess().getSafeDOT_SAFETerminalRuleCall_2_0_2_1_0())
				.get(0);
		document.prepend(dotRegion, formatter -> formatter.setOnAutowrap(getDefaultAutowrapFormatter()));
		document.surround(dotRegion, formatter -> formatter.noSpace());
		var sourceNlRegion = textRegionExtensions.regionFor(expression.getSource())
				.ruleCalls(grammarAccess.getFeatureResolvingAccess().getNLTerminalRuleCall_2_0_0());
		if (!sourceNlRegion.isEmpty()) {
			document.interior(sourceNlRegion.get(0), dotRegion.getNextSemanticRegion(),
					formatter -> formatter.indent());
		}
		formatExpression(expression.getSource(), document);
		formatFeatureName(expression.getName(), document);
	}

	// Generic arguments of a collection initializer are laid out as '<A, B>', with no space after
	// '<' or around '>', and either '<' token rule is accepted. A map initializer with at least
	// one entry is then laid out one entry per line; every other initializer stays on one line.
	private void formatCollectionInitializer(CollectionInitializer expression, IFormattableDocument document) {
		var regionFinder = textRegionExtensions.regionFor(expression);
		var lessThanSignRegion = regionFinder
				.ruleCall(grammarAccess.getCollectionInitializerAccess().getLTTerminalRuleCall_1_0_0());
		if (lessThanSignRegion == null)
			lessThanSignRegion = regionFinder
					.ruleCall(grammarAccess.getCollectionInitializerAccess().getLT_CMPTerminalRuleCall_1_0_1());
		document.append(lessThanSignRegion, formatter -> formatter.noSpace());

		var commaRegions = regionFinder
				.keywords(grammarAccess.getCollectionInitializerAccess().getCommaKeyword_1_1_1_0());
		commaRegions.forEach(commaRegion -> {
			document.prepend(commaRegion, formatter -> formatter.noSpace());
			document.append(commaRegion, formatter -> formatter.oneSpace());
		});

		var greaterThanSignRegion = regionFinder
				.keyword(grammarAccess.getCollectionInitializerAccess().getGreaterThanSignKeyword_1_2());
		document.surround(greaterThanSignRegion, formatter -> formatter.noSpace());

		expression.getGenArgs().forEach(genericArgument -> formatGenParam(genericArgument, document));

		if (InitializerKind.MAP == expression.getKind() && !expression.getParams().isEmpty()) {
			formatMapInitializer(expression, document, regionFinder);
		} else {
			formatCollectionInitializer(expression, document, regionFinder);
		}
	}

	// Multi-line map layout. The initializer's interior is indented. With generic arguments the
	// '<' starts a new line; without them the opening token is pulled against the previous token
	// at low priority, so stronger rules may override it. A line break follows the opening token,
	// follows each comma when there are two or more entries, and precedes the closing token, all
	// at high priority so they beat the single spaces set by formatParameters.
	private void formatMapInitializer(CollectionInitializer expression, IFormattableDocument document,
			ISemanticRegionsFinder regionFinder) {
		document.interior(expression, formatter -> formatter.indent());
		var lessThanSignRegion = regionFinder.ruleCalls(
				grammarAccess.getCollectionInitializerAccess().getLTTerminalRuleCall_1_0_0(),
				grammarAccess.getCollectionInitializerAccess().getLT_CMPTerminalRuleCall_1_0_1());
		if (!lessThanSignRegion.isEmpty()) {
			document.prepend(lessThanSignRegion.get(0), formatter -> {
				formatter.highPriority();
				formatter.newLine();
			});
		}

		var leftCurlBracketRegion = regionFinder.ruleCalls(
				grammarAccess.getCollectionInitializerAccess().getKindArrayInitEnumRuleCall_2_0_0_0(),
				grammarAccess.getCollectionInitializerAccess().getLCURLTerminalRuleCall_2_1_0());
		if (!leftCurlBracketRegion.isEmpty()) {
			if (lessThanSignRegion.isEmpty()) {
				document.prepend(leftCurlBracketRegion.get(0), formatter -> {
					formatter.lowPriority();
					formatter.noSpace();
				});
			}
			document.append(leftCurlBracketRegion.get(0), formatter -> {
				formatter.highPriority();
				formatter.newLine();
			});
		}

		var commaRegions = Set.of(
				grammarAccess.getCollectionInitializerAccess().getCommaKeyword_2_0_1_1_1_0(),
				grammarAccess.getCollectionInitializerAccess().getCommaKeyword_2_1_1_2_1_0_2_0(),
				grammarAccess.getCollectionInitializerAccess().getCommaKeyword_2_1_1_2_1_1_0_0());

		formatParameters(expression.getParams(), document, commaRegions);
		// With a single entry there is no comma, so the layout is just opening token, line break,
		// entry, line break, closing token.
		if (expression.getParams().size() > 1) {
			regionFinder.keywords(commaRegions.toArray(Keyword[]::new)).forEach(region -> {
				document.append(region, formatter -> {
					formatter.highPriority();
					formatter.newLine();
				});
			});
		}

		// Key-value separators found through the MapInit kind and the colon keyword touch the key
		// and get one space after them, at high priority.
		var colonRegions = new ArrayList<ISemanticRegion>(
				regionFinder.ruleCalls(
						grammarAccess.getCollectionInitializerAccess().getKindMapInitEnumRuleCall_2_1_1_1_0_0(),
						grammarAccess.getCollectionInitializerAccess().getKindMapInitEnumRuleCall_2_1_1_2_1_0_0_0()));
		{
			var colonRegions2 = regionFinder.keywords(
					grammarAccess.getCollectionInitializerAccess().getColonKeyword_2_1_1_2_1_0_2_2());
			colonRegions.addAll(colonRegions2);
		}
		colonRegions.forEach(colonRegion -> {
			document.prepend(colonRegion, formatter -> formatter.noSpace());
			document.append(colonRegion, formatter -> {
				formatter.highPriority();
				formatter.oneSpace();
			});
		});

		var rightSquareBracketRegions = regionFinder.keywords(
				grammarAccess.getCollectionInitializerAccess().getRightSquareBracketKeyword_2_0_1_0(),
				grammarAccess.getCollectionInitializerAccess().getRightSquareBracketKeyword_2_0_1_1_3());
		// The closing token is a ']' keyword in some forms of the rule and an RCURL or SetInit
		// kind token in others; the first non-empty list is used.
		if (rightSquareBracketRegions.isEmpty()) {
			rightSquareBracketRegions = regionFinder.ruleCalls(
					grammarAccess.getCollectionInitializerAccess().getRCURLTerminalRuleCall_2_1_1_1_1(),
					grammarAccess.getCollectionInitializerAccess().getRCURLTerminalRuleCall_2_1_1_2_1_0_4(),
					grammarAccess.getCollectionInitializerAccess().getKindSetInitParserRuleCall_2_1_1_0_0(),
					grammarAccess.getCollectionInitializerAccess().getKindSetInitParserRuleCall_2_1_1_2_1_1_2_0());
		}
		if (!rightSquareBracketRegions.isEmpty()) {
			document.prepend(rightSquareBracketRegions.get(0), formatter -> {
				formatter.highPriority();
				formatter.newLine();
			});
			if (!lessThanSignRegion.isEmpty()) {
				// With generic arguments, the lines from the token before '<' to the token after
				// the closing token are indented one more level.
				document.interior(lessThanSignRegion.get(0).getPreviousSemanticRegion(),
						rightSquareBracketRegions.get(0).getNextSemanticRegion(),
						formatter -> formatter.indent());
			}
		}
	}

	// Single-line layout: no space after the opening token or before the closing one, one space
	// after each comma, and one space on both sides of each key-value separator, so 'x ,y' becomes
	// 'x, y'.
	private void formatCollectionInitializer(CollectionInitializer expression, IFormattableDocument document,
			ISemanticRegionsFinder regionFinder) {
		var leftBracketRegions = regionFinder.ruleCalls(
				grammarAccess.getCollectionInitializerAccess().getKindArrayInitEnumRuleCall_2_0_0_0(),
				grammarAccess.getCollectionInitializerAccess().getLCURLTerminalRuleCall_2_1_0());
		if (!leftBracketRegions.isEmpty()) {
			document.append(leftBracketRegions.get(0), formatter -> {
				formatter.highPriority();
				formatter.noSpace();
			});
		}
		formatParameters(expression.getParams(), document,
				Set.of(grammarAccess.getCollectionInitializerAccess().getCommaKeyword_2_0_1_1_1_0(),
						grammarAccess.getCollectionInitializerAccess().getCommaKeyword_2_1_1_2_1_0_2_0(),
						grammarAccess.getCollectionInitializerAccess().getCommaKeyword_2_1_1_2_1_1_0_0()));
		var colonRegions = new ArrayList<ISemanticRegion>(
				regionFinder.ruleCalls(
						grammarAccess.getCollectionInitializerAccess().getKindMapInitEnumRuleCall_2_1_1_1_0_0(),
						grammarAccess.getCollectionInitializerAccess().getKindMapInitEnumRuleCall_2_1_1_2_1_0_0_0()));
		{
			var colonRegions2 = regionFinder.keywords(
					grammarAccess.getCollectionInitializerAccess().getColonKeyword_2_1_1_2_1_0_2_2());
			colonRegions.addAll(colonRegions2);
		}
		colonRegions.forEach(colonRegion -> {
			document.surround(colonRegion, formatter -> formatter.oneSpace());
		});
		var rightBracketRegions = regionFinder.keywords(
				grammarAccess.getCollectionInitializerAccess().getRightSquareBracketKeyword_2_0_1_0(),
				grammarAccess.getCollectionInitializerAccess().getRightSquareBracketKeyword_2_0_1_1_3());
		if (rightBracketRegions.isEmpty())
			rightBracketRegions = regionFinder.ruleCalls(
					grammarAccess.getCollectionInitializerAccess().getRCURLTerminalRuleCall_2_1_1_1_1(),
					grammarAccess.getCollectionInitializerAccess().getRCURLTerminalRuleCall_2_1_1_2_1_0_4(),
					grammarAccess.getCollectionInitializerAccess().getKindSetInitParserRuleCall_2_1_1_0_0(),
					grammarAccess.getCollectionInitializerAccess().getKindSetInitParserRuleCall_2_1_1_2_1_1_2_0());
		if (!rightBracketRegions.isEmpty()) {
			document.prepend(rightBracketRegions.get(0), formatter -> {
				formatter.highPriority();
				formatter.noSpace();
			});
		}
	}

	// Namespace separators in the called name lose the space around them, then the argument list
	// is formatted.
	private void formatStaticMethodInvocation(StaticMethodInvocation expression, IFormattableDocument document) {
		var namespaceRegions = textRegionExtensions.regionFor(expression.getPrefix())
				.ruleCalls(grammarAccess.getStaticVariableAccessAccess().getNSTerminalRuleCall_1_1());
		namespaceRegions.forEach(region -> document.surround(region, formatter -> formatter.noSpace()));

		formatParameterContainer(expression.getParams(), document);
	}

	// An argument whose preceding node is not an NL token gets the no-indent wrap formatter, so if
	// it wraps it stays at the indent the parentheses already give; an argument right after an NL
	// token gets no wrap rule here. Each value is formatted, and each '=' gets one space on each
	// side.
	private void formatNamedParameters(List<NamedParam> namedParameters, IFormattableDocument document) {
		for (NamedParam parameter : namedParameters) {
			var parameterNode = NodeModelUtils.findActualNodeFor(parameter);
			if (parameterNode == null || !(parameterNode.getPreviousSibling()
					.getGrammarElement() instanceof RuleCall) || ((RuleCall) parameterNode.getPreviousSibling()
							.getGrammarElement()).getRule() != grammarAccess.getNLRule()) {
				document.prepend(parameter,
						formatter -> formatter.setOnAutowrap(getNoIndentIncreaseAutowrapFormatter()));
			}
			formatExpression(parameter.getValue(), document);
			var parameterRegionFinder = textRegionExtensions.regionFor(parameter);
			var equalsRegions = parameterRegionFinder
					.keywords(grammarAccess.getNamedParamAccess().getEqualsSignKeyword_0_1(),
							grammarAccess.getNamedParamWithAnnAccess().getEqualsSignKeyword_0_1());
			equalsRegions.forEach(region -> {
				document.surround(region, formatter -> formatter.oneSpace());
			});
		}
	}

	// Each argument may wrap with one extra indent and is then formatted. With two or more
	// arguments, the separators given by the caller get no space before and one after. They are
	// searched in the first argument's container, so all arguments must share that container.
	private void formatParameters(List<Expression> parameters, IFormattableDocument document,
			Set<Keyword> separatorKeywords) {
		for (var parameter : parameters) {
			document.prepend(parameter, formatter -> formatter.setOnAutowrap(getDefaultAutowrapFormatter()));
			formatExpression(parameter, document);
		}

		if (parameters.size() > 1) {
			var parameterContainer = parameters.get(0).eContainer();

			var regionFinder = textRegionExtensions.regionFor(parameterContainer);

			var commaRegions = regionFinder.keywords(separatorKeywords.toArray(Keyword[]::new));
			commaRegions.forEach(region -> {
				document.prepend(region, formatter -> formatter.noSpace());
				document.append(region, formatter -> formatter.oneSpace());
			});
		}
	}

	// Call argument list, which may be null. '(' touches both neighbours, ')' touches the token
	// before it, and commas lose the space before them. After a comma the space is one, or none
	// when the next token is an NL token. Every '(' found is paired with every ')' found for the
	// indent, so with one pair the lines between them sit one level deeper.
	private void formatParameterContainer(@Nullable ParamsContainer paramsContainer, IFormattableDocument document) {
		var regionFinder = textRegionExtensions.regionFor(paramsContainer);

		var leftParenthesisRegions = regionFinder
				.ruleCalls(grammarAccess.getParamsAccess().getLBRTerminalRuleCall_0(),
						grammarAccess.getParamsWithAnnAccess().getLBRTerminalRuleCall_0());
		leftParenthesisRegions.forEach(leftParenthesis -> {
			document.surround(leftParenthesis, formatter -> formatter.noSpace());
		});

		var commaRegions = regionFinder.keywords(grammarAccess.getParamsAccess().getCommaKeyword_3_1_1(),
				grammarAccess.getParamsWithAnnAccess().getCommaKeyword_2_1_0());
		commaRegions.forEach(region -> {
			document.prepend(region, formatter -> formatter.noSpace());
			document.append(region, formatter -> {
				if (region.getNextSemanticRegion()
						.getGrammarElement() instanceof RuleCall
						&& grammarAccess.getNLRule()
								.equals(((RuleCall) region.getNextSemanticRegion()
										.getGrammarElement()).getRule()))
					formatter.noSpace();
				else
					formatter.oneSpace();
			});
		});
		if (paramsContainer != null)
			formatNamedParameters(paramsContainer.getParams(), document);

		var rightParenthesisRegions = regionFinder
				.ruleCalls(grammarAccess.getParamsAccess().getRBRTerminalRuleCall_4_1(),
						grammarAccess.getParamsWithAnnAccess().getRBRTerminalRuleCall_3());
		rightParenthesisRegions.forEach(rightParenthesis -> {
			document.prepend(rightParenthesis, formatter -> formatter.noSpace());
			leftParenthesisRegions.forEach(leftParenthesis -> {
				document.interior(leftParenthesis, rightParenthesis, formatter -> formatter.indent());
			});
		});
	}

	// Interpolation presentation: the source is formatted, and the '|' after it, when present,
	// touches both neighbours.
	private void formatFormattable(Formattable expression, IFormattableDocument document) {
		if (expression.getSource() != null) {
			formatExpression(expression.getSource(), document);
			var solidusRegion = textRegionExtensions.regionFor(expression)
					.keyword(grammarAccess.getInterpolationPresentationExpressionAccess()
							.getVerticalLineKeyword_0_1_1());
			if (solidusRegion != null) {
				document.surround(solidusRegion, formatter -> formatter.noSpace());
			}
		}
	}

	// Removes space around the index brackets, so 'a [ i ]' becomes 'a[i]', and formats the source
	// and index in between.
	private void formatIndexAccess(IndexAccess expression, IFormattableDocument document) {
		formatExpression(expression.getSource(), document);

		var regionFinder = textRegionExtensions.regionFor(expression);
		var leftSquareParenthesisRegions = regionFinder
				.keyword(grammarAccess.getFeatureResolvingAccess().getLeftSquareBracketKeyword_2_1_1());
		document.surround(leftSquareParenthesisRegions, formatter -> formatter.noSpace());

		formatExpression(expression.getIndex(), document);

		var rightSquareParenthesisRegions = regionFinder
				.keyword(grammarAccess.getFeatureResolvingAccess().getRightSquareBracketKeyword_2_1_3());
		document.prepend(rightSquareParenthesisRegions, formatter -> formatter.noSpace());
	}

	// Type test. With a source, the IS token comes from the LogFact rule; in the when-condition
	// form without a source, it comes from the WhenExpression rule. IS and an optional negation
	// get one space on each side, then the tested types are formatted.
	private void formatIsExpression(IsExpression expression, IFormattableDocument document) {
		ISemanticRegion isRegion;
		if (expression.getSource() != null) {
			formatExpression(expression.getSource(), document);
			isRegion = textRegionExtensions.regionFor(expression)
					.ruleCall(grammarAccess.getLogFactAccess().getISTerminalRuleCall_1_0_0_1());
			if (isRegion == null)
				isRegion = textRegionExtensions.regionFor(expression)
						.ruleCall(grammarAccess.getLogFactAccess().getISTerminalRuleCall_1_0_0_1());
		} else {
			isRegion = textRegionExtensions.regionFor(expression)
					.ruleCall(grammarAccess.getWhenExpressionAccess().getISTerminalRuleCall_1_0());
		}
		document.surround(isRegion, formatter -> formatter.oneSpace());

		var negationSignRegions = textRegionExtensions.regionFor(expression)
				.ruleCalls(grammarAccess.getLogFactAccess().getNegationLogSignParserRuleCall_1_0_0_2_0(),
						grammarAccess.getWhenExpressionAccess().getNegationLogSignParserRuleCall_1_2_0());
		if (!negationSignRegions.isEmpty())
			document.surround(negationSignRegions.get(0), formatter -> formatter.oneSpace());

		formatCompoundTypeName(expression.getTypes(), document);
	}

	// A literal initializer is formatted as its wrapped expression.
	private void formatLiteralInitializer(LiteralInitializer literalInitializer, IFormattableDocument document) {
		formatExpression(literalInitializer.getExpression(), document);
	}

	// A multi-line string starts on a new line at high priority. Tokens read as PERCENT or DOLLAR
	// literals lose the space after them, LCURL tokens touch both neighbours, RCURL tokens touch
	// the token before them, and embedded expressions are formatted.
	private void formatRichString(RichString richString, IFormattableDocument document) {
		if (richString.isMultiline()) {
			document.prepend(richString, formatter -> {
				formatter.highPriority();
				formatter.newLine();
			});
		}

		var regionFinder = textRegionExtensions.regionFor(richString);
		regionFinder
				.ruleCalls(grammarAccess.getRichStringAccess().getLiteralsPERCENTTerminalRuleCall_3_0_0_0(),
						grammarAccess.getRichStringAccess().getLiteralsPERCENTTerminalRuleCall_4_0_1())
				.forEach(region -> {
					document.append(region, formatter -> formatter.noSpace());
				});
		regionFinder
				.ruleCalls(grammarAccess.getRichStringAccess().getLiteralsDOLLARTerminalRuleCall_3_0_1_0(),
						grammarAccess.getRichStringAccess().getLiteralsDOLLARTerminalRuleCall_4_0_0())
				.forEach(region -> {
					document.append(region, formatter -> formatter.noSpace());
				});
		regionFinder
				.ruleCalls(grammarAccess.getRichStringAccess().getLCURLTerminalRuleCall_3_1_1_0(),
						grammarAccess.getRichStringAccess().getLCURLTerminalRuleCall_3_1_1_0())
				.forEach(region -> {
					document.surround(region, formatter -> formatter.noSpace());
				});
		regionFinder
				.ruleCalls(grammarAccess.getRichStringAccess().getRCURLTerminalRuleCall_3_1_1_2(),
						grammarAccess.getRichStringAccess().getRCURLTerminalRuleCall_3_1_1_2())
				.forEach(region -> {
					document.prepend(region, formatter -> formatter.noSpace());
				});

		richString.getExpressions().forEach(childExpression -> formatExpression(childExpression, document));
	}

	// Namespace separators in a static name lose the space around them.
	private void formatStaticVariableAccess(StaticVariableAccess expression, IFormattableDocument document) {
		var namespaceRegions = textRegionExtensions.regionFor(expression)
				.ruleCalls(grammarAccess.getStaticVariableAccessAccess().getNSTerminalRuleCall_1_1());
		namespaceRegions.forEach(region -> document.surround(region, formatter -> formatter.noSpace()));
	}

	// Ternary operator. The '?' and ':' are looked up first under the Expression rule and then
	// under the LogFact rule, since either may have parsed the operator. Each gets one space on
	// both sides and a high-priority autowrap point before it with the ternary trigger length, so
	// a long ternary can break before '?' and ':' with one extra indent.
	private void formatTernaryOperator(TernaryOperator expression, IFormattableDocument document) {
		formatExpression(expression.getCondition(), document);

		var regionFinder = textRegionExtensions.regionFor(expression);
		var questionSignRegion = regionFinder.keyword(grammarAccess.getExpressionAccess().getQuestionMarkKeyword_4_1());
		if (questionSignRegion == null)
			questionSignRegion = regionFinder
					.keyword(grammarAccess.getLogFactAccess().getQuestionMarkKeyword_1_0_0_3_0_2());
		document.surround(questionSignRegion, formatter -> formatter.oneSpace());
		document.prepend(questionSignRegion, formatter -> {
			formatter.autowrap(AUTOWRAP_TRIGGER_LENGTH_TERNARY);
			formatter.highPriority();
			formatter.setOnAutowrap(getDefaultAutowrapFormatter());
		});

		formatExpression(expression.getTrueExpression(), document);
		var colonSignRegion = regionFinder.keyword(grammarAccess.getExpressionAccess().getColonKeyword_4_3());
		if (colonSignRegion == null)
			colonSignRegion = regionFinder.keyword(grammarAccess.getLogFactAccess().getColonKeyword_1_0_0_3_0_4());
		document.surround(colonSignRegion, formatter -> formatter.oneSpace());
		document.prepend(colonSignRegion, formatter -> {
			formatter.autowrap(AUTOWRAP_TRIGGER_LENGTH_TERNARY);
			formatter.highPriority();
			formatter.setOnAutowrap(getDefaultAutowrapFormatter());
		});

		formatExpression(expression.getFalseExpression(), document);
	}

	// A sign token (OperationSign) touches its operand, so '- x' becomes '-x', while a logical
	// operator token gets one space after it.
	private void formatUnaryExpression(UnaryExpression expression, IFormattableDocument document) {
		var operationRegion = textRegionExtensions.regionFor(expression).ruleCall(
				grammarAccess.getFactAccess().getOperationSignEnumRuleCall_0_1_0());
		if (operationRegion != null) {
			document.append(operationRegion, formatter -> formatter.noSpace());
		}

		var logOperationRegion = textRegionExtensions.regionFor(expression).ruleCall(
				grammarAccess.getLogFactAccess().getOperationLogSignParserRuleCall_0_0_1_0());
		if (logOperationRegion != null) {
			document.append(logOperationRegion, formatter -> formatter.oneSpace());
		}

		formatExpression(expression.getOperand(), document);
	}

	// Method reference. '&' touches what follows, dots and generic brackets lose their spaces,
	// commas in the generic and explicit parameter lists get one space after and none before, the
	// explicit '(' touches both sides and ')' the token before it. Then the first segment, later
	// segments, generic parameters, an optional type literal and the explicit parameter types are
	// formatted.
	private void formatMethodRef(MethodRef expression, IFormattableDocument document) {
		var regionFinder = textRegionExtensions.regionFor(expression);

		var ampersandRegion = regionFinder
				.keyword(grammarAccess.getMethodRefAccess().getAmpersandKeyword_0());
		document.append(ampersandRegion, formatter -> formatter.noSpace());

		formatStaticVariableAccess(expression.getFirst(), document);

		var dotRegions = regionFinder.ruleCalls(
				grammarAccess.getMethodRefAccess().getDOTTerminalRuleCall_1_0_1_0_0(),
				grammarAccess.getMethodRefAccess().getDOTTerminalRuleCall_1_1_0_1(),
				grammarAccess.getMethodRefAccess().getDOTTerminalRuleCall_1_1_2_0(),
				grammarAccess.getMethodRefAccess().getDotAfterGenDOTTerminalRuleCall_1_1_4_0_0_0());
		dotRegions.forEach(dotRegion -> document.surround(dotRegion, formatter -> formatter.noSpace()));
		expression.getSegments().forEach(segment -> formatFeatureName(segment, document));

		var lessThanSignRegion = regionFinder.ruleCall(
				grammarAccess.getMethodRefAccess().getExplicitGenParamsLTTerminalRuleCall_1_1_3_0_0_0());
		if (lessThanSignRegion == null)
			lessThanSignRegion = regionFinder
					.ruleCall(grammarAccess.getMethodRefAccess().getExplicitGenParamsLT_CMPTerminalRuleCall_1_1_3_0_0_1());
		document.surround(lessThanSignRegion, formatter -> formatter.noSpace());

		var commaRegions = regionFinder
				.keywords(grammarAccess.getMethodRefAccess().getCommaKeyword_1_1_3_1_1_0());
		commaRegions.forEach(commaRegion -> {
			document.prepend(commaRegion, formatter -> formatter.noSpace());
			document.append(commaRegion, formatter -> formatter.oneSpace());
		});

		var greaterThanSignRegion = regionFinder
				.keyword(grammarAccess.getMethodRefAccess().getGreaterThanSignKeyword_1_1_3_2());
		document.surround(greaterThanSignRegion, formatter -> formatter.noSpace());

		expression.getGenParams().forEach(genParam -> formatGenParam(genParam, document));
		if(expression.getTypeLiteral() != null)
			formatTypeLiteral(expression.getTypeLiteral(), document);

		var leftParenthesisRegion = regionFinder
				.ruleCall(grammarAccess.getMethodRefAccess().getExplicitMethodParamsLBRTerminalRuleCall_2_0_0());
		document.surround(leftParenthesisRegion, formatter -> formatter.noSpace());

		var methodCommaRegions = regionFinder
				.keywords(grammarAccess.getMethodRefAccess().getCommaKeyword_2_1_1_0(),
						grammarAccess.getMethodRefAccess().getCommaKeyword_2_1_2());
		methodCommaRegions.forEach(commaRegion -> {
			document.prepend(commaRegion, formatter -> formatter.noSpace());
			document.append(commaRegion, formatter -> formatter.oneSpace());
		});

		var rightParenthesisRegion = regionFinder
				.ruleCall(grammarAccess.getMethodRefAccess().getRBRTerminalRuleCall_2_2());
		document.prepend(rightParenthesisRegion, formatter -> formatter.noSpace());

		expression.getMethodParams().forEach(methodParam -> formatCompoundTypeName(methodParam, document));

	}

	// Type literal: the '<' (from either token rule) touches both neighbours, the type is
	// formatted, and the closing '>' touches the token before it.
	private void formatTypeLiteral(TypeLiteral expression, IFormattableDocument document) {
		var regionFinder = textRegionExtensions.regionFor(expression);

		var leftParenthesisRegion = regionFinder
				.ruleCall(grammarAccess.getTypeLiteralAccess().getLTTerminalRuleCall_1_0());
		if (leftParenthesisRegion == null)
			leftParenthesisRegion = regionFinder
					.ruleCall(grammarAccess.getTypeLiteralAccess().getLT_CMPTerminalRuleCall_1_1());
		document.surround(leftParenthesisRegion, formatter -> formatter.noSpace());

		formatTypeName(expression.getType(), document);

		var rightParenthesisRegion = regionFinder
				.keyword(grammarAccess.getTypeLiteralAccess().getGreaterThanSignKeyword_4());
		document.prepend(rightParenthesisRegion, formatter -> formatter.noSpace());
	}

	// Applies the short-form and the full-form rules one after the other; each looks up the tokens
	// of its own rule.
	private void formatLambda(Lambda expression, IFormattableDocument document) {
		var lambdaRegionFinder = textRegionExtensions.regionFor(expression);
		formatLambdaShort(expression, document, lambdaRegionFinder);
		formatLambdaFull(expression, document, lambdaRegionFinder);
	}

	// Short form: no space after '(' (from either token rule) or before ')', commas with one space
	// after them, one space around the arrow with an autowrap point after it, then the body
	// statements.
	private void formatLambdaShort(Lambda expression, IFormattableDocument document,
			ISemanticRegionsFinder lambdaRegionFinder) {
		var leftParenthesisRegion = lambdaRegionFinder
				.ruleCall(grammarAccess.getLambdaShortAccess().getLBRTerminalRuleCall_0_1_1_0());
		if (leftParenthesisRegion == null)
			leftParenthesisRegion = lambdaRegionFinder
					.ruleCall(grammarAccess.getLambdaShortAccess().getLBR_EXPRTerminalRuleCall_0_1_1_1());
		document.append(leftParenthesisRegion, formatter -> formatter.noSpace());

		var commaRegions = lambdaRegionFinder
				.keywords(grammarAccess.getLambdaShortAccess().getCommaKeyword_0_1_2_1_0(),
						grammarAccess.getLambdaFullAccess().getCommaKeyword_3_1_0());
		commaRegions.forEach(commaRegion -> {
			document.prepend(commaRegion, formatter -> formatter.noSpace());
			document.append(commaRegion, formatter -> formatter.oneSpace());
		});

		expression.getParameters().forEach(parameter -> formatLambdaParameter(parameter, document));

		var rightParenthesisRegion = lambdaRegionFinder
				.ruleCall(grammarAccess.getLambdaShortAccess().getRBRTerminalRuleCall_0_1_3());
		document.prepend(rightParenthesisRegion, formatter -> formatter.noSpace());

		var arrowSignRegion = lambdaRegionFinder
				.ruleCall(grammarAccess.getLambdaShortAccess().getARROWTerminalRuleCall_1());
		document.append(arrowSignRegion, formatter -> formatter.autowrap());
		document.surround(arrowSignRegion, formatter -> formatter.oneSpace());

		formatStatements(expression.getStatements(), document);
	}

	// Full form: no space after the method keyword or around '(', no space before ')', one space
	// before the arrow and exactly one line break after it, so the body starts on the next line,
	// indented one level up to the closing ';'.
	private void formatLambdaFull(Lambda expression, IFormattableDocument document,
			ISemanticRegionsFinder lambdaRegionFinder) {
		var methodRegion = lambdaRegionFinder.ruleCallTo(grammarAccess.get_METHODRule());
		document.append(methodRegion, formatter -> formatter.noSpace());

		var leftParenthesisRegion = lambdaRegionFinder
				.ruleCall(grammarAccess.getLambdaFullAccess().getLBRTerminalRuleCall_2());
		document.surround(leftParenthesisRegion, formatter -> formatter.noSpace());

		var commaRegions = lambdaRegionFinder
				.keywords(grammarAccess.getLambdaShortAccess().getCommaKeyword_0_1_2_1_0(),
						grammarAccess.getLambdaFullAccess().getCommaKeyword_3_1_0());
		commaRegions.forEach(commaRegion -> {
			document.prepend(commaRegion, formatter -> formatter.noSpace());
			document.append(commaRegion, formatter -> formatter.oneSpace());
		});

		expression.getParameters().forEach(parameter -> formatLambdaParameter(parameter, document));

		var rightParenthesisRegion = lambdaRegionFinder
				.ruleCall(grammarAccess.getLambdaFullAccess().getRBRTerminalRuleCall_4());
		document.prepend(rightParenthesisRegion, formatter -> formatter.noSpace());

		var arrowSignRegion = lambdaRegionFinder
				.ruleCall(grammarAccess.getLambdaFullAccess().getARROWTerminalRuleCall_5());
		document.prepend(arrowSignRegion, formatter -> formatter.oneSpace());
		document.append(arrowSignRegion, formatter -> {
			formatter.autowrap();
			formatter.setNewLines(1);
		});
		var semicolonRegion = lambdaRegionFinder
				.ruleCall(grammarAccess.getLambdaFullAccess().getSEMICOLONTerminalRuleCall_7());
		document.interior(arrowSignRegion, semicolonRegion, formatter -> formatter.indent());

		formatStatements(expression.getStatements(), document);
	}

	// A typed lambda parameter gets a ':' touching the preceding token with one space after it,
	// then the type.
	private void formatLambdaParameter(Parameter parameter, IFormattableDocument document) {
		if (parameter.getTypes() != null) {
			var colonRegion = textRegionExtensions.regionForEObject(parameter).getAllRegionsFor()
					.keyword(grammarAccess.getLambdaParameterAccess().getColonKeyword_1_0());
			document.prepend(colonRegion, function -> function.noSpace());
			document.append(colonRegion, function -> function.oneSpace());

			formatCompoundTypeName(parameter.getTypes(), document);
		}
	}

	// The method's closing ';' goes on its own line; high priority lets it override the spacing
	// the last body statement appends to the same gap.
	private void formatMethodEnd(Method method, IFormattableDocument document) {
		var finalSemicolon = textRegionExtensions.regionFor(method).ruleCall(grammarAccess.getMethodAccess().getSEMICOLONTerminalRuleCall_9());
		document.prepend(finalSemicolon, formatter -> {
			formatter.highPriority();
			formatter.newLine();
		});
	}

	/**
	 * @return the lazily created formatter instance that adds one indent.
	 */
	private IAutowrapFormatter getDefaultAutowrapFormatter() {
		if (defaultAutowrapFormatter == null)
			defaultAutowrapFormatter = new IndentIncreaseAutowrapFormatter(1);
		return defaultAutowrapFormatter;
	}

	/**
	 * Serves for formatting named parameters. After newline indentation does not
	 * increase.
	 *
	 * @return the lazily created formatter instance.
	 */
	private IAutowrapFormatter getNoIndentIncreaseAutowrapFormatter() {
		if (noIndentIncreaseAutowrapFormatter == null)
			noIndentIncreaseAutowrapFormatter = new NoIndentIncreaseAutowrapFormatter();
		return noIndentIncreaseAutowrapFormatter;
	}

	/**
	 * Serves for formatting method declaration parameters. Adds an empty line
	 * after the right parenthesis when the method has a body.
	 *
	 * @return the lazily created formatter instance.
	 */
	private IAutowrapFormatter getMethodParametersAutowrapFormatter() {
		if (methodParametersAutowrapFormatter == null)
			methodParametersAutowrapFormatter = new MethodParametersAutowrapFormatter();
		return methodParametersAutowrapFormatter;
	}

	/**
	 * @return the lazily created formatter instance that adds two indents.
	 */
	private IAutowrapFormatter getDoubleIndentParametersAutowrapFormatter() {
		if (doubleIndentIncreaseAutowrapFormatter == null)
			doubleIndentIncreaseAutowrapFormatter = new IndentIncreaseAutowrapFormatter(2);
		return doubleIndentIncreaseAutowrapFormatter;
	}

	/**
	 * @return the {@link IHiddenRegion} that starts at the offset of the given
	 *         {@link ITextSegment}, or {@code null} if there is none.
	 */
	@Nullable
	private IHiddenRegion getFirstHiddenRegion(ITextSegment region) {
		// Linear scan over every token of the whole document, returning the first gap that follows
		// a token and starts exactly at the segment's offset, so each call costs time in
		// proportion to the document size. The gap before the first token is never returned, since
		// it follows no token.
		for (var semanticRegion : region.getTextRegionAccess()
				.regionForRootEObject()
				.getAllSemanticRegions()) {
			var nextHiddenRegion = semanticRegion.getNextHiddenRegion();
			if (nextHiddenRegion.getOffset() == region.getOffset()) {
				return nextHiddenRegion;
			}
		}
		return null;
	}

	/**
	 * @return {@code true} if the object is a short lambda body.
	 */
	private boolean isInShortLambda(EObject eObject) {
		return eObject instanceof LambdaSimpleBody;
	}

	/**
	 * Adds the configured number of indents on autowrap.
	 */
	private class IndentIncreaseAutowrapFormatter implements IAutowrapFormatter {
		/**
		 * Number of indent levels added on wrap: 1 for the default formatter, 2 for parameter
		 * default values.
		 */
		private final int indents;

		public IndentIncreaseAutowrapFormatter(int indents) {
			this.indents = indents;
		}

		/**
		 * Chooses where the indent goes from the kind of segment wrapped. After a token, it is the
		 * gap that follows it. For a gap or one of its parts, it spans from that gap to the next
		 * one, covering the token in between. For any other segment, it is the gap found at the
		 * segment's offset, if any.
		 */
		@Override
		public void format(ITextSegment region, IHiddenRegionFormatting wrapped, IFormattableDocument document) {
			if (region instanceof ISemanticRegion) {
				document.set(((ISemanticRegion) region).getNextHiddenRegion(), this::addIntends);
			} else if (region instanceof IHiddenRegion) {
				var hiddenRegion = (IHiddenRegion) region;
				document.set(hiddenRegion, hiddenRegion.getNextHiddenRegion(), this::addIntends);
			} else if (region instanceof IHiddenRegionPart) {
				var hiddenRegion = ((IHiddenRegionPart) region).getHiddenRegion();
				document.set(hiddenRegion, hiddenRegion.getNextHiddenRegion(), this::addIntends);
			} else {
				var hiddenRegion = getFirstHiddenRegion(region);
				if (hiddenRegion != null) {
					document.set(hiddenRegion, hiddenRegion.getNextHiddenRegion(), this::addIntends);
				}
			}
		}

		/**
		 * indent() is called once per level, so with indents set to 2 two levels are added.
		 */
		private void addIntends(IHiddenRegionFormatter formatter) {
			for (var i = 0; i < indents; i++)
				formatter.indent();
		}
	}

	/**
	 * Autowrap has no extra indentation increased assigned.
	 */
	private class NoIndentIncreaseAutowrapFormatter implements IAutowrapFormatter {
		/**
		 * Doing nothing on wrap leaves the new line at the indentation already in effect.
		 */
		@Override
		public void format(ITextSegment region, IHiddenRegionFormatting wrapped, IFormattableDocument document) {
		}
	}

	/**
	 * Autowrap for method parameters. Adds an indent to the parameters and
	 * an empty line after ')'.
	 *
	 */
	private class MethodParametersAutowrapFormatter implements IAutowrapFormatter {

		/**
		 * On the wrap of one parameter, indents it, then walks to the closing ')' and puts one
		 * newline and one indent after every later parameter comma, which places the remaining
		 * parameters one per line. If the method has a body, two newlines at priority 2 follow the
		 * return types, or the ')' when there are none, leaving a blank line between the wrapped
		 * signature and the body.
		 */
		@Override
		public void format(ITextSegment region, IHiddenRegionFormatting wrapped, IFormattableDocument document) {
			addExtraIndent(region, document);
			// Walks forward token by token from the wrapped parameter until it reaches the closing
			// parenthesis of the Method or AbstractMethod rule.
			var hiddenRegion = getFirstHiddenRegion(region);
			var semanticRegion = hiddenRegion.getNextSemanticRegion();
			while (semanticRegion != null) {
				// Identity match on the Method or AbstractMethod rule's comma. Each later comma gets
				// exactly one newline, and the parameter after it gets one indent level.
				if (semanticRegion.getGrammarElement() == grammarAccess.getMethodAccess().getCommaKeyword_5_1_0()
						|| semanticRegion.getGrammarElement() == grammarAccess.getAbstractMethodAccess()
								.getCommaKeyword_5_1_0()) {
					document.append(semanticRegion, formatter -> formatter.setNewLines(1));
					addExtraIndent(semanticRegion.getNextHiddenRegion(), document);
				}
				// The walk stops at the first ')' of the Method or AbstractMethod rule.
				if (semanticRegion.getGrammarElement() == grammarAccess.getMethodAccess().getRBRTerminalRuleCall_6()
						|| semanticRegion.getGrammarElement() == grammarAccess.getAbstractMethodAccess()
								.getRBRTerminalRuleCall_6()) {
					// Priority 2 lets this win over the single newline that formatSignature
					// appends to the same gap with the default priority.
					var semanticElement = semanticRegion.getSemanticElement();
					if (semanticElement instanceof Method && !((Method) semanticElement).getStatements().isEmpty()) {
						if (((Method) semanticElement).isHasReturnType() )
							document.append(((Method) semanticElement).getReturnTypes(), formatter ->  {
								formatter.setNewLines(2);
								formatter.setPriority(2);
							});
						else
							document.append(semanticRegion, formatter ->  {
								formatter.setNewLines(2);
								formatter.setPriority(2);
							});
					}
					break;
				}
				semanticRegion = semanticRegion.getNextSemanticRegion();
			}
		}

		/**
		 * Indents the span from the given gap to the next gap, that is, the single token in
		 * between; a segment that is not a gap is first mapped to the gap at its offset.
		 */
		private void addExtraIndent(ITextSegment region, IFormattableDocument document) {
			if (region instanceof IHiddenRegion) {
				var hiddenRegion = (IHiddenRegion) region;
				document.set(hiddenRegion, hiddenRegion.getNextHiddenRegion(), formatter -> formatter.indent());
			} else {
				var hiddenRegion = getFirstHiddenRegion(region);
				if (hiddenRegion != null) {
					document.set(hiddenRegion, hiddenRegion.getNextHiddenRegion(), formatter -> formatter.indent());
				}
			}
		}
	}

	/*
	 * Hidden region replacer that passes the autowrap settings only to the first
	 * whitespace part and strips leading whitespace at the start of the document.
	 */
	private static class BslHiddenRegionReplacer extends HiddenRegionReplacer {

		protected BslHiddenRegionReplacer(IHiddenRegion region, IHiddenRegionFormatting formatting) {
			super(region, formatting);
		}

		/**
		 * Builds the replacements for one gap between tokens. A gap with no parts gets one
		 * whitespace replacer over the whole region, and a gap with a single part gets one
		 * replacer carrying the full formatting. Otherwise the parts become a chain of replacers,
		 * each receiving the context the previous one produced.
		 */
		@Override
		public ITextReplacerContext createReplacements(ITextReplacerContext context) {
			var formatter = context.getFormatter();
			var hiddens = getRegion()
					.getAlternatingMergedSpaceAndComments();
			if (hiddens.isEmpty()) {
				return formatter.createWhitespaceReplacer(getRegion(), getFormatting())
						.createReplacements(context);
			}
			if (hiddens.size() == 1) {
				return formatter.createWhitespaceReplacer(hiddens.get(0), getFormatting())
						.createReplacements(context);
			}
			List<ITextReplacer> replacers = createReplacers(formatter);
			applyHiddenRegionFormatting(replacers);

			var current = context;
			current.setNextReplacerIsChild();
			for (ITextReplacer replacer : replacers)
				current = replacer.createReplacements(current.withReplacer(replacer));
			return current;
		}

		/**
		 * Creates one replacer per part: comments get the formatter's comment replacer, and
		 * whitespace parts get a fresh formatting. Only the part at index 0, when it is
		 * whitespace, inherits the region's autowrap and onAutowrap, so a gap split by a comment
		 * can wrap only before that comment.
		 */
		@Override
		protected List<ITextReplacer> createReplacers(AbstractFormatter2 formatter) {
			var regions = getRegion().getAlternatingMergedSpaceAndComments();
			List<ITextReplacer> replacers = Lists.newArrayListWithCapacity(regions.size());
			for (var regionIndex = 0; regionIndex < regions.size(); regionIndex++) {
				var region = regions.get(regionIndex);
				if (region instanceof IComment)
					replacers.add(formatter.createCommentReplacer((IComment) region));
				else {
					var hiddenRegionFormatting = formatter.createHiddenRegionFormatting();
					if (regionIndex == 0) {
						hiddenRegionFormatting.setAutowrap(getFormatting().getAutowrap());
						hiddenRegionFormatting.setOnAutowrap(getFormatting().getOnAutowrap());
					}
					replacers.add(formatter.createWhitespaceReplacer(region, hiddenRegionFormatting));
				}
			}
			return replacers;
		}

		/**
		 * After the base class spreads the region's formatting over the parts, a whitespace part
		 * at document offset 0 gets an empty space, which removes leading spaces before a comment
		 * at the start of the text.
		 */
		@Override
		protected void applyHiddenRegionFormatting(List<ITextReplacer> replacers) {
			super.applyHiddenRegionFormatting(replacers);

			if (!replacers.isEmpty()
					&& replacers.get(0)
							.getRegion()
							.getOffset() == 0
					&& replacers.get(0) instanceof WhitespaceReplacer)
				((WhitespaceReplacer) replacers.get(0))
						.getFormatting()
						.setSpace("");
		}
	}
}
