package com.e1c.g5rt.appengine.core.entity.designtime.validation

import com.e1c.g5.datalayer.misc.use
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType
import com.e1c.g5rt.appengine.core.mdd.generator.IProduceTimeStructureLayoutProvider
import com.e1c.g5rt.appengine.core.mdd.generator.ITypesLoopDetector
import com.e1c.g5rt.appengine.core.mdd.generator.TypesLoopException
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.struct.IG5StructuralType
import com.e1c.g5rt.utils.common.LangAlias

/**
 * Проверяет каждый тип и рекурсивно проходит по полям хранимых структурных типов
 */
private fun validateAttributeTypesRecursively(
    types: Set<IG5Type>,
    facets: Collection<IValueFacetRtMetadata>,
    typesLoopDetector: ITypesLoopDetector,
    layoutProvider: IProduceTimeStructureLayoutProvider,
    diagnosticPrefixFn: (fieldName: String) -> String,
    diagnosticsReporter: ProjectElementDiagnosticsReporter,
    langAlias: LangAlias,
    validationFn: (type: IG5Type, facets: Collection<IValueFacetRtMetadata>, diagnosticsReporter: ProjectElementDiagnosticsReporter) -> Boolean,
    structureFieldsStack: MutableList<String> = ArrayList(),
): Boolean {
    // Starts true and only turns false, so one failing type never stops the remaining types and
    // fields from being checked and reported.
    var result = true

    for (type in types) {
        if (!validationFn(type, facets, diagnosticsReporter))
            result = false

        if (type is IG5StorableStructuralType) {
            try {
                // A TypesLoopException here skips this type's fields without a diagnostic, so a
                // structure that reaches itself through its fields cannot recurse forever.
                typesLoopDetector.checkNoLoopForTypeDependency(type).use {
                    val structuralTypesLayout = layoutProvider.getLayoutExMetadata(type as IG5StructuralType)
                    for (field in structuralTypesLayout.fieldsMd()) {
                        // The stack holds the field path in langAlias names; field b inside field
                        // a gives prefix text built from "a.b".
                        structureFieldsStack.add(field.names().inLang(langAlias))

                        val diagnosticPrefix = diagnosticPrefixFn(structureFieldsStack.joinToString("."))
                        val reporterForStructure = diagnosticsReporter.withPrefix(diagnosticPrefix)
                        val typeResult = validateAttributeTypesRecursively(field.types(), field.primaryFacets(), typesLoopDetector, layoutProvider, diagnosticPrefixFn, reporterForStructure, langAlias, validationFn, structureFieldsStack)
                        if (!typeResult)
                            result = false

                        // Pops this field after its subtree so the next sibling's path starts from
                        // the same parent.
                        structureFieldsStack.removeLast()
                    }
                }
            } catch (_: TypesLoopException) {
                // do nothing
            }
        }
    }

    return result
}
