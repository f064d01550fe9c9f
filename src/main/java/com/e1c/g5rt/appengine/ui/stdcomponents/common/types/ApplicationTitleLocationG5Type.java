/*
 * Describes the ApplicationTitleLocation enum to the type system through one shared instance. It
 * names the type with a bilingual QNames in the client application namespace, reports a fixed
 * unique id string, and takes its items from ApplicationTitleLocationG5Enum.cachedValues().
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
tsValueClass = "ApplicationTitleLocationG5Enum", 
tsTypeValue = "applicationTitleLocationG5Type", 
tsValueClassPackage = "@1c/g5-client-base/Enum/ApplicationTitleLocationG5Enum", 
tsTypeValuePackage = "Types/systemEnums")
public final class ApplicationTitleLocationG5Type extends G5EnumType {
    
    public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE_CLIENT_APPLICATION, "ApplicationTitleLocation", "ПоложениеЗаголовкаПриложения");
	
	/**
	 * This is the instance that every ApplicationTitleLocationG5Enum constant returns from
	 * getG5Type.
	 */
	public static final ApplicationTitleLocationG5Type INSTANCE = new ApplicationTitleLocationG5Type();
	
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

    @Override
    public String getUniqueId() {
        // The id is a fixed string whose suffix matches the English part of TYPE_NAME; it is not
        // derived from TYPE_NAME, so renaming the type means changing both.
        return "Std::ApplicationTitleLocation";
    }
    
    @Override
    public List<? extends IG5EnumItem> getItems() {
        return ApplicationTitleLocationG5Enum.cachedValues();
    }    
}
