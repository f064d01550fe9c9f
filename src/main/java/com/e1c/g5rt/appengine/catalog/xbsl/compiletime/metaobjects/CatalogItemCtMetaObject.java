/*
 * Describes the compile-time type of a catalog item. It reuses the generic object-entity item meta
 * object and supplies the catalog object's own reference and version-stamp properties as the base
 * properties. A static helper inspects the auto-numbering settings of the code attribute to report
 * whether a prefix and a postfix may be used.
 */
package com.e1c.g5rt.appengine.catalog.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.catalog.common.scripting.CatalogLanguageModel;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogObjectG5ProjectType;
import com.e1c.g5rt.appengine.catalog.xbsl.compiletime.metaobjects.std.CatalogObjectCtMetaObject;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.AutoNumberingMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.CodeAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.ObjectEntityItemCtMetaObject;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;

/**
 * Describes type that represents the catalog item
 *
 */
public final class CatalogItemCtMetaObject extends ObjectEntityItemCtMetaObject {

    /**
     * All arguments pass straight to the superclass; this class only changes which base properties
     * are used.
     */
    public CatalogItemCtMetaObject(CatalogObjectG5ProjectType itemType,
            IStructureLayout fieldsLayout, CatalogLanguageModel entityModel, boolean forServer) {
        super(itemType, fieldsLayout, entityModel, forServer);
    }

    /**
     * Supplies the reference property defined once on CatalogObjectCtMetaObject, so every catalog
     * item type shares that definition.
     */
    @Override
    protected ITypeCtMetaProperty getBaseReferenceProperty() {
        return CatalogObjectCtMetaObject.REFERENCE_PROP;
    }

    @Override
    protected ITypeCtMetaProperty getBaseVersionStampProperty() {
        return CatalogObjectCtMetaObject.VERSIONSTAMP_PROP;
    }

    /**
     * Check whether prefix/postfix is allowed for code
     *
     * @param entityMetadata - metadata that contains attribute meta-description
     */
    public static Pair<Boolean, Boolean> isPrefixAndPostfixAllowed(RuntimeEntityMetadata entityMetadata) {
        // Both flags start false, so a missing code attribute, a non-string code or a code without
        // auto-numbering all yield (false, false).
        boolean isPrefixAllowed = false;
        boolean isPostfixAllowed = false;

        IAttributeMetadata codeAttrMD = entityMetadata.getProperty(CodeAttributeMetadata.CODE_ATTR_UUID);

        // Analyze code type when present
        // Determine pre/postfix
        if (codeAttrMD != null && codeAttrMD.getTypeSet().getSingleType().equals(StringG5Type.INSTANCE)) {
            CodeAttributeMetadata strCodeAttrMD = (CodeAttributeMetadata) codeAttrMD;
            if (strCodeAttrMD.getAutoNumberingMetadata() != null) {
                // A part counts as allowed whenever its usage is anything but NONE; for example,
                // prefix usage other than NONE with postfix usage NONE returns (true, false).
                isPrefixAllowed = strCodeAttrMD.getAutoNumberingMetadata().prefixUsage()
                        != AutoNumberingMetadata.NumberingPartUsage.NONE;
                isPostfixAllowed = strCodeAttrMD.getAutoNumberingMetadata().postfixUsage()
                        != AutoNumberingMetadata.NumberingPartUsage.NONE;
            }
        }

        // The first element is the prefix flag and the second is the postfix flag.
        return new Pair<>(isPrefixAllowed, isPostfixAllowed);
    }

}
