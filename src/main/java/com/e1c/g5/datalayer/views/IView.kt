/*
 * Declares a serializable view that exposes its fields and key fields, with lookup of a field by
 * name.
 */
package com.e1c.g5.datalayer.views

import java.io.Serializable
import java.util.NoSuchElementException

interface IView : Serializable {
  val fields: List<IField>
  val keyFields: List<IField>

  /**
   * Returns null when no field has this name; getField throws instead, naming the view by its
   * English full name, or "<subquery>" when the view is unnamed.
   */
  fun findField(name: String): IField?

  fun getField(name: String): IField = findField(name)
      ?: throw NoSuchElementException(
          "Field ${((this as? INamedView)?.qNames?.en()?.fullName) ?: "<subquery>"}.$name not found"
      )
}
