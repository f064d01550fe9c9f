/*
 * Backs the Strings singleton of scripts: a fixed holder value stands for the singleton, and each
 * helper turns script values into text through the running process before building the result by
 * template formatting, joining or repetition.
 */
package com.e1c.g5rt.xbsl.engine.corelib.impl;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.types.vals.exceptions.IllegalFormatG5Exception;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.engine.corelib.IStringsBslInterface;
import com.e1c.g5rt.xbsl.engine.corelib.StringsG5Type;
import com.e1c.g5rt.xbsl.engine.util.G5TemplateStringParsingResult;
import com.e1c.g5rt.xbsl.engine.util.G5TemplateStringsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

/**
 * The string helpers of the Strings singleton.
 */
public final class StringsBslImpl implements IStringsBslInterface<Object> {

    public static final StringsBslImpl INSTANCE = new StringsBslImpl();

    /**
     * The single value scripts see for Strings; it carries only its type, and getInstance always
     * hands out this same object.
     */
    private static final IG5TypeHolder VALUE = new IG5TypeHolder() {
        @Override
        public IG5Type getG5Type() {
            return StringsG5Type.INSTANCE;
        }
    };

    private StringsBslImpl() {
    }

    @Override
    public Object getInstance() {
        return VALUE;
    }

    /**
     * The template with each %N replaced by the presentation of the N-th parameter; the parameters
     * are the items of a collection or a single value.
     */
    @Override
    public Object template(Object receiver, String template, Object parameters, IBslProcess bslProcess) {
        G5TemplateStringParsingResult parsed = G5TemplateStringsUtils.parse(template);
        // The template is checked before any parameter is converted, so a malformed index fails
        // with the template text whatever the parameters are.
        if (parsed.hasWrongIndexes()) {
            throw new IllegalFormatG5Exception(template);
        }
        List<String> args = new ArrayList<>();
        // A collection spreads into one argument per item, in iteration order; any other value
        // counts as one argument.
        if (parameters instanceof IG5Iterable) {
            for (Object item : (IG5Iterable<?>) parameters) {
                args.add(bslProcess.toString(item));
            }
        } else {
            args.add(bslProcess.toString(parameters));
        }
        // Too few arguments fail, extra ones are allowed: if the parse counts two arguments and a
        // single non-collection value is passed, args has one item and this throws.
        if (args.size() < parsed.argumentsNumber()) {
            throw new IllegalArgumentG5Exception(template);
        }
        return G5TemplateStringsUtils.format(template, args);
    }

    @Override
    public Object join(Object receiver, IG5Iterable parts, String delimiter, IBslProcess bslProcess) {
        // No parts give the empty string; the delimiter goes only between parts.
        StringJoiner joiner = new StringJoiner(delimiter);
        for (Object part : (IG5Iterable<?>) parts) {
            joiner.add(bslProcess.toString(part));
        }
        return joiner.toString();
    }

    @Override
    public Object repeat(Object receiver, String string, int count) {
        // A count of 0 gives the empty string; a negative count makes String.repeat throw
        // IllegalArgumentException.
        return string.repeat(count);
    }
}
