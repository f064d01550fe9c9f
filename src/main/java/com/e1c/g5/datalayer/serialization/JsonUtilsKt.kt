/*
 * Thin helpers over Jackson streaming: the do-with functions open a generator or parser on a
 * stream the caller keeps owning, and the read and get functions check the token type before
 * taking a value. The read functions first advance to the next token, while the get functions use
 * the current one. A mismatch throws IllegalStateException naming the parser location, the
 * expected token and what was actually found.
 */
@file:JvmName("JsonUtilsKt")

package com.e1c.g5.datalayer.serialization

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.InputStream
import java.io.OutputStream

inline fun OutputStream.doWithJsonGenerator(block: JsonGenerator.() -> Unit) {
    // Closing the generator at the end of use flushes it, while the disabled feature leaves the
    // caller's stream open.
    JsonFactory().createGenerator(this).use { jsonGenerator ->
        jsonGenerator.disable(JsonGenerator.Feature.AUTO_CLOSE_TARGET)
        jsonGenerator.block()
    }
}

inline fun <TResult> InputStream.doWithJsonParser(block: JsonParser.() -> TResult) =
    JsonFactory().createParser(this).use { jsonParser ->
        jsonParser.disable(JsonParser.Feature.AUTO_CLOSE_SOURCE)
        jsonParser.block()
    }

fun JsonParser.checkNextToken(token: JsonToken) {
    // nextToken consumes the token, so after a failed check the parser has already moved past it.
    if (nextToken() != token) {
        error("$currentLocation: expected next to be $token but got $currentToken ($text)")
    }
}

fun JsonParser.checkCurrentToken(token: JsonToken) {
    if (currentToken != token) {
        error("$currentLocation: expected current to be $token but got $currentToken ($text)")
    }
}

fun JsonParser.readInt(): Int {
    checkNextToken(JsonToken.VALUE_NUMBER_INT)
    return intValue
}

fun JsonParser.getInt() : Int {
    checkCurrentToken(JsonToken.VALUE_NUMBER_INT)
    return intValue
}

fun JsonParser.readLong(): Long {
    checkNextToken(JsonToken.VALUE_NUMBER_INT)
    return longValue
}

fun JsonParser.readString(): String {
    checkNextToken(JsonToken.VALUE_STRING)

    return valueAsString
            ?: error("$currentLocation: expected string, but got $text")
}

/**
 * Reads the current token without a type check; the error fires only when no string value is
 * available.
 */
fun JsonParser.getString() =
        valueAsString
            ?: error("$currentLocation: expected string, but got $text")

// Plain-call forms of checkNextToken and checkCurrentToken, as the deserializers call them.
@JvmName("checkNextTokenOf")
fun checkNextToken(parser: JsonParser, token: JsonToken) = parser.checkNextToken(token)

@JvmName("checkCurrentTokenOf")
fun checkCurrentToken(parser: JsonParser, token: JsonToken) = parser.checkCurrentToken(token)

/**
 * Property form of [getString].
 */
val JsonParser.string: String
    @JvmName("stringOf") get() = getString()
