/*
 * Wraps NameTranslator to hand out identifiers that stay unique within one instance, ignoring
 * case. Each source name is memoised in translatedNames, so a repeated call returns the same
 * result. usedNames starts with the reserved names and records every name given out.
 */
package com.e1c.g5.datalayer.misc

import com.e1c.g5rt.types.utils.QName
import java.util.TreeSet

class NameTranslatorWithUniquenessControl(
        maxLength: Int = 40,
        reservedNames: Collection<String> = listOf(),
        private val addUnderlinePrefix: Boolean = true) {

    private val nameTranslator = NameTranslator(maxLength)
    private val translatedNames = HashMap<String, String>()
    /**
     * Case-insensitive ordering makes "_Foo" and "_FOO" collide.
     */
    private val usedNames = TreeSet<String>(String.CASE_INSENSITIVE_ORDER)

    init {
        usedNames.addAll(reservedNames)
    }

    fun translate(sourceName: String, desiredNameSource: String, defaultName: String): String {
        val translatedName = translatedNames[sourceName]

        if(translatedName != null){
            return translatedName
        }

        val nameProduced = nameTranslator.translate(desiredNameSource, defaultName).let{
            if (addUnderlinePrefix && !it.startsWith("_")) {
                "_$it"
            } else {
                it
            }
        }


        // Append an increasing numeric postfix until the name is unique
        var currentPostfix = 1
        var currentName = nameProduced

        // The first clash skips straight to postfix 2: if "_Item" is taken, the loop tries
        // "_Item2" and then "_Item3".
        while (currentName in usedNames) {
            currentPostfix++
            currentName = "$nameProduced$currentPostfix"
        }

        translatedNames[sourceName] = currentName
        usedNames.add(currentName)

        return currentName
    }

    fun translate(sourceName: String, defaultName: String): String {
        return translate(sourceName, sourceName, defaultName)
    }

    fun translate(sourceName: QName, defaultName: String): String {
        // The cache key is the full name, but the text is translated from the short name, so equal
        // short names in different namespaces get distinct postfixes.
        return translate(sourceName.fullName, sourceName.name, defaultName)
    }
}
