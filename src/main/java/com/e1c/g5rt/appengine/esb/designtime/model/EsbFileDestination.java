/*
 * Adds write-side settings to AbstractEsbFile: the existing-file action, whether a null body is
 * allowed, and a BslHandler choosing the name. The first two are unsettable, so isSet tells an
 * explicit false from never set.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;

/**
 * Settings for writing files.
 */
public interface EsbFileDestination extends AbstractEsbFile
{
    ExistingFileAction getExistingFileAction();

    void setExistingFileAction(ExistingFileAction value);

    void unsetExistingFileAction();

    boolean isSetExistingFileAction();

    boolean isAllowNullBody();

    void setAllowNullBody(boolean value);

    void unsetAllowNullBody();

    boolean isSetAllowNullBody();

    BslHandler getOnNameSelection();

    void setOnNameSelection(BslHandler value);
}
