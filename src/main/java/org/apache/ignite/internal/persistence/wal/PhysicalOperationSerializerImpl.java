/*
 * Encodes page changes as a fixed header followed by type-specific fields, and decodes them back
 * into the matching record class. For each type, serializeOperation and deserializeOperation must
 * write and read the fields in the same order. For example, a DATA_PAGE_INSERT_FRAGMENT_RECORD is
 * the 13-byte header, then lastLink as 8 bytes, then a 4-byte length and the payload bytes. Page
 * snapshots carry no length. The reader therefore depends on the pageSize given to this instance
 * matching the pageSize that was in use when the entry was written.
 */
package org.apache.ignite.internal.persistence.wal;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import org.apache.ignite.IgniteLogger;
import org.apache.ignite.internal.persistence.wal.record.PhysicalOperationDescriptor;
import org.apache.ignite.internal.persistence.wal.record.PhysicalOperationType;
import org.apache.ignite.internal.persistence.wal.record.delta.DataPageInsertFragmentRecord;
import org.apache.ignite.internal.persistence.wal.record.delta.DataPageInsertRecord;
import org.apache.ignite.internal.persistence.wal.record.delta.DataPageRemoveRecord;
import org.apache.ignite.internal.persistence.wal.record.delta.DataPageSetFreeListPageRecord;
import org.apache.ignite.internal.persistence.wal.record.delta.FixLeftmostChildRecord;
import org.apache.ignite.internal.persistence.wal.record.delta.MetaPageAddRootRecord;
import org.apache.ignite.internal.persistence.wal.record.delta.MetaPageCutRootRecord;
import org.apache.ignite.internal.persistence.wal.record.delta.MetaPageInitRecord;
import org.apache.ignite.internal.persistence.wal.record.delta.MetaPageUpdateRecord;
import org.apache.ignite.internal.persistence.wal.record.delta.PageDeltaRecord;
import org.apache.ignite.internal.persistence.wal.record.delta.PageSnapshot;

/**
 * Writes a page change as its type id (1 byte), the store id (4 bytes), the page id (8 bytes) and the fields of
 * the change.
 */
final class PhysicalOperationSerializerImpl implements PhysicalOperationSerializer {
    /**
     * Size of a page in bytes. Only the snapshot read uses it, to size the array it fills.
     */
    private final int pageSize;

    PhysicalOperationSerializerImpl(int pageSize, IgniteLogger logger) {
        this.pageSize = pageSize;
    }

    @Override public void serializeOperation(PhysicalOperationDescriptor operation, DataOutput out)
        throws IOException {
        // Only PageDeltaRecord has the group id and page id needed for the header, so other
        // descriptors are refused before any byte is written.
        if (!(operation instanceof PageDeltaRecord))
            throw new IOException("Unsupported page change: " + operation.type());

        PageDeltaRecord rec = (PageDeltaRecord)operation;

        // Header of 13 bytes: the type id as one byte (read back with readUnsignedByte), then the
        // group id as an int and the page id as a long. Every case below appends to this header.
        out.writeByte(operation.type().getId());
        out.writeInt(rec.groupId());
        out.writeLong(rec.pageId());

        switch (operation.type()) {
            case PAGE_SNAPSHOT:
                // The snapshot array is written raw, with no length. The reader takes exactly
                // pageSize bytes, so the array must be pageSize long for later fields to line up.
                out.write(((PageSnapshot)rec).pageData());

                break;

            case DATA_PAGE_INSERT_RECORD:
                // Payloads use writeBytes, so their length travels with them, unlike snapshot
                // data.
                writeBytes(out, ((DataPageInsertRecord)rec).payload());

                break;

            case DATA_PAGE_INSERT_FRAGMENT_RECORD:
                // lastLink is written before the payload, and deserializeOperation reads it first,
                // even though the record constructor takes it as its last argument.
                out.writeLong(((DataPageInsertFragmentRecord)rec).lastLink());
                writeBytes(out, ((DataPageInsertFragmentRecord)rec).payload());

                break;

            case DATA_PAGE_REMOVE_RECORD:
                out.writeInt(((DataPageRemoveRecord)rec).itemId());

                break;

            case DATA_PAGE_SET_FREE_LIST_PAGE:
                out.writeLong(((DataPageSetFreeListPageRecord)rec).freeListPage());

                break;

            case BTREE_META_PAGE_ADD_ROOT:
                out.writeLong(((MetaPageAddRootRecord)rec).rootId());

                break;

            // A cut-root change needs nothing beyond the header.
            case BTREE_META_PAGE_CUT_ROOT:
                break;

            case BTREE_FIX_LEFTMOST_CHILD:
                out.writeLong(((FixLeftmostChildRecord)rec).rightId());

                break;

            case META_PAGE_INIT: {
                MetaPageInitRecord init = (MetaPageInitRecord)rec;

                // ioType and ioVersion are written as two-byte shorts and read back unsigned, so
                // only values from 0 to 65535 come back unchanged. The three roots follow as
                // 4-byte ints.
                out.writeShort(init.ioType());
                out.writeShort(init.ioVersion());
                out.writeInt(init.treeRoot());
                out.writeInt(init.reuseListRoot());
                out.writeInt(init.freeListRoot());

                break;
            }

            case META_PAGE_UPDATE_RECORD:
                out.writeLong(((MetaPageUpdateRecord)rec).globalRemoveId());

                break;

            default:
                // The header has already been written when this throws, so the output then holds
                // the header of an entry with no body.
                throw new IOException("Unsupported page change: " + operation.type());
        }
    }

