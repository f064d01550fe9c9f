/*
 * Checks a set of named views in two passes. The first pass indexes every view by its English
 * qualified name. It rejects, outside IEmptyView, any field whose types all resolve to abstract
 * references without descendants, and it collects the type mirrors of reference views over
 * abstract types. The second pass walks each collected type's descendants and requires every
 * non-system base-view field to reappear in the descendant view, with types and descriptors that
 * fit within the base field's. Each violation throws IllegalStateException through error, check or
 * checkNotNull.
 */
package com.e1c.g5.datalayer

import com.e1c.g5.datalayer.typemirrors.IReferenceTypeMirror
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeDescriptor
import com.e1c.g5.datalayer.typemirrors.expandAbstractTypesToCompound
import com.e1c.g5.datalayer.typemirrors.g5.TypeDomainUtils
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.IEmptyView
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.IReferenceView
import com.e1c.g5rt.types.G5TypeSpec
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QName

/**
 * Проверяет представления: поля только с чисто абстрактными типами допустимы лишь в IEmptyView,
 * а поля базовых представлений абстрактных ссылок должны присутствовать в представлениях потомков с совместимыми типами.
 */
fun validateViews(typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>, views: Collection<INamedView>) {
    // Only read after the first loop has finished, so hierarchy checks run once every view is
    // indexed and a descendant view listed later in the collection is still found.
    val abstractTypeMirrors = mutableListOf<StructuralTypeMirror.Named.AbstractReference>()
    // A later view with the same English name replaces an earlier one.
    val viewByName = mutableMapOf<QName, INamedView>()
    views.forEach { view ->
        viewByName[view.qNames.en()] = view
        view.fields.forEach { field ->
            val abstractTypesDomain = field.typeDomain.types.all { it is G5TypeSpec && it.isAbstract }
            if (abstractTypesDomain) {
                // An abstract reference counts as pure only when it has no descendant types; one
                // with descendants makes allAbstract false, and the field is accepted in any view.
                val allAbstract = TypeDomainUtils.translateTypeDomain(typeMirrorRegistry, field.typeDomain)
                    .types.all { it is StructuralTypeMirror.Named.AbstractReference && it.descendantTypeNames.isEmpty() }
                if (allAbstract && view !is IEmptyView) {
                    error(
                        "Field with all pure abstract types allowed only for IEmptyView implementations, " +
                                "but field \"${field.nameTerm.en()}\" encountered in ${view.qNames.en()} (${view::class.java})"
                    )
                }
            }
        }
        // Only reference views over abstract types enter the hierarchy pass; the cast throws
        // ClassCastException if referenceType is not a G5TypeSpec.
        if (view is IReferenceView && (view.referenceType as G5TypeSpec).isAbstract) {
            val referenceTypeMirror = typeMirrorRegistry.getTypeMirror(view.referenceType)
            // The second pass needs descendantTypeNames and viewName, which only the
            // AbstractReference mirror provides.
            check(referenceTypeMirror is StructuralTypeMirror.Named.AbstractReference) {
                "Expected ${referenceTypeMirror.qNames.en()} to be AbstractReference but got ${referenceTypeMirror::class.java}"
            }
            abstractTypeMirrors += referenceTypeMirror
        }
    }
    abstractTypeMirrors.forEach {
        validateHierarchyFieldsConformance(typeMirrorRegistry, viewByName, it)
    }
}

private fun validateHierarchyFieldsConformance(
    typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    viewByName: Map<QName, INamedView>,
    baseType: StructuralTypeMirror.Named.AbstractReference,
) {
    // The view is located through the viewName carried by the mirror, and a missing view fails
    // validation rather than skipping the check.
    val baseView = checkNotNull(viewByName[baseType.viewName]) {
        "View ${baseType.viewName} for base type ${baseType.qNames.en()} not found"
    }
    baseType.descendantTypeNames.forEach { descendantTypeName ->
        val descendantType = typeMirrorRegistry.getTypeMirror(descendantTypeName)
        // Each descendant must itself be a reference type so that its own view can be located by
        // viewName.
        check(descendantType is IReferenceTypeMirror) {
            "Expected ${descendantType.qNames.en()} to be IReferenceTypeMirror but got ${descendantType::class.java}"
        }
        val descendantView = checkNotNull(viewByName[descendantType.viewName]) {
            "View ${descendantType.viewName} for descendant type $descendantTypeName of ${baseType.qNames.en()} not found"
        }
        baseView.fields.forEach { baseField ->
            if (baseField.nameTerm.isSys) return@forEach
            // The descendant field is matched by English name first and Russian name second, so
            // either name satisfies the check.
            val descendantField = checkNotNull(
                descendantView.findField(baseField.nameTerm.en())
                    ?: descendantView.findField(baseField.nameTerm.ru())
            ) {
                "Field ${baseField.nameTerm.en()} from base view ${baseView.qNames.en()} not found in descendant view ${descendantView.qNames.en()}"
            }
            val baseTypeDomain = TypeDomainUtils.translateTypeDomain(typeMirrorRegistry, baseField.typeDomain)
            val descendantTypeDomain = TypeDomainUtils.translateTypeDomain(typeMirrorRegistry, descendantField.typeDomain)
            // Both type sets are expanded the same way before subtraction, so only types left over
            // on the descendant side fail; for example, base {A, B} and descendant {B, C} leave
            // {C}.
            val expandedBaseTypes =
                typeMirrorRegistry.expandAbstractTypesToCompound(baseTypeDomain.typeSet)
            val expandedDescendantTypes =
                typeMirrorRegistry.expandAbstractTypesToCompound(descendantTypeDomain.typeSet)
            val extraTypes = expandedDescendantTypes.minus(expandedBaseTypes)
            if (extraTypes.isNotEmpty()) {
                error("Field ${descendantView.qNames.en()}.${descendantField.nameTerm.en()} (base view ${baseView.qNames.en()}) " +
                        "has not declared in base field types $extraTypes")
            }
            // Only the descendant's descriptors are checked: each nature needs a base descriptor
            // of the same nature that includes it, while base natures the descendant omits are
            // allowed.
            descendantTypeDomain.descriptors.forEach { descendantDescriptor ->
                val baseDescriptor = baseTypeDomain.typeDescriptor<TypeDescriptor>(descendantDescriptor.nature) ?: error(
                    "Not found descriptor ${descendantDescriptor.nature} in base view field ${baseView.qNames.en()}.${baseField.nameTerm.en()}"
                )
                // A too-wide descriptor fails here even when the type sets already passed.
                if (!baseDescriptor.includes(descendantDescriptor)) {
                    error("Field ${descendantView.qNames.en()}.${descendantField.nameTerm.en()} (base view ${baseView.qNames.en()}) " +
                            "${descendantDescriptor.nature} descriptor ${descendantDescriptor.toShortDebugString()} " +
                            "not fit in base descriptor ${baseDescriptor.toShortDebugString()}")
                }
            }
        }
    }
}
