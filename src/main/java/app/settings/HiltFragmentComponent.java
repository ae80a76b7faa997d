package app.settings;

/** Injects the members of {@link AccountEditFragment}. */
public interface HiltFragmentComponent {

    /**
     * HiltFragment.injectOnce calls this at most once per fragment instance.
     */
    void injectFragment(AccountEditFragment fragment);
}
