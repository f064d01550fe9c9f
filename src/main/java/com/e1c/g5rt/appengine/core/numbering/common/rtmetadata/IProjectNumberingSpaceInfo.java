/*
 * Describes a numbering space as runtime metadata: number format, prefix and postfix rules, series
 * fields, initial value and reset periodicity. A space is located by a path built from
 * METADATA_NAME and its identifier. The default methods derive from the raw fields whether prefix
 * and postfix digit checks apply, whether they count toward a series, and whether format control
 * or periodic reset is on.
 */
package com.e1c.g5rt.appengine.core.numbering.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.numbering.common.NumberingConstants;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.ISerializableEnum;

@RtMetadata(IProjectNumberingSpaceInfo.METADATA_NAME)
public interface IProjectNumberingSpaceInfo extends IRtMetadata {

    /**
     * Формат контроля номеров.
     */
    enum AutoNumberingFormatControl implements ISerializableEnum {
        /**
         * Serialization names equal the constant names; DISABLED makes isFormatControlDisabled
         * true.
         */
        STRICT("STRICT"),
        DISABLED("DISABLED");

        private final String serializationName;

        AutoNumberingFormatControl(String serializationName) {
            this.serializationName = serializationName;
        }

        @Override
        public String getSerializationName() {
            return serializationName;
        }
    }


    /**
     *    Тип периодичности, с которой сбрасывается номер нумерации.
     *
     */
    enum NumberingPeriodicity implements ISerializableEnum {

        /**
         * Нумерация не является периодичной.
         */
        NOT_USED("NOT_USED"),

        /**
         * Дневная нумерация
         */
        DAY("DAY"),

        /**
         * Месячная нумерация.
         */
        MONTH("MONTH"),

        /**
         * Годовая нумерация.
         */
        YEAR("YEAR");

        private final String serializationName;

        NumberingPeriodicity(String name) {
            serializationName = name;
        }

        @Override
        public String getSerializationName() {
            return serializationName;
        }
    }

    String METADATA_NAME = "ICfgNumberingSpaceInfo";

    @RtMetadataField int length();
    @RtMetadataField MdSet<String> numberingSeries();
    @RtMetadataField AutoNumberingFormatControl formatControl();
    @RtMetadataField String prefix();
    @RtMetadataField String postfix();
    @RtMetadataField int numberingLength();
    /**
     * For this and postfixLength, -1 means no fixed length in the checks, 0 means the part never
     * counts toward a series, and zero or more counts as a declared format.
     */
    @RtMetadataField int prefixLength();
    @RtMetadataField int postfixLength();
    @RtMetadataField String prefixDelimiter();
    @RtMetadataField String postfixDelimiter();
    @RtMetadataField boolean symbolsRestriction();
    @RtMetadataField long initValue();
    @RtMetadataField QName viewName();
    @RtMetadataField String fieldName();
    @RtMetadataField NumberingPeriodicity periodicity();

    /**
     * The space identifier is passed with METADATA_NAME to form the lookup path.
     */
    static RtMetadataPath createPathForSpace(String spaceId) {
        return new RtMetadataPath(METADATA_NAME, spaceId);
    }

    static RtMetadataPathWithType<IProjectNumberingSpaceInfo> createTypedPathForSpace(String spaceId) {
        return new RtMetadataPathWithType<>(IProjectNumberingSpaceInfo.class, createPathForSpace(spaceId));
    }

    /**
     * Prefix digit checks are skipped only with symbolsRestriction off and a layout that marks
     * where the prefix ends. Example: delimiter empty, prefixLength -1, postfixLength 2,
     * numberingLength 5 gives true.
     */
    default boolean noPrefixSymbolsRestrictions() {
        boolean hasPrefixFormat = !prefixDelimiter().isEmpty() || prefixLength() >= 0;
        return !symbolsRestriction() && (hasPrefixFormat || postfixLength() >= 0 && numberingLength() > 0);
    }

    /**
     * Mirrors the prefix rule, with the prefix length used when no postfix format is set.
     */
    default boolean noPostfixSymbolsRestrictions() {
        boolean hasPostfixFormat = !postfixDelimiter().isEmpty() || postfixLength() >= 0;
        return !symbolsRestriction() && (hasPostfixFormat || prefixLength() >= 0 && numberingLength() > 0);
    }

    /**
     * The prefix counts toward series only if its length is not 0 and its property name is listed
     * in numberingSeries.
     */
    default boolean prefixMatters() {
        return prefixLength() != 0 && numberingSeries().contains(NumberingConstants.PREFIX_PROPERTY_NAME);
    }

    default boolean postfixMatters() {
        return postfixLength() != 0 && numberingSeries().contains(NumberingConstants.POSTFIX_PROPERTY_NAME);
    }

    default boolean isFormatControlDisabled() {
        return formatControl() == AutoNumberingFormatControl.DISABLED;
    }

    default boolean isPeriodic() {
        return periodicity() != NumberingPeriodicity.NOT_USED;
    }
}
