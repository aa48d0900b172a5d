package unnamed;

/**
 * How the reader turns its pages: a simulated paper fold, the page sliding off over the next one
 * (cover), both pages sliding together, an instant change, or continuous vertical scrolling.
 */
public enum PageMode {
    SIMULATION, COVER, SLIDE, NONE, SCROLL
}
