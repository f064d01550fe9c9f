/*
 * Accumulates a debug presentation capped at about lengthLimit characters, acting as the
 * IDebugStringBuilder handed to writeDebugString implementations. Every write goes through render,
 * which cuts text at the limit and adds one ellipsis, and appendItems stops iterating once the
 * limit is reached. Values go through renderWithLoopCheck, which keeps the objects currently being
 * rendered in an identity set, so a value reached again while it is still being rendered prints as
 * its type name plus a loop marker. toString clears that set and returns the text.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.g5rt.types.G5TypesFormatter;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.vals.IG5Closeable;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;
import com.e1c.g5rt.xbsl.api.IRuntimeEnvironment;
import com.google.common.collect.Sets;

import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrimmingDebugStringBuilder implements IDebugStringBuilder {

    private static final Logger LOGGER = LoggerFactory.getLogger(TrimmingDebugStringBuilder.class);
    private static final char ELLIPSIS = '\u2026';

    private final IBslProcess process;

    private final LangAlias alias;

    private final int lengthLimit;

    private final StringBuilder resultBuilder = new StringBuilder();

    /**
     * Identity-based so equal but distinct values are not taken for a loop; it holds only the
     * objects on the current nesting path.
     */
    private final Set<Object> loopControl = Sets.newIdentityHashSet();

    public TrimmingDebugStringBuilder(IBslProcess process, LangAlias alias, int lengthLimit) {
        this.process = process;
        this.alias = alias;
        this.lengthLimit = lengthLimit;
    }

    @Override
    public LangAlias getAlias() {
        return alias;
    }

    @Override
    public void append(Object value) {
        renderWithLoopCheck(value, this::defaultItemRenderer);
    }

    @Override
    public <T> void appendItems(Iterable<T> collection, String prefix, String postfix, String delimiter, IItemRenderer<T> renderer) {
        boolean firstItem = true;
        render(prefix);
        for (T item : collection) {
            // Checked before each item: once full, the remaining items are skipped, but the
            // postfix is still passed to render, which then drops it.
            if (isOutOfLimit()) {
                break;
            }

            if (!firstItem) {
                render(delimiter + " ");
            }

            renderWithLoopCheck(item, renderer);
            firstItem = false;
        }

        render(postfix);
    }

    @Override
    public <T> void appendItems(Iterable<T> collection, String prefix, String postfix) {
        appendItems(collection, prefix, postfix, ",", this::defaultItemRenderer);
    }

    @Override
    public void append(String constant) {
        render(constant);
    }

    private void defaultItemRenderer(Object item, IDebugStringBuilder builder) {
        renderDebugString(item);
    }

    @Override
    public String toString() {
        // Clearing matters when a renderer threw, because then the value was never removed in
        // renderWithLoopCheck.
        loopControl.clear();
        return resultBuilder.toString();
    }

    private <T> void renderWithLoopCheck(T value, IItemRenderer<T> renderer) {
        // Example: a list that contains itself is added first, its inner occurrence fails add, and
        // "TypeName" plus the marker is printed instead of recursing.
        if (!loopControl.add(value)) {
            render(typeNameOf(value) + loopMarker());
        } else {
            renderer.render(value, this);
            // Removing after rendering means the same object appearing twice as siblings is
            // rendered both times, not marked as a loop.
            loopControl.remove(value);
        }
    }

    private String loopMarker() {
        return " " + IMessageList.Messages.loop_marker();
    }

    /**
     * Strings render as is and enum items by their name in the alias; anything else is built by
     * BslOperations.buildDebugString, prefixed with a closed-state note for closed objects.
     */
    private void renderDebugString(Object value) {
        if (value instanceof String) {
            render((String)value);
        } else if (value instanceof IG5EnumItem) {
            render(((IG5EnumItem)value).getNameTerm().inLang(alias));
        } else {
            if (value instanceof IG5Closeable && ((IG5Closeable)value).isClosed()) {
                render(IMessageList.Messages.closed_state_in_debugger() + " ");
            }

            try {
                BslOperations.buildDebugString(value, this, process);
            } catch (Exception e) {
                if (LOGGER.isWarnEnabled()) {
                    LOGGER.warn("ToString threw an exception. Can't evaluate debug string presentation.", e);
                }
                G5AppliedException exceptionToShow =
                        e instanceof G5AppliedException ? (G5AppliedException)e : BslOperations.wrapException(process, e);
                if (exceptionToShow != null && exceptionToShow.getMessage() != null) {
                    render(exceptionToShow.getMessage());
                } else {
                    IG5Type type = BslOperations.getObjectType(process, value);
                    String errText = IMessageList.Messages.exception_when_computing_string_presentation_of__0(type.getSignature(alias));
                    render(errText);
                }
            }
        }
    }

    /**
     * Example: with limit 10 and 8 characters written, "abcd" appends "ab" plus the ellipsis,
     * giving 11; every later call returns at once. At exactly 10, the next non-empty data adds
     * only the ellipsis.
     */
    private void render(CharSequence data) {
        if (resultBuilder.length() > lengthLimit) {
            return;
        }

        int spaceLeft = lengthLimit - resultBuilder.length();
        if (spaceLeft >= data.length()) {
            resultBuilder.append(data);
        } else {
            resultBuilder.append(data, 0, spaceLeft);
            resultBuilder.append(ELLIPSIS);
        }
    }

    /**
     * Unambiguous type name in the builder's alias, formatted as if all namespaces were imported
     * with equal priority.
     */
    private String typeNameOf(Object value) {
        IRuntimeEnvironment env = process.getEnvironment();
        IG5Type type = BslOperations.getObjectType(process, value);
        return G5TypesFormatter.formatUnambiguous(type, alias, INamespaceContext.allImportedVisibleSamePriority(), env);
    }

    private boolean isOutOfLimit() {
        return resultBuilder.length() >= lengthLimit;
    }
}
