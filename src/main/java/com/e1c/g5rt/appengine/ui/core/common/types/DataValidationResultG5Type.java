/*
 * Describes the DataValidationResult enumeration type, Russian name РезультатПроверкиДанных. It is
 * placed in the STD_INTERFACE_DATA_INPUT namespace, not the STD_INTERFACE namespace that
 * ActionSeverityG5Type uses. The single INSTANCE exposes DataValidationResultG5Enum's cached list
 * as its items and NONE as its default value.
 */
package com.e1c.g5rt.appengine.ui.core.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/** Перечисление <strong>РезультатПроверкиДанных</strong>. */
@TSTypeMap(
    tsValueClass = "DataValidationResultG5Enum",
    tsTypeValue = "dataValidationResultG5Type",
    tsValueClassPackage = "@1c/g5-client-base/Enum/DataValidationResultG5Enum",
    tsTypeValuePackage = "Types/systemEnums"
)
public final class DataValidationResultG5Type extends G5EnumType {

    public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE_DATA_INPUT, "DataValidationResult", "РезультатПроверкиДанных");
    public static final DataValidationResultG5Type INSTANCE = new DataValidationResultG5Type();

    private DataValidationResultG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // Stable text id with the Std:: prefix; like ActionSeverityG5Type's id, it leaves out the
        // namespace held in TYPE_NAME.
        return "Std::DataValidationResult";
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        return DataValidationResultG5Enum.cachedValues();
    }

    @Override
    public IG5EnumItem getDefaultValue() {
        return DataValidationResultG5Enum.NONE;
    }

}
