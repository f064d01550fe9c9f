package com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.ISerializableEnum;

/**
 * Маркирует связь имени и метаданные формы сущности.
 */
@RtMetadata("IFrmIdxMd")
public interface IFormIndexMetadata extends IReferenceableRtMetadata {
    /**
     * Возвращает имя формы.
     *
     * @return имя формы
     */
    @RtMetadataField
    QNames formName();

    /**
     * Возвращает тип формы.
     *
     * @return тип формы
     */
    @RtMetadataField
    FormKind kind();

    /**
     * Возвращает зону видимости формы.
     *
     * @return зона видимости формы
     */
    @RtMetadataField
    VisibilityScope visibilityScope();

    /**
     * Тип формы сущности.
     */
    public static enum FormKind implements ISerializableEnum {
        /**
         * Тип формы не определен.
         */
        FORM("FORM"),
        /**
         * Тип формы элемента.
         */
        ENTITY_FORM("ENTITY_FORM"),
        /**
         * Тип формы списка.
         */
        LIST_FORM("LIST_FORM"),
        /**
         * Тип формы отчета.
         */
        REPORT_FORM("REPORT_FORM"),
        /**
         * The lone semicolon ends the constant list.
         */
        ;

        /**
         * Each serialized name is given explicitly and equals the constant name, so renaming a
         * constant keeps its serialized form only if the string stays. Changing a string changes
         * the serialized form.
         */
        private final String serializationName;

        private FormKind(String serializationName) {
            this.serializationName = serializationName;
        }

        /**
         * Used for serialization in place of name(), so Java renames and serialized data stay
         * independent.
         */
        @Override
        public String getSerializationName() {
            return this.serializationName;
        }
    }
}
