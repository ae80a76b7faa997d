/*
 * Orders Delegates by descending priority: with priorities 100 and 50, compare returns 50 - 100 =
 * -50, which puts the 100 first.
 */
package app.registry;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
  public static final PriorityComparator INSTANCE = new PriorityComparator();

  @Override
  public final int compare(Object first, Object second) {

    Delegate firstDelegate = (Delegate) first;
    return ((Delegate) second).getPriority() - firstDelegate.getPriority();
  }
}
