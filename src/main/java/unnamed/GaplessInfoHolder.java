package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.CommentFrame;
import com.google.android.exoplayer2.metadata.id3.InternalFrame;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds encoder delay and padding information from a metadata entry.
 */
public final class GaplessInfoHolder {

    /**
     * A predicate for GAPLESS_INFO ID3 frames.
     */
    public static final Id3Decoder.FramePredicate GAPLESS_INFO_ID3_FRAME_PREDICATE =
        new Id3Decoder.FramePredicate() {
            @Override
            public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
                return id0 == 'C'
                    && id1 == 'O'
                    && id2 == 'M'
                    && (id3 == 'M' || majorVersion == 2);
            }
        };

    private static final String GAPLESS_INFO_DESCRIPTION = "iTunSMPB";
    public static final Pattern GAPLESS_PATTERN =
        Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");

    public int encoderDelay;
    public int encoderPadding;

    public GaplessInfoHolder() {
        encoderDelay = -1;
        encoderPadding = -1;
    }

    /**
     * Sets the encoder delay and encoder padding from a packed value if either of them is greater
     * than 0.
     *
     * @param encoderDelayPaddingInt Encoder delay (upper bits) and encoder padding (lower 12 bits)
     *                               packed into an integer.
     * @return Whether encoder delay and encoder padding were set.
     */
    public boolean setFromPackedInt(int encoderDelayPaddingInt) {
        int encoderDelay = encoderDelayPaddingInt >> 12;
        int encoderPadding = encoderDelayPaddingInt & ((1 << 12) - 1);
        if (encoderDelay > 0 || encoderPadding > 0) {
            this.encoderDelay = encoderDelay;
            this.encoderPadding = encoderPadding;
            return true;
        }
        return false;
    }

    /**
     * Sets the encoder delay and encoder padding from the first matching gapless metadata entry.
     *
     * @param metadata A {@link Metadata} object.
     * @return Whether encoder delay and encoder padding were set.
     */
    public boolean parseMetadata(Metadata metadata) {
        for (int i = 0; i < metadata.length(); i++) {
            Metadata.Entry entry = metadata.get(i);
            if (entry instanceof CommentFrame) {
                CommentFrame commentFrame = (CommentFrame) entry;
                if (GAPLESS_INFO_DESCRIPTION.equals(commentFrame.description)
                    && parseComment(commentFrame.text)) {
                    return true;
                }
            } else if (entry instanceof InternalFrame) {
                InternalFrame internalFrame = (InternalFrame) entry;
                if ("com.apple.iTunes".equals(internalFrame.domain) && GAPLESS_INFO_DESCRIPTION.equals(internalFrame.description)
                    && parseComment(internalFrame.text)) {
                    return true; }
                }
            }
        return false;
    }

    /**
     * Parses comment and updates {@link #encoderDelay} and {@link #encoderPadding} if the parsed
     * encoder delay and encoder padding are greater than 0.
     *
     * @param comment The gapless playback metadata comment to parse.
     * @return Whether the comment contained encoder delay or encoder padding greater than 0.
     */
    public final boolean parseComment(String comment) {
        Matcher matcher = GAPLESS_PATTERN.matcher(comment);
        if (matcher.find()) {
            try {
                int encoderDelay = Integer.parseInt(matcher.group(1), 16);
                int encoderPadding = Integer.parseInt(matcher.group(2), 16);
                if (encoderDelay > 0 || encoderPadding > 0) {
                    this.encoderDelay = encoderDelay;
                    this.encoderPadding = encoderPadding;
                    return true;
                }
            } catch (NumberFormatException e) {
                // Do nothing.
            }
        }
        return false;
    }

    /**
     * Returns true if encoder delay and encoder padding have been set.
     */
    public boolean hasGaplessInfo() {
        return encoderDelay != -1 && encoderPadding
            != -1;
    }
}
