/*
 * Walks a bitmap-indexed trie of MapNode buffers depth first, keeping one TrieNode cursor per
 * level in path. The constructor points level 0 at the root and calls advance. advance descends
 * through child pointers via findNextIndex until some level has entries left, backing out of and
 * resetting finished levels, and index records the level it reached. next reads from that cursor
 * and advances again; hasMore turns false once every level is exhausted.
 */
package unnamed;

import java.util.Iterator;

public abstract class TrieIterator implements Iterator, KMarker {
    public final TrieNode[] path;
    public boolean hasMore;
    public int index;

    public TrieIterator(MapNode root, TrieNode[] path) {
        this.path = path;
        this.hasMore = true;
        TrieNode node = path[0];
        Object[] buffer = root.buffer;
        // Entries take two slots each at the front of the buffer, so a root bitmap 0b1011 gives 3
        // entries and 6 slots, and child pointers start at slot 6.
        int numEntries = Integer.bitCount(root.bitmap) * 2;
        node.reset(buffer, numEntries, 0);
        this.index = 0;
        this.advance();
    }

    public final void advance() {
        // 获取当前节点索引
        int nodeIndex = this.index;
        TrieNode currentNode = this.path[nodeIndex];

        // 检查当前遍历是否完成
        if (currentNode.index < currentNode.size) {
            return; // 当前层级未遍历完成，直接返回
        }

        // 从当前层级向上遍历路径
        while (nodeIndex > -1) {
            // 查找下一个有效索引
            int nextNodeIndex = this.findNextIndex(nodeIndex);
            // When this level yields nothing but its index is still inside the buffer, the index
            // is stepped past that slot and the search is retried.
            if (nextNodeIndex == -1) {
                TrieNode node = this.path[nodeIndex];
                if (node.index < node.buffer.length) {
                    // 前进到当前节点的下一个子节点，并查找新索引
                    int bufferSize = node.buffer.length;
                    node.index++;
                    nextNodeIndex = this.findNextIndex(nodeIndex);
                }
            }

            // 找到可用索引则更新并返回
            if (nextNodeIndex != -1) {
                this.index = nextNodeIndex;
                return;
            }

            // 回溯到上一层级并前进其索引
            if (nodeIndex > 0) {
                // A finished child moves the parent's cursor past that child's pointer slot before
                // the loop climbs to the parent.
                TrieNode parentNode = this.path[nodeIndex - 1];
                int bufferSize = parentNode.buffer.length;
                parentNode.index++;
            }

            // 初始化当前路径节点，使用空节点并重置索引
            TrieNode currentPathNode = this.path[nodeIndex];
            // The finished level is pointed at the empty node, so it reports no entries until
            // findNextIndex loads a new child into it.
            MapNode emptyNode = MapNode.EMPTY;
            currentPathNode.reset(emptyNode.buffer, 0, 0);

            nodeIndex--;
        }

        // 遍历结束，标记无更多元素
        this.hasMore = false;
    }

    /**
     * Returns the depth holding the next entry, loading child nodes into deeper cursors as needed,
     * or -1 when this level has neither entries nor child pointers left.
     */
    public final int findNextIndex(int nodeIndex) {
        TrieNode currentNode = this.path[nodeIndex];
        if (currentNode.index < currentNode.size) {
            return nodeIndex;
        }
        if (currentNode.index < currentNode.buffer.length) {
            int bufferSize = currentNode.buffer.length;
            Object child = currentNode.buffer[currentNode.index];
            MapNode childNode = (MapNode) child;
            // At depth 6 the child's whole buffer counts as entries, with no bitmap, and path must
            // then hold at least 8 cursors.
            if (nodeIndex == 6) {
                TrieNode entryNode = this.path[nodeIndex + 1];
                Object[] entryBuffer = childNode.buffer;
                int entryCount = entryBuffer.length;
                entryNode.reset(entryBuffer, entryCount, 0);
            } else {
                TrieNode entryNode2 = this.path[nodeIndex + 1];
                Object[] entryBuffer2 = childNode.buffer;
                int entryCount2 = Integer.bitCount(childNode.bitmap) * 2;
                entryNode2.reset(entryBuffer2, entryCount2, 0);
            }
            return this.findNextIndex(nodeIndex + 1);
        }
        return -1;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public Object next() {
        // With nothing left, it calls ErrorLogger.noSuchElement and, if that returns, returns
        // null.
        if (!this.hasMore) {
            ErrorLogger.noSuchElement();
            return null;
        }
        int nodeIndex = this.index;
        TrieNode targetNode = this.path[nodeIndex];
        Object nextValue = targetNode.next();
        this.advance();
        return nextValue;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
