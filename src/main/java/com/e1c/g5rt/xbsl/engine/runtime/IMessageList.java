package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

/**
 * The messages of this package; each text reads as the method's name, with {n} for its arguments.
 */
@Localizable
public interface IMessageList {

    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    @DefaultString("Closed state in debugger")
    String closed_state_in_debugger();

    @DefaultString("Exception when computing string presentation of {0}")
    String exception_when_computing_string_presentation_of__0(Object arg0);

    @DefaultString("Loop marker")
    String loop_marker();

    @DefaultString("This structure")
    String this_structure();

    @DefaultString("Unexpected undefined value")
    String unexpected_undefined_value();

    @DefaultString("Wrong breakpoint hitCount value")
    String wrong_breakpoint_hitCount_value();

    @DefaultString("Property {0} not found for value of {1} type")
    String property__0__not_found_for_value_of__1__type(Object arg0, Object arg1);
}
