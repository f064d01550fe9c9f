/*
 * Names the form close parameters structure and its single FormCloseMode property, each as an
 * English/Russian term pair, under the Forms namespace that FormCloseParamsG5Type uses to build
 * its qualified names.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Параметры закрытия формы
 * 
 */
public interface FormCloseParamsConstants {
    public static final Term FORMCLOSEPARAMS_TERM = Term.term("FormCloseParams", //$NON-NLS-1$
            "ПараметрыЗакрытияФормы"); //$NON-NLS-1$

    public static final NamespaceTerm NS_TERM = NamespaceTerm.create(
            "Std::Interface::Forms", "Стд::Интерфейс::Формы"); //$NON-NLS-1$ //$NON-NLS-2$


    /* FormCloseMode - РежимЗакрытияФормы */
    public static final String FORMCLOSEMODE_PROPERTY_NAME_EN = "FormCloseMode"; //$NON-NLS-1$
    public static final String FORMCLOSEMODE_PROPERTY_NAME_RU = "РежимЗакрытияФормы"; //$NON-NLS-1$
    /**
     * Built from the two strings above, so changing either name string changes this term too.
     */
    public static final Term FORMCLOSEMODE_PROPERTY_TERM = Term.term(FORMCLOSEMODE_PROPERTY_NAME_EN, FORMCLOSEMODE_PROPERTY_NAME_RU);

}
