/*
 * Resolves one attribute name against every type mirror in a type domain, producing a field
 * resolution per mirror plus the reference views whose read rights were used. Structural mirrors
 * resolve through view fields (reference types, with access checks) or structure fields, while
 * date, time, datetime and duration primitives resolve to their parts or, for datetime, to
 * conversion functions. Create it with all inputs and call get once; resolution adds to the
 * instance's usedReadRights map, so a second call would reuse that map. If no mirror yields a
 * field, get throws a validation exception whose message depends on whether an inner view carries
 * the attribute's name.
 */
package com.e1c.g5.treesql

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.datalayer.typemirrors.IReferenceTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.types.misc.ns.hasSysAccess
import com.e1c.g5.datalayer.types.misc.ns.isElementVisible
import com.e1c.g5.datalayer.views.IInnerView
import com.e1c.g5.datalayer.views.IObjectView
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.ast.expressions.AttributeResolveData
import com.e1c.g5.treesql.ast.expressions.ResolvedField
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.DateTimePart
import com.e1c.g5.treesql.ast.expressions.value.DurationPart
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5.treesql.lang.execution.checkPrivilegeGranted
import com.e1c.g5.treesql.lang.execution.IAccessControl
import com.e1c.g5.treesql.lang.execution.ViewOperation
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeToDateFunction
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeToTimeFunction
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.DateG5Type
import com.e1c.g5rt.types.base.TimeG5Type
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.utils.common.LangAlias
import com.e1c.g5rt.utils.common.Term

