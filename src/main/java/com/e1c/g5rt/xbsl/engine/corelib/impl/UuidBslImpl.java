/*
 * Makes UUID values for scripts by bit arithmetic over the JDK types. Version 1 depends on state
 * shared by the whole process, the last timestamp and the clock sequence, guarded by the class
 * lock. Version 7 draws from the same SecureRandom. The alias methods random, fromOrderedTime and
 * constructorFromTimeAndRandom only delegate to version 4 or 7.
 */
package com.e1c.g5rt.xbsl.engine.corelib.impl;

import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.engine.corelib.IUuidBslInterface;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Exposes Uuid to scripts over {@link UUID}: the versions of RFC 9562 (1: time and node, 4: random,
 * 5: SHA-1 of a name, 7: Unix time in milliseconds and random), a name-based one (version 3) and
 * the canonical string form.
 */
public final class UuidBslImpl implements IUuidBslInterface<UUID> {

    public static final UuidBslImpl INSTANCE = new UuidBslImpl();

    private static final Pattern CANONICAL =
            Pattern.compile("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}"); //$NON-NLS-1$

    /** 100-ns intervals between 1582-10-15 (the Gregorian reform) and 1970-01-01. */
    private static final long GREGORIAN_OFFSET = 0x01B21DD213814000L;

    private static final SecureRandom RANDOM = new SecureRandom();

    /** The node of version 1: random, with the multicast bit set as RFC 9562 asks for a non-MAC node. */
    private static final long NODE = (RANDOM.nextLong() & 0xFFFFFFFFFFFFL) | 0x010000000000L;

    private static long lastTimestamp;
    /**
     * Masked to 14 bits, the width of the clock sequence field; drawn at random once per class
     * load.
     */
    private static int clockSequence = RANDOM.nextInt() & 0x3FFF;

    @Override
    public UUID version1() {
        long timestamp;
        int sequence;
        synchronized (UuidBslImpl.class) {
            // Reading the timestamp and the sequence under one lock keeps them a pair: another
            // thread cannot bump the sequence in between.
            timestamp = nextTimestamp();
            sequence = clockSequence;
        }
        // Reorders the 60-bit timestamp into the field layout: its low 32 bits become the top of
        // msb, bits 32 to 47 the next 16, then the version nibble 1, then bits 48 to 59 at the
        // bottom.
        long msb = (timestamp & 0xFFFFFFFFL) << 32 | (timestamp >>> 32 & 0xFFFFL) << 16 | 0x1000L
                | timestamp >>> 48 & 0x0FFFL;
        // The top two bits 10 mark the variant; the sequence, below 0x4000, fits bits 48 to 61
        // without reaching them.
        long lsb = 0x8000000000000000L | (long) sequence << 48 | NODE;
        return new UUID(msb, lsb);
    }

    @Override
    public UUID version4(IBslProcess bslProcess) {
        return UUID.randomUUID();
    }

    /**
     * The SHA-1 name-based version of the name's UTF-8 bytes in the nil namespace.
     */
    @Override
    public UUID version5(String name) {
        byte[] hash;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1"); //$NON-NLS-1$
            digest.update(new byte[16]);
            hash = digest.digest(name.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        // The high nibble of byte 6 becomes 5, the version; the top two bits of byte 8 become 10,
        // the variant. Of the 20 SHA-1 bytes only the first 16 are read below.
        hash[6] = (byte) (hash[6] & 0x0F | 0x50);
        hash[8] = (byte) (hash[8] & 0x3F | 0x80);
        ByteBuffer buffer = ByteBuffer.wrap(hash, 0, 16);
        return new UUID(buffer.getLong(), buffer.getLong());
    }

    @Override
    public UUID version7(IBslProcess bslProcess) {
        // Milliseconds fill the top 48 bits, then comes the version nibble 7, then 12 random bits.
        long msb = System.currentTimeMillis() << 16 | 0x7000L | RANDOM.nextInt(0x1000);
        long lsb = RANDOM.nextLong() & 0x3FFFFFFFFFFFFFFFL | 0x8000000000000000L;
        return new UUID(msb, lsb);
    }

    @Override
    public UUID random(IBslProcess bslProcess) {
        return version4(bslProcess);
    }

    @Override
    public UUID fromName(String name) {
        // UUID.nameUUIDFromBytes gives the MD5-based version 3 of the bytes, with no namespace
        // prefixed.
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public UUID fromOrderedTime(IBslProcess bslProcess) {
        return version7(bslProcess);
    }

    @Override
    public String presentation(UUID receiver) {
        return receiver.toString();
    }

    @Override
    public String toString(UUID receiver) {
        return receiver.toString();
    }

    @Override
    public UUID constructorFromTimeAndRandom(IBslProcess bslProcess) {
        return version7(bslProcess);
    }

    @Override
    public UUID constructorFromString(String presentation) {
        String text = presentation.trim();
        // The pattern insists on the 8-4-4-4-12 hex form, which UUID.fromString alone does not;
        // the error carries the untrimmed input.
        if (!CANONICAL.matcher(text).matches()) {
            throw new IllegalArgumentG5Exception(presentation);
        }
        return UUID.fromString(text);
    }

    /**
     * The current time in 100-ns intervals since the Gregorian reform; a repeated or earlier time
     * changes the clock sequence, so no two version 1 values are equal.
     */
    private static synchronized long nextTimestamp() {
        long timestamp = System.currentTimeMillis() * 10_000 + GREGORIAN_OFFSET;
        // Ticks are whole milliseconds, so two calls in one millisecond collide: both at 1000 ms
        // give 10,000,000 plus the offset, and the second bumps the sequence, wrapping 0x3FFF to
        // 0. An earlier clock reading still becomes the new last value.
        if (timestamp <= lastTimestamp) {
            clockSequence = clockSequence + 1 & 0x3FFF;
        }
        lastTimestamp = timestamp;
        return timestamp;
    }
}
