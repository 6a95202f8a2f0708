/*
 * Writes an incoming file to disk chunk by chunk at offsets computed from each chunk's index,
 * tracks which indexes have arrived, and reports progress, gaps, completion or errors through one
 * callback. Each file id maps to a FileSession: prepareTask creates it, onReceiveChunk feeds it in
 * any order, checkIntegrity either lists missing indexes for retransmission or closes the file and
 * reports completion, and finishTask removes it. The callback must be set before prepareTask for
 * initialization errors to be reported.
 */
package com.belnolix.oneblekit.Fit24;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 文件传输处理器
 * 负责：数据流写入文件 -> 缺包检查 -> 请求重传 -> 最终完整性校验
 */
public class BleFileTransferProcessor {

    private static final String TAG = "FileTransferProcessor";

    // 全局会话管理
    private final Map<String, FileSession> mSessions = new HashMap<>();

    // 外部回调
    private OnFileTransferCallback mCallback;

    /**
     * Every method receives the fileId so one callback can serve several concurrent transfers.
     */
    public interface OnFileTransferCallback {
        // 进度回调
        void onProgress(String fileId, long currentSize, long totalSize);
        // 需要重传
        void onRequestRetransmit(String fileId, List<Integer> missingIndexes);
        // 传输结束且通过校验
        void onTransferComplete(String fileId, File file);
        // 错误
        void onError(String fileId, String error);
    }

    public void setCallback(OnFileTransferCallback callback) {
        this.mCallback = callback;
    }

    /*
     * 初始化新任务
     */
    public void prepareTask(String fileId, String savePath, long totalSize, int chunkSize) {
        // Starting a task for an id already in use closes the old session's file and replaces it,
        // so earlier chunks for that id are no longer tracked.
        synchronized (mSessions) {
            FileSession old = mSessions.remove(fileId);
            if (old != null) {
                old.close();
            }
            // The constructor deletes any file at savePath and presizes a new one to totalSize.
            FileSession session = new FileSession(fileId, savePath, totalSize, chunkSize);
            mSessions.put(fileId, session);
        }
    }

    /*
     * 处理文件数据块
     * @param currentIndex 当前包在文件中的索引 (由外部属性计算传入)
     */
    public void onReceiveChunk(String fileId, int currentIndex, byte[] chunkData) {
        FileSession session;
        // The map lock only covers the lookup; the write itself is serialized by the session's own
        // lock, so chunks for different files do not block each other.
        synchronized (mSessions) {
            session = mSessions.get(fileId);
        }
        // Chunks for an id with no prepared session, or one already finished, are dropped
        // silently.
        if (session == null) {
            // 任务未初始化或已结束
            return;
        }
        session.writeChunk(currentIndex, chunkData);
    }


    /**
     * Delegates to the session; a complete session stays in the map until finishTask removes it,
     * and an unknown id does nothing.
     */
    public void checkIntegrity(String fileId) {
        FileSession session = mSessions.get(fileId);
        if (session != null) {
            session.checkAndNotify();
        }
    }


    /**
     * Removes and closes the session without any callback, so later chunks or checks for this id
     * are ignored.
     */
    public void finishTask(String fileId) {
        synchronized (mSessions) {
            FileSession session = mSessions.remove(fileId);
            if (session != null) {
                session.close();
            }
        }
    }

    // --- 内部会话类 ---

    public class FileSession {
        private final String fileId;
        private RandomAccessFile mRaf;       // 随机读写文件
        private final File targetFile;
        private final long totalSize;
        /**
         * Fixed for the session: byte offsets are index * chunkSize, so every chunk except the
         * last must carry exactly this many bytes for the file layout to match.
         */
        private int chunkSize;             // 分包大小
        private int totalExpectedPackets;  //预计总包数
        /**
         * Used as a set of received indexes; only the keys matter.
         */
        private final TreeMap<Integer,Boolean> receivedIndexes = new TreeMap<>();  //dataIndex
        /**
         * Counts bytes only from the first write of each index, so resent duplicates do not push
         * progress past the real total.
         */
        private long mCurrentReceivedSize = 0;

        public FileSession(String id, String path, long total, int sizePer) {
            this.fileId = id;
            this.totalSize = total;
            this.chunkSize = sizePer;
            this.targetFile = new File(path);
            // Rounds up so a short last chunk still counts: totalSize 1000 with chunkSize 256
            // gives ceil(3.90625) = 4, indexes 0 to 3, the last holding 232 bytes.
            this.totalExpectedPackets = (int) Math.ceil((double) totalSize / (double) chunkSize);

            try {
                // 如果文件已存在先删除
                if (targetFile.exists()) {
                    targetFile.delete();
                }
                // 打开随机访问文件流，模式 "rw" 表示读写
                mRaf = new RandomAccessFile(targetFile, "rw");
                // 预先设置文件长度
                mRaf.setLength(total);
            } catch (IOException e) {
                // On failure mRaf stays null, so every later writeChunk returns without writing
                // and the error is reported only through this call.
                if (mCallback != null) mCallback.onError(id, "Init RAF failed: " + e.getMessage());
            }
        }

        /*
         * 写入单个分包
         */
        public synchronized void writeChunk(int index, byte[] data) {
            // Skips writes when the file never opened or was already closed, as after a successful
            // checkAndNotify.
            if (mRaf == null) return;
            try {
                // 计算物理位置：索引 * 分包大小
                long pos = (long) index * chunkSize;

                // 简单的越界保护
                if (pos + data.length > totalSize) {
                    Log.e(TAG, "Chunk out of range: " + index);
                    return;
                }
                // 移动指针并写入
                mRaf.seek(pos);
                mRaf.write(data);

                // 标记已收到
                if (!receivedIndexes.containsKey(index)) {
                    receivedIndexes.put(index,true);
                    mCurrentReceivedSize += data.length;
                    notifyProgress();
                }

            } catch (IOException e) {
                Log.e(TAG, "Write chunk error: " + index);
            }
        }

        /*
         * 执行完整性检查逻辑
         */
        public synchronized void checkAndNotify() {
            // Only indexes 0 to totalExpectedPackets - 1 are checked; with 4 expected and {0,2}
            // received, missing is [1,3].
            List<Integer> missing = new ArrayList<>();
            // 遍历期望的包索引，看是否都已收到
            for (int i = 0; i < totalExpectedPackets; i++) {
                if (!receivedIndexes.containsKey(i)) {
                    missing.add(i);
                }
            }
            // Without a callback the method returns before closing, so the file stays open and the
            // session keeps accepting writes.
            if (mCallback == null) {
                return;
            }
            if (missing.isEmpty()) {
                // 完整了
                close(); // 关流写盘，释放内存
                mCallback.onTransferComplete(fileId, targetFile);
            } else {
                // 不完整：请求重传缺失的包
                mCallback.onRequestRetransmit(fileId, missing);
            }
        }

        /**
         * Setting mRaf to null makes repeated calls harmless and stops any further writes.
         */
        public synchronized void close() {
            try {
                if (mRaf != null) {
                    mRaf.close();
                    mRaf = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * Called from writeChunk while the session lock is held, so the callback runs on the
         * writing thread before the next chunk for this file is handled.
         */
        private void notifyProgress() {
            if (mCallback != null) {
                mCallback.onProgress(fileId, mCurrentReceivedSize, totalSize);
            }
        }
    }
}
