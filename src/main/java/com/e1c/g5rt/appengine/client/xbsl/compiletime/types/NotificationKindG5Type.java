/*
 * Enum type descriptor for NotificationKind / ВидУведомления. It exposes one INSTANCE, takes its
 * items from NotificationKindG5Enum's cached list, and names USUAL as the default value.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(tsValueClass = "NotificationKindG5Enum", //$NON-NLS-1$
		tsTypeValue = "notificationKindG5Type", //$NON-NLS-1$
		tsValueClassPackage = "@1c/g5-client-base/Notifications/NotificationKindG5Enum" //$NON-NLS-1$
		, tsTypeValuePackage = "Types/systemEnums" //$NON-NLS-1$
)
public class NotificationKindG5Type extends G5EnumType
{
	public static final QNames TYPE_NAME = QNames.create(//
			StdInterfaceNs.STD_INTERFACE, //
			"NotificationKind", //$NON-NLS-1$
			"ВидУведомления");

	public static final NotificationKindG5Type INSTANCE = new NotificationKindG5Type();

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId()
	{
		return "Std::NotificationKind"; //$NON-NLS-1$
	}

	@Override
	public java.util.List<? extends IG5EnumItem> getItems()
	{
		// Returns the shared cached list in declaration order: SYSTEM, USUAL, POPUP, INVISIBLE.
		return NotificationKindG5Enum.cachedValues();
	}

	@Override
	public IG5EnumItem getDefaultValue()
	{
		// The default is USUAL, the second item of the list, not the first item SYSTEM.
		return NotificationKindG5Enum.USUAL;
	}
}
