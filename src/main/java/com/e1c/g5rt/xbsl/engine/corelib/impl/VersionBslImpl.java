/*
 * Backs the script Version type over G5Version: text is parsed through tryParse, and the parts are
 * read back as script numbers.
 */
package com.e1c.g5rt.xbsl.engine.corelib.impl;

import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.vals.G5Version;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.xbsl.engine.corelib.IVersionBslInterface;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Exposes Version to scripts over {@link G5Version}, whose text is numeric segments and nothing
 * else, so its qualifier is always empty.
 */
public final class VersionBslImpl implements IVersionBslInterface<G5Version> {

    public static final VersionBslImpl INSTANCE = new VersionBslImpl();

    @Override
    public String presentation(G5Version receiver) {
        return receiver.toString();
    }

    @Override
    public String toString(G5Version receiver) {
        return receiver.toString();
    }

    @Override
    public String getQualifier(G5Version receiver) {
        return ""; //$NON-NLS-1$
    }

    @Override
    public G5Array<BigDecimal> getSegments(G5Version receiver) {
        List<BigDecimal> segments = new ArrayList<>();
        for (Long part : receiver.getParts()) {
            // Each Long part becomes the script's number type, in the parts' order: parts 1, 2, 10
            // give segments 1, 2, 10.
            segments.add(MetaUtilsRt.asNum(part));
        }
        return G5Array.wrapItems(NumberG5Type.typeSet(), segments);
    }

    @Override
    public G5Version constructor(String version) {
        // Surrounding spaces are dropped before parsing; null from tryParse means the text is no
        // version, and the error shows the text as given.
        G5Version result = G5Version.tryParse(version.trim());
        if (result == null) {
            throw new IllegalArgumentG5Exception(version);
        }
        return result;
    }
}
