/*
 * Both text forms come from the BooleanG5Type terms selected by term, in either the process's
 * alias or the builder's alias, while toString uses Java's own form. The constructor accepts only
 * the values of those two terms.
 */
package com.e1c.g5rt.xbsl.engine.corelib.impl;

import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;
import com.e1c.g5rt.xbsl.engine.corelib.IBooleanBslInterface;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Exposes Boolean to scripts: the presentation is the value's name in the environment's language,
 * the string form is "true" or "false", and a string of either form in either language converts back.
 */
public final class BooleanBslImpl implements IBooleanBslInterface<Boolean> {

    public static final BooleanBslImpl INSTANCE = new BooleanBslImpl();

    @Override
    public String presentation(Boolean receiver, IBslProcess bslProcess) {
        // The default alias of the process's environment selects the language.
        return term(receiver).inLang(bslProcess.getEnvironment().getDefaultAlias());
    }

    @Override
    public String toString(Boolean receiver) {
        return receiver.toString();
    }

    @Override
    public void debugString(Boolean receiver, IDebugStringBuilder builder) {
        // Debug output uses the builder's alias, which may differ from the environment's alias.
        builder.append(term(receiver).inLang(builder.getAlias()));
    }

    @Override
    public Boolean constructor(String value) {
        // Surrounding whitespace and letter case are both ignored, so " TRUE " gives true.
        String text = value.trim();
        if (BooleanG5Type.VALUE_TRUE.hasValueIgnoreCase(text)) {
            return Boolean.TRUE;
        }
        if (BooleanG5Type.VALUE_FALSE.hasValueIgnoreCase(text)) {
            return Boolean.FALSE;
        }
        // The exception message is the argument before trimming.
        throw new IllegalArgumentG5Exception(value);
    }

    @Override
    public List<Object> getTestObjects() {
        return ImmutableList.of(Boolean.TRUE, Boolean.FALSE);
    }

    private static Term term(Boolean value) {
        return value ? BooleanG5Type.VALUE_TRUE : BooleanG5Type.VALUE_FALSE;
    }
}
