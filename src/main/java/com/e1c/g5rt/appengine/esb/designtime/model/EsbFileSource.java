/*
 * Describes the settings of a file-reading schema node: what happens to a file after it is read
 * and the name it then gets, include and exclude masks, recursive directory search, and two
 * BslHandler hooks for name selection. Options with unset and isSet methods follow the EMF
 * unsettable style, so an explicit value can be told apart from one never given.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

public interface EsbFileSource extends AbstractEsbFile
{
    AfterReadAction getAfterReadAction();
    
    void setAfterReadAction(AfterReadAction value);
    
    void unsetAfterReadAction();
    
    boolean isSetAfterReadAction();
    
    DataBinding<String> getNameAfterRead();
    
    void setNameAfterRead(DataBinding<String> value);
    
    void unsetNameAfterRead();
    
    boolean isSetNameAfterRead();
    
    /**
     * The include and exclude masks have no unset or isSet pair, so only their value is tracked,
     * not whether it was given.
     */
    DataBinding<String> getFileIncludeMask();
    
    void setFileIncludeMask(DataBinding<String> value);
    
    DataBinding<String> getFileExcludeMask();
    
    void setFileExcludeMask(DataBinding<String> value);
    
    DataBinding<Boolean> getSearchDirectoryRecursive();
    
    void setSearchDirectoryRecursive(DataBinding<Boolean> value);
    
    void unsetSearchDirectoryRecursive();
    
    boolean isSetSearchDirectoryRecursive();
    
    BslHandler getOnAfterReadNameSelection();
    
    void setOnAfterReadNameSelection(BslHandler value);
    
    BslHandler getOnNameSelection();
    
    void setOnNameSelection(BslHandler value);
}
