/*
 * Returns a catalog's properties without its common reference, presentation and version-stamp
 * attributes, matching each property's name term against a fixed set. The remaining properties
 * keep the order of allProperties() in a new list, which is empty if nothing remains.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class ParticipantsPropertiesMetadataHelper {

    /**
     * Built once when the class loads; membership is decided by Term's own equals and hashCode.
     */
    private static final Set<Term> CATALOG_COMMON_ATTRIBUTES =
        Stream.of(
            EntityConstants.REFERENCE_ATTRIBUTE_NAME,
            EntityConstants.PRESENTATION_ATTRIBUTE_NAME,
            EntityConstants.VERSION_STAMP_ATTRIBUTE_NAME
        ).collect(Collectors.toSet());

    public static List<IAttributeMetadata> getParticipantsProperties(RuntimeEntityMetadata catalogMetadata) {
        final List<IAttributeMetadata> result = new ArrayList<>();
        for (IAttributeMetadata property : catalogMetadata.allProperties()) {
            if (CATALOG_COMMON_ATTRIBUTES.contains(property.getNameTerm())) {
                continue;
            }
            result.add(property);
        }
        return result;
    }


    /**
     * Private so that the class is used only through its static method.
     */
    private ParticipantsPropertiesMetadataHelper() {
    }
}
