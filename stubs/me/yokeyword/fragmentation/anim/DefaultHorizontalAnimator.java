// Stand-in for Fragmentation 1.x DefaultHorizontalAnimator (horizontal slide); plain, no animation.
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {
}
