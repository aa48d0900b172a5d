package com.vellavex.cloudreader.learn;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.vellavex.cloudreader.ScreenTest;
import com.vellavex.cloudreader.ui.fragment.learn.questionMain.LearnHomeFragment;
import com.vellavex.cloudreader.ui.fragment.learn.questionMain.main.LearnMainFragment;

import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * What the learning tests share: entering the area as a seeded member, opening a screen from an
 * entry, tapping a list row.
 */
public abstract class LearnTest extends ScreenTest {

    /** The area's home page, for 13800000001, whose learner profile is complete. */
    protected LearnHomeFragment enter() {
        loginAs("13800000001");
        LearnMainFragment main = show(LearnMainFragment.newInstance());
        return main.findChildFragment(LearnHomeFragment.class);
    }

    /** Taps the entry and gives the screen it opened. */
    protected <T extends ISupportFragment> T open(View entry, Class<T> screen) {
        entry.performClick();
        idle();
        return top(screen);
    }

    /** The screen of this class shown last. */
    protected <T extends ISupportFragment> T top(Class<T> screen) {
        List<Fragment> shown = host.getSupportFragmentManager().getFragments();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (screen.isInstance(shown.get(i))) return screen.cast(shown.get(i));
        }
        return null;
    }

    protected void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
        idle();
    }

    protected View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
