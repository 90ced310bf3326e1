// Stand-in for a renamed library internal: a pool of reusable buffers of a fixed count.
package pool;

public final class BufferPool {
    public final int count;

    public BufferPool(int count) {
        this.count = count;
    }
}
