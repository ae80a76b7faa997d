package app.team.callbacks;

import java.util.List;

/**
 * Told by a team filter adapter that its selection changed; receives the adapter's own list of
 * selected positions.
 */
public interface FilterChangeHandler {
    void onFilterChanged(List<Integer> selectedIndices);
}
