/*
 * Supplies one shared ServiceLocator, creating a DefaultServiceLocator on first getInstance unless
 * another was assigned.
 */
package unnamed;

public abstract class ServiceLocator {

    public static ServiceLocator instance;

    public static ServiceLocator getInstance() {
        if (instance == null)
            instance = new DefaultServiceLocator();

        return instance;
    }
}
