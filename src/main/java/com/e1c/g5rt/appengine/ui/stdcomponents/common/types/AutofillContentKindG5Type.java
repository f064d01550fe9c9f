/*
 * Registers the autofill content kind enum with the type system through one shared instance. It
 * names the type with a bilingual QNames in the data input namespace, gives it a fixed unique id,
 * and takes its item list from AutofillContentKindG5Enum.cachedValues().
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Тип enum-а в системе типов.
 */
@TSTypeMap(
tsValueClass = "AutofillContentKindG5Enum", 
tsTypeValue = "autofillContentKindG5Type", 
tsValueClassPackage = "@1c/g5-client-base/Enum/AutofillContentKindG5Enum", 
tsTypeValuePackage = "Types/systemEnums")
public class AutofillContentKindG5Type extends G5EnumType {
    
    public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE_DATA_INPUT, "AutofillContentKind", "ВидСодержимогоАвтозаполнения");
	
	public static final AutofillContentKindG5Type INSTANCE = new AutofillContentKindG5Type();
	
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

    @Override
    public String getUniqueId() {
        return "Std::AutofillContentKind";
    }
    
    @Override
    public List<? extends IG5EnumItem> getItems() {
        // Every call returns the same cached list, so the items come back in declaration order
        // with UNCATEGORIZED first.
        return AutofillContentKindG5Enum.cachedValues();
    }    
}
