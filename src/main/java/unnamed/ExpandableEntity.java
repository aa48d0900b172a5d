package unnamed;

/**
 * A row of an indented list (ExpandableItemAdapter): its title and its depth, 0 at the top.
 */
public interface ExpandableEntity {

    int getLevel();

    String getTitle();
}
