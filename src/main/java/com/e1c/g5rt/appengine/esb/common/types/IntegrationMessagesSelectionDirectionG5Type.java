/*
 * Describes the selection-direction enum type as a shared INSTANCE whose items are the four
 * IntegrationMessagesSelectionDirectionG5Enum values. The TSTypeMap annotation pairs it with the
 * named TS enum class and type value in the systemEnums package.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
    tsValueClass = "IntegrationMessagesSelectionDirectionG5Enum",
    tsTypeValue = "integrationMessagesSelectionDirectionG5Type",
    tsValueClassPackage = "Types/systemEnums",
    tsTypeValuePackage = "Types/systemEnums"
)
public final class IntegrationMessagesSelectionDirectionG5Type extends G5EnumType {

    public static final IntegrationMessagesSelectionDirectionG5Type INSTANCE = new IntegrationMessagesSelectionDirectionG5Type();

    private static final QNames DIRECTION = QNames.create(EsbConstants.STD_INTEGRATIONBUS,
            "IntegrationMessagesSelectionDirection",
            "НаправлениеВыбораСообщенийИнтеграции");

    /**
     * Returns the enum's cached list, so the item order matches the order in which the constants
     * are declared.
     */
    @Override
    public List<? extends IG5EnumItem> getItems() {
        return IntegrationMessagesSelectionDirectionG5Enum.cachedValues();
    }

    @Override
    public String getUniqueId() {
        // This id starts with '#', unlike the 'Std::' ids of the other types in this package.
        return "#IntegrationMessagesSelectionDirection";
    }

    @Override
    public QNames getQNames() {
        return DIRECTION;
    }

}
