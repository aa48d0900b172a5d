/*
 * Builds a time-to-byte seek table for an MP3 stream from a VBRI tag and answers seek and position
 * lookups by binary search over it. parseVbri reads the frame count and table layout, derives the
 * total duration, then walks the entries adding up byte positions. The two arrays it fills are
 * shared by getSeekPoints and getTimeUs.
 */
package unnamed;

/**
 * MP3 seeker that uses metadata from the VBRI tag.
 */
public final class VbriSeeker implements Mp3Reader.SeekMap {

    /**
     * Returns a {@link VbriSeeker} for seeking in the stream, if required information is present.
     * Returns {@code null} if not. On returning, {@code frame}'s position is not specified.
     */
    public static VbriSeeker parseVbri(
            long inputLength, long position, MpegAudioHeader mpegAudioHeader, FlvDataBuffer frame) {
        // Skips ten bytes to reach the frame count. The frame's read position is left wherever
        // parsing stops.
        frame.skipBytes(10);
        int numFrames = frame.readInt();
        if (numFrames <= 0) {
            return null;
        }
        int sampleRate = mpegAudioHeader.sampleRate;
        // A frame holds 1152 samples at 32 kHz and above and 576 below, so 1000 frames at 44100 Hz
        // span about 26.1 seconds.
        long durationUs = AudioUtil.scaleLargeValue(numFrames,
                1000000L * (sampleRate >= 32000 ? 1152 : 576), sampleRate);

        int numEntries = frame.readUnsignedShort();
        int scale = frame.readUnsignedShort();
        int bytesPerEntry = frame.readUnsignedShort();
        frame.skipBytes(2);

        // No table position may point before the end of the frame that carries the tag.
        long minPosition = position + mpegAudioHeader.frameSize;
        long[] timesUs = new long[numEntries];
        long[] positions = new long[numEntries];
        for (int index = 0; index < numEntries; index++) {
            // Times are evenly spaced, so 4 entries over 8 seconds give 0, 2, 4 and 6 seconds.
            // Each position is recorded before the entry's size is added.
            timesUs[index] = (index * durationUs) / numEntries;
            positions[index] = Math.max(position, minPosition);
            // Each entry is a 1- to 4-byte size multiplied by scale. Any other width returns null,
            // so no seeker is made.
            switch (bytesPerEntry) {
                case 1:
                    position += frame.readUnsignedByte() * scale;
                    break;
                case 2:
                    position += frame.readUnsignedShort() * scale;
                    break;
                case 3:
                    position += frame.readUnsignedInt24() * scale;
                    break;
                case 4:
                    position += frame.readUnsignedIntToInt() * scale;
                    break;
                default:
                    return null;
            }
        }

        if (inputLength != -1 && inputLength != position) {
            String message = "VBRI data size mismatch: " + inputLength + ", " + position;
        }
        return new VbriSeeker(timesUs, positions, durationUs);
    }

    public final long[] timesUs;
    public final long[] byteOffsets;
    public final long durationUs;

    public VbriSeeker(long[] timesUs, long[] byteOffsets, long durationUs) {
        this.timesUs = timesUs;
        this.byteOffsets = byteOffsets;
        this.durationUs = durationUs;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekTable.SeekPoints getSeekPoints(long timeUs) {
        int index =
                AudioUtil.binarySearch(timesUs, timeUs, true, true);
        SeekPoint seekPoint = new SeekPoint(timesUs[index], byteOffsets[index]);
        // A single point is returned when it is at or after the requested time or is the last
        // entry. Otherwise it and the next entry bracket the time.
        if (seekPoint.timeUs >= timeUs || index == timesUs.length - 1) {
            return new SeekTable.SeekPoints(seekPoint);
        } else {
            SeekPoint nextSeekPoint = new SeekPoint(timesUs[index + 1], byteOffsets[index + 1]);
            return new SeekTable.SeekPoints(seekPoint, nextSeekPoint);
        }

    }

    @Override
    public long getTimeUs(long position) {
        return timesUs[AudioUtil.binarySearch(byteOffsets, position, true, true)];
    }

}
