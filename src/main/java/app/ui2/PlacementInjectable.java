/*
 * Hilt injection interface that fills a PlacementSettingsFragment's dependencies.
 */
package app.ui2;

public interface PlacementInjectable {
    void injectPlacementSettingsFragment(PlacementSettingsFragment fragment);
}
