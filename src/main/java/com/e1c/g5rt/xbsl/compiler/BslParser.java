/*
 * A thin entry over BslParserHelper: both overloads hand the source on and return its parsing
 * result. Callers must check the result's errors before using the tree, as BslInterpreter.compile
 * does.
 */
package com.e1c.g5rt.xbsl.compiler;

import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.parser.BslParserHelper;
import com.e1c.g5rt.xbsl.language.parser.ParsingResult;

import java.io.InputStream;

/**
 * Entry point of the compiler for module text: parses it into a module tree. Syntax errors are
 * in the result and in the module's own list.
 */
public final class BslParser {

    private BslParser() {
    }

    public static ParsingResult<Module> parse(String source) {
        return BslParserHelper.parse(source);
    }

    /**
     * Reads the text as UTF-8.
     */
    public static ParsingResult<Module> parse(InputStream source) {
        return BslParserHelper.parse(source);
    }
}
