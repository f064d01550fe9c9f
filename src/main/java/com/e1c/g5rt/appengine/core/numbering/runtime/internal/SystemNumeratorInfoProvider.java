/*
 * Collects, once at construction, every SystemNumeratorDescription from the injected providers
 * into a map keyed by space id, then answers lookups by id. Any id starting with '#' or registered
 * twice makes the constructor throw IllegalStateException, so bad registrations fail when the
 * object is built rather than at lookup.
 */
package com.e1c.g5rt.appengine.core.numbering.runtime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.numbering.common.UnregisteredNumberingSpaceException;
import com.e1c.g5rt.appengine.core.numbering.common.system.spi.ISystemNumeratorDescriptionProvider;
import com.e1c.g5rt.appengine.core.numbering.common.system.spi.SystemNumeratorDescription;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Numerator info gate. Parses all available descriptions from {@code systemNumeratorDescriptions} and provides
 * numerator descriptions.
 */
@ApplicationScope
public final class SystemNumeratorInfoProvider {

    /**
     * Written only by the constructor.
     */
    private final Map<String, SystemNumeratorDescription> systemNumeratorDescriptions = new HashMap<>();

    @Inject
    SystemNumeratorInfoProvider(
            Set<ISystemNumeratorDescriptionProvider> systemNumeratorDescriptions) {

        for (ISystemNumeratorDescriptionProvider descrs : systemNumeratorDescriptions) {
            for (SystemNumeratorDescription num : descrs.getNumeratorDescriptions()) {
                // For example an id "#orders" is refused here, so no stored key begins with '#'.
                if (num.getSpaceId().startsWith("#")) {
                    throw new IllegalStateException("System SpaceId must not starts with '#' ("
                            + num.getSpaceId() + ")");
                }
                // put returns the previous value, so non-null means the id was already taken by
                // this or an earlier provider.
                if (this.systemNumeratorDescriptions.put(num.getSpaceId(), num) != null) {
                    throw new IllegalStateException("System SpaceId " + num.getSpaceId() + " already registered");
                }
            }
        }
    }

    /**
     * Retrieves {@link SystemNumeratorDescription} filtering by {@code spaceId}.
     *
     * @param spaceId section id, NotNull
     * @throws UnregisteredNumberingSpaceException if there is no value for spaceId
     * @return {@link SystemNumeratorDescription}, NotNull
     */
    SystemNumeratorDescription getDescription(String spaceId) throws UnregisteredNumberingSpaceException {
        SystemNumeratorDescription descr = this.systemNumeratorDescriptions.get(spaceId);
        // A miss throws UnregisteredNumberingSpaceException rather than returning null, so callers
        // always get a non-null result.
        if (descr == null) {
            throw new UnregisteredNumberingSpaceException("Unregistered SYSTEM numbering spaceId: '" + spaceId + "'");
        }
        return descr;
    }
}
