/*
 * Immutable start, end and duration in microseconds, each carrying its own BufferPool. UNSET fills
 * all three times with Long.MIN_VALUE + 1.
 */
package codec;

import pool.BufferPool;

public final class TimeRange
{
    public static final TimeRange UNSET = new TimeRange(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);
    public final long startUs;
    public final long endUs;
    public final long durationUs;
    public final BufferPool bufferPool;

    public TimeRange(long startUs, long endUs, long durationUs) {
        this.startUs = startUs;
        this.endUs = endUs;
        this.durationUs = durationUs;
        // Each instance, UNSET included, creates a separate BufferPool of its own at construction.
        this.bufferPool = new BufferPool(1);
    }
}
