package com.belnolix.oneblekit.Fit24;

import java.io.ByteArrayOutputStream;

/**
 * Joins a file sent in TRANS_FILE frames. Each frame's data is [index][flag][bytes]: flag 0 opens
 * the file, 1 continues it, 2 ends it, 3 is a file of one chunk; the index counts chunks from 0 in
 * its low byte, so a chunk sent again (same index as the last) is taken once.
 */
public class OBKData2FileProcessor {

    public interface ReceiveFileListener {
        void onReceiveFile(byte[] fileData, String fileName, long totalSize);

        void onReceiveFileProgress(String fileName, long progress, long totalSize);
    }

    private final ReceiveFileListener listener;
    private final ByteArrayOutputStream data = new ByteArrayOutputStream();
    private String fileName;
    private long fileSize;
    private int lastIndex = -1;

    public OBKData2FileProcessor(ReceiveFileListener listener) {
        this.listener = listener;
    }

    public void setFileInfo(String fileName, long fileSize) {
        this.fileName = fileName;
        this.fileSize = fileSize;
    }

    public synchronized void process(byte[] chunk) {
        if (chunk == null || chunk.length < 2) {
            return;
        }
        int index = chunk[0] & 0xFF;
        int flag = chunk[1];
        if (flag == 0 || flag == 3) {
            data.reset();
            lastIndex = -1;
        } else if (index == lastIndex) {
            return;
        }
        lastIndex = index;
        data.write(chunk, 2, chunk.length - 2);
        listener.onReceiveFileProgress(fileName, data.size(), fileSize);
        if (flag == 2 || flag == 3) {
            listener.onReceiveFile(data.toByteArray(), fileName, fileSize);
            data.reset();
        }
    }
}
