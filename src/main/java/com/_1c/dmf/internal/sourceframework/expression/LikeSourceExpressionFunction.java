/*
 * Evaluates SQL LIKE for each row. The pattern is translated into a java.util.regex Pattern on
 * every call and matched against the whole operand. The operand and pattern are evaluated first,
 * and either being NULL gives NULL. The escape expression is evaluated only after both are known
 * to be non-null.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.IRow;
import com._1c.dmf.sourceframework.BooleanSourceExpressionFunction;
import com.e1c.annotations.Nullable;
import java.util.regex.Pattern;

/**
 * SQL LIKE: % matches any characters, _ one character, and the escape character makes the next one literal.
 */
public class LikeSourceExpressionFunction extends BooleanSourceExpressionFunction
{
	private final ISourceExpressionFunction operandFunction;
	private final ISourceExpressionFunction patternFunction;
	private final ISourceExpressionFunction escapeFunction;

	public LikeSourceExpressionFunction(ISourceExpressionFunction operandFunction,
			ISourceExpressionFunction patternFunction, ISourceExpressionFunction escapeFunction)
	{
		this.operandFunction = operandFunction;
		this.patternFunction = patternFunction;
		this.escapeFunction = escapeFunction;
	}

	@Nullable
	@Override
	public Boolean apply(@Nullable IRow row)
	{
		Object value = operandFunction.apply(row);
		Object pattern = patternFunction.apply(row);
		if (value == null || pattern == null)
		{
			return null;
		}
		// A null escape disables escaping. Otherwise its string form is compared with each single
		// pattern character.
		Object escape = escapeFunction.apply(row);
		// matches() requires the entire value to match, as LIKE does. A new Pattern is compiled
		// for every row.
		return toRegex((String) pattern, escape == null ? null : escape.toString()).matcher((String) value).matches();
	}

	private static Pattern toRegex(String pattern, @Nullable String escape)
	{
		StringBuilder regex = new StringBuilder();
		for (int i = 0; i < pattern.length(); i++)
		{
			String c = String.valueOf(pattern.charAt(i));
			// The escape consumes and quotes the next character. An escape as the last character
			// has nothing after it, so it falls through and is treated as an ordinary character.
			// For example, with escape "!", the pattern "a!%" yields a literal "a" followed by a
			// literal "%".
			if (c.equals(escape) && i + 1 < pattern.length())
			{
				regex.append(Pattern.quote(String.valueOf(pattern.charAt(++i))));
			}
			else if (c.equals("%"))
			{
				regex.append(".*");
			}
			else if (c.equals("_"))
			{
				regex.append('.');
			}
			else
			{
				// Quoting makes regex metacharacters such as "." or "(" match literally.
				regex.append(Pattern.quote(c));
			}
		}
		// DOTALL lets % and _ match line terminators as well.
		return Pattern.compile(regex.toString(), Pattern.DOTALL);
	}
}
