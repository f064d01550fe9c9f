/*
 * Immutable snapshot of an integration process's runtime state: its startup description, lifecycle
 * state, error and message counters, uptime, per-node channel states, current event log operation
 * and delivery settings. The short constructor builds an initial snapshot with zero counters, zero
 * uptime, an empty channel map and no event log operation. The full constructor takes measured
 * values and checks them for null and negative values. Counters are BigDecimal, so equals compares
 * them by numeric value and hashCode strips trailing zeros to stay consistent with that.
 */
package com.e1c.g5rt.esb.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.nodes.INode;
import com.e1c.g5rt.eventlog.clientapi.IOperationContext;
import com.google.common.base.Objects;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.Duration;

/**
 * Моментальный снимок состояния среды исполнения процесса
 *
 */
public final class IntegrationProcessRuntimeInfo {
    /**
     * Описание процесса
     */
    private final IntegrationProcessStartupInfo startupInfo;
    /**
     * Состояние выполнения процесса
     */
    private final EsbProcessState state;
    /**
     * Количество ошибок процесса
     */
    private final BigDecimal errorCount;
    /**
     * Продолжительность времени работы процесса
     */
    private final long uptime;
    /**
     * Количество обработанных сообщений
     */
    private final BigDecimal incomingMessagesCount;
    /**
     * Количество отправленных сообщений
     */
    private final BigDecimal outgoingMessagesCount;
    /**
     * Состояния каналов интеграционного процесса
     */
    private final Map<INode, List<PublicChannelState>> channelsStates;
    /**
     * Текущая операция журнала событий
     */
    private final IOperationContext eventLogOperation;

    /**
     * Признак обеспечения "надежной доставки"
     */
    private final boolean isRegisterDelivery;

    /**
     * Максимальное количество попыток обработки сообщения при неудачной обработке
     */
    private final @Nullable
    Integer repeatDeliveryMaxCount;

    /**
     * Время хранения сообщения после неудачной обработки
     */
    private final Duration undeliveredMessagesExpirationTimeout;

    /**
     * Создание моментального снимка состояния среды исполнения процесса.
     *
     * @param startupInfo       Описание процесса.
     * @param state             Состояние выполнения процесса.
     * @param isRegisterDelivery Признак обеспечения "надежной доставки"
     */
    public IntegrationProcessRuntimeInfo(
            final IntegrationProcessStartupInfo startupInfo, final EsbProcessState state,
            final boolean isRegisterDelivery, final @Nullable Integer repeatDeliveryMaxCount,
            final Duration undeliveredMessagesExpirationTimeout) {

        super();
        // The check for startupInfo reports the argument name "dto".
        ArgumentChecker.checkNotNull(startupInfo, "dto");
        ArgumentChecker.checkNotNull(state, "state");

        this.startupInfo = startupInfo;
        this.state = state;

        // A fresh snapshot has no measurements yet; setting the counters to BigDecimal.ZERO keeps
        // compareTo in equals and stripTrailingZeros in hashCode from meeting a null.
        this.errorCount = BigDecimal.ZERO;
        this.uptime = 0;
        this.incomingMessagesCount = BigDecimal.ZERO;
        this.outgoingMessagesCount = BigDecimal.ZERO;
        // An empty mutable HashMap, unlike the unmodifiable copy the full constructor stores.
        this.channelsStates = new HashMap<>();
        // No operation yet, which is why getEventLogOperation is nullable.
        this.eventLogOperation = null;
        this.isRegisterDelivery = isRegisterDelivery;
        this.repeatDeliveryMaxCount = repeatDeliveryMaxCount;
        this.undeliveredMessagesExpirationTimeout = undeliveredMessagesExpirationTimeout;
    }

