/*
 * Converts Cyrillic text to Latin letters one character at a time. The spelling of some letters
 * depends on their lowercased neighbours, and the case of the output follows the case of the
 * input.
 */
package com.e1c.g5.datalayer.internal.misc

import java.util.Locale

/**
 * Транслитератор русских букв.
 * Регистр результата следует регистру исходных букв.
 * Пример: "Тест" -> "Test"; "ТЕСТ" -> "TEST"
 */
object RussianTransliterator {

    fun transliterate(source: String): String {
        // The capacity is only a hint, since one letter can produce up to four Latin ones, as щ
        // gives shch.
        val result = StringBuilder(source.length * 2)
        for (i in source.indices) {
            val prevChar = if (i > 0) source[i - 1].lowercaseChar() else null
            val char = source[i].lowercaseChar()
            val nextChar = if (i < source.lastIndex) source[i + 1].lowercaseChar() else null

            val lowercased = transliterate(prevChar, char, nextChar)
            result.append(
                when {
                    // An uppercase letter followed by another uppercase one is fully uppercased,
                    // so ЩИ gives SHCHI; otherwise only its first Latin letter is capitalized, so
                    // Щи gives Shchi. A letter that maps to an empty string adds nothing.
                    source[i].isUpperCase() -> when {
                        // следующий символ тоже в верхнем регистре
                        nextChar != null && source[i + 1].isUpperCase() -> lowercased.uppercase(Locale.getDefault())
                        // первый символ - в нижнем регистре
                        lowercased.isNotEmpty() && lowercased[0].isLowerCase() -> lowercased[0].titlecase(Locale.getDefault()) + lowercased.substring(1)
                        else -> lowercased
                    }

                    else -> lowercased
                }
            )
        }
        return result.toString()
    }

    /**
     * Works on lowercased characters, and anything outside the table, such as Latin letters or
     * digits, passes through unchanged. Here ъ and ь become y only before а, и, о, у, ы or э and
     * vanish otherwise, and й after ы at the end is dropped.
     */
    private fun transliterate(prevChar: Char?, char: Char, nextChar: Char?): String =
        when (char) {
            'а' -> "a"
            'б' -> "b"
            'в' -> "v"
            'г' -> "g"
            'д' -> "d"
            'е' -> when {
                prevChar == 'ы' && nextChar == null -> "e"
                // This rule applies only after the ы-at-end case above: initial е, or е after a
                // vowel or a hard or soft sign, becomes ye, so ель gives yel, while новые keeps e
                // and gives novye.
                prevChar == null || prevChar == 'ь' || prevChar == 'ъ' || "аеёиоуыэюя".contains(prevChar) -> "ye"
                else -> "e"
            }
            'ё' -> "yo"
            'ж' -> "zh"
            'з' -> "z"
            'и' -> "i"
            'й' -> if (prevChar == 'ы' && nextChar == null) "" else "y" // счастливый
            'к' -> "k"
            'л' -> "l"
            'м' -> "m"
            'н' -> "n"
            'о' -> "o"
            'п' -> "p"
            'р' -> "r"
            'с' -> "s"
            'т' -> "t"
            'у' -> "u"
            'ф' -> "f"
            'х' -> "kh"
            'ц' -> "ts"
            'ч' -> "ch"
            'ш' -> "sh"
            'щ' -> "shch"
            'ъ' -> if (nextChar != null && "аиоуыэ".contains(nextChar)) "y" else ""
            'ь' -> if (nextChar != null && "аиоуыэ".contains(nextChar)) "y" else ""
            'ы' -> "y"
            'э' -> "e"
            'ю' -> "yu"
            'я' -> "ya"
            else -> char.toString()
        }
}
