/*
 * Declares the runtime metadata record, registered as IPredefinedNamespaces, that carries the
 * project's set of predefined namespace terms; PredefinedNamespacesRtMetadataBuilder implements it
 * and returns an empty set when none are stored.
 */
package com.e1c.g5rt.appengine.core.mdd.common.prjdescr;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.NamespaceTerm;

/** Предопределенные namespace' проекта. */
@RtMetadata(value = "IPredefinedNamespaces")
public interface IPredefinedNamespacesRtMetadata extends IRtMetadata
{
    /**
     * Fixed root path under which this record is addressed in runtime metadata.
     */
    public static final RtMetadataPath PATH = new RtMetadataPath("PredefinedNamespaces"); //$NON-NLS-1$

    /** Список предопределенных namespace проекта. */
    @RtMetadataField
    public MdSet<NamespaceTerm> namespaces();
}
