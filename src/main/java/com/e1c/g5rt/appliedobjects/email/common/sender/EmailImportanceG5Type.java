/*
 * Describes the email importance enum as one shared type object: it names the type in the standard
 * email namespace, offers the enum's cached constants as items and uses NORMAL as the default
 * value.
 */
package com.e1c.g5rt.appliedobjects.email.common.sender;

import com.e1c.g5rt.appliedobjects.email.common.EmailAddressG5Type;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;

/**
 * "Важность письма" (EmailImportanceG5Type).
 */
@TSTypeMap(
	tsValueClass = "EmailImportanceG5Enum",
	tsTypeValue = "emailImportanceG5Type",
	tsValueClassPackage = "Types/systemEnums",
	tsTypeValuePackage = "Types/systemEnums"
)
public final class EmailImportanceG5Type extends G5EnumType {
	
	private static final QNames TYPE_NAME = QNames.create(
			EmailAddressG5Type.STD_EMAIL, "EmailImportance", "ВажностьПисьма");

	public static final EmailImportanceG5Type INSTANCE = new EmailImportanceG5Type();
	
	// Singleton.
    private EmailImportanceG5Type() { /* NOP */ }
    
    @Override
	public QNames getQNames() {
		return TYPE_NAME;
	}
    
	@Override
    public EmailImportanceG5Enum getDefaultValue() {
		return EmailImportanceG5Enum.NORMAL;
    }
	
	@Override
	public List<? extends EmailImportanceG5Enum> getItems() {
		return EmailImportanceG5Enum.cachedValues();
	}
	
	@Override
	public String getUniqueId() {
		// This id is returned on its own and does not follow the English qualified name, so
		// renaming either one leaves the other unchanged.
		return "Std::EmailMessagePriority";
	}

}
