/*
 * Holds the code addresses of one try statement and of its catch parts; a MethodImage keeps these
 * by index. Each catch part lists int references to the types it catches, read by index from 0 to
 * getTypeConstantsCount() - 1, together with the address where its handler code starts. The arrays
 * are kept as given.
 */
package com.e1c.g5rt.xbsl.engine.image;

import java.io.Serializable;

/**
 * A try block of a method: where it ends, where its finally part starts (-1 without one) and its
 * catch parts.
 */
public final class TryBlockImage implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A catch part: the constants holding the types it catches and the address of its code.
     */
    public static final class CatchImage implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * One int per caught type, so a single catch part can list several types.
         */
        private final int[] typeConstants;
        private final int handlerAddr;

        public CatchImage(int[] typeConstants, int handlerAddr) {
            this.typeConstants = typeConstants;
            this.handlerAddr = handlerAddr;
        }

        public int getHandlerAddr() {
            return handlerAddr;
        }

        public int getTypeConstantsCount() {
            return typeConstants.length;
        }

        public int getTypeConstant(int i) {
            return typeConstants[i];
        }
    }

    private final int finallyAddr;
    private final int endTryAddr;
    private final CatchImage[] catches;

    public TryBlockImage(int finallyAddr, int endTryAddr, CatchImage[] catches) {
        this.finallyAddr = finallyAddr;
        this.endTryAddr = endTryAddr;
        this.catches = catches;
    }

    public int getFinallyAddr() {
        return finallyAddr;
    }

    public int getEndTryAddr() {
        return endTryAddr;
    }

    public int getCatchesCount() {
        return catches.length;
    }

    public CatchImage getCatch(int i) {
        return catches[i];
    }
}
