// Stand-in for Fragmentation 1.x FragmentAnimator: the value onCreateFragmentAnimator() returns.
// Transitions are not animated by the stand-in.
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
}
