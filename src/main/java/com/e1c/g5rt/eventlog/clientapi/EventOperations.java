/*
 * Represents the chain of parent operation ids above an event, either as a list of UUIDs or as
 * text of the form "/id1/id2". An instance starts from a list (ROOT, append) or from a string
 * (deserialize). The string is parsed into the list the first time append, asList, serialize,
 * equals, hashCode or compareTo needs it, after which only the list is kept. Paths order level by
 * level, with a prefix sorting before its extensions.
 */
package com.e1c.g5rt.eventlog.clientapi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Pattern;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import net.jcip.annotations.Immutable;

/**
 * Путь до события в иерархии родительских операций.
 * <p>
 * Метод {@link #append(UUID)} не изменяет объект, а возвращает новый путь.
 * </p>
 */
@Immutable
public final class EventOperations implements Comparable<EventOperations> {
    /** Путь для корня */
    @SuppressWarnings("null.fld")
    public static final EventOperations ROOT = new EventOperations(Collections.emptyList());
    
    /** Разделитель значений в строке, см. метод {@link #serialize()} */
    private static final String SEPARATOR = "/";
    /** Формат регулярого выражения для разделения уровней, см. метод {@link #deserialize()} */
    private static final String REGX_SEPARATOR = "[\\" + SEPARATOR + "]";
    /** Скомпилированный шаблон разделителя уровней */
    private static final Pattern splitPattern = Pattern.compile(REGX_SEPARATOR);

    /**
     * Exactly one of these is non-null: serialized holds the text until the private deserialize()
     * parses it, after which parents holds the list.
     */
    private List<UUID> parents;
    private String serialized;

    /**
     * Десериализация строки
     * 
     * @param value
     *            строка; не <code>null</code>;
     *            не пустая строка; строка не может содержать пустых элементов
     * @return объект, представляющий путь в иерархии операций, не <code>null</code>
     */
    @SuppressWarnings("null.return")
    public static EventOperations deserialize(String value) {
        // Rejects null and empty text; the value is not parsed here, so a malformed path fails
        // later, on first use, with the IllegalArgumentException from UUID.fromString.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException();
        }

        // A lone separator is the root path and returns the shared ROOT instance.
        if (value.equals(SEPARATOR)) {
            return ROOT;
        }

        return new EventOperations(value);
    }

    private EventOperations(List<UUID> parents) {
        this.parents = parents;
        this.serialized = null;
    }

    private EventOperations(String value) {
        this.serialized = value;
        this.parents = null;
    }

    /**
     * Returns a path one level deeper and leaves this one unchanged; appending B to "/A" gives
     * "/A/B".
     */
    public EventOperations append(UUID parentOperationId) {
        if (parentOperationId == null) {
            throw new IllegalArgumentException();
        }

        deserialize();
        ArrayList<UUID> newParents = new ArrayList<>(parents);
        newParents.add(parentOperationId);
        return new EventOperations(newParents);
    }

    /**
     * Возвращает неизменяемый список родительских операций
     * @return родительские операции; 
     */
    @SuppressWarnings("null.return.anno")
    public List<UUID> asList() {
        deserialize();
        return Collections.unmodifiableList(parents);
    }

    /**
     * Parses the pending text at most once; once serialized is cleared, later calls return
     * immediately.
     */
    private void deserialize() {
        if (this.serialized == null) {
            return;
        }

        this.parents = deserializeImpl(serialized);
        this.serialized = null;
    }

    @SuppressWarnings("null.return")
    private static List<UUID> deserializeImpl(String serialized) {
        if (serialized == null) {
            return Collections.emptyList();
        }

        // substring(1) drops the leading separator before splitting, so "/A/B" yields "A" and "B".
        String[] strings = splitPattern.split(serialized.substring(1));
        List<UUID> result = new ArrayList<>(strings.length);
        for (String s : strings) {
            result.add(UUID.fromString(s));
        }
        
        return result;
    }

    /**
     * Joins the ids after a leading separator, so ROOT gives "/" and deserialize("/") returns ROOT
     * again.
     */
    public String serialize() {
        deserialize();

        return SEPARATOR + StreamSupport.stream(this.parents)
                .map(UUID::toString)
                .collect(Collectors.joining(SEPARATOR));
    }

    @Override
    public String toString() {
        // Parses a local copy instead of calling deserialize(), so toString does not change the
        // object's state.
        List<UUID> list = serialized != null ? deserializeImpl(serialized) : parents;
        
        if (list == null) {
            return "null";
        }
        
        return SEPARATOR + StreamSupport.stream(list)
                .map(UUID::toString)
                .collect(Collectors.joining(SEPARATOR));
    }

    @Override
    public boolean equals(@SuppressWarnings("squid:S1844") Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        EventOperations eventPath = (EventOperations) o;

        // Two unparsed paths compare by text; otherwise both are parsed and their UUID lists
        // compared, so an unparsed and a parsed path with the same ids are equal.
        if (serialized != null && eventPath.serialized != null) {
            return serialized.equals(eventPath.serialized);
        }

        deserialize();
        eventPath.deserialize();
        return parents.equals(eventPath.parents);
    }

    @Override
    public int hashCode() {
        // Hashes the parsed list, which keeps the hash consistent with the list comparison in
        // equals.
        deserialize();
        return Objects.hash(parents);
    }

    @Override
    public int compareTo(EventOperations path) {
        // Compares ids pairwise, and UUID.compareTo decides at the first difference; when one path
        // is a prefix of the other, the shorter sorts first, so "/A" comes before "/A/B".
        deserialize();
        path.deserialize();

        int otherSize = path.parents.size();

        // Сравниваем путь по элементам — как имена файлов на диске
        for (int i = 0; i < this.parents.size(); ++i) {
            // Every id of the shorter other path matched and this one has more, so this sorts
            // after.
            if (i == otherSize) {
                return +1;
            }
            int result = this.parents.get(i).compareTo(path.parents.get(i));
            if (result != 0) {
                return result;
            }
        }
        // Reached when this path is a prefix of the other or equal to it: the result is negative
        // or zero.
        return this.parents.size() - path.parents.size();
    }
}
