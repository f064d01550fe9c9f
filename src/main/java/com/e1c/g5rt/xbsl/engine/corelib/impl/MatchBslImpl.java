/*
 * Backs the script Match type on top of G5Match. A numbered group goes through check and a named
 * one through number. The resulting group number is then read with getStart, getEnd and getGroup.
 * Every length is end minus start.
 */
package com.e1c.g5rt.xbsl.engine.corelib.impl;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.pattern.G5Match;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.types.vals.exceptions.IndexOutOfBoundsG5Exception;
import com.e1c.g5rt.xbsl.engine.corelib.IMatchBslInterface;

/**
 * Exposes a pattern's match to scripts: the whole match is group 0; a group that took no part in
 * the match has index -1, length 0 and no value (Undefined).
 */
public final class MatchBslImpl implements IMatchBslInterface<G5Match> {

    public static final MatchBslImpl INSTANCE = new MatchBslImpl();

    @Override
    public String value(G5Match receiver) {
        return receiver.getValue();
    }

    @Override
    public long index(G5Match receiver) {
        return receiver.getStart();
    }

    @Override
    public long index(G5Match receiver, int groupNumber) {
        return receiver.getStart(check(receiver, groupNumber));
    }

    @Override
    public long index(G5Match receiver, String groupName) {
        return receiver.getStart(number(receiver, groupName));
    }

    @Override
    public long length(G5Match receiver) {
        return receiver.getEnd() - receiver.getStart();
    }

    @Override
    public long length(G5Match receiver, int groupNumber) {
        int number = check(receiver, groupNumber);
        return receiver.getEnd(number) - receiver.getStart(number);
    }

    @Override
    public long length(G5Match receiver, String groupName) {
        int number = number(receiver, groupName);
        return receiver.getEnd(number) - receiver.getStart(number);
    }

    @Override
    public @Nullable String group(G5Match receiver, int groupNumber) {
        int number = check(receiver, groupNumber);
        // A negative start marks a group that took no part in the match, so its value is null
        // rather than whatever getGroup returns.
        return receiver.getStart(number) < 0 ? null : receiver.getGroup(number);
    }

    @Override
    public @Nullable String group(G5Match receiver, String groupName) {
        int number = number(receiver, groupName);
        return receiver.getStart(number) < 0 ? null : receiver.getGroup(number);
    }

    private static int check(G5Match match, int number) {
        // Group 0 is the whole match and number == getGroupCount() is still accepted, so the valid
        // range is 0..groupCount inclusive. With two groups, 0, 1 and 2 pass and 3 throws.
        if (number < 0 || number > match.getGroupCount()) {
            throw new IndexOutOfBoundsG5Exception(number, match.getGroupCount(), null);
        }
        return number;
    }

    private static int number(G5Match match, String name) {
        try {
            // G5Match reports an unknown name as IllegalArgumentException, which is rethrown as
            // the script's argument exception carrying the name. The number it does return needs
            // no further range check.
            return match.getGroupNumber(name);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentG5Exception(name, e);
        }
    }
}
