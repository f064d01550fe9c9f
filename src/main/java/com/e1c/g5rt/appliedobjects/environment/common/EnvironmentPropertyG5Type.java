/*
 * Describes the G5 enum type whose items are the EnvironmentPropertyG5Enum constants, exposed
 * through one shared INSTANCE. Its qualified name sits in the execution environment namespace
 * owned by ExecutionEnvironmentG5Type. The TSTypeMap annotation ties it to names under
 * Types/systemEnums.
 */
package com.e1c.g5rt.appliedobjects.environment.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
        tsValueClass = "EnvironmentPropertyG5Enum",
        tsTypeValue = "environmentPropertyG5Type",
        tsValueClassPackage = "Types/systemEnums",
        tsTypeValuePackage = "Types/systemEnums"
)
public final class EnvironmentPropertyG5Type extends G5EnumType {
    public static final EnvironmentPropertyG5Type INSTANCE = new EnvironmentPropertyG5Type();

    @Override
    public List<? extends IG5EnumItem> getItems() {
        return EnvironmentPropertyG5Enum.cachedValues();
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::EnvironmentProperty";
    }

    /**
     * Initialized after INSTANCE in textual order, so it is still null while the INSTANCE
     * constructor runs and holds its value only once class initialization completes.
     */
    private static final QNames TYPE_NAME = QNames.create(
            ExecutionEnvironmentG5Type.STD_EXECUTION_ENVIRONMENT, "EnvironmentProperty", "СвойствоСреды");
}
