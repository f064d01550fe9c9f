/*
 * Builds and parses broker channel names of the shape PREFIX.app.process.node(.participant), where
 * PREFIX is PUBLIC. or PRIVATE. and the dot is the only segment separator. The builders are
 * instance methods bound to one application id. Each composes an app prefix, then a process
 * segment, then node or participant segments, and normalizes free text so it cannot add dots. The
 * static parseChannelDescription splits a name back into segments. It picks a readable description
 * when the process segment holds a '-', the broker form of '::', and otherwise an ids description
 * whose participant segment is a hex UUID.
 */
package com.e1c.g5rt.esb.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.utils.common.Converter;
import com.google.common.base.Preconditions;

import java.util.UUID;

/**
 * Обобщение правил построения имен канала.
 */
public final class ChannelNameFormatter {
    /**
     * Parsing matches these with startsWith, and the trailing dot means a name such as PUBLICX.a
     * does not qualify.
     */
    public static final String PUBLIC_PREFIX = "PUBLIC.";
    public static final String PRIVATE_PREFIX = "PRIVATE.";
    /**
     * When readable names are built, '::' in a process name becomes '-', and parsing turns it
     * back. isChannelNameReadable relies on that '-' to tell the two layouts apart.
     */
    private static final String PROCESS_NAME_BROKER_DELIMETER = "-";
    private static final String PROCESS_NAME_DEFAULT_DELIMETER = "::";

    private final G5ApplicationId applicationId;

    public ChannelNameFormatter(final G5ApplicationId applicationId) {
        ArgumentChecker.checkNotNull(applicationId, "applicationId");
        this.applicationId = applicationId;
    }

    /**
     * Replacing '.' keeps a value from creating extra segments and breaking the 4-or-5 segment
     * count; '#' is replaced too. Example: ' in.box#1 ' becomes 'in_box_1'.
     */
    private static String normalizeName(final String name) {
        return name.trim().replace('#', '_').replace('.', '_');
    }

    /**
     * Only trims and maps '::' to '-', for example 'Orders::Sync' becomes 'Orders-Sync'. Dots are
     * left for normalizeName.
     */
    private static String normalizeProcessName(final String name) {
        return name.trim().replace(PROCESS_NAME_DEFAULT_DELIMETER, PROCESS_NAME_BROKER_DELIMETER);
    }

    /**
     * @param id identifier
     * @return identifier presentation for broker
     */
    public static String normalizeId(UUID id) {
        // Drops the hyphens of the canonical form: 123e4567-e89b-12d3-a456-426614174000 becomes
        // 123e4567e89b12d3a456426614174000, a segment with neither '.' nor '-'.
        return id.toString().replace("-", "");
    }

    /**
     * @param presentation identifier presentation for broker
     * @return normalized identifier
     */
    public static UUID parseNormalizedId(String presentation) {
        // Used by the ids description to turn the participant segment back into a UUID.
        return Converter.parseNormalizedId(presentation);
    }

    public String makePrivateChannelName(final PrivateChannelDescription description) {
        ArgumentChecker.checkNotNull(description, "description");
        return makePrivateChannelName(description.getProcessTypeId(), description.getChannelName());
    }

    /**
     * Example: process type 'Orders' and channel 'in.box' give PRIVATE.<app>.Orders.in_box. That
     * is four segments, so parsing finds no participant.
     */
    public String makePrivateChannelName(final String processTypeId, final String channelName) {
        checkProcessTypeIdNotNull(processTypeId);
        ArgumentChecker.checkNotNull(channelName, "channelName");
        return makePrivateChannelNameProcessPrefix(processTypeId) + normalizeName(channelName);
    }

    /**
     * Returns the name up to and including the dot before the channel segment, so it is a common
     * prefix of all private channels of one process type.
     */
    public String makePrivateChannelNameProcessPrefix(final String processTypeId) {
        checkProcessTypeIdNotNull(processTypeId);
        return makePrivateChannelNameAppPrefix() + normalizeName(processTypeId) + ".";
    }

    public String makePrivateChannelNameAppPrefix() {
        // The application id is serialized and normalized here. Parsing decodes segment 1 with
        // G5ApplicationId.fromBase64String.
        return PRIVATE_PREFIX + normalizeName(applicationId.serializeToString()) + ".";
    }

