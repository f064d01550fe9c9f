/*
 * Combines a view with a qualified, owner-aware name and a required visibility scope.
 */
package com.e1c.g5.datalayer.views

import com.e1c.g5.datalayer.misc.IQNamedWithOwner
import com.e1c.g5rt.types.utils.IHaveVisibilityScope
import com.e1c.g5rt.types.utils.VisibilityScope

/**
 * Именованное представление.
 */
interface INamedView : IView, IQNamedWithOwner, IHaveVisibilityScope {
    override fun getVisibilityScope(): VisibilityScope
}
