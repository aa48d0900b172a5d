package unnamed;

/**
 * One CSS property value, as {@link CssStyles} reads it from a style map (e.g. "12px", "center").
 */
public class CssValue {
    public String value;
}
