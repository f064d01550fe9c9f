package com.e1c.g5rt.appliedobjects.v8admin.common.infobase;

import com.e1c.g5rt.appliedobjects.v8admin.common.administrator.V8AdministratorG5Type;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Режим удаления информационной базы
 *
 * <h2>Доступные значения</h2>
 * <ul>
 * <li> Не выполнять действий с базой данных (<code>NONE</code>) </li>
 * <li> Очистить базу данных (<code>CLEAR</code>) </li>
 * <li> Удалить базу данных (<code>DELETE</code>) </li>
 * </ul>
 *
 */
@TSTypeMap(tsValueClass = "V8InfobaseDeletionModeG5Enum", tsTypeValue = "v8InfobaseDeletionModeG5Type", tsValueClassPackage="Types/systemEnums", tsTypeValuePackage="Types/systemEnums")
public final class V8InfobaseDeletionModeG5Type extends G5EnumType {

	/**
	 * Singleton. The private constructor prevents other instances, and enum items return this one
	 * from getG5Type.
	 */
	public static final V8InfobaseDeletionModeG5Type INSTANCE = new V8InfobaseDeletionModeG5Type();

	private static final QNames Q_NAMES = QNames.create(
			V8AdministratorG5Type.STD_V8_ADMINISTRATION,
			"V8InfobaseDeletionMode", //$NON-NLS-1$
			"РежимУдаленияИнфобазыV8"); //$NON-NLS-1$

	private V8InfobaseDeletionModeG5Type() {
	}

	@Override
	public List<? extends IG5EnumItem> getItems() {
		return V8InfobaseDeletionModeG5Enum.cachedValues();
	}

	@Override
	public IG5EnumItem getDefaultValue() {
		return V8InfobaseDeletionModeG5Enum.NONE;
	}

	@Override
	public QNames getQNames() {
		return Q_NAMES;
	}

	@Override
	public String getUniqueId() {
		return "Std::AdministrationInfoBaseDeletionMode"; //$NON-NLS-1$
	}

}
