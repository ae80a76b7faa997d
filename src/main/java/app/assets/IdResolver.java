/*
 * Maps an integer id, together with a name, to an integer.
 */
package app.assets;

public interface IdResolver {
    int resolve(int in, String name);
}
