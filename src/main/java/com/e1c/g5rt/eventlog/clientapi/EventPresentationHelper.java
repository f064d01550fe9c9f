/*
 * Expands event presentation templates and checks them. One precompiled pattern finds property
 * references written as %Name, $Name, %{Name} or ${Name}. getPresentation replaces each reference
 * with the event's value, turned into text by the caller's toString function for % and by
 * toPresentation for $. checkEventPresentation collects referenced names that are neither among
 * the caller's common names nor among the kind-specific English and Russian names from
 * EventProperties, and throws UnknownPropertiesInPresentation. Both paths use the named-group map
 * filled in the static block to tell which form matched.
 */
package com.e1c.g5rt.eventlog.clientapi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.eventlog.clientapi.EventMetadata.Kind;
import com.e1c.g5rt.eventlog.clientapi.EventMetadata.Property;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility class, that create string presentation of the event
 */
public final class EventPresentationHelper {

    /**
     * Name grammar: a Latin or Cyrillic letter, then the second class, to which each GroupKind
     * format appends "*". The letters ё and Ё are listed separately because they lie outside the
     * Unicode ranges а-я and А-Я. So "Id", "Ид" and "x_1" are names, while "1x" and "_x" cannot
     * start a reference.
     */
    private static final String PROPERTY_PATTERN = "[a-zA-Zа-яёА-ЯЁ][_0-9a-zA-Zа-яёА-ЯЁ]";

    /**
     * Maps each of the four named-group names, such as "BracesToPresentation", to its
     * interpolation kind. Its keys are also the groups probed after every match.
     */
    private static final Map<String, InterpolationKind> GROUP_TO_INTERPOLATION_KIND =
        new HashMap<>(GroupKind.values().length * InterpolationKind.values().length);
    private static final Pattern PATTERN;

    static {
        // One alternative per combination, added in the order SimpleToString,
        // SimpleToPresentation, BracesToString, BracesToPresentation.
        List<String> regexes = new ArrayList<>(GroupKind.values().length * InterpolationKind.values().length);
        for (var groupKind : GroupKind.values()) {
            for (var interpolationKind : InterpolationKind.values()) {
                GROUP_TO_INTERPOLATION_KIND.put(getGroupName(groupKind, interpolationKind), interpolationKind);
                String groupRegex = String.format(groupKind.regexFormat, getGroupName(groupKind, interpolationKind));
                // For example, BRACES with TO_STRING becomes "(%(\{(?<BracesToString>...*)}))": a
                // percent sign, then a braced name captured in the named group.
                String interpolationRegex = String.format("(%s)", interpolationKind.interpolationSymbol + groupRegex);
                regexes.add(interpolationRegex);
            }
        }

        // After its symbol, each alternative needs either a letter (simple form) or "{" (braces
        // form). So every match of the joined pattern sets exactly one named group.
        String regex = String.format("(%s)", String.join("|", regexes));
        PATTERN = Pattern.compile(regex, Pattern.UNICODE_CHARACTER_CLASS);
    }

    private EventPresentationHelper() {
    }

    /**
     * Text that is not a reference, such as a lone "%" or "$ 5", is copied unchanged. For "Event
     * %{Id}: $Name", the Id value goes through toString, the event name goes through
     * toPresentation, and "Event " and ": " are kept. Braces let a name touch the text after it:
     * "%{Id}x" reads Id, but "%Idx" reads a property named Idx.
     */
    public static String getPresentation(IEvent event, String template, Locale locale, Function<Object, String> toString, Function<Object, String> toPresentation) {
        Matcher matcher = PATTERN.matcher(template);
        StringBuffer result = new StringBuffer();

        while (matcher.find()) {
            // Only one named group is non-null per match, so the first non-null group fixes both
            // the name and the kind, and HashMap iteration order does not change the result.
            for (var group : GROUP_TO_INTERPOLATION_KIND.entrySet()) {
                String propertyName = matcher.group(group.getKey());
                if (propertyName != null) {
                    Object propertyValue = getValue(event, propertyName, locale);
                    String replacement = group.getValue() == InterpolationKind.TO_STRING
                        ? toString.apply(propertyValue)
                        : toPresentation.apply(propertyValue);
                    // quoteReplacement makes "$" and "\" in the value literal; otherwise
                    // appendReplacement would read them as group references or escapes and could
                    // throw.
                    matcher.appendReplacement(result, Matcher.quoteReplacement(replacement));
                    break;
                }
            }
        }
        // Copies the text after the last reference, or the whole template when nothing matched.
        matcher.appendTail(result);
        return result.toString();
    }

    /**
     * A name accepted by EventMetadata.NAME_TERM yields the metadata name term: Russian when the
     * locale's language is "ru" in any case, English otherwise. Every other name goes to
     * event.getProperty exactly as written in the template.
     */
    private static Object getValue(IEvent event, String propertyName, Locale locale) {
        if (EventMetadata.NAME_TERM.hasValue(propertyName)) {
            Term eventName = event.getMetadata().getName();
            return "ru".equalsIgnoreCase(locale.getLanguage()) ? eventName.ru() : eventName.en();
        }

        return event.getProperty(propertyName);
    }

