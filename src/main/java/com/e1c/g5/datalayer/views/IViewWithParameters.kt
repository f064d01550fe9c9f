/*
 * Extends a view with a list of declared parameters.
 */
package com.e1c.g5.datalayer.views

interface IViewWithParameters : IView {
  /**
   * View parameter declarations
   */
  val parameters: List<ViewParameterDeclaration>
}
