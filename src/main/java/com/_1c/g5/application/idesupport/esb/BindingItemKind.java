/*
 * Lists the two sources a binding can come from. Each pairs a short term, borrowed from
 * VariableType and used by BindingItem as the path prefix, with a plural display name in English
 * and Russian.
 */
package com._1c.g5.application.idesupport.esb;

import com.e1c.g5rt.appengine.esb.common.binding.VariableType;
import com.e1c.g5rt.utils.common.Term;

/**
 * Класс привязки
 */
public enum BindingItemKind {

    PROCESS_PARAMETER(VariableType.PARAMETERS.getTerm(),
        Term.term("Process parameters", "Параметры процесса")),
    PARTICIPANT_PROPERTY(VariableType.PARTICIPANT.getTerm(),
        Term.term("Participant properties", "Свойства участника"));

    /**
     * Терм
     */
    private final Term term;

    /**
     * Название вида привязки (множественное)
     */
    private final Term pluralName;

    BindingItemKind(Term term, Term pluralName) {
        this.term = term;
        this.pluralName = pluralName;
    }

    /**
     * Package-private so that only code in this package, such as BindingItem building its path,
     * reads the prefix term.
     */
    Term getTerm() {
        return term;
    }

    public Term getPluralName() {
        return pluralName;
    }
}
