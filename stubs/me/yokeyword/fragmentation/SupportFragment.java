// Stand-in for Fragmentation 1.x SupportFragment: fragment navigation (start, results, root and
// tab fragments) and the lazy-init / support-visible callbacks, on the support library's Fragment.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Collections;
import java.util.List;

public class SupportFragment extends Fragment implements ISupportFragment {

    /** The host activity, set in onAttach and cleared in onDetach. */
    protected FragmentActivity _mActivity;

    private boolean activityCreated;
    private boolean supportVisible;
    private boolean lazyInitDone;
    private Bundle savedState;

    /** Set on a fragment opened with startForResult: who gets the result when it is popped. */
    private SupportFragment resultTarget;
    private int requestCode;
    private int resultCode;
    private Bundle resultData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentActivity) {
            _mActivity = (FragmentActivity) context;
        } else {
            _mActivity = getActivity();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        savedState = savedInstanceState;
        activityCreated = true;
        if (isShownToUser()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (activityCreated && isShownToUser()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            dispatchSupportVisible(false);
        } else if (activityCreated && isResumed() && isShownToUser()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            dispatchSupportVisible(false);
        } else if (activityCreated && isResumed() && isShownToUser()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onDestroyView() {
        activityCreated = false;
        dispatchSupportVisible(false);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A fragment opened with startForResult is destroyed when it is popped: its result goes
        // back to the fragment that opened it.
        SupportFragment target = resultTarget;
        resultTarget = null;
        if (target != null && target.isAdded() && !target.isRemoving()
                && !target.getActivity().isFinishing()) {
            target.onFragmentResult(requestCode, resultCode, resultData);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        _mActivity = null;
    }

    /** Called once, the first time the fragment becomes visible to the user. */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    /** Back press; return true when handled. By default the fragment does not handle it. */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        this.resultCode = resultCode;
        this.resultData = bundle;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /** Opens a fragment over this one, in the same container, on the back stack. */
    public void start(ISupportFragment toFragment) {
        startFrom(this, toFragment);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        SupportFragment to = (SupportFragment) toFragment;
        to.resultTarget = this;
        to.requestCode = requestCode;
        to.resultCode = 0;
        to.resultData = null;
        startFrom(this, toFragment);
    }

    /** Opens a fragment in place of this one: popping it goes back to what was under this one. */
    public void startWithPop(ISupportFragment toFragment) {
        FragmentManager fm = getFragmentManager();
        if (fm == null) {
            return;
        }
        int containerId = getId();
        int count = fm.getBackStackEntryCount();
        if (count > 0 && getTag() != null
                && getTag().equals(fm.getBackStackEntryAt(count - 1).getName())) {
            // This fragment was started on the back stack: pop it, then start over the one below.
            fm.popBackStackImmediate();
            Fragment below = topFragment(fm, containerId);
            if (below instanceof SupportFragment) {
                startFrom((SupportFragment) below, toFragment);
            } else {
                commit(fm, fm.beginTransaction().add(containerId, (Fragment) toFragment, tagOf(toFragment))
                        .addToBackStack(tagOf(toFragment)));
            }
        } else {
            // A root fragment: the new one takes its place as root.
            commit(fm, fm.beginTransaction().remove(this).add(containerId, (Fragment) toFragment, tagOf(toFragment)));
        }
    }

    /** Adds several child fragments to a container, showing only the one at showPosition. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment to = (Fragment) toFragments[i];
            ft.add(containerId, to, tagOf(toFragments[i]));
            if (i != showPosition) {
                ft.hide(to);
            }
        }
        commit(fm, ft);
    }

    /** Shows one child fragment and hides another (tab switching). */
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        if (showFragment == hideFragment) {
            hideFragment = null;
        }
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction().show((Fragment) showFragment);
        if (hideFragment != null) {
            ft.hide((Fragment) hideFragment);
        }
        commit(fm, ft);
    }

    /** Finds a fragment of this class in the fragment manager this fragment belongs to. */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return find(getFragmentManager(), fragmentClass);
    }

    /** Finds a fragment of this class among this fragment's children. */
    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return find(getChildFragmentManager(), fragmentClass);
    }

    public void hideSoftInput() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = getView();
        }
        if (focus == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Runs the task on the main thread, after what is already queued there. */
    public void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    // ---- visibility ----

    /** Not hidden, user-visible (pager) and, for a child, inside a parent that is itself visible. */
    private boolean isShownToUser() {
        if (isHidden() || !getUserVisibleHint()) {
            return false;
        }
        Fragment parent = getParentFragment();
        if (parent instanceof SupportFragment) {
            return ((SupportFragment) parent).supportVisible;
        }
        return parent == null || (!parent.isHidden() && parent.getUserVisibleHint());
    }

    private void dispatchSupportVisible(boolean visible) {
        if (supportVisible == visible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                onLazyInitView(savedState);
            }
            onSupportVisible();
            for (Fragment child : childFragments()) {
                if (child instanceof SupportFragment) {
                    SupportFragment c = (SupportFragment) child;
                    if (c.activityCreated && c.isShownToUser()) {
                        c.dispatchSupportVisible(true);
                    }
                }
            }
        } else {
            for (Fragment child : childFragments()) {
                if (child instanceof SupportFragment) {
                    ((SupportFragment) child).dispatchSupportVisible(false);
                }
            }
            onSupportInvisible();
        }
    }

    private List<Fragment> childFragments() {
        return isAdded() ? getChildFragmentManager().getFragments() : Collections.<Fragment>emptyList();
    }

    // ---- shared with SupportActivity ----

    static void startFrom(SupportFragment from, ISupportFragment toFragment) {
        FragmentManager fm = from.getFragmentManager();
        if (fm == null) {
            return;
        }
        String tag = tagOf(toFragment);
        FragmentTransaction ft = fm.beginTransaction()
                .add(from.getId(), (Fragment) toFragment, tag)
                .hide(from)
                .addToBackStack(tag);
        commit(fm, ft);
    }

    static void commit(FragmentManager fm, FragmentTransaction ft) {
        ft.commitAllowingStateLoss();
        try {
            fm.executePendingTransactions();
        } catch (IllegalStateException e) {
            // Called while this manager runs another transaction: the commit runs right after it.
        }
    }

    static String tagOf(ISupportFragment fragment) {
        return fragment.getClass().getName();
    }

    /** The last added SupportFragment that is shown (in containerId, or anywhere when containerId is 0). */
    static Fragment topFragment(FragmentManager fm, int containerId) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && f.isAdded() && !f.isHidden() && f.getUserVisibleHint()
                    && (containerId == 0 || f.getId() == containerId)) {
                return f;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends ISupportFragment> T find(FragmentManager fm, Class<T> fragmentClass) {
        if (fm == null) {
            return null;
        }
        for (Fragment f : fm.getFragments()) {
            if (f != null && f.getClass() == fragmentClass) {
                return (T) f;
            }
        }
        return null;
    }

    /**
     * Gives a back press to the shown fragment of this manager, its children first. A child
     * manager that has fragments on its back stack pops one when nobody handled the press.
     */
    static boolean dispatchBackPressed(FragmentManager fm, boolean childManager) {
        Fragment top = topFragment(fm, 0);
        if (top instanceof SupportFragment) {
            SupportFragment f = (SupportFragment) top;
            if (dispatchBackPressed(f.getChildFragmentManager(), true)) {
                return true;
            }
            if (f.onBackPressedSupport()) {
                return true;
            }
        }
        if (childManager && fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate();
            return true;
        }
        return false;
    }
}
