/*
 * Static helpers over the runtime's name types. They return the one text of a single-language
 * term, drop the standard namespace from qualified names, and reduce a stored name string to its
 * short form.
 */
package com.e1c.g5.datalayer.misc

import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.NameFormatException
import com.e1c.g5rt.types.utils.NamespaceUtils
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.utils.common.Term

/**
 * Name helpers. Kotlin callers use them in the static form, as `NameUtil.stripStd(name)`.
 */
object NameUtil {

    @JvmStatic
    fun getSingleName(term: Term): String = if (term.isSingleLanguage) term.en() else error("Expected single language term, but got $term")

    @JvmStatic
    fun stripStd(name: IName): IName = when (name) {
        is Name -> name
        is QName -> if (NamespaceUtils.STD_NAMESPACE.hasValue(name.namespace)) Name(name.name) else name
        else -> error("Unknown IName implementation ${name.javaClass}")
    }

    @JvmStatic
    fun readLegacyShortName(rawName: String): String {
        // A string the legacy parser rejects gets one more try with parseBogusName; if that yields
        // no QName, the raw string is returned unchanged.
        val name = try {
            NamespaceUtils.legacyTryParseQName(rawName)
        } catch (e: NameFormatException) {
            NamespaceUtils.parseBogusName(rawName) as? QName ?: return rawName
        }
        if (name == null) {
            return NamespaceUtils.legacyUnquoteName(rawName).name
        } else if (NamespaceUtils.SYS_NAMESPACE.hasValue(name.namespace)) {
            // Names in the system namespace carry the "$&@" prefix exactly once.
            return if (name.name.startsWith("\$&@")) name.name else "\$&@${name.name}"
        } else {
            return name.name
        }
    }
}
