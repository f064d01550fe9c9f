/*
 * Declares a generic type spec for one item of a record set filter, parameterized by a single
 * field type. It defines the FieldType parameter term, which the filter item data type also uses.
 * The static of method specializes the single instance with a concrete field type.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.IG5TypeSetSource;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/**
 * Параметрический тип элемента фильтра набора записей.
 */
public final class EntityRecordSetFilterItemG5Type extends G5GenTypeSpec {

	public static final QNames TYPE_NAME = QNames.create(EntityConstants.STD_ENTITIES, //
			"Entity.RecordSet.Filter.Item", //$NON-NLS-1$
			"Сущность.НаборЗаписей.Фильтр.Элемент");//$NON-NLS-1$

	/**
	 * Created before FIELD_TYPE_PARAMETER is assigned; this is harmless because genParamName reads
	 * the field only when called, after class initialization.
	 */
	public static final EntityRecordSetFilterItemG5Type INSTANCE = new EntityRecordSetFilterItemG5Type();

	/**
	 * This is the bilingual name of the only type parameter, shared with
	 * EntityRecordSetFilterItemDataG5Type.
	 */
	public static final Term FIELD_TYPE_PARAMETER = Term.term("FieldType", "ТипПоля");//$NON-NLS-1$ //$NON-NLS-2$

	private EntityRecordSetFilterItemG5Type() {
	}

	@Override
	public String getUniqueId() {
		return "Std::Entity.RecordSet.Filter.Item"; //$NON-NLS-1$
	}
	
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public int genParamsCount() {
		// genParamName must answer for every index below this count; here that is only 0.
		return 1;
	}

	@Override
	public Term genParamName(int i) {
		if (i == 0) {
			return FIELD_TYPE_PARAMETER;
		}

		// Indexes other than 0 cannot name a parameter, because only one exists.
		throw new IllegalArgumentException("Invalid type parameter index " + i); //$NON-NLS-1$
	}

	public static G5GenType of(final IG5TypeSetSource itemType) {
		// Wraps the argument as a type set and binds it to FieldType, giving the filter item type
		// for that field type.
		return EntityRecordSetFilterItemG5Type.INSTANCE.specialize(itemType.asTypeSet());
	}

}
