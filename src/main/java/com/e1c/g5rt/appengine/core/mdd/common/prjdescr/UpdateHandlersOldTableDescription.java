/*
 * Constant names for a table called ExecutedHandlers and its three system-term columns, plus a
 * 120-character limit on update method ids.
 */
package com.e1c.g5rt.appengine.core.mdd.common.prjdescr;

import com.e1c.g5rt.utils.common.Term;

public final class UpdateHandlersOldTableDescription {

    public static final int UPDATE_METHOD_ID_MAX_LENGTH = 120;

    public static final Term PROJECT_ID_COLUMN_NAME = Term.sysTerm("ProjectId");
    public static final Term HANDLER_NAME_COLUMN_NAME = Term.sysTerm("Handler");
    public static final Term INSTANT_COLUMN_NAME = Term.sysTerm("ExecutionInstant");
    public static final String TABLE_NAME = "ExecutedHandlers";
}
