package com.e1c.g5rt.types.pattern;

import com.e1c.g5rt.utils.common.collections.Pair;

/**
 * Translates a pattern token by token into a target regex dialect, with the previous token passed
 * along for context. The flags method returns both text and flags, so a dialect can drop the
 * inline block and pass flags to compilation.
 */
public interface IPatternTranslator {

	/**
	 * Обрабатывает одиночную лексему-строку паттерна из набора лексем.
	 * 
	 * @param prevToken - токен паттерна, предшествующий в паттерне токену {@param curToken}
	 * @param prevTokenValue - значение токена паттерна, предшествующее в паттерне значению токена {@param curTokenValue}
	 * @param curToken - текущий обрабатываемый процедурой токен
	 * @param curTokenValue - значение текущего обрабатываемого процедурой токена
	 * @return строку, соответствующую распознанному токену после трансляции
	 */
	public String translateToken(PatternTokenKindEnum prevToken, String prevTokenValue, PatternTokenKindEnum curToken,
			String curTokenValue);

	/**
	 * Преобразует лексему, описывающую modifier-флаги паттерна.
	 * 
	 * @param prevToken - токен паттерна, предшествующий в паттерне лексеме флагов
	 * @param prevTokenValue - значение токена паттерна, предшествующее в паттерне лексеме флагов
	 * @param curTokenValue - строка, представляющая блок флагов
	 * @return пару из строки, соответствующей блоку флагов после трансляции, и флагов паттерна
	 */
	public Pair<String, Integer> translateModifierFlagsToken(PatternTokenKindEnum prevToken, String prevTokenValue,
			String curTokenValue);

}