    /**
     * @param participant participant identifier
     * @return Name of public channel for the participant.
     */
    public String makePublicChannelName(final String processTypeId, final UUID channelNode, final UUID participant) {

        // Ids layout: node and participant go through normalizeId rather than normalizeName, so
        // both segments are plain 32-character hex.
        checkProcessTypeIdNotNull(processTypeId);
        ArgumentChecker.checkNotNull(channelNode, "channelNode");
        ArgumentChecker.checkNotNull(participant, "participant");

        return makePublicChannelNameProcessTypeIdPrefix(processTypeId)
                + String.format("%s.%s", normalizeId(channelNode), normalizeId(participant));

    }

    /**
     * Readable layout with a participant code: the process name gets the '::' mapping and then the
     * dot replacement. For example ('Orders::Sync', 'out', 'shop.1') gives
     * PUBLIC.<app>.Orders-Sync.out.shop_1, which has five segments.
     */
    public String makePublicChannelName(String processName, String channelNodeName, String participantCode) {
        ArgumentChecker.checkNotNull(processName, "processName");
        ArgumentChecker.checkNotNull(channelNodeName, "channelNodeName");
        ArgumentChecker.checkNotNull(participantCode, "participantCode");

        return makePublicChannelNameAppPrefix()
                + String.format("%s.%s.%s",
                normalizeName(normalizeProcessName(processName)),
                normalizeName(channelNodeName),
                normalizeName(participantCode));
    }

    /**
     * Same as above but without the participant, which gives four segments; parsing such a name
     * yields a null participant code.
     */
    public String makePublicChannelName(String processName, String channelNodeName) {
        ArgumentChecker.checkNotNull(processName, "processName");
        ArgumentChecker.checkNotNull(channelNodeName, "channelNodeName");

        return makePublicChannelNameAppPrefix()
                + String.format("%s.%s",
                normalizeName(normalizeProcessName(processName)),
                normalizeName(channelNodeName));
    }

    /**
     * Prefix of every ids-layout public name for one process type, ending with the dot before the
     * node segment.
     */
    public String makePublicChannelNameProcessTypeIdPrefix(String processTypeId) {
        checkProcessTypeIdNotNull(processTypeId);
        return makePublicChannelNameAppPrefix() + normalizeName(processTypeId) + ".";
    }

    public String makePublicChannelNameProcessNamePrefix(String processName) {
        ArgumentChecker.checkNotNull(processName, "processName");
        return makePublicChannelNameAppPrefix()
                + normalizeProcessName(processName)
                + ".";
    }

    public String makePublicChannelNameAppPrefix() {
        return PUBLIC_PREFIX + normalizeName(applicationId.serializeToString()) + ".";
    }

    /**
     * @param channelName may be public or private
     * @return Channel name description.
     */
    @Nullable
    public static IChannelNameDescription parseChannelDescription(@Nullable String channelName) {
        // Returns null for null input or for a name with neither prefix. A prefixed name that does
        // not split into 4 or 5 segments throws IllegalArgumentException from getChannelNameParts
        // instead.
        if (channelName == null || !isChannelName(channelName)) {
            return null;
        }

        String [] channelNameParts = getChannelNameParts(channelName);
        // Segment 2 is the process segment. When a '-' splits it into more than one piece, the
        // name is read as the readable layout.
        if (isChannelNameReadable(channelNameParts[2])) {
            return new ReadableChannelNameDescription(channelName, channelNameParts);
        }
        return new IdsChannelNameDescription(channelName, channelNameParts);
    }

    public static boolean isPublicChannelName(String channelName) {
        return channelName.startsWith(PUBLIC_PREFIX);
    }

    private static boolean isChannelName(String channelName) {
        return isPublicChannelName(channelName) || channelName.startsWith(PRIVATE_PREFIX);
    }

    private static void checkProcessTypeIdNotNull(String processTypeId) {
        ArgumentChecker.checkNotNull(processTypeId, "processTypeId");
    }

    /**
     * @param channelName public or private
     * @return split channel name into parts [PREFIX, applicationId, processIdentifier, channelNodeIdentifier(, participant)?]
     */
    private static String[] getChannelNameParts(String channelName) {
        // split drops trailing empty strings, so 'PRIVATE.a.b.c.' yields 4 parts. An empty inner
        // segment, as in 'PRIVATE.a..c', still counts as a part.
        String[] properties = channelName.split("\\.");
        Preconditions.checkArgument(properties.length == 4 || properties.length == 5, "not a channel name");
        return properties;
    }

    private static boolean isChannelNameReadable(String processIdPart) {
        // A leading '-' counts, because split keeps the leading empty piece ('-a' gives two
        // pieces). A trailing '-' alone does not: 'Orders-' gives one piece.
        return processIdPart.split(PROCESS_NAME_BROKER_DELIMETER).length > 1;
    }

