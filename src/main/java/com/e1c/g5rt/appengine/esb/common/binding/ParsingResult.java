/*
 * Describes the outcome of parsing a binding expression: a list of errors, a constant, a single
 * variable binding, or an interpolation of several parts. Each factory fills in exactly one of
 * these shapes. The predicates derive the kind from the two flags and the error list, and any
 * error overrides the flags. getVariableBinding, getBindingToParameter and getConstantBinding
 * return the first part only when their predicate holds, and null otherwise.
 */
package com.e1c.g5rt.appengine.esb.common.binding;

import com.e1c.annotations.Nullable;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public final class ParsingResult
{
	private final String expression;
	private final List<ExpressionPart> parts;
	private final List<ParsingError> errors;
	private final boolean isInterpolation;
	private final boolean isVariableBinding;

	public static ParsingResult constant(final String expression)
	{
		final var part = ExpressionPart.constant(expression);
		// The whole expression becomes the single part, which gives getConstantBinding something
		// to return.
		return new ParsingResult(expression, Collections.emptyList(), List.of(part), false, false);
	}

	public static ParsingResult interpolation(final String expression, final List<ExpressionPart> parts)
	{
		return new ParsingResult(expression, Collections.emptyList(), parts, true, false);
	}

	public static ParsingResult binding(final String expression, final ExpressionPart part)
	{
		return new ParsingResult(expression, Collections.emptyList(), Collections.singletonList(part), false, true);
	}

	public static ParsingResult error(final String expression, final List<ParsingError> errors)
	{
		// An error result has no parts, so getParameters returns an empty list for it.
		return new ParsingResult(expression, errors, Collections.emptyList(), false, false);
	}

	/**
	 * The flags and lists are stored as given; the predicates read the flags only while the error
	 * list is empty.
	 */
	public ParsingResult(final String expression, final List<ParsingError> errors, final List<ExpressionPart> parts,
		final boolean isInterpolation, final boolean isVariableBinding)
	{
		this.expression = expression;
		this.errors = errors;
		this.parts = parts;
		this.isInterpolation = isInterpolation;
		this.isVariableBinding = isVariableBinding;
	}

	public String getExpression()
	{
		return expression;
	}

	/**
	 * @return true, если в выражении есть ошибки
	 */
	public boolean isError()
	{
		return !this.getErrors().isEmpty();
	}

	/**
	 * @return true, если выражение связывает переменную
	 */
	public boolean isVariableBinding()
	{
		// Errors are checked first, so a result built with the binding flag and some errors still
		// reports false.
		return this.getErrors().isEmpty() && this.isVariableBinding;
	}

	/**
	 * @return true, если это интерполяция
	 */
	public boolean isInterpolation()
	{
		return this.getErrors().isEmpty() && this.isInterpolation;
	}

	/**
	 * @return true, если это простое связывание с константным значением
	 */
	public boolean isConstantBinding()
	{
		// A constant result has neither flag set. An error result also has both flags false, which
		// is why the error check comes first.
		return this.getErrors().isEmpty() && !this.isVariableBinding && !this.isInterpolation;
	}

	public List<ParsingError> getErrors()
	{
		return errors;
	}

	public List<ExpressionPart> getParts()
	{
		return parts;
	}

	public @Nullable ExpressionPart getVariableBinding()
	{
		if (this.isVariableBinding())
		{
			// Takes the first part, relying on a binding result holding exactly one part, as
			// binding() builds it.
			return this.getParts().get(0);
		}

		return null;
	}

	public @Nullable ExpressionPart getBindingToParameter()
	{
		final var binding = this.getVariableBinding();

		// Narrows to parameter references, so a binding to a participant property yields null.
		if (binding != null && binding.isParam())
		{
			return binding;
		}

		return null;
	}

	public @Nullable ExpressionPart getConstantBinding()
	{
		if (this.isConstantBinding())
		{
			return this.getParts().get(0);
		}

		return null;
	}

	public enum ErrorType
	{
		UNKNOWN_PROPERTY,
		AMBIGUOUS_PROPERTY,
		SYNTAX_ERROR
	}

	public static final class ParsingError
	{
		private final ErrorType type;
		private final String expression;
		/**
		 * Set to null by the two-argument constructor.
		 */
		private final @Nullable String additionalData;

		public ParsingError(final ErrorType type, final String expression)
		{
			this(type, expression, null);
		}

		public ParsingError(final ErrorType type, final String expression, final @Nullable String additionalData)
		{
			this.type = type;
			this.expression = expression;
			this.additionalData = additionalData;
		}

		public ErrorType getType()
		{
			return type;
		}

		public String getExpression()
		{
			return expression;
		}

		public @Nullable String getAdditionalData()
		{
			return additionalData;
		}
	}

	/**
	 * Collects the names of parameter parts in order, keeping duplicates. For example, parts
	 * [constant, param "a", participant "b", param "a"] give ["a", "a"].
	 */
	public List<String> getParameters()
	{
		return this.parts.stream()
			.filter(ExpressionPart::isParam)
			.map(ExpressionPart::getName)
			.collect(Collectors.toList());
	}
}
