package unnamed;

/**
 * 从A到Z的字母到0-25索引的映射。
 */
public class LetterIndex {
    /**
     * 'C' gives 2; input is not range-checked, so 'a' gives 32.
     */
    public static int letterIndex(char ch) {
        return ch - 'A';//A是65  a是97
    }
}
