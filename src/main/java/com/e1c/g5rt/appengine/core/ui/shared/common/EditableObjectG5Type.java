/*
 * Describes an abstract generic runtime type in the standard entities namespace and maps it to a
 * TypeScript value class through the annotation. The type has three type parameters: key, write
 * parameters and delete parameters. Its identity comes from TYPE_QNAMES, which both getQNames and
 * getUniqueId expose, so the two always agree.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

@TSTypeMap(
tsValueClass = "EditableObject",
tsTypeValue = "editableObjectG5Type",
tsValueClassPackage = "Runtime/Contexts/Entity/EditableObject",
tsTypeValuePackage = "Runtime/Contexts/Entity/EditableObjectG5Type"
) public class EditableObjectG5Type extends G5GenTypeSpec {

	public static final String TYPE_NAME = "EditableObject";
	public static final String TYPE_NAME_RU = "РедактируемыйОбъект";

	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

	public static final QNames TYPE_QNAMES =
	        QNames.create(EntityConstants.STD_ENTITIES, TYPE_TERM);
	/**
	 * Computed from TYPE_QNAMES at class load, so it must stay declared below TYPE_QNAMES, because
	 * static initializers run top to bottom.
	 */
	public static final String TYPE_ID = TYPE_QNAMES.getFullNameInDefault();

	public static final EditableObjectG5Type INSTANCE = new EditableObjectG5Type();

	public static final Term REFERENCE_PARAM_TYPE =
            Term.term("KeyType", "ТипКлюча");

	public static final Term WRITE_PARAMETERS_PARAM_TYPE =
            Term.term("WriteParametersType", "ТипПараметровЗаписи");

    public static final Term DELETE_PARAMETERS_PARAM_TYPE =
	        Term.term("DeleteParametersType", "ТипПараметровУдаления");

	@Override
	public String getUniqueId() {
		return TYPE_ID;
	}

	@Override
	public int genParamsCount() {
		// Must match the cases in genParamName, where indexes 0 to 2 are valid and any other index
		// throws.
		return 3;
	}

	@Override
	public Term genParamName(int index) {
		switch (index) {
		case 0:
			return REFERENCE_PARAM_TYPE;
        case 1:
            return WRITE_PARAMETERS_PARAM_TYPE;
        case 2:
            return DELETE_PARAMETERS_PARAM_TYPE;
		default:
			// Reached for any negative index or any index from 3 upward, and the exception carries
			// no message.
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
