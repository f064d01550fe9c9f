/*
 * Declares the singleton enumeration type for organigram item sizes. Its qualified name lives in
 * the graphical schemas namespace built by StdInterfaceGraphicalSchemasNs, and its items are
 * OrganigramItemSizeG5Enum's cached constants.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Maps to a TypeScript value class under the organigram UI components package, rather than the
 * shared Enum package.
 */
@TSTypeMap(tsValueClass = "OrganigramItemSizeG5Enum", tsTypeValue = "organigramItemSizeG5Type", tsValueClassPackage = "@1c/g5-client-base/UiComponents/Organigram/OrganigramItemSizeG5Enum", tsTypeValuePackage = "Types/systemEnums")
public final class OrganigramItemSizeG5Type extends G5EnumType {

    /**
     * The namespace is the GraphicalSchemas child of the standard interface namespace.
     */
    public static final QNames TYPE_NAME = QNames.create(StdInterfaceGraphicalSchemasNs.STD_INTERFACE_GRAPHICAL_SCHEMAS,
        "OrganigramItemSize", "РазмерЭлементовОрганиграммы");

    public static final OrganigramItemSizeG5Type INSTANCE = new OrganigramItemSizeG5Type();

    /**
     * Private, which leaves INSTANCE as the single object.
     */
    private OrganigramItemSizeG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // Uses a longer path-style id that spells out the interface and graphical schemes levels.
        return "Std::Interface::GraphicalSchemes::OrganigramItemSize";
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        return OrganigramItemSizeG5Enum.cachedValues();
    }
}
