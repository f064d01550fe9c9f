/*
 * Lists the actions that can be chosen when a referenced object is deleted. Each value carries a
 * serialization name that equals its constant name, plus a display Term.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.utils.common.ISerializableEnum;
import com.e1c.g5rt.utils.common.Term;

public enum ReferencedObjectDeletionAction implements ISerializableEnum
{
    /**
     * Has no named term and uses Term.EMPTY.
     */
    UNSPECIFIED("UNSPECIFIED", Term.EMPTY),
    PROHIBIT_DELETION("PROHIBIT_DELETION", Term.term("ProhibitDeletion", "ЗапрещатьУдаление")),
    NO_ACTION("NO_ACTION", Term.term("NoAction", "НетДействия")),
    CLEAR("CLEAR", Term.term("Clear", "Очищать")),
    DELETE_CURRENT("DELETE_CURRENT", Term.term("DeleteCurrent", "УдалятьТекущий"));

    /**
     * Returned by getSerializationName as this enum's ISerializableEnum name.
     */
    private final String serializationName;
    private final Term nameTerm;

    ReferencedObjectDeletionAction(String serializationName, Term nameTerm)
    {
        this.serializationName = serializationName;
        this.nameTerm = nameTerm;
    }

    @Override
    public String getSerializationName()
    {
        return serializationName;
    }

    public Term getNameTerm()
    {
        return nameTerm;
    }
}