    /**
     * Check all known properties for event of certain kind
     *
     * @param presentation    - presentation to check
     * @param knownProperties - list of known common properties names
     * @param kind            - kind of the event
     */
    public static void checkEventPresentation(String presentation, Set<String> knownProperties, Kind kind) throws UnknownPropertiesInPresentation {
        // Known names are the union of the caller's common names and both-language names for the
        // kind. An unlisted kind throws IllegalArgumentException before any scanning, and a null
        // kind fails in the switch with NullPointerException.
        Set<String> allKnownProperties = new HashSet<>();
        allKnownProperties.addAll(knownProperties);
        allKnownProperties.addAll(getEventSpecificProperties(kind));

        Set<String> unknownProperties = new HashSet<>();
        unknownProperties.addAll(foundUnknownProperties(presentation, allKnownProperties));
        if (!unknownProperties.isEmpty()) {
            // The exception is unchecked, so callers are not forced to catch it despite the throws
            // clause. It carries the full known set together with the offending names.
            throw new UnknownPropertiesInPresentation(allKnownProperties, unknownProperties);
        }
    }

    /**
     * Scans with the same pattern and keeps each unknown name once. With only Id known, "%Id $Foo
     * ${Foo}" yields {Foo}, because Foo appears in two forms but is added once.
     */
    private static Set<String> foundUnknownProperties(String presentation, Set<String> allKnown) {
        Set<String> unknown = new HashSet<>();
        Matcher regexMatcher = PATTERN.matcher(presentation);
        while (regexMatcher.find()) {
            String property = getPropertyName(regexMatcher);
            if (property != null && !allKnown.contains(property)) {
                unknown.add(property);
            }
        }

        return unknown;
    }

    @Nullable
    private static String getPropertyName(Matcher matcher) {
        for (var group : GROUP_TO_INTERPOLATION_KIND.keySet()) {
            String propertyName = matcher.group(group);
            if (propertyName != null) {
                return propertyName;
            }
        }

        return null;
    }

    /**
     * Picks the EventProperties set for the kind; the default branch rejects any Kind constant not
     * listed here.
     */
    private static Set<String> getEventSpecificProperties(Kind kind) {
        switch (kind) {
            case ERROR:
                return getEventPropertiesNames(EventProperties.ERROR_PROPERTIES);
            case INFORMATION:
                return getEventPropertiesNames(EventProperties.INFORMATION_PROPERTIES);
            case OPERATION:
                return getEventPropertiesNames(EventProperties.OPERATION_PROPERTIES);
            default:
                throw new IllegalArgumentException("Unknown event kind " + kind);
        }
    }

    /**
     * Each property contributes both its English and its Russian name, so a template may use
     * either language. The capacity allows two names per property.
     */
    private static Set<String> getEventPropertiesNames(Collection<Property> properties) {
        Set<String> result = new HashSet<>(properties.size() * 2);
        for (var property : properties) {
            result.add(property.getName().en());
            result.add(property.getName().ru());
        }

        return result;
    }

    /**
     * The constructor keeps the given sets as passed, while the getters return fresh copies, so
     * callers editing the returned sets do not change the exception's state.
     */
    public static final class UnknownPropertiesInPresentation extends RuntimeException {
        private final Set<String> knownNames;
        private final Set<String> unknownNames;

        public UnknownPropertiesInPresentation(Set<String> knownNames, Set<String> unknownNames) {
            this.knownNames = knownNames;
            this.unknownNames = unknownNames;
        }

        public Set<String> getKnownNames() {
            return new HashSet<>(knownNames);
        }

        public Set<String> getUnknownNames() {
            return new HashSet<>(unknownNames);
        }
    }

    /**
     * For example, SIMPLE with TO_PRESENTATION gives "SimpleToPresentation". The result is used
     * both as a regex group name and as a map key, so it must stay letters only, starting with a
     * letter.
     */
    private static String getGroupName(GroupKind groupKind, InterpolationKind interpolationKind) {
        return groupKind.name + interpolationKind.name;
    }

    /**
     * The %s in each format receives the group name. SIMPLE captures a bare name, BRACES a name
     * inside braces, and the closing "}" needs no escape.
     */
    private enum GroupKind {
        SIMPLE("(?<%s>" + PROPERTY_PATTERN + "*)", "Simple"),
        BRACES("(\\{(?<%s>" + PROPERTY_PATTERN + "*)})", "Braces");

        private final String regexFormat;
        private final String name;

        GroupKind(String regexFormat, String name) {
            this.regexFormat = regexFormat;
            this.name = name;
        }
    }

    /**
     * "$" is escaped because, unescaped, it is an end-of-input anchor in a regex; "%" has no
     * special meaning.
     */
    private enum InterpolationKind {
        TO_STRING("%", "ToString"),
        TO_PRESENTATION("\\$", "ToPresentation");

        private final String interpolationSymbol;
        private final String name;

        InterpolationKind(String interpolationSymbol, String name) {
            this.interpolationSymbol = interpolationSymbol;
            this.name = name;
        }
    }
}
