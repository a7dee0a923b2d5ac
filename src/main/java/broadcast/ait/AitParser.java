package broadcast.ait;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.SimpleMetadataDecoder;

/**
 * Decodes a table whose first byte is 116 into URL entries. An application gets an entry only if
 * it has both a URL base and an extension.
 */
public final class AitParser extends SimpleMetadataDecoder {
    // Builds one entry per application whose descriptors carry both a URL base and a URL extension
    private static Metadata parseTable(ParsableBitArray bitReader) {
        String currentBase;
        bitReader.skipBits(12);
        int sectionLength = bitReader.readBits(12);
        // Section length counts from the byte after the length field, so the end is measured from
        // the current position.
        int sectionEnd = bitReader.getBytePosition() + sectionLength;
        // The last 4 bytes of the section are not read as application data.
        int applicationsEnd = sectionEnd - 4;
        bitReader.skipBits(44);
        // Skips the common descriptor loop using its own 12-bit length.
        bitReader.skipBytes(bitReader.readBits(12));
        bitReader.skipBits(16);
        ArrayList entries = new ArrayList();
        while (bitReader.getBytePosition() < applicationsEnd) {
            bitReader.skipBits(48);
            int controlCode = bitReader.readBits(8);
            bitReader.skipBits(4);
            int descriptorsLength = bitReader.readBits(12);
            int descriptorsEnd = bitReader.getBytePosition() + descriptorsLength;
            // The base and extension start empty for each application, so values never carry over
            // between applications.
            String urlBase = null;
            String urlExtension = null;
            while (bitReader.getBytePosition() < descriptorsEnd) {
                int tag = bitReader.readBits(8);
                int length = bitReader.readBits(8);
                int descriptorEnd = bitReader.getBytePosition() + length;
                if (tag == 2) {
                    int protocolId = bitReader.readBits(16);
                    bitReader.skipBits(8);
                    // Only protocol id 3 is read for a URL base. Other protocols leave the base
                    // unchanged.
                    if (protocolId == 3) {
                        while (bitReader.getBytePosition() < descriptorEnd) {
                            int baseLength = bitReader.readBits(8);
                            String base = bitReader.readBytesAsString(baseLength, StandardCharsets.US_ASCII);
                            int extensionCount = bitReader.readBits(8);
                            for (int index = 0; index < extensionCount; index++) {
                                bitReader.skipBytes(bitReader.readBits(8));
                            }
                            // With several URL entries in one descriptor, the last base wins. The
                            // extension strings in the descriptor are skipped, not used.
                            urlBase = base;
                        }
                    }
                    currentBase = urlBase;
                } else {
                    currentBase = urlBase;
                    if (tag == 21) {
                        urlExtension = bitReader.readBytesAsString(length, StandardCharsets.US_ASCII);
                    }
                }
                // Seeks to the declared descriptor end whether the body was fully read or not,
                // which keeps the reader aligned.
                bitReader.setPosition(descriptorEnd * 8);
                urlBase = currentBase;
            }
            String finalBase = urlBase;
            // Realigns to the declared end of the descriptor loop.
            bitReader.setPosition(descriptorsEnd * 8);
            if (finalBase != null && urlExtension != null) {
                entries.add(new AitUrlEntry(controlCode, finalBase + urlExtension));
            }
        }
        // Returns null rather than empty metadata.
        if (entries.isEmpty()) {
            return null;
        }
        return new Metadata(entries);
    }

    @Override
    protected Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        if (buffer.get() != 116) {
            return null;
        }
        // The reader is built from the backing array and limit, not from the buffer's current
        // position.
        return parseTable(new ParsableBitArray(buffer.array(), buffer.limit()));
    }
}
