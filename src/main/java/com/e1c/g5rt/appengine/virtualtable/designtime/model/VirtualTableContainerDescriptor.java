/*
 * Declares the common virtual table descriptor contract: a query file property, plus key field
 * names and parameter descriptors that subtypes such as VirtualTableDescriptorBase supply.
 */
package com.e1c.g5rt.appengine.virtualtable.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.FileProperty;
import com.e1c.g5rt.utils.common.Term;

/**
 * Common base for virtual table descriptors: a query file plus key fields and parameters.
 */
public interface VirtualTableContainerDescriptor extends NativeProjectElementDescriptor {

    public FileProperty getQuery();

    public void setQuery(FileProperty value);

    public org.eclipse.emf.common.util.EList<java.lang.String> getKeyFieldList();

    /**
     * The wildcard lets an implementation return a list of any parameter descriptor subtype, but
     * callers can only read elements from it and cannot add to it.
     */
    public org.eclipse.emf.common.util.EList<? extends VirtualTableParameterDescriptorBase> getParameterList();

    public abstract Term getProjectElementKind();

}
