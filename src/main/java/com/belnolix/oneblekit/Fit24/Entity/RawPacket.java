/*
 * Wraps one packet as a header version, start and end timestamps and a byte payload. The fields
 * are final, but the payload array is shared by reference in both the constructor and getPayload,
 * so its bytes can still be changed.
 */
package com.belnolix.oneblekit.Fit24.Entity;

public class RawPacket {

    private final int headerVersion;
    private final long startTs;
    private final long endTs;
    private final byte[] payload;

    public RawPacket(int headerVersion, long startTs, long endTs, byte[] payload) {
        this.headerVersion = headerVersion;
        this.startTs = startTs;
        this.endTs = endTs;
        this.payload = payload;
    }

    public long getEndTs() {
        return endTs;
    }

    public int getHeaderVersion() {
        return headerVersion;
    }

    public byte[] getPayload() {
        return payload;
    }

    public long getStartTs() {
        return startTs;
    }

    @Override
    public String toString() {
        // Reads payload.length, so a packet built with a null payload throws here.
        return "RawPacket{" +
                "headerVersion=" + headerVersion +
                ", startTs=" + startTs +
                ", endTs=" + endTs +
                ", payload length=" + payload.length +
                '}';
    }
}
