/*
 * Splits runs of fixed-size samples into chunks of at most 8192 bytes and records each chunk's
 * byte offset, size, start time and flag in parallel arrays. A first pass counts chunks so the
 * arrays can be sized exactly. A second pass fills them while keeping a running sample count for
 * timestamps.
 */
package unnamed;

public final class ChunkIndexBuilder {

    /**
     * Index i of each array describes chunk i; the private constructor means instances come only
     * from buildChunkIndex.
     */
    public static final class ChunkIndex {
        public final int maximumSize;
        public final int[] sizes;
        public final long durationUs;
        public final long[] offsets;
        public final long[] timesUs;
        public final int[] flags;

        private ChunkIndex(long[] offsets, int[] sizes, int maximumSize, long[] timesUs, int[] flags,
            long durationUs) {
            this.offsets = offsets;
            this.sizes = sizes;
            this.maximumSize = maximumSize;
            this.timesUs = timesUs;
            this.flags = flags;
            this.durationUs = durationUs;
        }
    }

    public static ChunkIndex buildChunkIndex(int sampleSize, long[] sampleOffsets, int[] sampleCounts,
        long frameDurationUs) {

        // Chunks hold at most 8192 bytes of samples.
        int maxSamplePerChunk = 8192 / sampleSize;
        // Each run needs its sample count divided by the per-chunk limit, rounded up. For example,
        // with sampleSize 4 the limit is 2048, so a run of 5000 samples needs 3 chunks.
        int chunkCount = 0;
        for (int sampleCount : sampleCounts) {
            chunkCount += AudioUtil.divideRoundUp(sampleCount, maxSamplePerChunk);
        }

        long[] offsets = new long[chunkCount];
        int[] sizes = new int[chunkCount];
        long[] timesUs = new long[chunkCount];
        int[] flags = new int[chunkCount];

        int maximumSize = 0;
        int chunkIndex = 0;
        int currentSampleCount = 0;
        for (int j = 0; j < sampleCounts.length; j++) {
            // Each run starts at its own offset from sampleOffsets, which must be at least as long
            // as sampleCounts. Chunks inside one run are laid out back to back.
            int remainingChunkSampleCount = sampleCounts[j];
            long nextSampleOffset = sampleOffsets[j];
            while (remainingChunkSampleCount > 0) {
                // Only a run's last chunk can be short: the 5000-sample run gives 2048, 2048 and
                // 904 samples, i.e. 8192, 8192 and 3616 bytes.
                int currentChunkSampleCount = Math.min(maxSamplePerChunk, remainingChunkSampleCount);
                // Add a new chunk.
                offsets[chunkIndex] = nextSampleOffset;
                sizes[chunkIndex] = sampleSize * currentChunkSampleCount;
                maximumSize = Math.max(maximumSize, sizes[chunkIndex]);
                // The start time counts samples across all earlier runs, so the third chunk above
                // starts at 4096 times frameDurationUs.
                timesUs[chunkIndex] = currentSampleCount * frameDurationUs;
                flags[chunkIndex] = 1;
                // Chunk sizes are not all equal, so each offset follows from the previous chunk's size.
                nextSampleOffset += sizes[chunkIndex];
                currentSampleCount += currentChunkSampleCount;
                remainingChunkSampleCount -= currentChunkSampleCount;
                chunkIndex++;
            }
        }
        // Total duration is the total sample count times frameDurationUs, i.e. the end time of the
        // last chunk.
        long durationUs = currentSampleCount * frameDurationUs;

        return new ChunkIndex(offsets, sizes, maximumSize, timesUs, flags, durationUs);
    }
}
