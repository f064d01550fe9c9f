/*
 * Sends four connection events to every subscribed listener, one after another on the caller's
 * thread. The list is copy-on-write, so a listener may subscribe while an event is being
 * delivered; it first hears the next event.
 */
package com.e1c.g5.treesql.execution.impl

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tells its subscribers about the transactions and the closing of a connection, in the order they
 * subscribed.
 */
class TreeSqlConnectionObservable {
    private val listeners = CopyOnWriteArrayList<ITreeSqlConnectionListener>()

    fun subscribe(listener: ITreeSqlConnectionListener) {
        // There is no duplicate check, so a listener subscribed twice hears each event twice.
        listeners.add(listener)
    }

    fun afterBeginTransaction() = listeners.forEach { it.afterBeginTransaction() }

    fun afterCommitTransaction() = listeners.forEach { it.afterCommitTransaction() }

    fun afterRollbackTransaction() = listeners.forEach { it.afterRollbackTransaction() }

    fun beforeCloseConnection() = listeners.forEach { it.beforeCloseConnection() }
}

/**
 * Events of a connection, see [TreeSqlConnectionObservable].
 */
interface ITreeSqlConnectionListener {
    fun afterBeginTransaction()

    fun afterCommitTransaction()

    fun afterRollbackTransaction()

    fun beforeCloseConnection()
}
