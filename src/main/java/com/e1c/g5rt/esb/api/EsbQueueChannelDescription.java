/*
 * Immutable description of a bus queue channel: one node of an integration process, optionally
 * bound to a participant, within one application. The constructor checks the required values and
 * stores them. destination derives the public channel name through ChannelNameFormatter, adding
 * the participant code only when a participant is set and not omitted. updateParticipant yields a
 * new description instead of changing this one. equals, hashCode and toString cover all seven
 * fields.
 */
package com.e1c.g5rt.esb.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

import java.util.Objects;
import java.util.UUID;

public final class EsbQueueChannelDescription implements IPublicChannelDescription {
    /**
     * Null means the channel is not bound to a participant; destination then builds the name
     * without a participant code.
     */
    @Nullable
    private final Participant participant;
    private final String processTypeId;
    private final String processName;
    private final UUID channelNodeId;
    private final String channelNodeName;
    /**
     * True when the participant is a source of messages on this channel; part of equality and
     * carried over by updateParticipant.
     */
    private final boolean isSource;
    private final G5ApplicationId applicationId;

    /**
     * Создание описания канала
     *
     * @param processTypeId   Идентификатор класса Интеграционного процесса
     * @param processName     Наименование процесса
     * @param channelNodeId   Идентификатор канала (узла интеграционного процесса)
     * @param channelNodeName Наименование канала (узла интеграционного процесса)
     * @param isSource        Признак, что участник является источником сообщений в этом канале
     * @param participant     Участник, для которого зарегистрирован канал (может быть null)
     * @param applicationId   Идентификатор приложения, в котором зарегистрирован процесс шины
     */
    public EsbQueueChannelDescription(final String processTypeId, final String processName, final UUID channelNodeId,
                                      final String channelNodeName, final boolean isSource, @Nullable final Participant participant,
                                      final G5ApplicationId applicationId) {
        // The five required values go to ArgumentChecker before any field is set; participant is
        // not checked because null is allowed for it.
        ArgumentChecker.checkNotNull(processTypeId, "processTypeId");
        ArgumentChecker.checkNotNull(processName, "processName");
        ArgumentChecker.checkNotNull(channelNodeId, "channelNodeId");
        ArgumentChecker.checkNotNull(channelNodeName, "channelNodeName");
        ArgumentChecker.checkNotNull(applicationId, "applicationId");

        this.processTypeId = processTypeId;
        this.processName = processName;
        this.channelNodeId = channelNodeId;
        this.channelNodeName = channelNodeName;
        this.isSource = isSource;
        this.participant = participant;
        this.applicationId = applicationId;
    }

    /**
     * Создание описания канала
     *
     * @param processTypeId   Идентификатор класса Интеграционного процесса
     * @param processName     Наименование процесса
     * @param channelNodeId   Идентификатор канала (узла интеграционного процесса)
     * @param channelNodeName Наименование канала (узла интеграционного процесса)
     * @param isSource        Признак, что участник является источником сообщений в этом канале
     * @param applicationId   Идентификатор приложения, в котором зарегистрирован процесс шины
     */
    public EsbQueueChannelDescription(final String processTypeId, final String processName, final UUID channelNodeId,
                                      final String channelNodeName, final boolean isSource, final G5ApplicationId applicationId) {
        // Delegates with a null participant, so this form describes a channel not tied to any
        // participant.
        this(processTypeId, processName, channelNodeId, channelNodeName, isSource, null, applicationId);
    }

    @Override
    public String getProcessTypeId() {
        return this.processTypeId;
    }

    public String getProcessName() {
        return this.processName;
    }

    @Override
    @Nullable
    public Participant getParticipant() {
        return this.participant;
    }

    @Override
    public UUID getChannelNodeId() {
        return this.channelNodeId;
    }

    public String getChannelNodeName() {
        return this.channelNodeName;
    }

    @Override
    public boolean isSource() {
        return this.isSource;
    }

    public G5ApplicationId getApplicationId() {
        return this.applicationId;
    }

    /**
     * Interface form: includes the participant code whenever a participant is set.
     */
    @Override
    public String destination(final G5ApplicationId applicationId) {
        return destination(applicationId, false);
    }

    /**
     * With omitParticipant true, or no participant, the name is built from the process name and
     * node name only; otherwise the participant's code is passed as a third part.
     */
    public String destination(final G5ApplicationId applicationId, final boolean omitParticipant) {
        // The formatter is built per call from the application id passed in, not from the stored
        // applicationId field.
        final ChannelNameFormatter fmt = new ChannelNameFormatter(applicationId);

        if (omitParticipant || getParticipant() == null) {
            return fmt.makePublicChannelName(getProcessName(), getChannelNodeName());
        } else {
            return fmt.makePublicChannelName(getProcessName(), getChannelNodeName(), getParticipant().getCode());
        }
    }

    @Override
    public IPublicChannelDescription updateParticipant(final Participant participant) {
        // Returns a fresh instance with every other field copied, leaving this description
        // unchanged.
        return new EsbQueueChannelDescription(getProcessTypeId(), getProcessName(), getChannelNodeId(),
                getChannelNodeName(), isSource(), participant, getApplicationId());
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final EsbQueueChannelDescription that = (EsbQueueChannelDescription) o;
        // participant and applicationId go through Objects.equals, which tolerates null; the other
        // references were checked at construction and are compared with equals directly.
        return isSource == that.isSource &&
                Objects.equals(participant, that.participant) &&
                processTypeId.equals(that.processTypeId) &&
                processName.equals(that.processName) &&
                channelNodeId.equals(that.channelNodeId) &&
                channelNodeName.equals(that.channelNodeName) &&
                Objects.equals(applicationId, that.applicationId);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal descriptions hash alike.
        return Objects.hash(participant, processTypeId, processName, channelNodeId, channelNodeName, isSource, applicationId);
    }

    @Override
    public String toString() {
        return "PublicChannelDescription{"
                + "participant=" + participant
                + ", channelNodeId=" + channelNodeId
                + ", channelNodeName='" + channelNodeName + '\''
                + ", processTypeId='" + processTypeId + '\''
                + ", processName='" + processName + '\''
                + ", isSource=" + isSource
                + ", applicationId=" + applicationId
                + '}';
    }
}
