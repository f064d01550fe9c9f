/*
 * Represents a predicate node that checks whether a subquery returns rows, holding the subquery, a
 * type domain and an optimization flag. Each field is read and written through a ReadWriteProperty
 * delegate taken from its Property entry, which forwards to a wrapped QueryNodeProperty. The
 * companion Description registers all Property entries with PREDICATE nature and builds blank
 * nodes, and accept hands the node to a visitor.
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
import com.e1c.g5.treesql.ast.expressions.ExpressionBase
import com.e1c.g5.treesql.ast.expressions.ExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.related.IExpressionWithSelect
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor
import com.e1c.g5rt.utils.common.Term
import kotlin.properties.ReadWriteProperty

/**
 * Проверка на наличие строк в подзапросе
 */
class ExistsExpression private constructor() : ExpressionBase(Description), IExpressionWithSelect {

   /**
    * Declared with PropertyKind.Node in Property.Select, unlike the two secondary-data fields
    * below.
    */
   override var select: SelectStatement by Property.Select.getDelegate()
   override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()
   override var isOptimized: Boolean by Property.IsOptimized.getDelegate()

   constructor(
      select: SelectStatement
   ) : this() {
      this.select = select
      // Only select and isOptimized are assigned; typeDomain is left to whatever its delegate
      // yields.
      this.isOptimized = false
   }

   /**
    * The visitor's result for visitExistsExpression is returned unchanged, with the caller's param
    * passed through.
    */
   override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<out TResult, TParam>, param: TParam): TResult {
      return visitor.visitExistsExpression(this, param)
   }

   /**
    * Receives every Property entry in declaration order.
    */
   companion object Description : ExpressionDescriptionBase(
      Property.values(),
      ExpressionNature.PREDICATE
   ) {

      /**
       * Only this companion can build a node with no property assigned, because the no-argument
       * constructor is private.
       */
      override fun createBlank(): ExistsExpression {
         return ExistsExpression()
      }
   }

   enum class Property(
      private val description: QueryNodeProperty
   ) : IQueryNodeProperty {

      Select(
         PropertyKind.Node
      ),
      TypeDomain(
         PropertyKind.SecondaryData.transient()
      ),
      IsOptimized(
         PropertyKind.SecondaryData.persistent()
      );

      private constructor(kind: PropertyKind) : this(
         QueryNodeProperty(kind)
      ) {
         // Runs after the wrapped QueryNodeProperty is built, giving it a back-reference to this
         // enum entry.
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
