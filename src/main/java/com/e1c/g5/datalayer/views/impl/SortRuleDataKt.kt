/*
 * Converts a SortRule into SortRuleData, keyed by the en form of the field's name term.
 */
@file:JvmName("SortRuleDataKt")

package com.e1c.g5.datalayer.views.impl

fun SortRule.toData(): SortRuleData = SortRuleData(field.nameTerm.en(), direction)
