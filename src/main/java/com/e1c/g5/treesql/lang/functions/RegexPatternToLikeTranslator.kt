/*
 * Translates a tokenized regular expression into LIKE pattern fragments in two phases. The pattern
 * tokenizer calls translateToken for each token; the translator returns empty text, keeps accepted
 * tokens in order and throws UnsupportedRegularExpressionConstructionException for any other kind.
 * Afterwards resultFragments turns the stored tokens into literals, character enumerations and
 * single-character or any-characters wildcards.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.treesql.ast.expressions.check.LikePatternFragment
import com.e1c.g5rt.types.pattern.IPatternTranslator
import com.e1c.g5rt.types.pattern.PatternTokenKindEnum
import com.e1c.g5rt.types.pattern.exceptions.UnsupportedRegularExpressionConstructionException
import com.e1c.g5rt.utils.common.collections.Pair

class RegexPatternToLikeTranslator : IPatternTranslator {
	private data class TokenInfo(val kind: PatternTokenKindEnum, val text: String)

	/**
	 * Tokens accumulate for the life of the instance, and resultFragments rebuilds its list from
	 * all of them on every access.
	 */
	private val tokens = ArrayList<TokenInfo>()

	override fun translateToken(previousTokenKind: PatternTokenKindEnum?,
	                            previousTokenText: String?,
	                            currentTokenKind: PatternTokenKindEnum,
	                            currentTokenText: String): String {
		when (currentTokenKind) {
			PatternTokenKindEnum.TEXT,
			PatternTokenKindEnum.SQUARE_BRACKETS_OPEN,
			PatternTokenKindEnum.SQUARE_BRACKETS_NEGATION,
			PatternTokenKindEnum.SQUARE_BRACKETS_TEXT,
			PatternTokenKindEnum.SQUARE_BRACKETS_CLOSE,
			PatternTokenKindEnum.DOT -> tokens.add(TokenInfo(currentTokenKind, currentTokenText))

			// A star is accepted only right after a dot, so only .* becomes a LIKE wildcard; a* or
			// [ab]* is rejected.
			PatternTokenKindEnum.GREEDY_ZERO_OR_MORE_TIMES_QUANTIFIER -> {
				if (previousTokenKind !== PatternTokenKindEnum.DOT) {
					throw UnsupportedRegularExpressionConstructionException()
				}

				tokens.add(TokenInfo(currentTokenKind, currentTokenText))
			}

			else -> throw UnsupportedRegularExpressionConstructionException()
		}

		return ""
	}

	override fun translateModifierFlagsToken(previousTokenKind: PatternTokenKindEnum,
	                                         previousTokenText: String?,
	                                         currentTokenText: String): Pair<String, Int?> {
		// Inline modifier flags have no LIKE equivalent, so any such token is rejected.
		throw UnsupportedRegularExpressionConstructionException()
	}

	val resultFragments: List<LikePatternFragment> get() {
		val result = ArrayList<LikePatternFragment>()

		// Holds the characters of the open bracket group; null means no group is open, and the
		// checks below throw IllegalStateException on unbalanced or empty groups.
		var enumerationBuilder : StringBuilder? = null
		var isEnumerationExcluding = false

		for ((index, token) in tokens.withIndex()) {
			val fragment = when(token.kind) {
				PatternTokenKindEnum.TEXT -> LikePatternFragment.Literal(token.text)

				PatternTokenKindEnum.SQUARE_BRACKETS_OPEN -> {
					check(enumerationBuilder == null)
					enumerationBuilder = StringBuilder()
					continue
				}

				PatternTokenKindEnum.SQUARE_BRACKETS_NEGATION -> {
					check(enumerationBuilder != null && enumerationBuilder.isEmpty())
					isEnumerationExcluding = true
					continue
				}

				PatternTokenKindEnum.SQUARE_BRACKETS_TEXT -> {
					check(enumerationBuilder != null)
					enumerationBuilder.append(token.text)
					continue
				}

				PatternTokenKindEnum.SQUARE_BRACKETS_CLOSE -> {
					check(enumerationBuilder != null && enumerationBuilder.isNotEmpty())
					val enumeration = LikePatternFragment.Enumeration(chars = enumerationBuilder.toString(), excluding = isEnumerationExcluding)
					enumerationBuilder = null
					isEnumerationExcluding = false
					enumeration
				}

				PatternTokenKindEnum.DOT -> {
					// Looks one token ahead: a DOT followed by the star becomes AnyChars, and the
					// star itself is skipped later. Example: TEXT a, DOT, star, OPEN, NEGATION,
					// TEXT bc, CLOSE, DOT gives Literal a, AnyChars, excluding Enumeration bc,
					// OneChar.
					if (tokens.getOrNull(index + 1)?.kind == PatternTokenKindEnum.GREEDY_ZERO_OR_MORE_TIMES_QUANTIFIER) {
						LikePatternFragment.AnyChars
					} else {
						LikePatternFragment.OneChar
					}
				}

				PatternTokenKindEnum.GREEDY_ZERO_OR_MORE_TIMES_QUANTIFIER -> continue // обработано в DOT

				else -> throw IllegalStateException("Unexpected token kind ${token.kind}")
			}

			result.add(fragment)
		}

		return result
	}
}
