package app.matching;

import com.gartazo.ui.matching.GenerationFragment;

/**
 * Entry point used to inject dependencies into a GenerationFragment instance.
 */
public interface GenerationFragmentEntryPoint {
    /**
     * Hilt_GenerationFragment.inject() calls this only while injected is still false.
     */
    void injectGenerationFragment(GenerationFragment generationFragment);
}