    @Override public PhysicalOperationDescriptor deserializeOperation(DataInput in) throws IOException {
        PhysicalOperationType type;

        try {
            // An IllegalArgumentException from getById is wrapped in an IOException, keeping the
            // method's declared failure type.
            type = PhysicalOperationType.getById(in.readUnsignedByte());
        }
        catch (IllegalArgumentException e) {
            throw new IOException(e);
        }

        int grpId = in.readInt();
        long pageId = in.readLong();

        switch (type) {
            case PAGE_SNAPSHOT: {
                // The snapshot length is not in the stream. It is this instance's pageSize, for
                // example 4096 bytes read with readFully.
                byte[] data = new byte[pageSize];

                in.readFully(data);

                return new PageSnapshot(grpId, pageId, data);
            }

            case DATA_PAGE_INSERT_RECORD:
                return new DataPageInsertRecord(grpId, pageId, readBytes(in));

            case DATA_PAGE_INSERT_FRAGMENT_RECORD: {
                // Read before the payload to match the write order above, then passed as the
                // constructor's last argument.
                long lastLink = in.readLong();

                return new DataPageInsertFragmentRecord(grpId, pageId, readBytes(in), lastLink);
            }

            case DATA_PAGE_REMOVE_RECORD:
                return new DataPageRemoveRecord(grpId, pageId, in.readInt());

            case DATA_PAGE_SET_FREE_LIST_PAGE:
                return new DataPageSetFreeListPageRecord(grpId, pageId, in.readLong());

            case BTREE_META_PAGE_ADD_ROOT:
                return new MetaPageAddRootRecord(grpId, pageId, in.readLong());

            case BTREE_META_PAGE_CUT_ROOT:
                return new MetaPageCutRootRecord(grpId, pageId);

            case BTREE_FIX_LEFTMOST_CHILD:
                return new FixLeftmostChildRecord(grpId, pageId, in.readLong());

            case META_PAGE_INIT: {
                int ioType = in.readUnsignedShort();
                int ioVer = in.readUnsignedShort();

                // Java evaluates arguments left to right, so the three readInt calls fill
                // treeRoot, reuseListRoot and freeListRoot in the order they were written.
                return new MetaPageInitRecord(grpId, pageId, ioType, ioVer, in.readInt(), in.readInt(), in.readInt());
            }

            case META_PAGE_UPDATE_RECORD:
                return new MetaPageUpdateRecord(grpId, pageId, in.readLong());

            default:
                // Reached for ids that getById accepts but that have no case here, after the
                // header has already been consumed.
                throw new IOException("Unsupported page change: " + type);
        }
    }

    private static void writeBytes(DataOutput out, byte[] bytes) throws IOException {
        // A 4-byte length prefix, then the bytes. An empty array is written as length 0 with
        // nothing after it.
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    private static byte[] readBytes(DataInput in) throws IOException {
        // The array is sized from the stored length before any bytes are read. A length of 0 gives
        // an empty array, and a negative length makes the allocation throw
        // NegativeArraySizeException.
        byte[] bytes = new byte[in.readInt()];

        in.readFully(bytes);

        return bytes;
    }
}
