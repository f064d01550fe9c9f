package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.utils.common.ISerializableEnum;

/**
 * Стратегия автоматического определения кода/идентификатора из
 * префикса, порядкового номера на уровне пространства id и постфикса
 */
@RtMetadata("AutoNumMd")
public interface AutoNumberingMetadata
    extends IRtMetadata
{
    /**
     * Serialization names repeat the constant names. A renamed constant must keep its old string,
     * or stored values will no longer match.
     */
    enum NumberingPartUsage
        implements ISerializableEnum
    {
        /**
         * Часть номера не используется
         */
        NONE("NONE"),

        /**
         * Значимая часть номера
         */
        MATTERS("MATTERS"),

        /**
         * Незначимая часть номера
         */
        NO_MATTERS("NO_MATTERS"),
        /**
         * This semicolon ends the constant list before the fields.
         */
        ;

        /**
         * This string is written in place of the constant, so it must stay stable.
         */
        private final String serializationName;

        NumberingPartUsage(String serializationName)
        {
            this.serializationName = serializationName;
        }

        @Override
        public String getSerializationName() {
            return serializationName;
        }
    }

    /**
     * id пространства, из которого будет идти нумерация
     */
    @RtMetadataField
    String spaceId();

    /**
     * Требования к размещению постфикса в значении генерируемого идентификатора
     */
    @RtMetadataField
    NumberingPartUsage postfixUsage();

    /**
     * Требования к размещению префикса в значении генерируемого идентификатора
     */
    @RtMetadataField
    NumberingPartUsage prefixUsage();
}
