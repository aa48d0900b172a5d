/*
 * Interface for a request with equivalence checks, clearing and a running-state query.
 */
package unnamed;

public interface Request {
  void a();

  boolean isEquivalentTo(Request other);

  boolean b();

  boolean c();

  void clear();

  void e();

  boolean f();

  boolean g();

  boolean isRunning();
}
