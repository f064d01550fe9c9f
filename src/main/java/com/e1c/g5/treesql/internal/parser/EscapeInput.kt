package com.e1c.g5.treesql.internal.parser

fun escapeInput(input: String): String {

    // line breaks and tabs are replaced by spaces, then the text is quoted
    return buildString(input.length + 2) {
        append("\"")
        // CRLF is replaced first so it becomes one space: "a\r\nb" gives "\"a b\"".
        append(
            input
                .replace("\r\n", " ")
                .replace("\n", " ")
                .replace("\r", " ")
                .replace("\t", " ")
        )
        append("\"")
    }
}
