/*
 * Builds and splits dotted owner names in both languages: appendOwnerName joins owner and own name
 * as "Owner.Own" per language, and extractOwnerName cuts that suffix back off.
 */
@file:JvmName("IQNamedWithOwnerKt")

package com.e1c.g5.datalayer.misc

import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.Term

fun appendOwnerName(ownerName: QNames, ownName: Term): QNames {
  return appendOwnerName(ownerName, ownName.en(), ownName.ru())
}

/**
 * ruOwnName defaults to the English name, for names that do not differ between languages.
 */
fun appendOwnerName(ownerName: QNames, enOwnName: String, ruOwnName: String = enOwnName): QNames {
  return QNames.create(
      appendOwnerName(ownerName.en(), enOwnName),
      appendOwnerName(ownerName.ru(), ruOwnName)
  )
}

fun appendOwnerName(ownerName: QName, ownName: String): QName {
  return QName.create(ownerName.namespace, ownerName.name + "." + ownName)
}

// strips the trailing "." + ownName from each language's name
fun extractOwnerName(qNames: QNames, ownName: Term?): QNames? {
  // A null ownName gives null rather than a QNames.
  return ownName?.let {
    // Example: enName "Doc.Items" with own name "Items" keeps 9 - (5 + 1) = 3 characters, giving
    // "Doc".
    val en = qNames.enName().substring(0, (qNames.enName().length - (ownName.en().length + 1)));
    // When the name is the same in both languages, the English prefix is reused as the Russian
    // one.
    val ru = if (!qNames.isNameSameInTwoLangs())
      qNames.ruName().substring(0, (qNames.ruName().length - (ownName.ru().length + 1)))
    else
      en;
    return QNames.create(qNames.namespace, en, ru)
  }
}

// Receiver forms of appendOwnerName, as most Kotlin callers write them.
@JvmName("appendOwnerNameTo")
fun QNames.appendOwnerName(enOwnName: String, ruOwnName: String = enOwnName): QNames =
  appendOwnerName(this, enOwnName, ruOwnName)

@JvmName("appendOwnerNameTo")
fun QName.appendOwnerName(ownName: String): QName = appendOwnerName(this, ownName)