internal class AttributeResolveDataGetter(
    private val viewProvider: IViewProvider,
    private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    private val accessControl: IAccessControl,
    private val namespaceContext: INamespaceContext,
    private val baseType: TypeMirrorDomain,
    private val attribute: String,
    private val synthetic: Boolean,
    private val allowed: Boolean,
    private val langAlias: LangAlias,
    private val position: TextPosition?,
    private val fromRlsImplicitJoin: Boolean
) {
    private var foundSomething: Boolean = false
    /**
     * Keyed by the English qualified name of each reference view whose field was resolved outside
     * an RLS implicit join; a repeated view overwrites its own entry.
     */
    private val usedReadRights = mutableMapOf<QName, INamedView>()

    fun get(): AttributeResolveData {
        // Sorted by TypeMirror, so the result follows the mirrors' ordering rather than the
        // iteration order of typeSet.
        val resolvedFields = sortedMapOf<TypeMirror, ResolvedField>()
        var hasInnerViewsWithAttributeName = false

        baseType.typeSet.forEach { mirror ->
            when (mirror) {
                is StructuralTypeMirror -> {
                    val descriptions = mutableListOf<ResolvedField>()

                    if (mirror is IReferenceTypeMirror) {
                        getReferenceTypeField(mirror)?.let(descriptions::add)
                        // The inner-view probe only matters when nothing resolves, so it is
                        // skipped once a field has been resolved or a match has already been
                        // recorded.
                        if (!hasInnerViewsWithAttributeName &&
                            resolvedFields.isEmpty() &&
                            mirror.viewName !== null
                        ) {
                            val mainReferenceView =
                                viewProvider.getView(mirror.viewName!!)
                            val innerViews =
                                viewProvider.getInnerViews(mainReferenceView.qNames.en())
                            // An inner view matches when its own name matches the attribute and
                            // either the namespace has system access or that name is not a system
                            // one.
                            innerViews.any { view: IInnerView ->
                                view.ownName.hasValue(attribute) && (namespaceContext.hasSysAccess() || !view.ownName.isSys)
                            }
                                .also { hasInnerViewsWithAttributeName = hasInnerViewsWithAttributeName || it }
                        }
                    }

                    getStructureTypeField(mirror)?.let(descriptions::add)

                    if (descriptions.isEmpty()) return@forEach

                    // A reference mirror that is also structural can yield both a reference field
                    // and a structure field, and then the structure field wins; single throws
                    // unless exactly one Structure is present.
                    val resolvedField = if (descriptions.size > 1) {
                        descriptions.asSequence()
                            .filterIsInstance<ResolvedField.Structure>()
                            .single()
                    } else {
                        descriptions.single()
                    }

                    resolvedFields += mirror to resolvedField
                }
                is PrimitiveTypeMirror.LocalDate -> {
                    // A local date only accepts date parts, and a local time only time parts; an
                    // unmatched name leaves that mirror without an entry.
                    DateTimePart.findDateField(attribute)?.let {
                        resolvedFields += mirror to ResolvedField.DateTime(
                            it, typeMirrorRegistry, baseType.isNullable
                        )
                    }
                }
                is PrimitiveTypeMirror.LocalTime -> {
                    DateTimePart.findTimeField(attribute)?.let {
                        resolvedFields += mirror to ResolvedField.DateTime(
                            it, typeMirrorRegistry, baseType.isNullable
                        )
                    }
                }
                is PrimitiveTypeMirror.LocalDateTime -> {
                    // A datetime accepts any date-time part and otherwise falls back to the names
                    // of the date and time conversion functions.
                    getDateTimeField(baseType.isNullable)?.let {
                        resolvedFields += mirror to it
                    }
                }
                is PrimitiveTypeMirror.Duration -> {
                    DurationPart.find(attribute)?.let {
                        resolvedFields += mirror to ResolvedField.Duration(
                            it, typeMirrorRegistry, baseType.isNullable
                        )
                    }
                }
                // Other types have no attributes.
                else -> {}
            }
        }

        // For example, if the attribute names an accessible inner view of a reference type but no
        // field of any mirror, the inner-view message is used instead of attribute-not-found.
        if (resolvedFields.isEmpty())
            if (hasInnerViewsWithAttributeName) {
                throw TreeSqlValidationG5Exception(position, messages.inner_view_as_fields_not_supported(attribute))
            } else {
                throw TreeSqlValidationG5Exception(position, messages.attribute_not_found(attribute))
            }

        return AttributeResolveData(resolvedFields, usedReadRights)
    }

    private fun getReferenceTypeField(mirror: IReferenceTypeMirror): ResolvedField? {
        mirror.viewName?.let {
            val referenceView = viewProvider.getView(it)
            // A field is usable only when synthetic lookup is requested or the field is visible in
            // the namespace context.
            referenceView.findField(attribute)
                ?.takeIf {
                    synthetic || namespaceContext.isElementVisible(it)
                }
                ?.let { field ->
                    foundSomething = true
                    // Fields reached through an RLS implicit join do not record the view's read
                    // rights.
                    if (!fromRlsImplicitJoin) usedReadRights[referenceView.qNames.en()] = referenceView
                    // When allowed, a missing READ privilege does not fail; it degrades the field:
                    // an object view's presentation field becomes a dead-reference presentation,
                    // and any other field becomes a Null constant. Otherwise checkPrivilegeGranted
                    // is called with the position and langAlias.
                    if (allowed) {
                        if (!accessControl.isPrivilegeGranted(referenceView, ViewOperation.READ)) {
                            return if (referenceView is IObjectView && field == referenceView.presentationField) {
                                ResolvedField.DeadReferencePresentation(
                                    typeMirrorRegistry, referenceView, Term.term("Presentation", "Представление")
                                )
                            } else {
                                ResolvedField.Constant(
                                    typeMirrorRegistry,
                                    ConstantExpression.Description.nullConst(),
                                    Term.term("Null")
                                )
                            }
                        }
                    } else {
                        accessControl.checkPrivilegeGranted(
                            viewProvider, referenceView, ViewOperation.READ, position, langAlias
                        )
                    }
                    // Reached when READ is granted, or when the non-allowed privilege check
                    // returns normally.
                    return ResolvedField.Reference(typeMirrorRegistry, field)
                }
        }
        return null
    }

    private fun getStructureTypeField(mirror: StructuralTypeMirror): ResolvedField? =
        mirror.findField(attribute)
            ?.takeIf {
                synthetic || namespaceContext.isElementVisible(it)
            }
            ?.let(ResolvedField::Structure)

    /**
     * For example, with no matching DateTimePart, an attribute equal to the English or Russian
     * name of DateTimeToDateFunction yields a Function field typed with the Date mirror and the
     * given nullability.
     */
    private fun getDateTimeField(isNullable: Boolean): ResolvedField? =
        DateTimePart.find(attribute)
            ?.let { dateTimePart ->
                ResolvedField.DateTime(dateTimePart, typeMirrorRegistry, isNullable)
            }
            ?: let {
                getFunctionField(DateTimeToDateFunction, DateG5Type.INSTANCE, isNullable)
                    ?: getFunctionField(DateTimeToTimeFunction, TimeG5Type.INSTANCE, isNullable)
            }

    private fun getFunctionField(function: TreeSqlFunction, type: IG5Type, isNullable: Boolean) =
        if (function.nameTerm.en() == attribute || function.nameTerm.ru() == attribute) {
            // Returns null when the registry has no mirror for the target type, so the function is
            // not offered as a field.
            typeMirrorRegistry.findTypeMirror(type)?.let { mirror ->
                ResolvedField.Function(
                    function.getNodeDescription(),
                    TypeMirrorDomain.create(typeMirrorRegistry.typeMap, isNullable, mirror),
                    function.nameTerm.en(),
                    function.nameTerm.ru(),
                    function.isExtension
                )
            }
        } else null
}
