package com._1c.g5.v8.bm.store.internal;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Record log with a fixed-length external header H per record, an optional second header and
 * optional data. Every position exchanged through this interface is an offset in the data section,
 * excluding the file header. Positions given to IEntryProcessor and returned by append point at
 * the data, so they can be passed directly to readData together with the data length.
 */
interface IStoreLog<H>
{
    /**
     * Open log.
     * Log file is open as read-write. If log file has not been finished properly, then file will be repaired while
     * processing its data
     *
     * @param headerProcessor entry processor interface implementation
     * @throws IOException if there are I/O errors reading or writing the file
     * @throws IllegalStateException if log is already opened
     */
    void open(IEntryProcessor<H> headerProcessor)
        throws IOException;

    /**
     * Append new record
     *
     * @param header header
     * @param secondHeader second header (optional)
     * @param data data (optional)
     * @param offset data offset
     * @param length data length
     * @return record position in data section
     * @throws IOException if there are I/O errors reading or writing the file
     * @throws IllegalStateException if log is not opened
     */
    long append(H header, byte[] secondHeader, byte[] data, int offset, int length)
        throws IOException;

    /**
     * Read data
     *
     * @param position record position in data section
     * @param buffer buffer
     * @param offset buffer offset
     * @param length record length
     * @throws IOException if there are I/O errors reading the file
     * @throws IllegalStateException if log is not opened
     */
    void readData(long position, byte[] buffer, int offset, int length)
        throws IOException;

    /**
     * Get size of file data section (log header is excluded)
     *
     * @return file data section size
     */
    long size();

    /**
     * Close log
     *
     *  @throws IOException if there are I/O errors writing the file
     * @throws IllegalStateException if log is not opened
     */
    void close()
        throws IOException;


    /**
     * Header serializer interface
     *
     * @param <H> external header internal representation type
     */
    interface IHeaderSerializer<H>
    {
        /**
         * Determines length of serialized header
         *
         * @return length of serialized header
         */
        int getHeaderLength();

        /**
         * Serialize header to byte buffer
         *
         * @param header header to serialize
         * @param buffer buffer without any reserved space (it is mere for serializeHeader method) and with enough
         * capacity to write data
         */
        void serializeHeader(H header, ByteBuffer buffer);

        /**
         * Deserialized header from byte buffer
         *
         * @param buffer serialized header stored in byte buffer
         * @return deserialized header
         */
        H deserializeHeader(ByteBuffer buffer);

    }

    /**
     * Entry processor interface
     *
     * @param <H> header representation type
     */
    interface IEntryProcessor<H>
    {
        /**
         * Process entry data
         *
         * @param position record position in data section
         * @param dataLength data length
         * @param header header
         * @param secondHeader second header
         * @throws IOException if there are I/O errors reading the file
         */
        void process(long position, int dataLength, H header, byte[] secondHeader)
            throws IOException;
    }


}
