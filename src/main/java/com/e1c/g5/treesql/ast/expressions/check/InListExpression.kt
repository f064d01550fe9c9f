/*
 * Represents a predicate node for membership checks: one expression tested against a list of
 * expressions, with two boolean flags selecting the variant. Every field is accessed through a
 * delegate from its Property entry, whose wrapped QueryNodeProperty holds the kind and, for Check
 * and List only, value metadata. The companion Description registers the entries with PREDICATE
 * nature and creates blank nodes, and accept passes the node to the visitor's
 * visitInListExpression.
 */
package com.e1c.g5.treesql.ast.expressions.check

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.ExpressionPlace
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.TypeDescriptorSignificance
import com.e1c.g5.treesql.ast.ValuePropertyMetadata
import com.e1c.g5.treesql.ast.expressions.ExpressionBase
import com.e1c.g5.treesql.ast.expressions.ExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor
import com.e1c.g5rt.utils.common.Term
import kotlin.properties.ReadWriteProperty

/**
 * Создание проверки; в том числе "IN (list)", "NOT IN (list)", "IN HIERARCHY (list)".
 */
class InListExpression private constructor() : ExpressionBase(Description) {

   var check: IExpression by Property.Check.getDelegate()
   var list: List<IExpression> by Property.List.getDelegate()
   /**
    * not and hierarchy are independent Data properties, so both may be true at once.
    */
   var not: Boolean by Property.Not.getDelegate()
   var hierarchy: Boolean by Property.Hierarchy.getDelegate()
   override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()
   /**
    * typeDomain uses transient secondary data, isOptimized persistent secondary data.
    */
   override var isOptimized: Boolean by Property.IsOptimized.getDelegate()

   constructor(
      check: IExpression,
      list: List<IExpression>,
      not: Boolean,
      hierarchy: Boolean
   ) : this() {
      this.check = check
      this.list = list
      this.not = not
      this.hierarchy = hierarchy
      // typeDomain is not assigned; isOptimized starts false for a newly built node.
      this.isOptimized = false
   }

   /**
    * The visitor's result is returned as is, with the caller's param passed through unchanged.
    */
   override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<out TResult, TParam>, param: TParam): TResult {
      return visitor.visitInListExpression(this, param)
   }

   /**
    * Receives every Property entry in declaration order, so reordering the entries changes what
    * the base description gets.
    */
   companion object Description : ExpressionDescriptionBase(
      Property.values(),
      ExpressionNature.PREDICATE
   ) {

      /**
       * Only this companion can create a node with nothing assigned, since the no-argument
       * constructor is private.
       */
      override fun createBlank(): InListExpression {
         return InListExpression()
      }
   }

   enum class Property(
      private val description: QueryNodeProperty
   ) : IQueryNodeProperty {

      /**
       * Check and List are the only entries given expression metadata, with identical
       * ValuePropertyMetadata arguments; the rest use the null default.
       */
      Check(
         PropertyKind.Node,
         ValuePropertyMetadata(false, TypeDescriptorSignificance.INSIGNIFICANT)
      ),
      /**
       * Uses PropertyKind.Nodes rather than Node because this property holds a list of
       * expressions.
       */
      List(
         PropertyKind.Nodes,
         ValuePropertyMetadata(false, TypeDescriptorSignificance.INSIGNIFICANT)
      ),
      Not(
         PropertyKind.Data
      ),
      Hierarchy(
         PropertyKind.Data
      ),
      TypeDomain(
         PropertyKind.SecondaryData.transient()
      ),
      IsOptimized(
         PropertyKind.SecondaryData.persistent()
      );

      /**
       * expressionMetadata defaults to null, so Not, Hierarchy, TypeDomain and IsOptimized pass
       * only a kind; it is forwarded by name to QueryNodeProperty.
       */
      private constructor(
         kind: PropertyKind,
         expressionMetadata: ExpressionPropertyMetadata? = null
      ) : this(
         QueryNodeProperty(
            kind,
            expressionMetadata = expressionMetadata
         )
      ) {
         // Set after the QueryNodeProperty exists, linking it back to this enum entry.
         description.finalThis = this
      }

      override val expressionMetadata: ExpressionPropertyMetadata?
         get() = description.expressionMetadata

      override val expressionPlace: ExpressionPlace?
         get() = description.expressionPlace

      override val index: Int
         get() = description.index

      override val kind: PropertyKind
         get() = description.kind

      override val term: Term?
         get() = description.term

      override fun <TProperty> getDelegate(): ReadWriteProperty<IQueryNode, TProperty> {
         return description.getDelegate()
      }

      override fun getDynamicExpressionMetadata(ownerNode: IQueryNode): ExpressionPropertyMetadata {
         return description.getDynamicExpressionMetadata(ownerNode)
      }
   }
}
