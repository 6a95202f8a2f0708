/*
 * Reassembles byte chunks received per UUID into frames that begin with 0x7E and end with the next
 * 0x7F, and hands each frame, delimiters included, to one callback. Each UUID gets its own
 * ChannelBuffer, created on first data, so a partial frame on one channel never mixes with bytes
 * from another. onReceiveData drives the flow: it finds the buffer, appends the chunk, emits every
 * complete frame in order and keeps any trailing half-frame for the next call. clear drops all
 * buffers and pending bytes.
 */
package com.belnolix.oneblekit.Fit24;

import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class BleDataProcessor {
    private static final String TAG = "BleDataProcessor";

    /**
     * A frame is every byte from a 0x7E up to and including the first 0x7F after it; no escaping
     * is applied, so a 0x7E inside a frame stays in it as data.
     */
    private static final byte TAG_START = 0x7E;
    private static final byte TAG_END = 0x7F;

    // 每个 UUID 独立一个缓存区，互不干扰
    private final Map<String, ChannelBuffer> mChannelBuffers = new HashMap<>();

    public interface OnDataCallback {
        void onCompletePacket(String uuid, byte[] data);
    }

    /**
     * Shared by all channel buffers and read at dispatch time, so a callback set later applies to
     * frames that complete afterwards.
     */
    private OnDataCallback mCallback;

    public void setOnDataCallback(OnDataCallback callback) {
        this.mCallback = callback;
    }

    /**
     * Creates the channel lazily under the map lock, so two threads delivering the first chunk for
     * the same UUID still share one buffer.
     */
    private ChannelBuffer getBufferByUuid(String uuid) {
        synchronized (mChannelBuffers) {
            ChannelBuffer buffer = mChannelBuffers.get(uuid);
            if (buffer == null) {
                buffer = new ChannelBuffer(uuid);
                mChannelBuffers.put(uuid, buffer);
            }
            return buffer;
        }
    }
    
    /**
     * Empties each buffer and then removes them all, so the next data for any UUID starts a fresh
     * channel with no leftover half-frame.
     */
    public void clear() {
        synchronized (mChannelBuffers) {
            for (ChannelBuffer buffer : mChannelBuffers.values()) {
                buffer.clear();
            }
            mChannelBuffers.clear();
        }
    }

    /**
     * Null or empty UUIDs and null or empty chunks are ignored without creating a channel.
     */
    public void onReceiveData(String uuid, byte[] rawData) {
        if (TextUtils.isEmpty(uuid) || rawData == null || rawData.length == 0) {
            return;
        }
        getBufferByUuid(uuid).process(rawData);
    }

    // --- 单个 UUID 的数据通道逻辑 ---
    public class ChannelBuffer {
        private final String uuid;
        // 缓存流，用于拼接粘包
        private final ByteArrayOutputStream mStreamBuffer = new ByteArrayOutputStream();

        public ChannelBuffer(String uuid) {
            this.uuid = uuid;
        }
        
        public void clear() {
            mStreamBuffer.reset();
        }

        // 处理从该 UUID 收到的数据
        public synchronized void process(byte[] incomingData) {
            try {
                // 1. 将新数据追加到该缓存区
                mStreamBuffer.write(incomingData);
                byte[] totalBytes = mStreamBuffer.toByteArray();

                // 2. 循环寻找完整的包
                while (true) {
                    // --- 找包头 (0x7E) ---
                    int start = -1;
                    for (int i = 0; i < totalBytes.length; i++) {
                        if (totalBytes[i] == TAG_START) {
                            start = i;
                            break;
                        }
                    }

                    // 如果找不到包头
                    if (start == -1) {
                        // 没有出现 0x7E，缓存的数据都是废弃的，直接清空
                        mStreamBuffer.reset(); 
                        return; // 等待下一次数据进来
                    }

                    // --- 抛弃包头前的垃圾数据 ---
                    if (start > 0) {
                        // Leading bytes before the first 0x7E can never be part of a frame and are
                        // cut off here.
                        totalBytes = Arrays.copyOfRange(totalBytes, start, totalBytes.length);
                        start = 0; 
                    }

                    // --- 找包尾 (0x7F) ---
                    int end = -1;
                    // The search starts after the opening byte and stops at the first 0x7F, so a
                    // frame always has at least its two delimiters.
                    for (int i = start + 1; i < totalBytes.length; i++) {
                        if (totalBytes[i] == TAG_END) {
                            end = i;
                            break;
                        }
                    }

                    if (end != -1) {
                        // 【找到了完整的包！】
                        int packetLength = end - start + 1;
                        byte[] completePacket = Arrays.copyOfRange(totalBytes, start, start + packetLength);

                        // --- 分发数据 ---
                        if (mCallback != null) {
                            mCallback.onCompletePacket(uuid, completePacket);
                        }

                        // 移除已处理数据，继续找下一个包
                        if (totalBytes.length - (end + 1) > 0) {
                            totalBytes = Arrays.copyOfRange(totalBytes, end + 1, totalBytes.length);
                        } else {
                            totalBytes = new byte[0];
                            break; // 全部处理完了，退出循环
                        }
                    } else {
                        // --- 找到了包头 (0x7E)，但包尾 (0x7F) 还没到 ---
                        // 这是一个半包。为了继续拼接，我们需要把当前的 totalBytes (包含半包的 0x7E 和后续数据) 保存回 mStreamBuffer
                        // 这样下次 write 时，半包会在前面，新数据在后面，就能拼起来了。
                        mStreamBuffer.reset();
                        mStreamBuffer.write(totalBytes);
                        break; // 退出循环，等待更多数据
                    }
                }
                
                // 将剩余未处理的数据（通常是半包）重新写回缓存区
                mStreamBuffer.reset();
                if (totalBytes.length > 0) {
                    mStreamBuffer.write(totalBytes);
                }

            } catch (Exception e) {
                // Any failure here, including an exception thrown by the callback, discards this
                // channel's pending bytes, so a half-frame in progress is lost.
                Log.e(TAG, "Buffer process error: " + e.getMessage());
                mStreamBuffer.reset();
            }
        }
    }
}
