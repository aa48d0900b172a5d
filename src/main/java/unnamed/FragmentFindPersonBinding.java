package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Base binding of layout fragment_find_person, the reading statistics card of the Discovery tab:
 * name, reading time, words and books read. Each field is one view of the layout, handed in by the
 * generated subclass.
 */
public abstract class FragmentFindPersonBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView readBookText;

  @NonNull
  public final TextView readingTimeText;

  @NonNull
  public final TextView readingWordsText;

  public FragmentFindPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView readBookText, TextView readingTimeText,
      TextView readingWordsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.readBookText = readBookText;
    this.readingTimeText = readingTimeText;
    this.readingWordsText = readingWordsText;
  }
}
