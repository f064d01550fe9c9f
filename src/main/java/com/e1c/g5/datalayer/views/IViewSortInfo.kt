package com.e1c.g5.datalayer.views

import com.e1c.g5.datalayer.views.impl.SortRule

/**
 * Represents sort data for view.
 */
interface IViewSortInfo {

  /**
   * Returns list of default order by fields.
   */
  val defaultOrderFields: List<SortRule>

  /**
   * Returns list of order by fields that declared by inheritor
   */
  val selfOrderFields: List<SortRule>
}
