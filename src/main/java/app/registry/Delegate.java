package app.registry;

/**
 * One registered language-identification delegate. The highest priority wins; 100 is the top.
 */
public interface Delegate {
    int getPriority();
}
