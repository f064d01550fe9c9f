/*
 * Declares the migration source identifier and an empty Evaluable, exposed to Java as static
 * fields of MigrationEvaluationServiceKt.
 */
@file:JvmName("MigrationEvaluationServiceKt")

package com.e1c.g5rt.datalayer.migration.internal.building.evaluation

import com._1c.dmf.common.evaluation.Evaluable
import com._1c.dmf.source.SourceIdentifier

@JvmField
val MIGRATION_SOURCE_NAME = SourceIdentifier.sourceName("migration_source")

@JvmField
val DUMMY_EVALUABLE: Evaluable = object : Evaluable {}
