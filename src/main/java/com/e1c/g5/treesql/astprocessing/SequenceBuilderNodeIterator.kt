/*
 * Turns an AST walk written as a suspending producer into a pull-style iterator. The producer
 * calls emit, which stores the node and the parent slot it came from, marks the iterator ready and
 * suspends. hasNext resumes the stored continuation until the producer emits again or finishes,
 * and resumeWith then marks the iterator done. Between next and the following hasNext, the
 * consumer may call prune or replace, which act on the slot recorded by the last emit. The
 * producer reads and clears the prune flag through wasPrune.
 */
package com.e1c.g5.treesql.astprocessing

import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/**
 * Implements an iterator for traversing AST nodes with built-in state machine.
 *
 * This class links together two sides:
 *   1) the [IQueryNodeIterator] interface (hasNext, next, prune, replace)
 *   2) the [NodeIteratorSequenceScope] side, which emits nodes from a suspending block.
 */
@Suppress("PrivatePropertyName", "FunctionName")
internal class SequenceBuilderNodeIterator(private val notifier: NodeWalkNotifier) : NodeIteratorSequenceScope(),
    IQueryNodeIterator, Continuation<Unit> {

    private var state: State = State.STATE_NOT_READY
    private var nextValue: IQueryNode? = null
    /**
     * emit captures this continuation and hasNext resumes and clears it. It must be non-null
     * whenever hasNext runs from NOT_READY, or the !! throws.
     */
    var nextStep: Continuation<Unit>? = null
    private var pruneAllowed = false
    private var wasPrune = false
    override var previousEmittedOnLeave = false
    override var currentProperty: IQueryNodeProperty? = null
    private var parentNode: IQueryNode? = null
    private var parentProperty: IQueryNodeProperty? = null
    private var parentList: MutableList<IQueryNode>? = null
    /**
     * Stays -1 until an emit supplies a list position. It is used only when parentList is set.
     */
    private var parentIndex = -1

    // internal-facing part

    override fun hasNext(): Boolean {
        while (true) {
            when (state) {
                State.STATE_NOT_READY -> {}
                State.STATE_READY -> return true
                State.STATE_DONE -> return false
                State.STATE_FAILED -> throw exceptionalState()
            }
            // Set to FAILED before resuming. If the producer throws, or returns without emitting
            // or completing, later calls then throw instead of resuming a cleared continuation.
            state = State.STATE_FAILED
            val step = nextStep!!
            nextStep = null
            step.resume(Unit)
            // since state is neither NOT_READY nor FAILED, the loop continues here
        }
    }

    /**
     * Calling next without hasNext still works: nextNotReady drives the producer first.
     */
    override fun next(): IQueryNode = when (state) {
        State.STATE_NOT_READY -> nextNotReady()
        State.STATE_READY -> {
            state = State.STATE_NOT_READY
            val result = nextValue!!
            nextValue = null
            result
        }

        State.STATE_DONE, State.STATE_FAILED -> throw exceptionalState()
    }

    /**
     * Valid only after next and before the following hasNext, and only while the producer has
     * allowed pruning. The producer sees the flag after it is resumed.
     */
    override fun prune() {
        check(state == State.STATE_NOT_READY)
        check(pruneAllowed)
        wasPrune = true
    }

    /**
     * Writes into the slot recorded by the last emit. A parent property takes precedence over a
     * list slot. Passing the same instance changes nothing and sends no notifications. Otherwise
     * the old node gets a leave notification before the new node gets an enter notification.
     */
    override fun replace(node: IQueryNode) {
        check(state == State.STATE_NOT_READY)
        check(parentNode != null || parentList != null)

        if (parentNode != null) {
            val oldNode = parentNode!!.getValueNode<IQueryNode>(parentProperty!!)
            if (oldNode !== node) {
                parentNode!!.setValueNode(parentProperty!!, node)
                notifier.notifyLeaveNode(oldNode!!)
                notifier.notifyEnterNode(node)
            }
        } else {
            if (parentList == null) throw IllegalStateException()
            val oldNode = parentList!![parentIndex]
            if (oldNode !== node) {
                parentList!![parentIndex] = node
                notifier.notifyLeaveNode(oldNode)
                notifier.notifyEnterNode(node)
            }
        }
    }

    // private part ----- vvv -----

    private enum class State {
        STATE_NOT_READY,
        STATE_READY,
        STATE_DONE,
        STATE_FAILED,
    }

    private fun nextNotReady(): IQueryNode {
        if (!hasNext()) throw NoSuchElementException()
        return next()
    }

    private fun exceptionalState(): Throwable = when (state) {
        State.STATE_DONE -> NoSuchElementException()
        State.STATE_FAILED -> IllegalStateException("Iterator has failed.")
        else -> IllegalStateException("Unexpected state of the iterator: $state")
    }

    // external part ----- vvv ----

    override suspend fun emit(
        value: IQueryNode, onLeave: Boolean,
        parentNode: IQueryNode?,
        parentProperty: IQueryNodeProperty?,
        parentList: MutableList<IQueryNode>?, parentIndex: Int
    ) {
        nextValue = value
        previousEmittedOnLeave = onLeave
        this.parentNode = parentNode
        this.parentProperty = parentProperty
        this.parentList = parentList
        this.parentIndex = parentIndex
        state = State.STATE_READY
        // Always suspends and returns COROUTINE_SUSPENDED. The saved continuation is resumed later
        // by hasNext on the consumer's call stack.
        return suspendCoroutineUninterceptedOrReturn { c: Continuation<Unit> ->
            nextStep = c
            COROUTINE_SUSPENDED
        }
    }

    override fun wasPrune(): Boolean {
        // Reads and resets the flag, so one prune affects only the node emitted last.
        return wasPrune.also { wasPrune = false }
    }

    override fun allowPrune() {
        pruneAllowed = true
    }

    override fun forbidPrune() {
        pruneAllowed = false
    }

    override fun setProperty(property: IQueryNodeProperty?) {
        currentProperty = property
    }

    override fun resumeWith(result: Result<Unit>) {
        // On failure the exception propagates out of resume into hasNext, and state stays FAILED.
        // On success the producer block has ended.
        result.getOrThrow() // just rethrow exception if it is there
        state = State.STATE_DONE
    }

    /**
     * With no dispatcher in the context, resumption runs synchronously inside hasNext.
     */
    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    /**
     * Removal is rejected; replace is the only way to change the tree through this iterator.
     */
    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
