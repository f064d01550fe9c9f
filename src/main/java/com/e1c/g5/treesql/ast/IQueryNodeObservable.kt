/*
 * Subscribes and unsubscribes IQueryNodeObserver callbacks and reports a changed property to them
 * through notifyChanges.
 */
package com.e1c.g5.treesql.ast

interface IQueryNodeObservable {
    fun subscribeParentPropertyChanges(observer: IQueryNodeObserver)

    fun unsubscribeParentPropertyChanges(observer: IQueryNodeObserver)

    fun notifyChanges(property: IQueryNodeProperty)
}
