/*
 * Describes an abstract generic runtime type in the standard entities namespace with two type
 * parameters, key and write parameters, and no delete-parameters slot. Its qualified names come
 * from TYPE_QNAMES, but its unique id is a fixed literal. As a result, getQNames and getUniqueId
 * do not share one source here.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

@TSTypeMap(
tsValueClass = "EditableObject",
tsTypeValue = "editableRecordG5Type",
tsValueClassPackage = "Runtime/Contexts/Entity/EditableObject",
tsTypeValuePackage = "Runtime/Contexts/Entity/EditableRecordG5Type"
) public class EditableRecordG5Type extends G5GenTypeSpec {

	public static final String TYPE_NAME = "EditableRecord";
	public static final String TYPE_NAME_RU = "РедактируемаяЗапись";

	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

	public static final QNames TYPE_QNAMES =
	        QNames.create(EntityConstants.STD_ENTITIES, TYPE_TERM);
    public static final String TYPE_ID = "Std::Entities::EditableEntity";

	public static final EditableRecordG5Type INSTANCE = new EditableRecordG5Type();

	public static final Term REFERENCE_PARAM_TYPE =
            Term.term("KeyType", "ТипКлюча");

    public static final Term WRITE_PARAMETERS_PARAM_TYPE =
            Term.term("WriteParametersType", "ТипПараметровЗаписи");

	@Override
	public String getUniqueId() {
	    // Returns the literal directly instead of TYPE_ID, so a change to one string must be made
	    // to the other as well.
	    return "Std::Entities::EditableEntity";
	}

	@Override
	public int genParamsCount() {
		// Paired with genParamName, which accepts only 0 and 1 and throws for every other index.
		return 2;
	}

	@Override
	public Term genParamName(int index) {
		switch (index) {
		case 0:
			return REFERENCE_PARAM_TYPE;
		case 1:
		    return WRITE_PARAMETERS_PARAM_TYPE;
		default:
			throw new IllegalArgumentException();
		}
	}

	@Override
	public QNames getQNames() {
		return TYPE_QNAMES;
	}
	
	 @Override
    public boolean isAbstract() {
        return true;
    }

}
