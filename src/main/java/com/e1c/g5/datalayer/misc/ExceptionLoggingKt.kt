/*
 * Logs a message at the level an IG5Exception carries, or at the caller's default level for any
 * other exception.
 */
@file:JvmName("ExceptionLoggingKt")

package com.e1c.g5.datalayer.misc

import com.e1c.g5rt.exceptions.model.IG5Exception
import org.slf4j.Logger
import org.slf4j.event.Level

fun Logger.logG5ExceptionLevel(
  exception: Exception, defaultLevel: Level, format: String, vararg arguments: Any?
) {
  // The !! throws if an IG5Exception reports a null level.
  val level = if (exception is IG5Exception) exception.loggingLevel!! else defaultLevel
  when (level) {
    Level.ERROR -> this.error(format, *arguments)
    Level.WARN -> this.warn(format, *arguments)
    Level.INFO -> this.info(format, *arguments)
    Level.DEBUG -> this.debug(format, *arguments)
    Level.TRACE -> this.trace(format, *arguments)
    else -> {}
  }
}
