package com.e1c.g5rt.appengine.core.runtime.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.context.rapi.IG5RequestContext;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.spi.IRequestCloseSubscriber;
import com.e1c.g5rt.appengine.core.runtime.api.spi.IRequestInterruptSubscriber;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.appengine.core.variant.shared.identity.IPrincipal;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserId;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserPrincipal;
import com.e1c.g5rt.core.debug.IBslProcessInfoProvider;
import com.e1c.g5rt.core.debug.IProcessUnderDebug;
import com.e1c.g5rt.eventlog.clientapi.IOperationContext;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.threeten.bp.ZoneId;

/**
 * Интерфейс, предоставляющий информацию о запросе, выполняющемся в терминах G5-Runtime: приложение, пользователь,
 * режимы, метаданные, контекст запроса и т.д.
 */
public interface IRuntimeRequest extends AutoCloseable {

	/**
	 * Id текущего приложения.
	 *
	 * @return id текущего приложения
	 */
	G5ApplicationId getApplicationId();

	/**
	 * Информация о текущем пользователе.
	 *
	 * @return текущий пользователь
	 */
	IPrincipal getPrincipal();

	/**
	 * Вернёт информацию об Id текущего пользователя.
	 * Для удобства, аналогичен {@link #getPrincipal()}
	 * {@link UserPrincipal#getUserId()}.
	 *
	 * @return Id текущего пользователя, может вернуть {@code null} если текущий пользователь не {@link UserPrincipal}
	 */
	@Nullable
	default UserId getUserId() {
		// Calls getPrincipal twice, so an implementation must return the same principal on both
		// calls. Returns null for any principal that is not a UserPrincipal.
		return getPrincipal() instanceof UserPrincipal ? ((UserPrincipal)getPrincipal()).getUserId() : null;
	}

	/**
	 * Идентификатор ссылки на текущего пользователя.
	 *
	 * @return текущий пользователь
	 */
	@Nullable
	UUID getCurrentUserRefId();

	/**
	 * Показывает, что запрос закрыт
	 */
	boolean isClosed();

	/**
	 * Идентификатор запроса
	 */
	String getRequestId();

	/**
	 * Контекст операции журнала регистрации, если таковой есть; иначе {@code null}.
	 */
	@Nullable
	IOperationContext getEventLogOperationContext();

	/**
	 * Подписка на завершение запроса.
	 */
	void subscribeOnClose(IRequestCloseSubscriber delegate);

	/**
	 * Подписка на прерывание запроса. Использование аналогично {@link #subscribeOnClose(IRequestCloseSubscriber)}.
	 */
	void subscribeOnInterrupt(IRequestInterruptSubscriber delegate);

	/**
	 * Данные о состоянии метаданных
	 */
	default RtMetadataSnapshot getSnapshot() {
		// Delegates to getCmptSnapshot, so implementations supply only the compatibility snapshot;
		// getSnapshot and getCompatibilityMode both read from it.
		return getCmptSnapshot().mdSnapshot;
	}

	CmptSnapshot getCmptSnapshot();

	RtMetadataSnapshot getMappingSnapshot();

	/**
	 * Часовой пояс сессии пользователя
	 */
	ZoneId getTimeZone();

	/**
	 * Код локализации публикации приложения
	 */
	@Nullable
	default String publicationLocale() {
		// Default is null, meaning no publication locale; override where the publication has one.
		return null;
	}

	/**
	 * Коды локалей, требуемые текущему пользователю
	 */
	default List<String> requestLocales() {
		// Default is an empty list, never null, so callers can iterate without a null check.
		return Collections.emptyList();
	}

	/**
	 * Режим отладки внутренних механизмов
	 */
	boolean isSupportEngineerMode();

	/**
	 * Режим обработки пользовательских обработчиков G5.
	 */
	UserHandlersMode getUserHandlersMode();

	/**
	 * Присоединить отладчик к текущему запросу.
	 *
	 * @param debugger отладчик
	 */
	void attachDebugger(IProcessUnderDebug debugger);

	/**
	 * Присоединить поставщика информации о процессах BSL.
	 *
	 * @param provider поставщик информации о процессах BSL
	 */
	void attachBslProcessInfoProvider(IBslProcessInfoProvider provider);

	/**
	 * Закрытие текущего запроса.
	 */
	@Override
	void close();

	IBslProcessInfoProvider getBslProcessInfoProvider();

	default LangAlias getLangAlias() {
		// Returns LangAlias.DEFAULT unless an implementation overrides it.
		return LangAlias.DEFAULT;
	}

	default G5CompatibilityMode getCompatibilityMode() {
		// Reads cmptMode from the same snapshot object as getSnapshot, so mode and metadata come
		// from one source for this request.
		return getCmptSnapshot().cmptMode;
	}

	IG5RequestContext context();
}
