/*
 * Packs several unrelated predicates into one raw Predicate class, with the int type choosing
 * which test runs and what the argument is cast to. Type 0 takes a PortBusinessModel, types 1 to 4
 * take a TeamFilterModel, and type 5 takes an Integer. Passing any other argument type throws
 * ClassCastException.
 */
package app.packages;

import com.gartazo.models.PortBusinessModel;
import com.gartazo.models.TeamFilterModel;
import com.gartazo.ui.business.team.LevelFrag;

import java.util.function.Predicate;

public final class PackageFilter implements Predicate {

    public static final PackageFilter NO_CREDITS = new PackageFilter(0);
    public static final PackageFilter FIRST_CHECKED = new PackageFilter(1);
    public static final PackageFilter SECOND_CHECKED = new PackageFilter(2);
    public static final PackageFilter THIRD_CHECKED = new PackageFilter(3);
    public static final PackageFilter FOURTH_CHECKED = new PackageFilter(4);
    public static final PackageFilter AT_LEAST_THREE = new PackageFilter(5);
    // The names the team filter listeners use for the same two filters.
    public static final PackageFilter CHECKED_FILTER_1 = FIRST_CHECKED;
    public static final PackageFilter LEVEL_FILTER = AT_LEAST_THREE;
    public final int type;

    public PackageFilter(int i) {
        this.type = i;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                PortBusinessModel model = (PortBusinessModel) obj;
                int viewType = PackageAdapter.GroupHolder.VIEW_TYPE;
                // Credits stored as the literal string "null" mark a package without credits.
                // PackageAdapter uses this test to hide the token views for a group.
                return model.getCredits().equals("null");
            // Types 1 to 4 break out of the switch and all share the isChecked test below.
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            default:
                Integer num = (Integer) obj;
                int i = LevelFrag.START_PAGE;
                // For example, level 3 passes and level 2 fails.
                return num.intValue() >= 3;
        }
        return ((TeamFilterModel) obj).isChecked();
    }
}
