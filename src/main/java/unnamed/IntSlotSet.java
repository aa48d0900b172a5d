/*
 * Stores up to ten int values under keys 0 to 9. Bit k of presentMask marks that key k has been
 * set, so an unset key can be told apart from one set to zero. The fixed-key getters return their
 * slot, or a fallback when the bit is clear, and copyFrom merges only the keys present in the
 * source.
 */
package unnamed;

import java.util.Arrays;

public final class IntSlotSet {
    private final static int MAX_SLOT_COUNT = 10;
    public final int[] slots = new int[MAX_SLOT_COUNT];
    public int presentMask;

    public void clear() {
        presentMask = 0;
        Arrays.fill(slots, 0);
    }

    public int countSlots() {
        return Integer.bitCount(presentMask);
    }

    public int getSlot1() {
        return (presentMask & 2) != 0 ? slots[1] : -1;
    }

    public int getSlot7OrMax() {
        return (presentMask & 0x80) != 0 ? slots[7] : 65535;
    }

    public boolean hasSlot(int key) {
        return (1 << key & presentMask) != 0;
    }

    /**
     * Reads the raw slot without checking the mask, so an unset key yields 0; a key outside 0..9
     * throws ArrayIndexOutOfBoundsException.
     */
    public int getSlot(int key) {
        return slots[key];
    }

    public int getSlot4OrDefault(int defaultValue) {
        return (presentMask & 0x10) != 0 ? slots[4] : defaultValue;
    }

    public int getSlot5OrDefault(int defaultVolume) {
        return (presentMask & 0x20) != 0 ? slots[5] : defaultVolume;
    }

    /**
     * Out-of-range keys are ignored, e.g. setSlot(12, 5) leaves the set unchanged; returning this
     * allows chained calls.
     */
    public IntSlotSet setSlot(int key, int value) {
        if (key >= 0 && key < slots.length) {
            presentMask |= (1 << key);
            slots[key] = value;
        }
        return this;
    }

    public void copyFrom(IntSlotSet slotSet) {
        for (int i = 0; i < MAX_SLOT_COUNT; i++) {
            if (slotSet.hasSlot(i)) {
                setSlot(i, slotSet.getSlot(i));
            }
        }
    }
}
