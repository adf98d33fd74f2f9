package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class OffsetEntry extends TableEntry {
    // reads the 8-byte value stored 44 bytes into the entry at the given index
    public OffsetEntry(BinaryReader reader, FileHeader bplistHeader, int index) throws IOException {
        ByteBuffer buf = ByteBuffer.allocate(8);
        // The byte order comes from the header and must be set before the read.
        buf.order(bplistHeader.bigEndian ?
                ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // With tableOffset 100, entrySize 64 and index 2, the read starts at 100 + 128 + 44 = 272.
        value = reader.readValue(buf,
                bplistHeader.tableOffset +
                        index * bplistHeader.entrySize + 44L);
    }
}
