/*
 * A single static int counter, shared by all code in the process.
 */
package unnamed;

public class StateHolder {

    public static int count;
}
