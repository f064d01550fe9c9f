/*
 * Parses binding expressions in the script language into ParsingResult values made of constant
 * text, parameter references and participant property references. parse runs the script parser on
 * the text and accepts only two shapes, an interpolated string or a single property access on a
 * known holder name; it reports anything else as a syntax error. The holder names come from
 * dynExprMap, which the constructor fills once with both language spellings of every VariableType
 * term. Afterwards resolveUnqualifiedNames takes a successful result and rewrites each participant
 * property name to the one qualified attribute it matches, recording unknown or ambiguous names as
 * errors.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime;

import com.e1c.g5rt.appengine.esb.common.binding.ExpressionPart;
import com.e1c.g5rt.appengine.esb.common.binding.IParserWrapper;
import com.e1c.g5rt.appengine.esb.common.binding.ParsingResult;
import com.e1c.g5rt.appengine.esb.common.binding.VariableType;
import com.e1c.g5rt.esb.api.IMessageList;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.compiler.Diagnostic;
import com.e1c.g5rt.xbsl.compiler.DiagnosticsCollector;
import com.e1c.g5rt.xbsl.compiler.RichStringBinder;
import com.e1c.g5rt.xbsl.compiler.ValidationOptions;
import com.e1c.g5rt.xbsl.language.model.DynamicVariableAccess;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.RichStrPartKind;
import com.e1c.g5rt.xbsl.language.model.RichString;
import com.e1c.g5rt.xbsl.language.model.StaticVariableAccess;
import com.e1c.g5rt.xbsl.language.parser.BslParserHelper;
import com.e1c.g5rt.xbsl.language.parser.SyntaxError;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;

public final class ParserWrapper implements IParserWrapper {
	/* variable holder names (English and Russian) mapped to variable types */
	private final Map<String, VariableType> dynExprMap = new HashMap<>();

	@Inject
	public ParserWrapper() {
		// Both spellings map to the same type, so a holder written in either language resolves the
		// same way.
		for (VariableType type : VariableType.values()) {
			dynExprMap.put(type.getTerm().en(), type);
			dynExprMap.put(type.getTerm().ru(), type);
		}
	}

	@Override
	public ParsingResult parse(String expression) {
		com.e1c.g5rt.xbsl.language.parser.ParsingResult<Expression> epr = BslParserHelper.parseExpression(expression);
		// Parser errors end the work at once; each becomes a SYNTAX_ERROR carrying the parser's
		// error text.
		if (epr.hasErrors()) {
			return ParsingResult.error(expression, epr.getErrors() //
					.stream() //
					.map((SyntaxError e) -> new ParsingResult.ParsingError(ParsingResult.ErrorType.SYNTAX_ERROR,
							e.toString())) //
					.collect(Collectors.toList()));
		}

		/* RichString store interpolation parameters ${} */
		if (epr.getNode() instanceof RichString) {
			return parseRichString(expression, (RichString) epr.getNode());
		}

		/* access to a property of a variable holder */
		if (epr.getNode() instanceof DynamicVariableAccess) {
			ExpressionPart propertyPart = parseDynamicVariableAccess( //
					(DynamicVariableAccess) epr.getNode(), dynExprMap);
			// A null part means the holder is not a plain variable name, is not in dynExprMap, or
			// maps to neither parameters nor participant.
			if (propertyPart == null) {
				return ParsingResult.error(expression, ImmutableList.of( //
						new ParsingResult.ParsingError(ParsingResult.ErrorType.SYNTAX_ERROR, //
								IMessageList.Messages.unsupportedExpression(expression)))); //
			}
			return ParsingResult.binding(expression, propertyPart);
		}
		// Every other node kind is rejected with the same unsupported-expression message.
		return ParsingResult.error(expression, ImmutableList.of( //
				new ParsingResult.ParsingError(ParsingResult.ErrorType.SYNTAX_ERROR, //
						IMessageList.Messages.unsupportedExpression(expression)))); //
	}

	private ParsingResult parseRichString(String expression, RichString rs) {
		DiagnosticsCollector collector = new DiagnosticsCollector(ValidationOptions.DEFAULT);
		// Binding checks the interpolations; any diagnostic it records turns the whole expression
		// into an error before the parts are examined.
		RichStringBinder.bindRichString(rs, collector);
		if (!collector.getDiagnostics().isEmpty()) {
			return ParsingResult.error(expression, //
					collector.getDiagnostics() //
							.stream() //
							.map((Diagnostic e) -> new ParsingResult.ParsingError(
									ParsingResult.ErrorType.SYNTAX_ERROR, e.toString())) //
							.collect(Collectors.toList())); //
		}

		List<ExpressionPart> parts = new ArrayList<>();
		List<ParsingResult.ParsingError> errors = new ArrayList<>();

		// Only non-string mask entries take the next item of the expressions list, so
		// expressionIdx advances apart from idx. For example, with a mask of string, expression,
		// string, idx 1 reads expression 0.
		int expressionIdx = 0;
		for (int idx = 0; idx < rs.getParts().size(); idx++) {
			if (rs.getMask().get(idx) != RichStrPartKind.STRING) {
				// inner expression part
				Expression expr = (Expression) rs.getExpressions().get(expressionIdx++);
				parseExpression(parts, errors, expr);
			} else {
				// plain text
				String part = (String) rs.getParts().get(idx);
				// Null text parts are skipped, so they add no constant.
				if (part != null) {
					parts.add(ExpressionPart.constant(part));
				}
			}
		}
		// Errors take priority: a single bad interpolation fails the whole string, even if the
		// others parsed.
		if (!errors.isEmpty()) {
			return ParsingResult.error(expression, errors);
		} else if (parts.size() == 1 && parts.get(0).isConstant()) {
			// A lone constant part means nothing was interpolated, so the result is the source
			// text with its surrounding quotes removed, not the parsed part.
			return ParsingResult.constant(G5Strings.removeLeadingAndEndingQuotes(expression));
		} else {
			return ParsingResult.interpolation(expression, parts);
		}
	}

	private void parseExpression( //
			List<ExpressionPart> parts, List<ParsingResult.ParsingError> errors, //
			Expression expr) {
		// Inside an interpolation only property access on a holder is allowed; any other
		// expression adds an error and no part.
		if (expr instanceof DynamicVariableAccess) {
			ExpressionPart propertyPart =
					parseDynamicVariableAccess((DynamicVariableAccess) expr, dynExprMap);
			if (propertyPart == null) {
				errors.add(new ParsingResult.ParsingError( //
						ParsingResult.ErrorType.SYNTAX_ERROR, //
						IMessageList.Messages.unsupportedExpression(expr.toString())));
			} else {
				parts.add(propertyPart);
			}
		} else {
			errors.add(new ParsingResult.ParsingError( //
					ParsingResult.ErrorType.SYNTAX_ERROR, //
					IMessageList.Messages.unsupportedExpression(expr.toString())));
		}
	}

	/**
	 * Returns null for each unsupported shape and lets the caller choose how to report it; the
	 * part keeps the access text for messages and for rebuilding in resolveUnqualifiedNames.
	 */
	private static ExpressionPart parseDynamicVariableAccess(DynamicVariableAccess dynVarAccess,
			Map<String, VariableType> dynExprMap) {
		if (!(dynVarAccess.getSource() instanceof StaticVariableAccess)) {
			return null; // not supported
		}
		String propertyHolder = ((StaticVariableAccess) dynVarAccess.getSource()).getName();
		VariableType type = dynExprMap.get(propertyHolder);
		if (type == null) {
			return null; // not supported
		}
		String expression = dynVarAccess.toString();
		String name = dynVarAccess.getName().asName().toString();
		if (type == VariableType.PARAMETERS) {
			return ExpressionPart.parameter(expression, name);
		} else if (type == VariableType.PARTICIPANT) {
			return ExpressionPart.participantProperty(expression, name);
		}
		return null; // not supported
	}

	@Override
	public ParsingResult resolveUnqualifiedNames(ParsingResult result, //
			List<NamespaceTerm> namespaces, Set<String> attributes) {
		// Only successful results can be resolved; an error result throws.
		if (result.isError()) {
			throw new IllegalArgumentException("result");
		}
		List<ParsingResult.ParsingError> errors = new ArrayList<>();
		List<ExpressionPart> parts = new ArrayList<>();
		for (ExpressionPart part : result.getParts()) {
			// Constants and parameters pass through unchanged; a part of any other kind throws
			// UnsupportedOperationException.
			if (part.isConstant() || part.isParam()) {
				parts.add(part);
			} else if (part.isParticipantProperty()) {
				Set<String> names = toQualifiedName(part.getName(), namespaces, attributes);
				// Unknown and ambiguous names keep their original part, so the list keeps its
				// length and order while the error explains the problem; ambiguous candidates are
				// listed sorted and comma-separated.
				if (names.isEmpty()) {
					errors.add(new ParsingResult.ParsingError(ParsingResult.ErrorType.UNKNOWN_PROPERTY,
							part.getName()));
					parts.add(part);
				} else if (names.size() == 1) {
					parts.add(ExpressionPart.participantProperty(part.getExpression(),
							names.iterator().next()));
				} else {
					// ambiguous property
					errors.add(new ParsingResult.ParsingError(ParsingResult.ErrorType.AMBIGUOUS_PROPERTY,
							part.getName(), //
							names.stream().sorted().collect(Collectors.joining(", "))));
					parts.add(part);
				}
			} else {
				throw new UnsupportedOperationException();
			}
		}
		// Only parts and errors change; the interpolation and binding flags are copied from the
		// input result.
		return new ParsingResult( //
				result.getExpression(), errors, parts, //
				result.isInterpolation(), result.isVariableBinding());
	}

	/**
	 * Collects every attribute name the unqualified name could mean: the bare name itself, plus,
	 * for each namespace, its English full name, or its Russian one only when the English is
	 * absent. For example, if two namespaces both qualify the name to existing attributes, the set
	 * holds two entries and the caller reports an ambiguity.
	 */
	private static Set<String> toQualifiedName(String name, List<NamespaceTerm> namespaces, //
			Set<String> attributes) {
		Set<String> namesResolved = new HashSet<>();
		if (attributes.contains(name)) {
			namesResolved.add(name);
		}
		namespaces.stream() //
				.map(namespace -> QNames.create(namespace, name)) //
				.forEach((QNames nameOption) -> {
					String en = nameOption.getFullName(LangAlias.English);
					if (attributes.contains(en)) {
						namesResolved.add(en);
					} else {
						String ru = nameOption.getFullName(LangAlias.Russian);
						if (attributes.contains(ru)) {
							namesResolved.add(ru);
						}
					}
				});
		return namesResolved;
	}
}
