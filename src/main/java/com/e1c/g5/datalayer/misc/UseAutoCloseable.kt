package com.e1c.g5.datalayer.misc

public inline fun <T : AutoCloseable?, R> T.use(block: (T) -> R): R {
    var exception: Throwable? = null
    try {
        return block(this)
    } catch (e: Throwable) {
        // Remembering the failure lets a close error be added as suppressed instead of replacing
        // it.
        exception = e
        throw e
    } finally {
        closeFinally(exception)
    }
}

@PublishedApi
internal fun AutoCloseable?.closeFinally(cause: Throwable?): Unit =
    doFinally(cause, AutoCloseable::close)

/**
 * Runs [closeResource] on a non-null receiver; if [cause] is set, a failure is added to it as suppressed.
 */
@PublishedApi
internal fun <T> T?.doFinally(cause: Throwable?, closeResource: (T) -> Unit): Unit = when {
    this == null -> {}
    // With no earlier failure, a close error propagates as the call's own exception.
    cause == null -> closeResource(this)
    else ->
        try {
            closeResource(this)
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
}
