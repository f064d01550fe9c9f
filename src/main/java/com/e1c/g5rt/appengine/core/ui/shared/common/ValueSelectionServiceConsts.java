package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ReadableCollectionG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.Collections;

/**
 * Константы, используемые для реализации работы сервиса выбора значений
 *
 */
public interface ValueSelectionServiceConsts
{
    /**
     * Имя колбэка выбора значений
     */
    static final Term CALLBACK_TERM = Term.term("GetChoiceValues", "ПолучитьЗначенияВыбора");
    /**
     * Имя параметра получения значений выбора - параметры сервиса выбора значений
     */
    static final Term CALLBACK_PARAM_TERM = Term.term("Parameters", "Параметры");

    /**
     * Описание метода сервиса выбора значений
     */
    static final BslCtMetaFunction GET_SELECTION_VALUE_DESCRIPTORS = 
            new BslCtMetaFunction(
                    null,
                    CALLBACK_TERM,
                    G5TypeSet.typeSet(
                            ReadableCollectionG5Type.of(ChoiceListItemG5Type.INSTANCE.asTypeSet()), 
                            UndefinedG5Type.INSTANCE),
                    Collections.singletonList(BslMetaParameter.param(
                            CALLBACK_PARAM_TERM,
                            ChoiceValuesGettingParametersG5Type.INSTANCE.asTypeSet()))
                    );
}
