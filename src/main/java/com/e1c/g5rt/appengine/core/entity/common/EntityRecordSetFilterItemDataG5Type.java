/*
 * Declares a generic type spec for the data of a record set filter item. It takes exactly one type
 * parameter, whose name is the FieldType term owned by EntityRecordSetFilterItemG5Type. The static
 * of method produces a concrete generic type by specializing the single instance with a given item
 * type.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.IG5TypeSetSource;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/**
 * Параметрический тип данных элемента фильтра набора записей.
 */
public final class EntityRecordSetFilterItemDataG5Type extends G5GenTypeSpec {

	public static final QNames TYPE_NAME = QNames.create(EntityConstants.STD_ENTITIES, //
			"Entity.RecordSet.Filter.Item.Data", //$NON-NLS-1$
			"Сущность.НаборЗаписей.Фильтр.Элемент.Данные");//$NON-NLS-1$

	public static final EntityRecordSetFilterItemDataG5Type INSTANCE = new EntityRecordSetFilterItemDataG5Type();

	private EntityRecordSetFilterItemDataG5Type() {
	}

	@Override
	public String getUniqueId() {
		return "Std::Entity.RecordSet.Filter.Item.Data"; //$NON-NLS-1$
	}
	
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public int genParamsCount() {
		// Must stay consistent with genParamName, which accepts index 0 only.
		return 1;
	}

	@Override
	public Term genParamName(int i) {
		if (i == 0) {
			// The term is reused from the filter item type, so both generic types name their
			// parameter FieldType/ТипПоля.
			return EntityRecordSetFilterItemG5Type.FIELD_TYPE_PARAMETER;
		}

		// Any index other than 0, negative included, is rejected with the index in the message.
		throw new IllegalArgumentException("Invalid type parameter index " + i); //$NON-NLS-1$
	}

	public static G5GenType of(final IG5TypeSetSource itemType) {
		// The item type is first turned into a type set, and that set fills the single FieldType
		// parameter.
		return EntityRecordSetFilterItemDataG5Type.INSTANCE.specialize(itemType.asTypeSet());
	}

}
