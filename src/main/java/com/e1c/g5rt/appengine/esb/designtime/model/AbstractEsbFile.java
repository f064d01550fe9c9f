/*
 * Declares the directory, file name, use-file-name-without-path flag and encoding settings of a
 * file endpoint as data bindings. Only the flag has unset and isSet methods, so it alone can tell
 * an explicit value from an absent one.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

/**
 * Settings shared by the file source and the file destination.
 */
public interface AbstractEsbFile extends EsbSchemaNode
{
    DataBinding<String> getDirectory();

    void setDirectory(DataBinding<String> value);

    DataBinding<String> getFileName();

    void setFileName(DataBinding<String> value);

    DataBinding<Boolean> getUseFileNameWithoutPath();

    void setUseFileNameWithoutPath(DataBinding<Boolean> value);

    void unsetUseFileNameWithoutPath();

    boolean isSetUseFileNameWithoutPath();

    DataBinding<String> getEncoding();

    void setEncoding(DataBinding<String> value);
}
