/*
 * Wraps a Reader and normalizes its text on the fly. It drops a leading byte-order mark, turns
 * "\r\n" and lone "\r" into "\n", and optionally expands tabs to the next 4-column stop.
 * Characters flow from the source into rawBuffer, are rewritten into fixedBuffer, and read()
 * copies them out. fixedBuffer is refilled only once it is drained, and rawBuffer is refilled only
 * once its view is fully consumed. Mark and reset are not supported.
 */
package com.e1c.g5.treesql.parser.utils

import java.io.IOException
import java.io.Reader
import java.nio.CharBuffer

internal class FormatFixerReader(
  private val sourceReader: Reader,
  private val replaceTabs: Boolean
) : Reader() {

  private val rawBuffer = CharBuffer.allocate(BUFFER_SIZE)
  /**
   * Tracks how much of rawBuffer has been consumed. Its limit may be shrunk to hold back a
   * trailing "\r".
   */
  private var rawBufferView: CharBuffer

  private val fixedBuffer = CharBuffer.allocate(BUFFER_SIZE)

  private var needCheckBOM = true

  /**
   * Column within the current output line, used to place tab stops.
   */
  private var positionInLine = 0

  /**
   * Set once the source returns -1; after that a trailing "\r" can no longer wait for a following
   * "\n".
   */
  private var wasEOF = false

  init {
    // Read nothing on first call.
    rawBuffer.flip()
    // Slice to allow compact() on original
    rawBufferView = rawBuffer.slice()
    fixedBuffer.flip()
  }

  override fun markSupported() = false

  override fun mark(readAheadLimit: Int) = throw IOException()

  override fun reset() = throw IOException()

  override fun ready(): Boolean = false

  override fun read(outputArray: CharArray, offset: Int, length: Int): Int {
    require(offset >= 0)
    require(length >= 0)
    require(length + offset <= outputArray.size)

    if (length == 0) return 0

    tryAdvanceFixedBuffer()

    var readCount = Math.min(length, fixedBuffer.remaining())
    if (readCount > 0) {
      fixedBuffer.get(outputArray, offset, readCount)
    } else {
      readCount = -1
    }

    return readCount
  }

  private fun tryAdvanceFixedBuffer() {
    if (fixedBuffer.remaining() > 0) {
      return
    }

    tryAdvanceRawBuffer()

    if (rawBufferView.remaining() == 0) {
      return
    }

    fixedBuffer.clear()

    if (needCheckBOM) {
      needCheckBOM = false
      // The BOM check runs only once, on the first non-empty chunk, so only a mark at the very
      // start of the stream is dropped.
      check(rawBufferView.position() == 0)

      if (rawBufferView.get(0) == '\uFEFF') {
        rawBufferView.position(1)
      }
    }

    loop@ while (rawBufferView.hasRemaining() && fixedBuffer.hasRemaining()) {
      val char = rawBufferView.get()
      when (char) {
        '\r' -> {
          // A trailing '\r' is deferred until the next chunk shows whether '\n' follows.
          if (!wasEOF && !rawBufferView.hasRemaining()) {
            cropRawBufferView()
            break@loop
          } else if (wasEOF || peekChar() != '\n') {
            putNewLine()
          }
        }
        '\n' -> putNewLine()
        '\t' -> {
          if (replaceTabs) {
            // Pads to the next multiple of TAB_SIZE. At column 6 this gives 4 - 2 = 2 spaces,
            // ending at column 8; at column 0 or 8 it gives 4 spaces.
            val tabSpacesCount = if (positionInLine % TAB_SIZE == 0) {
              TAB_SIZE
            } else {
              TAB_SIZE - (positionInLine % TAB_SIZE)
            }

            if (fixedBuffer.remaining() >= tabSpacesCount) {
              for (i in 1..tabSpacesCount) {
                val spaceChar = ' '
                fixedBuffer.put(spaceChar)

                ++positionInLine
              }
            } else {
              // Without room for all the spaces, the tab is pushed back and expanded on the next
              // fill, after the output has been drained.
              rawBufferView.position(rawBufferView.position() - 1)
              break@loop
            }
          } else {
            transmitChar(char)
          }
        }
        else -> {
          transmitChar(char)
        }
      }
    }

    fixedBuffer.flip()
  }

  private fun peekChar() = rawBufferView[rawBufferView.position()]

  private fun cropRawBufferView() {
    // Shrinking the limit leaves the just-read "\r" unconsumed. compact() then keeps it at the
    // front for the next chunk.
    rawBufferView.limit(rawBufferView.limit() - 1)
  }

  private fun tryAdvanceRawBuffer() {
    if (rawBufferView.remaining() <= 0 && !wasEOF) {

      // Syncs the backing buffer's position with the view so compact() keeps every unconsumed
      // character.
      rawBuffer.position(rawBufferView.position())
      rawBuffer.compact()

      val readResult = sourceReader.read(rawBuffer)
      if (readResult == -1) {
        wasEOF = true
      }

      rawBuffer.flip()
      // The new view starts at index 0 again, which the BOM check relies on.
      rawBufferView = rawBuffer.slice()
    }
  }

  private fun transmitChar(char: Char) {
    fixedBuffer.put(char)
    ++positionInLine
  }

  private fun putNewLine() {
    fixedBuffer.put('\n')
    positionInLine = 0
  }

  override fun close() = sourceReader.close()

  private companion object {
    const val BUFFER_SIZE = 8192

    const val TAB_SIZE = 4
  }
}
