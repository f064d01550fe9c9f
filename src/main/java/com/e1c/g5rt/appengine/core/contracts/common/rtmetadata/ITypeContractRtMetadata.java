/*
 * Describes a type contract as a list of property descriptions plus its project type. Each
 * contract is stored as a direct child of the TypeContract root. The path overloads narrow step by
 * step from a type, to its qualified names, to one qualified name, and then to a single path
 * segment.
 */
package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.g5rt.appengine.core.contracts.common.types.TypeContractG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

@RtMetadata("TypeContractRtMetadata")
public interface ITypeContractRtMetadata extends IReferenceableRtMetadata {

    /**
     * Корень для контрактов свойств-ссылок
     *
     * ROOT (/TypeContract)
     *
     * {TypeContractQName1}
     * {TypeContractQName1}
     *
     */
    public static final RtMetadataPath ROOT = new RtMetadataPath("TypeContract");

    /**
     * Delegates through the type's spec to its QNames, so all three typed overloads end up in the
     * QName overload.
     */
    static RtMetadataPath path(IG5Type type) {
        return path(type.getSpec().getQNames());
    }

    /**
     * Picks the en variant of the qualified names, so a type's path is keyed by that variant's
     * full name.
     */
    static RtMetadataPath path(QNames typeQNames) {
        return path(typeQNames.en());
    }

    static RtMetadataPath path(QName typeQName) {
        return ROOT.createChildPath(typeQName.getFullName());
    }

    /**
     * Uses the bare name as the segment instead of a full qualified name, so the result matches
     * the QName overload only when the two strings are equal.
     */
    static RtMetadataPath path(Name name) {
        return ROOT.createChildPath(name.getName());
    }

    @RtMetadataField
    MdList<? extends ITypeContractPropertyRtMetadata> properties();

    @RtMetadataField
    TypeContractG5ProjectType type();
}
