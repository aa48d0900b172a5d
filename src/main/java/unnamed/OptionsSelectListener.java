package unnamed;

/**
 * Told the positions of CityChooseDialog's three wheels when one of them changes.
 */
public interface OptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3);
}
