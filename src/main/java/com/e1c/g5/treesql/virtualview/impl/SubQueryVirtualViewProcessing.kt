/*
 * Builds a copy of the stored subquery in which each parameter reference is replaced by the value
 * the caller supplies for it. process hands off to processInt, which deep-copies the query, walks
 * its nodes and looks up each ParameterExpression among subQueryParameters by single name. A Value
 * declaration that has restrictions and no iterable-generic type gets a type-mirror domain built
 * from its declared type domain, and its value is passed through the context's
 * restrictedElementTransformer. Every other matched parameter has its value substituted as is.
 */
package com.e1c.g5.treesql.virtualview.impl

import com.e1c.g5.datalayer.misc.DO_SLOW_CHECK
import com.e1c.g5.datalayer.misc.NameUtil
import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.datalayer.misc.nanooptimizations.DenseSortedSet
import com.e1c.g5.datalayer.misc.nanooptimizations.unique
import com.e1c.g5.datalayer.typemirrors.RestrictedElement
import com.e1c.g5.datalayer.typemirrors.TypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.g5.TypeDomainUtils
import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.datalayer.views.ViewParameterDeclaration
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.supplementary.ViewParameterValue
import com.e1c.g5.treesql.astprocessing.nodeIterator
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.virtualview.ISubQueryVirtualViewProcessing
import com.e1c.g5.treesql.virtualview.IVirtualViewProcessing
import com.e1c.g5rt.types.base.IterableG5Type

/**
 * The query is only read here, through deep copies, so each process call starts from the same
 * template.
 */
internal class SubQueryVirtualViewProcessing(private val query: SelectStatement) :
  ISubQueryVirtualViewProcessing {

  override fun process(
    context: IVirtualViewProcessing.IProcessingContext,
    virtualTableAlias: String,
    usedFields: Set<IField>,
    subQueryParameters: List<ViewParameterValue>
  ): SelectStatement {
    // usedFields is not passed on, so the result depends only on the alias, the parameters and the
    // context.
    return processInt(context, virtualTableAlias, subQueryParameters)
  }

  private fun processInt(
    context: IVirtualViewProcessing.IProcessingContext,
    virtualTableAlias: String,
    subQueryParameters: List<ViewParameterValue>
  ): SelectStatement {
    // Replacements happen through the iterator on this copy, which keeps the stored template
    // unchanged between calls.
    val resultQuery = query.deepCopyRaw(false) as SelectStatement
    val iterator = resultQuery.nodeIterator()
    while (iterator.hasNext()) {
      when (val node = iterator.next()) {
        is ParameterExpression -> {
          // The first value whose declaration has the same single name wins. Values without a
          // declaration are skipped.
          val parameter = subQueryParameters.firstOrNull { it.declaration != null && node.name.name == NameUtil.getSingleName(it.declaration!!.name) }
          // A missing match and a match with a null value both raise a validation error at the
          // reference's position.
          if (parameter?.value == null)
            throw TreeSqlValidationG5Exception(
              node.position,
              messages.virtual_table_parameter_value_not_provided(node.name.name, virtualTableAlias)
            )
          // Copying per occurrence means a parameter used twice gets two separate expression
          // trees.
          val paramReplacement = parameter.value!!.deepCopyRaw(false) as IExpression
          when(val declaration = parameter.declaration!!){
            is ViewParameterDeclaration.Value -> {
              // This is true only when no declared type has an iterable generic base. Such
              // parameters skip the restriction transform even when they have restrictions.
              val isNotGeneric = declaration.typeDomain.types.none {
                it.getGenericBase(IterableG5Type.INSTANCE) != null }
              if(isNotGeneric && declaration.restrictions.isNotEmpty()) {
                val typeMap = context.typeMap
                val typeDomain = declaration.typeDomain
                val typeMirrorRegistry = context.typeMirrorRegistry
                // Translate the declared type domain into a domain of type mirrors
                val domain = if (typeDomain.typesSet.isEmpty()) {
                  // An empty declared domain falls back to the type map's unknown mirror with no
                  // descriptors.
                  TypeMirrorDomain.create(typeMap, typeMap.unknown as TypeMirror, null)
                } else {
                  val typesBuilder = DenseSortedSet.IntrusiveBuilder(arrayOfNulls<TypeMirror>(typeDomain.typesSet.size))
                  var descriptors: MutableList<TypeDescriptor>? = null
                  for (type in typeDomain.types) {
                    val typeMirror = typeMirrorRegistry.findTypeMirror(type)
                      ?: throw IllegalArgumentException("Type domain contains unsupported in data layer type $type")
                    typesBuilder.add(typeMirror)
                    // Only qualified types yield a descriptor. The list is created on first use,
                    // and if it stays null it becomes emptyList() at the create call.
                    val descriptor = TypeDomainUtils.getQualifiedType(typeMirror)?.let {
                      TypeDomainUtils.translateQualifier(typeDomain.qualifiers.getValue(it))
                    }
                    if (descriptor != null) {
                      if (descriptors == null)
                        descriptors = ArrayList()
                      descriptors.add(descriptor)
                    }
                  }
                  check(!typesBuilder.used)
                  // The builder may have been sized for more items than it received
                  val nullIndex = typesBuilder.data.indexOf(null)
                  val types: Set<TypeMirror> = run {
                    if (nullIndex != -1) {
                      if (DO_SLOW_CHECK)
                        throw IllegalStateException("Expected size was too large " + typesBuilder.data.size + " used only " + (nullIndex + 1))
                      if (nullIndex == 0)
                        return@run emptySet()
                      typesBuilder.data = typesBuilder.data.copyOfRange(0, nullIndex)
                    }
                    @Suppress("UNCHECKED_CAST")
                    var data = typesBuilder.data as Array<TypeMirror>
                    if (data.isEmpty())
                      emptySet()
                    else {
                      // Sorting first lets unique gather distinct mirrors at the front. For
                      // example, [B, A, B] sorts to [A, B, B], trimIndex is 2, and the array is
                      // cut to [A, B].
                      data.sort()
                      val trimIndex = data.unique()
                      if (trimIndex != data.size)
                        data = data.copyOfRange(0, trimIndex)
                      DenseSortedSet(data)
                    }
                  }
                  TypeMirrorDomain.create(typeMap, types, descriptors ?: emptyList())
                }
                val restrictedElement = RestrictedElement(
                  declaration.restrictions,
                  domain
                )
                // The hint carries the declaration's name in the context's language alias.
                iterator.replace(context.restrictedElementTransformer.transform(restrictedElement,
                  paramReplacement, ParameterTransformHint(declaration.name.inLang(context.langAlias))))
              }
              else
                iterator.replace(paramReplacement)
            }
          }
        }
      }
    }
    // The result is the edited copy, with every parameter reference resolved or an exception
    // thrown.
    return resultQuery
  }
}
