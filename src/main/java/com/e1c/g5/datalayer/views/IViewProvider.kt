package com.e1c.g5.datalayer.views

import com.e1c.g5.datalayer.types.IReferenceType
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames

interface IViewProvider {
  fun findView(ownerName: QNames?, name: Name): List<INamedView>

  /**
   * Finds view by name in the given namespace.
   * @param name IName instance
   * @return empty if no views found in given [ownerName] namespace
   */
  fun findView(ownerName: QNames?, name: IName): List<INamedView> {
    // A QName resolves to at most one view, so it yields zero or one element; a Name may match
    // several views.
    return when (name) {
      is QName -> findView(name)?.let(::listOf) ?: emptyList()
      is Name -> findView(ownerName, name)
      else -> error("Unknown IName implementation ${name.javaClass}")
    }
  }

  fun findViewWithDiagnostic(ownerName: QNames?, name: Name): FindViewResult {
    return FindViewResult.Success.create(findView(ownerName, name))
  }

  fun findViewWithDiagnostic(ownerName: QNames?, name: IName): FindViewResult {
    return when (name) {
      is QName -> findViewWithDiagnostic(name)
      is Name -> findViewWithDiagnostic(ownerName, name)
      else -> error("Unknown IName implementation ${name.javaClass}")
    }
  }

  /**
   * A missing view gives an empty Success, never an Error.
   */
  fun findViewWithDiagnostic(name: QName): FindViewResult {
    return findView(name)
        ?.let { FindViewResult.Success.create(listOf(it)) }
        ?: FindViewResult.Success.EMPTY
  }

  sealed class FindViewResult() {
    class Success private constructor(val views: List<INamedView>) : FindViewResult() {
      companion object {
        val EMPTY = Success(emptyList())

        /**
         * Empty lists always map to the shared EMPTY instance, so empty successes are one object.
         */
        fun create(views: List<INamedView>): Success {
          return if (views.isEmpty()) {
            EMPTY
          } else {
            Success(views)
          }
        }
      }
    }

    class Error(val diagnostic: String) : FindViewResult()
  }

  /**
   * Finds view by qualified [name].
   * @return `null` if no view found
   */
  fun findView(name: QName): INamedView?

  /**
   * Gets view by qualified [name].
   * @throws IllegalArgumentException if no view found
   */
  fun getView(name: QName): INamedView =
      findView(name) ?: throw IllegalArgumentException("View not found for name $name")

  fun getView(name: IName): INamedView {
    val result = findView(null, name)
    // Zero matches and more than one match both throw IllegalArgumentException; the ambiguous case
    // lists each candidate's qNames.
    return when (result.size) {
      1 -> result.single()
      0 -> throw IllegalArgumentException("View $name not found")
      else -> throw IllegalArgumentException(
          "View name $name is ambiguous, candidates: ${result.map { it.qNames }}"
      )
    }
  }

  fun findView(type: IReferenceType): IReferenceView?

  /**
   * Gets view by reference type.
   * @return non-null type
   * @throws IllegalArgumentException if no views found
   * @see IView
   */
  fun getView(type: IReferenceType): IReferenceView =
      findView(type) ?: throw IllegalArgumentException("View not found for type $type")

  /**
   * @param ownerViewName owner view name
   * @return list of inner views
   * @see IInnerView
   */
  fun getInnerViews(ownerViewName: QName): List<IInnerView>

  /**
   * @param ownerViewName owner view name
   * @param viewOwnName inner view's own name
   * @return inner view with specified [viewOwnName] or `null` if no single such [IInnerView] exists
   * @see IInnerView
   */
  fun findInnerView(ownerViewName: QName, viewOwnName: String): IInnerView? {
    // singleOrNull also returns null when several inner views share the name, not only when none
    // does.
    return getInnerViews(ownerViewName).singleOrNull { it.ownName.hasValue(viewOwnName) }
  }

  fun getAllViews(): List<INamedView>
}
