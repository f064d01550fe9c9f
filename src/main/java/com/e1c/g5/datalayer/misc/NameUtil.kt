@file:JvmName("NameUtil")

package com.e1c.g5.datalayer.misc

import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.NameFormatException
import com.e1c.g5rt.types.utils.NamespaceUtils
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.utils.common.Term

/**
 * Throws for multi-language terms instead of choosing one language.
 */
val Term.singleName: String get() = if (isSingleLanguage) en() else error("Expected single language term, but got $this")

/**
 * Only names in the std namespace lose their qualifier; other names are returned as is.
 */
fun IName.stripStd(): IName = when (this) {
    is Name -> this
    is QName -> if (NamespaceUtils.STD_NAMESPACE.hasValue(namespace)) Name(name) else this
    else -> error("Unknown IName implementation ${javaClass}")
}

fun readLegacyShortName(rawName: String): String {
    val name = try {
        NamespaceUtils.legacyTryParseQName(rawName)
    } catch (e: NameFormatException) {
        // Unparseable input that is not a bogus QName is returned unchanged.
        NamespaceUtils.parseBogusName(rawName) as? QName ?: return rawName
    }
    if (name == null) {
        return NamespaceUtils.legacyUnquoteName(rawName).name
    } else if (NamespaceUtils.SYS_NAMESPACE.hasValue(name.namespace)) {
        // System-namespace names get the "$&@" prefix exactly once.
        return if (name.name.startsWith("\$&@")) name.name else "\$&@${name.name}"
    } else {
        return name.name
    }
}
