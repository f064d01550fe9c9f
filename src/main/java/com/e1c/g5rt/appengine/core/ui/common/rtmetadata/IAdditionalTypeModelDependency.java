/*
 * Declares the runtime metadata record that carries a set of string dependencies. It also builds
 * the paths where such records are stored: ROOT, then a child named by a project element's full
 * name, and optionally a further child named by a property.
 */
package com.e1c.g5rt.appengine.core.ui.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.QName;

/**
 * Одна или несколько зависимостей от папок (простых имен файлов исходников)
 * 	
 */
@RtMetadata("AdditionalTypeModelDependency")
public interface IAdditionalTypeModelDependency extends IRtMetadata {

    public static final RtMetadataPath ROOT = new RtMetadataPath("AdditionalTypeModelDependency");

    public static RtMetadataPath pathForProjectElementProperty(QName projectElementName, String propertyName) {
        // The element path from pathForProjectElement is extended by one more segment, the
        // property name.
        return ROOT.createChildPath(projectElementName.getFullName()).createChildPath(propertyName);
    }

    public static RtMetadataPath pathForProjectElement(QName projectElementName) {
        return ROOT.createChildPath(projectElementName.getFullName());
    }

    /**
     * Много зависимостей от папок (простых имен файлов исходников)
     */
    @RtMetadataField
    public MdSet<String> dependencies();
}
