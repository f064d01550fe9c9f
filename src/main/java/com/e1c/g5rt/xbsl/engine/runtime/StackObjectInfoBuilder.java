/*
 * Builds debugger descriptions of values, and hands out integer references for values that have
 * items or properties, so the debugger can later list their children with getVariableInfo or set
 * one with changeVariable. Every description goes through build, which computes the type signature
 * and a trimmed presentation in the current language, and registers the value when it has
 * children. The reference map is shared by all calls until clear. The language set by setLangAlias
 * applies to every description built after it.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.g5rt.core.debug.IStackObjectInfo;
import com.e1c.g5rt.core.debug.StackObjectInfo;
import com.e1c.g5rt.core.debug.VariableInfoFilter;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Describes values of a process for the debugger: type, presentation and, for a value with items
 * or properties, a reference by which the debugger asks for them. References stay valid until
 * {@link #clear()}.
 */
final class StackObjectInfoBuilder {

    /**
     * Passed to TrimmingDebugStringBuilder as the limit of each presentation.
     */
    private static final int PRESENTATION_LIMIT = 1000;

    private final BslProcess process;
    /**
     * Maps each reference to its value; reference 0 is never a key, since it means the value has
     * no children.
     */
    private final Map<Integer, Object> objects = new HashMap<>();
    private LangAlias langAlias = LangAlias.DEFAULT;

    StackObjectInfoBuilder(BslProcess process) {
        this.process = process;
    }

    void setLangAlias(LangAlias langAlias) {
        this.langAlias = langAlias;
    }

    void clear() {
        objects.clear();
    }

    IStackObjectInfo buildInfo(QNames name, Object value) {
        return build(name.getName(langAlias), value);
    }

    IStackObjectInfo getPresentationForObject(String name, Object value) {
        return build(name, value);
    }

    /**
     * The items (as [index]) and properties of the referenced value, from start, at most count.
     */
    Collection<IStackObjectInfo> getVariableInfo(int objectId, VariableInfoFilter filter, int start, int count) {
        Object value = objects.get(objectId);
        List<IStackObjectInfo> result = new ArrayList<>();
        // An unknown reference, or one dropped by clear, gives an empty list.
        if (value == null) {
            return result;
        }
        // index runs over items and then properties, so start and count page over one sequence:
        // with 3 items and 2 properties, start 2 and count 2 give [2] and the first property.
        int index = 0;
        // With the NAMED filter, items are skipped without advancing index, so start then counts
        // properties only.
        if (filter != VariableInfoFilter.NAMED) {
            Iterator<?> items = items(value);
            // Items are iterated to the end even after count is reached; i is the item's own
            // position, which labels it.
            for (int i = 0; items != null && items.hasNext(); i++) {
                Object item = items.next();
                if (index++ >= start && result.size() < count) {
                    result.add(build("[" + i + "]", item)); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
        }
        if (filter != VariableInfoFilter.INDEXED) {
            for (ITypeRtMetaProperty<?> property : this.<ITypeRtMetaProperty<?>>typed(properties(value))) {
                if (index++ >= start && result.size() < count) {
                    // The value is read through the property with the process, and build may
                    // register it as a new reference.
                    result.add(build(property.getNameTerm().inLang(langAlias), property.get(value, process)));
                }
            }
        }
        return result;
    }

    /**
     * Sets the item (name [index]) or property of the referenced value and describes the new value.
     */
    @SuppressWarnings("unchecked")
    IStackObjectInfo changeVariable(int parentVariableId, String name, boolean isIndex, Object value) {
        Object parent = objects.get(parentVariableId);
        if (isIndex) {
            // "[5]" becomes "5"; the text is parsed as a BigDecimal, so a name that is not a
            // number throws NumberFormatException.
            String index = name.startsWith("[") ? name.substring(1, name.length() - 1) : name; //$NON-NLS-1$
            metaObject(parent).indexSet(parent, new BigDecimal(index), value, process);
        } else {
            ((ITypeRtMetaProperty<Object>) metaObject(parent).findMetaProperty(parent, name)).set(parent, value,
                    process);
        }
        // The description is built from the value that was passed in, not read back from the
        // parent.
        return build(name, value);
    }

    private IStackObjectInfo build(String name, Object value) {
        String type = process.getEnvironment().getType(value).getSignature(langAlias);
        String presentation;
        try {
            TrimmingDebugStringBuilder sb = new TrimmingDebugStringBuilder(process, langAlias, PRESENTATION_LIMIT);
            BslOperations.buildDebugString(value, sb, process);
            presentation = sb.toString();
        } catch (RuntimeException e) {
            presentation = IMessageList.Messages.exception_when_computing_string_presentation_of__0(type);
        }
        int indexed = 0;
        // The whole iterator is consumed just to count the items, so each build walks a collection
        // in full.
        Iterator<?> items = items(value);
        while (items != null && items.hasNext()) {
            items.next();
            indexed++;
        }
        int named = properties(value).size();
        int reference = 0;
        if (indexed + named > 0) {
            // Keys only grow until clear, so size + 1 is always unused: references go 1, 2, 3 and
            // restart at 1 after clear. The same value described twice gets two references.
            reference = objects.size() + 1;
            objects.put(reference, value);
        }
        return new StackObjectInfo(name, 0, type, presentation, reference, indexed, named);
    }

    @SuppressWarnings("unchecked")
    private <T> Collection<T> typed(Collection<?> items) {
        return (Collection<T>) items;
    }

    private IMetaObject metaObject(Object value) {
        // The meta-object is chosen by the spec of the value's runtime type.
        return BslOperations.getMetaObjectForType(process, process.getEnvironment().getType(value).getSpec());
    }

    private Iterator<?> items(Object value) {
        IMetaObject metaObject = metaObject(value);
        // Null when the value cannot be iterated; every caller checks for null.
        return metaObject.hasIterator() ? metaObject.iterator(value) : null;
    }

    @SuppressWarnings("rawtypes")
    private Collection<? extends ITypeRtMetaProperty> properties(Object value) {
        return metaObject(value).getMetaProperties(value);
    }
}
