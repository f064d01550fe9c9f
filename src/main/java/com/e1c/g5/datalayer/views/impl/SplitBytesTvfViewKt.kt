/*
 * Holds the two-name terms used for the SplitBytes view's fragment and index fields.
 */
@file:JvmName("SplitBytesTvfViewKt")

package com.e1c.g5.datalayer.views.impl

import com.e1c.g5rt.utils.common.Term

val FRAGMENT_FIELD_NAME: Term = Term.term("Fragment", "Фрагмент")
val INDEX_FIELD_NAME: Term = Term.term("Index", "Индекс")