    /**
     * Создание моментального снимка состояния среды исполнения процесса.
     *
     * @param startupInfo     описание процесса
     * @param state           состояние выполнения
     * @param errorCount      количество ошибок
     * @param uptime          продолжительность времени работы процесса
     * @param eventLogOperation текущая активная операция в ЖС
     * @param incomingCount   количество обработанных сообщений
     * @param outgoingCount   количество отправленных сообщений
     * @param channelsStates Состояние каналов интеграционного процесса.
     * @param isRegisterDelivery Признак обеспечения "надежной доставки"
     * @param undeliveredMessagesExpirationTimeout Настройка хранения недоставленных сообщений процесса
     */
    public IntegrationProcessRuntimeInfo(
            final IntegrationProcessStartupInfo startupInfo,
            final EsbProcessState state,
            final BigDecimal errorCount,
            final long uptime,
            final IOperationContext eventLogOperation,
            final BigDecimal incomingCount, final BigDecimal outgoingCount,
            final Map<INode, List<PublicChannelState>> channelsStates, final boolean isRegisterDelivery,
            final @Nullable Integer repeatDeliveryMaxCount, final Duration undeliveredMessagesExpirationTimeout) {
        super();
        ArgumentChecker.checkNotNull(startupInfo, "dto");
        ArgumentChecker.checkNotNull(state, "state");
        // channelsStates must be present because it is copied with Map.copyOf below.
        ArgumentChecker.checkNotNull(channelsStates, "channelsStates");
        // Counters are checked through longValue, so the fractional part is dropped before the
        // sign test; a null counter throws NullPointerException at this call.
        ArgumentChecker.checkNotNegative(errorCount.longValue(), "errorCount");
        ArgumentChecker.checkNotNegative(uptime, "uptime");
        ArgumentChecker.checkNotNegative(incomingCount.longValue(), "incomingMessagesCount");
        ArgumentChecker.checkNotNegative(outgoingCount.longValue(), "outgoingMessagesCount");
        // A null repeatDeliveryMaxCount skips the check; a present value must not be negative.
        if (repeatDeliveryMaxCount != null) {
            ArgumentChecker.checkNotNegative(repeatDeliveryMaxCount.intValue(), "repeatDeliveryMaxCount");
        }
        ArgumentChecker.checkNotNull(undeliveredMessagesExpirationTimeout, "undeliveredMessagesExpirationTimeout");

        this.startupInfo = startupInfo;
        this.state = state;
        this.errorCount = errorCount;
        this.uptime = uptime;
        // Stored without a check and may be null.
        this.eventLogOperation = eventLogOperation;
        this.incomingMessagesCount = incomingCount;
        this.outgoingMessagesCount = outgoingCount;
        // Map.copyOf makes an unmodifiable copy, so later changes to the caller's map do not show
        // here and the map from getChannelsStates cannot be modified; it throws
        // NullPointerException for a null key or value, and the lists inside are shared, not
        // copied.
        this.channelsStates = Map.copyOf(channelsStates);
        this.isRegisterDelivery = isRegisterDelivery;
        this.repeatDeliveryMaxCount = repeatDeliveryMaxCount;
        this.undeliveredMessagesExpirationTimeout = undeliveredMessagesExpirationTimeout;
    }


    public EsbProcessState getRuntimeState() {
        return state;
    }

    public BigDecimal getErrorCount() {
        return errorCount;
    }

    public long getUptime() {
        return uptime;
    }

    public BigDecimal getIncomingMessagesCount() {
        return incomingMessagesCount;
    }

    public BigDecimal getOutgoingMessagesCount() {
        return outgoingMessagesCount;
    }

    public IntegrationProcessStartupInfo getStartupInfo() {
        return startupInfo;
    }

    /**
     * Returns the stored map directly: an unmodifiable copy from the full constructor, a mutable
     * empty HashMap from the short one.
     */
    public Map<INode, List<PublicChannelState>> getChannelsStates() {
        return channelsStates;
    }

    /**
     * Null for snapshots made by the short constructor, and whenever null was passed to the full
     * one.
     */
    @Nullable
    public IOperationContext getEventLogOperation() {
        return eventLogOperation;
    }

    public boolean isRegisterDelivery() {
        return isRegisterDelivery;
    }

    /**
     * Null when no maximum was given.
     */
    @Nullable
    public Integer getRepeatDeliveryMaxCount() {
        return repeatDeliveryMaxCount;
    }

    public Duration getUndeliveredMessagesExpirationTimeout() {
        return undeliveredMessagesExpirationTimeout;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final IntegrationProcessRuntimeInfo that = (IntegrationProcessRuntimeInfo) o;
        // BigDecimal counters are compared with compareTo so that scale does not matter: 1.0 and
        // 1.00 are equal here, though BigDecimal.equals would say they differ.
        return this.errorCount.compareTo(that.errorCount) == 0 &&
                this.uptime == that.uptime &&
                Objects.equal(this.eventLogOperation, that.eventLogOperation) &&
                this.incomingMessagesCount.compareTo(that.incomingMessagesCount) == 0 &&
                this.outgoingMessagesCount.compareTo(that.outgoingMessagesCount) == 0 &&
                Objects.equal(this.startupInfo, that.startupInfo) &&
                this.state == that.state &&
                Objects.equal(this.channelsStates, that.channelsStates) &&
                this.isRegisterDelivery == that.isRegisterDelivery &&
                Objects.equal(this.repeatDeliveryMaxCount, that.repeatDeliveryMaxCount) &&
                this.undeliveredMessagesExpirationTimeout.equals(that.undeliveredMessagesExpirationTimeout);
    }

    @Override
    public int hashCode() {
        // Counters are hashed after stripTrailingZeros to match equals: 1.0 and 1.00 both become 1
        // and hash alike.
        return Objects.hashCode(startupInfo, state, errorCount.stripTrailingZeros(), uptime, eventLogOperation, incomingMessagesCount.stripTrailingZeros(), outgoingMessagesCount.stripTrailingZeros(), channelsStates, isRegisterDelivery, repeatDeliveryMaxCount, undeliveredMessagesExpirationTimeout);
    }

    @Override
    public String toString() {
        // Shows only the process name from startupInfo, and omits channel states and the event log
        // operation.
        return "IntegrationProcessRuntimeInfo{" +
                "name=" + startupInfo.getProcessName() +
                ", state=" + state +
                ", errorCount=" + errorCount +
                ", uptime=" + uptime +
                ", incomingMessagesCount=" + incomingMessagesCount +
                ", outgoingMessagesCount=" + outgoingMessagesCount +
                ", isRegisterDelivery=" + isRegisterDelivery +
                ", repeatDeliveryMaxCount=" + repeatDeliveryMaxCount +
                ", undeliveredMessagesExpirationTimeout=" + undeliveredMessagesExpirationTimeout +
                '}';
    }
}
