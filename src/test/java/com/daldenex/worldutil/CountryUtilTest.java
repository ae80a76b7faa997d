/*
 * Robolectric tests of the WorldUtils lookups against the app's resources: dial codes, flag
 * drawables and the full country list, with a caller-given fallback checked for unknown input.
 */
package com.daldenex.worldutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import com.gartazo.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.gartazo.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The country data that sign-up, log-in by phone and the profile rest on (dial codes, flags, names). */
@RunWith(AppTestRunner.class)
public class CountryUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void dialCodeIsFoundByNameOrCodeAndFallsBackOtherwise() {
        assertEquals("+54", WorldUtils.getCodeOf(context, "Argentina", "?"));
        assertEquals("+54", WorldUtils.getCodeOf(context, "AR", "?"));
        // A name, a two-letter code and a lowercase three-letter code all resolve to the same dial
        // code.
        assertEquals("+54", WorldUtils.getCodeOf(context, "arg", "?"));
        assertEquals("?", WorldUtils.getCodeOf(context, "Atlantis", "?"));
        // "world" is found but has an empty dial code, so the empty code comes back rather than
        // the "?" fallback.
        assertEquals("", WorldUtils.getCodeOf(context, "world", "?"));
    }

    @Test
    public void flagsHaveTheirSpecialCases() {
        assertEquals(R.drawable.globe, WorldUtils.getFlagOf(context, "XXX", 0));
        assertEquals(R.drawable.dominican, WorldUtils.getFlagOf(context, "do", 0));
        // An unknown country returns the default passed in, here 7.
        assertEquals(7, WorldUtils.getFlagOf(context, "Atlantis", 7));
    }

    @Test
    public void countryListIsSortedByNameWithoutRepeats() {
        List<Country> countries = WorldUtils.getAllCountries(context);
        assertTrue(countries.size() > 50);
        for (int i = 1; i < countries.size(); i++) {
            // The strict less-than proves both the sort order and that no two neighbouring names
            // are equal.
            assertTrue(countries.get(i - 1).getName().compareTo(countries.get(i).getName()) < 0);
        }
    }
}
