// Stand-in for Fragmentation 1.x SupportActivity: the single activity that hosts SupportFragments
// (root fragment, start, back press handed to the shown fragment), on the support library.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivity extends AppCompatActivity {

    /** Fragment transition animation; the stand-in does not animate. */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    /** Puts the first fragment into a container; it is not on the back stack. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        FragmentManager fm = getSupportFragmentManager();
        SupportFragment.commit(fm, fm.beginTransaction()
                .add(containerId, (Fragment) toFragment, SupportFragment.tagOf(toFragment)));
    }

    /** Opens a fragment over the shown one (or over the content view when there is none). */
    public void start(ISupportFragment toFragment) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment top = SupportFragment.topFragment(fm, 0);
        if (top instanceof SupportFragment) {
            SupportFragment.startFrom((SupportFragment) top, toFragment);
        } else {
            String tag = SupportFragment.tagOf(toFragment);
            SupportFragment.commit(fm, fm.beginTransaction()
                    .add(android.R.id.content, (Fragment) toFragment, tag).addToBackStack(tag));
        }
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportFragment.find(getSupportFragmentManager(), fragmentClass);
    }

    /** The shown fragment (children first) gets the back press; if none handles it, onBackPressedSupport. */
    @Override
    public void onBackPressed() {
        if (SupportFragment.dispatchBackPressed(getSupportFragmentManager(), false)) {
            return;
        }
        onBackPressedSupport();
    }

    /** Pops the last started fragment, or finishes the activity at the root. */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            if (!fm.isStateSaved()) {
                fm.popBackStackImmediate();
            }
        } else {
            finish();
        }
    }
}
