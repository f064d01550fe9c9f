/*
 * Keeps stored numbering state by forwarding each call to the master numbering service and adding
 * the injected application id. Getting or reserving a number first tries the master's cheap path.
 * Only when that fails does the caller's restorer supplier run to compute an initial value, which
 * is then passed to the master's full call. Freeing a number, reading state and reporting a commit
 * or rollback are plain forwards.
 */
package com.e1c.g5rt.appengine.core.numbering.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5.treesql.execution.TreeSqlTransactionStateG5Exception;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.numbering.espi.IMasterNumberingService;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

import java8.util.function.Supplier;

import javax.inject.Inject;

/**
 * <p>Внутренний сервис работы с хранимым состоянием нумератора.</p><br>
 *
 * <p>Состояние нумератора доступно/изменяемо только через методы
 *    {@link IMasterNumberingService мастер-сервиса}.</p>
 */
@ApplicationScope
public final class InnerNumberingService {

	private final IMasterNumberingService masterNumberingService;
	private final G5ApplicationId applicationId;

	@Inject
	InnerNumberingService(IMasterNumberingService masterNumberingService, G5ApplicationId applicationId) {
		this.masterNumberingService = masterNumberingService;
		this.applicationId = applicationId;
	}

	/**
	 * Variant with no transaction: passes a null transaction id to the overload below.
	 */
	long getNextNumber(String spaceId, long maxValue, Supplier<Long> numberingRestorer)
			throws TreeSqlTransactionStateG5Exception {
		return getNextNumber(spaceId, null, maxValue, numberingRestorer);
	}

	long getNextNumber(String spaceId, @Nullable String transactionId, long maxValue, Supplier<Long> numberingRestorer)
			throws TreeSqlTransactionStateG5Exception {
		Long num = masterNumberingService.tryGetNextNumber(applicationId, transactionId, spaceId, maxValue);
		// A null result from the try call sends control to the restorer, and its value seeds the
		// master's full getNextNumber, so the restorer's work is done only on this path.
		if (num == null) {
			long initValue = numberingRestorer.get();
			num = masterNumberingService.getNextNumber(applicationId, transactionId, spaceId, initValue, maxValue);
		}
		return num;
	}

	void reserveNumber(String spaceId, String transactionId, long number, Supplier<Long> numberingRestorer)
			throws TreeSqlTransactionStateG5Exception {
		boolean ok = masterNumberingService.tryOccupyNumber(applicationId, transactionId, spaceId, number);
		// On false the restorer computes an initial value and reserveNumber is called with it; on
		// true the restorer never runs.
		if (!ok) {
			long initValue = numberingRestorer.get();
			masterNumberingService.reserveNumber(applicationId, transactionId, spaceId, number, initValue);
		}
	}

	void freeNumber(String spaceId, String transactionId, long num) throws TreeSqlTransactionStateG5Exception {
		masterNumberingService.freeNumber(applicationId, transactionId, spaceId, num);
	}

	void onTransactionCommited(String transactionId) {
		masterNumberingService.onTransactionCommited(applicationId, transactionId);
	}

	void onTransactionRolledback(String transactionId) {
		masterNumberingService.onTransactionRolledback(applicationId, transactionId);
	}

	String getState(String spaceId) {
		return masterNumberingService.getState(applicationId, spaceId);
	}
}
