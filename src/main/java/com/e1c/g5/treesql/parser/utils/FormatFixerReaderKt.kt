/*
 * Opens a file, or wraps a stream, as UTF-8 text passed through FormatFixerReader. Closing the
 * returned reader closes the underlying stream.
 */
@file:JvmName("FormatFixerReaderKt")

package com.e1c.g5.treesql.parser.utils

import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardOpenOption

internal fun getFormatFixerReader(filePath: Path, replaceTabs: Boolean): Reader {
  val input = Files.newInputStream(filePath, StandardOpenOption.READ)
  return getFormatFixerReader(input, replaceTabs)
}

internal fun getFormatFixerReader(inputStream: InputStream, replaceTabs: Boolean): Reader {
  return FormatFixerReader(InputStreamReader(inputStream, Charsets.UTF_8), replaceTabs)
}
