package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.types.utils.Namespace;

/**
 * Refers to another project by name, vendor and dot-separated version.
 */
public interface ProjectVersionReference extends IBmObject {

    String getName();

    void setName(String value);

    String getVendor();

    void setVendor(String value);

    /**
     * @return strings which represent version (in dot-separated format). For example, 1.2.3.4
     */
    String getVersion();

    /**
     * Expects the same dot-separated format that getVersion returns, for example 1.2.3.4.
     */
    void setVersion(String value);

    Namespace getNamespace();

}
