/*
 * Declares runtime metadata for an enumeration: its name, its item list with optional
 * presentations, an optional default item index and a type class string. Static helpers build the
 * enums folder path for a subsystem and the path of one enum. They also parse an enum's qualified
 * name back out of a path.
 */
package com.e1c.g5rt.appengine.core.ui.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.TypeInfoPaths;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.Term;

/**
 * Информация о перечислении
 *
 */

@RtMetadata("IClientEnumTypeInfo")
public interface IClientEnumTypeInfo extends IReferenceableRtMetadata {
    
    /**
     * Путь до папки перечислений
     */
    static RtMetadataPath getClientEnumsMetadataFolderPath(String subsystemName) {
        return TypeInfoPaths.getTypesInfoForSubsystemPath(subsystemName).createChildPath("enums");
    }
    
    static RtMetadataPath getClientEnumMetadataPath(QName name) {
        // The QName's namespace, as a string, selects the subsystem; "enums" and the simple name
        // are added as two child segments.
        return TypeInfoPaths.getTypesInfoForSubsystemPath(name.getNamespace().asString()).createChildPath("enums", name.getName());
    }
    
    static boolean isClientEnumMetadataPath(RtMetadataPath path) {
        // Accepts only four-segment paths whose first segment is "typesInfo" and whose third is
        // "enums"; the second and fourth segments are not checked.
        return path.getSegmentsCount() == 4 && path.getSegment(0).equals("typesInfo") && path.getSegment(2).equals("enums");
    }
    
    public static QName getTypeNameFromMetadataPath(RtMetadataPath path) {
        // Any other path throws IllegalArgumentException with no message.
        if(!isClientEnumMetadataPath(path)) throw new IllegalArgumentException();
        // Segment 1 becomes the namespace and segment 3 the name, so typesInfo/a/enums/B gives
        // QName.create("a", "B").
        return QName.create(path.getSegment(1), path.getSegment(3));
    }
    
    @RtMetadataField
    public Term name();
    
    /**
     * Список значений перечисления
     */
    @RtMetadataField
    public MdList<IClientEnumItemInfo> items();
    
    /**
     * Значение по умолчанию.
     * Представляет собой индекс в списке:
     * items
     */
    @Nullable
    @RtMetadataField
    Integer defaultItemIndex();

    @RtMetadataField
    String typeClass();
    
    /**
     * Информация об элементе перечисления
     * 
     */
    @RtMetadata("IClientEnumItemInfo")
    interface IClientEnumItemInfo extends IRtMetadata {
        
        /**
         * Имя элемента перечисления
         */
        @RtMetadataField
        String name();
        
        /**
         * Представление
         */
        @Nullable
        @RtMetadataField
        IValueRtMetadata presentation();
    }
}