    /**
     * Ids layout: segment 2 is a process type id, and the optional segment 4 is a participant UUID
     * in normalizeId form.
     */
    static final class IdsChannelNameDescription implements IChannelNameDescription {
        private final String fullChannelName;
        private final G5ApplicationId applicationId;
        private final String processTypeId;
        private final String channelName;

        @Nullable
        private final UUID participantId;

        private IdsChannelNameDescription(final String fullChannelName, final String[] properties) {
            this.fullChannelName = fullChannelName;
            this.applicationId = G5ApplicationId.fromBase64String(properties[1]);
            this.processTypeId = properties[2];
            this.channelName = properties[3];

            if (properties.length == 5) { // public channel name
                participantId = parseNormalizedId(properties[4]);
            } else {
                participantId = null;
            }
        }

        @Override
        public String getFullChannelName() {
            return fullChannelName;
        }

        @Override
        public G5ApplicationId getApplicationId() {
            return applicationId;
        }

        public String getProcessTypeId() {
            return processTypeId;
        }

        @Override
        public String getChannelName() {
            return channelName;
        }

        @Override
        public boolean isAppliedToProcess(IntegrationProcessStartupInfo processInfo) {
            return processInfo.getProcessTypeId().equals(getProcessTypeId());
        }

        /**
         * The id is carried in the name itself, so the provider is not consulted.
         */
        @Override
        public UUID getParticipantId(IParticipantPropertiesProvider propertiesProvider) {
            return getParticipantId();
        }

        @Override
        @Nullable
        public String getParticipantCode(IParticipantPropertiesProvider propertiesProvider) {
            // Looks the code up through the provider using the parsed id. Gives null when there is
            // no participant segment or the provider is null.
            return getParticipantId() == null 
                    ? null 
                    : propertiesProvider != null
                    ? propertiesProvider.getCode(getParticipantId())
                    : null;
        }

        @Nullable
        public UUID getParticipantId() {
            return participantId;
        }

        @Override
        public String toString() {
            return "ChannelDescription{"
                    + "applicationId='" + applicationId.serializeToString() + '\''
                    + ", processTypeId='" + processTypeId + '\''
                    + ", channelName='" + channelName + '\''
                    + ", participantId=" + participantId
                    + '}';
        }

    }

    /**
     * Readable layout: in segment 2 every '-' becomes '::', so 'Orders-Sync' becomes
     * 'Orders::Sync'. Segment 4, when present, is the participant code.
     */
    public static final class ReadableChannelNameDescription implements IChannelNameDescription {
        private final String fullChannelName;
        private final G5ApplicationId applicationId;
        private final String processName;
        private final String channelName;

        @Nullable
        private final String participantCode;

        private ReadableChannelNameDescription(final String fullChannelName, final String[] properties) {
            this.fullChannelName = fullChannelName;
            this.applicationId = G5ApplicationId.fromBase64String(properties[1]);
            this.processName = properties[2].replace(PROCESS_NAME_BROKER_DELIMETER, PROCESS_NAME_DEFAULT_DELIMETER);
            this.channelName = properties[3];

            if (properties.length == 5) { // public channel name
                participantCode = properties[4];
            } else {
                participantCode = null;
            }
        }

        @Override
        public String getFullChannelName() {
            return fullChannelName;
        }

        @Override
        public G5ApplicationId getApplicationId() {
            return applicationId;
        }

        public String getProcessName() {
            return processName;
        }

        @Override
        public String getChannelName() {
            return channelName;
        }

        @Override
        public boolean isAppliedToProcess(IntegrationProcessStartupInfo processInfo) {
            // Matches against the process name of the startup info, whereas the ids description
            // compares process type ids.
            return processInfo.getProcessName().equals(getProcessName());
        }

        @Override
        @Nullable
        public UUID getParticipantId(IParticipantPropertiesProvider propertiesProvider) {
            // Resolves the code to an id through the provider. Gives null when the name has no
            // participant segment or no provider is given.
            return getParticipantCode() == null 
                    ? null
                    : propertiesProvider != null
                    ? propertiesProvider.getId(getParticipantCode())
                    : null;
        }

        @Override
        @Nullable
        public String getParticipantCode(IParticipantPropertiesProvider propertiesProvider) {
            return getParticipantCode();
        }

        @Nullable
        public String getParticipantCode() {
            return participantCode;
        }

        @Override
        public String toString() {
            return "ChannelDescription{"
                    + "applicationId='" + applicationId.serializeToString() + '\''
                    + ", processName='" + processName + '\''
                    + ", channelName='" + channelName + '\''
                    + ", participantCode=" + participantCode
                    + '}';
        }

    }
}
