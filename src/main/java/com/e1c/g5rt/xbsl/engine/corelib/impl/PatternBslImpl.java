/*
 * Backs the script Pattern type over G5Pattern: the constructor wraps the expression text, and the
 * methods read back the compiled Java pattern or the source text, or collect matches by driving
 * replace with a callback.
 */
package com.e1c.g5rt.xbsl.engine.corelib.impl;

import com.e1c.g5rt.types.base.MatchG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.pattern.G5Match;
import com.e1c.g5rt.types.pattern.G5Pattern;
import com.e1c.g5rt.types.vals.func.IG5Func;
import com.e1c.g5rt.xbsl.engine.corelib.IPatternBslInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * The methods and the constructor of the Pattern type.
 */
final class PatternBslImpl implements IPatternBslInterface<G5Pattern> {

    static final PatternBslImpl INSTANCE = new PatternBslImpl();

    private PatternBslImpl() {
    }

    /**
     * The matches in the text from its beginning; all of them when the count is 0.
     */
    @Override
    public Object findMatches(G5Pattern receiver, String text, int count) {
        List<G5Match> matches = new ArrayList<>();
        // replace serves only to walk the matches: the callback records each in order and returns
        // its own text, and the replaced string is dropped; count passes through unchanged.
        receiver.replace(text, IG5Func.wrap(MatchG5Type.typeSet(), StringG5Type.typeSet(), match -> {
            matches.add(match);
            return match.getValue();
        }), count);
        return G5Array.wrapItems(MatchG5Type.INSTANCE, matches);
    }

    @Override
    public long groupsCount(G5Pattern receiver) {
        // groupCount depends only on the pattern, so a matcher over empty input is enough;
        // (\\d+)-(\\d+) gives 2.
        return receiver.getJavaPattern().matcher("").groupCount(); //$NON-NLS-1$
    }

    @Override
    public Object toString(G5Pattern receiver) {
        return receiver.getInputPattern();
    }

    @Override
    public Object constructor(String regularExpression) {
        return new G5Pattern(regularExpression);
    }

    @Override
    public List<Object> getTestObjects() {
        return List.of(new G5Pattern("[a-z]+"), new G5Pattern("(\\d+)-(\\d+)")); //$NON-NLS-1$ //$NON-NLS-2$
    }
}
