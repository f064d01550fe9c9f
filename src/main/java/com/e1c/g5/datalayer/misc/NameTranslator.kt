/*
 * Turns an arbitrary name into an identifier made only of ASCII letters, digits and underscores.
 * It runs the name through RussianTransliterator, drops every other character, substitutes the
 * default when nothing meaningful remains, and cuts the result to maxLength.
 */
package com.e1c.g5.datalayer.misc

import com.e1c.g5.datalayer.internal.misc.RussianTransliterator
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName

class NameTranslator(private val maxLength: Int = 40) {

    fun translate(sourceName: QName, defaultName: String): Name {
        return Name(translate(sourceName.fullName, defaultName))
    }

    fun translate(sourceName: String, defaultName: String): String {
        var currentName = sourceName

        currentName = RussianTransliterator.transliterate(currentName)
        currentName = removeUndesiredChars(currentName)

        if(currentName.isNotEmpty()) {
            // A result made only of underscores counts as empty, so "_-_" falls back to
            // defaultName.
            if (currentName.all{it == '_'}) {
                currentName = defaultName
            }
        } else {
            currentName = defaultName
        }

        // The default is cropped as well, but it is never filtered, so it may contain any
        // characters.
        currentName = cropName(currentName)

        return currentName
    }

    private fun cropName(source: String) = if (source.length > maxLength) {
        source.substring(0 until maxLength)
    } else {
        source
    }

    private fun removeUndesiredChars(source: String) = source
            .filter{ isDesiredChar(it) }

    private fun isDesiredChar(c: Char): Boolean =
            c == '_' ||
                    c in "0123456789" ||
                    c in "abcdefghijklmnopqrstuvwxyz" ||
                    c in "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
}
