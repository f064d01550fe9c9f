/*
 * Contract for numbering that is keyed by application id and space id, with initValue passed on
 * each call. It covers taking the next number, freeing, occupying and reserving a number,
 * reporting transaction commit or rollback, reading state, and resetting an application.
 * ProcessNumberingServices receives an instance from outside and exposes it in process scope.
 */
package com.e1c.g5rt.appengine.core.numbering.espi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

public interface IMasterNumberingService {
  /**
   * Returns null when no number is given; getNextNumber instead returns a primitive long and also
   * takes a scale factor.
   */
  @Nullable
  Long tryGetNextNumber(G5ApplicationId applicationId,
                        @Nullable String transactionId,
                        String spaceId,
                        long initValue);

  long getNextNumber(G5ApplicationId applicationId,
                     @Nullable String transactionId,
                     String spaceId,
                     long initValue,
                     long scaleFactor);

  /**
   * Unlike the two getters, this and the methods below need a non-null transaction id.
   */
  void freeNumber(G5ApplicationId applicationId,
                  String transactionId,
                  String spaceId,
                  long initValue);

  boolean tryOccupyNumber(G5ApplicationId applicationId,
                          String transactionId,
                          String spaceId,
                          long initValue);

  void reserveNumber(G5ApplicationId applicationId,
                     String transactionId,
                     String spaceId,
                     long initValue,
                     long scaleFactor);

  /**
   * Takes the same application and transaction ids as getState.
   */
  void onTransactionCommited(
      G5ApplicationId applicationId,
      String transactionId
  );

  void onTransactionRolledback(
      G5ApplicationId applicationId,
      String iTransactionId
  );

  String getState(
      G5ApplicationId applicationId,
      String transactionId
  );

  void reset(G5ApplicationId applicationId);
}
