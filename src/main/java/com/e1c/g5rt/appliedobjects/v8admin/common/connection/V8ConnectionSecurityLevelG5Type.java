/*
 * Registers the connection security level as an enumeration type of the administration namespace.
 * Because the constructor is private, INSTANCE is the only instance created here. It exposes the
 * enum's cached constants as items, SECURE as the default, a bilingual qualified name and a fixed
 * unique id. @TSTypeMap names the value class and type value along with their Types/systemEnums
 * package paths.
 */
package com.e1c.g5rt.appliedobjects.v8admin.common.connection;

import com.e1c.g5rt.appliedobjects.v8admin.common.administrator.V8AdministratorG5Type;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Уровень защищенности соединения с сервером
 *
 * <h2>Доступные значения</h2>
 * <ul>
 * <li> Защищенное (<code>SECURE</code>) </li>
 * <li> Защищенное при установке соединения (<code>SECURE_ON_CONNECT</code>) </li>
 * <li> Незащищенное (<code>UNSECURE</code>) </li>
 * </ul>
 *
 */
@TSTypeMap(tsValueClass = "V8ConnectionSecurityLevelG5Enum", tsTypeValue = "v8ConnectionSecurityLevelG5Type", tsValueClassPackage="Types/systemEnums", tsTypeValuePackage="Types/systemEnums")
public final class V8ConnectionSecurityLevelG5Type extends G5EnumType {

	public static final V8ConnectionSecurityLevelG5Type INSTANCE = new V8ConnectionSecurityLevelG5Type();

	private static final QNames Q_NAMES = QNames.create(
			V8AdministratorG5Type.STD_V8_ADMINISTRATION,
			"V8ConnectionSecurityLevel", //$NON-NLS-1$
			"УровеньБезопасностиСоединенийV8"); //$NON-NLS-1$

	private V8ConnectionSecurityLevelG5Type() {
	}

	/**
	 * Returns the list held by the enum, so items come in declaration order: SECURE,
	 * SECURE_ON_CONNECT, UNSECURE.
	 */
	@Override
	public List<? extends IG5EnumItem> getItems() {
		return V8ConnectionSecurityLevelG5Enum.cachedValues();
	}

	@Override
	public IG5EnumItem getDefaultValue() {
		return V8ConnectionSecurityLevelG5Enum.SECURE;
	}

	@Override
	public QNames getQNames() {
		return Q_NAMES;
	}

	@Override
	public String getUniqueId() {
		return "Std::AdministrationConnectionSecurityLevel"; //$NON-NLS-1$
	}

}
