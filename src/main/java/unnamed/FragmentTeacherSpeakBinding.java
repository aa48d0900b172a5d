package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Base binding of layout fragment_teacher_speak, the lesson list: the top bar and the lessons. Each
 * field is one view of the layout, handed in by the generated subclass.
 */
public abstract class FragmentTeacherSpeakBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLessons;

  @NonNull
  public final QMUITopBar topBar;

  public FragmentTeacherSpeakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLessons, QMUITopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLessons = rvLessons;
    this.topBar = topBar;
  }
}
