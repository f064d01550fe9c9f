/*
 * Checks the alias table used when reading JSON objects: for each structure type, a map from a
 * field name to the set of alias names for that field. `validate` visits every field's alias set
 * and applies three checks in turn. No alias may be a reserved name, none may equal a field of the
 * same type, and none may be shared with another field of that type. The first violation throws
 * `G5JsonObjectsReadException`, so only one problem is reported per call.
 */
package com.e1c.g5rt.appliedobjects.json.runtime.wholeobjects;

import com.e1c.g5rt.appliedobjects.json.common.G5JsonConstants;
import com.e1c.g5rt.appliedobjects.json.runtime.IMessageList;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.types.collections.impl.G5Map;

import java.util.Map;
import java.util.Set;

import java8.util.Sets;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

final class AliasesValidator {

    /**
     * Зарезервированные для внутреннего использования имена алиасов.
     */
    public static final Set<String> RESTRICTED_ALIASES_NAMES = Sets.of("@type", "@value");

    private final IG5ReadableMap<IG5Type, IG5ReadableMap<String, IG5ReadableSet<String>>> aliases;
    private final IBslHelper bslHelper;


    AliasesValidator(IG5ReadableMap<IG5Type, IG5ReadableMap<String, IG5ReadableSet<String>>> aliases, IBslHelper bslHelper) {
        this.aliases = aliases;
        this.bslHelper = bslHelper;
    }

    /**
     * Static, so it can check an alias set with no validator instance; an empty set passes.
     */
    public static void validateAliasesAreNotRestricted(Set<String> aliases) {
        StreamSupport.stream(aliases).forEach(AliasesValidator::validateAliasIsNotRestricted);
    }

    private static void validateAliasIsNotRestricted(String alias) {
        if(RESTRICTED_ALIASES_NAMES.contains(alias))
            throw new G5JsonObjectsReadException(IMessageList.MESSAGES.json_alias_0_is_restricted_for_use(alias));

    }

    void validate() {
        // Types and fields are visited in the order the maps iterate, which decides which error
        // surfaces first when several exist.
        for (Map.Entry<IG5Type, IG5ReadableMap<String, IG5ReadableSet<String>>> entry : aliases.asMap().entrySet()) {
            IG5Type type = entry.getKey();
            Map<String, IG5ReadableSet<String>> aliasesForType = entry.getValue().asMap();
            for(Map.Entry<String, IG5ReadableSet<String>> aliasesEntry : aliasesForType.entrySet()) {
                Set<String> propertyAliases = aliasesEntry.getValue().asCollection();
                validateAliases(type, propertyAliases);
            }
        }
    }

    private void validateAliases(IG5Type structType, Set<String> aliases) {
        validateAliasesAreNotRestricted(aliases);
        validateAliasesAreDifferentFromFields(structType, aliases);
        validateAliasesAreUnique(structType, aliases);
    }

    /**
     * Field names come from the type's permanent meta properties; when several aliases clash with
     * fields, only the first one the intersection yields is named.
     */
    private void validateAliasesAreDifferentFromFields(IG5Type structType, Set<String> aliases) {
        Set<String> fields = getStructureFields(structType);
        Set<String> intersection = com.google.common.collect.Sets.intersection(fields, aliases);
        if (!intersection.isEmpty()) {
            throw new G5JsonObjectsReadException(IMessageList.MESSAGES.json_read_alias_0_same_as_field(intersection.iterator().next(), bslHelper.getStructureTypeOwnName(structType)));
        }
    }

    private void validateAliasesAreUnique(IG5Type structType, Set<String> aliases) {
        // The type being checked always comes from this same map during `validate`, so the empty
        // default only matters for other callers.
        IG5ReadableMap<String, IG5ReadableSet<String>> structAliases = this.aliases.getOrDefault(structType, G5Map.init(G5JsonConstants.MAP_STR_SET_STR));
        // The set being checked is excluded by content equality; another non-empty set with the same
        // content is reported. When two sets share an alias, the first shared alias found is reported.
        long sameSets = StreamSupport.stream(structAliases.asMap().values())
                .filter(s -> s.asCollection().equals(aliases))
                .count();
        // Example: field `a` with `{x, y}` and field `b` with `{x, y}` give a count of 2, so the
        // error names `x`. Empty sets are exempt because every field without aliases would
        // otherwise match.
        if (sameSets > 1 && !aliases.isEmpty())
            throw new G5JsonObjectsReadException(IMessageList.MESSAGES.json_read_alias_0_is_not_unique(aliases.iterator().next(), bslHelper.getStructureTypeOwnName(structType)));
        // Only sets with different content are compared here. For example, `{x, y}` against `{y,
        // z}` intersects in `{y}`, so `y` is reported.
        StreamSupport.stream(structAliases.asMap().values())
                .filter(s -> !s.asCollection().equals(aliases))
                .forEach(s -> {
                    Set<String> intersection = com.google.common.collect.Sets.intersection(s.asCollection(), aliases);
                    if (!intersection.isEmpty())
                        throw new G5JsonObjectsReadException(IMessageList.MESSAGES.json_read_alias_0_is_not_unique(intersection.iterator().next(), bslHelper.getStructureTypeOwnName(structType)));
                });
    }

    /**
     * Uses the `en()` form of each property's name term, so aliases are compared against those
     * names only.
     */
    private Set<String> getStructureFields(IG5Type structType) {
        return StreamSupport.stream(bslHelper.getMetaObjectForType(structType.getSpec()).getPermanentMetaProperties())
                .map(p -> p.getNameTerm().en()).collect(Collectors.toSet());
    }
}
