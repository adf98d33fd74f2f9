/*
 * Makes threads from the JDK default factory, wrapping each task in a `PriorityRunnable` with
 * priority 0. A null name is rejected at construction.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory
        implements ThreadFactory
{
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String name;


    public NamedThreadFactory(String name)
    {
        Preconditions.checkNotNull(name, "Name must not be null");
        this.name = name;
    }


    @Override
    public final Thread newThread(Runnable r)
    {
        Thread result = defaultFactory.newThread(new PriorityRunnable(r, 0));
        // Every thread from one factory gets the same name, so threads cannot be told apart by
        // name.
        result.setName(name);
        return result;
    }
}
